// Stand-in for the Facebook Audience Network AdChoicesView (obfuscated name kept): a small
// "AdChoices" label.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

public class b extends android.widget.LinearLayout {

    public b(Context context, k nativeAd, boolean expandable) {
        super(context);
        TextView label = new TextView(context);
        label.setText("AdChoices");
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        label.setTextColor(Color.GRAY);
        addView(label);
    }
}
