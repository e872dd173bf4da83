/*
 * Forwards a promotion id and optional coupon id to the promotion fetch call.
 */
package com.zenronex.goods.viewmodel

import com.zenronex.goods.service.joinOrderApiService

suspend fun JoinOrderViewModel.fetchPromotionCall(promotionId: String, couponId: String?) =
    joinOrderApiService.fetchPromotion(promotionId, couponId)
