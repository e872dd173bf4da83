package com.zenronex.goods.ui

import com.zenronex.goods.adapter.JoinTipsEmptyViewBinder

/**
 * 创建 JoinTipsEmptyViewBinder
 */
internal fun TipsEmptyViewBinderProvider(): () -> JoinTipsEmptyViewBinder = {
    JoinTipsEmptyViewBinder()
}
