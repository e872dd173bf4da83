/*
 * Replaces the classic load-more footer's state texts with the app's own wording in both
 * constructors, after the superclass has built the footer.
 */
package com.zenronex.baselibrary.refresh.footer

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * The load-more footer with the app's wording; subclasses replace the texts for their lists.
 */
open class ZenronexClassicsFooter : ClassicsFooter {

    constructor(context: Context) : super(context) {
        useAppTexts()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        useAppTexts()
    }

    private fun useAppTexts() {
        mTextPulling = "上拉加载更多"
        mTextRelease = "释放立即加载"
        mTextLoading = "加载中..."
        mTextRefreshing = "加载中..."
        // Empty, so no text is shown when loading finishes.
        mTextFinish = ""
        mTextFailed = "加载失败"
        mTextNothing = "── 没有更多了 ──"
    }
}
