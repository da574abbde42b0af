package com.app.number2words.classes;

import android.os.Looper;

import com.app.number2words.MainActivity;
import com.app.number2words.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoogleAdsTest {

    @Test
    public void aFailedLoadLeavesNoAdReadySoConvertRunsAtOnce() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AdvertisePlay.googleAds.setAdUnitId("");
        AdvertisePlay.googleAds.loadAd();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Seven", StartApp.convert(activity, "7"));
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }
}
