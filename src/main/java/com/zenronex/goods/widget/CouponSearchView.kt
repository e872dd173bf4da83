/*
 * A search bar view that inflates its layout, styles it from XML attributes or setters, and
 * forwards typed text and clicks to optional function listeners. Edits pass through one shared
 * TextWatcher, which stores the latest text in editable and reposts a single Runnable on a
 * Handler, so the text listener hears once per pause in typing. The Runnable is stored in
 * delayedRunnable only at the end of init. removeHandler, removeWatch and addWatch let a caller
 * cancel a pending notification or detach and reattach the watcher.
 */
package com.zenronex.goods.widget

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

import com.belralix.goods.R
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils

class CouponSearchView constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    lateinit var clSearchView: LinearLayout
    private lateinit var searchLeftView: ImageView
    lateinit var searchEditText: EditText
    lateinit var searchDelete: ImageView
    private lateinit var searchRightButton: TextView

    private var searchBackground = 0
    private var searchViewHeight = 0
    private var searchLeftIcon = 0
    private var searchRightIcon = 0
    private var searchButtonHeight = 0
    private var searchRightIconVisible: Boolean = false
    private var rightIconMarginEnd: Int = 0
    private var editable: CharSequence? = null
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread building the view;
     * removeCallbacks and postDelayed below share that one queue.
     */
    private val handler = Handler()

    /**
     * Null until the end of init; while null, the watcher stores text but neither cancels nor
     * schedules anything.
     */
    private var delayedRunnable: Runnable? = null

    // Debounces text changes: the listener is notified 300 ms after the last edit
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Text longer than 50 characters shows a toast and returns before the reschedule, so
            // any callback already pending still fires with the last accepted text.
            if (s.length > 50) {
                showToast("搜索内容不能超过50个字")
                return
            }
            // Holds a copy of the text, so the runnable cannot read a later over-limit change.
            editable = s.toString()
            // Cancelling before reposting restarts the 300 ms window: edits at 0 ms and 200 ms
            // give one call at 500 ms, carrying the 200 ms text.
            delayedRunnable?.let { handler.removeCallbacks(it) }
            delayedRunnable?.let { handler.postDelayed(it, 300) }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_coupon_search, this, true)
        clSearchView = findViewById(R.id.cl_search_view)
        searchLeftView = findViewById(R.id.search_icon)
        searchEditText = findViewById(R.id.editText_search)
        searchDelete = findViewById(R.id.search_delete)
        searchRightButton = findViewById(R.id.button_search)
        // Reads editable when it runs, not when it was posted, so it reports whatever text was
        // stored last.
        val runnable: Runnable = Runnable {
            onSearchTextChangedListener?.invoke(editable)
        }

        // Each attribute falls back to its default when absent; dimensions come back in pixels and
        // are truncated to Int.
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomSearchView)
        searchBackground = typedArray.getResourceId(
            R.styleable.CustomSearchView_searchBackground,
            R.mipmap.search_edit_bg
        )
        searchViewHeight = typedArray.getDimension(
            R.styleable.CustomSearchView_searchViewHeight,
            ScreenUtils.dp2PxInt(context, 40f).toFloat()
        ).toInt()

        searchLeftIcon = typedArray.getResourceId(
            R.styleable.CustomSearchView_searchLeftIcon,
            R.mipmap.search_icon
        )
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
        )
            .toInt()
        typedArray.recycle()

        //设置搜索View高度
        clSearchView.layoutParams.height = searchViewHeight
        //设置搜索View根布局背景
        clSearchView.setBackgroundResource(searchBackground)
        //设置搜索左侧图标
        searchLeftView.setImageResource(searchLeftIcon)
        searchRightButton.visibility = View.VISIBLE

        searchRightButton.setOnClickListener {
            onSearchClickListener?.invoke()
        }
        searchDelete.setOnClickListener {
            onSearchDeleteIconClickListener?.invoke()
        }
        addWatch()
        delayedRunnable = runnable
    }

    /**
     * Cancels only a pending notification; the watcher stays attached, so the next edit schedules
     * a new one.
     */
    fun removeHandler() {
        delayedRunnable?.let { handler.removeCallbacks(it) }
    }


    fun setView(
        searchViewHeight: Int,
        searchBackground: Int,
        searchLeftIcon: Int,
        context: Context,
        searchRightIcon: Int,
        searchButtonHeight: Int,
    ) {
        clSearchView.layoutParams.height = searchViewHeight
        clSearchView.setBackgroundResource(searchBackground)
        searchLeftView.setImageResource(searchLeftIcon)
        // A zero resource id leaves the right button untouched, including its height.
        if (searchRightIcon != 0) {
            searchRightButton.visibility = View.VISIBLE
            searchRightButton.background = context.resources.getDrawable(searchRightIcon)
            searchRightButton.layoutParams.height = searchButtonHeight
        }
    }

    fun removeWatch(){
        searchEditText.removeTextChangedListener(textWatcher)
    }

    /**
     * init already calls this once; calling it again without removeWatch adds a second
     * registration of the same watcher.
     */
    fun addWatch(){
        searchEditText.addTextChangedListener(textWatcher)
    }

    /**
     * requestLayout makes the new height take effect on a view that is already laid out.
     */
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

    fun setSearchRightIcon(context: Context, searchRightIcon: Int, searchButtonHeight: Int) {
        searchRightButton.visibility = View.VISIBLE
        searchRightButton.background = context.resources.getDrawable(searchRightIcon)
        searchRightButton.layoutParams.height = searchButtonHeight
    }

    /**
     * visibility takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setSearchDeleteIcon(@DrawableRes resourceId: Int, visibility: Int) {
        searchDelete.visibility = visibility
        searchDelete.setImageResource(resourceId)
    }

    fun setSearchHint(hint: CharSequence) {
        searchEditText.hint = hint
    }

    /**
     * setText passes through the attached watcher, so the text is debounced and reported like
     * typed input unless removeWatch was called first.
     */
    fun setSearchText(text: CharSequence) {
        searchEditText.setText(text)
    }

    /**
     * 通过接口监听搜索框是否有字符输入
     */
    var onSearchTextChangedListener: ((CharSequence?) -> Unit)? = null

    /**
     * 通过接口监听搜索框的删除事件
     */
    var onSearchDeleteIconClickListener: (() -> Unit)? = null

    /**
     * 通过接口监听搜索框的右侧文字搜索事件
     */
    var onSearchClickListener: (() -> Unit)? = null

}
