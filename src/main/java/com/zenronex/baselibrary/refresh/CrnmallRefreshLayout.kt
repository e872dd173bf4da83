package com.zenronex.baselibrary.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The app's pull-to-refresh / load-more container. Pages put a ZenronexClassicsFooter in it for
 * load-more; subclasses change how touches are taken.
 */
open class CrnmallRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs)
