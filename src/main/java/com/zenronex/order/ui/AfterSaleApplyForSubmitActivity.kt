/*
 * Builds the after-sale application form from an AfterSaleParam passed as JSON in the "args0"
 * extra, shows the goods being returned or exchanged, and sends an AddOrderRefundReq through
 * OrderViewModel. initView decides the layout from afterSaleType: "03" (exchange) shows one shop
 * whose list pairs the original goods with a selected replacement row, and every other type shows
 * all shops as passed in. The exchange row is first filled from the product's SKU data and later
 * replaced by the SKU dialog in reSelectSku. The address flags isShowAddress, isAddressClick and
 * oneAddress are set before an address query and read in addressRefreshUi when the result arrives.
 * backMoney recomputes the refund total whenever a quantity changes.
 */
package com.zenronex.order.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.GoodsSpecValueJson
import com.zenronex.baselibrary.data.SpecJsonVos
import com.zenronex.baselibrary.data.UserAddress
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.uploadimage.UploadImageProxy
import com.zenronex.list.order.data.GiftSet
import com.zenronex.list.productlist.dialog.DialogAddressFragment
import com.zenronex.list.productlist.dialog.DialogChooseSku
import com.zenronex.list.productlist.dialog.SpacingItemDecoration
import com.zenronex.list.productlist.model.SkuType
import com.zenronex.list.productlist.viewmodel.AddressViewModel
import com.zenronex.list.productlist.viewmodel.GoodsViewModel
import com.zenronex.order.R
import com.zenronex.order.data.AddOrderRefundReq
import com.zenronex.order.data.GoodsList
import com.zenronex.order.data.ItemList
import com.zenronex.order.data.RefundGoodsListModel
import com.zenronex.order.data.RefundGoodsVo
import com.zenronex.order.data.RefundReasonRes
import com.zenronex.order.data.RefundReson
import com.zenronex.order.databinding.ActivitySaleApplyForSubmitBinding
import com.zenronex.order.dialog.AfterSaleReasonSelecteDialog
import com.zenronex.order.model.AfterSaleParam
import com.zenronex.order.model.AfterSaleType
import com.zenronex.order.model.PickUpType
import com.zenronex.order.viewbinder.aftersell.AfterSaleSubmitGoodsShopViewBinder
import com.zenronex.order.viewmodel.OrderViewModel
import com.zenronex.share.showWxChatDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import java.math.BigDecimal

class AfterSaleApplyForSubmitActivity : BaseActivity<ActivitySaleApplyForSubmitBinding>() {

    /**
     * Raw JSON from the "args0" extra, or an empty string when the extra is absent; it is parsed
     * into refundReason.
     */
    lateinit var afterSaleTypeJsonString: String

    /**
     * Parsed launch data. Most later code dereferences its shopRefundList with !!, so the activity
     * depends on the extra carrying a non-null list.
     */
    var refundReason: AfterSaleParam? = null

    /**
     * Holds the selectable reason list and the after-sale type code taken from the launch data.
     */
    var reasonVo: RefundReasonRes? = null
    private var reason: RefundReson? = null
    /**
     * Sent as the reason in the request; starts from the launch data and is replaced whenever
     * reFundReason emits.
     */
    private var reasonId: String? = null
    private var reasonString: String? = null

    /**
     * Address sent with the request; it may stay null if no default is cached and the user never
     * picks one.
     */
    var address: Address? = null
    private var userAddress: UserAddress? = null
    private val requestAddressViewModel: AddressViewModel by viewModels()

    //点击地址栏后, 没有地址时是否跳转新增地址
    private var isAddressClick: Boolean = false

    //跳转地址时, 是否显示地址弹窗
    private var isShowAddress: Boolean = false

    //跳转地址时, 判断是否只有一个地址的情况
    private var oneAddress: Boolean = false

    private val viewModel: OrderViewModel by viewModels()
    private val goodsViewModel: GoodsViewModel by viewModels()

