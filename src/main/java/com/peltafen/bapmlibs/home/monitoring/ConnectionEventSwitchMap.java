package com.peltafen.bapmlibs.home.monitoring;

import unnamed.MessageType;

class ConnectionEventSwitchMap {
    // Maps MessageType ordinals to switch case labels.
    static final int[] SWITCH_MAP = new int[MessageType.values().length];

    static {
        try {
            SWITCH_MAP[MessageType.KEEP_ALIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
