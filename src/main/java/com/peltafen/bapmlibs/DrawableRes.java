package com.peltafen.bapmlibs;

public final class DrawableRes {

    /**
     * Each constant equals the generated drawable resource id of the same name.
     */
}
