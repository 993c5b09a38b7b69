// Stand-in for the GPUImage lookup filter: keeps the lookup table bitmap (not applied, no shader).
package unnamed;

import android.graphics.Bitmap;

public class FilterGroup extends FilterEffect {

    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
