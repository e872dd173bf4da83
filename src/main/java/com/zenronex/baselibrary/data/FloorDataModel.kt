/*
 * Holds one page of product items and paging info.
 */
package com.zenronex.baselibrary.data

data class FloorDataModel(
    var list: List<ProductItemData>,
    val total: Int,
    val pageNum: Int,
    val pageSize: Int,
    val hasNextPage: Boolean,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var floorId: String? = null
}
