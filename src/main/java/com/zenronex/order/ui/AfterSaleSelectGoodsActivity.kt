/*
 * Shows an order's refundable goods, lets the user tick items and passes the selection to the
 * service-type apply screen. The order ids come from the JSON extra "args0" and drive
 * getRefundGoodsList. The LiveData observer replaces the list with one ApplyAfterSaleResult
 * wrapper. On confirm, the ticked goods are read back from that wrapper, serialized into
 * ApplyAfterSaleParams and routed for a result. An OK result is passed on to this screen's caller,
 * and the screen then closes.
 */
package com.zenronex.order.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.order.data.ApplyAfterSaleResult
import com.zenronex.order.data.RefundGoodsListModel
import com.zenronex.order.data.RefundGoodsVo
import com.zenronex.order.data.RefundReasonReq
import com.zenronex.order.databinding.ActivityAfterSaleSelectGoodsBinding
import com.zenronex.order.model.ApplyAfterSaleParams
import com.zenronex.order.viewbinder.aftersell.AfterSaleStoreViewBinder
import com.zenronex.order.viewmodel.OrderViewModel
import com.zenronex.share.showWxChatDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson

class AfterSaleSelectGoodsActivity : BaseActivity<ActivityAfterSaleSelectGoodsBinding>() {
    companion object {
        /**
         * Identifies the apply screen's reply in onActivityResult.
         */
        const val REQUEST_CODE = 101
    }

    private val adapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val productViewBinder: AfterSaleStoreViewBinder by lazy { AfterSaleStoreViewBinder() }
    private val items: MutableList<Any> by lazy { mutableListOf() }
    private val viewmodel: OrderViewModel by viewModels()
    /**
     * Parsed on first access, which is the getRefundGoodsList call at the end of initView.
     */
    private val param: RefundReasonReq by lazy {
        Gson().fromJson<RefundReasonReq>(
            intent.getStringExtra("args0"),
            RefundReasonReq::class.java
        )
    }

    //获取多个商店中的已经选中的商品
    private fun getSelectedProducts(): List<RefundGoodsVo> {
        // Walks every shop of every wrapper. A null canRefundList adds nothing. For example, shops
        // with 3 and 2 refundable goods, one ticked in each, give a flat list of 2.
        return items.filterIsInstance<ApplyAfterSaleResult>()
            .flatMap { item ->
                item.applyAfterSaleResult.shopList.flatMap { goodsList ->
                    goodsList.canRefundList?.filter { it.isSelect == true } ?: emptyList()
                }
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.run {
            layoutOrderDetailToolbar.onRightViewClickListener = {
                showWxChatDialog(this@AfterSaleSelectGoodsActivity)
            }
            clCancel.setOnClickListener {
                finish()
            }
            layoutOrderDetailToolbar.onLeftViewClickListener = {
                finish()
            }
            clAnswer.setOnClickListener {
                val selectedProducts = getSelectedProducts()
                // With nothing ticked, a toast asks the user to tick goods and the screen stays
                // open.
                if (selectedProducts.isEmpty()) {
                    "请勾选售后商品".showToast()
                } else {
                    jumpToNext(selectedProducts)
                }
            }

            // 初始化商品列表
            adapter.register(ApplyAfterSaleResult::class.java, productViewBinder)
            rvEnable.adapter = adapter

            // Each successful load replaces the whole list with a single wrapper. A failure or
            // null data leaves the current list as it is.
            viewmodel.refundGoodsListLiveData.observe(this@AfterSaleSelectGoodsActivity) {
                if (it.isSuccess) {
                    it.data?.let { listVO ->
                        val resvo = ApplyAfterSaleResult(listVO)
                        items.clear()
                        items.addAll(listOf(resvo))
                        adapter.items = items
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            // Requested after the observer is registered, so the response reaches the list.
            viewmodel.getRefundGoodsList(param.orderId, param.parentOrderId)
        }
    }

    private fun jumpToNext(list: List<RefundGoodsVo>) {
        // Regroups the ticked goods per shop and keeps each shopInfo. Shops with nothing ticked
        // are dropped, so shops with 2, 0 and 1 ticked give 2 groups.
        val selectedProducts = items.filterIsInstance<ApplyAfterSaleResult>()
            .flatMap { item ->
                item.applyAfterSaleResult.shopList.mapNotNull { goods ->
                    goods.canRefundList?.filter { it.isSelect }?.takeIf { it.isNotEmpty() }
                        ?.let {
                            RefundGoodsListModel(
                                canNotRefundList = mutableListOf(),
                                canRefundList = it.toMutableList(),
                                shopInfo = goods.shopInfo
                            )
                        }
                }
            }
        // Inside this initializer, param still means the property. The local of the same name is
        // not yet in scope. reasonList falls back to empty when no loaded data is held.
        val param = ApplyAfterSaleParams(
            param.orderId,
            param.parentOrderId,
            arrayListOf(),
            list,
            selectedProducts.toMutableList(),
            activityType = 1,
            reasonList = viewmodel.refundGoodsListLiveData.value?.data?.reasonList
                ?: emptyList()

        )
        val value = Gson().toJson(param)
        // The JSON string is the route's only argument, and REQUEST_CODE tags the reply.
        CommonRouteUtil.commonService.navigatePageForResult(
            "/order/AfterSaleServiceTypeApplyActivity",
            this,
            REQUEST_CODE,
            value
        )

    }

    // 页面接收回传结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK reply closes this screen with OK. A cancelled reply keeps it open for another
        // selection.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
