/*
 * Selects which Android location provider a ProviderLocationSource tracks.
 */
package unnamed;

public enum ProviderType {
    NETWORK,
    GPS
}
