/*
 * Server host names, ports and base URLs that the app copies into SharedCache at startup; only
 * API_BASE_URL is not final.
 */
package com.peltafen.bapm;

public class ServerConfig {

    public static final String HOST = "server.example";
    public static final int PORT = 2117;
    public static final String HOST_ALT = "server.example";
    public static final int PORT_ALT = 2807;
    public static final String IMAGE_BASE_URL = "http://server.example:2119/Image/";
    public static String API_BASE_URL = "http://server.example:2115/api/";

}
