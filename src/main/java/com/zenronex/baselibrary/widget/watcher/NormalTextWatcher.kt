/*
 * Shows a short-lived popup above an EditText that previews the first character of each insertion.
 * onTextChanged stores that character in tips, or dismisses the popup when text is deleted.
 * afterTextChanged then builds a new popup from tips and places it near the cursor, and a
 * main-looper handler dismisses it after 2000 ms.
 */
package com.zenronex.baselibrary.widget.watcher

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import com.zenronex.R

class NormalTextWatcher(private val editText: EditText) : TextWatcher {
    private val handler = Handler(Looper.getMainLooper())
    //收键盘输入后的文本
    private var tips = ""
    private var popupWindow: PopupWindow? = null
    /**
     * Posted with a 2000 ms delay after each popup is shown; it dismisses whatever popup is
     * current when it runs but leaves the field set.
     */
    private var cancelPopupWindowRunnable: () -> Unit = {
        Log.e("gwl", "取消了")
        popupWindow?.dismiss()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only an insertion that changes the length sets a tip. Typing "a" after "hi" gives start
        // 2, before 0, count 1 and tips "a". Pasting "xyz" over one character gives "x". A
        // same-length replacement gives "".
        tips = if (count != before && count != 0) {
            s.subSequence(start, start + 1).toString()
        } else {
            ""
        }
        //是否是删除
        if (count == 0) {
            // A pure deletion removes the popup at once and cancels the pending timed dismissal so
            // it cannot fire later.
            popupWindow?.dismiss()
            popupWindow = null
            handler.removeCallbacksAndMessages(null)
        }
    }

    override fun afterTextChanged(s: Editable) {
        createPopupWindow(s.toString())
    }


    private fun createPopupWindow(text: String) {
        // Returning on a blank tip leaves the previous popup and its timer running.
        if (tips.isBlank()) return
        popupWindow?.dismiss()
        popupWindow = null
        // Clearing every pending callback first leaves only the newest popup's 2000 ms dismissal
        // scheduled.
        handler.removeCallbacksAndMessages(null)
        val inflateView = LayoutInflater.from(editText.context)
            .inflate(R.layout.popupwindow_edittext, null, false)
        val view = inflateView.findViewById<TextView>(R.id.tv_content)
        view.text = tips
        popupWindow = PopupWindow(inflateView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        val selectionStart = editText.getSelectionStart()
        val position: Float = editText.getLayout()?.getPrimaryHorizontal(selectionStart) ?: return
        // Shifts the popup left of the cursor x by half the text size. The y offset of minus two
        // field heights plus R.dimen.dp_10 pixels lifts it above the field, since showAsDropDown
        // measures from the field's bottom edge.
        val editTextLocationX = position.toInt() - (editText.textSize / 2).toInt()
        val editTextLocationY = editText.height * -2 + editText.resources.getDimensionPixelSize(R.dimen.dp_10)
        popupWindow?.showAsDropDown(editText, editTextLocationX, editTextLocationY, Gravity.TOP)
        Log.e("gwl","post")
        handler.postDelayed(cancelPopupWindowRunnable, 2000L)
    }
}
