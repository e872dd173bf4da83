package com.zenronex.baselibrary.widget.loadsir.core;

import com.zenronex.baselibrary.widget.loadsir.callback.Callback;
import com.zenronex.baselibrary.widget.loadsir.callback.SuccessCallback;

/**
 * The handle a page keeps after registering a view with LoadSir: it switches that view between
 * the page content and the load states.
 */
public class LoadService<T> {

    private final LoadLayout loadLayout;
    private final Convertor<T> convertor;

    LoadService(Convertor<T> convertor, LoadLayout loadLayout) {
        this.convertor = convertor;
        this.loadLayout = loadLayout;
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    /**
     * Shows the state the convertor picks for this result; without a convertor, the page content.
     */
    public void showWithConvertor(T t) {
        showCallback(convertor == null ? SuccessCallback.class : convertor.map(t));
    }

    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
