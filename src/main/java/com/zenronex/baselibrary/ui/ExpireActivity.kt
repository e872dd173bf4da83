package com.zenronex.baselibrary.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenronex.R
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.widget.view.CustomToolbar

/**
 * Shown ['/Base/ExpireActivity'] when a link the app was opened with can no longer be followed
 * (schemeJump finds no page in it). The button takes the user to the home screen.
 */
class ExpireActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expire)
        findViewById<CustomToolbar>(R.id.expire_toolbar).apply {
            setTitle("链接已失效")
            showBackButton()
            setOnBackPressed(this@ExpireActivity)
        }
        findViewById<TextView>(R.id.tv_expire_home).setOnClickListener {
            XRouter.navigatePage(this, "/Main/MainActivity")
            finish()
        }
    }
}
