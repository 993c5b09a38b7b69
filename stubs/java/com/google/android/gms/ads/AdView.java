// Stand-in for the AdMob banner AdView: shows a plain "Ad" placeholder instead of a served ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

public class AdView extends android.widget.TextView {

    private static final int BANNER_HEIGHT_DP = 50;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /**
     * The placeholder is delivered later on the main looper, so a listener set right after this
     * call still receives the loaded callback.
     */
    public void loadAd(AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showPlaceholder();
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    private void showPlaceholder() {
        float density = getResources().getDisplayMetrics().density;
        setText("Ad");
        setTextColor(Color.rgb(33, 33, 33));
        setBackgroundColor(Color.rgb(238, 238, 238));
        setGravity(Gravity.CENTER);
        setMinHeight(Math.round(BANNER_HEIGHT_DP * density));
    }
}
