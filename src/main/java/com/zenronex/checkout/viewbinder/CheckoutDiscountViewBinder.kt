/*
 * Fills one checkout summary row: it formats the original and payable prices, then sets the
 * visibility, text and clickability of four sub-rows (promotion reduction, coupon, shopping gold
 * and prepayment) from itemData.checkoutDetailResult. Click listeners on those sub-rows open
 * dialogs with the current amounts. The user's choices come back through the three public callback
 * properties. The two select-type fields outlive a single bind and are passed to the next dialog
 * that opens. The coupon dialog is one instance reused on every click, while the prepay and
 * shopping-gold dialogs are created fresh for each click.
 */
package com.zenronex.checkout.viewbinder

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.CouponInfo
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.checkout.R
import com.zenronex.checkout.databinding.ViewbinderCheckoutDiscountBinding
import com.zenronex.checkout.dialog.ActiveReduceDialog
import com.zenronex.checkout.dialog.CouponDialog
import com.zenronex.checkout.dialog.PreMoneyDialogFragment
import com.zenronex.checkout.dialog.ShoppingGoldDialog
import com.zenronex.checkout.model.CheckoutDiscountData
import com.zenronex.checkout.model.PrepaySelectType
import com.zenronex.checkout.model.ShopGoldSelectType

class CheckoutDiscountViewBinder :
    BaseViewBindingViewBinder<CheckoutDiscountData, ViewbinderCheckoutDiscountBinding>() {

    /**
     * Created once per binder, so every coupon row and every click share this instance; the tag
     * lookup in the click listener keeps it from being added to the fragment manager twice.
     */
    private var couponDialog: CouponDialog = CouponDialog()

    /**
     * Every default callback does nothing, so the user's dialog choices go nowhere until the
     * caller assigns these three properties.
     */
    var onUpdateShopGold: ((Int, Int, Int) -> Unit) = { goldBalance, couponExclusiveMaxPaymentAmount, selectType -> }
    var onUpdatePreMoney: ((Double, Int) -> Unit) = { preMoney, preGoldSelectType -> }
    var onCouponOkCallBack: ((CouponInfo?, Boolean) -> Unit) = { couponInfo, isSelectBest -> }

    /**
     * Starts as UNKNOWN. It changes through setShoppingGoldSelect or when the shopping-gold dialog
     * reports a choice, and is handed to the next ShoppingGoldDialog so it can open with the last
     * selection.
     */
    private var shoppingGoldSelectType = ShopGoldSelectType.UNKNOWN.value
    /**
     * Changes only through setPreGoldSelect, because the prepay callback's parameter of the same
     * name shadows this field, so that callback forwards the value without storing it.
     */
    private var preGoldSelectType = PrepaySelectType.UNKNOWN.value

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderCheckoutDiscountBinding {
        // attachToRoot is false, so the view comes back unattached and root only supplies layout
        // parameters.
        return ViewbinderCheckoutDiscountBinding.inflate(layoutInflater, root, false)
    }

    fun setShoppingGoldSelect(selectType: Int){
        shoppingGoldSelectType = selectType
    }

    fun setPreGoldSelect(selectType: Int){
        preGoldSelectType = selectType
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderCheckoutDiscountBinding>,
        position: Int,
        itemData: CheckoutDiscountData,
        binding: ViewbinderCheckoutDiscountBinding
    ) {
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
            binding.tvProductAllPriceV,
            itemData.checkoutDetailResult?.originalPrice,
            1.3F
        )
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
            binding.tvPayPriceMoney,
            itemData.checkoutDetailResult?.payableAmount,
            1.3F
        )

        // Non-empty text is parsed with toFloat, which throws NumberFormatException on non-numeric
        // text; the !! cannot fail here because non-empty implies non-null. For example, "0.00"
        // hides the row and "5" shows it.
        if (itemData.checkoutDetailResult?.promotionAmount.isNullOrEmpty()) {
            binding.clActiveReduction.visibility = View.GONE
        } else {
            if (itemData.checkoutDetailResult?.promotionAmount?.toFloat()!! > 0.0F) {
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                    binding.tvActiveReductionAmount,
                    itemData.checkoutDetailResult?.promotionAmount,
                    1.2F
                )
                binding.clActiveReduction.visibility = View.VISIBLE
            } else {
                binding.clActiveReduction.visibility = View.GONE
            }
        }

        //验证优惠券可用
        if (itemData.checkoutDetailResult.orderCouponCanUse || itemData.checkoutDetailResult.orderCouponList.isNullOrEmpty()){
            // Taken when coupons are usable or there are none at all. Inside it, a positive amount
            // with coupons shows the amount, a zero amount with coupons shows the count, and a
            // missing amount or an empty list hides the row. The else branch covers only unusable
            // coupons with a non-empty list.
            binding.tvCouponAmount.setTextColor(resources.getColor(R.color.color_F21A34))
            if (itemData.checkoutDetailResult?.orderCouponAmount.isNullOrEmpty()) {
                binding.clCoupon.visibility = View.GONE
            } else {
                // The !! relies on the enclosing emptiness check; the list check matters because
                // an empty list can reach this branch through the outer OR.
                if (itemData.checkoutDetailResult?.orderCouponAmount?.toFloat()!! > 0.0F && !itemData.checkoutDetailResult.orderCouponList.isNullOrEmpty()) {
                    PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                        binding.tvCouponAmount,
                        itemData.checkoutDetailResult?.orderCouponAmount,
                        1.2F
                    )
                    binding.clCoupon.visibility = View.VISIBLE
                    binding.tvCouponContent.visibility = View.VISIBLE
                    if (itemData.checkoutDetailResult.usedBestCoupon){
                        binding.tvCouponBest.visibility = View.VISIBLE
                    }else{
                        binding.tvCouponBest.visibility = View.GONE
                    }
                } else if (itemData.checkoutDetailResult?.orderCouponAmount?.toFloat()!! <= 0.0F && !itemData.checkoutDetailResult.orderCouponList.isNullOrEmpty()){
                    if (itemData.checkoutDetailResult.usedBestCoupon){
                        binding.tvCouponBest.visibility = View.VISIBLE
                    }else{
                        binding.tvCouponBest.visibility = View.GONE
                    }
                    binding.tvCouponContent.visibility = View.INVISIBLE
                    binding.tvCouponAmount.text = itemData.checkoutDetailResult.orderCouponList.size.toString()+"张可用"
                    binding.clCoupon.visibility = View.VISIBLE
                }else{
                    binding.clCoupon.visibility = View.GONE
                }
            }
        }else{
            //不可用
            binding.tvCouponAmount.setTextColor(resources.getColor(R.color.font_666666))
            // With coupons present but unusable, the row stays visible and clickable in grey,
            // showing "不可用" instead of an amount.
            binding.clCoupon.visibility = View.VISIBLE
            binding.tvCouponContent.visibility = View.INVISIBLE
            binding.tvCouponAmount.text = "不可用"

            if (itemData.checkoutDetailResult.usedBestCoupon){
                binding.tvCouponBest.visibility = View.VISIBLE
            }else{
                binding.tvCouponBest.visibility = View.GONE
            }

        }

        //没有任何商品时，购物金和预付款只展示余额，不可点击
        val goodsTagPidList = mutableListOf<Int>()
        // Collects the goods count of each shop that has goods; only the list's size is read, so
        // it ends up counting shops with at least one item.
        if (!itemData.checkoutDetailResult.shopGoodsList.isNullOrEmpty()) {
            itemData.checkoutDetailResult.shopGoodsList.forEach { shopGoods ->
                if (!shopGoods.goodsList.isNullOrEmpty()) {
                    goodsTagPidList.add(shopGoods.goodsList.size)
                }
            }
        }
        // With no goods, the shopping-gold row only shows the balance and is disabled; it is shown
        // only when the balance parses to more than zero.
        if (goodsTagPidList.size == 0) {
            if (itemData.checkoutDetailResult?.usableShopping.isNullOrEmpty()) {
                binding.clShoppingAmount.visibility = View.GONE
            } else {
                if (itemData.checkoutDetailResult?.usableShopping?.toFloat()!! > 0.0F) {
                    binding.clShoppingAmount.visibility = View.VISIBLE
                    binding.tvShoppingAmountContent.visibility = View.INVISIBLE
                    binding.tvShoppingAmount.visibility = View.INVISIBLE
                    binding.ivShoppingArrowIcon.visibility = View.INVISIBLE
                    // The balance is shown as the raw string from the result, not run through
                    // PriceSetUtils.
                    binding.tvShoppingUseAmount.text = "余额" + itemData.checkoutDetailResult?.usableShopping
                    binding.tvUnusableShoppingGold.visibility = View.GONE
                    binding.clShoppingAmount.isEnabled = false
                    binding.clShoppingAmount.isClickable = false
                } else {
                    binding.clShoppingAmount.visibility = View.GONE
                }
            }
        } else {
            if (itemData.checkoutDetailResult?.usableShopping.isNullOrEmpty()) {
                binding.clShoppingAmount.visibility = View.GONE
            } else {
                if (itemData.checkoutDetailResult?.usableShopping?.toFloat()!! > 0.0F) {
                    binding.clShoppingAmount.visibility = View.VISIBLE
                    // A positive goldPaymentAmount means gold is already applied: the row shows
                    // "使用" plus that amount and the formatted goldPaymentActualAmount, and stays
                    // clickable so the amount can be changed.
                    if (itemData.checkoutDetailResult.goldPaymentAmount > 0) {
                        binding.tvShoppingAmountContent.visibility = View.VISIBLE
                        binding.ivShoppingArrowIcon.visibility = View.VISIBLE
                        binding.tvShoppingAmount.visibility = View.VISIBLE
                        binding.tvShoppingUseAmount.text =
                            "使用" + itemData.checkoutDetailResult?.goldPaymentAmount
                        binding.tvUnusableShoppingGold.visibility = View.GONE

                        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                            binding.tvShoppingAmount,
                            itemData.checkoutDetailResult?.goldPaymentActualAmount.toString(),
                            1.2F
                        )

                        binding.clShoppingAmount.isEnabled = true
                        binding.clShoppingAmount.isClickable = true
                    } else {
                        binding.tvShoppingUseAmount.text =
                            "余额" + itemData.checkoutDetailResult?.usableShopping
                        // No gold is applied yet. If the order allows some, the row prompts
                        // "选择使用数量" with an arrow and stays clickable; otherwise it shows "本单不可用"
                        // and is disabled.
                        if (itemData.checkoutDetailResult.goldMaxPaymentAmount > 0) {
                            binding.tvShoppingAmountContent.visibility = View.INVISIBLE
                            binding.tvShoppingAmount.visibility = View.INVISIBLE
                            binding.ivShoppingArrowIcon.visibility = View.VISIBLE
                            binding.tvUnusableShoppingGold.text = "选择使用数量"
                            binding.tvUnusableShoppingGold.visibility = View.VISIBLE
                            binding.clShoppingAmount.isEnabled = true
                            binding.clShoppingAmount.isClickable = true
                        } else {
                            binding.tvShoppingAmountContent.visibility = View.INVISIBLE
                            binding.tvShoppingAmount.visibility = View.INVISIBLE
                            binding.ivShoppingArrowIcon.visibility = View.INVISIBLE
                            binding.tvUnusableShoppingGold.text = "本单不可用"
                            binding.tvUnusableShoppingGold.visibility = View.VISIBLE
                            binding.clShoppingAmount.isEnabled = false
                            binding.clShoppingAmount.isClickable = false
                        }
                    }
                } else {
                    binding.clShoppingAmount.visibility = View.GONE
                }
            }
        }

        // The prepay rows follow the same no-goods rule. Here enabled and clickable are cleared
        // even when the row is hidden, so a later bind with goods must set them back, which the
        // else branch does.
        if (goodsTagPidList.size == 0) {
            if (itemData.checkoutDetailResult?.usablePrepayAmt.isNullOrEmpty()) {
                binding.clPreAmount.visibility = View.GONE
            } else {
                if (itemData.checkoutDetailResult?.usablePrepayAmt?.toFloat()!! > 0.0F) {
                    binding.clPreAmount.visibility = View.VISIBLE
                    binding.tvPreAmount.visibility = View.INVISIBLE
                    binding.ivPreArrowIcon.visibility = View.INVISIBLE
                    binding.tvPreAmountBalance.text = "余额¥" + itemData.checkoutDetailResult?.usablePrepayAmt
                } else {
                    binding.clPreAmount.visibility = View.GONE
                }
            }
            binding.clPreAmount.isEnabled = false
            binding.clPreAmount.isClickable = false
        } else {
            if (itemData.checkoutDetailResult?.usablePrepayAmt.isNullOrEmpty()) {
                binding.clPreAmount.visibility = View.GONE
            } else {
                if (itemData.checkoutDetailResult?.usablePrepayAmt?.toFloat()!! > 0.0F) {
                    binding.clPreAmount.visibility = View.VISIBLE
                    binding.tvPreAmountBalance.text = "余额¥" + itemData.checkoutDetailResult?.usablePrepayAmt
                    binding.ivPreArrowIcon.visibility = View.VISIBLE
                    // The applied prepay amount is shown only when it parses to more than zero; a
                    // missing or zero amount leaves an invisible placeholder so the layout does
                    // not shift.
                    if (itemData.checkoutDetailResult?.prePayAmount.isNullOrEmpty()) {
                        binding.tvPreAmount.visibility = View.INVISIBLE
                    } else {
                        if (itemData.checkoutDetailResult?.prePayAmount?.toFloat()!! > 0.0F) {
                            PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                                binding.tvPreAmount,
                                itemData.checkoutDetailResult?.prePayAmount,
                                1.2F
                            )
                            binding.tvPreAmount.visibility = View.VISIBLE
                        } else {
                            binding.tvPreAmount.visibility = View.INVISIBLE
                        }
                    }
                    binding.clPreAmount.isEnabled = true
                    binding.clPreAmount.isClickable = true
                } else {
                    binding.clPreAmount.visibility = View.GONE
                }
            }
        }

        //优惠活动
        binding.clActiveReduction.setOnClickListener {
            // Listeners are reassigned on every bind, so each click reads the itemData of the
            // latest bind.
            ActiveReduceDialog(holder.itemView.context,itemData.checkoutDetailResult.promotionList).show()
        }

        //优惠券
        binding.clCoupon.setOnClickListener {
            // If the context is not an AppCompatActivity, nothing is shown, but the callback and
            // coupon list below are still set on the shared dialog.
            val activity = holder.itemView.context as? AppCompatActivity
            activity?.apply {
                val fragManager = supportFragmentManager
                // Adding is skipped while a fragment with the class-name tag is still attached.
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state.
                val prevFrag = fragManager.findFragmentByTag(couponDialog.javaClass.name)
                if (prevFrag == null) {
                    fragManager.beginTransaction().apply {
                        add(couponDialog, couponDialog.javaClass.name)
                        commitAllowingStateLoss()
                    }
                }
            }

            // The lambda reads the binder's onCouponOkCallBack at call time, so a reassignment
            // made after this click still takes effect. The list is refreshed on every click,
            // whether or not the dialog was just added.
            couponDialog.onCouponOkCallBack = { couponInfo, isSelectBest ->
                onCouponOkCallBack.invoke(couponInfo, isSelectBest)
            }
            couponDialog.initCouponList(itemData.checkoutDetailResult)
        }

        //预付款
        binding.clPreAmount.setOnClickListener {
            // Built on each click from the current result values and the stored preGoldSelectType.
            val preMoneyDialogFragment = PreMoneyDialogFragment.newInstance(itemData.checkoutDetailResult.usablePrepayAmt,itemData.checkoutDetailResult.prePayAmount,itemData.checkoutDetailResult.maxPrepayAmt, preGoldSelectType)
            val activity = holder.itemView.context as? AppCompatActivity
            activity?.apply {
                preMoneyDialogFragment.show(supportFragmentManager)
            }
            // Assigned right after show(); the chosen amount and select type go straight to
            // onUpdatePreMoney.
            preMoneyDialogFragment.onUpdatePreMoney = { preMoney, preGoldSelectType ->
                Log.d("CheckoutActivity","选择预付款全部使用 preMoney = "+preMoney)
                onUpdatePreMoney.invoke(preMoney, preGoldSelectType)
            }
        }

        //购物金
        binding.clShoppingAmount.setOnClickListener {
            // The cast `as String?` yields null when the tip key is missing, but throws
            // ClassCastException if the map holds a non-string value under that key.
            val shoppingGoldDialogFragment = ShoppingGoldDialog.newInstance(itemData.checkoutDetailResult.usableShopping,itemData.checkoutDetailResult.goldMaxPaymentAmount,itemData.checkoutDetailResult.goldMaxPaymentActualAmount,itemData.checkoutDetailResult.goldPaymentAmount,shoppingGoldSelectType,itemData.checkoutDetailResult.tipMap.get("couponShoppingGoldExclusiveTip") as String?)
            val activity = holder.itemView.context as? AppCompatActivity
            activity?.apply {
                shoppingGoldDialogFragment.show(supportFragmentManager)
            }
            // Storing selectType here means the next click on the row opens the dialog with this
            // choice, and the value is also forwarded to the caller.
            shoppingGoldDialogFragment.onUpdateShopGold = { goldBalance, couponExclusiveMaxPaymentAmount, selectType ->
                shoppingGoldSelectType = selectType
                onUpdateShopGold.invoke(goldBalance, couponExclusiveMaxPaymentAmount, selectType)
            }
        }
    }

}
