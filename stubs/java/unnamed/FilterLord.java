// Stand-in for the GPUImage "Lord" Instagram-style filter; no shader is run, the image is drawn as is.
package unnamed;

import android.content.Context;

public class FilterLord extends FilterEffect {

    public FilterLord(Context context) {
        super();
    }
}
