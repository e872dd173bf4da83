/*
 * Handles the SKU, address and service rows of the goods detail screen by reading and writing
 * state kept on GoodsDetailActivity. Choosing a SKU opens a spec dialog seeded with the activity's
 * current goods id, count and purchase limit. The dialog's callbacks write the chosen goods and
 * count back to the activity and relabel the row. Tapping the address row either loads the
 * logged-in user's address list or shows a province picker prefilled from the current selection.
 */
package com.zenronex.goods.ui

import android.annotation.SuppressLint
import android.util.Log
import android.widget.TextView

import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.goods.dialog.DialogServicePaeceOfMind
import com.zenronex.goods.dialog.ProvinceSelectedDialog
import com.zenronex.goods.item.skuadress.GoodsDetailSkuAddressServiceHolder
import com.zenronex.goods.item.skuadress.GoodsDetailSkuAdress
import com.zenronex.goods.utils.StringUtil
import com.zenronex.list.productlist.dialog.DialogChooseSku
import com.zenronex.list.productlist.model.SkuType
import com.zenronex.list.productlist.viewmodel.AddressViewModel

class GoodsDetailSkuAddressActionHolder(
    private val goodsDetailActivity: GoodsDetailActivity,
    model: AddressViewModel,
    owner: androidx.lifecycle.LifecycleOwner
) : GoodsDetailSkuAddressServiceHolder(model, owner) {
    @SuppressLint("SetTextI18n")
    override fun onItemSKU(itemData: GoodsDetailSkuAdress, view: TextView) {
        //选择规格
        val sku = DialogChooseSku()
        // The spec and goods lists are read from goodsDetailData, so they reach the dialog as null
        // when detail data has not loaded yet.
        sku.setChooseSku(
            SkuType.SELECT,
            goodsDetailActivity.commonId,
            goodsDetailActivity.goodsDetailData?.specJsonVos,
            goodsDetailActivity.goodsDetailData?.goodsSpecValueJson,
            goodsDetailActivity.goodsDetailData?.goodsList,
            goodsDetailActivity.defaultGoodsId,
            goodsDetailActivity.skuSelectNum,
            object : DialogChooseSku.OnSelectResultListener {
                @SuppressLint("SetTextI18n")
                override fun selectItemSku(goodsList: GoodsDetailData.GoodsList, skuNum: String) {
                    // Writing defaultGoodsId and skuSelectNum back means the next time the dialog
                    // opens, it starts from this selection.
                    goodsDetailActivity.goodsDetailSku = goodsList
                    Log.e(goodsDetailActivity.TAG, "selectItemSku:  ${goodsList.goodsId}")
                    goodsDetailActivity.defaultGoodsId = goodsList.goodsId
                    goodsDetailActivity.skuSelectNum = skuNum
                    val goodsSku = StringUtil.splitString(goodsList.goodsFullSpecs)
                    // The label joins the split spec text and the count followed by 件, so a count
                    // of "2" ends the label with "2件".
                    view.text = "已选: $goodsSku${skuNum}件"
                }

                override fun refresh(skuId: String?, commonId: String?) {
                    // Any refresh request from the dialog reloads the whole goods detail, and the
                    // skuId and commonId it passes are ignored.
                    goodsDetailActivity.reflashGoodsDetail()
                }

            },
            goodsDetailActivity.limitNum
        )
        sku.show(goodsDetailActivity.supportFragmentManager)
    }

    override fun onItemAddress(itemData: GoodsDetailSkuAdress, tvAddress: TextView) {
        // The tapped label is stored on the activity before branching, so it stays set in both the
        // logged-in and the guest path.
        goodsDetailActivity.addressText = tvAddress
        if (CacheUtil.isLogin()) {
            // Both flags are set before getAddressList is called, so they are already in place
            // when that request starts.
            goodsDetailActivity.isShowAddress = true
            goodsDetailActivity.isAddressClick = true
            goodsDetailActivity.getAddressList()
        } else {
            // The province code falls back to the cached default address when nothing is selected.
            // The province name and the city and county values have no fallback and may be null.
            // The tag is the current time in milliseconds, so each opening gets a new tag.
            goodsDetailActivity.showDialogFragment(
                ProvinceSelectedDialog.newInstance(
                    goodsDetailActivity.requestGoodsDetailViewModel.selectProvinceLiveData.value?.province?.code
                        ?: CacheUtil.getDefaultAddress()?.provinceCode,
                    goodsDetailActivity.requestGoodsDetailViewModel.selectProvinceLiveData.value?.province?.fullname,
                    goodsDetailActivity.requestGoodsDetailViewModel.selectProvinceLiveData.value?.city?.code,
                    goodsDetailActivity.requestGoodsDetailViewModel.selectProvinceLiveData.value?.city?.fullname,
                    goodsDetailActivity.requestGoodsDetailViewModel.selectProvinceLiveData.value?.county?.code,
                    goodsDetailActivity.requestGoodsDetailViewModel.selectProvinceLiveData.value?.county?.fullname
                ),
                System.currentTimeMillis().toString()
            )
        }
    }

    override fun onItemService(itemData: GoodsDetailSkuAdress) {
        goodsDetailActivity.goodsDetailData?.run {
            // Passes 1 as the second argument, where the qualification row passes 2. Nothing is
            // shown while detail data is null.
            val dialog = DialogServicePaeceOfMind(this, 1)
            dialog.show(goodsDetailActivity.supportFragmentManager)
        }
    }
}
