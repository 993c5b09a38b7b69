// Stand-in for the GPUImage "Valencia" Instagram-style filter; no shader is run, the image is drawn as is.
package unnamed;

import android.content.Context;

public class FilterValencia extends FilterEffect {

    public FilterValencia(Context context) {
        super();
    }
}
