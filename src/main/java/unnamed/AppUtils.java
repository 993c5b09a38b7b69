/*
 * Helpers shared by the editor screens. shouldRefresh and markTime form a once-a-day gate over
 * stored preference values: markTime records the time that shouldRefresh later compares against.
 * shareImage and openStore launch outside activities and swallow any launch failure.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.format.DateUtils;

import com.elveren.pic.pipcamera.App;

import java.io.File;

public class AppUtils {

    /**
     * Returns true when a fetch is due: 24 or more whole hours since the stamp under callKey, a
     * stamp later than now, no stamp at all, or nothing stored under dataKey. Division truncates,
     * so 86,399,999 ms elapsed gives 23 hours, and on time alone there is no refresh.
     */
    public static boolean shouldRefresh(App app, String callKey, String dataKey) {

        long lastTime = app.prefs.getLong(callKey, 0);

        long currTime = System.currentTimeMillis();

        long elapsedTime = currTime - lastTime;

        long elapsedHours = elapsedTime / DateUtils.HOUR_IN_MILLIS;

        return (elapsedHours >= 24 || elapsedTime < 0 || lastTime == 0 || app.prefs.getString(dataKey, "").length() <= 0);

    }

    public static void markTime(App app, String key) {
        app.prefs.putLong(key, System.currentTimeMillis());
    }

    public static void shareImage(EditorActivity host, File image) {
        Intent intent = null;
        try {

            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // getUriForFile throws if the authority matches no declared provider or the file lies
            // outside that provider's paths; the catch then drops the share without any notice.
            Uri uri = FileProvider.getUriForFile(
                    host,
                    host.getPackageName() + ".provider",
                    image);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            host.startActivity(Intent.createChooser(intent, "Share Image.."));
            DeviceReporter.reportEvent("Share Image");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openStore(EditorActivity host, String packageName) { //open play store
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }

        try {
            host.startActivity(intent); //open Google Play
        } catch (ActivityNotFoundException e) { //open browser if Google Play isn't installed
            try {
                host.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
