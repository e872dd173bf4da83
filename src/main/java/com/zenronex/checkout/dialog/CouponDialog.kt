/*
 * Shows a dialog that lets the user pick one order coupon from the available list or browse the
 * unavailable one, and reports the pick back through onCouponOkCallBack. initCouponList stores the
 * lists, flags and tip from a CheckoutDetailResult and finds the pre-selected coupon. initView
 * then binds the counts, tips, tab switches and buttons, so the counts reflect whatever
 * initCouponList stored before the view was built. Selection lives in each OrderCouponItem's
 * ifParticipation flag, which the adapter and this class both change in place. Confirm reads those
 * flags, while close and background taps restore them from index.
 */
package com.zenronex.checkout.dialog

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.data.CouponInfo
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.checkout.R
import com.zenronex.checkout.adapter.CouponItemAdapter
import com.zenronex.checkout.databinding.DialogCouponBinding
import com.zenronex.checkout.model.CheckoutDetailResult
import com.zenronex.checkout.model.CouponAvailableType
import com.zenronex.checkout.model.OrderCouponItem

class CouponDialog : BaseDialogFragment<DialogCouponBinding>() {

    /**
     * Style resource id handed to the base class through getStyle.
     */
    private val dialogStyle = com.zenronex.R.style.dialog_fragment_base_style_navigation_white

