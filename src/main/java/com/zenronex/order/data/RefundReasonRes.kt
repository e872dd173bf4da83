package com.zenronex.order.data

// 获取退货原因列表返回
data class RefundReasonRes(var afterSaleTitle: String,// 售后类型标题
				   var afterSaleType: String="02",// 售后类型
				   var content: String,// 售后标题
				   var reasonList: List<RefundReson>,
				   // 退货原因
				   var isSupport : Boolean =true,
)
