/*
 * A product sort bar inflates its own layout and keeps exactly one of three options selected. Each
 * click first restyles all three options, giving the chosen one color_DF4135, bold text and an
 * active icon and returning the others to font_222222 and normal style, then notifies the optional
 * listener. Only price toggles on repeated clicks, between ascending and descending, tracked in
 * priceDesc; choosing either other option resets that toggle.
 */
package com.zenronex.baselibrary.list

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.R

/**
 * 商品排序 View
 */

class ProductSortView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 先加载布局，子 View 才能被找到
    init {
        // Passing this with attachToRoot true adds the inflated views as children of this
        // LinearLayout, which is what lets the findViewById fields below resolve.
        LayoutInflater.from(context).inflate(R.layout.sort_view_layout, this, true)
    }

    // 子 View
    private val clConditionsView: ConstraintLayout = findViewById(R.id.cl_conditions_view)
    private val llSynthesis: LinearLayout = findViewById(R.id.ll_synthesis)
    private val tvSynthesis: TextView = findViewById(R.id.tv_synthesis)
    private val ivSynthesis: ImageView = findViewById(R.id.iv_synthesis)
    private val tvSalesVolume: TextView = findViewById(R.id.tv_sales_volume)
    private val llPrice: LinearLayout = findViewById(R.id.ll_price)
    private val tvPrice: TextView = findViewById(R.id.tv_price)
    private val ivPriceOrder: ImageView = findViewById(R.id.iv_price_order)

    // 价格是否降序
    private var priceDesc: Boolean = false

    // 监听器
    var listener: SortViewListener? = null

    /**
     * 定义回调接口
     */
    interface SortViewListener {
        fun onSynthesisClicked()
        fun onSalesVolumeClicked()
        fun onPriceClicked(isPriceDesc: Boolean)
    }


    /**
     * Kotlin runs initializers in declaration order, so this block sees the view fields already
     * assigned; placed above them, it would reach unassigned fields.
     */
    init {
        setupClickListeners()
    }


    // 提供背景资源的设置方法
    fun setSortBackgroundResource(resId: Int) {
        clConditionsView.setBackgroundResource(resId)
    }

    /**
     *  设置监听
     */
    private fun setupClickListeners() {
        llSynthesis.setOnClickListener {
            updateSynthesisState()
            listener?.onSynthesisClicked()
        }
        tvSalesVolume.setOnClickListener {
            updateSalesVolumeState()
            listener?.onSalesVolumeClicked()
        }
        llPrice.setOnClickListener {
            updatePriceState()
            // priceDesc was flipped just before this call, so negating it reports the order now
            // shown on the icon.
            listener?.onPriceClicked(!priceDesc)
        }
    }

    private fun updateSynthesisState() {
        tvSynthesis.setTextColor(resources.getColor(R.color.color_DF4135))
        tvSynthesis.setTypeface(null, Typeface.BOLD)
        ivSynthesis.setImageResource(R.mipmap.sort_desc_bg)
        tvSalesVolume.setTextColor(resources.getColor(R.color.font_222222))
        tvSalesVolume.setTypeface(null, Typeface.NORMAL)
        tvPrice.setTextColor(resources.getColor(R.color.font_222222))
        tvPrice.setTypeface(null, Typeface.NORMAL)
        ivPriceOrder.setImageResource(R.mipmap.sort_price_default_bg)
        // Leaving price resets the toggle, so the next price click starts at ascending.
        priceDesc = false
    }

    private fun updateSalesVolumeState() {
        tvSynthesis.setTextColor(resources.getColor(R.color.font_222222))
        ivSynthesis.setImageResource(R.mipmap.sort_desc_default_bg)
        tvSynthesis.setTypeface(null, Typeface.NORMAL)
        tvSalesVolume.setTextColor(resources.getColor(R.color.color_DF4135))
        tvSalesVolume.setTypeface(null, Typeface.BOLD)
        tvPrice.setTextColor(resources.getColor(R.color.font_222222))
        ivPriceOrder.setImageResource(R.mipmap.sort_price_default_bg)
        tvPrice.setTypeface(null, Typeface.NORMAL)
        priceDesc = false
    }

    private fun updatePriceState() {
        tvSynthesis.setTextColor(resources.getColor(R.color.font_222222))
        ivSynthesis.setImageResource(R.mipmap.sort_desc_default_bg)
        tvSynthesis.setTypeface(null, Typeface.NORMAL)
        tvSalesVolume.setTextColor(resources.getColor(R.color.font_222222))
        tvSalesVolume.setTypeface(null, Typeface.NORMAL)
        tvPrice.setTextColor(resources.getColor(R.color.color_DF4135))
        tvPrice.setTypeface(null, Typeface.BOLD)
        if (!priceDesc) {
            ivPriceOrder.setImageResource(R.mipmap.sort_price_asc_default_bg)
        } else {
            ivPriceOrder.setImageResource(R.mipmap.sort_price_desc_default_bg)
        }
        // Trace from false: the first click shows the ascending icon and leaves true, so the
        // listener gets false; the second shows descending, leaves false and sends true.
        priceDesc = !priceDesc
    }
}
