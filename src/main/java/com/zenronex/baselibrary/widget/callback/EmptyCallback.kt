package com.zenronex.baselibrary.widget.callback

import com.zenronex.R
import com.zenronex.baselibrary.widget.loadsir.callback.Callback

/**
 * Shows layout_empty; a tap on it loads the page again.
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty
}
