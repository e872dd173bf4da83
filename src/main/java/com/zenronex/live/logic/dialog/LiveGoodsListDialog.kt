/*
 * Shows the live room's product list in a dialog, keeps the product currently being explained
 * pinned at the top, and starts checkout for a chosen product. The host passes in lists through
 * initGoodsList or refreshGoodsList and explain events through receiverMessage. Each of these
 * changes productList in place, which the adapter shares by reference, and then notifies the
 * adapter. topItem records which element is pinned at index 0. Each item's position field, set
 * from its index when a list arrives, tells setTopItem and removeTopItem where to put a pinned
 * item back. Buying goes either through the purchase-limit and pre-occupancy checks or through the
 * SKU dialog, and both paths end in toBuy.
 */
package com.zenronex.live.logic.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenronex.R
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.data.CheckoutDetailParams
import com.zenronex.baselibrary.data.Good
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.list.productlist.dialog.DialogChooseSku
import com.zenronex.list.productlist.model.SkuType
import com.zenronex.live.databinding.DialogLiveProductBinding
import com.zenronex.live.logic.LiveRoomViewModel
import com.zenronex.live.logic.goodslist.adapter.LiveGoodsListAdapter
import com.zenronex.live.logic.goodslist.data.LiveGoodsItemData
import com.zenronex.live.model.TimMessage
import com.zenronex.share.showWxChatDialog
import com.google.gson.Gson

class LiveGoodsListDialog : BaseDialogFragment<DialogLiveProductBinding>() {
    private val style_3 = R.style.dialog_fragment_base_style_navigation_white
    override fun getStyle(): Int {
        return style_3
    }
    /**
     * Scoped to this dialog fragment; it makes the purchase-count and pre-occupancy requests used
     * by the buy path.
     */
    private val viewModel by viewModels<LiveRoomViewModel>()

   private val liveGoodsListAdapter:LiveGoodsListAdapter by lazy { LiveGoodsListAdapter() }
    /**
     * After initGoodsList or setTopItem, the adapter's data is this same list object, so moves
     * made here show up on the next notifyDataSetChanged.
     */
    private var productList=ArrayList<LiveGoodsItemData>()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    /**
     * Product pinned at index 0 because it is being explained, or null when nothing is pinned;
     * while it is non-null, index 0 is assumed to hold it.
     */
    private var topItem: LiveGoodsItemData? = null

