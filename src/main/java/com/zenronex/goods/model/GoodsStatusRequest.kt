/*
 * Bundles a list of goods with one address into a single request value.
 */
package com.zenronex.goods.model

import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.data.Good

data class GoodsStatusRequest(val goodsList: List<Good>, val address: Address)
