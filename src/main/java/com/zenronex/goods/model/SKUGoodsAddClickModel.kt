package com.zenronex.goods.model

/**
 * The limit of the spu paired with the package row whose add button was tapped.
 */
data class SKUGoodsAddClickModel(
    val limitCount: GoodsLimitCountModel, val itemData: JoinOrderSKUPackageModel
)
