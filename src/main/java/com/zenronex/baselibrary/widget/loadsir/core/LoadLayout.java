/*
 * Holds one Callback per class and swaps its single child to show the chosen state's view.
 * setupCallback registers states and showCallback switches between them by class. currentCallback
 * remembers the class on show, so asking for it again does nothing. The success state keeps the
 * context and listener it was built with; every other state gets this layout's context and reload
 * listener.
 */
package com.zenronex.baselibrary.widget.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenronex.baselibrary.widget.loadsir.callback.Callback;
import com.zenronex.baselibrary.widget.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Takes the place of the wrapped view and shows exactly one of its registered states at a time.
 */
public class LoadLayout extends FrameLayout {

    /**
     * Keyed by class, so registering a second callback of the same class replaces the first.
     */
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> currentCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback callback) {
        setupCallback(callback);
        showCallback(SuccessCallback.class);
    }

    public void setupCallback(Callback callback) {
        // SuccessCallback already received its context and listener through its constructor.
        if (!(callback instanceof SuccessCallback)) {
            callback.setCallback(getContext(), onReloadListener);
        }
        callbacks.put(callback.getClass(), callback);
    }

    public void showCallback(Class<? extends Callback> status) {
        Callback callback = callbacks.get(status);
        // Asking for a state that was never registered is an error, not a no-op.
        if (callback == null) {
            throw new IllegalArgumentException(status.getSimpleName() + " is not registered");
        }
        if (status == currentCallback) {
            return;
        }
        View view = callback.getRootView();
        // The view may still sit in another parent, such as the place the wrapped content came
        // from. A view can have only one parent, so addView would throw.
        if (view.getParent() instanceof ViewGroup && view.getParent() != this) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        removeAllViews();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        currentCallback = status;
    }

    /**
     * Lets the caller change a state's view, for example its message, before or while it shows.
     */
    public void setCallBack(Class<? extends Callback> status, Transport transport) {
        Callback callback = callbacks.get(status);
        if (callback != null && transport != null) {
            // getRootView inflates the state's layout if it has not been shown yet. An unknown
            // class or a null transport is ignored.
            transport.order(getContext(), callback.getRootView());
        }
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }
}
