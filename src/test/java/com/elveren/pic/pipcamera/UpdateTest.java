/*
 * Tests the start screen's update notice under Robolectric. Each test seeds the app's preferences
 * with a stored version, a force flag, a minimum version and a message. It then launches the
 * launcher activity and checks the latest dialog, plus what the dialog's buttons start or finish.
 * In these tests a notice appears only when the stored version is above 3. The force flag with a
 * minimum version of 3 makes the notice uncancellable and brings it back on resume. A minimum
 * version of 2 turns Exit into Cancel.
 */
package com.elveren.pic.pipcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.elveren.pic.pipcamera.ui.activity.b.StartActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    // No update served, so the info each test stores stays as it is.
    @ClassRule
    public static final TestRule SERVER = Host.updateServer("{\"update\": false}");

    /**
     * All four keys go into one commit(), which writes synchronously, so the values are on disk
     * before setup() makes the activity read them. For example, launch(4, false, 3) stores version
     * 4, no force, minimum version 3 and the message "Get 1.1".
     */
    private static ActivityController<StartActivity> launch(int version, boolean force, int minVersion) {
        ((App) RuntimeEnvironment.getApplication()).getPreferences().edit().putInt("version", version)
                .putBoolean("force", force).putInt("minversion", minVersion).putString("updatemsg", "Get 1.1").commit();
        Host.prepare();
        // The launcher intent matches a home-screen tap. setup() runs create, start, post-create,
        // resume and post-resume, so a notice raised in any of these has been built by the time
        // this returns.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(StartActivity.class, launch).setup();
    }

    /**
     * Robolectric keeps the most recently created dialog. It is null when none was made, which
     * sameStoredVersionShowsNothing relies on. It stays the same object until another dialog is
     * built, which the assertSame checks use to prove that no new notice appeared.
     */
    private static AlertDialog notice() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Idling the main looper runs work that the click posted, such as dismissing the dialog or
     * starting an activity, before the caller asserts.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cast assumes the view with this id is a TextView.
     */
    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void newerStoredVersionShowsUpdateNoticeWhoseUpgradeOpensStorePage() {
        // A stored version of 4 is above 3, and the flag is not forced, so an ordinary notice is
        // expected.
        StartActivity activity = launch(4, false, 3).get();
        AlertDialog dialog = notice();
        assertEquals("Update Available", text(dialog, android.support.v7.appcompat.R.id.alertTitle));
        assertEquals("Get 1.1", text(dialog, android.R.id.message));
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // The upgrade button leaves a VIEW intent on the shadow's queue of started activities;
        // getNextStartedActivity removes it from that queue.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.photoapp", store.getDataString());
    }

    @Test
    public void sameStoredVersionShowsNothing() {
        // With versions 3 and 3 no dialog is built, even with force set to true.
        launch(3, true, 3);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withMinVersionUnderThreeTheNoticeCancelsAndIsNotRecheckedOnResume() {
        // The notice is forced, but with a minimum version of 2 its negative button reads Cancel.
        // After an upgrade click, pause and resume build no new dialog, so the latest dialog is
        // still this one and it is hidden.
        ActivityController<StartActivity> controller = launch(4, true, 2);
        AlertDialog dialog = notice();
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        controller.pause().resume();
        assertSame(dialog, notice());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedNoticeCannotBeCancelledAndExitFinishes() {
        StartActivity activity = launch(4, true, 3).get();
        AlertDialog dialog = notice();
        // The forced notice with a minimum version of 3 ignores the back key and stays showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forcedNoticeComesBackOnResumeAfterUpgradeUntilVersionIsCurrent() {
        ActivityController<StartActivity> controller = launch(4, true, 3);
        AlertDialog first = notice();
        // Each upgrade click hides the current notice. The next resume builds a fresh one
        // (assertNotSame) as long as the stored version is still 4.
        click(first, DialogInterface.BUTTON_POSITIVE);
        assertFalse(first.isShowing());
        controller.pause().resume();
        AlertDialog second = notice();
        assertNotSame(first, second);
        assertTrue(second.isShowing());

        click(second, DialogInterface.BUTTON_POSITIVE);
        // Writing version 3 into the activity's own app preferences makes the next resume see the
        // version as current. No new dialog is then built, so the latest dialog stays second.
        controller.get().app.getPreferences().edit().putInt("version", 3).commit();
        controller.pause().resume();
        assertSame(second, notice());
    }
}
