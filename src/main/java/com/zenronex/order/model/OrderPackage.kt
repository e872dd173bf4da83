/*
 * Describes one shipment package: courier, packaged goods, delivery address and tracking entries.
 */
package com.zenronex.order.model

/**
 * isSelect defaults to false so callers may omit it; four fields may be null.
 */
data class OrderPackage(
        var packageCode:String,
        var expressCode:String?,
        var companyId:String,
        var companyName:String?,
        var companyUrl:String,
        var packageGoodsList:List<PackageGoods>,
        var isSelect:Boolean = false ,
        var addressInfo: AddressInfo?,
        var logisticTracksResult: List<LogisticTracksResult>,
        var deliverStatus: String?) {
}
