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
        DeviceReporter.reportEvent(new ReportBuilder("Facebook Ads")
            .putAttribute("Type","Native-AdFailedToLoad")
            .putAttribute("Message",error.b()));
    }

    @Override
    public void b(com.facebook.ads.a ad) {
        DeviceReporter.reportEvent(new ReportBuilder("Facebook Ads")
                .putAttribute("Type","Native Click")
                .putAttribute("Id", ad.a()));
    }

    @Override
    public void c(com.facebook.ads.a ad) {

    }
}
