package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Returns the app's request manager for an activity or a context.
 */
public final class GlideProvider {
    /**
     * Both overloads cast to RequestManager, so the returned manager must be that class or a
     * subclass.
     */
    public static RequestManager getGlide(FragmentActivity activity){
        return (RequestManager) Glide.with(activity);
    }

    public static RequestManager getGlide(Context context){
        return (RequestManager) Glide.with(context);
    }
}
