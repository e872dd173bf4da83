/*
 * Hosts a single CnrLiveFragment, placing it into the framelayout container when the base activity
 * initializes its views.
 */
package com.zenronex.cnr_video.ui

import android.os.Bundle
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.cnr_video.R
import com.zenronex.cnr_video.databinding.ActivityCnrLiveBinding
import com.zenronex.cnr_video.ui.fragment.CnrLiveFragment

/**
 * 大厅界面
 */
class CnrLiveActivity : BaseActivity<ActivityCnrLiveBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        val fragment = CnrLiveFragment()
        // replace removes any fragment already in the container before adding this one.
        val supportFragmentManager1 = supportFragmentManager.beginTransaction()
        supportFragmentManager1.replace(R.id.framelayout, fragment)
        supportFragmentManager1.commit()

    }


}
