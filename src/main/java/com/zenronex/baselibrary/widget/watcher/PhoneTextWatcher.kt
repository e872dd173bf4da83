/*
 * Formats an EditText's input into groups split by a separator character, following RULES (3, 4, 4
 * by default), and previews each typed character in a popup. The constructor installs a length
 * filter sized from RULES. afterTextChanged strips and re-inserts separators into mStringBuffer,
 * truncates the result, writes it back with setText and restores the cursor using
 * calculateSeparatorOffset. That setText re-enters the watcher, and the nested afterTextChanged
 * stops because the text already equals mStringBuffer. onTextChanged picks the tip and ignores the
 * whole-text replacements caused by reformatting; createPopupWindow shows it and schedules a 2000
 * ms dismissal.
 */
package com.zenronex.baselibrary.widget.watcher

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import com.zenronex.R
import java.util.Arrays

class PhoneTextWatcher(private val editText: EditText) : TextWatcher {
    /**
     * The setter strips the old separator before the field changes, then writes the stripped text
     * back so the watcher reformats it with the new separator. Nothing is rewritten when the
     * result is empty.
     */
    var separator=' '//分割线
        set(value) {
            val removeSpecialSeparator = removeSpecialSeparator(editText, field)
            field = value
            if (!TextUtils.isEmpty(removeSpecialSeparator)) {
                editText.setText(removeSpecialSeparator)
                editText.setSelection(editText.text.length)
            }
        }
    /**
     * Holds the last formatted text; matching against it is what ends the re-entrant call caused
     * by setText.
     */
    private val mStringBuffer = StringBuffer()//缓存的文本
    private var RULES = intArrayOf(3, 4, 4) //分割线的位置
    private var MAX_INPUT_LENGTH = 0//文本最大长度
    private val handler = Handler(Looper.getMainLooper())
    private var mLengthFilter: LengthFilter? = null//去除多余的文本，比如文本的最大长度为11，11后面输入的文本将被自动移除
    /**
     * Length of the text seen by the previous popup attempt; a shorter text counts as a deletion.
     */
    private var textLength = 0 //收键盘输入后文本长度
    //收键盘输入后的文本
    private var tips = ""
    private var popupWindow: PopupWindow? = null
    private var cancelPopupWindowRunnable: () -> Unit = {
        Log.e("gwl", "取消了")
        popupWindow?.dismiss()
    }


    init {
        // Runs at construction so the length cap exists before any input arrives.
        setupMaxInputLength()
    }

    /**
     * 设置分割线的位置
     */
    fun setRULES(rules: IntArray) {
        RULES = rules
        // The cap is updated before the text is rewritten, so the re-entrant formatting truncates
        // to the new maximum.
        setupMaxInputLength()
        //重新设置文本
        val removeSpecialSeparator = removeSpecialSeparator(editText, separator)
        if (!TextUtils.isEmpty(removeSpecialSeparator)) {
            editText.setText(removeSpecialSeparator)
            editText.setSelection(editText.text.length)
        }

    }

    /**
     * 设置文本的最大长度
     */
    private fun setupMaxInputLength() {
        // Sum of the groups plus one separator per gap: 3 + 4 + 4 plus 2 gives 13.
        MAX_INPUT_LENGTH = RULES.size - 1
        for (RULE in RULES) {
            MAX_INPUT_LENGTH += RULE
        }
        val inputFilters = editText.filters
        // Looks up the filter added earlier by identity and puts a new LengthFilter into that
        // slot. If no filter was added yet, or it is no longer present, a new one is appended
        // instead.
        if (inputFilters.isNotEmpty() && mLengthFilter != null) {
            for (i in inputFilters.indices) {
                if (mLengthFilter === inputFilters[i]) {
                    mLengthFilter = LengthFilter(MAX_INPUT_LENGTH)
                    inputFilters[i] = mLengthFilter as LengthFilter
                    return
                }
            }
            addLengthFilter(inputFilters)
        } else {
            addLengthFilter(inputFilters)
        }
    }

    /**
     * 追加文本最大长度的过滤器
     */
    private fun addLengthFilter(inputFilters: Array<InputFilter>) {
        // Copies the current filters into an array one longer, so existing filters keep their
        // order and the cap comes last.
        val ints = Arrays.copyOf(inputFilters, inputFilters.size + 1)
        mLengthFilter = LengthFilter(MAX_INPUT_LENGTH)
        ints[ints.size - 1] = mLengthFilter as LengthFilter
        editText.filters=ints
    }


