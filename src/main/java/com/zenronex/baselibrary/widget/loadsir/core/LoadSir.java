/*
 * Collects state classes and a default. Each register call then wraps the target in a new
 * LoadLayout, creates fresh instances of every added state by reflection, shows the default and
 * returns a LoadService over that layout. The settings stay on this LoadSir, so each later
 * register uses whatever has been added by then.
 */
package com.zenronex.baselibrary.widget.loadsir.core;

import com.zenronex.baselibrary.widget.loadsir.callback.Callback;
import com.zenronex.baselibrary.widget.loadsir.target.ActivityTarget;
import com.zenronex.baselibrary.widget.loadsir.target.ITarget;
import com.zenronex.baselibrary.widget.loadsir.target.ViewTarget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wraps a view or an activity's content in a LoadLayout that knows the given load states.
 */
public class LoadSir {

    /**
     * Tried in this order; the first whose equals accepts the target wraps it, and none accepting
     * is an error.
     */
    private final List<ITarget> targets = Arrays.asList(new ViewTarget(), new ActivityTarget());
    private final List<Class<? extends Callback>> callbacks = new ArrayList<>();
    private Class<? extends Callback> defaultCallback;

    public LoadSir addCallback(Class<? extends Callback> callback) {
        callbacks.add(callback);
        return this;
    }

    /**
     * The state shown right after register; without one the content stays visible.
     */
    public LoadSir setDefaultCallback(Class<? extends Callback> callback) {
        defaultCallback = callback;
        return this;
    }

    public LoadService<Object> register(Object target, Callback.OnReloadListener onReloadListener) {
        // With no convertor, showWithConvertor on the returned service shows the page content.
        return register(target, onReloadListener, null);
    }

    public <T> LoadService<T> register(Object target, Callback.OnReloadListener onReloadListener,
                                       Convertor<T> convertor) {
        ITarget wrapper = null;
        for (ITarget t : targets) {
            if (t.equals(target)) {
                wrapper = t;
                break;
            }
        }
        if (wrapper == null) {
            throw new IllegalArgumentException("LoadSir cannot wrap " + target);
        }
        LoadLayout loadLayout = wrapper.replaceView(target, onReloadListener);
        for (Class<? extends Callback> callback : callbacks) {
            try {
                // Each state class needs a no-argument constructor this code can call, or
                // registration fails with IllegalStateException. A class added twice is built
                // twice, and the second instance replaces the first in the layout.
                loadLayout.setupCallback(callback.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + callback.getName(), e);
            }
        }
        if (defaultCallback != null) {
            // The default must be among the added classes or already held by the layout; otherwise
            // showCallback throws.
            loadLayout.showCallback(defaultCallback);
        }
        return new LoadService<>(convertor, loadLayout);
    }
}
