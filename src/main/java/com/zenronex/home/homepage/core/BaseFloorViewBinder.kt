/*
 * Renders the styling that every floor shares, then hands off to the subclass. bindData finds the
 * container, background views and optional rounded panel by id. It applies corners, visibility,
 * vertical padding and a background image or color drawable from the BaseFloor, then calls
 * bindFloorData and logs the elapsed time. A background image wins over colors. One color gives a
 * solid fill, and two or more give a gradient. Subclasses implement only bindFloorData, and their
 * layouts need the container, v_background and iv_background ids.
 */
package com.zenronex.home.homepage.core

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.Radius
import com.zenronex.baselibrary.ext.getDp
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.logd
import com.zenronex.baselibrary.widget.RoundedConstraintLayout
import com.zenronex.home.R

/**
 * Description : 通用的视图渲染，比如背景图设置等
 */
abstract class BaseFloorViewBinder<T:BaseFloor,VB:ViewBinding> : BaseViewBindingViewBinder<T,VB>() {

    /**
     * Logs how long one bindData call took, prefixed with the concrete binder's class name, at
     * error level under the tag gwl.
     */
    fun profiler(time:Long){
        loge("${this::class.java.name}耗时:$time","gwl")
    }
    override fun bindData(
        holder: BaseViewBindingViewHolder<VB>,
        position: Int,
        itemData: T,
        binding: VB
    ) {
        // Timing starts before the shared styling, so the logged total covers both it and
        // bindFloorData.
        val startTime=System.currentTimeMillis()
        //常见面板
        val clBaseContainer : ConstraintLayout = holder.itemView.findViewById(R.id.container)
        //背景色实现
        val baseBackgroundColorView: View = holder.itemView.findViewById(R.id.v_background)
        //背景图实现
        val baseBackgroundImageView:ImageView = holder.itemView.findViewById(R.id.iv_background)
        // 设置内容面板圆角
        val clContentContainer : RoundedConstraintLayout? = holder.itemView.findViewById(R.id.cl_content)
        // Only layouts that include cl_content get rounded corners, given in the order top-left,
        // top-right, bottom-right, bottom-left.
        clContentContainer?.setCornerRadii(
            itemData.getRadius().topLeft,
            itemData.getRadius().topRight,
            itemData.getRadius().bottomRight,
            itemData.getRadius().bottomLeft
        )

        //对于无效的面板做高度压缩处理
        val lp = clBaseContainer.layoutParams
        // Visible floors wrap their content. Others shrink to a height of 1 and become GONE, so
        // they take almost no space in the list.
        if (itemData.isNeedInitShow){
            lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            clBaseContainer.visibility = View.VISIBLE

        }else{
            lp.height = 1
            clBaseContainer.visibility = View.GONE

        }
        clBaseContainer.layoutParams = lp
        binding.root.setBackgroundColor(resources.getColor(R.color.transparent))
        // Only the top and bottom padding come from the floor style, and left and right are
        // zeroed. Each value is converted with getDp.
        clBaseContainer.setPadding(
            0.getDp(),
            itemData.getPadding().top.getDp(),
            0.getDp(),
            itemData.getPadding().bottom.getDp()
        )
        // A recycled holder may still show an earlier image, so it is cleared before a new one is
        // chosen.
        Glide.with(binding.root.context).clear(baseBackgroundImageView)
        if (itemData.getBackgroundImage().isNullOrEmpty().not()) {//有背景图
            Glide.with(binding.root.context).load(itemData.getBackgroundImage())
                .into(baseBackgroundImageView)
        } else if (itemData.getBackgroundColor().isNotEmpty()
            && itemData.getBackgroundColor().filterNotNull().isNotEmpty()) {//有背景色
            // Nulls are dropped first. For example, ["FF0000"] gives a solid drawable, and
            // ["#FF0000", "#0000FF"] gives a gradient between them.
            val colorList = itemData.getBackgroundColor().filterNotNull()
            if (colorList.size == 1) {//纯色
                val normalGradientDrawable =
                    getGradientDrawable(colorList[0], itemData.getRadius())
                baseBackgroundColorView.background = normalGradientDrawable
            } else if (colorList.size >= 2) {//两个及以上色值时渐变
                val gradientGradientDrawable = getGradientDrawable(
                    itemData.getGradientDirection(),
                    colorList,
                    itemData.getRadius()
                )
                baseBackgroundColorView.background = gradientGradientDrawable
            }
        } else {
            // In this case no new drawable is assigned to the color view.
            logd("${itemData.getName()}:没有背景图片也没有给背景色值", "ZenroNex")

        }
        //调用各楼层的数据绑定实现
        this.bindFloorData(holder, holder.layoutPosition, itemData, binding)

        profiler(System.currentTimeMillis()-startTime)

    }

