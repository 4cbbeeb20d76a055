/*
 * Plain holder pairing a numeric code with a message text.
 */
package unnamed;

public class CodeMessage {
    public int code;
    public String message;
}
