/*
 * Shows short or long toasts through one static Toast. Off the main thread, the call is reposted
 * to the main looper and rerun there. On the main thread, the previous toast is cancelled before a
 * new one is made and shown.
 */
package net.selrozo.b2b2c.android.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import net.selrozo.b2b2c.android.common.MyShopApplication;

/**
 * 吐司：one Toast at a time; a new message replaces the one on screen. It may be called from any
 * thread, and with a null context (the application's is used then).
 */
public class TToast {

    /**
     * Only the last toast shown; kept so the next call can cancel it.
     */
    private static Toast toast;
    /**
     * Created on the first call from a background thread and reused after that.
     */
    private static Handler mainHandler;

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int resId) {
        // The resource string is resolved on the calling thread, with the application as the
        // fallback context.
        Context ctx = context == null ? MyShopApplication.getInstance() : context;
        show(ctx, ctx.getResources().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(final Context context, final String msg, final int duration) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(context, msg, duration);
                }
            });
            return;
        }
        // The application context is used because the toast outlives the call in a static field;
        // for example, a toast made from a closed activity does not keep that activity referenced.
        Context appContext = (context == null ? MyShopApplication.getInstance() : context).getApplicationContext();
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(appContext, msg, duration);
        toast.show();
    }
}
