/*
 * Adds show and dismiss helpers for a loading dialog to activities, fragments and dialog
 * fragments. All of them share one LoadingDialogEx held in a file-level variable, so an instance
 * created by one show call is reused by later calls until a dismiss clears it. Each show adds the
 * dialog only when it is not already added, and each dismiss sets the shared instance to null so
 * the next show builds a new one.
 */
package com.zenronex.baselibrary.api.ui

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zenronex.baselibrary.widget.dialog.LoadingDialogEx

private const val LOADING_DIALOG_TAG = "loading"

/**
 * Shared by every helper in this file; Volatile makes a write visible to other threads.
 */
@Volatile
private var loadingDialogFragment: LoadingDialogEx? = null

// Activity 扩展函数
fun AppCompatActivity.showLoadingDialog(title: String = "加载中") {
    if (!isFinishing && !isDestroyed) {
        // The title only applies when a new instance is created; while one is held, a different
        // title passed here is ignored.
        if (loadingDialogFragment == null) {
            loadingDialogFragment = LoadingDialogEx.newInstance(title)
        }

        // These checks prevent adding the same fragment twice; the tag lookup also catches a
        // dialog already committed under this tag by a different instance.
        if (supportFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) == null &&
            loadingDialogFragment?.isAdded != true
        ) {
            loadingDialogFragment?.show(supportFragmentManager, LOADING_DIALOG_TAG)
        }
    }
}

fun AppCompatActivity.dismissLoadingDialog() {
    if (!isFinishing && !isDestroyed && !supportFragmentManager.isDestroyed) {
        try {
            // Flushes pending transactions so that a show committed just before is visible to the
            // tag lookup below.
            supportFragmentManager.executePendingTransactions()
            val fragment = supportFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG)
            if (fragment != null && fragment is LoadingDialogEx && fragment.isAdded) {
                fragment.dismissAllowingStateLoss()
            }
            // Cleared even when no tagged dialog was found.
            loadingDialogFragment = null
        } catch (e: IllegalStateException) {
            Log.e("LoadingDialog", "Error dismissing loading dialog", e)
        }
    }
}

// Fragment 扩展函数
fun Fragment.showLoadingDialog(title: String = "加载中", cancelable: Boolean = false) {
    // Returns early when this fragment is not attached, since childFragmentManager needs a host.
    if (!isAdded || isDetached) return

    val fragmentActivity = activity
    if (fragmentActivity == null ||
        fragmentActivity.isFinishing || fragmentActivity.isDestroyed
    ) {
        return
    }

    var dialog = loadingDialogFragment
    if (dialog == null) {
        dialog = LoadingDialogEx.newInstance(title)
        loadingDialogFragment = dialog
    }

    // Applied on every call, so a reused instance takes the latest cancelable value.
    dialog.setCancelable(cancelable)

    if (!dialog.isAdded) {
        // Added through this fragment's child manager, so the dialog lives under this fragment
        // rather than directly under the activity.
        dialog.show(childFragmentManager, LOADING_DIALOG_TAG)
    }
}

fun Fragment.dismissLoadingDialog() {
    val dialog = childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as? LoadingDialogEx
    dialog?.dismissAllowingStateLoss()
    // Also dismisses the shared instance, which may have been shown through a different manager
    // than this fragment's child manager.
    loadingDialogFragment?.dismissAllowingStateLoss()
    loadingDialogFragment = null
}

// DialogFragment 扩展函数
fun DialogFragment.showLoadingDialog(title: String = "加载中", cancelable: Boolean = false) {
    // Same flow as the Fragment version, using this dialog fragment's own child manager.
    if (!isAdded || isDetached) return

    val fragmentActivity = activity
    if (fragmentActivity == null ||
        fragmentActivity.isFinishing || fragmentActivity.isDestroyed
    ) {
        return
    }

    var dialog = loadingDialogFragment
    if (dialog == null) {
        dialog = LoadingDialogEx.newInstance(title)
        loadingDialogFragment = dialog
    }

    dialog.setCancelable(cancelable)

    if (!dialog.isAdded) {
        dialog.show(childFragmentManager, LOADING_DIALOG_TAG)
    }
}

fun DialogFragment.dismissLoadingDialog() {
    val dialog = childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as? LoadingDialogEx
    dialog?.dismissAllowingStateLoss()
    loadingDialogFragment?.dismissAllowingStateLoss()
    loadingDialogFragment = null
}