    override fun getStyle(): Int {
        return dialogStyle
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Receives the confirmed CouponInfo, or null when no item is flagged, plus whether it differs
     * from the selection found at load time; the default does nothing.
     */
    var onCouponOkCallBack: (CouponInfo?, Boolean) -> Unit = { _, _ -> }

    /**
     * Created on first use, which can be initCouponList before the view exists.
     */
    private val couponItemAdapter by lazy {
        CouponItemAdapter()
    }

    /**
     * Holds the list returned by orderCouponList; ifParticipation flags are set directly on its
     * items.
     */
    private var couponList: MutableList<OrderCouponItem> = mutableListOf()

    private var unavailableCouponList: MutableList<OrderCouponItem> = mutableListOf()

    /**
     * When false and orderCouponReason is non-empty, initData shows the reason and disables the OK
     * button.
     */
    private var orderCouponCanUse: Boolean = true

    private var orderCouponReason: String? = null

    private var orderCouponTip: String? = null

    /**
     * Position of the flagged item found by initCouponList, or -1 when none was flagged; close and
     * background taps use it to undo unconfirmed picks.
     */
    private var index = -1

    /**
     * Built from the item flagged at load time and compared with the confirmed result using !=
     * (equals).
     */
    private var initialSelectedCouponInfo: CouponInfo? = null

    private fun initData() {
        val layoutManager = LinearLayoutManager(activity)
        mViewBind.rvCoupon.init(layoutManager, couponItemAdapter, false)

        // Counts are the list sizes at the moment initView runs.
        mViewBind.tvCanUseCoupon.text = "可用优惠券(${couponList.size})"
        mViewBind.tvCanUseCoupon.setTypeface(mViewBind.tvCanUseCoupon.typeface, Typeface.BOLD)
        mViewBind.tvNoCanUseCoupon.text = "不可用优惠券(${unavailableCouponList.size})"
        mViewBind.tvCouponShopGoldTips.text = orderCouponTip

        // The disabled state needs both conditions; a false flag with an empty reason still takes
        // the normal branch.
        if (!orderCouponCanUse && !orderCouponReason.isNullOrEmpty()) {
            /* 不可用优惠 */
            mViewBind.tvCouponTips.visibility = View.VISIBLE
            mViewBind.tvCouponTips.text = orderCouponReason
            mViewBind.tvCouponTipsAmount.visibility = View.GONE
            mViewBind.tvCouponChoice.visibility = View.GONE
            mViewBind.tvCouponRecommend.visibility = View.GONE

            mViewBind.tvCouponOk.isEnabled = false
            mViewBind.tvCouponOk.alpha = 0.5F
        } else {
            mViewBind.tvCouponChoice.text = "请选择优惠券"
            mViewBind.tvCouponChoice.visibility = View.VISIBLE
            recommendCouponVisible()

            mViewBind.tvCouponOk.isEnabled = true
            mViewBind.tvCouponOk.alpha = 1F
        }

        // Sets the flag only on the item at index and clears the rest, so with index -1 every
        // coupon ends up unselected.
        mViewBind.tvCouponClose.setOnClickListener {

            LogUtils.debugInfo("index: $index ---------- 取消")
            couponList.forEachIndexed { i, item ->
                item.ifParticipation = index == i
            }
            this@CouponDialog.dismiss()
        }

        // Switches the shared adapter back to the available list and tells it which tab is shown,
        // along with the order-level flag and reason.
        mViewBind.tvCanUseCoupon.setOnClickListener {
            couponItemAdapter.data = couponList

            mViewBind.clCanCouponTips.visibility = View.VISIBLE
            mViewBind.tvCanUseCoupon.setTextColor(resources.getColor(R.color.color_F21A34))
            mViewBind.tvCanUseCoupon.setTypeface(Typeface.DEFAULT, Typeface.BOLD)

            mViewBind.tvNoCanUseCoupon.setTextColor(resources.getColor(R.color.color_222222))
            mViewBind.tvNoCanUseCoupon.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

            couponItemAdapter.setCouponType(
                CouponAvailableType.AVAILABLE_COUPON.value, orderCouponCanUse, orderCouponReason
            )
            couponItemAdapter.notifyDataSetChanged()

            mViewBind.rvCoupon.visibility = View.VISIBLE
            mViewBind.clNoCanCoupon.visibility = View.GONE
        }

        mViewBind.tvNoCanUseCoupon.setOnClickListener {
            couponItemAdapter.data = unavailableCouponList

            mViewBind.clCanCouponTips.visibility = View.GONE
            mViewBind.tvCanUseCoupon.setTextColor(resources.getColor(R.color.color_222222))
            mViewBind.tvCanUseCoupon.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

            mViewBind.tvNoCanUseCoupon.setTextColor(resources.getColor(R.color.color_F21A34))
            mViewBind.tvNoCanUseCoupon.setTypeface(Typeface.DEFAULT, Typeface.BOLD)

            couponItemAdapter.setCouponType(
                CouponAvailableType.UN_AVAILABLE_COUPON.value, orderCouponCanUse, orderCouponReason
            )
            couponItemAdapter.notifyDataSetChanged()

            // An empty unavailable list shows the placeholder layout instead of an empty
            // RecyclerView.
            if (unavailableCouponList.isEmpty()) {
                mViewBind.rvCoupon.visibility = View.GONE
                mViewBind.clNoCanCoupon.visibility = View.VISIBLE
            } else {
                mViewBind.rvCoupon.visibility = View.VISIBLE
                mViewBind.clNoCanCoupon.visibility = View.GONE
            }
        }


    }

    /**
     * INVISIBLE keeps the label's space in the layout. For example, [best=false, best=true] gives
     * VISIBLE, while an empty list gives INVISIBLE.
     */
    private fun recommendCouponVisible() {
        if (couponList.size > 0) {
            var hasBest = false
            couponList.forEach { item ->
                if (item.best) hasBest = true
            }
            mViewBind.tvCouponRecommend.visibility = if (hasBest) View.VISIBLE else View.INVISIBLE
        } else {
            mViewBind.tvCouponRecommend.visibility = View.INVISIBLE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()
        // Runs after initData, so its VISIBLE or INVISIBLE result replaces the GONE that initData
        // sets for the recommend label when coupons cannot be used.
        recommendCouponVisible()

        // Same restore-and-dismiss behaviour as the close button.
        mViewBind.couponBg.setOnClickListener {
            couponList.forEachIndexed { i, item ->
                item.ifParticipation = index == i
            }
            this@CouponDialog.dismiss()
        }

        // Flags every item marked best and clears all others, so several best items would all end
        // up flagged.
        mViewBind.tvCouponRecommend.setOnClickListener {

            couponList.forEach { item ->
                if (item.best) {
                    item.ifParticipation = true
                } else {
                    item.ifParticipation = false
                }
            }
            couponItemAdapter.data = couponList
            couponItemAdapter.notifyDataSetChanged()
        }

        mViewBind.tvCouponOk.setOnClickListener {
            var couponInfo: CouponInfo? = null

            // couponInfo comes from the last flagged item in list order and stays null if none is
            // flagged.
            couponList.forEachIndexed { i, item ->
                if (item.ifParticipation) {
                    index = i
                    couponInfo = CouponInfo(
                        item.promotionId, item.couponId, item.promoType
                    )
                } else {
                    index = -1
                }
            }

            // 比对选择是否发生变化
            val selectionChanged = initialSelectedCouponInfo != couponInfo
            LogUtils.debugInfo("初始: ${initialSelectedCouponInfo?.couponId}, 最终: ${couponInfo?.couponId}, 变化: $selectionChanged")

            // The caller gets the result before the dialog dismisses.
            onCouponOkCallBack.invoke(couponInfo, selectionChanged)

            this@CouponDialog.dismiss()


        }


    }

    /**
     * Copies the order's coupon data into fields that initData and the click handlers read later.
     */
    fun initCouponList(checkoutDetailResult: CheckoutDetailResult) {
        couponList = checkoutDetailResult.orderCouponList
        unavailableCouponList = checkoutDetailResult.unavailableOrderCouponList

        orderCouponCanUse = checkoutDetailResult.orderCouponCanUse

        orderCouponReason = checkoutDetailResult.orderCouponReason

        // A missing key yields null, and the tip TextView then shows no text.
        orderCouponTip = checkoutDetailResult.tipMap.get("couponShoppingGoldExclusiveTip")


        // If several items are flagged, the last one sets index.
        couponList.forEachIndexed { i, item ->
            if (item.ifParticipation) {
                index = i
            }
        }

        LogUtils.debugInfo("index: $index ---------- 初始化")

        couponItemAdapter.data = couponList
        couponItemAdapter.setCouponType(
            CouponAvailableType.AVAILABLE_COUPON.value, orderCouponCanUse, orderCouponReason
        )
        // Called by the adapter with the item's best flag, its discount and whether it is now
        // selected. A selected best item hides the recommend label. A selected ordinary item
        // re-evaluates it. A deselected item restores the prompt text.
        couponItemAdapter.onSelectCallBack = { isBest, discountAmount, isSelected ->
            if (isBest && isSelected) {
                val tips: String = "已选中推荐优惠，可抵扣¥$discountAmount"
                // For a discount of 5 this shows "已选中推荐优惠，可抵扣¥5" with "¥5" highlighted by setTip.
                setTip(mViewBind.tvCouponChoice, tips)
                mViewBind.tvCouponRecommend.visibility = View.INVISIBLE
            } else if (!isBest && isSelected) {
                val tips: String = "已选优惠，可抵扣¥$discountAmount"
                setTip(mViewBind.tvCouponChoice, tips)

                recommendCouponVisible()
            } else if (!isSelected) {
                mViewBind.tvCouponChoice.text = "请选择优惠券"
                recommendCouponVisible()
            }
        }
        couponItemAdapter.notifyDataSetChanged()



        // 重置为null
        initialSelectedCouponInfo = null
        
        // 遍历优惠券列表，找到并记录已选优惠券
        couponList.forEachIndexed { i, item ->
            if (item.ifParticipation) {
                index = i
                initialSelectedCouponInfo = CouponInfo(
                    item.promotionId, item.couponId, item.promoType
                )
            }
        }
        
        LogUtils.debugInfo("初始选择: ${initialSelectedCouponInfo?.couponId}")
    }

    /**
     * 设置提示文本（高亮价格部分）
     *
     * @param tvCouponChoice 显示提示文本的控件
     * @param content 提示文本内容
     */
    private fun setTip(tvCouponChoice: TextView, content: String) {
        val s = content
        val ss = SpannableString(s)
        // 只有当文本中包含"¥"符号时才设置颜色
        if (s.contains("¥")) {
            // 设置"¥"之前的部分为标准颜色
            val colorStandard = ForegroundColorSpan(requireContext().getColor(R.color.font_222222))
            // For "已选优惠，可抵扣¥5" the "¥" sits at index 8, so characters 0 to 7 get the standard
            // colour.
            ss.setSpan(colorStandard, 0, s.indexOf("¥"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 设置"¥"及之后的部分为高亮颜色（红色）
            val colorHighlight = ForegroundColorSpan(requireContext().getColor(R.color.color_F21A34))
            // The highlight covers the first "¥" through the end of the text, which is the amount.
            ss.setSpan(
                colorHighlight,
                s.indexOf("¥"),
                ss.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 设置最终文本
        tvCouponChoice.text = ss
    }


}
