package com.peltafen.bapmlibs;

public final class StyleRes {

    /**
     * Each constant equals the generated style resource id of the same name.
     */
}