    /**
     * Replaced in initView by the type from the launch data, or by "" when that is missing.
     */
    var afterSaleType: String = "03"
    /**
     * Goods id the customer exchanges into; empty until the SKU query or the SKU dialog fills it,
     * and submitAfterSale falls back to the original goods id while it is empty.
     */
    private var exchangeGoodsId = ""

    /**
     * Index of the current reason in reasonList, passed to the reason dialog so it opens on that
     * entry.
     */
    private var reasonPostion = 0

    /**
     * Only used for exchanges: index 0 is the original goods, unselected, and the last entry is
     * the replacement row, which is swapped out each time a SKU is chosen.
     */
    private var changeGoodsList: MutableList<RefundGoodsVo> = mutableListOf()

    /**
     * Return method code; it keeps this default when the first goods cannot be read in initView.
     */
    private var pickUpType = "02"

    /**
     * Items shown by the adapter. For non-exchange types it holds the same shop models as the
     * launch data, so selectNum changes made through it are also seen by backMoney.
     */
    var mShopList: MutableList<RefundGoodsListModel> = mutableListOf()

    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    private val proxy: UploadImageProxy by lazy {
        // Image picker bound to uivContent; its URLs are read at submit time.
        UploadImageProxy(mViewBind.uivContent, lifecycleScope)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives "" here.
        afterSaleTypeJsonString = intent.getStringExtra("args0") ?: ""
        refundReason = Gson().fromJson(afterSaleTypeJsonString, AfterSaleParam::class.java)
        LogUtils.debugInfo("lf---afterSaleTypeJsonString: $afterSaleTypeJsonString")
        // An empty string matches neither the exchange code "03" nor REFUND_ONLY, so missing data
        // falls into the return layout.
        afterSaleType = refundReason?.reasonRes?.afterSaleType ?: ""
        reasonVo = refundReason?.reasonRes
        reasonId = refundReason?.id
        reasonString = refundReason?.reason
        // The loop does not stop at a match, so if two reasons share the same text the last index
        // wins.
        reasonVo?.reasonList?.forEachIndexed { index, reasonItem ->
            if (reasonItem.reason == reasonString) reasonPostion = index
        }

        proxy.initView()
        // goodsShopViewBinder is created lazily here, and its callbacks link the list back to
        // reSelectSku and backMoney.
        adapter.register(
            RefundGoodsListModel::class.java,
            goodsShopViewBinder
        )
        mViewBind.goodsRv.addItemDecoration(SpacingItemDecoration(12))
        mViewBind.goodsRv.adapter = adapter

        //设置所有商品的售后类型
        refundReason?.shopRefundList!!.forEach {
            it.afterSaleType = afterSaleType
        }
        if (afterSaleType == "03") {
            mViewBind.ivAddressTips.visibility = View.VISIBLE
            //进行换货时,售后商品只有一个
            //原商品和换货商品放在一个集合
            var goodsVo = refundReason?.shopRefundList!![0].canRefundList[0]
            if (goodsVo != null) {
                goodsVo.isSelect = false
                changeGoodsList.add(goodsVo)

                // A deep copy is used so that marking the replacement row selected with a count of
                // 1 leaves the original entry unchanged.
                var goodsVo1 = goodsVo.deepCopy()
                goodsVo1.isSelect = true
                goodsVo1.totalCount = 1
                changeGoodsList.add(goodsVo1)
            }
            var shopInfo = refundReason?.shopRefundList!![0].shopInfo
            // The first constructor argument is an empty list and changeGoodsList is the second,
            // so this row shows only the original and replacement pair.
            var shopRefundListModel = RefundGoodsListModel(
                mutableListOf(),
                changeGoodsList,
                shopInfo = shopInfo,
                afterSaleType = "03"
            )

            mShopList.clear()
            mShopList.add(shopRefundListModel)
            adapter.items = mShopList
            adapter.notifyDataSetChanged()

            var commonId = goodsVo.commonId
            // Starts the SKU lookup whose observer below stores the spec lists that reSelectSku
            // needs and may fill in the replacement row.
            goodsViewModel.searchSpecGoodsThroughout(commonId)

        } else {
            mViewBind.ivAddressTips.visibility = View.GONE
            mShopList.addAll(refundReason?.shopRefundList!!)
            adapter.items = mShopList
            adapter.notifyDataSetChanged()
        }

        if (afterSaleType == AfterSaleType.REFUND_ONLY.code) {
            mViewBind.tvReturnMoneySymbol.visibility = View.VISIBLE
            mViewBind.tvReturnMoneyTitle.visibility = View.VISIBLE
            mViewBind.tvReturnMoneyReason.visibility = View.VISIBLE
            mViewBind.tvWaySymbol.visibility = View.GONE
            mViewBind.tvWayTitle.visibility = View.GONE
            mViewBind.tvWayReason.visibility = View.GONE
            mViewBind.tvWayTips.visibility = View.GONE
            mViewBind.tvAddressSymbol.visibility = View.GONE
            mViewBind.tvAddressTitle.visibility = View.GONE
            mViewBind.tvAddressReason.visibility = View.GONE
            mViewBind.tvAddressPhoneNumber.visibility = View.GONE

        } else {

            mViewBind.tvReturnMoneySymbol.visibility = View.GONE
            mViewBind.tvReturnMoneyTitle.visibility = View.GONE
            mViewBind.tvReturnMoneyReason.visibility = View.GONE
            mViewBind.tvWayTips.visibility = View.GONE

            //判断是自行寄回还是上门取件
            try {
                // A missing shop or goods entry throws here and is caught, so pickUpType keeps its
                // default "02".
                pickUpType =
                    refundReason?.shopRefundList!![0].canRefundList[0].pickUpType  //退货方式
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            if (pickUpType == PickUpType.SELF_SHIPPING.value) {
                mViewBind.tvWayReason.text = "自行寄回"
                // Clears the right arrow, because self shipping needs no address to be picked.
                mViewBind.tvAddressReason.setCompoundDrawables(null, null, null,
                    null)
                mViewBind.tvWayTips.visibility = View.GONE
                mViewBind.tvAddressSymbol.visibility = View.GONE
                mViewBind.tvAddressTitle.visibility = View.GONE
                mViewBind.tvAddressReason.visibility = View.GONE
                mViewBind.tvAddressPhoneNumber.visibility = View.GONE
                mViewBind.ivAddressTips.visibility = View.GONE
            } else {
                mViewBind.tvWayReason.text = "免费上门取件"
                mViewBind.tvWayTips.visibility = View.GONE
                mViewBind.tvAddressSymbol.visibility = View.VISIBLE
                mViewBind.tvAddressTitle.visibility = View.VISIBLE
                mViewBind.tvAddressReason.visibility = View.VISIBLE
                mViewBind.tvAddressPhoneNumber.visibility = View.VISIBLE
                mViewBind.ivAddressTips.visibility = View.VISIBLE
                // setCompoundDrawables draws only a drawable that has bounds, so the bounds are
                // set to the drawable's intrinsic size first.
                val drawable = AppCompatResources.getDrawable(this, R.drawable.arrow_right_grey)?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
                mViewBind.tvAddressReason.setCompoundDrawables(null, null, drawable, null)
            }

            // Return-and-refund still shows the address row under pickup but hides the extra tip
            // icon.
            if (afterSaleType == AfterSaleType.RETURN_AND_REFUND.code) {
                mViewBind.ivAddressTips.visibility = View.GONE
            }

        }

        mViewBind.tvReason.text = reasonString
        // Fills the refund total from the initial selectNum values.
        backMoney()

        mViewBind.tvOk.setOnClickListener {
            submitAfterSale()
        }

        mViewBind.tvCancel.setOnClickListener {
            finish()
        }

        mViewBind.layoutOrderDetailToolbar.onLeftViewClickListener = {
            finish()
        }

        mViewBind.layoutOrderDetailToolbar.onRightViewClickListener = {
            showWxChatDialog(this)
        }

        mViewBind.etSupplementaryContent.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the character count, for example "37/200"; the watcher below cuts longer
                // input back to 200.
                if (s.toString().isNotEmpty()) {
                    mViewBind.tvContentNum.text = "${s.toString().length}/200"
                } else {
                    mViewBind.tvContentNum.text = "0/200"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // 超过200字时截断
                if (s.length > 200) {
                    // setText runs this watcher again, but the new length is exactly 200, so it
                    // does not loop; setSelection keeps the cursor at the end.
                    mViewBind.etSupplementaryContent.setText(
                        s.subSequence(
                            0,
                            200
                        )
                    )
                    mViewBind.etSupplementaryContent.setSelection(200)
                }
            }
        })

