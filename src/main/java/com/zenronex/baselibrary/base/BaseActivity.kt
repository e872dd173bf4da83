/*
 * Activity base that sends the showLoading and dismissLoading hooks of BaseVmVbActivity to the
 * shared loading-dialog helpers. It leaves createObserver empty, and it re-declares initView as
 * abstract so every concrete activity must supply it. It also adds a helper for showing a
 * DialogFragment, and a private formatter that turns Intent launch flags into readable text.
 */
package com.zenronex.baselibrary.base

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.zenronex.baselibrary.api.ui.dismissLoadingDialog
import com.zenronex.baselibrary.api.ui.showLoadingDialog

abstract class BaseActivity<VB : ViewBinding> : BaseVmVbActivity<VB>() {

    override fun showLoading(message: String) {
        showLoadingDialog(message)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {}

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * A null fragment does nothing. Without a tag, the fragment's class name becomes the tag.
     * commitAllowingStateLoss lets this run after state is saved without throwing, but the added
     * fragment may then be missing after the activity is recreated.
     */
    fun showDialogFragment(fragment: DialogFragment?, tag: String? = null) {
        fragment?.run {
            supportFragmentManager.beginTransaction().run {
                add(fragment, tag ?: fragment.javaClass.name)
                commitAllowingStateLoss()
            }
        }
    }


    /**
     * mapOf keeps insertion order, so names always come out in table order. For example, NEW_TASK
     * (0x10000000) plus CLEAR_TOP (0x04000000) gives "335544320 (FLAG_ACTIVITY_NEW_TASK |
     * FLAG_ACTIVITY_CLEAR_TOP)". Bits not in the table add nothing to the names but still count in
     * the number.
     */
    private fun flagsToString(flags: Int): String {
        val flagNames = mapOf(
            Intent.FLAG_ACTIVITY_NEW_TASK to "FLAG_ACTIVITY_NEW_TASK",
            Intent.FLAG_ACTIVITY_CLEAR_TOP to "FLAG_ACTIVITY_CLEAR_TOP",
            Intent.FLAG_ACTIVITY_SINGLE_TOP to "FLAG_ACTIVITY_SINGLE_TOP",
            Intent.FLAG_ACTIVITY_CLEAR_TASK to "FLAG_ACTIVITY_CLEAR_TASK",
            Intent.FLAG_ACTIVITY_NO_HISTORY to "FLAG_ACTIVITY_NO_HISTORY",
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK to "FLAG_ACTIVITY_MULTIPLE_TASK",
            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS to "FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS",
            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT to "FLAG_ACTIVITY_BROUGHT_TO_FRONT",
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED to "FLAG_ACTIVITY_RESET_TASK_IF_NEEDED",
            Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY to "FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY",
            Intent.FLAG_ACTIVITY_FORWARD_RESULT to "FLAG_ACTIVITY_FORWARD_RESULT",
            Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP to "FLAG_ACTIVITY_PREVIOUS_IS_TOP",
            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT to "FLAG_ACTIVITY_REORDER_TO_FRONT",
            Intent.FLAG_ACTIVITY_NO_USER_ACTION to "FLAG_ACTIVITY_NO_USER_ACTION",
            Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET to "FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET",
            Intent.FLAG_ACTIVITY_NEW_DOCUMENT to "FLAG_ACTIVITY_NEW_DOCUMENT",
            Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS to "FLAG_ACTIVITY_RETAIN_IN_RECENTS"
        )

        // A key counts only when all of its bits are set in flags.
        val activeFlags = flagNames.filterKeys { (flags and it) == it }

        return if (activeFlags.isEmpty()) {
            "0 (No flags)"
        } else {
            val flagsString = activeFlags.values.joinToString(" | ")
            "$flags ($flagsString)"
        }
    }
}
