/*
 * Groups a fullReduce entry's name and info text with its FullReduceProductItem list.
 */
package com.zenronex.checkout.model

import java.util.ArrayList

data class FullReduceData(
    val fullReduceName: String,
    val fullReduceInfo: String,
    val productList: ArrayList<FullReduceProductItem>
)
