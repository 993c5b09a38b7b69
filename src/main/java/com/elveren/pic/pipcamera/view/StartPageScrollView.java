/*
 * A ScrollView subclass that adds only the constructors for code and XML inflation; scrolling is
 * ScrollView's own.
 */
package com.elveren.pic.pipcamera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The start screen's scrolling content.
 */
public class StartPageScrollView extends ScrollView {

    public StartPageScrollView(Context context) {
        super(context);
    }

    public StartPageScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
