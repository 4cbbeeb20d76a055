package com.peltafen.bapmlibs;

public final class BoolResources {

    /**
     * Each constant equals the generated bool resource id of the same name.
     */
    public static final int MODULE_REQUIRED_LOCATION_SERVICES = R.bool.MODULE_REQUIRED_LOCATION_SERVICES;
}
