/*
 * Holds four integer resource id constants as plain static fields.
 */
package com.peltafen.bapm;

public final class ResourceIds {
    public static final int rating_name = 2131558400;
    public static final int setting_language_icon = 2131558401;
    public static final int setting_language_index = 2131558402;
    public static final int setting_language_value = 2131558403;
}
