package com.zenronex.baselibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The spinning indicator of the loading state.
 */
class MaterialProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
    }
}
