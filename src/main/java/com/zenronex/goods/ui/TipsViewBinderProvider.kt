package com.zenronex.goods.ui

import com.zenronex.goods.adapter.JoinTipsViewBinder

/**
 * 创建 JoinTipsViewBinder
 */
internal fun TipsViewBinderProvider(): () -> JoinTipsViewBinder = {
    JoinTipsViewBinder()
}
