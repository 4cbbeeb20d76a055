package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppUtils {

    /**
     * The map is the stand-in in stubs/maps, which needs no Google Play services, so they always
     * count as available.
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        return true;
    }

    /**
     * Opens the app's store page, in the store app when there is one, otherwise in the browser.
     */
    public static void openPlayStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
