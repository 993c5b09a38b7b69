// Stand-in for the GPUImage "EarlyBird" Instagram-style filter; no shader is run, the image is drawn as is.
package unnamed;

import android.content.Context;

public class FilterEarlyBird extends FilterEffect {

    public FilterEarlyBird(Context context) {
        super();
    }
}
