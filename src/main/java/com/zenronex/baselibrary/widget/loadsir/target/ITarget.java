/*
 * Strategy for wrapping a target: equals tests whether it applies, and replaceView swaps in a
 * LoadLayout.
 */
package com.zenronex.baselibrary.widget.loadsir.target;

import com.zenronex.baselibrary.widget.loadsir.callback.Callback;
import com.zenronex.baselibrary.widget.loadsir.core.LoadLayout;

/**
 * 可以看成是一个中间处理接口
 *
 */
public interface ITarget {

    boolean equals(Object obj);

    LoadLayout replaceView(Object target, Callback.OnReloadListener onReloadListener);
}
