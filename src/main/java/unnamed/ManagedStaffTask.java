/*
 * fetchStaff sends the token through RequestTask. The reply comes back to onSuccess, which parses
 * it with Gson and writes it to the Realm given at construction.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import io.realm.Realm;

/**
 * A manager's staff: each Employee the server lists is stored as a Staff in the given Realm.
 */
public class ManagedStaffTask extends ApiRequester {

    private final Realm realm;

    public ManagedStaffTask(Realm realm) {
        this.realm = realm;
    }

    public void fetchStaff(String token) {
        ManagedStaffRequest data = new ManagedStaffRequest(this);
        data.token = token;
        new RequestTask(this).execute(data);
    }

    @Override
    public void onSuccess(String response) {
        // A null or empty reply leaves the Realm unchanged.
        if (response == null || TextUtils.isEmpty(response)) {
            return;
        }
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Employee.class, new Employee());
        ManagedStaffResponse result = builder.create().fromJson(response, ManagedStaffResponse.class);
        // One transaction covers the whole list. copyToRealmOrUpdate adds new records and
        // overwrites ones with the same primary key.
        realm.beginTransaction();
        for (Employee employee : result.result) {
            realm.copyToRealmOrUpdate(employee.toRealm(employee));
        }
        realm.commitTransaction();
    }

    @Override
    public ApiEndpoint getAction() {
        return ApiAction.MANAGER_STAFF;
    }
}
