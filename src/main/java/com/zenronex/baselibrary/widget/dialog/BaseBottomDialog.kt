package com.zenronex.baselibrary.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

/**
 * A dialog that sits at the bottom of the screen at full width. Subclasses set their content in
 * setView().
 */
abstract class BaseBottomDialog(context: Context) : Dialog(context) {

    abstract fun setView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView()
        window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(true)
    }
}
