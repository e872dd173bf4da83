/*
 * A bottom dialog whose layout is set through the base class's setView hook and whose root
 * ConstraintLayout is exposed as cons_layout.
 */
package com.zenronex.baselibrary.widget.dialog

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.R

class BottomDialog(
    content: Context,
) : BaseBottomDialog(content) {


    lateinit var cons_layout: ConstraintLayout

    override fun setView() {
        setContentView(R.layout.layout_bottom)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // cons_layout is only assigned here, after super.onCreate, and is lateinit, so reading it
        // any earlier throws.
        cons_layout = findViewById(R.id.cons_layout)

    }


}
