package com.zenronex.goods.item.starvip

/**
 * Carries no data; an instance only marks where GoodsDetailStarVipHolder draws its row.
 */
class GoodsDetailStarVip
