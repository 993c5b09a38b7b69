package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

final class LocationServicesBuilder extends bbx.b {
    @Override
    public final bbx.f a(Context context, Looper looper, bie bie, Object obj, GoogleApiClient.b connectionCallbacks, GoogleApiClient.c connectionFailedListener) {
        return new cee(context, looper, connectionCallbacks, connectionFailedListener, "locationServices", bie);
    }
}
