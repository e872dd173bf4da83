/*
 * A single static ticker, posted on a main-looper handler, holds the countdown. initCountDown
 * cancels any earlier ticker, builds a new one with its own remaining seconds and runs it at once.
 * The ticker writes hours, minutes and seconds as two-digit text, then reposts itself a second
 * later until it reaches zero. exit removes the pending post and forgets the ticker. Because the
 * state is static, starting a second countdown always ends the first.
 */
package net.selrozo.b2b2c.android.common;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * 秒杀倒计时: one countdown for the whole app, shown as hours, minutes and seconds in three text
 * views and lowered once a second. exit() stops it.
 */
public class CountDownHelper {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Runnable ticker;

    public static void initCountDown(final TextView tvHour, final TextView tvMinute, final TextView tvSec, final long seconds) {
        // Clears the previous ticker first, so only the latest three TextViews are updated.
        exit();
        ticker = new Runnable() {
            // Each ticker keeps its own remaining count, copied from seconds.
            long left = seconds;

            @Override
            public void run() {
                // A negative start is shown as 00:00:00 and not rescheduled.
                if (left < 0) {
                    left = 0;
                }
                // For example, 3725 seconds shows 01, 02, 05; hours are not capped, so 100 hours
                // shows "100".
                tvHour.setText(twoDigits(left / 3600));
                tvMinute.setText(twoDigits(left % 3600 / 60));
                tvSec.setText(twoDigits(left % 60));
                // At zero it draws 00:00:00 once more and stops posting; the ticker stays
                // referenced until exit is called.
                if (left > 0) {
                    left--;
                    handler.postDelayed(this, 1000);
                }
            }
        };
        // The first frame is drawn synchronously, so the call must come from the main thread, as
        // the TextViews require.
        ticker.run();
    }

    public static void exit() {
        if (ticker != null) {
            handler.removeCallbacks(ticker);
            // Setting the ticker to null makes a second exit a no-op.
            ticker = null;
        }
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
