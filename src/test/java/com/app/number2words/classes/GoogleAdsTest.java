/*
 * Tests that an ad which fails to show or to load does not block the converter, and that a
 * GoogleAds listener may show the ad from inside its load callback. InterstitialAd.show writes its
 * log line only when the activity is not finishing, and both tests count those lines.
 */
package com.app.number2words.classes;

import android.app.Activity;
import android.os.Looper;

import com.app.number2words.MainActivity;
import com.app.number2words.StartApp;
import com.google.android.gms.ads.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoogleAdsTest {

    @Test
    public void anAdThatFailsToShowOrToLoadLetsConvertRun() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling delivers the first load, so an ad is ready before the activity finishes.
        shadowOf(Looper.getMainLooper()).idle();
        // The stand-in fails to show an ad on a finishing activity; the next load, for an empty
        // ad unit, fails.
        activity.finish();
        AdvertisePlay.googleAds.setAdUnitId("");

        // The loaded ad fails to show on the finishing activity, yet Seven still appears.
        assertEquals("Seven", StartApp.convert(activity, "7"));
        assertFalse(AdvertisePlay.googleAds.isAdReady());
        // With no ad ready, this tap converts without one, and neither tap logged an ad.
        assertEquals("Eight", StartApp.convert(activity, "8"));
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }

    @Test
    public void theListenerCanShowTheAdItHearsLoaded() {
        // get() skips setup, so the activity is never created; it is not finishing, so show logs.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        final GoogleAds googleAds = new GoogleAds(activity);
        googleAds.setAdUnitId("unit");
        googleAds.makeAdRequest();
        googleAds.setAdListener(new GoogleAds.AdListener() {
            @Override
            public void onAdLoaded() {
                googleAds.show();
            }

            @Override
            public void onAdFailedToLoad() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdDismissed() {
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
            }
        });
        googleAds.loadAd();
        shadowOf(Looper.getMainLooper()).idle();

        // One log line means show ran once, from inside onAdLoaded.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
