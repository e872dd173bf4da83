package com.zenronex.order.data

// 获取售后联系电话返回
data class RefundPhoneRes(var phone: String? = null)
