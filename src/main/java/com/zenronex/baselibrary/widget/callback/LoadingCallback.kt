package com.zenronex.baselibrary.widget.callback

import android.content.Context
import android.view.View
import com.zenronex.R
import com.zenronex.baselibrary.widget.loadsir.callback.Callback

/**
 * Shows layout_loading. A tap while loading asks for nothing.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading

    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}
