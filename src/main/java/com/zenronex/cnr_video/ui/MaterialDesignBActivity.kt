package com.zenronex.cnr_video.ui

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OneShotPreDrawListener
import com.zenronex.cnr_video.R

/**
 * Shared-element target screen: postpones its enter transition until the image is about to draw,
 * then starts it; tapping the image opens DkVideoActivity.
 */
class MaterialDesignBActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.material_b)

        // 直到设置完毕前，都由 Framework 持有
        supportPostponeEnterTransition()

        val imageView = findViewById<ImageView>(R.id.image1)
        // Matches the name MaterialDesignAAcitivity passes, so the image animates from the tapped
        // list row.
        imageView.setTransitionName("transitionImage")
        // OneShotPreDrawListener removes itself after the first pre-draw pass, so the postponed
        // transition starts once.
        OneShotPreDrawListener.add(imageView,) {

            // 只用设置一遍即可
            supportStartPostponedEnterTransition()
        }

        imageView.setOnClickListener {
            startActivity(Intent(this, DkVideoActivity::class.java))
        }

    }

}
