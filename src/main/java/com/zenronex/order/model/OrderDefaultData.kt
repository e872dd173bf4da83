package com.zenronex.order.model

import android.os.CountDownTimer

/*
   订单管理页面初始化用的数据
 */
data class OrderDefaultData(
        // 直播状态
        val liveStatus: String,
        // 图文直播图片
        val livingImage: String,
        val liveUrl: String,
        // 订单ID
        val orderId: String,
        var buttonData: List<String>,
        val productList: ArrayList<OrderProductItem>,
        var countDownTimer: CountDownTimer? = null
)