    /**
     * 方向为"1"时上下渐变，否则左右渐变
     */
    private fun getGradientDrawable(
        orientation: String,
        backgroundColor: List<String>,
        radius: Radius?
    ): GradientDrawable {
        val orientationStyle =
            if (orientation == "1") GradientDrawable.Orientation.TOP_BOTTOM else GradientDrawable.Orientation.LEFT_RIGHT
        val userBackgroundColor = backgroundColor.convertColorListToIntArray()
        // GradientDrawable spreads the colors evenly along the chosen orientation, in list order.
        val gradientDrawable = GradientDrawable(
            orientationStyle, userBackgroundColor
        )
        if (radius != null) {
            // cornerRadii takes eight values, an x and a y radius for each corner in the order
            // top-left, top-right, bottom-right, bottom-left. Each corner's single radius fills
            // both slots.
            gradientDrawable.cornerRadii = floatArrayOf(
                radius!!.topLeft.getDp(),
                radius!!.topLeft.getDp(),
                radius!!.topRight.getDp(),
                radius!!.topRight.getDp(),
                radius!!.bottomRight.getDp(),
                radius!!.bottomRight.getDp(),
                radius!!.bottomLeft.getDp(),
                radius!!.bottomLeft.getDp()
            )
        }

        return gradientDrawable
    }

    /**
     * 当仅仅提供单个纯色时
     */
    private fun getGradientDrawable(
        backgroundColor: String,
        radius: Radius?
    ): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        // A missing "#" is added, as for a color list. An unparsable value still makes
        // Color.parseColor throw IllegalArgumentException.
        gradientDrawable.setColor(Color.parseColor(if (backgroundColor.startsWith("#")) backgroundColor else "#$backgroundColor"))
        if (radius != null) {
            // Same eight-value layout as in the gradient case.
            gradientDrawable.cornerRadii = floatArrayOf(
                radius!!.topLeft.getDp(),
                radius!!.topLeft.getDp(),
                radius!!.topRight.getDp(),
                radius!!.topRight.getDp(),
                radius!!.bottomRight.getDp(),
                radius!!.bottomRight.getDp(),
                radius!!.bottomLeft.getDp(),
                radius!!.bottomLeft.getDp()
            )
        }
        return gradientDrawable
    }

    /**
     * 列表转数组
     */
    private fun List<String>.convertColorListToIntArray(): IntArray {
        val intColor = IntArray(this.size)
        var index = 0
        var colorHex: String
        for (element in this) {
            colorHex = element
            colorHex = if (colorHex.startsWith("#")) colorHex else "#$colorHex"
            // A missing "#" is added, so "FF0000" parses as "#FF0000". A value Color.parseColor
            // cannot read throws IllegalArgumentException and stops the bind.
            intColor[index++] = Color.parseColor(colorHex)
        }
        return intColor
    }


    /**这个方法必须重写，用于各楼层单独的数据渲染
     *
     */
    protected abstract fun bindFloorData(
        holder: BaseViewBindingViewHolder<VB>,
        position: Int,
        itemData: T,
        binding: VB
    )



}
