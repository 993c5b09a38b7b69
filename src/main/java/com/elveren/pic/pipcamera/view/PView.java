/*
 * Draws the children into an offscreen layer, then draws the mask in a second layer composited
 * with DST_IN, so the children keep only the mask's alpha. Restoring to the first layer's save
 * count merges both layers. setMask redraws at once, and the mask is stretched to the view's
 * current size on each draw.
 */
package com.elveren.pic.pipcamera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows its image view child through a mask: only where the mask drawable is opaque does the
 * picture show. Without a mask the child shows whole.
 */
public class PView extends FrameLayout {

    private final Paint maskPaint = new Paint();
    private Drawable mask;

    public PView(Context context) {
        this(context, null);
    }

    public PView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setMask(Drawable mask) {
        this.mask = mask;
        invalidate();
    }

    public Drawable getMask() {
        return mask;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mask == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // Without this outer layer, DST_IN would also erase whatever is already drawn behind the
        // view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
        mask.setBounds(0, 0, getWidth(), getHeight());
        mask.draw(canvas);
        canvas.restoreToCount(layer);
    }
}
