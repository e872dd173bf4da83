/*
 * Binds one refundable after-sale goods row from a RefundGoodsVo: cover, name, prices, counts and
 * deadline, plus a gift strip when the goods carry gifts. The checkbox has no state of its own,
 * because toggling writes straight into the data object's isSelect flag, so the list owner reads
 * the choice back from the data. The showImg flags on giftSetList are set during binding, and the
 * gift dialog later receives that same list.
 */
package com.zenronex.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.zenronex.list.order.data.GiftSet
import com.zenronex.list.order.dialog.OrderMoreGiftDialog
import com.zenronex.order.R
import com.zenronex.order.data.RefundGoodsVo
import com.zenronex.order.databinding.ItemRefundGoodsEnableBinding
import com.zenronex.order.toGoodsItem

class AfterSaleProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ItemRefundGoodsEnableBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setAfterSaleProductData(itemData: RefundGoodsVo) {
        binding.apply {
            val url = itemData.goodsImageSrc
            Glide.with(root.context).load(url).into(icCover)
            // Only crossBorder equal to 1 adds the single text tag before the name; any other
            // value gets no tag.
            if (itemData.crossBorder == 1) {
                val tags = mutableListOf<String>().apply {
                    this.add("跨境")
                }
                tvName.setContentAndTag(itemData.goodsName, tags)
            } else {
                tvName.setContentAndTag(itemData.goodsName, null)
            }

            tvDesc.text = itemData.goodsFullSpecs
            tvRealPrice.text = "¥${itemData.totalPayAmount}"
            tvPrice.text = "¥${itemData.originalPrice}"

            tvCount.text = "x${itemData.totalCount}"
            tvPiece.text = "可申请数量: ${itemData.count}"
            tvDate.text = "${itemData.deadline}前可申请"

            // 赠品
            val items = itemData.itemList
            // The strip is shown only when the first item has gifts, so gifts on later items alone
            // keep it hidden.
            if (items.isNullOrEmpty()) {
                clGift.visibility = View.GONE
            } else {
                val gifts = items[0].giftList
                if (gifts.isNullOrEmpty()) {
                    clGift.visibility = View.GONE
                } else {
                    clGift.visibility = View.VISIBLE
                    // The thumbnail comes from the first gift of the first item, while the count
                    // below comes from giftSetList instead.
                    Glide.with(root.context).load(gifts[0].goodsImageSrc).into(ivGift)
                    // 计算赠品数量
                    var giftCount = 0
                    // Sums giftCount over every gift in every set; for example, one set with
                    // counts 1 and 2 and another with 3 give "6件", and an empty giftSetList shows
                    // 0.
                    for (giftSet in itemData.giftSetList) {
                        var count = 0
                        for (it in giftSet.giftList) {
                            count += it.giftCount
                        }
                        giftCount += count
                    }
                    tvGiftPiece.text = "$giftCount" + "件"
                }
            }

            if (itemData.isSelect) ivSelect.setImageResource(R.mipmap.order_ic_cb_checked)
            else ivSelect.setImageResource(R.mipmap.order_ic_cb_normal)

            clRoot.setOnClickListener {
                // Flips the flag on the data object and redraws the checkbox; nothing else is
                // notified.
                itemData.isSelect = !itemData.isSelect
                if (itemData.isSelect) ivSelect.setImageResource(R.mipmap.order_ic_cb_checked)
                else ivSelect.setImageResource(R.mipmap.order_ic_cb_normal)
            }

            // 处理商品选项中赠品数据
            val giftSetList = mutableListOf<GiftSet>()
            itemData.itemList.forEach {
                val giftList = it.giftList
                if (!giftList.isNullOrEmpty()) {
                    giftSetList.add(GiftSet(giftList.toMutableList(), showImg = true))
                }
            }

            // 处理组合活动中赠品数据
            itemData.giftSetList.forEach {
                val normalUrls = mutableListOf<String?>()
                val urls = mutableListOf<String?>()
                if (it.giftList.isNotEmpty()) {
                    it.giftList.map {
                        if (it.goodsImageSrc.isNullOrEmpty()) urls.add(it.goodsImageSrc)
                        else normalUrls.add(it.goodsImageSrc)
                    }
                }
                // A set gets showImg true when at least one gift has a non-empty image source;
                // sets with no gifts or only blank images get false.
                it.showImg = normalUrls.size >= 1
            }

            // The dialog is built at click time from the current itemData, so it sees the showImg
            // values set above.
            clGift.setOnClickListener {
                OrderMoreGiftDialog(
                    context,
                    itemData.toGoodsItem(),
                    itemData.giftSetList
                ).show()

            }
        }
    }
}
