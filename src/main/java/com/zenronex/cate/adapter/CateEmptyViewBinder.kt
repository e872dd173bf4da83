/*
 * A MultiType item binder that shows a fixed layout for a CateDataItem. It inflates
 * cate_empty_layout and binds nothing from the item.
 */
package com.zenronex.cate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenronex.cate.R
import com.zenronex.cate.data.CateDataItem
import com.drakeet.multitype.ItemViewBinder

class CateEmptyViewBinder : ItemViewBinder<CateDataItem, CateEmptyViewBinder.CateHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CateHolder {
        val root = inflater.inflate(R.layout.cate_empty_layout, parent, false)
        return CateHolder(root)
    }


    /**
     * Left empty because the layout is static, so none of the item's fields are read.
     */
    override fun onBindViewHolder(holder: CateHolder, item: CateDataItem) {
    }

    /**
     * Overridden with no work, so detaching needs no cleanup.
     */
    override fun onViewDetachedFromWindow(holder: CateHolder) {
    }


    class CateHolder(itemView: View) :RecyclerView.ViewHolder(itemView) {
    }
}
