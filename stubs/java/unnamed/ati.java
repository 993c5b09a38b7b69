// Stand-in for the AdMob SDK initialiser (MobileAds.initialize); it only logs the call.
package unnamed;

import android.content.Context;
import android.util.Log;

public class ati {

    public static void a(Context context, String appId) {
        Log.i("ati", "Ads initialised for app id " + appId);
    }
}