    /**
     * 当输入的文本发生改变时
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (count != before && count != 0) {
            //当删除一个字符会自动填充一个空格时(输入一个空格同理)，这时候不需要弹popupwindow
            if (before == 4 && count == 5 && start == 0) {
                return
            }
            if (before == 9 && count == 10 && start == 0) {
                return
            }
            tips = s.subSequence(start, start + 1).toString()
        } else {
            //当删除字符会自动填充字符时，将弹popupwindow移除改为下一次文本发生改变时
            if (!((count == 4 && start == 0 && before == 4) || (count == 9 && start == 0 && before == 9))) {
                popupWindow?.dismiss()
                popupWindow = null
                handler.removeCallbacksAndMessages(null)
            }
        }
        //整体重设文本时清空提示
        if (count == 4 && start == 0 && before == 4)
            tips = ""
        if (count == 9 && start == 0 && before == 9)
            tips = ""
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * 对输入文本的处理：最后一个字符输入时有滞后性
     * 由于填充了一个空格填充了文本后，被填充的字符(空格)文本也会发生改变，会导致这个字符也会进入该方法，则需要通过
     * 文本不同来区分
     */
    override fun afterTextChanged(s: Editable) {
        // Without this check, the setText below would reformat endlessly.
        if (!TextUtils.equals(s, mStringBuffer)) {
            mStringBuffer.delete(0, mStringBuffer.length)
            mStringBuffer.append(
                handleText(
                    s, RULES,
                    separator
                )
            )
            // Eleven digits "13812345678" format to "138 1234 5678 " with a trailing separator, 14
            // characters, which is cut back to 13.
            if (mStringBuffer.length > MAX_INPUT_LENGTH) {
                //这里的作用是移除多余的文本
                mStringBuffer.delete(MAX_INPUT_LENGTH, mStringBuffer.length)
            }
            // The cursor must be read before setText moves it.
            val selectionStart = editText.selectionStart
            val checkNumOrientation = calculateSeparatorOffset(s, mStringBuffer, selectionStart)
            editText.setText(mStringBuffer)
            var selectPostion = selectionStart + checkNumOrientation
            //防止越界
            if (selectPostion < 0) {
                selectPostion = 0
            } else if (selectPostion > mStringBuffer.length) {
                selectPostion = mStringBuffer.length
            }
            editText.setSelection(selectPostion)
            createPopupWindow(s.toString())
        }
    }


    companion object {
        /**
         * Drops every separator and appends one whenever the built length reaches a group
         * boundary, unless it already equals the input length. "1381" gives "138 1", while "138"
         * stays "138" with no trailing separator.
         */
        fun handleText(s: Editable, rules: IntArray?, separator: Char): String {
            val stringBuilder = StringBuffer()
            val length = s.length
            for (i in 0 until length) {
                val c = s[i]
                if (c != separator) {
                    stringBuilder.append(c)
                }
                if (length != stringBuilder.length && isSeparationPosition(
                        rules,
                        stringBuilder.length
                    )
                ) {
                    stringBuilder.append(separator)
                }
            }
            return stringBuilder.toString()
        }

        /**
         * Returns null for a null EditText; otherwise returns the text with every occurrence of
         * the separator removed.
         */
        fun removeSpecialSeparator(editText: EditText?, specialSeparator: Char): String? {
            return if (editText == null) {
                null
            } else editText.text?.toString()?.replace(specialSeparator.toString(), "")
        }

        /**
         * Boundaries are the running group sum plus the separators already placed: for 3, 4, 4
         * they are 3, 8 and 13. A null rules array never separates.
         */
        private fun isSeparationPosition(rules: IntArray?, length: Int): Boolean {
            if (rules == null) {
                return false
            }
            var previousRulesLength = 0
            for ((index, rule) in rules.withIndex()) {
                previousRulesLength += rule
                // 前面已插入的分割线个数等于 index
                if (length == index + previousRulesLength) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * 计算间隔的偏移量：校准光标的位置
     *
     * @param before              修改前的文本
     * @param after               修改后的文本
     * @param modifySelectionStart 修改前光标的所在位置
     */
    private fun calculateSeparatorOffset(
        before: CharSequence,
        after: CharSequence,
        modifySelectionStart: Int
    ): Int {
        // Only positions before the old cursor count. Typing a fourth digit gives before "1381"
        // with cursor 4 and after "138 1". Index 3 goes from '1' to the separator, so the result
        // is +1 and the cursor lands at 5, after the new digit.
        var separatorAmount = 0
        val length = Math.min(before.length, after.length)
        for (i in 0 until length) {
            if (i >= modifySelectionStart) {
                break
            }
            val charBefore = before[i]
            val charAfter = after[i]
            if (charBefore == separator && charAfter != separator) {
                separatorAmount--
            } else if (charBefore != separator && charAfter == separator) {
                separatorAmount++
            }
        }
        return separatorAmount
    }

    private fun createPopupWindow(text: String) {
        //删除或者只是修改不需要弹
        if (text.length < textLength) {
            textLength = text.length
            return
        } else {
            textLength = text.length
        }
        if (text.length - 1 < 0) return
        if (tips.isBlank()) return
        // Without a layout the cursor x cannot be measured, and without a window the popup cannot
        // be attached.
        if (editText.layout == null || !editText.isAttachedToWindow) return
        popupWindow?.dismiss()
        popupWindow = null
        // Clearing all callbacks leaves only this popup's dismissal scheduled.
        handler.removeCallbacksAndMessages(null)
        val inflateView = LayoutInflater.from(editText.context)
            .inflate(R.layout.popupwindow_edittext, null, false)
        val view = inflateView.findViewById<TextView>(R.id.tv_content)
        view.text = tips
        popupWindow = PopupWindow(inflateView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        val selectionStart = editText.getSelectionStart()
        val position: Float = editText.getLayout().getPrimaryHorizontal(selectionStart)
        val editTextLocationX = position.toInt() - (editText.textSize / 2).toInt()
        // Minus two field heights plus R.dimen.dp_10 pixels places the popup above the field,
        // since showAsDropDown measures from its bottom edge.
        val editTextLocationY = editText.height * -2 + editText.resources.getDimensionPixelSize(R.dimen.dp_10)
        popupWindow?.showAsDropDown(editText, editTextLocationX, editTextLocationY, Gravity.TOP)
        Log.e("gwl", "post")
        handler.postDelayed(cancelPopupWindowRunnable, 2000L)
    }

}
