package com.zenronex.baselibrary.base

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.zenronex.R
import com.zenronex.baselibrary.api.ui.dismissLoadingDialog
import com.zenronex.baselibrary.api.ui.showLoadingDialog
import com.zenronex.baselibrary.ext.inflateWithGeneric
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.viewmodel.BaseViewModel

/**
 * DialogFragment base that applies a no-title style and its theme in onCreate, inflates the
 * generic ViewBinding in onCreateView, then sizes the window to full screen with bottom gravity
 * before calling the subclass's initView. The binding lives only from onCreateView until
 * onDestroyView. Through show(), at most one instance per class is shown under its class-name tag,
 * and it can also route loading events from extra view models to the shared loading dialog.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var _binding:VB? = null
    private var mDimAmount: Float = 0F

    private val dialogStyle = R.style.dialog_fragment_base_style

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val mViewBind get() = _binding!!

    open fun getStyle(): Int {
        return dialogStyle
    }

    open val onBackPress: (()-> Boolean) = {
        dismiss();
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, getStyle())
    }

    /**
     * 将非该Activity绑定的ViewModel添加 loading回调
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Observers use the fragment, not its view lifecycle, as owner, so they last until the
        // fragment is destroyed, and calling this twice with the same view model registers
        // duplicates.
        viewModels.forEach { viewModel ->
            //显示弹窗
            viewModel.loadingChange.showDialog.observe(
                this
            ) { message -> showLoadingDialog(message) }
            //关闭弹窗
            viewModel.loadingChange.dismissDialog.observe(this
            ) {
                "BaseFragment: 关闭弹窗".loge()
                dismissLoadingDialog()
            }
        }
    }

    /**
     * The flag is assigned rather than OR-ed in, so any other system UI visibility bits on this
     * window are cleared.
     */
    override fun onStart() {
        super.onStart()
        // 强制设置 SYSTEM_UI_FLAG_LIGHT_STATUS_BAR，使状态栏文字为黑色
        dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 使用扩展函数，自动获取 ViewBinding 实例
        _binding = inflateWithGeneric(inflater, container, false)
        return mViewBind.root
    }

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (showsDialog) {
            showsDialog = false
        }
        super.onActivityCreated(savedInstanceState)
        showsDialog = true
        // 初始化窗口配置
        initWindow()
        // 调用子类的初始化方法
        initView(savedInstanceState)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // 避免内存泄漏
        _binding = null
    }
    /**
     * Returns quietly when there is no dialog or window, for example when showsDialog is false.
     */
    private fun initWindow() {
        // 获取 Dialog 窗口对象
        val dialog = getDialog()
        // 获取窗口的布局参数
        val windowLayoutParams = dialog?.window?.attributes;

        // 设置窗口宽度为屏幕宽度
        windowLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为屏幕高度
        windowLayoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT;
        windowLayoutParams?.gravity = Gravity.BOTTOM;
        // 将调整后的布局参数应用到窗口
        if (windowLayoutParams != null) {
            dialog?.window?.attributes = windowLayoutParams;
        }
    }

    /**
     * Any fragment already under this class's tag is dismissed and pending transactions are
     * flushed first, so the old one is gone before the new one is added. A null manager does
     * nothing, and an IllegalStateException, such as one from showing after state is saved, is
     * only logged.
     */
    fun show(manager: FragmentManager?) {
        try {
            val fragment = manager?.findFragmentByTag(javaClass.name)
            (if (fragment is DialogFragment) fragment else null)?.dismiss()
            manager?.executePendingTransactions()
            if (manager != null){
                super.show(manager,javaClass.name)

            }
        } catch (e: IllegalStateException) {
            Log.e("basedialogfragment", "show", e)
        }
    }
}
