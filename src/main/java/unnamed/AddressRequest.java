/*
 * Asks the server for the address of a position. execute sends the coordinates as a GET_ADDRESS
 * request through RequestTask; onSuccess turns the JSON reply into an AddressResponse and hands it
 * to the callback.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The address of a position (reverse geocoding by the server).
 */
public class AddressRequest extends ApiRequester {

    private ResponseListener callback;

    public AddressRequest(ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * latLng must not be null.
     */
    public void execute(LatLng latLng) {
        Position data = new Position();
        data.lat = latLng.latitude;
        data.lng = latLng.longitude;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        AddressResponse result = null;
        // An empty or missing reply reaches the callback as a null result; malformed JSON makes
        // Gson throw out of onSuccess instead.
        if (response != null && !TextUtils.isEmpty(response)) {
            result = new Gson().fromJson(response, AddressResponse.class);
        }
        // The first argument is always 0 here.
        callback.onResponse(0, result);
    }

    @Override
    public ApiEndpoint getAction() {
        return ApiAction.GET_ADDRESS;
    }

    static class Position {
        @SerializedName("lat")
        double lat;

        @SerializedName("lng")
        double lng;
    }
}