    /**
     * Chooses between the list and the empty placeholder from productList as it stands when the
     * view is built, so only a list given before initView affects which one shows.
     */
    private fun initData(){
        val linearLayoutManager = LinearLayoutManager(activity)

        mViewBind.rvLiveProduct.init(linearLayoutManager,liveGoodsListAdapter,false)
        liveGoodsListAdapter?.run {
            if (productList.isNotEmpty()) {
                mViewBind.rvLiveProduct.visibility = View.VISIBLE
                mViewBind.clLiveEmpty.visibility = View.GONE
            } else {
                mViewBind.rvLiveProduct.visibility = View.GONE
                mViewBind.clLiveEmpty.visibility = View.VISIBLE
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()
        addLoadingObserve(viewModel)

        mViewBind.liveOrderCl.setOnClickListener {
            CommonRouteUtil.commonService.navigatePageArgs("/order/orderListViewPage","0","1")
        }
        mViewBind.liveCustomerCl.setOnClickListener {
           showWxChatDialog(requireContext())
        }

        mViewBind.liveGoodsListBg.setOnClickListener {
            dismiss()
        }

        liveGoodsListAdapter.setBuyClickListener(object : LiveGoodsListAdapter.BuyClickListener{
            override fun onBuy(itemData: LiveGoodsItemData) {
                "直播间商品列表 单sku点击去抢购".loge()
                // Single-SKU buy path: it first fetches purchase counts, and when the limit minus
                // the purchased amount is exactly zero, the user is told the limit is reached and
                // nothing more happens.
                viewModel.purchaseCount(itemData.commonId.toString()) { body ->
                    //校验限购与预占
                    if (body.purchaseLimit - body.purchasedQuantity == 0) {
                        "抱歉，当前商品已达最大购买数量".showToast()
                        return@purchaseCount
                    }
                    if (itemData!!.goodsList.isEmpty())
                        return@purchaseCount
                    // Only the first SKU of the product is bought, always with a quantity of 1.
                    val goodsId = itemData!!.goodsList[0].goodsId
                    viewModel.preOccupancy(
                        itemData!!.commonId.toString(),
                        goodsId
                    ) { body ->
                        if (body.stock == 0 && body!!.occupyTransactionIdList.size == 0) {
                            (body.message).showToast()
                            return@preOccupancy
                        }
                        // State 2 shows the off-shelf toast and state 3 shows the server message;
                        // any other state goes to checkout carrying the reservation IDs.
                        when (body.state) {
                            2 -> {
                                "抱歉，该商品已下架，请您重新选择凑单商品".showToast()
                            }
                            3 -> (body.message).showToast()
                            else -> {  toBuy(itemData.commonId.toString(), goodsId, 1, body!!.occupyTransactionIdList) }
                        }
                    }
                }
            }

        })

        liveGoodsListAdapter.setSkuClickListener(object : LiveGoodsListAdapter.SkuClickListener{
            override fun openSkuDilaog(itemData: LiveGoodsItemData) {
                val skuDialog = DialogChooseSku();
                // Multi-SKU products open the SKU picker in buy mode, which reports the chosen
                // SKU, the quantity and any reservation IDs through goBuy.
                skuDialog.setChooseSku(SkuType.BUY,itemData.commonId.toString(),itemData.specJsonVos,itemData.goodsSpecValueJson,itemData.goodsList,itemData.defaultGoodsId,"1", object : DialogChooseSku.OnSelectResultListener {
                    override fun goBuy(
                        goodslist: GoodsDetailData.GoodsList,
                        num: String,
                        occupyList: List<String>?
                    ) {
                        if (itemData!!.goodsList.isEmpty())
                            return
                        val goodsId = goodslist.goodsId
                        // num must be a numeric string, or toInt throws NumberFormatException; a
                        // null reservation list becomes an empty one.
                        toBuy(itemData!!.commonId.toString(), goodsId, num.toInt(), occupyList ?: arrayListOf())

                    }
                },0,1);
                skuDialog.show(childFragmentManager);

            }
        })

    }

    /**
     * 初始化商品列表
     */
    fun initGoodsList(list:ArrayList<LiveGoodsItemData>) {
        productList=list
        topItem = null


        // Stores each item's index as its home position, used later to put it back when it stops
        // being pinned.
        for ((index, item) in list.withIndex()) {
            item.position=index

            Log.d("直播间initGoodsList商品序号", item.sort.toString())
        }


        val size = productList!!.size
        if (size > 0) {
            // Each explaining item is moved to the front through setTopItem, which also hands
            // productList to the adapter.
            for (i in 0 until size) {
                //0 默认可以直接购买 ，1正在讲解中
                if (productList!![i].isExplain=="1") {
                    setTopItem(productList!![i])
                }
            }
        }
        // When nothing is explaining, setTopItem never ran, so the adapter is given the list here
        // instead.
        val noneExplaining = productList.none { it.isExplain == "1" }
        // 没有讲解中的商品时，直接调用setData方法
        if (noneExplaining) {
            liveGoodsListAdapter!!.data = productList!!
            liveGoodsListAdapter!!.notifyDataSetChanged()

        }
    }

    /**
     * 刷新
     */
    fun refreshGoodsList(list :ArrayList<LiveGoodsItemData>) {

        // The adapter points at the new list before the loop, so the moves below appear with the
        // single notify at the end.
        liveGoodsListAdapter.data = list
        productList=list
        topItem = null

        for ((index, item) in list.withIndex()) {
            item.position=index
            Log.d("直播间刷新商品列表", item.sort.toString())
        }


        val size = productList.size
        if (size > 0) {
            for (i in 0 until size) {
                //0 默认可以直接购买 ，1正在讲解中
                if (productList!![i].isExplain == "1") {
                     // Unlike setTopItem, this moves an explaining item to the front directly and
                     // does not restore a previous pin; topItem ends up as the last explaining
                     // item found.
                     topItem = productList!![i]

                    productList?.remove(topItem)
                    productList?.add(0, topItem!!)

                }
            }
        }

        liveGoodsListAdapter!!.notifyDataSetChanged()
    }

    fun receiverMessage(timMessage: TimMessage) {
        when (timMessage.action) {
            // Marks the product whose commonId matches as explaining, marks every other product as
            // not explaining, and pins the match.
            TimMessage.Action.EXPLAIN -> {
                val data = timMessage.explain
                val size = productList!!.size
                if (size > 0) {
                    for (i in 0 until size) {
                        val data1 = productList!![i].commonId
                        if (data?.commonId == data1) {
                            //0 默认可以直接购买 ，1正在讲解中
                            Log.d("直播间正在讲解中", data.goodsName)
                            productList!![i].isExplain = "1"
                            setTopItem(productList!![i])
                        } else {
                            productList!![i].isExplain = "0"
                        }
                    }
                }
                liveGoodsListAdapter!!.notifyDataSetChanged()

            }

            // Clears the flag on the matching product only, then unpins whatever topItem currently
            // holds, even if it has a different commonId.
            TimMessage.Action.EXPLAIN_CANCEL -> {
                val data = timMessage.explain
                val size = productList!!.size
                if (size > 0) {
                    for (i in 0 until size) {


                        Log.d("直播间receiverMessage取消讲解商品序号", productList!![i].sort.toString())
                        val data1 = productList!![i].commonId
                        if (data?.commonId == data1) {
                            //0 默认可以直接购买 ，1正在讲解中
                            productList!![i].isExplain = "0"
                            Log.d("直播间取消讲解", data.goodsName)
                        }
                    }
                }

                removeTopItem()//置顶商品 取消讲解后，就要恢复到之前位置

            }

            else -> {}
        }
    }

    /**
     * Pinning the same commonId again does nothing. Otherwise the old pin goes back to its home
     * position before the new item moves to index 0. Example: with [C, A, B] and C pinned from
     * position 2, pinning B first removes C to give [A, B], inserts C at 2 to give [A, B, C], then
     * moves B to the front to give [B, A, C].
     */
    private fun setTopItem(topItem: LiveGoodsItemData) {
        if (this.topItem !=null && this.topItem?.commonId == topItem.commonId) {
            return
        }
        if (this.topItem != null) {
            productList?.removeAt(0)
            productList?.add(this.topItem!!.position, this.topItem!!)
        }
        this.topItem = topItem
        // remove matches by equals, so the passed item must be, or equal, an element of
        // productList for the move to avoid a duplicate.
        productList?.remove(this.topItem)
        productList?.add(0, this.topItem!!)

        for(goods in productList)
            Log.d("直播间setTopItem商品序号", goods.sort.toString())


        liveGoodsListAdapter!!.data = productList!!
        liveGoodsListAdapter!!.notifyDataSetChanged()
    }

    /**
     * After index 0 is dropped the list is one shorter, so a home position equal to the new size
     * is appended instead. Example: with [C, A, B] and C from position 2, removeAt(0) gives [A, B]
     * of size 2; 2 is not below 2, so C is appended to give [A, B, C].
     */
    private fun  removeTopItem() {
        if (topItem != null) {
                productList.removeAt(0)
                if (topItem!!.position >= 0 && topItem!!.position < productList!!.size) {   //防止越界
                    productList?.add(topItem!!.position, topItem!!)
                } else {
                    productList.add(topItem!!)
                }
                topItem = null

            for(goods in productList)
                Log.d("直播间removeTopItem商品序号", goods.sort.toString())

            liveGoodsListAdapter!!.notifyDataSetChanged()
        }
    }

   /**
    * Wraps one Good, made of commonId, goodsId, quantity, an empty list and the reservation IDs,
    * in CheckoutDetailParams. It serializes that with Gson and opens the checkout route for a
    * result, passing 0 and the JSON string.
    */
   internal  fun toBuy(
        commonId: String,
        goodsId: String,
        num: Int,
        OccupyTransactionIdList: List<String>
    ) {
        val goodsList: ArrayList<Good> = arrayListOf(Good(commonId,goodsId,num,ArrayList(),OccupyTransactionIdList))
        val params = CheckoutDetailParams(goodsList)
        val paramsJson: String = Gson().toJson(params)
        CommonRouteUtil.commonService.navigatePageForResult(
            "/checkout/home",
            requireActivity(),0,paramsJson,
        )
    }

}
