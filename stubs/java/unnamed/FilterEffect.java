// Stand-in for the GPUImage base filter. No shader is run here, so the filter draws the image as
// it is and holds nothing to release.
package unnamed;

public class FilterEffect {

    public FilterEffect() {
    }

    public void destroy() {
        // Nothing to release: the stand-in allocates no GL resources.
    }
}
