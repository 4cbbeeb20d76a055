package com.peltafen.bapmlibs;

/**
 * Republishes four view ids from the app module's R class under constants that library code can
 * reference.
 */
public final class SettingResourceIds {

    public static final int setting_language_icon = com.peltafen.bapm.R.id.setting_language_icon;

    public static final int setting_language_index = com.peltafen.bapm.R.id.setting_language_index;

    public static final int setting_language_value = com.peltafen.bapm.R.id.setting_language_value;

    public static final int rating_name = com.peltafen.bapm.R.id.rating_name;
}
