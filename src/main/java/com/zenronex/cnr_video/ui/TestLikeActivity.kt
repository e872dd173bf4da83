/*
 * Exercises a like-button view: six drawables are configured at creation, one button triggers a
 * single like, another an automatic sequence, and destroy releases the view.
 */
package com.zenronex.cnr_video.ui

import android.os.Bundle
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.cnr_video.R
import com.zenronex.cnr_video.databinding.ActivityGoodTestBinding

class TestLikeActivity : BaseActivity<ActivityGoodTestBinding>() {

    /**
     * Left empty; all view setup is done in onCreate after the base onCreate returns.
     */
    override fun initView(savedInstanceState: Bundle?) {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewBind.likeBtn01.setLikeDrawables(
            R.mipmap.like_blue_path, R.mipmap.like_path_1,
            R.mipmap.like_path_2, R.mipmap.like_path_3,
            R.mipmap.like_path_4, R.mipmap.like_path_5
        )

        mViewBind.praise01.setOnClickListener {
            mViewBind.likeBtn01.clickLikeView()
        }

        mViewBind.praise02.setOnClickListener {
            // Passes 20 and true to autoPlayClickView.
            mViewBind.likeBtn01.autoPlayClickView(20,true)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBind.likeBtn01.release()
    }



}
