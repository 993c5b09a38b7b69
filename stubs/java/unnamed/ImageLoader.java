// Stand-in for Blurry: scales the source down by the sampling factor, box-blurs it and shows the
// result in an ImageView. The work is done synchronously; the source bitmap is not modified.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageLoader {

    // Three box passes approximate a Gaussian blur.
    private static final int PASSES = 3;

    private int radius = 25;
    private int sampling = 1;
    private Bitmap source;

    private ImageLoader() {
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public ImageLoader setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public ImageLoader setSampling(int sampling) {
        this.sampling = sampling;
        return this;
    }

    public ImageLoader setSource(Bitmap source) {
        this.source = source;
        return this;
    }

    public void into(ImageView view) {
        int width = Math.max(1, source.getWidth() / sampling);
        int height = Math.max(1, source.getHeight() / sampling);
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        for (int pass = 0; pass < PASSES; pass++) {
            for (int shift = 0; shift < 32; shift += 8) {
                boxBlur(pixels, temp, width, height, shift);
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        view.setImageBitmap(result);
    }

    // One horizontal then one vertical box pass over the channel at the given bit shift.
    private void boxBlur(int[] pixels, int[] temp, int width, int height, int shift) {
        int window = radius * 2 + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int sum = 0;
            for (int i = -radius; i <= radius; i++) {
                sum += channel(pixels[row + clamp(i, width)], shift);
            }
            for (int x = 0; x < width; x++) {
                temp[row + x] = sum / window;
                sum += channel(pixels[row + clamp(x + radius + 1, width)], shift)
                        - channel(pixels[row + clamp(x - radius, width)], shift);
            }
        }
        for (int x = 0; x < width; x++) {
            int sum = 0;
            for (int i = -radius; i <= radius; i++) {
                sum += temp[clamp(i, height) * width + x];
            }
            for (int y = 0; y < height; y++) {
                int index = y * width + x;
                pixels[index] = (pixels[index] & ~(0xFF << shift)) | ((sum / window) << shift);
                sum += temp[clamp(y + radius + 1, height) * width + x] - temp[clamp(y - radius, height) * width + x];
            }
        }
    }

    private static int channel(int color, int shift) {
        return (color >>> shift) & 0xFF;
    }

    // Clamps an index to the edge, so the border pixels extend outwards.
    private static int clamp(int index, int size) {
        return index < 0 ? 0 : (index >= size ? size - 1 : index);
    }
}
