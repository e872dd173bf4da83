/*
 * Binds the row for choosing a sku, choosing a delivery address and viewing delivery services. The
 * address text prefers the address cached by CacheUtil and falls back to a prompt. It is later
 * updated from the view model's fristAddress LiveData, which each holder observes once. The sku
 * line joins the split full specs with the view model's unit name, and each service becomes a
 * short label. Taps are forwarded to the abstract onItemSKU, onItemAddress and onItemService, and
 * the row spans the full grid width.
 */
package com.zenronex.goods.item.skuadress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belralix.goods.R
import com.belralix.goods.databinding.ItemGoodsDetailSkuAddressServeBinding
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.widget.view.LabelTagData
import com.zenronex.goods.utils.StringUtil
import com.zenronex.list.productlist.viewmodel.AddressViewModel
import com.drakeet.multitype.ViewHolderInflater

abstract class GoodsDetailSkuAddressServiceHolder(private var requestGoodsDetailViewModel: AddressViewModel,private var lifecycleOwner:LifecycleOwner) : ViewHolderInflater<GoodsDetailSkuAdress, GoodsDetailSkuAddressServiceHolder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding:ItemGoodsDetailSkuAddressServeBinding
        /**
         * True once this holder observes fristAddress, so rebinding does not register more
         * observers.
         */
        var addressObserved = false
        init {
            binding = ItemGoodsDetailSkuAddressServeBinding.bind(itemView)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsDetailSkuAdress) {
        // Read on every bind; with no cached default the text becomes the "请选择地址" prompt.
        val defaultAddress = CacheUtil.getDefaultAddress()
        defaultAddress?.let {
            holder.binding.tvAddress.text = it.getAddress()
        }?: holder.binding.tvAddress.setText("请选择地址")
        // The listener is cleared explicitly because holders are recycled. Without this, a holder
        // last bound to an item with isShowGoodsSku true would keep opening the sku picker.
        if (!item.isShowGoodsSku){
            //不可选择sku时隐藏更多箭头
            holder.binding.ivMore.visibility = View.GONE
            holder.binding.tvShowSku.setOnClickListener(null)
        }else{
            holder.binding.ivMore.visibility = View.VISIBLE
            holder.binding.tvShowSku.setOnClickListener {
                onItemSKU(item,holder.binding.tvShowSku)
            }
        }
        val goodsDetailSkuDetail = item.goodsDetailSku
        val splitString = StringUtil.splitString(goodsDetailSkuDetail?.goodsFullSpecs)
        // Fills selected_sku_format with two arguments: the split specs and the unit name, or an
        // empty string while unitNameValue holds no value.
        holder.binding.tvShowSku.text = holder.itemView.context.getString(R.string.selected_sku_format, splitString, requestGoodsDetailViewModel.unitNameValue.value?:"")

        holder.binding.tvAddress.setOnClickListener {
            onItemAddress(item,holder.binding.tvAddress)
        }

        // The service text, its individual labels and the arrow all lead to onItemService.
        holder.binding.tvServiceContent.setOnClickListener {
            onItemService(item)
        }
        holder.binding.tvServiceContent.setOnLabelClickListener {view, data, position ->
            onItemService(item)
        }

        holder.binding.ivServiceArrow.setOnClickListener {
            onItemService(item)
        }
        val shortLabels = ArrayList<LabelTagData>()
        // Labels are set only when service has entries. Each entry becomes one label with its name
        // as shortTitle and type "20".
        if (!item.service.isNullOrEmpty()){
            item.service?.forEach {
                val labelTagData = LabelTagData()
                labelTagData.shortTitle=it.name
                labelTagData.type="20"
                shortLabels.add(labelTagData)
            }
            holder.binding.tvServiceContent.setShortLabelsColor(shortLabels)
        }

        if (!holder.addressObserved) {
            holder.addressObserved = true
            // A cached default address always wins over the emitted one. In the elvis branch, `it`
            // is the Observer's emitted value, not the let parameter, so the emitted address shows
            // only when the cache is empty.
            requestGoodsDetailViewModel.fristAddress.observe(lifecycleOwner, Observer {
                val defaultAddress = CacheUtil.getDefaultAddress()
                defaultAddress?.let {
                    holder.binding.tvAddress.text = it.getAddress()
                }?:holder.binding.tvAddress.setText(it.getAddress())
            })
        } else if (defaultAddress == null) {
            // An existing observer does not fire again on rebind. So when the cache is empty, the
            // current fristAddress value is read directly; if none is held yet, the prompt set
            // above stays.
            requestGoodsDetailViewModel.fristAddress.value?.let { holder.binding.tvAddress.text = it.getAddress() }
        }

        // 1. 将 layoutParams 转换为 StaggeredGridLayoutManager.LayoutParams
        val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams

        // 2. 设置 isFullSpan 为 true
        params.isFullSpan = true

        // 3. 将修改后的参数重新设置给 itemView
        holder.itemView.layoutParams = params
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_goods_detail_sku_address_serve, parent, false))
    }

    /**
     * 选择商品sku
     * */
    abstract fun onItemSKU(itemData:GoodsDetailSkuAdress,tvselectSku:TextView)
    /**
     * 选择商品地址
     * */
    abstract fun onItemAddress(itemData:GoodsDetailSkuAdress,tvAddress:TextView)

    /**
     * 查看商品服务
     * */
    abstract fun onItemService(itemData:GoodsDetailSkuAdress)
}
