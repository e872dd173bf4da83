/*
 * Builds the fragment view from a generic ViewBinding inflated in onCreateView, which bypasses
 * layoutId(). The binding exists only between onCreateView and onDestroyView.
 */
package com.zenronex.baselibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.zenronex.baselibrary.ext.inflateWithGeneric
import com.zenronex.baselibrary.widget.loadsir.core.LoadService

abstract class BaseVmVbFragment<VB : ViewBinding> : BaseVmFragment() {

    private var _binding: VB? = null

    lateinit var loadsir : LoadService<Any>

    /**
     * Throws if read outside the view's lifetime, that is, before onCreateView or after
     * onDestroyView.
     */
    val mViewBind : VB
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflateWithGeneric(this, inflater, container,false)
        // Router arguments are injected before onViewCreated calls initView.
        ARouter.getInstance().inject(this)
        return mViewBind.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment keeps no destroyed views.
        _binding = null
    }

    /**
     * 布局layout的id  不需要再使用这个方法
     */
    override fun layoutId(): Int {
        return 0
    }

 }
