package com.peltafen.bapmlibs;

public final class BoolResources {

    /**
     * Each constant equals the generated bool resource id of the same name.
     */
}
