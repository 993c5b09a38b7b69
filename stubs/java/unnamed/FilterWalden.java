// Stand-in for the GPUImage "Walden" Instagram-style filter; no shader is run, the image is drawn as is.
package unnamed;

import android.content.Context;

public class FilterWalden extends FilterEffect {

    public FilterWalden(Context context) {
        super();
    }
}
