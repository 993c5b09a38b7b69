/*
 * Wraps support-library permission calls: a grant check for reading external storage, and a
 * request helper whose answer goes back to the activity's onRequestPermissionsResult with the
 * given request code.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

public final class PermissionUtils {

    private static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission(Context context) {
        // Only the read permission is checked; write access is not queried here.
        return hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Does nothing unless target is an Activity, so any other object requests no permissions.
     */
    public static void requestPermissions(Object target, int requestCode, String... permissions){
        if( target instanceof Activity )
             ActivityCompat.requestPermissions((AppCompatActivity) target, permissions, requestCode);
    }
}
