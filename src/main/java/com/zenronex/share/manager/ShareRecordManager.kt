/*
 * Holds the process-wide state of a share-launched session: the shared target kind and id, the
 * sharer, and whether checkout still counts as a direct purchase. setShareInfo starts a session by
 * resetting this state, and getShareBuyType later updates the direct-purchase flag from the
 * activity stack.
 */
package com.zenronex.share.manager

import android.app.Activity
import android.util.Log
import com.zenronex.baselibrary.base.SaleChannelManager
import com.zenronex.share.data.ShareType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Stack

object ShareRecordManager {
     private val records = mutableListOf<String>() // 存储访问记录



    fun getShareActivityStack(): Stack<Activity> {
        return ActivityStackRecorder.getActivityStack()
    }

    /**
     * Clears ids to empty strings rather than null, sets shareType to -1, and empties the shared
     * activity stack and the sale channel id; isLaunchedByShare and the visit records are left
     * unchanged.
     */
    fun resetActivityStack(isDirectPurchase:Boolean = true) {
        isRecordDirectPurchase = isDirectPurchase
        shareMemberId = ""
        shareCommonId = ""
        shareLiveId = ""
        shareActivityId = ""
        shareType = -1
        isExitShareActivity = false
        isExitShareProduct = false
        ActivityStackRecorder.clear()
        SaleChannelManager.saleChannelId = ""
    }
//分享是否跳转的分享商品id
    var isExitShareProduct = false
//分享是否跳转的分享参与活动id
    var isExitShareActivity = false
//分享商品id
    var shareCommonId:String? = null
//分享参与活动id
    var shareActivityId:String? = null
//分享直播间id
    var shareLiveId:String? = null
    var shareType:Int? = null
//  是否使用分享跳转(外部调起app)
    var isLaunchedByShare = false
//    是否直接购买
     var isRecordDirectPurchase = true

     fun recordPageVisit(pageName: Activity) {
         if(isLaunchedByShare){
             val timestamp =
                 SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                     .format(Date())
             val logEntry = "访问页面: $pageName"
             records.add(logEntry)
             savePageVisitLog(logEntry)
         }
    }

    /**
     * Entries are text built from the activity's toString, so this removes the first entry with
     * identical text.
     */
    fun removePageVisit(pageName: Activity){
        val logEntry = "访问页面: $pageName"
        records.remove(logEntry)
    }

    private fun savePageVisitLog(logEntry: String) {
        println("保存日志: $logEntry")
    }

    fun getRecords(): List<String> {
        records.forEach {
            Log.d("ShareRecordManager", "获取所有记录信息"+it)
        }
        return records
    }

    //分享人id
    var shareMemberId:String? = null
    /**
     * Resets first, so the direct-purchase flag returns to true; an unmatched type stores no id
     * but still sets shareType and marks the session as share-launched.
     */
    fun setShareInfo(memberId:String? = null,shareLandingId:String,type:Int){
        resetActivityStack()
        when(type){
            ShareType.GOODS_DETAIL.value -> {
                shareCommonId = shareLandingId
                Log.d("CheckoutActivity", "ShareRecordManager 分享人id=:${memberId}  分享商品shareCommonId=$shareLandingId")
            }
            ShareType.ACTIVITY.value -> {
                shareActivityId = shareLandingId
                Log.d("CheckoutActivity", "ShareRecordManager 分享人id=:${memberId}  分享活动shareActivityId=$shareLandingId")
            }
            ShareType.LIVE_ROOM.value -> {
                shareLiveId = shareLandingId
                Log.d("CheckoutActivity", "ShareRecordManager 分享人id=:${memberId}  分享直播间shareLiveId=$shareLandingId")
            }
        }
        shareType = type
        shareMemberId = memberId
        isLaunchedByShare = true
    }
}
