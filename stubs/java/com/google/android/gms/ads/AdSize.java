// Stand-in for the AdMob AdSize; only the smart banner size is used.
package com.google.android.gms.ads;

public class AdSize {

    // Smart banner: full screen width, height chosen by the view.
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
