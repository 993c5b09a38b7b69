// Stand-in for the GPUImage pixel buffer: draws the renderer's image into a plain bitmap of the
// buffer's size (scaled, centred and flipped), without OpenGL and without running any shader.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class OffscreenBuffer {

    private final int width;
    private final int height;
    private FilterRenderer renderer;

    public OffscreenBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setRenderer(FilterRenderer renderer) {
        this.renderer = renderer;
    }

    public Bitmap getBitmap() {
        renderer.runPendingOnDraw();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Bitmap image = renderer.getImage();
        if (image == null) {
            return output;
        }
        float scaleX = (float) width / image.getWidth();
        float scaleY = (float) height / image.getHeight();
        float scale = renderer.getScaleType() == ImageRenderer.ScaleType.CENTER_INSIDE
                ? Math.min(scaleX, scaleY)
                : Math.max(scaleX, scaleY);
        float drawWidth = image.getWidth() * scale;
        float drawHeight = image.getHeight() * scale;
        float left = (width - drawWidth) / 2f;
        float top = (height - drawHeight) / 2f;

        Canvas canvas = new Canvas(output);
        canvas.scale(renderer.isFlippedHorizontally() ? -1f : 1f,
                renderer.isFlippedVertically() ? -1f : 1f,
                width / 2f, height / 2f);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(image, null, new RectF(left, top, left + drawWidth, top + drawHeight), paint);
        return output;
    }

    /**
     * Only drops the renderer; GPUImage's buffer also tears down its EGL context, which this one
     * never creates.
     */
    public void destroy() {
        renderer = null;
    }
}
