package com.peltafen.bapmlibs;

public final class Styleables {

    /**
     * Each constant equals the generated styleable resource id of the same name.
     */
}
