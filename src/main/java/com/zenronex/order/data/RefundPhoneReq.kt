package com.zenronex.order.data

// 获取售后联系电话请求
data class RefundPhoneReq(var type: String)
