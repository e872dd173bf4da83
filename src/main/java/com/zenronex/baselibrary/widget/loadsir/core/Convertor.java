/*
 * Maps a data value to the Callback class that represents it.
 */
package com.zenronex.baselibrary.widget.loadsir.core;

import com.zenronex.baselibrary.widget.loadsir.callback.Callback;

/**
 * 将数据映射为对应的 Callback 类型
 *
 */
public interface Convertor<T> {
    Class<? extends Callback> map(T t);
}
