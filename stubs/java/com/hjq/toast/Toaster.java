/*
 * Stand-in for Toaster (com.github.getActivity:Toaster, on jitpack only): shows short toasts on
 * the main thread, with the gravity and the layout set up at start. The layout's TextView with id
 * android.R.id.message (or its first TextView) gets the text. Only the members this app calls;
 * written from its callers, not from the library's code.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class Toaster {

    private static Application application;
    private static int gravity = -1;
    private static int layoutId;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setGravity(int g) {
        gravity = g;
    }

    /** The layout a toast is shown in. */
    public static void setView(int layout) {
        layoutId = layout;
    }

    public static void showShort(final CharSequence text) {
        if (application == null || text == null || text.length() == 0) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    show(text);
                }
            });
        }
    }

    @SuppressWarnings("deprecation")
    private static void show(CharSequence text) {
        Toast toast;
        View view = layoutId != 0 ? LayoutInflater.from(application).inflate(layoutId, null) : null;
        TextView message = view == null ? null : findText(view);
        if (message != null) {
            message.setText(text);
            toast = new Toast(application);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        }
        if (gravity != -1) toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    private static TextView findText(View view) {
        View byId = view.findViewById(android.R.id.message);
        if (byId instanceof TextView) return (TextView) byId;
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView t = findText(group.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
