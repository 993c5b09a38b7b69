// Stand-in for the GPUImage "Brannan" Instagram-style filter; no shader is run, the image is drawn as is.
package unnamed;

import android.content.Context;

public class FilterBrannan extends FilterEffect {

    public FilterBrannan(Context context) {
        super();
    }
}
