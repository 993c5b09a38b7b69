// Stand-in for the Facebook Audience Network MediaView: shows a solid-colour placeholder in place
// of the ad's cover image.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;

public class MediaView extends android.widget.ImageView {

    private static final int MEDIA_WIDTH = 320;
    private static final int MEDIA_HEIGHT = 180;
    private static final int MEDIA_COLOR = Color.rgb(189, 189, 189);

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        if (ad == null) {
            setImageDrawable(null);
            return;
        }
        // Any non-null ad gets the same grey 320x180 bitmap, not the ad's own media.
        Bitmap placeholder = Bitmap.createBitmap(MEDIA_WIDTH, MEDIA_HEIGHT, Bitmap.Config.ARGB_8888);
        placeholder.eraseColor(MEDIA_COLOR);
        setImageBitmap(placeholder);
    }
}
