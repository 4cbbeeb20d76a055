/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.peltafen.bapmlibs.home.working;

class WorkingPlaceholder {
}
