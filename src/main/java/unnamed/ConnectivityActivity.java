/*
 * Base activity that tracks its own lifecycle and reports network connectivity changes to
 * subclasses. onCreate builds a broadcast receiver for the connectivity action, onResume registers
 * it and onPause unregisters it, so callbacks arrive only while the activity is in the foreground.
 * On each broadcast the receiver reads the current connection state and passes it to
 * onConnectivityChanged, which subclasses override. In onCreate the activity also finishes itself
 * when its package name does not match the expected one, ignoring case.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

public class ConnectivityActivity extends BaseSupport {
    public boolean created = false;
    IntentFilter connectivityFilter;
    ConnectivityReceiver connectivityReceiver;
    /**
     * Starts true; onStart and onResume clear it, and onPause and onStop set it again.
     */
    public boolean inBackground = true;
    public ConnectivityActivity self;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.created = true;
        this.self = this;
        initReceiver();
        // Close when running under a different package name
        if (getPackageName().compareToIgnoreCase("com.example.photoapp") != 0) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.inBackground = true;
        // Pairs with the registration in onResume; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so the two calls must
        // stay balanced.
        unregisterReceiver(this.connectivityReceiver);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.inBackground = false;
        registerReceiver(this.connectivityReceiver, this.connectivityFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.inBackground = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.inBackground = false;
    }

    @Override
    public void onDestroy() {
        this.created = false;
        super.onDestroy();
    }

    private void initReceiver() {
        this.connectivityFilter = new IntentFilter();
        this.connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.connectivityReceiver = new ConnectivityReceiver();
    }

    /**
     * Empty hook that the receiver calls with the current state; subclasses override it to react.
     */
    public void onConnectivityChanged(Boolean connected) {
    }

    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A missing active network counts as offline, while a network that is still connecting
            // already counts as connected.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public String getKey() {
        return baseKey;
    }

    class ConnectivityReceiver extends BroadcastReceiver {
        private ConnectivityReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The state is queried when the broadcast arrives rather than read from the intent
            // extras.
            boolean isNetworkConnected = ConnectivityActivity.this.isNetworkConnected();
            if (action == null) {
                return;
            }
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityActivity.this.onConnectivityChanged(Boolean.valueOf(isNetworkConnected));
            }
        }
    }
}
