/*
 * Drives the pip frame store through the editor as a user would: "More" opens PipListDialog, which
 * lists packs from a local frame server, leaves out packs already on disk, caches the list with
 * its fetch time in the prefs, and downloads a tapped pack as a zip that ends up unpacked under
 * files/data/<id>. Each test gets its own copy of the stub packs in a temporary folder, served by
 * a FrameServer on Host.FRAME_PORT. Helpers open the editor, tap "More", count and tap list rows,
 * and build one-entry list JSON for the cache. Every wait goes through Host.idleUntil, which also
 * starts the downloader's service when the app asks for it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.elveren.pic.pipcamera.App;
import com.elveren.pic.pipcamera.R;
import com.elveren.pic.pipcamera.ui.activity.b.EditActivity;
import com.elveren.pic.pipcamera.ui.activity.b.EditActivityTest;
import com.elveren.pic.pipcamera.ui.activity.b.ScreenUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.FrameServer;
import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class PipListDialogTest {

    /**
     * One hour in milliseconds, used to backdate the cached list's fetch time against the 24-hour
     * limit.
     */
    private static final long HOUR = 60 * 60 * 1000;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File packs;
    private FrameServer server;
    private EditActivity edit;

    /**
     * Null here makes the rule serve Host.defaultUpdateInfo(), read from stubs/server/update.json.
     */
    @ClassRule
    public static final TestRule UPDATES = Host.updateServer(null);

    @Before
    public void setUp() throws Exception {
        // Sets the device's GL ES version and clears FileProvider's cached roots, because each
        // test gets new storage folders.
        Host.prepare();
        packs = tmp.newFolder("packs");
        // Copies each pack folder so that tests can rename or change packs without touching the
        // shared stubs; if the stubs folder is missing, listFiles returns null and the loop throws
        // a NullPointerException.
        for (File pack : new File("stubs/server/packs").listFiles()) {
            File copy = new File(packs, pack.getName());
            copy.mkdirs();
            for (File f : pack.listFiles()) {
                Files.copy(f.toPath(), new File(copy, f.getName()).toPath());
            }
        }
        // Null when the port is already bound; tearDown checks for that before stopping.
        server = Host.startFrameServer(packs);
    }

    @After
    public void tearDown() {
        // Glide is a singleton that outlives the activity; tearing it down gives the next test a
        // fresh one.
        Glide.tearDown();
        if (server != null) {
            server.stop();
        }
    }

    // ---- job 8: the frame store, as the user reaches it ----

    @Test
    public void morePicksAPackThatTheEditorThenListsFirst() throws Exception {
        PipListDialog dialog = more(openEditor());
        // Three packs are served and none is on disk yet, so the list shows three rows.
        assertTrue(Host.idleUntil(() -> count(dialog) == 3, 5000));
        // Row 0 is pack 101; tapping it starts the download and shows the downloading dialog.
        tap(dialog, 0);
        // Ok hides the downloading dialog; the download goes on
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.ok_button);
        assertTrue(ok.isShown());
        ok.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        File conf = new File(edit.getFilesDir(), "data/101/conf.json");
        // Once conf.json is unpacked, the pack counts as downloaded and drops out of the list,
        // leaving two rows.
        assertTrue(Host.idleUntil(() -> conf.isFile() && count(dialog) == 2, 10000));
        assertTrue(new File(edit.getFilesDir(), "zip/pip-101.zip").isFile());
        // Refresh is expected to make the editor pick up the new pack and select its first frame.
        dialog.getView().findViewById(R.id.refresh_button).performClick();
        // the editor selects its first frame after "More": pack 101's rect, 400 x 380 at (100, 120)
        View picture = edit.findViewById(R.id.pictureView);
        int w = ScreenUtils.getScreenWidth();
        // Frame rects are given in a 612-wide space and scaled to the screen width with integer
        // division; on a 1080 px screen, 400 becomes 1080 * 400 / 612 = 705.
        assertTrue(Host.idleUntil(() -> picture.getLayoutParams().width == w * 400 / 612, 3000));
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) picture.getLayoutParams();
        assertEquals(w * 100 / 612, p.leftMargin);
        assertEquals(w * 120 / 612, p.topMargin);
        assertEquals(w * 380 / 612, p.height);
    }

    // ---- the list: excluded ids, the 24-hour cache, the status ----

    @Test
    public void packsAlreadyDownloadedAreLeftOut() throws Exception {
        // Marks pack 102 as already downloaded, with both its zip and its unpacked conf.json in
        // place, so the list must omit it.
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        new File(files, "zip").mkdirs();
        new File(files, "zip/pip-102.zip").createNewFile();
        new File(files, "data/102").mkdirs();
        Files.copy(new File(packs, "102/conf.json").toPath(), new File(files, "data/102/conf.json").toPath());
        PipListDialog dialog = more(openEditor());
        assertTrue(Host.idleUntil(() -> count(dialog) == 2, 5000));
        // The remaining rows keep the server's order, 101 then 103.
        assertEquals(101, dialog.items.get(0).id);
        assertEquals(103, dialog.items.get(1).id);
    }

    @Test
    public void aListCachedWithin24HoursIsShownWithoutARequest() throws Exception {
        // Seeds the cache with one entry fetched 23 hours ago; under 24 hours the cached list is
        // shown and the server gets no list request.
        prefs().putString(PrefsHelper.PrefKeys.pipDataKey, entry(555, "pip-555.zip"));
        prefs().putLong(PrefsHelper.PrefKeys.pipCallKey, System.currentTimeMillis() - 23 * HOUR);
        PipListDialog dialog = more(openEditor());
        assertTrue(Host.idleUntil(() -> count(dialog) == 1, 3000));
        assertEquals(555, dialog.items.get(0).id);
        assertEquals(0, server.listRequests());
        dialog.dismiss();
        // At 24 hours old the cache no longer counts, so the store makes one request and shows the
        // three served packs.
        prefs().putLong(PrefsHelper.PrefKeys.pipCallKey, System.currentTimeMillis() - 24 * HOUR);
        PipListDialog again = more(edit);
        assertTrue(Host.idleUntil(() -> count(again) == 3, 5000));
        assertEquals(1, server.listRequests());
    }

    @Test
    public void offlineTheCachedListShowsOrWithNoCacheTheUserIsTold() throws Exception {
        openEditor();
        ConnectivityManager cm = (ConnectivityManager) edit.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and an empty cache, "More" opens no dialog and shows the toast;
        // once a cached list exists, it opens offline without a request.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(more(edit));
        assertEquals("No Internet Connection!!", ShadowToast.getTextOfLatestToast());
        prefs().putString(PrefsHelper.PrefKeys.pipDataKey, entry(555, "pip-555.zip"));
        PipListDialog dialog = more(edit);
        assertTrue(Host.idleUntil(() -> count(dialog) == 1, 3000));
        assertEquals(0, server.listRequests());
    }

    @Test
    public void aStatusOtherThan1ShowsTheCachedListAndKeepsIt() throws Exception {
        // The server answers with status 0; the store is expected to make one request, fall back
        // to the 25-hour-old cache, hide the progress view and leave the cached string unchanged.
        server.setStatus(0);
        prefs().putString(PrefsHelper.PrefKeys.pipDataKey, entry(555, "pip-555.zip"));
        prefs().putLong(PrefsHelper.PrefKeys.pipCallKey, System.currentTimeMillis() - 25 * HOUR);
        PipListDialog dialog = more(openEditor());
        assertTrue(Host.idleUntil(() -> count(dialog) == 1, 5000));
        assertEquals(1, server.listRequests());
        assertEquals(555, dialog.items.get(0).id);
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.progress).getVisibility());
        assertEquals(entry(555, "pip-555.zip"), prefs().getString(PrefsHelper.PrefKeys.pipDataKey, ""));
    }

    // ---- the download: the zip's path, a failure ----

    @Test
    public void aFileNameLeavingTheZipFolderIsRefusedBeforeAnyDownload() throws Exception {
        // The zip name climbs out of the zip folder, so the tap must be refused before any
        // LoadingDialog appears; the fetch time is now, so no fetch replaces this cached entry.
        prefs().putString(PrefsHelper.PrefKeys.pipDataKey, entry(101, "../zipx.zip"));
        prefs().putLong(PrefsHelper.PrefKeys.pipCallKey, System.currentTimeMillis());
        PipListDialog dialog = more(openEditor());
        assertTrue(Host.idleUntil(() -> count(dialog) == 1, 3000));
        tap(dialog, 0);
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
    }

    @Test
    public void aFailedDownloadLeavesTheItemToTapAgain() throws Exception {
        PipListDialog dialog = more(openEditor());
        assertTrue(Host.idleUntil(() -> count(dialog) == 3, 5000));
        File pack = new File(packs, "101");
        File away = new File(packs, "away");
        // With pack 101 moved away, the server cannot supply it and the download fails; the test
        // waits for the LoadingDialog to close, and the row must stay so it can be tapped again.
        assertTrue(pack.renameTo(away));
        tap(dialog, 0);
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog
                && !ShadowDialog.getLatestDialog().isShowing(), 10000));
        assertEquals(3, count(dialog));
        // With the folder restored, the second tap completes the download normally.
        assertTrue(away.renameTo(pack));
        tap(dialog, 0);
        File conf = new File(edit.getFilesDir(), "data/101/conf.json");
        assertTrue(Host.idleUntil(() -> conf.isFile() && count(dialog) == 2, 10000));
    }

    // ---- helpers ----

    private EditActivity openEditor() {
        edit = EditActivityTest.open();
        return edit;
    }

    // Taps "More", the first entry of the frames list; returns the store it opens, if any.
    private static PipListDialog more(EditActivity edit) {
        RecyclerView frames = edit.findViewById(R.id.listBottom);
        // layoutC is clicked only while frameBottom is not showing, so an already visible frames
        // panel is left as it is.
        if (edit.findViewById(R.id.frameBottom).getVisibility() != View.VISIBLE) {
            edit.findViewById(R.id.layoutC).performClick();
        }
        // Waits for row 0 to be laid out; if it never is, the next line throws a
        // NullPointerException.
        Host.idleUntil(() -> frames.findViewHolderForAdapterPosition(0) != null, 3000);
        frames.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.effectView).performClick();
        // The condition is never true, so this just runs the looper for 100 ms and lets the
        // fragment be added before the lookup; null is returned when no store opened.
        Host.idleUntil(() -> false, 100);
        return (PipListDialog) edit.getSupportFragmentManager().findFragmentByTag("PIP");
    }

    private static PrefsHelper prefs() {
        return App.getInstance().prefs;
    }

    /**
     * Builds a one-item list in the JSON form the store caches, with base pointing at the local
     * frame server and pack 101's thumbnail reused.
     */
    private String entry(int id, String zip) {
        return "[{\"id\":" + id + ",\"base\":\"http://localhost:" + Host.FRAME_PORT + "/pip/\",\"thumb\":\"thumb/101.png\",\"zip\":\"" + zip + "\"}]";
    }

    private static int count(PipListDialog dialog) {
        RecyclerView list = dialog.getView().findViewById(R.id.recycler_view);
        // Returns -1 while no adapter is set, so the waits can tell a list that has not loaded
        // from an empty one.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static void tap(PipListDialog dialog, int position) {
        RecyclerView list = dialog.getView().findViewById(R.id.recycler_view);
        Host.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
