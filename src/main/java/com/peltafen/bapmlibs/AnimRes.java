package com.peltafen.bapmlibs;

public final class AnimRes {

    /**
     * Each constant equals the generated anim resource id of the same name.
     */
}
