/*
 * Compound search bar that inflates its own layout, styles it from XML attributes or setter calls,
 * and forwards button and delete-icon clicks to optional callbacks. Text edits pass through a
 * watcher that rejects input over 50 characters. Otherwise it stores the latest text and
 * reschedules one delayed runnable on a Handler, so the text listener fires only after typing
 * pauses for 300 ms. Callers can detach and reattach the watcher, or cancel a pending callback, to
 * control when the listener runs.
 */
package com.zenronex.baselibrary.widget.view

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
import com.zenronex.R
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils

class ShopCustomSearchView constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs the
     * view, normally the main thread.
     */
    private val handler = Handler()
    private var delayedRunnable: Runnable? = null
    /**
     * Latest accepted text, written by the watcher and read by the delayed runnable when it fires.
     */
    private var editable: CharSequence? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            // Text over 50 characters shows a toast and returns before storing or rescheduling.
            // The listener is not called for that text, but a callback already pending for earlier
            // text still fires.
            if (s.length > 50){
                "搜索内容不能超过50个字".showToast()
                return
            }
            editable = s.toString()
            // Debounce: cancelling before reposting keeps at most one callback queued. Typing "a"
            // then "ab" within 300 ms yields a single callback with "ab".
            delayedRunnable?.let { handler.removeCallbacks(it) }
            delayedRunnable?.let { handler.postDelayed(it, 300) }
        }
    }

    var clSearchView:LinearLayout
    private var searchLeftView:ImageView
    private var searchRightButton: TextView
    var searchDelete: ImageView//删除icon
    var searchEditText: EditText
    var onSearchTextChangedListener: ((text: CharSequence) -> Unit)? = null
    var onSearchClickListener: (() -> Unit)? = null
    var onSearchDeleteIconClickListener: (() -> Unit)? = null

    private var searchViewHeight = 0//父布局的高度
    private var searchBackground = 0
    private var searchLeftIcon = 0
    private var searchRightIcon = 0
    private var searchButtonHeight = 0
    private var searchRightIconVisible = false
    private var rightIconMarginEnd = 0

    init {
        val inflate = LayoutInflater.from(context)
        //父布局
        inflate.inflate(R.layout.layout_search_shop_edit_view, this, true)
        //绑定控件
        clSearchView = findViewById(R.id.cl_search_view)
        searchLeftView = findViewById(R.id.search_icon)
        searchEditText = findViewById(R.id.editText_search)
        searchDelete = findViewById(R.id.search_delete)
        searchRightButton = findViewById(R.id.button_search)

        // The `!!` holds because the runnable is only posted right after the watcher assigns
        // `editable`.
        delayedRunnable = Runnable {
            onSearchTextChangedListener?.invoke(editable!!)
        }
        // Attributes that are absent fall back to a default background, a 44dp bar height, the
        // default search icon, a 40dp button height and a zero end margin.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSearchView)
        searchBackground = typedArray.getResourceId(R.styleable.CustomSearchView_searchBackground,R.drawable.shape_round_ff9a85_w2)
        searchViewHeight = typedArray.getDimension(R.styleable.CustomSearchView_searchViewHeight, ScreenUtils.dp2PxInt(context, 44f).toFloat()).toInt()
        searchLeftIcon = typedArray.getResourceId(R.styleable.CustomSearchView_searchLeftIcon, R.mipmap.search_icon)
        searchButtonHeight = typedArray.getDimension(R.styleable.CustomSearchView_searchButtonHeight, ScreenUtils.dp2PxInt(context, 40f).toFloat()).toInt()
        searchRightIconVisible = typedArray.getBoolean(R.styleable.CustomSearchView_searchRightIconVisible,false)
        rightIconMarginEnd = typedArray.getDimension(R.styleable.CustomSearchView_rightIconMarginEnd, ScreenUtils.dp2PxInt(context, 0f).toFloat()).toInt()
        typedArray.recycle()

        //获取style后设置控件属性
        clSearchView.layoutParams.height = searchViewHeight
        clSearchView.setBackgroundResource(searchBackground)
        searchLeftView.setImageResource(searchLeftIcon)
        if (searchRightIcon!=0){
            searchRightButton.background=context.resources.getDrawable(searchRightIcon)
            val margin:MarginLayoutParams = searchRightButton.layoutParams as MarginLayoutParams
            margin.height = searchButtonHeight
            margin.marginEnd = rightIconMarginEnd
            searchRightButton.layoutParams = margin
        }

        // The callbacks are read at click time, so they may be assigned after construction.
        searchRightButton.setOnClickListener{onSearchClickListener?.invoke()}
        searchDelete.setOnClickListener{
            onSearchDeleteIconClickListener?.invoke()
        }
        // Text set from here on schedules the debounced listener; call removeWatch first to change
        // the text without notifying.
        addWatch()
    }

    /**
     * Cancels a pending text callback, for example before the view is discarded, so the listener
     * does not fire later.
     */
    fun removeHandler(){
        delayedRunnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * @param searchViewHeight  父布局高度
     * @param searchBackground  背景
     * * @param searchLeftIcon    左侧图标
     * * * @param searchRightIcon   右侧按钮图标
     */
    fun setView(searchViewHeight:Int, searchBackground:Int, searchLeftIcon:Int, context: Context, searchRightIcon:Int, searchButtonHeight:Int){
        clSearchView.layoutParams.height = searchViewHeight
        clSearchView.setBackgroundResource(searchBackground)
        searchLeftView.setImageResource(searchLeftIcon)
        // A zero icon leaves the right button's visibility, background and height unchanged.
        if (searchRightIcon!=0){
            searchRightButton.visibility=VISIBLE
            searchRightButton.background=context.resources.getDrawable(searchRightIcon)
            searchRightButton.layoutParams.height = searchButtonHeight
        }
    }

    fun removeWatch(){
        searchEditText.removeTextChangedListener(textWatcher)
    }

    fun addWatch(){
        searchEditText.addTextChangedListener(textWatcher)
    }

    /**
     * @param height  父布局高度
     */
    fun setSearchViewHeight(height: Int){
        // Editing the existing layout params in place does not trigger a new layout pass by
        // itself, hence the request below.
        clSearchView.layoutParams.height = height
        clSearchView.requestLayout()
    }

    /**
     * @param resourceId  背景
     */
    fun setSearchBackground(resourceId: Int){
        clSearchView.setBackgroundResource(resourceId)
    }

    /**
     * @param resourceId    左侧图标
     */
    fun setSearchLeftIcon(resourceId: Int){
        searchLeftView.setImageResource(resourceId)
    }

    /**
     * @param searchRightIcon   右侧按钮图标
     */
    fun setSearchRightIcon(context: Context,searchRightIcon:Int,searchButtonHeight:Int){
        // Makes the button visible on every call, whatever its earlier visibility.
        searchRightButton.visibility=VISIBLE
        searchRightButton.background=context.resources.getDrawable(searchRightIcon)
        searchRightButton.layoutParams.height = searchButtonHeight
    }

    /**
     * @param resourceId   删除图标
     * * * @param visibility   删除按钮显示
     */
    fun setSearchDeleteIcon(resourceId: Int,visibility:Int){
        // Expects one of the View visibility constants (VISIBLE, INVISIBLE, GONE).
        searchDelete.visibility=visibility
        searchDelete.setImageResource(resourceId)
    }

    /**
     * @param hint   搜索提示
     */
    fun setSearchHint(hint: CharSequence){
        searchEditText.hint = hint
    }

    /**
     * @param text   搜索内容
     */
    fun setSearchText(text: CharSequence){
        // While the watcher is attached, this goes through the length check and schedules the
        // debounced listener like typed input.
        searchEditText.setText(text)
    }
}
