// Stand-in for the GPUImage "Nashville" Instagram-style filter; no shader is run, the image is drawn as is.
package unnamed;

import android.content.Context;

public class FilterNashville extends FilterEffect {

    public FilterNashville(Context context) {
        super();
    }
}
