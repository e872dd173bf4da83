/*
 * A callable that opens the live room page from the goods detail activity, passing the stored room
 * id and live type as page arguments.
 */
package com.zenronex.goods.ui

import com.zenronex.baselibrary.router.XRouter

internal class GoodsDetailLiveRoomNavigator(
    private val goodsDetailActivity: GoodsDetailActivity,
    private val roomId: String,
    private val liveType: String
) : () -> Unit {
    override fun invoke() {
        XRouter.navigatePageArgs(goodsDetailActivity, "/live/liveRoom", roomId, liveType)
    }
}
