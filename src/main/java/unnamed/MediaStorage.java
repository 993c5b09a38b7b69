/*
 * Holds the app's gallery folder paths under external storage, creates directories on demand and
 * asks the media scanner to index saved files. Every method prints and absorbs its own exceptions:
 * createDirectory then returns false and the scan calls simply return.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class MediaStorage {

    /**
     * A ".Cache" subfolder inside pipDirectory. Both paths end with a slash, so a file name can be
     * appended directly.
     */
    public String cacheDirectory = (Environment.getExternalStorageDirectory() + "/DCIM/PIP CAMERA/.Cache/");
    public String pipDirectory = (Environment.getExternalStorageDirectory() + "/DCIM/PIP CAMERA/");
    private final Context context;

    public MediaStorage(Context context) {
        this.context = context;
    }

    public boolean createDirectory(String path) {
        try {
            File file = new File(path);
            // True if the path already exists or mkdirs created it along with any missing parents.
            // False if creation fails or throws.
            return file.exists() || file.mkdirs();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getPipDirectory() {
        return this.pipDirectory;
    }

    public void scanFile(String path) {
        if (path != null) {
            try {
                sendScanBroadcast(Uri.fromFile(new File(path)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void sendScanBroadcast(Uri uri) {
        if (uri != null) {
            try {
                // ACTION_MEDIA_SCANNER_SCAN_FILE asks the system to index this single file so that
                // gallery apps list it.
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(uri);
                this.context.sendBroadcast(scanIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
