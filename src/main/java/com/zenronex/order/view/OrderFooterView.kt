/*
 * List footer whose code-only constructor sets an empty finish text and order-specific loading and
 * no-more texts; the XML constructor keeps the parent's texts.
 */
package com.zenronex.order.view

import android.content.Context
import android.util.AttributeSet
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter

class OrderFooterView : ZenronexClassicsFooter {

    constructor(context: Context) : super(context) {
        mTextFinish = ""
        mTextLoading = "加载中..."
        mTextNothing = "── 没有更多订单啦 ──"
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

}
