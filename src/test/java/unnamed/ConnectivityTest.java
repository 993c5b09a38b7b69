/*
 * Tests ConnectivityActivity through two subclasses: Watching records each value passed to
 * onConnectivityChanged, and Repackaged reports a package name other than the app's. The broadcast
 * helper sends CONNECTIVITY_ACTION and idles the main looper so the registered receiver has run
 * before the assertions. The tests expect true while a network is active, false once it is
 * cleared, no delivery after pause, and an activity created under another package name to finish
 * itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    /** Records what the receiver hands to the hook. */
    public static class Watching extends ConnectivityActivity {
        final List<Boolean> changes = new ArrayList<>();

        @Override
        public void onConnectivityChanged(Boolean connected) {
            changes.add(connected);
        }
    }

    /** The same activity installed under another package name. */
    public static class Repackaged extends ConnectivityActivity {
        @Override
        public String getPackageName() {
            return "com.other.photoapp";
        }
    }

    @ClassRule
    public static final TestRule SERVER = Host.updateServer("{\"update\": false}");

    private static void broadcast(Context context) {
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered on the main looper; without idling, the hook would not yet have
        // run when the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectivityBroadcastReachesTheHookWhileResumed() {
        ActivityController<Watching> controller = Robolectric.buildActivity(Watching.class).setup();
        Watching activity = controller.get();
        broadcast(activity);
        // With no active network info, the next broadcast must report false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        broadcast(activity);
        assertEquals(Arrays.asList(true, false), activity.changes);
        assertFalse(activity.isFinishing());

        // After pause the receiver must no longer deliver, so the list stays at two entries.
        controller.pause();
        broadcast(activity);
        assertEquals(2, activity.changes.size());
    }

    @Test
    public void underAnotherPackageNameTheActivityFinishes() {
        assertTrue(Robolectric.buildActivity(Repackaged.class).create().get().isFinishing());
    }
}
