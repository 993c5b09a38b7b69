/*
 * Keeps the context it is built with, next to a shared static prefix string.
 */
package unnamed;

import android.content.Context;

public class AppPrefs {

    public static String prefix = "";
    private Context context;

    public AppPrefs(Context context){
        this.context = context;
    }
}
