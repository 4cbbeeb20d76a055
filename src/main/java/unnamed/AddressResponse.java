/*
 * The reverse-geocoding reply Gson parses into AddressData's number and names.
 */
package unnamed;

public class AddressResponse extends AddressData {
}
