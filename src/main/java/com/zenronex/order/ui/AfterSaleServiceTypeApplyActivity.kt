/*
 * Screen for an after-sale request: the user picks a type, checks the goods it applies to and
 * picks a reason. initView parses the JSON launch parameters, and activityType decides where the
 * data comes from. Type 0 fetches types and shops through OrderViewModel's refundConfirmList,
 * while any other type reads them from the parameters. afterTypeToGoodsData then builds per-goods
 * tables keyed by goodsId and type. A tap on a type runs goodsToAfterTypeData, which applies those
 * tables to the goods. onOkClick validates the choice, serialises it to JSON and opens a tips
 * dialog or the submit page, and a returned result code of 1 closes this screen with RESULT_OK.
 */
package com.zenronex.order.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.list.productlist.dialog.SpacingItemDecoration
import com.zenronex.order.data.AllowTypes
import com.zenronex.order.data.RefundGoodsListModel
import com.zenronex.order.data.RefundGoodsVo
import com.zenronex.order.data.RefundOrderGoodsResponseDTO
import com.zenronex.order.data.RefundReasonRes
import com.zenronex.order.data.RefundReson
import com.zenronex.order.databinding.ActivityAfterSaleServiceTypeApplyBinding
import com.zenronex.order.dialog.AfterSaleReasonSelecteDialog
import com.zenronex.order.dialog.AfterSaleTipsDialog
import com.zenronex.order.model.AfterSaleParam
import com.zenronex.order.model.AfterSaleType
import com.zenronex.order.model.ApplyAfterSaleParams
import com.zenronex.order.viewbinder.aftersell.AfterSaleSelectGoodsShopViewBinder
import com.zenronex.order.viewbinder.aftersell.AfterSellReasonAdapter
import com.zenronex.order.viewmodel.OrderViewModel
import com.zenronex.share.showWxChatDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson

/**
 * 申请售后
 */
