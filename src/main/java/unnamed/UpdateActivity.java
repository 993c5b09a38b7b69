/*
 * Adds an update prompt on top of EditorActivity, driven by values in the app's shared
 * preferences. checkUpdate compares the stored latest version with the build number 3 and shows a
 * dialog when a newer one is recorded. A forced update, with force set and minversion at least 3,
 * makes the dialog non-cancelable and gives it an Exit button. After the user heads to the store,
 * onResume runs the check again, so the dialog returns until the stored version no longer exceeds
 * 3.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.elveren.pic.pipcamera.R;

public class UpdateActivity extends EditorActivity {
    private AlertDialog updateDialog;
    private int minVersion;
    private boolean forceUpdate;
    private String updateMessage;
    boolean upgradeRequested = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkUpdate();
    }

    public void checkUpdate() {
        try {
            SharedPreferences preferences = app.getPreferences();
            // 3 is the version of this build
            int latestVersion = preferences.getInt("version", 3);
            this.minVersion = preferences.getInt("minversion", 3);
            this.forceUpdate = preferences.getBoolean("force", false);
            this.updateMessage = preferences.getString("updatemsg", getString(R.string.updatemsg));
            if (3 < latestVersion) {
                showUpdateDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Update Available");
        builder.setMessage(this.updateMessage);
        builder.setPositiveButton("upgrade", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UpdateActivity.this.upgradeRequested = true;
                UpdateActivity.this.openUpdatePage();
            }
        });
        // Forced only when minversion reaches this build: force true with minversion 3 blocks the
        // app, while minversion 2 gives an ordinary Cancel.
        if (this.forceUpdate && 3 <= this.minVersion) {
            builder.setCancelable(false);
            builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UpdateActivity.this.finish();
                }
            });
        } else {
            // A null listener simply closes the dialog.
            builder.setNegativeButton("Cancel", null);
        }
        this.updateDialog = builder.show();
        // The buttons exist only after show(), so the colors are set after it.
        this.updateDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this.activity, R.color.qui_color_secondary));
        this.updateDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this.activity, R.color.text_color_main));
    }

    /**
     * Opens this app's store page, where the update is.
     */
    public void openUpdatePage() {
        AppUtils.openStore(this, getPackageName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed is dismissed here so its window is
        // not leaked.
        if (this.updateDialog != null && this.updateDialog.isShowing()) {
            this.updateDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // upgradeRequested is never cleared, so every later resume under a forced update re-runs
        // the check and can show the dialog again.
        if (this.upgradeRequested && this.forceUpdate && 3 <= this.minVersion) {
            checkUpdate();
        }
    }
}
