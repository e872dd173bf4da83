/*
 * Builds a title bar from a bundled layout holding a Toolbar, a centred title TextView and a
 * right-side menu TextView, set up once in init from the CustomToolBar styleable attributes and
 * afterwards through setter methods. Icons are attached as start-side compound drawables with
 * explicit square bounds, taken from local resources or loaded asynchronously by Glide from a URL.
 * Navigation and menu clicks are forwarded to two nullable lambdas that are read at click time, so
 * they can be assigned after construction; setOnBackPressed replaces the navigation forwarding.
 */
package com.zenronex.baselibrary.widget.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenronex.R
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils

class CustomOrderToolbar(
    context: Context,attrs: AttributeSet) : LinearLayout(context,attrs){
    /**
     * Invoked from the Toolbar's navigation click, and no longer reached once setOnBackPressed has
     * installed its own navigation listener.
     */
    var onLeftViewClickListener:(()->Unit)?=null
    var onRightViewClickListener:(()->Unit)?=null
    init {
        val inflater=LayoutInflater.from(context)
        // Attaching to this layout lets later findViewById calls on the toolbar itself reach the
        // inflated children.
        val view=inflater.inflate(R.layout.layout_common_order_title,this,true)
        // Every attribute read must happen before ta.recycle at the end of init, including the
        // reads inside the right-view branch.
        val ta=context.obtainStyledAttributes(attrs,R.styleable.CustomToolBar)


        // centerTitle
        val tv_center_title=ta.getString(R.styleable.CustomToolBar_centerTitle)
        val tv_center_title_view=view.findViewById<TextView>(R.id.common_toolbar_title)
        val tv_center_title_color=ta.getColorStateList(R.styleable.CustomToolBar_centerTitleColor)
        with(tv_center_title_view){
            // A missing centerTitle gives null and leaves the title empty; the colour is applied
            // only when the attribute is present, so the layout's default colour stays otherwise.
            text=tv_center_title
            tv_center_title_color?.let {
                setTextColor(it)
            }
        }
        //centerIcon
        val center_icon_id=ta.getResourceId(R.styleable.CustomToolBar_centerIcon,R.drawable.shape_bg_f2f2f2_r_16)
        val center_icon_visible=ta.getBoolean(R.styleable.CustomToolBar_centerIconVisible,false)
        // getDimension returns pixels, so the 20 dp default is converted first; on a density-3
        // screen that is 60 px, later truncated to an Int for the bounds.
        val center_icon_size=ta.getDimension(R.styleable.CustomToolBar_centerIconSize,ScreenUtils.dp2PxInt(context, 20f).toFloat())
        if (center_icon_visible) {
            ContextCompat.getDrawable(context, center_icon_id)?.apply {
                val iconSizePx = center_icon_size.toInt()
                // setCompoundDrawablesRelative draws with the drawable's current bounds rather
                // than its intrinsic size, so this square sets the size the icon appears at.
                setBounds(0, 0, iconSizePx, iconSizePx)
                tv_center_title_view.run {
                    setPadding(0, 0, 0, 0)
                    setCompoundDrawablesRelative(this@apply, null, null, null)
                    invalidate()
                    requestLayout()
                }

            }
        }



        //rightView
        val right_view_visible=ta.getBoolean(R.styleable.CustomToolBar_rightViewVisible,false)
        val tv_menu_view=view.findViewById<TextView>(R.id.common_toolbar_menu)
        tv_menu_view.setOnClickListener {
            onRightViewClickListener?.invoke()
        }
        view.findViewById<Toolbar>(R.id.common_order_toolbar).setNavigationOnClickListener {
            onLeftViewClickListener?.invoke()
        }
        if (right_view_visible){
            tv_menu_view.visibility = View.VISIBLE
            // Icon, text, colour and size are read only when the right view is visible; the
            // default icon is the same back_icon mipmap that showBackButton uses.
            val rightIconId = ta.getResourceId(R.styleable.CustomToolBar_rightIcon, R.mipmap.back_icon)
            val rightViewText = ta.getString(R.styleable.CustomToolBar_rightTitle)
            val rightTitleColor = ta.getColorStateList(R.styleable.CustomToolBar_rightTitleColor)
            val rightTitleSize =
                ta.getDimension(R.styleable.CustomToolBar_rightTitleSize, ScreenUtils.dp2PxInt(context, 17f).toFloat())


            ContextCompat.getDrawable(context,rightIconId)?.apply {
                // Unlike the centre icon, the right icon has no size attribute and is always 16
                // dp.
                val iconSizePx = ScreenUtils.dp2PxInt(context, 16f)
                setBounds(0, 0, iconSizePx, iconSizePx)
                tv_menu_view.run {
                    setPadding(0, 0, 0, 0)
                    setCompoundDrawablesRelative(this@apply, null, null, null)
                    invalidate()
                    requestLayout()
                }
            }
            tv_menu_view.text=rightViewText
            rightTitleColor?.let {
                tv_menu_view.setTextColor(it)
            }
            // COMPLEX_UNIT_PX matches the pixel value from getDimension; passing it as sp would
            // scale it a second time.
            tv_menu_view.setTextSize(TypedValue.COMPLEX_UNIT_PX,rightTitleSize)
        }
        else{
            tv_menu_view.visibility= GONE
        }
        ta.recycle()

    }
    companion object {
        private const val NO_BACKGROUND = -1
    }
    override fun setBackgroundResource(resid: Int) {
        // Both -1 and 0 clear the background without a resource lookup; for example
        // setBackgroundResource(0) leaves background null, while any other id is resolved
        // normally.
        if (resid == NO_BACKGROUND || resid == 0) {
            // 清除背景
            background = null
        } else {
            // 设置背景
            super.setBackgroundResource(resid)
        }

    }
    fun setTitle(title:String){
        val tv_center_title_view=findViewById<TextView>(R.id.common_toolbar_title)
        tv_center_title_view.text=title

    }
    fun setTitleColor(titleTextColor: Int){
        // Expects a colour resource id, not an ARGB value; ContextCompat.getColor resolves the id
        // to the colour.
        findViewById<TextView>(R.id.common_toolbar_title).setTextColor(ContextCompat.getColor(context, titleTextColor))
    }

    fun setTitleIcon(centerIcon:Int,centerIconSize: Float = 20f) {
        val center_icon_view=findViewById<TextView>(R.id.common_toolbar_title)

        ContextCompat.getDrawable(context, centerIcon)?.apply {
            // Here the size is given in dp and converted, whereas the centerIconSize attribute is
            // already a pixel dimension.
            val iconSizePx = ScreenUtils.dp2PxInt(context, centerIconSize)
            setBounds(0, 0, iconSizePx, iconSizePx)
            center_icon_view.run {
                setPadding(0, 0, 0, 0)
                setCompoundDrawablesRelative(this@apply, null, null, null)
                invalidate()
                requestLayout()
            }
        }
    }
    // 加载网络图片到标题图标

    fun loadNetworkIconToTitle(
        imageUrl: String,
        iconSizeDp: Float = 20f
    ) {
        val titleView = findViewById<TextView>(R.id.common_toolbar_title)
        val iconSizePx = ScreenUtils.dp2PxInt(titleView.context, iconSizeDp)
        // override makes the decoded image exactly iconSizePx square; the result arrives later on
        // the target below.
        Glide.with(titleView)
            .load(imageUrl)
            .centerInside()
            .transform(RoundedCorners(ScreenUtils.dp2PxInt(titleView.context, 12f)), CenterCrop())
            .override(iconSizePx, iconSizePx)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {

                    // Bounds are set here because the compound-drawable call uses them as they
                    // stand.
                    resource.setBounds(0, 0, iconSizePx, iconSizePx)
                    titleView.setCompoundDrawablesRelative(resource, null, null, null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Glide calls this when it releases the image, so the title stops holding a
                    // drawable that may be reused.
                    titleView.setCompoundDrawablesRelative(null, null, null, null)
                }
            })
    }

    fun setOnBackPressed(activity: Activity){
        // Replaces the listener set in init, so onLeftViewClickListener is not invoked after this
        // call.
        findViewById<Toolbar>(R.id.common_order_toolbar).setNavigationOnClickListener {
            activity.onBackPressed()
        }
    }
    fun hideBackButton(){
        // Removing the icon hides the button, but the navigation listener stays in place for when
        // showBackButton restores it.
        findViewById<Toolbar>(R.id.common_order_toolbar).navigationIcon = null
    }
    fun showBackButton(){
        findViewById<Toolbar>(R.id.common_order_toolbar).setNavigationIcon(resources.getDrawable(R.mipmap.back_icon))
    }



}
