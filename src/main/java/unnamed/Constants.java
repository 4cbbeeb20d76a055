/*
 * Shared defaults: request timeout in milliseconds, retry count, and the parameter and result key
 * names.
 */
package unnamed;

public class Constants {

    public static final int TIMEOUT_MS = 20000;
    public static final int MAX_RETRY = 3;
    public static final String PARAM = "Param";
    public static final String RESULT = "Result";
}
