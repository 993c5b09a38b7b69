package unnamed;

import android.content.Context;

/**
 * Returns the app's request manager for an activity or a context.
 */
public final class GlideProvider {
    /**
     * Both overloads cast to RequestManager, so the returned manager must be that class or a
     * subclass.
     */
    public static RequestManager getGlide(bi activity){
        return (RequestManager) md.a(activity);
    }

    public static RequestManager getGlide(Context context){
        return (RequestManager) md.b(context);
    }
}
