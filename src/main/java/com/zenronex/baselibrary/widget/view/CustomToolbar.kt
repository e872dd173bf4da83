/*
 * A LinearLayout that inflates the shared title layout into itself when constructed and then
 * drives that layout's title TextView and Toolbar. Each setter looks its child view up by id on
 * every call, so all of them rely on init having inflated the layout first.
 */
package com.zenronex.baselibrary.widget.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zenronex.R

class CustomToolbar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var onBackClickListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_common_title, this, true)
    }

    /**
     * Both -1 and 0 clear the background rather than reaching the superclass, so callers can pass
     * either one to mean no background.
     */
    override fun setBackgroundResource(resid: Int) {
        if (resid == -1 || resid == 0) {
            background = null
        } else {
            super.setBackgroundResource(resid)
        }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.common_toolbar_title).text = title
    }

    /**
     * The Toolbar keeps one navigation click listener, so this call and setOnBackClickListener
     * replace each other, and the last one called wins.
     */
    fun setOnBackPressed(activity: Activity) {
        findViewById<Toolbar>(R.id.common_toolbar).setNavigationOnClickListener { activity.onBackPressed() }
    }

    fun hideBackButton(){
        findViewById<Toolbar>(R.id.common_toolbar).navigationIcon = null
    }
    /**
     * This always restores the fixed back icon, whatever icon was shown before it was hidden.
     */
    fun showBackButton(){
        findViewById<Toolbar>(R.id.common_toolbar).navigationIcon = resources.getDrawable(R.mipmap.back_icon)

    }

    fun setOnBackClickListener(listener: () -> Unit) {
        onBackClickListener = listener
        findViewById<Toolbar>(R.id.common_toolbar).setNavigationOnClickListener { listener() }
    }

    companion object {
        private const val NO_BACKGROUND = -1
    }
}