        mViewBind.tvAddressReason.setOnClickListener {
            // Both flags are read in addressRefreshUi: one opens the picker when addresses exist,
            // the other jumps to the add-address page when none exist. memberNo is
            // force-unwrapped, so a cached user without it throws.
            isShowAddress = true
            isAddressClick = true
            CacheUtil.getUser()?.let { user ->
                viewModel.queryAddressList(
                    user.memberNo!!
                )
            }
        }

        mViewBind.tvReason.setOnClickListener {
            reasonVo?.reasonList?.let { reasonList ->
                AfterSaleReasonSelecteDialog.newInstance(reasonList, reasonPostion)
                    .show(supportFragmentManager, "AfterSaleReasonSelecteDialog")
            }
        }


        // Starts from the cached default address. Contact text uses the mobile number first, then
        // the landline, and otherwise shows just the receiver name.
        address = CacheUtil.getDefaultAddress()
        if (address != null) {
            mViewBind.tvAddressReason.text = address?.getAddress()
            var phone = address?.receiverMobile
            var tel = address?.receiverTel
            var mobile = if (!phone.isNullOrBlank()) {
                phone
            } else if (!tel.isNullOrBlank()) {
                tel
            } else {
                ""
            }
            var phoneNumber = if (mobile.isNotEmpty()) {
                "${address?.receiverName} ${mobile}"
            } else {
                "${address?.receiverName}"
            }
            mViewBind.tvAddressPhoneNumber.text = phoneNumber
        } else {
            mViewBind.tvAddressReason.text = "请选择地址"
        }

