/*
 * Shows one spec row's values as tappable text labels that wrap like lines of text. Setting labels
 * rebuilds one TextView child per model, styled once from that model's flags. A tap updates the
 * selected state according to selectType, then calls the listener with the label's model, its
 * index and the resulting selected state. onMeasure and onLayout break lines by the same test, so
 * children are placed on the lines that were measured.
 */
package com.zenronex.list.productlist.selectsku

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.zenronex.baselibrary.data.SpecSKUSectionItemModel

/**
 * The values of one spec row of the sku panel, laid out left to right and wrapping onto new lines.
 * An active value is drawn selected, a disabled or out-of-stock one greyed; every value can be
 * tapped, and the tap is reported with the value's model and index.
 */
class CnrLabelsSkuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    enum class SelectType {
        /** Taps select nothing. */
        NONE,
        /** One value is selected at a time; tapping it again keeps it selected. */
        SINGLE_IRREVOCABLY
    }

    fun interface OnLabelClickListener {
        fun onLabelClick(label: TextView, data: Any, position: Int, isSelect: Boolean)
    }

    /**
     * Read at tap time, so a change applies to later taps on labels that already exist.
     */
    var selectType = SelectType.NONE

    /** Labels keep one line of text each. */
    var isLabelSingle = false
        set(value) {
            field = value
            // Every child is a TextView built by addLabel, so the cast holds; labels added later
            // read the flag inside addLabel.
            for (i in 0 until childCount) (getChildAt(i) as TextView).isSingleLine = value
        }

    var labels: List<SpecSKUSectionItemModel> = listOf()
        set(value) {
            field = value
            // The old labels are dropped, so any selection made by taps is lost, and each new
            // label starts selected only if its model is active.
            removeAllViews()
            value.forEachIndexed { index, model -> addLabel(model, index) }
        }

    private var onLabelClickListener: OnLabelClickListener? = null
    private val density = context.resources.displayMetrics.density
    /**
     * The 10 dp gap between labels on a line and between lines, rounded to px; at density 2 it is
     * 20.
     */
    private val spacing = (10 * density + 0.5f).toInt()

    fun setOnLabelClickListener(listener: OnLabelClickListener) {
        onLabelClickListener = listener
    }

    private fun addLabel(model: SpecSKUSectionItemModel, position: Int) {
        val label = TextView(context)
        label.text = model.name
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        label.gravity = Gravity.CENTER
        label.isSingleLine = isLabelSingle
        val h = (14 * density + 0.5f).toInt()
        val v = (6 * density + 0.5f).toInt()
        label.setPadding(h, v, h, v)
        label.isSelected = model.active
        style(label, model)
        label.setOnClickListener {
            if (selectType == SelectType.SINGLE_IRREVOCABLY) {
                // position is the label's index in labels, which equals its child index because
                // the setter adds the children in order; the tapped label becomes the only
                // selected child.
                for (i in 0 until childCount) getChildAt(i).isSelected = i == position
            }
            // isSelected is read after the update; under NONE it keeps the value set from
            // model.active.
            onLabelClickListener?.onLabelClick(label, model, position, label.isSelected)
        }
        addView(label)
    }

    private fun style(label: TextView, model: SpecSKUSectionItemModel) {
        val bg = GradientDrawable()
        bg.cornerRadius = 4 * density
        // active is checked first, so an active value is drawn selected even if it is also
        // disabled or out of stock; colours are fixed here, and taps do not restyle a label.
        when {
            model.active -> {
                bg.setColor(Color.parseColor("#FFF1F0"))
                bg.setStroke((1 * density).toInt(), Color.parseColor("#DF4135"))
                label.setTextColor(Color.parseColor("#DF4135"))
            }
            model.disabled || model.outOfStock -> {
                bg.setColor(Color.parseColor("#F5F5F5"))
                label.setTextColor(Color.parseColor("#BBBBBB"))
            }
            else -> {
                bg.setColor(Color.parseColor("#F5F5F5"))
                label.setTextColor(Color.parseColor("#333333"))
            }
        }
        label.background = bg
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An UNSPECIFIED width means no limit, so all labels stay on one line.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else MeasureSpec.getSize(widthMeasureSpec)
        val contentWidth = maxWidth - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(
                MeasureSpec.makeMeasureSpec(maxOf(0, contentWidth), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // A label that opens a line needs only its own width; later labels add the spacing
            // before them.
            val needed = if (lineWidth == 0) child.measuredWidth else lineWidth + spacing + child.measuredWidth
            // Only a non-empty line wraps, so a label wider than the content stays alone on its
            // line. For example, with 200 px of content and 20 px spacing, widths 80, 90 and 60
            // need 80, then 190, then 270, so the 60 wraps onto a second line and usedWidth ends
            // at 190.
            if (needed > contentWidth && lineWidth > 0) {
                totalHeight += lineHeight + spacing
                usedWidth = maxOf(usedWidth, lineWidth)
                lineWidth = child.measuredWidth
                lineHeight = child.measuredHeight
            } else {
                lineWidth = needed
                lineHeight = maxOf(lineHeight, child.measuredHeight)
            }
        }
        totalHeight += lineHeight
        usedWidth = maxOf(usedWidth, lineWidth)
        // For wrap or at-most widths, the view shrinks to the widest line plus padding, capped at
        // the limit.
        val width = if (widthMode == MeasureSpec.EXACTLY) maxWidth else minOf(maxWidth, usedWidth + paddingLeft + paddingRight)
        setMeasuredDimension(width, resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val contentRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // This is the same break as in onMeasure: a non-empty line wraps when the next label
            // would pass the right padding.
            if (x > paddingLeft && x + child.measuredWidth > contentRight) {
                x = paddingLeft
                y += lineHeight + spacing
                lineHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + spacing
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }
}
