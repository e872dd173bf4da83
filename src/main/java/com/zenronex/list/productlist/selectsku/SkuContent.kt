/*
 * Holds one SKU text and an outOfStock integer that defaults to 0.
 */
package com.zenronex.list.productlist.selectsku

class SkuContent(var content: String,var outOfStock:Int=0)
