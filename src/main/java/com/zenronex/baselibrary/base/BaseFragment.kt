/*
 * Fragment base that sends loading hooks to the shared loading dialog, leaves createObserver,
 * lazyLoadData and initData as empty hooks for subclasses, sets lazyLoadTime to 300, and hides the
 * soft keyboard whenever the fragment pauses.
 */
package com.zenronex.baselibrary.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.zenronex.baselibrary.api.ui.dismissLoadingDialog
import com.zenronex.baselibrary.api.ui.showLoadingDialog
import com.zenronex.baselibrary.ext.util.hideSoftKeyboard

abstract class BaseFragment<VB : ViewBinding> : BaseVmVbFragment<VB>() {

    override fun showLoading(message: String) {
        showLoadingDialog(message)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun lazyLoadData() {

    }

    override fun lazyLoadTime(): Long {
       return 300
    }

    override fun initData() {
        
    }

    /**
     * 隐藏键盘
     */
    override fun onPause() {
        super.onPause()
        // Runs after super.onPause, so the keyboard is hidden each time the fragment leaves the
        // foreground.
        activity.hideSoftKeyboard()
    }

}
