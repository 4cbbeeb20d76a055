/*
 * Lists navigation targets, with UNKNOWN first, as plain constants without codes.
 */
package unnamed;

public enum NavigationTarget {

    UNKNOWN,

    ACCOUNT_TO,
    GROUP_ACTIVITY_TO,
    NOTIFICATION_TO,
    
    GROUP_ACTIVITY_BACK,
    HISTORY_TO;
}
