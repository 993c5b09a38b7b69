// Stand-in for Blurry: scales the source down by the sampling factor, box-blurs it and shows the
// result in an ImageView. The work is done synchronously; the source bitmap is not modified.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

public class ImageLoader {

    private static final int DEFAULT_RADIUS = 25;
    private static final int DEFAULT_SAMPLING = 1;
    // Three box passes approximate a Gaussian blur.
    private static final int PASSES = 3;

    private int radius = DEFAULT_RADIUS;
    private int sampling = DEFAULT_SAMPLING;
    private Bitmap source;

    private ImageLoader() {
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public ImageLoader setRadius(int radius) {
        if (radius < 0) {
            throw new IllegalArgumentException("radius must not be negative: " + radius);
        }
        this.radius = radius;
        return this;
    }

    public ImageLoader setSampling(int sampling) {
        if (sampling < 1) {
            throw new IllegalArgumentException("sampling must be at least 1: " + sampling);
        }
        this.sampling = sampling;
        return this;
    }

    public ImageLoader setSource(Bitmap source) {
        this.source = source;
        return this;
    }

    public void into(ImageView view) {
        if (source == null) {
            throw new IllegalStateException("No source bitmap set.");
        }
        view.setImageBitmap(blur(source, radius, sampling));
    }

    private static Bitmap blur(Bitmap source, int radius, int sampling) {
        Bitmap readable = source;
        if (Build.VERSION.SDK_INT >= 26 && source.getConfig() == Bitmap.Config.HARDWARE) {
            readable = source.copy(Bitmap.Config.ARGB_8888, false);
        }
        int width = Math.max(1, readable.getWidth() / sampling);
        int height = Math.max(1, readable.getHeight() / sampling);
        // May return the source itself when the size is unchanged; it is only read from below.
        Bitmap scaled = Bitmap.createScaledBitmap(readable, width, height, true);

        int count = width * height;
        int[] pixels = new int[count];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);

        // Colour channels are premultiplied by alpha while blurring, so transparent pixels do not
        // bleed their (invisible) colour into their neighbours.
        int[] a = new int[count];
        int[] r = new int[count];
        int[] g = new int[count];
        int[] b = new int[count];
        for (int i = 0; i < count; i++) {
            int color = pixels[i];
            int alpha = color >>> 24;
            a[i] = alpha;
            r[i] = (((color >> 16) & 0xFF) * alpha + 127) / 255;
            g[i] = (((color >> 8) & 0xFF) * alpha + 127) / 255;
            b[i] = ((color & 0xFF) * alpha + 127) / 255;
        }

        if (radius > 0) {
            int[] temp = new int[count];
            for (int pass = 0; pass < PASSES; pass++) {
                boxBlur(a, temp, width, height, radius);
                boxBlur(r, temp, width, height, radius);
                boxBlur(g, temp, width, height, radius);
                boxBlur(b, temp, width, height, radius);
            }
        }

        for (int i = 0; i < count; i++) {
            int alpha = a[i];
            int red = 0;
            int green = 0;
            int blue = 0;
            if (alpha > 0) {
                red = Math.min(255, (r[i] * 255 + alpha / 2) / alpha);
                green = Math.min(255, (g[i] * 255 + alpha / 2) / alpha);
                blue = Math.min(255, (b[i] * 255 + alpha / 2) / alpha);
            }
            pixels[i] = (alpha << 24) | (red << 16) | (green << 8) | blue;
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        if (scaled != source && scaled != readable) {
            scaled.recycle();
        }
        if (readable != source) {
            readable.recycle();
        }
        return result;
    }

    // One horizontal then one vertical box pass over a single channel, in place.
    private static void boxBlur(int[] channel, int[] temp, int width, int height, int radius) {
        int window = radius * 2 + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int sum = 0;
            for (int i = -radius; i <= radius; i++) {
                sum += channel[row + clamp(i, width)];
            }
            for (int x = 0; x < width; x++) {
                temp[row + x] = (sum + window / 2) / window;
                sum += channel[row + clamp(x + radius + 1, width)] - channel[row + clamp(x - radius, width)];
            }
        }
        for (int x = 0; x < width; x++) {
            int sum = 0;
            for (int i = -radius; i <= radius; i++) {
                sum += temp[clamp(i, height) * width + x];
            }
            for (int y = 0; y < height; y++) {
                channel[y * width + x] = (sum + window / 2) / window;
                sum += temp[clamp(y + radius + 1, height) * width + x] - temp[clamp(y - radius, height) * width + x];
            }
        }
    }

    // Clamps an index to the edge, so the border pixels extend outwards.
    private static int clamp(int index, int size) {
        return index < 0 ? 0 : (index >= size ? size - 1 : index);
    }
}
