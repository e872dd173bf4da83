package com.zenronex.order.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter

/**
 * 订单-商品列表底部加载提示View
 */
@SuppressLint("RestrictedApi")
class ProductFooterView : ZenronexClassicsFooter {
    /**
     * Only this constructor replaces the footer texts; an instance built through the AttributeSet
     * constructor keeps the texts ZenronexClassicsFooter sets.
     */
    constructor(context: Context) : super(context) {
        mTextFinish = ""
        mTextLoading = "加载中..."
        mTextNothing = "── 没有更多商品啦 ──"
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
}
