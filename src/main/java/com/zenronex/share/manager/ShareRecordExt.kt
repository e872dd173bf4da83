/*
 * Decides from the current activity stack whether a share-launched purchase still counts as
 * direct, and whether a purchase came from a live room. Both functions read the stack that
 * ActivityStackRecorder fills and match screens only by class simple name, so renaming a listed
 * activity changes the result. getShareBuyType writes its verdict back into
 * ShareRecordManager.isRecordDirectPurchase, while isLiveRoomBuy only reads the stack and returns
 * a LiveRoomBuyData.
 */
package com.zenronex.share.manager

import android.util.Log
import com.zenronex.share.data.ShareType

fun getShareBuyType(){
    // Runs only while the session was launched by a share and still counts as direct; every branch
    // either keeps the flag true or sets it false, so once cleared it stays false until the
    // manager is reset.
    if(ShareRecordManager.isRecordDirectPurchase && ShareRecordManager.isLaunchedByShare){
        val pageVisitStrings = ShareRecordManager.getShareActivityStack()
        when(ShareRecordManager.shareType){
            ShareType.GOODS_DETAIL.value -> {
                // Counts screens anywhere in the stack, not their order; an empty stack leaves the
                // flag unchanged. Example: [GoodsDetailActivity, CouponPromotionActivity,
                // GoodsDetailActivity] gives counts 2 and 1, so the flag ends false, while one
                // detail screen and no coupon centre keeps it true.
                if (pageVisitStrings.size > 0){
                    var GoodsDetailActivityShareCount = 0
                    var CouponPromotionActivityCount = 0
                    pageVisitStrings.forEach {
                        if(it::class.java.simpleName == "GoodsDetailActivity"){
                            GoodsDetailActivityShareCount++
                        }
                        if(it::class.java.simpleName == "CouponPromotionActivity"){
                            CouponPromotionActivityCount++
                        }
                    }
                    if(GoodsDetailActivityShareCount == 1){
                        ShareRecordManager.isRecordDirectPurchase = true
                    }else if (GoodsDetailActivityShareCount >= 2){
                        ShareRecordManager.isRecordDirectPurchase = false
                    }

                    // Checked after the detail count, so a coupon-centre screen overrides a single
                    // detail screen.
                    if(CouponPromotionActivityCount == 1 ){//分享的商品在优惠券推广中心中加入购物车
                        ShareRecordManager.isRecordDirectPurchase = false
                    }
                }

                Log.d("CheckoutActivity", "ShareRecordManager 商品是否直接购买:"+ShareRecordManager.isRecordDirectPurchase)
            }
            // Only the GoodsDetailActivity count affects the flag here: one detail screen keeps it
            // true, while two or more clear it, for example a shared room followed by two product
            // pages.
            ShareType.LIVE_ROOM.value -> {
                var isHaveLiveRoomActivity = false
                if (pageVisitStrings.size > 0){
                    var GoodsDetailActivityShareCount = 0
                    pageVisitStrings.forEach {
                         isHaveLiveRoomActivity = it::class.java.simpleName =="LiveRoomActivity"
                        if(it::class.java.simpleName == "GoodsDetailActivity"){
                            GoodsDetailActivityShareCount++
                        }
                    }
                    if(GoodsDetailActivityShareCount == 1){
                        ShareRecordManager.isRecordDirectPurchase = true
                    }else if (GoodsDetailActivityShareCount >= 2){
                        ShareRecordManager.isRecordDirectPurchase = false
                    }

                }
                Log.d("CheckoutActivity", "ShareRecordManager 直播间是否直接购买:"+ShareRecordManager.isRecordDirectPurchase)
            }
            ShareType.ACTIVITY.value -> {
                if (pageVisitStrings.size > 0){
                    var ActivityActivityShareCount = 0
                    var GoodsDetailActivityShareCount = 0
                    var CateSecondActivityShareCount = 0
                    pageVisitStrings.forEach {
                        if(it::class.java.simpleName == "ActivityActivity"){
                            ActivityActivityShareCount++
                        }
                        if(it::class.java.simpleName == "GoodsDetailActivity"){
                            GoodsDetailActivityShareCount++
                        }

                        if(it::class.java.simpleName == "CateSecondActivity"){
                            CateSecondActivityShareCount++
                        }
                    }

                    // The activity-page count is checked first: two or more clears the flag; with
                    // exactly one, any CateSecondActivity clears it before the detail count is
                    // considered. Example: counts 1, 1, 0 keep it true; 1, 1, 1 clear it; zero
                    // activity pages leave it unchanged.
                    if(ActivityActivityShareCount >= 2){
                        ShareRecordManager.isRecordDirectPurchase = false
                    }else if (ActivityActivityShareCount == 1 ){
                        if(CateSecondActivityShareCount >= 1){//跳转与分享商品的详情中间，存在分类中 或者分类查看全部
                            ShareRecordManager.isRecordDirectPurchase = false //进入其他商品链接
                        }else if (GoodsDetailActivityShareCount == 1){
                            ShareRecordManager.isRecordDirectPurchase = true //正常直接购买
                        }else if(GoodsDetailActivityShareCount >= 2){//活动商品链接--》进入其他商品链接
                            ShareRecordManager.isRecordDirectPurchase = false
                        }
                    }
                    }
                Log.d("CheckoutActivity", "ShareRecordManager 活动是否直接购买:"+ShareRecordManager.isRecordDirectPurchase)
            }
        }
    }else{
        Log.d("CheckoutActivity", "ShareRecordManager 间接购买:")
    }
}
/**
 * Looks only at the top one to three stack entries; the result defaults to false, false, which is
 * also the result on an empty stack.
 */
fun isLiveRoomBuy():LiveRoomBuyData{
    var isLiveBuy = false
    var isFromJoinOrder = false
    val pageVisitStrings = ShareRecordManager.getShareActivityStack()
    if(pageVisitStrings.size > 0){
        // Index size-1 is the top of the Stack, the most recently created activity that is still
        // alive.
        val reversed = pageVisitStrings[(pageVisitStrings.size-1)]::class.java.simpleName
        when(reversed) {
            "LiveRoomActivity" -> {
                isLiveBuy = true
            }

            "GoodsDetailActivity" -> {
                if (pageVisitStrings.size >= 2
                    && pageVisitStrings[(pageVisitStrings.size-2)]::class.java.simpleName == "LiveRoomActivity"
                ) {
                    isLiveBuy = true
                }
            }

            "JoinOrderActivity" -> {
                // Needs at least three entries so that size-3 is a valid index. Example: [...,
                // LiveRoomActivity, GoodsDetailActivity, JoinOrderActivity] sets both flags, while
                // a stack of only the last two gives false.
                if (pageVisitStrings.size > 2){
                    val reversed1 = pageVisitStrings[(pageVisitStrings.size-2)]::class.java.simpleName
                    val reversed2 = pageVisitStrings[(pageVisitStrings.size-3)]::class.java.simpleName
                    if(reversed2 =="LiveRoomActivity" && reversed1 == "GoodsDetailActivity"){
                        isLiveBuy = true
                        isFromJoinOrder = true
                    }

                }
            }
        }

        Log.d("CheckoutActivity", "ShareRecordManager 是否在直播间购买的商品:"+isLiveBuy+" + 直播间id:"+ LiveRoomBuyManager.roomId)
    }

    return LiveRoomBuyData(isLiveBuy, isFromJoinOrder)
}
