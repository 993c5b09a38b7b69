// Stand-in for the AdMob AdListener: every callback is a no-op meant to be overridden.
package unnamed;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    // Opened.
    public void a() {
    }

    // Loaded.
    public void b() {
    }

    // Clicked.
    public void d() {
    }

    // Left the application.
    public void e() {
    }

    // Impression.
    public void f() {
    }
}
