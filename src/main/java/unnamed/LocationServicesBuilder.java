/*
 * Builds the client for the location API, passing the context, looper, client settings and both
 * connection callbacks to zzaz, together with the fixed name "locationServices".
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzaz;

final class LocationServicesBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return new zzaz(context, looper, connectionCallbacks, connectionFailedListener, "locationServices", clientSettings);
    }
}
