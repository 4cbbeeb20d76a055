/*
 * Groups three public string constants used as keys, named for notification, group and working
 * data.
 */
package unnamed;

public class IntentExtras {

    public static final String NOTIFICATION_EXTRA = "EXTRA_USER_NOTIFICATION";

    public static final String GROUP_DATA_KEY = "GROUP_DATA";

    public static final String WORKING_DATA_KEY = "WORKING_DATA";
}
