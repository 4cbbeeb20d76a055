package com.peltafen.bapm;

/**
 * Inside com.peltafen.bapm the simple name Integer means this class, not java.lang.Integer, so
 * wrapper uses there need the full name.
 */
public final class Integer {

   public static final int abc_config_activityDefaultDur = 2131689472;

   public static final int abc_config_activityShortDur = 2131689473;

   public static final int anim_time_delay = 2131689474;

   public static final int anim_time_delay_sliding = 2131689475;

   public static final int anim_time_hide = 2131689476;

   public static final int cancel_button_image_alpha = 2131689477;

   public static final int google_play_services_version = 2131689478;

   public static final int loadding_time_long = 2131689479;

   public static final int overlay_showlist_anim_time_delay = 2131689480;

   public static final int status_bar_notification_info_maxnum = 2131689481;
}
