/*
 * Top item holder for the goods detail screen whose label tap opens the discount information
 * dialog. A guest is sent to the login page for a result with the activity's LOGIN_CODE, and
 * nothing else happens. A logged-in user sees the dialog unless the computed goods status is
 * REMOVE_FROM_THE_SHELF.
 */
package com.zenronex.goods.ui

import androidx.lifecycle.LifecycleOwner

import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.goods.item.basetop.GoodsDetailBaseUiHolder
import com.zenronex.goods.model.GoodsStatus
import com.zenronex.goods.utils.getGoodsStatus
import com.zenronex.goods.viewmodel.GoodsDetailViewModel

class GoodsDetailTopItemHolder(
    private val goodsDetailActivity: GoodsDetailActivity,
    model: GoodsDetailViewModel,
    owner: LifecycleOwner
) : GoodsDetailBaseUiHolder(goodsDetailActivity, model, owner) {

    override fun onItemOnClickLable() {
        val isLogin = CacheUtil.isLogin()
        if (!isLogin) {
            CommonRouteUtil.commonService.navigatePageForResult(
                "/Login/LoginActivity",
                goodsDetailActivity,
                goodsDetailActivity.LOGIN_CODE
            )
            return
        } else {
            // The last argument is true when the purchase limit is below 1, for example a limit of
            // 0. Detail fields are passed as null while data is not loaded.
            val goodState = getGoodsStatus(
                goodsDetailActivity.goodsDetailData?.goodsState,
                goodsDetailActivity.goodsDetailData?.hasStock,
                goodsDetailActivity.goodsDetailData?.canBuy,
                goodsDetailActivity.limitNum < 1
            )
            if (goodState == GoodsStatus.REMOVE_FROM_THE_SHELF) return
            //打开优惠信息
            goodsDetailActivity.openDiscountInformationDialog()
        }
    }

    override fun onItemOnClickBuyMenoy() {

    }

}
