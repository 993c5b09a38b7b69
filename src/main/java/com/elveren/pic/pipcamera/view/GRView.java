package com.elveren.pic.pipcamera.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The grid lists of the frame store and of the saved pictures.
 */
public class GRView extends RecyclerView {

    public GRView(Context context) {
        super(context);
    }

    public GRView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
