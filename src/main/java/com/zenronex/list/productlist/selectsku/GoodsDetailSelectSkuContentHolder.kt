/*
 * Binds one SKU spec row to a label view and forwards taps to the OnLableClick callback. The
 * MultiType adapter inflates the row layout in onCreateViewHolder, then onBindViewHolder sets
 * single, irrevocable selection and the row's labels before wiring the listener. Each tap reports
 * the label, its position in the row and the row's index, so the receiver knows which spec group
 * changed.
 */
package com.zenronex.list.productlist.selectsku

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenronex.baselibrary.data.SpecSKUSectionItemModel
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.list.R
import com.drakeet.multitype.ViewHolderInflater

class GoodsDetailSelectSkuContentHolder(private val labelClick: OnLableClick) : ViewHolderInflater<GoodsDetailSelectSkuContent, GoodsDetailSelectSkuContentHolder.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitleName: CnrLabelsSkuView = itemView.findViewById(R.id.tvtitlename)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsDetailSelectSkuContent) {
        holder.tvTitleName.selectType = CnrLabelsSkuView.SelectType.SINGLE_IRREVOCABLY
        holder.tvTitleName.isLabelSingle = true
        holder.tvTitleName.labels = item.skuShape

        holder.tvTitleName.setOnLabelClickListener { _, data, position, _ ->
            "sku面板 当前position: ${holder.bindingAdapterPosition}".loge()
            // The cast holds because the labels come from skuShape, which is a list of
            // SpecSKUSectionItemModel.
            labelClick.onLabel(data as SpecSKUSectionItemModel, position, item.index)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_sku_content, parent, false))
    }
}
