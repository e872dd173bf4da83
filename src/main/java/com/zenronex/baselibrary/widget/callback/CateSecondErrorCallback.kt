/*
 * A Callback subclass that only supplies the error layout resource for its view.
 */
package com.zenronex.baselibrary.widget.callback

import com.zenronex.R
import com.zenronex.baselibrary.widget.loadsir.callback.Callback

class CateSecondErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_cate_second_error
}
