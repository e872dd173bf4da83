/*
 * Builds the activity content from a generic ViewBinding that inflateWithGeneric creates and hands
 * to BaseVmActivity through initViewBind.
 */
package com.zenronex.baselibrary.base

import android.view.View

import androidx.viewbinding.ViewBinding

import com.zenronex.baselibrary.ext.inflateWithGeneric
import com.zenronex.baselibrary.widget.loadsir.core.LoadService

abstract class BaseVmVbActivity<VB : ViewBinding> : BaseVmActivity(){
    lateinit var loadsir : LoadService<Any>
    lateinit var mViewBind: VB

    override fun initViewBind(): View  {
        mViewBind = inflateWithGeneric(this, layoutInflater)
        return mViewBind.root
    }

    /**
     * 布局layout的id  不需要再使用这个方法
     */
    override fun layoutId(): Int {
        // Never inflated, since initViewBind here never returns null.
        return 0
    }
}
