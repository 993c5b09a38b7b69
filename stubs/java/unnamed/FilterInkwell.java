// Stand-in for the GPUImage "Inkwell" Instagram-style filter; no shader is run, the image is drawn as is.
package unnamed;

import android.content.Context;

public class FilterInkwell extends FilterEffect {

    public FilterInkwell(Context context) {
        super();
    }
}
