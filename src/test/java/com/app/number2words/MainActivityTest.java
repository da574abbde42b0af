/*
 * Robolectric tests that type, tap and read the screen through StartApp.convert.
 * InterstitialAd.show writes one log line under the InterstitialAd tag for each ad it shows, so
 * adsShown counts the ads shown. Ad loads answer by a post to the main looper, so an ad becomes
 * ready only once the looper is idled.
 */
package com.app.number2words;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its views and
        // AdvertisePlay exist before any tap.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the first interstitial load.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String convert(String typed) throws InterruptedException {
        return StartApp.convert(activity, typed);
    }

    private int adsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void convertShowsTheWordsOrTheConvertersMessage() throws InterruptedException {
        assertEquals("One Thousand Two Hundred Thirty Four", convert("1234"));
        assertEquals("This is not a number", convert("12a"));
        assertEquals("No number to convert.", convert(""));
    }

    @Test
    public void convertShowsTheLoadedAdFirstAndConvertsAtOnceWhenNoneIsReady()
            throws InterruptedException {
        // Records every text the words view takes, so both the first and the second answer can be
        // checked after the two taps.
        final List<String> shown = new ArrayList<>();
        ((TextView) activity.findViewById(R.id.words)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        EditText number = activity.findViewById(R.id.number);
        number.setText("1");
        // InterstitialAd.show logs and then calls the dismiss callback at once, so this tap's ad
        // is shown and closed within performClick.
        activity.findViewById(R.id.convert).performClick();
        assertEquals(1, adsShown());
        // The next ad has not loaded yet, so this tap converts without one.
        number.setText("2");
        activity.findViewById(R.id.convert).performClick();
        // At most 500 rounds of 10 ms, about five seconds; each idle runs whatever was posted to
        // the main looper, including the next ad's load answer.
        for (int i = 0; i < 500 && !shown.containsAll(Arrays.asList("One", "Two")); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.containsAll(Arrays.asList("One", "Two")));
        assertEquals(1, adsShown());

        // The ad closed after the first tap loaded the next one.
        assertEquals("Three", convert("3"));
        assertEquals(2, adsShown());
    }

    @Test
    public void readsTheOneTwoAndThreeDigitTablesAndZeros() throws InterruptedException {
        assertEquals("Seven", convert("7"));
        assertEquals("Nineteen", convert("19"));
        // The leading zero adds nothing, so 05 reads like 5.
        assertEquals("Five", convert("05"));
        assertEquals("One Hundred Five", convert("105"));
        // Any run of zeros reads as Zero.
        assertEquals("Zero", convert("00"));
        assertEquals("Zero", convert("0000"));
    }

    @Test
    public void readsLargeNumbersInEveryGrouping() throws InterruptedException {
        assertEquals("One Lakh\nOne Hundred Thousand", convert("100000"));
        // With twenty digits the 1 stands at 10^19, read as One Maha Sankh or, as 100 × 10^17, One
        // Hundred Sankh.
        assertTrue(convert("10000000000000000000").startsWith("One Maha Sankh\nOne Hundred Sankh\n"));
        // The maha part, One Lakh, has two readings, each said before every split of the rest.
        List<String> lines = Arrays.asList(convert("1000001000000000000000000").split("\n"));
        // The number is 10^24 + 10^18: 10^24 / 10^19 leaves 100000 above maha sankh, and the 10^18
        // below is Ten Sankh.
        assertTrue(lines.contains("One Lakh maha sankh Ten Sankh"));
        assertTrue(lines.contains("One Hundred Thousand maha sankh Ten Sankh"));
    }
}
