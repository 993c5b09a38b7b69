package com.elveren.pic.pipcamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.elveren.pic.pipcamera.ui.activity.b.StartActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.Host;

import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    private static final String WEB = "http://play.google.com/store/apps/details?id=";

    @ClassRule
    public static final TestRule SERVER = Host.updateServer("{\"update\": false}");

    @Test
    public void rateUsTileOpensTheStoreApp() {
        StartActivity activity = StartTest.launch();
        activity.findViewById(R.id.layoutFifth).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.photoapp", market.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT, market.getFlags());
    }

    @Test
    public void withoutStoreAppRatingAndStoreOpenTheWebPage() {
        StartActivity activity = StartTest.launch();
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.browser";
        browser.activityInfo.name = "com.browser.Main";
        // Each web link is registered separately, one for the app's own id and one for an
        // arbitrary other package.
        for (String id : new String[] {"com.example.photoapp", "org.sample"}) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(WEB + id)), browser);
        }
        activity.openAppRating();
        assertEquals(WEB + "com.example.photoapp", shadowOf(activity).getNextStartedActivity().getDataString());
        AppUtils.openStore(activity, "org.sample");
        assertEquals(WEB + "org.sample", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
