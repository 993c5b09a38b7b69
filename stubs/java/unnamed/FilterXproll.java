// Stand-in for the GPUImage "Xproll" Instagram-style filter; no shader is run, the image is drawn as is.
package unnamed;

import android.content.Context;

public class FilterXproll extends FilterEffect {

    public FilterXproll(Context context) {
        super();
    }
}
