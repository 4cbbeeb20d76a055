/*
 * Maps each API action to the endpoint name that ApiRequester.createRequest puts in the body of a
 * POST to the shared server address.
 */
package unnamed;

public enum ApiAction implements ApiEndpoint {
    GET_LOGIN("BAPMLogin"),
    UPDATE_PROFILE("BAPMUpdateProfile"),
    CHANGE_PASSWORD("BAPMChangePassword"),
    GET_LOGOUT("BAPMLogout"),
    SYSC_DATA("BAPMSyncData"),
    GET_ORDER("BAPMGetOrder"),
    UPLOAD_ORDER("BAPMUploadOrder"),

    UPLOAD_TRACKING("BAPMUploadTracking"),
    UPDATE_INVENTORY("BAPMUpdateInventory"),
    UPLOAD_ORDER_STATUS("BAPMUpdateOrderStatus"),
    GET_PERSONAL_ID("BAPMGetPersonalID"),
    TRIP_REPORT("BAPMTripReport"),
    MANAGER_REPORT("BAPMManagerReport"),
    MANAGER_STAFF("BAPMManagedStaff")
    ,
    DOWNLOAD_TRACKING("BAPMDownloadTrackingLog"),
    SYNC_IMAGE("BAPMUploadImage"),

    /**
     * Sends the same endpoint name as UPLOAD_TRACKING, so both constants reach the server
     * identically.
     */
    SYNC_TRACKING("BAPMUploadTracking"),
    GET_MONITORING("BAPMStaffMonitoring"),
    GET_ADDRESS("BAPMGetAddress");

    private String endpoint;

    private ApiAction(String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public final String getEndpoint() {
        return endpoint;
    }
}