class AfterSaleServiceTypeApplyActivity :
    BaseActivity<ActivityAfterSaleServiceTypeApplyBinding>() {

    /**
     * Supplies the LiveData streams observed in createObserver: the goods confirm list, the chosen
     * reason, type-change events and the reason index.
     */
    private val viewModel: OrderViewModel by viewModels()
    var orderId: String = ""
    var gooodsId: String = ""

    var parentOrderId: String? = null

    /**
     * Detailed reason for the current type. It is null until viewModel.reFundReason emits, and its
     * id and text go into the submitted AfterSaleParam.
     */
    private var reason: RefundReson? = null

    /**
     * The injector fills this from "args0", and initView reassigns it from the intent with an
     * empty string as fallback.
     */
    @Autowired(name = "args0")
    lateinit var applyAfterSaleParamsString: String
    /**
     * Type row the user last tapped. onOkClick refuses to submit while it is null.
     */
    var reasonRes: RefundReasonRes? = null
    private lateinit var applyAfterSaleParams: ApplyAfterSaleParams
    /**
     * Entry the reason dialog preselects. Each type tap or type-change event resets it to 0, and
     * viewModel.reasonPosition overwrites it.
     */
    var reasonPostion = 0
    /**
     * Single list behind goodsRv. Selection flags, counts and quantities are written straight into
     * its goods objects.
     */
    var mShopList = mutableListOf<RefundGoodsListModel>()

    /**
     * Goods binder. Checking, unchecking or changing a quantity looks the goods up by goodsId in
     * each shop and changes the object in place, without notifying the adapter.
     */
    private val accsListAdapter by lazy {
        object : AfterSaleSelectGoodsShopViewBinder() {
            override fun selectGoods(itemData: RefundGoodsVo) {
                isSelectGoods(itemData.goodsId, true)
            }

            override fun unSelectGoods(itemData: RefundGoodsVo) {
                isSelectGoods(itemData.goodsId, false)
            }

            override fun selectItemGoodsNum(num: Int, itemData: RefundGoodsVo) {
                mShopList.forEach { m ->
                    m.canRefundList.find { g ->
                        g.goodsId == itemData.goodsId
                    }?.apply {
                        selectNum = num
                    }

                }

            }
        }
    }

    /**
     * Type list. A tap resets the reason index and label, so a reason from the previous type
     * cannot pass onOkClick, then records the type and reapplies goods selection for it.
     */
    private val reasonAdapter by lazy {
        object : AfterSellReasonAdapter() {
            override fun onItemClick(itemData: RefundReasonRes) {
                reasonPostion = 0
                mViewBind.tvReason.setText("请选择售后原因")
                reasonRes = itemData
                goodsToAfterTypeData(itemData)
            }
        }
    }
    /**
     * All received types, supported or not. afterTypeToGoodsData sets each entry's isSupport from
     * the goods' allowed types.
     */
    private var reasonResList = mutableListOf<RefundReasonRes>()

    private val accsListAdapters: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    /**
     * All three maps use the key "goodsId;type", e.g. "g1;02". This one counts matching items,
     * skuItemSeqMap keeps their distinct itemSeq values in insertion order, and
     * skuItemAollowTypesPayMap keeps their payAmount values, duplicates included.
     */
    private var skuNumberMap = mutableMapOf<String, Int>()
    private var skuItemSeqMap = mutableMapOf<String, LinkedHashSet<String>>()
    private var skuItemAollowTypesPayMap = mutableMapOf<String, MutableList<String>>()

    override fun initView(savedInstanceState: Bundle?) {
        // If parsing throws before activityType is read, activityType stays 0, so the confirm list
        // is fetched instead of reading the unparsed applyAfterSaleParams below.
        applyAfterSaleParamsString = intent.getStringExtra("args0") ?: ""
        var activityType = 0
        try {
            var gson = Gson()
            applyAfterSaleParams =
                gson.fromJson(applyAfterSaleParamsString, ApplyAfterSaleParams::class.java)
            activityType = applyAfterSaleParams.activityType
            orderId = applyAfterSaleParams.orderId
            parentOrderId = applyAfterSaleParams.parentOrderId
            gooodsId = applyAfterSaleParams.goodsId
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mViewBind.tvOk.setOnClickListener {
            onOkClick(it)
        }
        mViewBind.tvCancel.setOnClickListener { finish() }
        mViewBind.rvType.addItemDecoration(SpacingItemDecoration(12))
        mViewBind.rvType.adapter = reasonAdapter
        mViewBind.tvReason.setOnClickListener { onReasonClick() }

        // Each RefundGoodsListModel in mShopList is drawn by accsListAdapter.
        accsListAdapters.register(
            RefundGoodsListModel::class.java,
            binder = accsListAdapter
        )
        mViewBind.goodsRv.addItemDecoration(SpacingItemDecoration(12))
        mViewBind.goodsRv.adapter = accsListAdapters

        mViewBind.layoutOrderDetailToolbar.onLeftViewClickListener = {
            finish()
        }
        mViewBind.layoutOrderDetailToolbar.onRightViewClickListener = {
            showWxChatDialog(this)
        }
        // With type 0 the data arrives later through refundConfirmList. Otherwise the launch
        // parameters already hold it and it is processed at once.
        if (activityType == 0) {
            viewModel.getRefundGoodsConfirmList(orderId, parentOrderId, gooodsId)
        } else {
            // Each type starts supported, and afterTypeToGoodsData narrows isSupport later. Unlike
            // the observer path, an empty list here still clears reasonResList.
            applyAfterSaleParams?.reasonList?.apply {
                reasonResList.clear()
                forEachIndexed { index, refundReasonRes ->
                    refundReasonRes.isSupport = true
                }
                reasonResList.addAll(this)
                reasonAdapter.data = this.toMutableList()
                reasonAdapter.notifyDataSetChanged()
            }
            applyAfterSaleParams?.shopRefundList?.apply {
                mShopList.addAll(this)
                accsListAdapters.items = mShopList
                accsListAdapters.notifyDataSetChanged()
            }
            // Has to run after both lists are filled, because it derives the per-goods tables and
            // type support from them.
            afterTypeToGoodsData()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Only successful responses are used. An empty reason list keeps the previous types, and
        // shops are appended to mShopList rather than replacing it.
        viewModel.refundConfirmList.observe(this, {
            if (it.isSuccess) {
                var data = it.data as RefundOrderGoodsResponseDTO?
                data?.reasonList?.apply {
                    if (isNotEmpty()) {
                        reasonResList.clear()
                        forEachIndexed { index, refundReasonRes ->
                            refundReasonRes.isSupport = true
                        }
                        reasonResList.addAll(this)
                        reasonAdapter.data = this.toMutableList()
                        reasonAdapter.notifyDataSetChanged()
                    }
                }

                data?.shopList?.apply {
                    mShopList.addAll(this)
                    accsListAdapters.items = mShopList
                    accsListAdapters.notifyDataSetChanged()

                }
                afterTypeToGoodsData()
            }
        })
        // The shown text doubles as state: onOkClick treats the placeholder label as "no reason
        // chosen".
        viewModel.reFundReason.observe(this, {
            reason = it
            mViewBind.tvReason.text = reason!!.reason
        })
        viewModel.changeRefundReason.observe(this, {
            // Index of the emitted type code in reasonResList, or -1 when it is absent. Resetting
            // the label afterwards forces a new reason choice before submitting.
            var position: Int =
                reasonResList.indexOfFirst { refundReasonRes: RefundReasonRes -> refundReasonRes.afterSaleType == it }
            reasonAdapter.changedType(position)
            mViewBind.tvReason.setText("请选择售后原因")

            // Asks the view model to reset the reason index; the reasonPosition observer copies it
            // into reasonPostion.
            viewModel.reasonPosition(0)

        })
        viewModel.reasonPosition.observe(this, {
            this.reasonPostion = it
        })
    }

    private fun onOkClick(it: View?) {
        var reasons = mViewBind.tvReason.text.toString()
        LogUtils.debugInfo("lf----reasonsss: $reasons")


        // The checks run in this order: at least one checked goods, then exchange ("03") limited
        // to one goods, then a chosen reason. For example, type "03" with two checked goods stops
        // at the second check.
        var selectNum = 0
        mShopList.forEach { shopInfo ->
            shopInfo.canRefundList.forEach { goods ->
                if (goods.isSelect) {
                    selectNum++
                }
            }
        }
        if (selectNum == 0) {
            showToast("没有勾选商品")
            return
        }
        if (reasonRes?.afterSaleType == "03" && selectNum > 1) {
            showToast("换货仅支持单商品换货")
            return
        }

        // A reason counts as missing while the label shows the placeholder, which every type
        // change restores.
        if (reasonRes == null || mViewBind.tvReason.text.toString() == "请选择售后原因") {
            showToast("售后原因必填")
            return
        }
        // Builds one copy per shop with only its checked goods and drops shops with none. For
        // example, shop A with g1 checked and g2 not becomes A' with [g1], and shop B with nothing
        // checked is left out.
        var newShopList = mShopList.toList()
        val filterIndexed = mutableListOf<RefundGoodsListModel>()
        for (model in newShopList) {
            val canRefundList = model.canRefundList?.filter { g -> g.isSelect }?.takeIf { it.isNotEmpty() }
            var shopInfo: RefundGoodsListModel? = null
            if (canRefundList != null) {
                shopInfo = RefundGoodsListModel(mutableListOf(), canRefundList.toMutableList(), model.shopInfo)
            }
            if (shopInfo != null) {
                filterIndexed.add(shopInfo)
            }
        }

        // The earlier null check on reasonRes makes the non-null assertion hold here.
        val json = Gson().toJson(
            AfterSaleParam(
                orderId, parentOrderId, reasonRes!!, reason?.id, reason?.reason,
                filterIndexed.toMutableList()
            )
        )
        //如果售后类型为仅退款
        if (reasonRes?.afterSaleType == AfterSaleType.REFUND_ONLY.code) {
            // Refund-only ("01") and return-and-refund ("02") go through showAfterSaleTipsDialog.
            // Other types go straight to the submit page with request code 1.
            showAfterSaleTipsDialog(json, "01")
        } else if (reasonRes?.afterSaleType == AfterSaleType.RETURN_AND_REFUND.code) {
            showAfterSaleTipsDialog(json, "02")
        } else {
            LogUtils.debugInfo("lf---- jsonReasonRes: $json")
            CommonRouteUtil.commonService
                .navigatePageForResult(
                    "/order/AfterSaleApplyForSubmitActivity", this, 1,
                    json
                )
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, not requestCode. A result of 1 from the submit page closes
        // this screen as well, reporting RESULT_OK.
        if (resultCode == 1) {
            setResult(RESULT_OK)
            finish()
        }

    }

    /**
     * Checks a goods, and sets noSelect to the same value, when any of its allowTypes matches the
     * tapped type; otherwise it unchecks it. It then takes the count, item seqs and pay amounts
     * for the goods;type key from the tables.
     */
    fun goodsToAfterTypeData(reason: RefundReasonRes) {
        mShopList.forEach { g ->
            g.canRefundList.forEach { l ->
                var isSelect = false
                l.allowTypes.forEach {
                    if (it.type == reason.afterSaleType) {
                        isSelect = true
                    }
                }
                l.isSelect = isSelect
                l.noSelect = isSelect
                val s = "${l.goodsId};${reason.afterSaleType}"
                // For example, if "g1;02" counted 3 items, count becomes 3 and a selectNum of 5 is
                // clamped to 3. A key no item matched gives count 1 and empty seqs and pay
                // amounts.
                if (reason.afterSaleType == "03") {
                    //只能逐一。所以只能默认1的，选择数量也只能1个。
                    l.count = 1
                    l.selectNum = 1
                } else {
                    l.count = (if (skuNumberMap[s] == null) 1 else skuNumberMap[s])!!
                    if (l.selectNum > l.count) {
                        l.selectNum = l.count

                    }
                }
                if (skuItemSeqMap[s] == null) {
                    l.itemSeqs = linkedSetOf()
                } else {
                    var itemSet = skuItemSeqMap[s]!!
                    // The goods receives the map's own set object, so later changes through
                    // l.itemSeqs also change skuItemSeqMap.
                    l.itemSeqs = itemSet
                }
                if (skuItemAollowTypesPayMap[s] == null) {
                    l.itemPayAmounts = mutableListOf()
                } else {
                    l.itemPayAmounts = skuItemAollowTypesPayMap[s]!!

                }
            }

        }
        accsListAdapters.items = mShopList
        accsListAdapters.notifyDataSetChanged()
    }

    //商品处理售后类型
    private fun afterTypeToGoodsData() {
        // Keeps only types in reasonResList that at least one goods allows, removes duplicates,
        // fills the three tables and marks type support.
        val collectList = mutableListOf<RefundGoodsVo>()
        mShopList.forEach {
            collectList.addAll(it.canRefundList)
        }
        val mutableAllowList = mutableListOf<AllowTypes>()
        collectList.forEach {
            mutableAllowList.addAll(it.allowTypes)
        }

        //更具商品的售后类型过滤
        val mutableCollectList = mutableListOf<String?>()
        mutableAllowList.forEach {
            mutableCollectList.add(it.type)
        }
        val collectSet = mutableCollectList.toSet()
        val newReasonResList = mutableListOf<RefundReasonRes>()
        reasonResList.forEach {
            if (collectSet.contains(it.afterSaleType)) {
                newReasonResList.add(it)
            }
        }

        // distinctBy keeps the first entry for each afterSaleType.
        val uniqueList = newReasonResList.distinctBy { it.afterSaleType }
        uniqueList.toMutableList().apply {
            // An item counts under a type when the type is in both the goods' allowTypes and the
            // item's allowTypes. For example, goods g1 with types [01,02], item i1 [01,02] paying
            // "5" and item i2 [02] paying "3" give "g1;01" a count of 1, seqs {i1} and pays [5],
            // and "g1;02" a count of 2, seqs {i1,i2} and pays [5,3].
            mShopList.forEach {
                it.canRefundList.forEach { goods ->
                    var itemList = goods.itemList
                    var allowTypes = goods.allowTypes
                    itemList.forEach {
                        var itemAllowTypes = it.allowTypes
                        var itemSeq = it.itemSeq
                        var payAmount = it.payAmount
                        allowTypes.forEach {
                            itemAllowTypes.forEach { item ->
                                if (it.type == item) {
                                    val s = "${goods.goodsId};$item"
                                    var num = skuNumberMap[s]
                                    val itemSet = skuItemSeqMap[s] ?: linkedSetOf()
                                    itemSet.add(itemSeq)
                                    skuItemSeqMap[s] = itemSet
                                    val payList = skuItemAollowTypesPayMap[s] ?: mutableListOf()
                                    payList.add(payAmount)
                                    skuItemAollowTypesPayMap[s] = payList
                                    if (num == null) {
                                        skuNumberMap[s] = 1
                                    } else {
                                        skuNumberMap[s] = num + 1
                                    }

                                }
                            }
                        }

                    }
                    // Every goods starts checked and lists the pay amounts of all its items,
                    // whatever their type, until a type tap in goodsToAfterTypeData replaces both.
                    goods.isSelect = true
                    val itemPayAmounts = mutableListOf<String>()
                    goods.itemList.forEach {
                        itemPayAmounts.add(it.payAmount)
                    }
                    goods.itemPayAmounts = itemPayAmounts
                }
            }

        }
        //刷新售后类型
        var mutableReasonsCollectList = mutableListOf<String?>()
        uniqueList.toMutableList().forEach {
            mutableReasonsCollectList.add(it.afterSaleType)
        }
        var reasonSet = mutableReasonsCollectList.toSet()
        // A type is supported only if some goods allows it. Duplicate entries in reasonResList
        // each receive the same flag.
        reasonResList.forEach {
            it.isSupport = reasonSet.contains(it.afterSaleType)
        }
        updateRefreshUI()
    }


    private fun updateRefreshUI() {
        // The type list shows only the first entry for each afterSaleType, while reasonResList
        // keeps every entry.
        val uniqueList = reasonResList.distinctBy { it.afterSaleType }
        reasonAdapter.apply {
            data = uniqueList.toMutableList()
            notifyDataSetChanged()
        }
        accsListAdapters.apply {
            items = mShopList
            notifyDataSetChanged()
        }
    }

    private fun onReasonClick() {
        // The toast does not return. The dialog opens only when the chosen type has a reasonList,
        // preselecting reasonPostion.
        if (reasonRes == null) {
            showToast("请先选择售后类型")
        }
        reasonRes?.reasonList?.let {
            AfterSaleReasonSelecteDialog.newInstance(
                it,
                reasonPostion
            ).show(supportFragmentManager, "AfterSaleReasonSelecteDialog")

        }
    }

    /**
     * 显示提示
     */
    private fun showAfterSaleTipsDialog(json: String, type: String) {
        // The tips dialog appears when any goods in any shop allows "03", checked or not.
        // Otherwise it uses the same submit navigation as onOkClick.
        if (isContain()) {
            showDialogFragment(AfterSaleTipsDialog.newInstance(json, type))
        } else {
            CommonRouteUtil.commonService
                .navigatePageForResult(
                    "/order/AfterSaleApplyForSubmitActivity", this, 1,
                    json
                )
        }
    }

    private fun isContain(): Boolean {
        // Stops at the first goods that allows type "03".
        for (s in mShopList) {
            for (canRe in s.canRefundList) {
                for (it in canRe.allowTypes) {
                    if (it.type == "03") {
                        return true;
                    }
                }
            }
        }
        return false
    }

    fun isSelectGoods(goodsId: String?, isSelect: Boolean) {
        // In each shop only the first goods with this id is changed, so goods sharing an id across
        // shops all change.
        mShopList.forEach { m ->
            m.canRefundList.find { g ->
                g.goodsId == goodsId
            }?.apply {
                this.isSelect = isSelect
            }
        }
    }

}
