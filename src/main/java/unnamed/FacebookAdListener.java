package unnamed;

/**
 * Only failures and clicks are reported, both under "Facebook Ads"; the other two callbacks do
 * nothing.
 */
public class FacebookAdListener implements com.facebook.ads.d {

    @Override
    public void a(com.facebook.ads.a ad) {

    }

    @Override
    public void a(com.facebook.ads.a ad, com.facebook.ads.c error) {
        ErrorReporter.reportEvent(new vx("Facebook Ads")
            .a("Type","Native-AdFailedToLoad")
            .a("Message",error.b()));
    }

    @Override
    public void b(com.facebook.ads.a ad) {
        ErrorReporter.reportEvent(new vx("Facebook Ads")
                .a("Type","Native Click")
                .a("Id", ad.a()));
    }

    @Override
    public void c(com.facebook.ads.a ad) {

    }
}
