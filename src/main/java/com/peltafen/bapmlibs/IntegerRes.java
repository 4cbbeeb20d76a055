/*
 * Supplies nine distinct int constants that run from 2131689472 to 2131689481 in ascending
 * declaration order. Being compile-time constants, their values are inlined into callers, so a
 * changed value reaches only classes that are recompiled.
 */
package com.peltafen.bapmlibs;

public final class IntegerRes {
	public static final int abc_config_activityDefaultDur = 2131689472;
	public static final int abc_config_activityShortDur = 2131689473;
	public static final int anim_time_delay = 2131689474;
	public static final int anim_time_delay_sliding = 2131689475;
	/**
	 * The sequence skips 2131689476 here, so anim_time_delay_sliding (2131689475) and
	 * cancel_button_image_alpha (2131689477) are not adjacent values.
	 */
	public static final int cancel_button_image_alpha = 2131689477;
	public static final int google_play_services_version = 2131689478;
	public static final int loadding_time_long = 2131689479;
	public static final int overlay_showlist_anim_time_delay = 2131689480;
	public static final int status_bar_notification_info_maxnum = 2131689481;
}
