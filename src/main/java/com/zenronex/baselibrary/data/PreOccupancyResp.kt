/*
 * Holds a pre-occupancy result for one goods item: state, stock, message and occupy transaction
 * ids.
 */
package com.zenronex.baselibrary.data

data class PreOccupancyResp(
    val commonId: String,
    val dwId: String,
    val dwSpecsId: String,
    val goodsId: String,
    val message: String,
    val occupyTransactionIdList: List<String>,
    val state: Int,
    val stock: Int
)
