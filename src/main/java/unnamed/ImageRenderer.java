/*
 * Shows a bitmap through a FilterRenderer drawn by a GLSurfaceView, and produces filtered bitmaps
 * offscreen with the same FilterEffect. Each setter updates the shared renderer and then asks the
 * view to redraw; nothing is drawn while no glView is set. renderToBitmap first has the GL thread
 * release the filter, then renders through an OffscreenBuffer sized to the input. Afterwards it
 * hands the filter and the stored bitmap back to the on-screen renderer.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

public class ImageRenderer {

    /**
     * Assigned by the caller. While it is null, requestRender does nothing and renderToBitmap
     * skips the GL-thread handoff.
     */
    public GLSurfaceView glView;
    /**
     * The last image passed to setImage. It is restored onto the on-screen renderer after
     * offscreen rendering and becomes null after clearImage or setScaleType.
     */
    public Bitmap bitmap;
    public final FilterRenderer renderer;
    private FilterEffect filter;
    private ScaleType scaleType;
    private final Context context;

    public enum ScaleType {
        CENTER_INSIDE,
        CENTER_CROP
    }

    public ImageRenderer(Context context) {
        // CENTER_CROP is the default until setScaleType is called.
        this.scaleType = ScaleType.CENTER_CROP;
        if (isOpenGLES2Supported(context)) {
            this.context = context;
            this.filter = new FilterEffect();
            this.renderer = new FilterRenderer(this.filter);
            return;
        }
        throw new IllegalStateException("OpenGL ES 2.0 is not supported on this phone.");
    }

    private boolean isOpenGLES2Supported(Context context) {
        // reqGlEsVersion keeps the major version in its upper 16 bits, so 131072 (2 << 16) means
        // version 2.0, and any higher version also passes.
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getDeviceConfigurationInfo().reqGlEsVersion >= 131072;
    }

    public void requestRender() {
        if (this.glView != null) {
            this.glView.requestRender();
        }
    }

    public void setFilter(FilterEffect filter) {
        this.filter = filter;
        this.renderer.setFilter(this.filter);
        requestRender();
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Passes false to the renderer's flag argument in the same way the offscreen path does.
        this.renderer.setImageBitmap(bitmap, false);
        requestRender();
    }

    /**
     * Also deletes the current image and forgets the bitmap, so setImage must be called again
     * before anything shows or getOutputBitmap can run.
     */
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        this.renderer.setScaleType(scaleType);
        this.renderer.deleteImage();
        this.bitmap = null;
        requestRender();
    }

    public void clearImage() {
        this.renderer.deleteImage();
        this.bitmap = null;
        requestRender();
    }

    /**
     * Needs a bitmap set by setImage since the last clearImage or setScaleType, because
     * renderToBitmap reads its width and height.
     */
    public Bitmap getOutputBitmap() {
        return renderToBitmap(this.bitmap);
    }

    public Bitmap renderToBitmap(Bitmap image) {
        // The filter is destroyed on the GL thread, through runOnDraw, before being reused
        // offscreen. The calling thread blocks until that runnable has set released.
        if (this.glView != null) {
            final boolean[] released = {false};
            // The on-screen image is dropped here; it is set again from the bitmap field once
            // offscreen rendering ends.
            this.renderer.deleteImage();
            this.renderer.runOnDraw(new Runnable() {
                @Override
                public void run() {
                    synchronized (ImageRenderer.this.filter) {
                        ImageRenderer.this.filter.destroy();
                        released[0] = true;
                        ImageRenderer.this.filter.notify();
                    }
                }
            });
            // Block until the GL thread has released the filter.
            synchronized (this.filter) {
                // The render is requested while this thread holds the filter lock. The runnable
                // needs that lock, so it cannot set the flag and notify until wait() has released
                // it. The loop also covers spurious wakeups.
                requestRender();
                try {
                    while (!released[0]) {
                        this.filter.wait();
                    }
                } catch (InterruptedException e) {
                    // On interrupt the stack trace is printed, and offscreen rendering goes ahead
                    // without waiting further.
                    e.printStackTrace();
                }
            }
        }
        FilterRenderer effectRenderer = new FilterRenderer(this.filter);
        // Rotation is fixed at NORMAL, but the flip flags are copied, so the output keeps the
        // mirroring shown on screen.
        effectRenderer.setRotation(Rotation.NORMAL, this.renderer.isFlippedHorizontally(), this.renderer.isFlippedVertically());
        effectRenderer.setScaleType(this.scaleType);
        // The buffer takes the input's size, so a 1080x1920 bitmap yields a 1080x1920 result
        // whatever the view's size.
        OffscreenBuffer buffer = new OffscreenBuffer(image.getWidth(), image.getHeight());
        buffer.setRenderer(effectRenderer);
        // The image is set only after setRenderer has attached the renderer to the buffer.
        effectRenderer.setImageBitmap(image, false);
        Bitmap result = buffer.getBitmap();
        // The filter is destroyed again after offscreen use, before setFilter hands it back to the
        // on-screen renderer.
        this.filter.destroy();
        effectRenderer.deleteImage();
        buffer.destroy();
        this.renderer.setFilter(this.filter);
        if (this.bitmap != null) {
            this.renderer.setImageBitmap(this.bitmap, false);
        }
        requestRender();
        return result;
    }
}
