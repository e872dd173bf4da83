package com.zenronex.goods.item.recommended

/**
 * Empty marker type; only its class selects the title row.
 */
class GoodsDetailRecomendTitle
