/*
 * Callback for a SKU label tap, giving the label, its position and the row index.
 */
package com.zenronex.list.productlist.selectsku

import com.zenronex.baselibrary.data.SpecSKUSectionItemModel

interface OnLableClick {
    fun onLabel(data: SpecSKUSectionItemModel, position: Int, parentPosition: Int)
}
