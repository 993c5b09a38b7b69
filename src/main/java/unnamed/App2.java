package unnamed;

import android.app.Application;

public class App2 extends Application {

    public AppPrefs appConfig;
    public AdManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();

        adManager = new AdManager(this);
        appConfig = new AppPrefs(this);

        // A failure here is printed and swallowed, so onCreate still completes.
        try {
            ati.a(this, AdManager.appId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Returns whether an interstitial is ready; when asked to, starts loading one unless one is
    // ready or loading.
    public boolean checkAdAvailable(boolean load) {
        boolean isAvailable = false;
        // A null ad always yields false; a load starts only when load is true.
        if (adManager.interstitialAd == null) {
            if(load)
                adManager.loadInterstitial(this.adListener);
        } else if (adManager.interstitialAd.a() || adManager.interstitialAd.b()) {
            isAvailable = adManager.interstitialAd.a();
        } else if (load) {
            adManager.loadInterstitial(this.adListener);
        }
        return isAvailable;
    }

    /**
     * Set during construction, before onCreate runs, so the loads above already receive this
     * listener.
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
        public void d() {
            super.d();
        }

        @Override
        public void a() {
            super.a();
        }

        @Override
        public void b() {
            super.b();
        }

        @Override
        public void e() {
            super.e();
        }

        @Override
        public void f() {
            super.f();
        }
    };
}
