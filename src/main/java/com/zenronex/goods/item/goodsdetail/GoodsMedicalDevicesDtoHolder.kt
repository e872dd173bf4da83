/*
 * Renders a medical device's registration details as a two-column table inside a multitype list
 * item. On bind, each non-blank field becomes a caption/value row in a fixed order, and the rows
 * go to a fresh MedicalDevicesAdapter on the inner RecyclerView. Tapping the expand control
 * reveals the container, hides the control and sets the inner list's height to wrap_content. The
 * adapter field and expand flag belong to the inflater, so every item it binds shares them.
 */
package com.zenronex.goods.item.goodsdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belralix.goods.R
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.goods.adapter.MedicalDevicesAdapter
import com.zenronex.goods.widget.MedicalDeviceDtoItemDecoration
import com.drakeet.multitype.ViewHolderInflater

class GoodsMedicalDevicesDtoHolder :
    ViewHolderInflater<GoodsDetailData.GoodsMedicalDevicesDto, GoodsMedicalDevicesDtoHolder.ViewHolder>() {

    /**
     * Reassigned on every bind, so it always refers to the adapter of the most recently bound
     * item.
     */
    var medicalDevicesAdapter: MedicalDevicesAdapter = MedicalDevicesAdapter(emptyList())

    /**
     * Looks up the inner table list, its container and the expand control once per inflated view,
     * so later binds reuse them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivrv: RecyclerView = itemView.findViewById(R.id.ivrv)
        var linlayout: LinearLayout = itemView.findViewById(R.id.medical_ll)
        var tvbt: LinearLayout = itemView.findViewById(R.id.medical_linear_expand)

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the view itself, and passing parent
        // still lets the XML root's layout params apply.
        val view = inflater.inflate(R.layout.item_goods_medical_devicesdto, parent, false)
        return ViewHolder(view)
    }

    private var isExpand = false
    override fun onBindViewHolder(holder: ViewHolder, item: GoodsDetailData.GoodsMedicalDevicesDto) {
        // Set on every bind, which replaces the previous listener, so a recycled holder acts on
        // its current views only.
        holder.tvbt.setOnClickListener {
            // Expansion is one-way: once the control is GONE, nothing here shows it again or
            // restores the container's earlier state.
            if (holder.tvbt.visibility == View.VISIBLE) {
                holder.linlayout.visibility = View.VISIBLE
                holder.tvbt.visibility = View.GONE
                // 展开布局时，取消高度限制
                holder.linlayout.visibility = View.VISIBLE
                // Changes the existing layout params in place, and the notify on the next line
                // makes the list lay out again with the new height.
                holder.ivrv.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT // 取消高度限制为wrap_content
                holder.ivrv.adapter?.notifyDataSetChanged()
            }
            isExpand = !isExpand
        }
        holder.ivrv.setBackground(
            ContextCompat.getDrawable(
                holder.ivrv.context,
                R.drawable.table_border
            )
        )

        // Rows appear in the order of the checks below, and a null, empty or whitespace-only field
        // is left out, so an item with only produceName and licenseNo set gives two rows and an
        // item with none gives an empty table.
        val medicalDevicesTableRows = mutableListOf<MedicalDevicesTableRow>()

        item.produceName?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("产品名称", it)) }
        item.licenseNo?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("生产许可证编号", it)) }
        item.modelInfo?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("型号", it)) }
        item.specificationInfo?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("规格", it)) }
        item.certificateNo?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("医疗器械备案凭证编号", it)) }
        item.certificateNumValidityStr?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("医疗器械备案凭证有效期", it)) }
        item.registerCertificateNo?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("医疗器械注册证编号", it)) }
        item.registerCertificateNumValidityStr?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("医疗器械注册证有效期", it)) }
        item.nameOfRegistrant?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("注册人名称", it)) }
        item.manufacturerName?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("生产企业或受托生产企业名称", it)) }
        item.structureAndComposition?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("结构及组成", it)) }
        item.inhibitions?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("禁忌", it)) }
        item.scopeOfApplication?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("适用范围/预期用途", it)) }
        item.domicileOfRegistrant?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("注册人住所", it)) }
        item.productionAddress?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("生产地址", it)) }
        item.manageCategoriesStr?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("管理类别", it)) }
        item.storageConditions?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("生产存储条件", it)) }
        item.expirationTime?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("使用期限", it)) }
        item.agentName?.takeIf { it.isNotBlank() }?.let { medicalDevicesTableRows.add(MedicalDevicesTableRow("进口医疗器械代理人名称", it)) }



        medicalDevicesAdapter = MedicalDevicesAdapter(medicalDevicesTableRows)
        holder.ivrv.adapter = medicalDevicesAdapter
        // A recycled holder keeps the decorations from earlier binds, so one is added only when
        // none of this type is present; adding one on every bind would apply it repeatedly.
        if ((0 until holder.ivrv.itemDecorationCount).none { holder.ivrv.getItemDecorationAt(it) is MedicalDeviceDtoItemDecoration }) {
            holder.ivrv.addItemDecoration(MedicalDeviceDtoItemDecoration())
        }
    }
}
