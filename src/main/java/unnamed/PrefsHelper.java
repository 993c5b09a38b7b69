/*
 * Thin wrapper over the app's default SharedPreferences. The put methods write through with
 * commit() and the get methods read straight through. PrefKeys names the keys used for cached list
 * data and fetch time stamps.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper {

    private SharedPreferences prefs;
    private static PrefsHelper instance;


    public PrefsHelper(Context context) {

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Lazy singleton: the first context passed in creates the instance, and later contexts are
     * ignored.
     */
    public static PrefsHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsHelper.class) {
                if (instance == null)
                    instance = new PrefsHelper(context);
            }
        }

        return instance;
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    public boolean putString(String key, String value) {
        // commit() writes synchronously and returns whether the write succeeded; putLong drops
        // that result.
        return edit().putString(key, value).commit();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putLong(String key, long value) {
        edit().putLong(key, value).commit();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }



    public static class PrefKeys {


        public static String effectKey = "Data_effect";
        public static String pipCallKey = "Live_pe_call_pip";
        public static String pipDataKey = "Live_pe_data_pip";
    }
}
