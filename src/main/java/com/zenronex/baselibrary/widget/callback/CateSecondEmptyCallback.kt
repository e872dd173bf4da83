/*
 * A Callback subclass that supplies the empty-state layout and answers true to every reload event.
 */
package com.zenronex.baselibrary.widget.callback

import android.content.Context
import android.view.View
import com.zenronex.R
import com.zenronex.baselibrary.widget.loadsir.callback.Callback

class CateSecondEmptyCallback : Callback() {
    override fun onCreateView(): Int =R.layout.layout_cate_second_empty

    /**
     * Returns true whatever the context or view, including nulls.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}
