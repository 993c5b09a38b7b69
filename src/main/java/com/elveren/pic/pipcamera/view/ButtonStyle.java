/*
 * An AppCompatButton subclass with the two constructors needed for creation in code and inflation
 * from XML; it adds no behaviour.
 */
package com.elveren.pic.pipcamera.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The editor's save button.
 */
public class ButtonStyle extends AppCompatButton {

    public ButtonStyle(Context context) {
        super(context);
    }

    public ButtonStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
