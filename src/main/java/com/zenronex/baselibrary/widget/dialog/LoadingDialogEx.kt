/*
 * A non-cancelable loading dialog fragment that shows an optional title passed in through its
 * arguments. newInstance stores the title in a Bundle, and onCreateDialog inflates the layout and
 * reads the title back from that Bundle. onStart runs on every start: it sizes the window to full
 * width and screen height, clears the dim, and makes the window non-touch-modal. dismiss only acts
 * while the fragment is added and tolerates state that has already been saved.
 */
package com.zenronex.baselibrary.widget.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenronex.R
import com.zenronex.baselibrary.ext.util.screenHeight

class LoadingDialogEx : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the same fragment instance across configuration changes instead of recreating it.
        retainInstance = true
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes?.apply {
                dimAmount = 0f
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = this
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context, R.style.AnimDialogLoadingBase)
        val customView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null, false)
        val tvTitle = customView.findViewById<TextView>(R.id.tv_title)
        // If the arguments or the title are missing, the value is null and the title view shows no
        // text.
        tvTitle.text = arguments?.getString(TITLE)
        builder.setView(customView)
        val dialog = builder.create()
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
        val window = dialog?.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            requireContext().screenHeight
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window's bounds reach the windows behind
        // it.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun dismiss() {
        // Skipped when not attached; dismissAllowingStateLoss avoids the exception that dismissing
        // after onSaveInstanceState would raise.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val TITLE = "title"
        fun newInstance(title: String?): LoadingDialogEx {
            val loadingDialog = LoadingDialogEx()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            loadingDialog.arguments = bundle
            return loadingDialog
        }
    }
}
