/*
 * Checks the app's ad wiring under Robolectric: a native ad shown on the start screen, the
 * interstitial that App loads on demand, and the report made when a native ad fails. Each test
 * reads the event log that StartTest's events() returns to see what was reported. The native and
 * interstitial tests wait with Host.idleUntil, which runs the main looper in 20 ms steps until the
 * condition holds or the timeout passes.
 */
package unnamed;

import static com.elveren.pic.pipcamera.StartTest.events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elveren.pic.pipcamera.App;
import com.elveren.pic.pipcamera.R;
import com.elveren.pic.pipcamera.StartTest;
import com.elveren.pic.pipcamera.ui.activity.b.StartActivity;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Serves this update info on Host.UPDATE_PORT before the first test and stops it after the
     * last; if the port is already bound, the rule starts nothing and leaves the running server
     * alone.
     */
    @ClassRule
    public static final TestRule SERVER = Host.updateServer("{\"update\": false}");

    /**
     * The id must name a TextView inside root; if it is missing, the null result fails on getText
     * with a NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void nativeAdFillsItsViewsOnTheStartScreenAndReportsClicks() {
        StartActivity activity = StartTest.launch();
        View reveal = activity.findViewById(R.id.rootLayout);
        // Hiding the root first lets the final visibility check prove that loadNativeAd makes the
        // passed view visible once the ad is shown.
        reveal.setVisibility(View.GONE);
        activity.loadNativeAd("placement-7", reveal);
        LinearLayout ad = activity.findViewById(R.id.native_ad_container);
        // Waits up to 2 s for the ad view to be added as the container's only child.
        assertTrue(Host.idleUntil(() -> ad.getChildCount() == 1, 2000));

        assertEquals("Sponsored", text(ad, R.id.native_ad_title));
        assertEquals("This space shows an advertisement.", text(ad, R.id.native_ad_body));
        assertEquals("Learn More", text(ad, R.id.native_ad_call_to_action));
        assertNotNull(((ImageView) ad.findViewById(R.id.native_ad_icon)).getDrawable());
        assertNotNull(((ImageView) ad.findViewById(R.id.native_ad_media)).getDrawable());
        // The ad-choices container is expected to gain exactly one child view.
        assertEquals(1, ((LinearLayout) ad.findViewById(R.id.ad_choices_container)).getChildCount());
        assertEquals(View.VISIBLE, reveal.getVisibility());

        // A click on the title must be logged as a native click carrying the placement id that was
        // passed to loadNativeAd.
        ad.findViewById(R.id.native_ad_title).performClick();
        assertTrue(events().contains("Facebook Ads {Type=Native Click, Id=placement-7, Version=1.0.2"));
    }

    @Test
    public void interstitialLoadsOnDemandShowsAndLoadsTheNext() {
        App app = (App) RuntimeEnvironment.getApplication();
        // canShowAd(false) leaves interstitialAd null, so it does not start a load;
        // canShowAd(true) also answers false but is expected to start one, which is what the wait
        // below depends on.
        assertFalse(app.canShowAd(false));
        assertNull(app.adManager.interstitialAd);
        assertFalse(app.canShowAd(true));
        assertTrue(Host.idleUntil(() -> app.canShowAd(false), 2000));
        assertTrue(events().contains("Ads Loaded {Type=Interstitial"));

        // A one-element array lets the anonymous listener set a flag, since it can only capture
        // effectively final locals.
        final boolean[] closed = {false};
        app.adManager.addListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0] = true;
            }
        });
        InterstitialAd shown = app.adManager.interstitialAd;
        assertTrue(app.canShowAd(true));
        // The test expects show() to call onAdClosed before it returns, and the manager then to
        // hold a new interstitial that is already loading.
        shown.show();
        assertTrue(closed[0]);
        assertNotSame(shown, app.adManager.interstitialAd);
        assertTrue(app.adManager.interstitialAd.isLoading());
    }

    @Test
    public void facebookAdFailureIsReported() {
        // Calls the listener directly with a made-up error; the report must carry the error's
        // message and a Version field.
        new FacebookAdListener().onError(new NativeAd(RuntimeEnvironment.getApplication(), "p"),
                new AdError("No fill"));
        assertTrue(events().contains("Facebook Ads {Type=Native-AdFailedToLoad, Message=No fill, Version="));
    }
}
