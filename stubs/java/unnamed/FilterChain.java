// Stand-in for the GPUImage filter group (a chain of filters); empty, so it draws the image as is.
package unnamed;

public class FilterChain extends FilterEffect {

    public FilterChain() {
    }
}
