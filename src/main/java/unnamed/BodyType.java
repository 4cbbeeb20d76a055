/*
 * Kind of body a request carries; HttpRequest defaults to TEXT.
 */
package unnamed;

public enum BodyType {
    TEXT, JSON
}
