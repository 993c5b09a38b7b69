/*
 * Loads banner and interstitial ads through the Google Mobile Ads SDK. Each SDK callback is
 * forwarded to a single caller-supplied listener, and loads, clicks and load failures are logged
 * as events through DeviceReporter. Each loadBanner call creates a new banner and adds it to the
 * given layout, which stays hidden until a load succeeds. loadInterstitial replaces the held
 * interstitial and must run before setInterstitialListener, which dereferences it. Listeners
 * registered with addListener hear only about interstitial closes, in addition to the per-load
 * listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    public static String appId = "YOUR_ADMOB_APP_ID";
    public static String bannerUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public static String interstitialUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Used to construct every AdView and InterstitialAd this class creates.
     */
    private Context context;
    /**
     * Null until the first loadInterstitial call and replaced on each later call, so calling
     * setInterstitialListener before any load throws NullPointerException.
     */
    public InterstitialAd interstitialAd;
    // Also told when an interstitial closes.
    private final List<AdListener> listeners = new ArrayList<>();

    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * The layout starts hidden and fully transparent. Only the onAdLoaded() callback makes it
     * visible and fades alpha to 1.
     */
    public void loadBanner(RelativeLayout layout, AdListener listener) {
        AdView bannerView = new AdView(this.context);
        // SMART_BANNER lets the SDK choose the banner height and stretch it to the screen width.
        bannerView.setAdSize(AdSize.SMART_BANNER);
        bannerView.setAdUnitId(bannerUnitId);
        bannerView.loadAd(buildAdRequest());
        layout.setVisibility(View.GONE);
        layout.setBackgroundColor(Color.GRAY);
        layout.setAlpha(0.0f);
        // Each override forwards to the caller's listener only when it is non-null, so passing
        // null still gives the layout reveal and the event logging.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // The caller hears about the failure before the event is logged. An errorCode of
                // 3, for example, is recorded as Type "AdFailedToLoad-3".
                if (listener != null) {
                    listener.onAdFailedToLoad(errorCode);
                }
                DeviceReporter.reportEvent(new ReportBuilder("Ads Error").putAttribute("Type", "AdFailedToLoad-" + errorCode));
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Unlike the failure path, the click event is logged before the caller is told.
                DeviceReporter.reportEvent(new ReportBuilder("Ads Clicked").putAttribute("Type", "Banner"));
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                if (listener != null) {
                    listener.onAdOpened();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                layout.setVisibility(View.VISIBLE);
                layout.animate().alpha(1.0f);
                if (listener != null) {
                    listener.onAdLoaded();
                }
                // Tagged "Banner" so that banner loads can be told apart from interstitial loads,
                // which use the same event name.
                DeviceReporter.reportEvent(new ReportBuilder("Ads Loaded").putAttribute("Type", "Banner"));
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                if (listener != null) {
                    listener.onAdLeftApplication();
                }
            }
        });
        // The banner is attached at once while the layout is still hidden, so it is already in the
        // hierarchy when onAdLoaded reveals the layout.
        layout.addView(bannerView);
    }

    /**
     * Each call drops any previous interstitial along with its listener and starts a new request.
     */
    public void loadInterstitial(AdListener listener) {
        this.interstitialAd = new InterstitialAd(this.context);
        this.interstitialAd.setAdUnitId(interstitialUnitId);
        // The wrapper is attached before loadAd, so the loaded or failed callback for this request
        // reaches it.
        setInterstitialListener(listener);
        this.interstitialAd.loadAd(buildAdRequest());
    }

    /**
     * Can be called again later to swap the forwarding target on the current interstitial. A null
     * listener leaves only the logging and the added-listener notifications.
     */
    public void setInterstitialListener(AdListener listener) {
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                if (listener != null) {
                    listener.onAdFailedToLoad(errorCode);
                }
                DeviceReporter.reportEvent(new ReportBuilder("Ads Error").putAttribute("Type", "AdFailedToLoad-" + errorCode));
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                DeviceReporter.reportEvent(new ReportBuilder("Ads Clicked").putAttribute("Type", "Interstitial"));
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (listener != null) {
                    listener.onAdClosed();
                }
                // Iterates over a copy, so a listener may call addListener or removeListener from
                // inside onAdClosed without a ConcurrentModificationException.
                for (AdListener added : new ArrayList<>(listeners)) {
                    added.onAdClosed();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                if (listener != null) {
                    listener.onAdOpened();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (listener != null) {
                    listener.onAdLoaded();
                }
                // Same event name as banner loads, distinguished only by Type "Interstitial".
                DeviceReporter.reportEvent(new ReportBuilder("Ads Loaded").putAttribute("Type", "Interstitial"));
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                if (listener != null) {
                    listener.onAdLeftApplication();
                }
            }
        });
    }

    /**
     * Duplicates are kept, so a listener added twice is told twice about each close.
     */
    public void addListener(AdListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AdListener listener) {
        // Removes a single occurrence per call; it does nothing if the listener was never added.
        listeners.remove(listener);
    }

    /**
     * A plain request with no targeting or extras; both ad types build a fresh one for every load.
     */
    public AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }
}
