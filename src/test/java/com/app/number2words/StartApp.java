package com.app.number2words;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on Robolectric, its host here, and types each of -Dnumbers (split on ';') into
 * it, printing what the screen shows: mvn -q test -Dtest=StartApp -Dnumbers="1234;;12a"
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String typed : System.getProperty("numbers", "1234").split(";", -1)) {
            System.out.println("Number: " + typed);
            System.out.println(convert(activity, typed));
        }
    }

    /** Types the number, taps Convert and waits for ConvertIND's answer on the main looper. */
    public static String convert(MainActivity activity, String typed) throws InterruptedException {
        TextView words = activity.findViewById(R.id.words);
        ((EditText) activity.findViewById(R.id.number)).setText(typed);
        words.setText("");
        activity.findViewById(R.id.convert).performClick();
        for (int i = 0; i < 500 && words.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return words.getText().toString();
    }
}
