// Stand-in for the GPUImage "1977" Instagram-style filter; no shader is run, the image is drawn as is.
package unnamed;

import android.content.Context;

public class Filter1977 extends FilterEffect {

    public Filter1977(Context context) {
        super();
    }
}
