/*
 * Checks PermissionUtils against Robolectric's permission shadows: hasStoragePermission follows a
 * granted or denied READ_EXTERNAL_STORAGE, and requestPermissions passes its request code and
 * permissions through to the activity unchanged. The Config swaps in the plain Application, so the
 * app's own App class is not created for these tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionUtilsTest {

    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;

    @Test
    public void grantedStoragePermissionIsSeen() {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow grants the permission to the same application object that is then passed to
        // hasStoragePermission.
        shadowOf(app).grantPermissions(READ);
        assertTrue(PermissionUtils.hasStoragePermission(app));
    }

    @Test
    public void refusedStoragePermissionIsSeen() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(READ);
        assertFalse(PermissionUtils.hasStoragePermission(app));
    }

    @Test
    public void requestReachesTheActivity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Request code 7 with a single permission; the shadow keeps the last request, so both
        // values can be compared.
        PermissionUtils.requestPermissions(activity, 7, READ);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertArrayEquals(new String[] {READ}, request.requestedPermissions);
    }
}
