package com.peltafen.bapmlibs;

public final class StyleRes {

    /**
     * Each constant equals the generated style resource id of the same name.
     */
    public static final int BAPMTheme_Light = R.style.BAPMTheme_Light;
    public static final int Theme_Abs_Dialog = R.style.Theme_Abs_Dialog;
    public static final int Theme_Dialog = R.style.Theme_Dialog;
}
