// Stand-in for the GPUImage "Lomo" Instagram-style filter; no shader is run, the image is drawn as is.
package unnamed;

import android.content.Context;

public class FilterLomo extends FilterEffect {

    public FilterLomo(Context context) {
        super();
    }
}
