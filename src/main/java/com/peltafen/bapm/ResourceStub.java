/*
 * A final class that declares no members or behaviour.
 */
package com.peltafen.bapm;

public final class ResourceStub {
}
