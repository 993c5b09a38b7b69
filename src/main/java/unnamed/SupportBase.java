package unnamed;

import android.support.v7.app.AppCompatActivity;

/**
 * Root of the app's activities.
 */
public class SupportBase extends AppCompatActivity {

    /**
     * The app key that ConnectivityActivity.getKey() hands to PipFrameActivity.
     */
    protected String baseKey = PipFrameActivity.appKey;
}
