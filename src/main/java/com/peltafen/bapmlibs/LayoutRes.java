package com.peltafen.bapmlibs;

public final class LayoutRes {

    /**
     * Each constant equals the generated layout resource id of the same name.
     */
}
