package com.zalsator.store.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Counts 60 seconds down on the button: while counting the button is disabled, shows the seconds
 * left in colorCounting; when done it shows its original text again in colorNormal and is enabled.
 */
public class MyCountTimer extends CountDownTimer {

    private static final long MILLIS_IN_FUTURE = 60 * 1000;
    private static final long COUNT_DOWN_INTERVAL = 1000;

    private final Button button;
    private final int colorNormal;
    private final int colorCounting;
    private final CharSequence normalText;

    public MyCountTimer(Button button, int colorNormal, int colorCounting) {
        super(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL);
        this.button = button;
        this.colorNormal = colorNormal;
        this.colorCounting = colorCounting;
        this.normalText = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setTextColor(colorCounting);
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setText(normalText);
        button.setTextColor(colorNormal);
        button.setEnabled(true);
    }
}