        // The reason chosen in the dialog arrives here and replaces the reason that came from the
        // launch data.
        viewModel.reFundReason.observe(this) { it ->
            reason = it
            reasonId = it.id
            reasonString = it.reason
            mViewBind.tvReason.text = it.reason
        }

        viewModel.addOrderRefund.observe(this) {
            if (it.isSuccess) {
                // On success the success page is opened, result code 1 is set and this screen
                // closes; a failure only shows the server message.
                CommonRouteUtil.commonService.navigatePageForResult(
                    "/order/AfterSaleApplyForSuccessActivity",
                    this,
                    1
                )
                setResult(1)
                finish()
            } else {
                it.errorMsg.showToast()
            }
        }

        goodsViewModel.searchSpecGoodsThroughout.observe(this) { it ->
            if (it.isSuccess) {
                // The spec lists are stored even when there are several SKUs, so reSelectSku can
                // offer them in its dialog.
                val data = it.data as GoodsDetailData?
                if (data != null) {
                    specList = data.specJsonVos
                    goodsList = data.goodsList
                    specValueList = data.goodsSpecValueJson
                    if (!goodsList.isNullOrEmpty()) {
                        // With exactly one SKU there is nothing to choose, so the replacement row
                        // is rebuilt right away and the exchange target is set to the original
                        // goods id.
                        if (goodsList?.size == 1) {
                            //更新商品
                            changeGoodsList.removeLast()
                            var goodsVo = changeGoodsList[0]
                            exchangeGoodsId = refundReason?.shopRefundList!![0].canRefundList[0].goodsId
                            var commonId = refundReason?.shopRefundList!![0].canRefundList[0].commonId
                            var goodsName = goodsVo.goodsName
                            var goodsImageSrc = goodsVo.goodsImageSrc
                            var goodsFullSpecs = goodsVo.goodsFullSpecs
                            var originalPrice = goodsVo.originalPrice
                            // The price goes through Float to Int, so the fraction is dropped:
                            // "59.90" becomes 59.
                            var price = originalPrice.toFloat().toInt()
                            var itemList: List<ItemList> = goodsVo.itemList
                            var giftSetList: List<GiftSet> = goodsVo.giftSetList
                            var itemSeqs = refundReason?.shopRefundList!![0].canRefundList[0].itemSeqs

                            changeGoodsList.add(
                                RefundGoodsVo(
                                    0, 0, commonId, 1, 0, 0, 0, price,
                                    itemList = itemList, giftSetList = giftSetList,
                                    goodsFullSpecs = goodsFullSpecs,
                                    goodsImageSrc = goodsImageSrc,
                                    goodsName = goodsName,
                                    originalPrice = originalPrice,
                                    isSelect = true,
                                    itemSeqs = itemSeqs
                                )
                            )
                            var shopInfo = refundReason?.shopRefundList!![0].shopInfo
                            var shopRefundListModel = RefundGoodsListModel(
                                mutableListOf(),
                                changeGoodsList,
                                shopInfo = shopInfo,
                                afterSaleType = "03"
                            )

                            mShopList.clear()
                            mShopList.add(shopRefundListModel)
                            adapter.items = mShopList
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            } else {
                // On failure the copy added in initView stays as the replacement row.
                LogUtils.debugInfo("lf---", "获取sku数据失败！")
            }
        }


        viewModel.userAddressListLiveData.observe(this) {
            // A failed query is reported to the address view model as a no-network state; a
            // successful one goes to addressRefreshUi.
            if (it.isSuccess) addressRefreshUi(it) else requestAddressViewModel.selectAddressNotNet(true)
            "地址列表： $it".loge()
        }

        viewModel.reasonPosition.observe(this) {
            // Keeps the highlighted reason in step with the user's choice, so the dialog reopens
            // on it.
            reasonPostion = it
        }

    }

    /**
     * 选择售后
     */
    fun reSelectSku() {
        //弹窗选择售后商品
        val sku = DialogChooseSku().apply {
            // specList, specValueList and goodsList come from the SKU observer and are null until
            // that query has returned. The quantity passed is "1", and the num returned by the
            // callback is not used: the replacement row is always built with a count of 1.
            setChooseSku(SkuType.SELECT, refundReason?.shopRefundList!![0].canRefundList[0].commonId, specList, specValueList, goodsList, refundReason?.shopRefundList!![0].canRefundList[0].goodsId, "1", object : DialogChooseSku.OnSelectResultListener {
                override fun selectItemSku(sku: GoodsDetailData.GoodsList, num: String) {
                    exchangeGoodsId = sku.goodsId
                    // Keeps the original goods name for the replacement when one exists, and falls
                    // back to the SKU name.
                    var goodsName =  try {
                        changeGoodsList[0].goodsName
                    } catch (e:Exception){
                        null
                    }
                        //更新商品
                        changeGoodsList.removeLast()
                        var goodsVo = changeGoodsList[0]
                        var commonId = refundReason?.shopRefundList!![0].canRefundList[0].commonId
                        var name = goodsName?:sku.name
                        var goodsImageSrc = sku.imageName
                        var goodsFullSpecs = sku.goodsFullSpecs
                        var originalPrice = sku.goodsPrice
                        // As in the SKU observer, the Float-to-Int conversion drops the fraction.
                        var price = originalPrice.toFloat().toInt()
                        var itemList: List<ItemList> = goodsVo.itemList
                        var giftSetList: List<GiftSet> = goodsVo.giftSetList
                        var itemSeqs = refundReason?.shopRefundList!![0].canRefundList[0].itemSeqs

                        changeGoodsList.add(
                            RefundGoodsVo(
                                0, 0, commonId, 1, 0, 0, 0, price,
                                itemList = itemList, giftSetList = giftSetList,
                                goodsFullSpecs = goodsFullSpecs,
                                goodsImageSrc = goodsImageSrc,
                                goodsName = name,
                                originalPrice = sku.goodsPrice,
                                isSelect = true,
                                itemSeqs = itemSeqs
                            )
                        )
                        var shopInfo = refundReason?.shopRefundList!![0].shopInfo
                        var shopRefundListModel = RefundGoodsListModel(
                            mutableListOf(),
                            changeGoodsList,
                            shopInfo = shopInfo,
                            afterSaleType = "03"
                        )

                        mShopList.clear()
                        mShopList.add(shopRefundListModel)
                        adapter.items = mShopList
                        adapter.notifyDataSetChanged()

                }
            })
        }
        sku.show(supportFragmentManager)
    }

    /**
     * Builds the request from the launch data's goods lists, not from the rows shown on screen.
     * For an exchange only index 0, the original goods, is sent, with exchangeGoodsId as its
     * target. For other types every goods entry is sent, and exchangeGoodsId keeps whatever value
     * it already has, normally "".
     */
    private fun submitAfterSale() {
        var content = mViewBind.etSupplementaryContent.text.toString()
        content = content.trim()
        var image = proxy.getImageUrls()
        var goodsList = ArrayList<GoodsList>()
        refundReason?.shopRefundList!!.forEach { refundList ->
            var canRefundList = refundList.canRefundList
            for (i in 0..canRefundList.lastIndex) {
                // An exchange sends only the first goods entry, so the loop stops at index 1.
                if (afterSaleType == "03" && i == 1)
                    break

                var list = ArrayList<String>()
                // Takes the first selectNum item sequence numbers. With itemSeqs [a, b, c] and
                // selectNum 2 it sends [a, b].
                canRefundList[i].itemSeqs.forEachIndexed { index, s ->
                    if (index < canRefundList[i].selectNum) {
                        list.add(s)
                    }
                }


                if (afterSaleType == "03") {
                    // If no SKU was picked and the lookup did not set a target, the customer
                    // exchanges into the same goods id.
                    if (exchangeGoodsId.isEmpty()) {
                        exchangeGoodsId = canRefundList[i].goodsId
                    }
                }

                var goodsId = canRefundList[i].goodsId
                var totalCount = canRefundList[i].selectNum
                var exchangeGoodsIdStr = exchangeGoodsId


                goodsList.add(
                    GoodsList(
                        goodsId = goodsId,
                        refundNum = totalCount,
                        itemSeqList = list,
                        exchangeGoodsId = exchangeGoodsIdStr
                    )
                )

            }
        }

        var req = AddOrderRefundReq(
            refundReason?.orderId ?: "",
            refundReason?.parentOrderId,
            goodsList, afterSaleType,
            reasonId,
            pickUpType,
            content,
            image,
            address
        )
        // The outcome comes back through the addOrderRefund observer in initView.
        viewModel.addOrderRefund(req)
        "换货请求参数goodsList $goodsList".loge()
    }

    /**
     * Adds up payAmount for the first selectNum items of each goods in the launch data, so
     * quantity changes must reach those same objects before this runs.
     */
    fun backMoney() {
        var price = BigDecimal(0)
        refundReason?.shopRefundList!!.forEach { shop ->
            shop.canRefundList.forEach { goods ->
                var it = goods.itemList
                if (it != null && it.isNotEmpty()) {
                    it.forEachIndexed { index, it ->
                        if (index < goods.selectNum) {
                            var decimal = BigDecimal(it.payAmount)
                            // Starting from BigDecimal(0) keeps the sum's scale at zero or more.
                            // For example, "10.50" and "3.00" strip to 10.5 and 3, and the total
                            // shows "13.5" rather than exponent notation.
                            var decimal1 = decimal.stripTrailingZeros()
                            price = price.add(decimal1)
                        }
                        LogUtils.errorInfo("lf----price: $price")
                    }
                }
            }
        }
        mViewBind.tvReturnMoneyReason.text = price.toString()
    }

    private var goodsList: List<GoodsDetailData.GoodsList>? = null
    private var specValueList: List<GoodsSpecValueJson>? = null
    private var specList: List<SpecJsonVos>? = null
    /**
     * The dialog's callback updates the submitted address, stores it as the cached default for
     * later screens, and repeats the mobile-then-landline contact format used in initView.
     */
    private fun showAddressDialog() {
        DialogAddressFragment().apply {
            addressListener = object : DialogAddressFragment.OnItemAddress {
                override fun requestAddress() {
                }

                override fun selectAddress(itemData: Address) {
                    this@AfterSaleApplyForSubmitActivity.address = itemData
                    CacheUtil.setDefaultAddress(itemData)
                    this@AfterSaleApplyForSubmitActivity.mViewBind.tvAddressReason.text = itemData.getAddress()
                    var phone = itemData.receiverMobile
                    var tel = itemData.receiverTel
                    var mobile = if (!phone.isNullOrBlank()) {
                        phone
                    } else if (!tel.isNullOrBlank()) {
                        tel
                    } else {
                        ""
                    }
                    var phoneNumber = if (mobile.length > 0) {
                        "${itemData.receiverName} ${mobile}"
                    } else {
                        "${itemData.receiverName}"
                    }
                    this@AfterSaleApplyForSubmitActivity.mViewBind.tvAddressPhoneNumber.text = phoneNumber
                }

            }

        }.show(supportFragmentManager)
    }

    /**
     * 更新地址列表
     * @param it UpdateUiState<UserAddress>
     */
    private fun addressRefreshUi(it: UpdateUiState<UserAddress>) {
        // A result with null data leaves the screen unchanged.
        it.data?.let { data ->
            userAddress = data
            val list = data.memberReceiverVOList
            if (list != null && list.size > 0) {

                // With addresses present, the add-address jump is cancelled and the picker opens
                // only when the query came from an address tap.
                isAddressClick = false
                if (isShowAddress) {
                    showAddressDialog()
                    isShowAddress = false
                }
                userAddress?.memberReceiverVOList?.let {
                    requestAddressViewModel.refreshAddressList(it)
                }

                // oneAddress is set only in onActivityResult, so a single address is picked
                // automatically right after returning from another page, such as adding a first
                // address.
                if (list.size == 1 && oneAddress) {
                    oneAddress = false
                    requestAddressViewModel.fristAddress(list[0])
                    address = list[0]
                    mViewBind.tvAddressReason.text = list[0].getAddress()
                    val mobile = list[0].receiverMobile.takeUnless { m -> m.isNullOrBlank() }
                        ?: list[0].receiverTel.takeUnless { t -> t.isNullOrBlank() } ?: ""
                    mViewBind.tvAddressPhoneNumber.text = if (mobile.isNotEmpty()) {
                        "${list[0].receiverName} ${mobile}"
                    } else {
                        "${list[0].receiverName}"
                    }
                }
            } else {
                // With no addresses, only a tap-triggered query leads to the add-address page; its
                // return comes back through onActivityResult with request code 13.
                if (isAddressClick) {
                    isAddressClick = false
                    CommonRouteUtil.commonService.navigatePageForResult(
                        "/Mine/AddressEditActivity",
                        this,
                        13,
                        "true"
                    )
                }
            }
        }
    }

    /**
     * Any returning page, whatever its request code, re-queries addresses with the picker
     * suppressed and automatic selection of a single address enabled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        isShowAddress = false
        oneAddress = true
        CacheUtil.getUser()?.let { user ->
            viewModel.queryAddressList(
                user.memberNo!!
            )
        }
    }

    private val goodsShopViewBinder by lazy {
        object : AfterSaleSubmitGoodsShopViewBinder() {
            override fun reselectAfterSaleGoods(itemData: RefundGoodsVo) {
                reSelectSku()
            }

            override fun selectItemGoodsNum(num: Int, itemData: RefundGoodsVo) {
                // find returns the first goods with a matching id in each shop. In exchange mode
                // that is the original at index 0, which is the same object as in the launch data,
                // so backMoney sees the new quantity.
                mShopList.forEach { shop ->
                    shop.canRefundList?.find { goods ->
                        goods.goodsId == itemData.goodsId
                    }?.selectNum = num
                }
                backMoney()
            }

        }
    }


}
