/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.peltafen.bapmlibs.home.report;

class ReportPlaceholder {
}
