/*
 * Wraps goods detail data as a distinct type for special promotion items.
 */
package com.zenronex.list.recommend.big.model

import com.zenronex.baselibrary.data.GoodsDetailData

data class RecommendBigPromotionSpecial(val recommend: GoodsDetailData)
