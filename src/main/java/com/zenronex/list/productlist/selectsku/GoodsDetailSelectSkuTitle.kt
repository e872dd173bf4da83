/*
 * Heading data for one spec group; its holder shows only the name.
 */
package com.zenronex.list.productlist.selectsku

class GoodsDetailSelectSkuTitle(var name: String, var number: Int = 0)
