package com.zenronex.baselibrary.widget.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * The page's own content, shown when loading went well. It is never inflated: it wraps the view
 * the target already had.
 */
public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}
