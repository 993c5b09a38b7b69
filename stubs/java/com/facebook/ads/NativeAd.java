// Stand-in for the Facebook Audience Network NativeAd: "loads" plain
// placeholder content on the main looper instead of fetching a served ad.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {

    private static final int ICON_SIZE = 64;
    private static final int ICON_COLOR = Color.rgb(59, 89, 152);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final List<View> clickableViews = new ArrayList<View>();
    private AdListener listener;
    private String title;
    private String body;
    private String socialContext;
    private String callToAction;
    private Bitmap icon;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // The listener hears about the load later on the main looper.
    public void loadAd() {
        // Never fetches and never fails: onError is never called, and the content is always the
        // same fixed text and solid icon.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                title = "Sponsored";
                body = "This space shows an advertisement.";
                socialContext = "Sponsored content";
                callToAction = "Learn More";
                icon = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
                icon.eraseColor(ICON_COLOR);
                AdListener current = listener;
                if (current != null) {
                    current.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdBody() {
        return body;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    // Null until the ad has loaded.
    public Bitmap getAdIcon() {
        return icon;
    }

    /**
     * Sets the given bitmap at once, where the library downloads the image asynchronously.
     */
    public static void downloadAndDisplayImage(Bitmap image, ImageView view) {
        if (view != null) {
            view.setImageBitmap(image);
        }
    }

    // Registers the ad views: a click on any of the clickables is reported to the listener.
    public void registerViewForInteraction(View container, List<View> clickables) {
        // Clicks only reach onAdClicked; unlike the library, no impression is ever logged.
        unregisterView();
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdListener current = listener;
                if (current != null) {
                    current.onAdClicked(NativeAd.this);
                }
            }
        };
        for (View view : clickables) {
            view.setOnClickListener(onClick);
            clickableViews.add(view);
        }
    }
}
