/*
 * Holds one product entry parsed from JSON by Gson, together with nested live-stream and video
 * details and a list of discount labels; the SerializedName annotations read the keys
 * goodsSaleNumStr, live, video and type into differently named properties.
 */
package com.zenronex.baselibrary.data

import com.zenronex.baselibrary.widget.view.LabelTagData
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only goodsState, goodsImageSrc, activityPrice, activityType, saleMethod and type are var, so
 * only these can change after parsing.
 */
data class ProductItemData(
    var goodsState:Int,
    val commonId:String,
    val goodsName:String,
    val shortGoodsName:String,
    val imageName:String,
    val goodsSource:String,
    var goodsImageSrc: String,
    val goodsPrice: String,
    var activityPrice: String,
    val directDescentPrice: String,
    @SerializedName("goodsSaleNumStr")
    val goodsSaleNum: String,
    val hasStock:Boolean,
    val isLiving:Int,

    @SerializedName("live")
    val liveData: LiveData,
    @SerializedName("video")
    val videoData: VideoData,
    val crossBorder:Int,
    val discountList: ArrayList<LabelTagData>,
    var activityType: String,
    var saleMethod: Int,
    @SerializedName("type")
    var type: Int
){
    companion object{
        const val TYPE_PRODUCT = 1
        const val TYPE_LIVING = 2
        const val TYPE_ACTIVITY = 3
    }
    data class LiveData(
        val liveStatus:String,
        val livingImage:String,
        val liveUrl:String,
        val roomId: String,
        val liveType:String,
    )

    /**
     * videoUrl is filled from the JSON key videoName, not from a key named videoUrl.
     */
    data class VideoData(@SerializedName("videoName")val videoUrl:String, val firstFrameImage:String)
}
