package com.peltafen.bapmlibs.home.monitoring;

import unnamed.ConnectionEvent;

class ConnectionEventSwitchMap {
    // Maps ConnectionEvent ordinals to switch case labels.
    static final int[] SWITCH_MAP = new int[ConnectionEvent.values().length];

    static {
        try {
            SWITCH_MAP[ConnectionEvent.KEEP_ALIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
