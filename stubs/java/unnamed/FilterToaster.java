// Stand-in for the GPUImage "Toaster" Instagram-style filter; no shader is run, the image is drawn as is.
package unnamed;

import android.content.Context;

public class FilterToaster extends FilterEffect {

    public FilterToaster(Context context) {
        super();
    }
}
