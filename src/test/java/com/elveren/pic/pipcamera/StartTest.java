/*
 * Robolectric tests for the launcher screen, run against a stub update server that answers with a
 * forced update, version 4, minversion 2 and a notice. launch prepares the stub host and starts
 * StartActivity from a launcher intent through its whole startup; events reads what was logged
 * under the EventTracker tag. The first test waits for the update info and the banner, checks the
 * stored values, then checks that a second launch shows the notice. The second test checks the My
 * Creation tile.
 */
package com.elveren.pic.pipcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elveren.pic.pipcamera.ui.activity.b.MyCreationActivity;
import com.elveren.pic.pipcamera.ui.activity.b.StartActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @ClassRule
    public static final TestRule SERVER = Host.updateServer("{\"update\": true, \"version\": 4, \"force\": true,"
            + " \"minversion\": 2, \"updatemsg\": \"Served notice\"}");

    /** Starts the app from its launcher, as the device does. */
    public static StartActivity launch() {
        Host.prepare();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() runs create, start, postCreate, resume and visible, so the returned activity is
        // already on screen.
        return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    }

    /** What the analytics stand-in received, one event a line. */
    public static String events() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventTracker")) text.append(item.msg).append('\n');
        return text.toString();
    }

    @Test
    public void launcherShowsStartScreenReportsStartLoadsBannerAndStoresUpdateInfo() {
        StartActivity activity = launch();
        App app = App.getInstance();
        View banner = activity.findViewById(R.id.bannerLayout);
        // Polls until the notice is stored and the banner is visible and fully opaque, within the
        // 10000 limit passed to Host.idleUntil. Both depend on background work, so asserting
        // without waiting could fail.
        assertTrue(Host.idleUntil(() -> "Served notice".equals(app.getPreferences().getString("updatemsg", null))
                && banner.getVisibility() == View.VISIBLE && banner.getAlpha() == 1f, 10000));

        assertFalse(activity.isFinishing());
        assertNotNull(app.prefs);
        assertNotNull(app.storage);
        assertEquals("Pick Photo", ((TextView) activity.findViewById(R.id.labelThird)).getText().toString());
        // Substring checks, so extra fields after the version or the banner type don't fail the
        // test.
        assertTrue(events().contains("Start {Version=1.0.2"));
        assertTrue(events().contains("Ads Loaded {Type=Banner"));
        assertEquals("Ad", ((TextView) ((ViewGroup) banner).getChildAt(0)).getText().toString());
        assertEquals(4, app.getPreferences().getInt("version", 0));
        assertEquals(2, app.getPreferences().getInt("minversion", 0));
        assertTrue(app.getPreferences().getBoolean("force", false));

        // The stored info shows the notice on the next start.
        launch();
        // The latest dialog here is the one the second launch showed from the stored update info.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("Served notice", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void myCreationTileOpensMyCreation() {
        StartActivity activity = launch();
        activity.findViewById(R.id.layoutFourth).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCreationActivity.class.getName(), next.getComponent().getClassName());
    }
}
