/*
 * Enumerates the app's pages and serves as a Controller whose id is the constant's ordinal, so
 * inserting or reordering constants changes every later id. withId maps an id back to a constant,
 * and unknown ids fall back to NO_PAGE.
 */
package com.peltafen.bapmlibs.general;

import com.peltafen.base.Controller;

/**
 * Page type
 */

public enum PageType implements Controller {
    /**
     * Ordinal 0, and the value withId returns for any unknown id.
     */
    NO_PAGE,
    USER_LOGIN,
    USER_REGISTER,
    USER_VERIFY,
    USER_PROFILE,
    USER_DRIVER_BLOCKED,
    HOME_FRAGMENT,
    WORKING_FRAGMENT,
    MOVE_PERFORM_FRAGMENT,
    VEHICLE_DETAIL_FRAGMENT,
    ORDER_DETAIL_FRAGMENT,
    CREATE_ORDER_FRAGMENT,
    CREATE_ORDER_ATTRIBUTE,
    SETTING_FRAGMENT,
    HELP_FRAGMENT,
    SYNC_FRAGMENT,
    PROFILE_FRAGMENT,
    CHANGE_PASSWORD_FRAGMENT,
    EMPLOYEE_LIST_FRAGMENT,
    EMPLOYEE_DETAIL_FRAGMENT,
    REPORT_FRAGMENT,
    HISTORY_FRAGMENT,
    MONITORING_FRAGMENT,
    ROUTE_FRAGMENT,
    DEBUG_FRAGMENT;

    @Override
    public final int getId() {
        return ordinal();
    }

    /**
     * Linear search over all constants that ignores the receiver: withId(1) gives USER_LOGIN,
     * withId(99) gives NO_PAGE.
     */
    @Override
    public final Controller withId(int id) {
        for (PageType pId : values()) {
            if (pId.getId() == id) {
                return pId;
            }
        }
        return PageType.NO_PAGE;
    }
}
