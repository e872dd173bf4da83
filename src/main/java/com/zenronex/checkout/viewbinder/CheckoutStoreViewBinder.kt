/*
 * Binds one checkout store card. It fills a container with one CheckoutStoreView per shop goods
 * entry, opens remark and invoice dialogs from their rows, and passes quantity, remark and invoice
 * changes to the lambda properties the owner assigns. State is kept on the binder across binds:
 * productContainer comes from the latest bindData and is what updateProductCount searches, while
 * remarkContent and expressByPackage seed the next remark and invoice dialogs. updateProductCount
 * has an effect only after bindData has stored a container.
 */
package com.zenronex.checkout.viewbinder

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.SubmitInvoiceInfo
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.checkout.R
import com.zenronex.checkout.databinding.ViewbinderCheckoutStoreBinding
import com.zenronex.checkout.dialog.CreateInvoiceDialog
import com.zenronex.checkout.dialog.RemarkDialog
import com.zenronex.checkout.model.CheckoutStoreGoodsData
import com.zenronex.checkout.view.CheckoutProductView
import com.zenronex.checkout.view.CheckoutStoreView
import com.zenronex.list.order.data.GoodsItem
import com.zenronex.list.order.dialog.OrderInvoiceDescDialog
import android.widget.LinearLayout

