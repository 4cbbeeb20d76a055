/*
 * ReceiveThread retry counter step and ceiling, plus socket connect timeout in milliseconds.
 */
package unnamed;

public class TimeoutConfig {
   public static final int retryStep = 200;
   public static final int maxRetryDelay = 10000;
   public static final int connectTimeout = 15000;
}
