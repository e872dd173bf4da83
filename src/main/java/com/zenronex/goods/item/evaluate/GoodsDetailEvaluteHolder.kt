/*
 * Inflates the evaluation row layout into an empty view holder, and binding sets nothing, so the
 * row shows only what the layout itself draws.
 */
package com.zenronex.goods.item.evaluate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belralix.goods.R
import com.drakeet.multitype.ViewHolderInflater

class GoodsDetailEvaluteHolder : ViewHolderInflater<GoodsDetailEvalute, GoodsDetailEvaluteHolder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing false leaves attaching to the RecyclerView, while parent still supplies the
        // layout params.
        val view: View = inflater.inflate(R.layout.item_goods_detail_evalute, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsDetailEvalute) {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
