// Stand-in for the GPUImage "Hefe" Instagram-style filter; no shader is run, the image is drawn as is.
package unnamed;

import android.content.Context;

public class FilterHefe extends FilterEffect {

    public FilterHefe(Context context) {
        super();
    }
}
