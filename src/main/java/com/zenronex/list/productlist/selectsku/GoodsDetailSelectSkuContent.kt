/*
 * Holds one SKU spec row: its labels and the row index reported on clicks.
 */
package com.zenronex.list.productlist.selectsku

import com.zenronex.baselibrary.data.SpecSKUSectionItemModel

class GoodsDetailSelectSkuContent(var index: Int = 0, var skuShape: List<SpecSKUSectionItemModel>)
