/*
 * Exposes seven anim resource ids of the generated R class as public int constants in one holder,
 * with the same names as the anim resources they come from.
 */
package com.peltafen.bapmlibs;

/**
 * Holds only static fields; each name must match an anim resource, because R.anim has fields only
 * for resources that exist, so renaming or removing one breaks compilation here.
 */
public final class AnimRes {

    /**
     * Each constant equals the generated anim resource id of the same name.
     */
    public static final int layout_item_slide_in = R.anim.layout_item_slide_in;
    public static final int text_move_right_to_left = R.anim.text_move_right_to_left;
    public static final int view_anim_hide = R.anim.view_anim_hide;
    public static final int view_anim_scale_left_to_right = R.anim.view_anim_scale_left_to_right;
    public static final int view_anim_show = R.anim.view_anim_show;
    public static final int view_bottom_to_top = R.anim.view_bottom_to_top;
    public static final int view_top_to_bottom = R.anim.view_top_to_bottom;
}
