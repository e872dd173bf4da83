package com.zenronex.goods.item.purchasenotes

/**
 * 购买须知
 */
class GoodsDetailPurchaseNotes(val content: String?)
