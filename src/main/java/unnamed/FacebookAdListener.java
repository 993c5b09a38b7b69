/*
 * Handles Facebook ad callbacks. Load errors and clicks are reported as "Facebook Ads" events
 * whose type attribute is paired with the error message or the placement id; loads and impressions
 * do nothing.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public class FacebookAdListener implements com.facebook.ads.AdListener {

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {
        DeviceReporter.reportEvent(new ReportBuilder("Facebook Ads")
            .putAttribute("Type","Native-AdFailedToLoad")
            .putAttribute("Message",error.getErrorMessage()));
    }

    @Override
    public void onAdClicked(Ad ad) {
        DeviceReporter.reportEvent(new ReportBuilder("Facebook Ads")
                .putAttribute("Type","Native Click")
                .putAttribute("Id", ad.getPlacementId()));
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
