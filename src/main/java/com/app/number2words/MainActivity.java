/*
 * Wires the screen: Convert asks AdvertisePlay to show its loaded interstitial, and
 * AdvertisePlay's action hands the typed text to ConvertIND, whose answer comes back through
 * conversionResultIND. The tests check that a tap still converts when no ad is ready or an ad
 * fails to show.
 */
package com.app.number2words;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alnorio.android.numberconvertercore.ConversionResult;
import com.alnorio.android.numberconvertercore.ConvertIND;
import com.app.number2words.classes.AdvertisePlay;

/**
 * The app's one screen: a typed number is converted to words after the interstitial ad.
 */
public class MainActivity extends Activity implements ConvertIND.CallbackConvertIND {

    private EditText number;
    private TextView words;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        number = findViewById(R.id.number);
        words = findViewById(R.id.words);

        final ConvertIND convertIND = new ConvertIND(this);
        AdvertisePlay.attachActivity(this);
        final AdvertisePlay advertisePlay = new AdvertisePlay();
        advertisePlay.setAction(new AdvertisePlay.Action() {
            @Override
            public void onDoAction() {
                // The field is read when AdvertisePlay runs the action, not at the tap.
                convertIND.convertNumberToWord(number.getText().toString());
            }
        });
        advertisePlay.create();

        findViewById(R.id.convert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advertisePlay.showLoadedAds();
            }
        });
    }

    @Override
    public void conversionResultIND(ConversionResult result) {
        // Each reading goes on its own line, so 100000 shows as One Lakh, then One Hundred
        // Thousand below it.
        words.setText(TextUtils.join("\n", result.getResult()));
    }
}
