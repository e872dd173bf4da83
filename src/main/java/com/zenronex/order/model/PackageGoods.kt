/*
 * Holds a nullable imageUrl plus skucode, batchId and quantity, all as mutable strings.
 */
package com.zenronex.order.model

data class PackageGoods(var imageUrl:String?, var skucode:String, var batchId: String, var quantity: String)