class CheckoutStoreViewBinder :
    BaseViewBindingViewBinder<CheckoutStoreGoodsData, ViewbinderCheckoutStoreBinding>() {

    /**
     * Overwritten by every bindData call, so only the most recently bound card's container is ever
     * searched.
     */
    private var productContainer:LinearLayout? = null
    /**
     * Last text returned by RemarkDialog, stored even when blank, and passed back to newInstance
     * so the dialog reopens with it.
     */
    private var remarkContent :String= ""
    /**
     * Last isExpressByPackage reported by CreateInvoiceDialog; passed into the next
     * CreateInvoiceDialog it opens.
     */
    private var expressByPackage = false
    /**
     * The defaults do nothing, so quantity, invoice and remark events are dropped until the owner
     * assigns these.
     */
    var onAddUpdateCount: (GoodsItem, Int) -> Unit = { _, _ -> }
    var onReduceUpdateCount: (item: GoodsItem) -> Unit = { _ -> }
    var onUpdateInvoice: (SubmitInvoiceInfo) -> Unit = { _ -> }
    var onUpdateRemark: (remark: String) -> Unit = { _ -> }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderCheckoutStoreBinding {
        return ViewbinderCheckoutStoreBinding.inflate(layoutInflater, root, false)
    }

    /**
     * Does nothing until bindData has run. Views of type CheckoutProductView anywhere inside the
     * container are checked, and the first one whose tag (the SKU's goodsId) equals goodsId is
     * updated.
     */
    fun updateProductCount(goodsId: String, newCount: Int){
        val container = productContainer ?: return
        findProductView(container, goodsId)?.updateProductCount(newCount)
    }

    /**
     * Depth-first search in child order that finishes each child's subtree before moving to the
     * next sibling. Example: if the container holds store view 0 with product A and store view 1
     * with product B, a search for B scans all of store view 0, gets null, then finds B inside
     * store view 1. The tag is compared to the String goodsId, so only String tags can match;
     * returns null when nothing matches.
     */
    private fun findProductView(group: ViewGroup, goodsId: String): CheckoutProductView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is CheckoutProductView && child.tag == goodsId) return child
            if (child is ViewGroup) findProductView(child, goodsId)?.let { return it }
        }
        return null
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderCheckoutStoreBinding>,
        position: Int,
        itemData: CheckoutStoreGoodsData,
        binding: ViewbinderCheckoutStoreBinding
    ) {
        // Stored before the list checks, so updateProductCount targets this bind's container even
        // when the goods list is null or empty.
        productContainer = binding.llCheckoutStoreContainer
        // 填充店铺商品
        itemData.checkoutDetailResult.shopGoodsList?.let { goodsList ->
            if (goodsList.isNotEmpty()) {
                // Runs only for a non-empty list; with a null or empty list the container keeps
                // whatever views it already holds.
                binding.llCheckoutStoreContainer.removeAllViews()
                // A missing key gives null; a value that is not a String would throw
                // ClassCastException at this cast.
                val unsellableReminder  = itemData.checkoutDetailResult.tipMap["nonSellableTip"] as String?
                goodsList.forEachIndexed { index, goods ->
                    val storeView = CheckoutStoreView(holder.itemView.context).apply {
                        // An Int tag, so findProductView's String comparison never matches a store
                        // view itself.
                        tag = index
                        setCheckoutStoreData(goods,unsellableReminder)
                        // These wrappers read the binder's properties when they fire, so callbacks
                        // the owner assigns after bindData still receive the events.
                        onAddUpdateCount = { item, count ->
                            //增加商品购买数量
                            Log.d("CheckoutStoreViewBinder","商品${item.goodsName}增加购买数量${item.count}")
                            this@CheckoutStoreViewBinder.onAddUpdateCount(item, count)
                        }
                        onReduceUpdateCount = { item ->
                            //减少商品购买数量
                            Log.d("CheckoutStoreViewBinder","商品${item.goodsName}减少购买数量${item.count}")
                            this@CheckoutStoreViewBinder.onReduceUpdateCount(item)
                        }
                    }
                    binding.llCheckoutStoreContainer.addView(storeView)
                }
            }
        }
        //备注
        binding.clCheckoutRemark.setOnClickListener {
            // A new dialog is created on every click, seeded with the remark kept from earlier
            // dialogs.
            val remarkDialog = RemarkDialog.newInstance(remarkContent)
            (holder.itemView.context as? AppCompatActivity)?.let {
                // When the context is not an AppCompatActivity, nothing is shown, although the
                // listener below is still attached.
                remarkDialog.show(it.supportFragmentManager)
            }
            remarkDialog.setOnRemarkListener {
                // Example: a remark of "  " shows the placeholder text, yet "  " is still stored
                // and sent to onUpdateRemark untrimmed.
                if (it.trim().isEmpty()) {
                    binding.tvCheckoutRemarkValue.text = "无备注"
                } else {
                    binding.tvCheckoutRemarkValue.text = it
                }
                remarkContent = it
                onUpdateRemark(it)
            }
        }

        //发票信息
        if (itemData.checkoutDetailResult.canInvoice){//可开具发票
            // Type "1" shows the company name, "0" shows the name or the personal fallback, and ""
            // shows the fallback; a null cache or any other type leaves the current text.
            val invoice = CacheUtil.getInvoiceInfo()
            if (invoice!=null){
                if (invoice.invoiceType == "1"){
                    binding.tvCheckoutInvoiceValue.setText(invoice.invoiceCompanyName)
                }else if (invoice.invoiceType == "0"){
                    if (invoice.invoiceName.isNullOrEmpty()){
                        binding.tvCheckoutInvoiceValue.setText("个人")
                    }else{
                        binding.tvCheckoutInvoiceValue.setText(invoice.invoiceName)
                    }
                }else if (invoice.invoiceType == ""){
                    binding.tvCheckoutInvoiceValue.setText("个人")
                }
            }
            // Both branches set the icon's size, margin and drawable, so a reused view never keeps
            // the other branch's values: a 5x9 dp arrow here, a 15x15 dp tip icon below.
            val layoutParams = binding.checkoutInvoiceArrowIcon.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width  = ScreenUtils.dp2PxInt(holder.itemView.context,5F)
            layoutParams.height  = ScreenUtils.dp2PxInt(holder.itemView.context,9F)
            layoutParams.topMargin = ScreenUtils.dp2PxInt(holder.itemView.context,21F)
            binding.checkoutInvoiceArrowIcon.layoutParams = layoutParams
            binding.checkoutInvoiceArrowIcon.background = holder.itemView.context.getDrawable(R.mipmap.order_detail_arrow_icon)
        }else{
            // If the key is missing, setText receives null and the label becomes empty.
            val invoiceTip = itemData.checkoutDetailResult.tipMap["crossBorderInvoiceTip"] as String?
            binding.tvCheckoutInvoiceValue.setText(invoiceTip)
            val layoutParams = binding.checkoutInvoiceArrowIcon.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width  = ScreenUtils.dp2PxInt(holder.itemView.context,15F)
            layoutParams.height  = ScreenUtils.dp2PxInt(holder.itemView.context,15F)
            layoutParams.topMargin = ScreenUtils.dp2PxInt(holder.itemView.context,18F)
            binding.checkoutInvoiceArrowIcon.layoutParams = layoutParams
            binding.checkoutInvoiceArrowIcon.background = holder.itemView.context.getDrawable(R.mipmap.coupon_tip_icon)
        }

        binding.clCheckoutInvoice.setOnClickListener {
            // Checked when the row is clicked, using the itemData captured by this bind.
            if (itemData.checkoutDetailResult.canInvoice){
                val invoiceTip = itemData.checkoutDetailResult.tipMap["invoiceTip"] as String?
                val invoiceUnderTip = itemData.checkoutDetailResult.tipMap["invoiceUnderTip"] as String?
                val invoiceDialog =
                    CreateInvoiceDialog.newInstance(invoiceTip, invoiceUnderTip,expressByPackage)
                invoiceDialog.setInvoiceCallBack(object :
                    CreateInvoiceDialog.InvoiceCallBack {
                    override fun invoiceCallBack(
                        invoiceName: String, isExpressByPackage: Boolean,
                        submitInvoiceInfo: SubmitInvoiceInfo?
                    ) {
                        // The label and the express choice always update, but the owner is
                        // notified only when the dialog supplies non-null invoice info.
                        binding.tvCheckoutInvoiceValue.setText(invoiceName)
                        expressByPackage = isExpressByPackage
                        if (submitInvoiceInfo!=null){
                           onUpdateInvoice(submitInvoiceInfo)
                        }
                    }
                })
                (holder.itemView.context as? AppCompatActivity)?.let {
                    invoiceDialog.show(it.supportFragmentManager)
                }
            }else{
                // The description dialog opens only when this tip exists; otherwise the click does
                // nothing.
                val invoiceTip = itemData.checkoutDetailResult.tipMap["crossBorderInvoiceInnerTip"] as String?
                invoiceTip?.let {
                    val dialog = holder.itemView.context?.let { OrderInvoiceDescDialog(it,invoiceTip) }
                    dialog?.show()
                }
            }
        }
    }
}
