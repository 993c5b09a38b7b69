/*
 * Application that runs AdApp's ad setup first and then opens the private "Update"
 * SharedPreferences, which getPreferences returns. getPreferences returns null if called before
 * onCreate.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class UpdateApp extends AdApp {

    private SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("Update", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
