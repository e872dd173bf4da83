/*
 * Inflates layoutId() and then runs initView, createObserver and initData in that order in
 * onViewCreated. On the first resume after each view creation it waits lazyLoadTime() before
 * calling lazyLoadData once. That delayed step also subscribes to network-state changes, and these
 * are forwarded only after the first load has finished. Loading dialogs are bound to view models
 * the same way as in the activity base.
 */
package com.zenronex.baselibrary.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.network.manager.NetState
import com.zenronex.baselibrary.network.manager.NetworkStateManager
import com.zenronex.baselibrary.viewmodel.BaseViewModel

abstract class BaseVmFragment : Fragment() {

    /**
     * Set in onAttach by casting the context, so the host must be an AppCompatActivity or the cast
     * throws.
     */
    lateinit var mActivity: AppCompatActivity
    /**
     * Its pending lazy-load posts are cleared in onDestroy.
     */
    private val handler = Handler()
    /**
     * True until the lazy load has run for the current view; onViewCreated resets it so a
     * recreated view loads again.
     */
    private var isFirst: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        initView(savedInstanceState)
        createObserver()
        initData()
    }


    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /**
     * 布局layout的id
     */
    abstract fun layoutId():Int

    /**
     * 创建LiveData观察者
     */
    abstract fun createObserver()

    /**
     * 初始化View
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 懒加载
     */
    abstract fun lazyLoadData()

    /**
     * 懒加载延迟时间 （毫秒）
     */
    open fun lazyLoadTime(): Long {
        // Default delay of 300 ms between resume and lazyLoadData.
        return 300
    }

    private fun onVisible() {
        // Inside onResume the lifecycle still reads STARTED, so this matches a resume; isFirst
        // limits it to the first one per view.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            handler.postDelayed({
                // The view may have been destroyed during the delay, and then the load is skipped.
                if (view == null) return@postDelayed
                lazyLoadData()
                NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this) { netState ->
                    if (!isFirst) {
                        onNetworkStateChanged(netState)
                    }
                }
                isFirst = false
            }, lazyLoadTime())
        }
    }

    abstract fun showLoading(message:String = "请求网络中...")


    abstract fun dismissLoading()


    /**
     * 添加loading界面观察者 可监听显示和关闭
     *  @param viewModels Array<out BaseViewModel>
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // The fragment itself, not its view lifecycle, is the owner, so these observers stay
        // active across view recreation.
        viewModels.forEach { viewModel ->
            //显示弹窗
            viewModel.loadingChange.showDialog.observe(this, Observer {
                showLoading(it)
            })
            //关闭弹窗
            viewModel.loadingChange.dismissDialog.observe(this, Observer {
                loge("BaseFragment: 关闭弹窗")
                dismissLoading()
            })
        }
    }

    /**
     * Runs last in onViewCreated, after createObserver, so observers are in place before data
     * loading starts.
     */
    open fun initData() {}

    open fun onNetworkStateChanged(netState: NetState) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending lazy loads so none fire after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }


}
