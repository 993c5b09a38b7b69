/*
 * Copies update instructions from an update response into the application's preferences. Only when
 * the response data has update set to true are version, force, updatemsg and minversion written;
 * otherwise the preferences are left alone. Any exception is reported as a Notification Error
 * event carrying its message.
 */
package unnamed;

import android.content.SharedPreferences;

import com.elveren.pic.pipcamera.App;
import com.elveren.pic.pipcamera.R;

import org.json.JSONObject;

public class UpdateChecker implements UpdateClient.UpdateListener {

    private App app;

    public UpdateChecker(App app) {
        this.app = app;
    }

    @Override
    public void onUpdateResponse(UpdateResponse response) {

        try {
            JSONObject json = response.result.data;
            if (json != null) {
                if (json.optBoolean("update", false)) {
                    SharedPreferences preferences = app.getPreferences();
                    // Missing keys fall back to version 3, force false, a localized cannot-update
                    // message and minversion 3. For example, {update:true, version:5} stores 5,
                    // false, that message and 3.
                    int version = json.optInt("version", 3);
                    boolean force = json.optBoolean("force", false);
                    String updateMessage = json.optString("updatemsg", app.getString(R.string.error_cannot_update));
                    int minVersion = json.optInt("minversion", 3);
                    SharedPreferences.Editor editor = preferences.edit().putInt("version",version);
                    editor.apply();
                    editor.putBoolean("force",force).apply();
                    editor.putString("updatemsg",updateMessage).apply();
                    editor.putInt("minversion", minVersion).apply();
                }
            }
        } catch (Exception e) {
            DeviceReporter.reportEvent(new ReportBuilder("Notification Error").
                            putAttribute("Error", e.getMessage())
            );
            e.printStackTrace();
        }
    }
}
