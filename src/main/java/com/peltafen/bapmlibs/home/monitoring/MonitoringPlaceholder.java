/*
 * Declares an empty class with no fields or methods.
 */
package com.peltafen.bapmlibs.home.monitoring;

class MonitoringPlaceholder {
}
