/*
 * A search bar made of an EditText, a left icon, a delete icon and a right button. Text changes
 * are passed to onSearchTextChangedListener only after typing pauses. The look comes from
 * CustomSearchView attributes at inflation and can be changed later through the setters. Each edit
 * cancels the pending Runnable and posts it again 300 ms later, so a burst of typing produces one
 * callback with the latest text. removeHandler cancels a pending callback, and
 * removeWatch/addWatch detach and reattach the watcher.
 */
package com.zenronex.goods.widget

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.belralix.goods.R
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils

/**
 * 搜索栏布局，输入变化后延迟回调
 */
class JoinOrderSearchView constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    lateinit var searchDelete: ImageView
    lateinit var searchEditText: EditText
    lateinit var clSearchView: LinearLayout
    private lateinit var searchLeftView: ImageView
    private lateinit var searchRightButton: TextView
    var onSearchClickListener: (() -> Unit)? = null
    var onSearchDeleteIconClickListener: (() -> Unit)? = null
    var onSearchTextChangedListener: ((CharSequence) -> Unit)? = null
    /**
     * Created with no Looper argument, so it posts to the thread that builds the view. That thread
     * must have a Looper, normally the main thread.
     */
    private val handler = Handler()
    private var delayedRunnable: Runnable? = null
    /**
     * Holds the latest accepted text for delayedRunnable to read. It is written before each post,
     * so it is non-null whenever the Runnable runs.
     */
    private var editable: CharSequence? = null
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // Text longer than 50 characters only shows a toast. editable is not updated and
            // nothing is rescheduled, so an earlier pending callback still fires with the last
            // accepted text.
            if (s.length > 50) {
                showToast("搜索内容不能超过50个字")
                return
            }
            editable = s.toString()
            // Removing before posting is what gives the debounce. For example, edits at 0 ms and
            // 200 ms leave a single callback at 500 ms.
            delayedRunnable?.let {
                handler.removeCallbacks(it)
            }
            delayedRunnable?.let {
                handler.postDelayed(it, 300)

            }

        }
    }

    private var searchBackground = 0
    private var searchViewHeight = 0
    private var searchLeftIcon = 0
    private var searchRightIcon = 0
    private var searchButtonHeight = 0
    private var searchRightIconVisible = false
    private var rightIconMarginEnd = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_join_order_search, this, true)
        clSearchView = findViewById(R.id.cl_search_view)
        searchLeftView = findViewById(R.id.search_icon)
        searchEditText = findViewById(R.id.editText_search)
        searchDelete = findViewById(R.id.search_delete)
        searchRightButton = findViewById(R.id.button_search)
        // Built before addWatch runs, so the watcher always finds a Runnable to schedule.
        delayedRunnable = Runnable {
            // Reads editable when the delay expires, not when it was posted, so the listener gets
            // the newest text.
            onSearchTextChangedListener?.invoke(editable!!)
        }

        // Each attribute falls back to a default when it is not set in XML, for example a height
        // of 44dp and a button height of 40dp converted to pixels.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSearchView)

        searchBackground = typedArray.getResourceId(
            R.styleable.CustomSearchView_searchBackground,
            R.mipmap.search_edit_bg
        )
        searchViewHeight = typedArray.getDimension(
            R.styleable.CustomSearchView_searchViewHeight,
            ScreenUtils.dp2PxInt(context, 44f).toFloat()
        ).toInt()
        searchLeftIcon =
            typedArray.getResourceId(R.styleable.CustomSearchView_searchLeftIcon, R.mipmap.search_icon)
        searchRightIcon = typedArray.getResourceId(
            R.styleable.CustomSearchView_searchRightIcon,
            R.drawable.bg_round3_red
        )
        searchButtonHeight = typedArray.getDimension(
            R.styleable.CustomSearchView_searchButtonHeight,
            ScreenUtils.dp2PxInt(context, 40f).toFloat()
        ).toInt()
        searchRightIconVisible = typedArray.getBoolean(
            R.styleable.CustomSearchView_searchRightIconVisible,
            false
        )
        rightIconMarginEnd = typedArray.getDimension(
            R.styleable.CustomSearchView_rightIconMarginEnd,
            ScreenUtils.dp2PxInt(context, 0f).toFloat()
        ).toInt()
        // Recycled right after reading; the values are copied into fields first.
        typedArray.recycle()

        // 设置搜索栏高度、背景与左侧图标
        clSearchView.layoutParams.height = searchViewHeight
        clSearchView.setBackgroundResource(searchBackground)
        searchLeftView.setImageResource(searchLeftIcon)
        // The right button is made visible here whatever searchRightIconVisible says.
        searchRightButton.visibility = VISIBLE

        searchRightButton.setOnClickListener { onSearchClickListener?.invoke() }
        searchDelete.setOnClickListener {
            onSearchDeleteIconClickListener?.invoke()
        }
        addWatch()
    }

    /**
     * Call this when the view is torn down so a pending search callback cannot fire afterwards.
     */
    fun removeHandler() {
        delayedRunnable?.let {
            handler.removeCallbacks(it)
        }
    }

    fun setView(
        searchViewHeight: Int,
        searchBackground: Int,
        searchLeftIcon: Int,
        context: Context,
        searchRightIcon: Int,
        searchButtonHeight: Int
    ) {


        // Unlike setSearchViewHeight, this does not call requestLayout, so the new height applies
        // on the next layout pass.
        clSearchView.layoutParams.height = searchViewHeight
        clSearchView.setBackgroundResource(searchBackground)
        searchLeftView.setImageResource(searchLeftIcon)
        // A searchRightIcon of 0 leaves the right button untouched, including its height.
        if (searchRightIcon != 0) {
            searchRightButton.visibility = VISIBLE
            searchRightButton.background =
                context.resources.getDrawable(searchRightIcon)
            searchRightButton.layoutParams.height = searchButtonHeight
        }
    }

    /**
     * Used together with addWatch around programmatic text changes so that setSearchText does not
     * start a search callback.
     */
    fun removeWatch() {
        searchEditText.removeTextChangedListener(textWatcher)
    }

    fun addWatch() {
        // Calling this while the watcher is already attached adds the same watcher again.
        searchEditText.addTextChangedListener(textWatcher)
    }

    fun setSearchViewHeight(height: Int) {
        clSearchView.layoutParams.height = height
        clSearchView.requestLayout()
    }

    fun setSearchBackground(@DrawableRes resourceId: Int) {
        clSearchView.setBackgroundResource(resourceId)
    }

    fun setSearchLeftIcon(@DrawableRes resourceId: Int) {
        searchLeftView.setImageResource(resourceId)
    }

    fun setSearchRightIcon(context: Context, @DrawableRes searchRightIcon: Int, searchButtonHeight: Int) {

        searchRightButton.visibility = VISIBLE
        searchRightButton.background =
            context.resources.getDrawable(searchRightIcon)
        searchRightButton.layoutParams.height = searchButtonHeight
    }

    fun setSearchDeleteIcon(@DrawableRes resourceId: Int, visibility: Int) {
        searchDelete.visibility = visibility
        searchDelete.setImageResource(resourceId)
    }

    fun setSearchHint(hint: CharSequence) {
        searchEditText.hint = hint
    }

    fun setSearchText(text: CharSequence) {
        // If the watcher is attached, this goes through afterTextChanged like typed input and
        // schedules the delayed callback.
        searchEditText.setText(text)
    }
}
