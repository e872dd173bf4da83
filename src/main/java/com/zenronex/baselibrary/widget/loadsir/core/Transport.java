/*
 * Hands a Context and a View to the implementer to act on.
 */
package com.zenronex.baselibrary.widget.loadsir.core;

import android.content.Context;
import android.view.View;

/**
 * 中转接口
 *
 */
public interface Transport {
    void order(Context context, View view);
}
