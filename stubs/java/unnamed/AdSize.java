// Stand-in for the AdMob AdSize; only the smart banner size is used.
package unnamed;

public class AdSize {

    // Smart banner: full screen width, height chosen by the view.
    public static final AdSize g = new AdSize();

    private AdSize() {
    }
}
