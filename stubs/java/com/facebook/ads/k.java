// Stand-in for the Facebook Audience Network NativeAd (obfuscated name kept): "loads" plain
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

public class k implements a {

    private static final int ICON_SIZE = 64;
    private static final int ICON_COLOR = Color.rgb(59, 89, 152);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final List<View> clickableViews = new ArrayList<View>();
    private d listener;
    private String title;
    private String body;
    private String socialContext;
    private String callToAction;
    private Bitmap icon;

    public k(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String a() {
        return placementId;
    }

    // Sets the ad listener.
    public void a(d listener) {
        this.listener = listener;
    }

    // Loads the ad; the listener hears about it later on the main looper.
    public void c() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                title = "Sponsored";
                body = "This space shows an advertisement.";
                socialContext = "Sponsored content";
                callToAction = "Learn More";
                icon = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
                icon.eraseColor(ICON_COLOR);
                d current = listener;
                if (current != null) {
                    current.a(k.this);
                }
            }
        });
    }

    // Unregisters the views registered for clicks.
    public void u() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    // Title.
    public String g() {
        return title;
    }

    // Body.
    public String j() {
        return body;
    }

    // Social context.
    public String h() {
        return socialContext;
    }

    // Call to action.
    public String i() {
        return callToAction;
    }

    // Icon image; null until the ad has loaded.
    public Bitmap e() {
        return icon;
    }

    // Shows an ad image in the view.
    public static void a(Bitmap image, ImageView view) {
        if (view != null) {
            view.setImageBitmap(image);
        }
    }

    // Registers the ad views: a click on any of the clickables is reported to the listener.
    public void a(View container, List<View> clickables) {
        u();
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d current = listener;
                if (current != null) {
                    current.b(k.this);
                }
            }
        };
        for (View view : clickables) {
            view.setOnClickListener(onClick);
            clickableViews.add(view);
        }
    }
}
