/*
 * Binds the shop card of the goods detail list from the view model's searchShopBasic LiveData.
 * Each ViewHolder subscribes once, on its first bind, with delivery governed by the given
 * lifecycle owner. Each successful result fills the shop name, the icon and the enter-store
 * button. The button hands the shop to the abstract clickToStoreListener, so a subclass decides
 * what entering the store does. Every bind also stretches the row across all columns of the
 * staggered grid.
 */
package com.zenronex.goods.item.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belralix.goods.R
import com.belralix.goods.databinding.ItemGoodsDetailShopBinding
import com.zenronex.baselibrary.data.GoodsDetailShop
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.list.productlist.viewmodel.GoodsViewModel
import com.drakeet.multitype.ViewHolderInflater

/**
 * 商品详情店铺
 * */
abstract class GoodsDetailShopHolder(private var goodsViewModel: GoodsViewModel,private var lifecycleOwner:LifecycleOwner) : ViewHolderInflater<GoodsDetailShop, GoodsDetailShopHolder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding:ItemGoodsDetailShopBinding
        /**
         * Marks that this holder instance already registered its observer, so binding the same
         * holder again does not stack a second observer on searchShopBasic.
         */
        var shopObserved = false
        init {
            binding = ItemGoodsDetailShopBinding.bind(itemView)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsDetailShop) {
        // LiveData hands its current value to a newly active observer, so an already loaded shop
        // shows at once. Later emissions overwrite the name, icon and click listener on this same
        // holder; failed results leave the previous content in place.
        if (!holder.shopObserved) goodsViewModel.searchShopBasic.observe(lifecycleOwner, Observer {
            if (it.isSuccess){
                var shopInner = it.data
                val listLabel = ArrayList<String>()
                // Only when shopType equals "01" is the self-tag variant used; null data or any
                // other value takes the other-tag variant. Both branches pass the same empty label
                // list.
                if (shopInner?.shopType=="01"){
                    holder.binding.productName.setContentSelfTag(shopInner?.shopName,listLabel)
                }else{
                    holder.binding.productName.setContentOtherTag(shopInner?.shopName,listLabel)
                }
                val context = holder.binding.ivShopIcon.getContext()
                ZenronexImageLoad(context).loadImage(shopInner?.shopImage, holder.binding.ivShopIcon)
                // The listener captures the shop from this emission, and the next successful
                // emission replaces it with a new one.
                holder.binding.tvGoIntoTheStore.setOnClickListener {
                    clickToStoreListener(shopInner)
                }
            }

        })
        // The flag lives as long as the holder and is never cleared here. The full-span steps
        // below need the RecyclerView to use StaggeredGridLayoutManager, because the unchecked
        // cast throws ClassCastException otherwise.
        holder.shopObserved = true
        // 1. 将 layoutParams 转换为 StaggeredGridLayoutManager.LayoutParams
        val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams

        // 2. 设置 isFullSpan 为 true
        params.isFullSpan = true

        // 3. 将修改后的参数重新设置给 itemView
        holder.itemView.layoutParams = params
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_goods_detail_shop, parent, false))
    }

    /**
     * 进入店铺
     * */
    abstract fun clickToStoreListener(goodsDetailShop: GoodsDetailShop?)
}
