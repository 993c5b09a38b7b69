// Stand-in for the GPUImage renderer. No OpenGL: it keeps the image, scale type and flips, and an
// OffscreenBuffer draws the image from them; queued runnables run when the buffer draws.
package unnamed;

import android.graphics.Bitmap;

import java.util.LinkedList;
import java.util.Queue;

public class FilterRenderer {

    private final Queue<Runnable> runOnDraw = new LinkedList<Runnable>();
    private FilterEffect filter;
    private Bitmap image;
    private ImageRenderer.ScaleType scaleType = ImageRenderer.ScaleType.CENTER_CROP;
    private boolean flipHorizontal;
    private boolean flipVertical;

    public FilterRenderer(FilterEffect filter) {
        this.filter = filter;
    }

    public void setFilter(FilterEffect filter) {
        this.filter = filter;
    }

    /**
     * With recycle, the given bitmap is recycled once it has been copied.
     */
    public void setImageBitmap(Bitmap bitmap, boolean recycle) {
        synchronized (this) {
            image = recycle ? bitmap.copy(Bitmap.Config.ARGB_8888, false) : bitmap;
        }
        if (recycle) {
            bitmap.recycle();
        }
    }

    public void setScaleType(ImageRenderer.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void deleteImage() {
        synchronized (this) {
            image = null;
        }
    }

    public void runOnDraw(Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.add(runnable);
        }
    }

    // Only Rotation.NORMAL exists, so there is nothing to rotate; the flips are kept.
    public void setRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    public boolean isFlippedHorizontally() {
        return flipHorizontal;
    }

    public boolean isFlippedVertically() {
        return flipVertical;
    }

    synchronized Bitmap getImage() {
        return image;
    }

    ImageRenderer.ScaleType getScaleType() {
        return scaleType;
    }

    // Runs the queued runnables in order, including any they queue themselves.
    void runPendingOnDraw() {
        while (true) {
            Runnable next;
            synchronized (runOnDraw) {
                next = runOnDraw.poll();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }
}
