/*
 * Paging and identifier parameters for a request; pageSize alone may be null.
 */
package com.zenronex.baselibrary.data

data class RequestFloorDataModel(
    val pageNum: Int,
    val pageSize: Int?,
    val pageRequestId: String,
    val contentId: String,
    val floorId:String
)
