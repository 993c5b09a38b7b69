// Stand-in for the Facebook Audience Network AdChoicesView: a small
// "AdChoices" label.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

public class AdChoicesView extends android.widget.LinearLayout {

    /**
     * Ignores both the ad and expandable and shows a fixed label only.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        TextView label = new TextView(context);
        label.setText("AdChoices");
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        label.setTextColor(Color.GRAY);
        addView(label);
    }
}
