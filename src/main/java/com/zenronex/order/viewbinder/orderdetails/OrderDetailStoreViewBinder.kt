/*
 * Binds one full-width order detail cell that shows the order's goods grouped by store, an invoice
 * row and a remark row. bindData rebuilds a list of OrderDetailStoreView children from
 * orderDetailsResult.shopProductList and hands each one the order-level fields. It also forwards
 * each child's goods, after-sale and evaluation callbacks to this binder's own lambdas, which the
 * host sets. The invoice row takes one of two layouts depending on crossBorderFlag, and clicking
 * it either shows a tip dialog or attaches the shared invoice fragment dialog. The remark row
 * hides when the remark is null or empty, and clicking it opens the shared remark dialog.
 */
package com.zenronex.order.viewbinder.orderdetails

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.list.order.data.GoodsItem
import com.zenronex.list.order.dialog.OrderInvoiceDescDialog
import com.zenronex.order.R
import com.zenronex.order.databinding.ViewbinderOrderDetailStoreBinding
import com.zenronex.order.dialog.OrderInvoiceInfoDialog
import com.zenronex.order.dialog.OrderRemarkInfoDialog
import com.zenronex.order.model.StoreGoodsData
import com.zenronex.order.view.OrderDetailStoreView

class OrderDetailStoreViewBinder :
    BaseViewBindingViewBinder<StoreGoodsData, ViewbinderOrderDetailStoreBinding>() {

    /**
     * One instance per binder, shared by every bound item; the isAdded check in the click handler
     * keeps it from being added twice.
     */
    private var orderInvoiceDialog = OrderInvoiceInfoDialog()//发票信息

    private var orderRemarkDialog = OrderRemarkInfoDialog()//订单备注信息

    /**
     * Host-supplied callback; it receives the commonId that each store view passes to
     * onJumpGoodsDetail.
     */
    var onBuyAgainClick: (String) -> Unit = {}//订单状态-再次购买

    /**
     * The default does nothing; the host replaces it to receive the order id and the goods item
     * from a store view.
     */
    var onEvaluationClick: (String, GoodsItem) -> Unit = { s: String, productItem: GoodsItem -> }//订单状态-立即评价

    // 申请售后点击
    var applyAfterSaleClick: (String) -> Unit = {}


    override fun inflateViewBinding(layoutInflater: LayoutInflater, root: ViewGroup): ViewbinderOrderDetailStoreBinding {
        return ViewbinderOrderDetailStoreBinding.inflate(
            layoutInflater,
            root,
            false
        )
    }

    /**
     * Visibility, enabled state, arrow size and arrow drawable are set on both invoice branches
     * because a recycled holder may still carry the other branch's state.
     */
    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderOrderDetailStoreBinding>,
        position: Int,
        itemData: StoreGoodsData,
        binding: ViewbinderOrderDetailStoreBinding
    ) {

        // Makes the cell span every column of the staggered grid; the cast throws
        // ClassCastException if the RecyclerView uses another layout manager.
        val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        params.isFullSpan = true
        holder.itemView.layoutParams = params

        Log.d("订单详情页", "OrderDetailStoreViewBinder---bindData()")


        val shopProductList = itemData.orderDetailsResult.shopProductList
        // Cleared before re-adding so a recycled holder does not pile up store views. This
        // happens whether or not the new list is empty.
        binding.llOrderDetailStoreContainer.removeAllViews()
        // A null or empty list leaves the container with no children.
        if (!shopProductList.isNullOrEmpty()) {
            shopProductList.forEachIndexed { index, item ->
                val cusView = OrderDetailStoreView(holder.itemView.context, null)
                // The tag holds the store's position in shopProductList.
                cusView.tag = index
                cusView.setOrderDetailStoreData(
                    item,
                    itemData.orderDetailsResult.appOrderStatus,
                    itemData.orderDetailsResult.orderId,
                    itemData.orderDetailsResult.parentOrderId,
                    itemData.orderDetailsResult.tipMap,
                    itemData.orderDetailsResult.afterSaleId,
                    itemData.orderDetailsResult.orderTime,
                    itemData.orderDetailsResult.afterSaleOrderType,
                    itemData.orderDetailsResult.isOnlinePay
                )
                // Each child's callbacks read this binder's lambda properties at click time, so
                // the host can set them after binding.
                cusView.onJumpGoodsDetail = { commonId ->
                    onBuyAgainClick(commonId)
                }

                cusView.applyAfterSaleClick = {
                    applyAfterSaleClick(it)
                }

                cusView.onEvaluationClick = { orderId, productItem ->
                    onEvaluationClick(orderId, productItem)
                }
                binding.llOrderDetailStoreContainer.addView(cusView)
            }
        }

        // Only the exact string "1" selects the cross-border layout; any other value, including
        // null, goes to the else branch.
        if (itemData.orderDetailsResult.crossBorderFlag == "1") {
            // The cast gives null when the key is missing, which leaves the text empty; a
            // non-String value would throw.
            val invoiceText = itemData.orderDetailsResult.tipMap["crossBorderInvoiceTip"] as String?

            binding.tvOrderInvoiceValue.text = invoiceText
            binding.orderDetailInvoiceArrowIcon.visibility = View.VISIBLE
            binding.clInvoice.isEnabled = true

            // The cross-border layout uses a 15x15 dp icon with a 28 dp top margin, while the
            // other branch uses 5x9 dp with a 32 dp margin.
            val layoutParams =
                binding.orderDetailInvoiceArrowIcon.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = ScreenUtils.dp2PxInt(holder.itemView.context, 15f)
            layoutParams.height = ScreenUtils.dp2PxInt(holder.itemView.context, 15f)
            layoutParams.topMargin = ScreenUtils.dp2PxInt(holder.itemView.context, 28f)
            binding.orderDetailInvoiceArrowIcon.layoutParams = layoutParams

            binding.orderDetailInvoiceArrowIcon.background =
                holder.itemView.context.getDrawable(R.mipmap.coupon_tip_icon)
        } else {

            val invoiceName = itemData.orderDetailsResult.invoiceInfo.invoiceName
            // The literal text "null" counts as a missing name, so the row still shows the fixed
            // text and is disabled.
            if (invoiceName == null || invoiceName == "" || invoiceName == "null") {
                binding.tvOrderInvoiceValue.text = "本次不开具发票"
                binding.orderDetailInvoiceArrowIcon.visibility = View.GONE
                binding.clInvoice.isEnabled = false
            } else {
                // Names longer than eight characters are cut, so "ABCDEFGHIJ" shows as
                // "ABCDEFGH..."; an eight-character name is shown whole.
                binding.tvOrderInvoiceValue.text = if (invoiceName.length > 8) {
                    "${invoiceName.take(8)}..."
                } else {
                    invoiceName
                }
                binding.orderDetailInvoiceArrowIcon.visibility = View.VISIBLE
                binding.clInvoice.isEnabled = true
            }

            val layoutParams =
                binding.orderDetailInvoiceArrowIcon.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = ScreenUtils.dp2PxInt(holder.itemView.context, 5f)
            layoutParams.height = ScreenUtils.dp2PxInt(holder.itemView.context, 9f)
            layoutParams.topMargin = ScreenUtils.dp2PxInt(holder.itemView.context, 32f)
            binding.orderDetailInvoiceArrowIcon.layoutParams = layoutParams

            binding.orderDetailInvoiceArrowIcon.background =
                holder.itemView.context.getDrawable(R.mipmap.order_detail_arrow_icon)
        }

        // The listener captures this bind's itemData, and rebinding replaces it, so a click always
        // uses the current item.
        binding.clInvoice.setOnClickListener {
            if (itemData.orderDetailsResult.crossBorderFlag == "1") {
                // This reads a different key from the row text; if the key is absent, the click
                // does nothing.
                val invoiceText =
                    itemData.orderDetailsResult.tipMap["crossBorderInvoiceInnerTip"] as String?
                if (invoiceText != null) {

                    OrderInvoiceDescDialog(holder.itemView.context, invoiceText).show()
                }
            } else {
                // This is null when the context is not an AppCompatActivity; then no dialog is
                // added, but initData below still runs.
                val fragmentManager =
                    (holder.itemView.context as? AppCompatActivity)?.supportFragmentManager
                fragmentManager?.let {
                    // Flushing pending transactions makes isAdded reflect an add committed by an
                    // earlier click.
                    fragmentManager.executePendingTransactions()
                    if (!orderInvoiceDialog.isAdded) {
                        val fragmentTS = fragmentManager.beginTransaction()
                        fragmentTS.add(orderInvoiceDialog, orderInvoiceDialog.javaClass.getName())
                        // commitAllowingStateLoss lets the add go through even after the activity
                        // has saved its state.
                        fragmentTS.commitAllowingStateLoss()
                    }
                }

                // This runs on every click, whether or not the dialog was just added, so the
                // shared dialog gets the clicked item's invoice info and order id.
                orderInvoiceDialog.initData(
                    itemData.orderDetailsResult.invoiceInfo,
                    itemData.orderDetailsResult.orderId
                )
            }
        }

        // Only null and the empty string hide the row; unlike the invoice name, the text "null" is
        // shown as it is.
        if (itemData.orderDetailsResult.orderRemark == null
            || itemData.orderDetailsResult.orderRemark == ""
        ) {
            binding.clRemark.visibility = View.GONE
        } else {
            binding.clRemark.visibility = View.VISIBLE
            binding.tvOrderRemarkValue.text = itemData.orderDetailsResult.orderRemark
        }

        // The same add-once pattern as the invoice row, here with the shared remark dialog.
        binding.clRemark.setOnClickListener {
            val fragmentManager =
                (holder.itemView.context as? AppCompatActivity)?.supportFragmentManager
            fragmentManager?.let {
                fragmentManager.executePendingTransactions()
                if (!orderRemarkDialog.isAdded) {
                    val fragmentTS = fragmentManager.beginTransaction()
                    fragmentTS.add(orderRemarkDialog, orderRemarkDialog.javaClass.getName())
                    fragmentTS.commitAllowingStateLoss()
                }
            }
            // A hidden (GONE) row takes no clicks, so this check only guards initData against a
            // null remark.
            if (itemData.orderDetailsResult.orderRemark != null) {
                orderRemarkDialog.initData(itemData.orderDetailsResult.orderRemark)
            }
        }


    }

}
