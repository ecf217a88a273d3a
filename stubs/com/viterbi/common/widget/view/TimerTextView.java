// Stand-in for the maker's base library (com.viterbi.common): recording timer text (mm:ss) used by activity_camera.
package com.viterbi.common.widget.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/** {@code startTimer()} shows 00:00 and counts up each second; {@code stopTimer()} stops it. */
public class TimerTextView extends TextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long start;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long s = (SystemClock.elapsedRealtime() - start) / 1000;
            setText(String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
            handler.postDelayed(this, 1000);
        }
    };

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        handler.removeCallbacks(tick);
        start = SystemClock.elapsedRealtime();
        tick.run();
    }

    public void stopTimer() {
        handler.removeCallbacks(tick);
    }
}
