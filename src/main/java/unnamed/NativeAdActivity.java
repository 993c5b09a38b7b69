/*
 * Loads a native ad through Facebook's ads SDK and builds the on-screen unit once the ad arrives.
 * loadNativeAd stores an optional view to reveal, creates the ad for the given placement id,
 * attaches a listener and starts loading, so all layout work happens later in onAdLoaded. That
 * callback inflates ad_unit into native_ad_container, fills it from the ad's metadata, adds the
 * AdChoices view, registers the clickable views and then shows the reveal view. Both containers
 * must be in the activity's layout before the ad loads.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.elveren.pic.pipcamera.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdActivity extends CoreActivity {
    private NativeAd nativeAd;
    private LinearLayout adContainer;
    private LinearLayout adView;
    /**
     * Optional view that is set VISIBLE only after the unit is built and registered; null means
     * there is nothing to reveal.
     */
    private View revealView;

    public void loadNativeAd(String adDeclaredId, View revealView){
        this.revealView = revealView;
        nativeAd = new NativeAd(this, adDeclaredId);
        nativeAd.setAdListener(new FacebookAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                if (nativeAd != null) {
                    // Detaches the ad from any views it was registered with earlier, so the
                    // registration at the end of this callback is the only one.
                    nativeAd.unregisterView();
                }

                // Add the Ad view into the ad container.
                adContainer = findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(NativeAdActivity.this);
                // Inflate the Ad view.
                adView = (LinearLayout) inflater.inflate(R.layout.ad_unit, adContainer, false);
                adContainer.addView(adView);

                // Create native UI using the ad metadata.
                ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);

                // Download and display the cover image.
                nativeAdMedia.setNativeAd(nativeAd);


                // Looked up on the activity, not inside the inflated unit, so this container must
                // belong to the activity's own layout.
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(NativeAdActivity.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);


                // Register the ad views to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdIcon);
                clickableViews.add(nativeAdBody);
                clickableViews.add(nativeAdSocialContext);
                clickableViews.add(nativeAdCallToAction);

                // adContainer is registered as the ad's view, and only these five views act as
                // click targets; the media view is not among them.
                nativeAd.registerViewForInteraction(adContainer, clickableViews);

                // Runs last and only after a successful load, so the reveal view appears only when
                // the unit is fully populated.
                if(NativeAdActivity.this.revealView != null)
                    NativeAdActivity.this.revealView.setVisibility(View.VISIBLE);


            }
        });
        // Loading starts only after the listener is set, so the loaded callback is not missed.
        nativeAd.loadAd();
    }

    }
