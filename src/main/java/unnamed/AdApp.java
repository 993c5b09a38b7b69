/*
 * Application class that, at startup, creates the ad manager and the preferences object and
 * initializes the Mobile Ads SDK with the manager's app id. checkAdAvailable and the shared
 * adListener keep interstitials coming: a check can start a load, and every closed interstitial
 * requests the next one.
 */
package unnamed;

import android.app.Application;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;

public class AdApp extends Application {

    public AppPrefs appConfig;
    public AdManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();

        adManager = new AdManager(this);
        appConfig = new AppPrefs(this);

        // A failure to initialize is only printed, so app startup carries on.
        try {
            MobileAds.initialize(this, AdManager.appId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Returns whether an interstitial is ready; when asked to, starts loading one unless one is
    // ready or loading.
    public boolean checkAdAvailable(boolean load) {
        boolean isAvailable = false;
        if (adManager.interstitialAd == null) {
            if(load)
                adManager.loadInterstitial(this.adListener);
        } else if (adManager.interstitialAd.isLoaded() || adManager.interstitialAd.isLoading()) {
            // While an ad is loading this yields false without starting another load; once it has
            // loaded it yields true.
            isAvailable = adManager.interstitialAd.isLoaded();
        } else if (load) {
            adManager.loadInterstitial(this.adListener);
        }
        return isAvailable;
    }

    /**
     * Being a field initializer, the listener exists before onCreate runs; adManager is read only
     * when a callback fires.
     */
    public AdListener adListener = new AdListener() {

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // Each close requests the next interstitial with this same listener.
            adManager.loadInterstitial(adListener);
        }

        @Override
        public void onAdFailedToLoad(int errorCode){
            super.onAdFailedToLoad(errorCode);

        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }
    };
}
