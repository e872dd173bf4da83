/*
 * A search box built from a bundled layout of a container, a left icon, an EditText, a delete icon
 * and a right button, styled in init from the CustomSearchView attributes and later through
 * setters. Text changes go through a TextWatcher that shows a toast for text longer than 50
 * characters and schedules nothing for it; accepted text is debounced by reposting delayedRunnable
 * 300 ms after each change, so onSearchTextChangedListener hears from pauses in typing rather than
 * every keystroke. Button and delete clicks are forwarded to nullable lambdas read at click time.
 * The watcher is attached at the end of init; removeWatch and addWatch detach and reattach it, and
 * removeHandler cancels a queued callback.
 */
package com.zenronex.baselibrary.widget.view

import android.content.Context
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
import com.zenronex.R
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils

class CustomSearchView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Created when the view is constructed, so it posts to the looper of the constructing thread,
     * normally the main thread.
     */
    private val handler = Handler()
    /**
     * Assigned in init before addWatch attaches the watcher, and the same instance is removed and
     * reposted on each accepted change.
     */
    private var delayedRunnable: Runnable? = null
    /**
     * Last accepted text (50 characters or fewer), read by delayedRunnable when it fires.
     */
    private var editable: CharSequence? = null
    private var searchBackground = 0
    private var searchViewHeight = 0
    private var searchLeftIcon = 0
    private var searchRightIcon = 0
    private var searchButtonHeight = 0
    lateinit var clSearchView: LinearLayout
    private lateinit var searchLeftView: ImageView
    lateinit var searchEditText: EditText
    lateinit var searchDelete: ImageView
    private lateinit var searchRightButton: TextView
    private var searchRightIconVisible=false
    private var rightIconMarginEnd=0

    var onSearchClickListener:(() -> Unit)? = null
    var onSearchTextChangedListener:((CharSequence?) -> Unit)? = null
    var onSearchDeleteIconClickListener:(() -> Unit)? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable) {
            // The over-limit text stays in the EditText, since nothing truncates it, and no
            // callback is cancelled, so one queued from an earlier change still fires.
            if (s.length > 50) {
                showToast( "搜索内容不能超过50个字")
                return
            }

            // A copy of the text, so a pending callback cannot see a later over-limit change.
            editable = s.toString()
            // Removing and then reposting the same runnable restarts the wait: three characters
            // typed 100 ms apart give one callback, 300 ms after the third.
            delayedRunnable?.let {
                handler.removeCallbacks(it)
            }
            // 延迟回调，避免输入过程中频繁触发
            delayedRunnable?.let {
                handler.postDelayed(it,300)
            }
        }
    }

    /**
     * Cancels only a queued callback; the watcher stays attached, so the next accepted change
     * schedules a new one.
     */
    fun removeHandler(){
        delayedRunnable?.let {
            handler.removeCallbacks(it)
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        val view=inflater.inflate(R.layout.layout_search_edit_view, this,true)
        clSearchView = view.findViewById(R.id.cl_search_view)
        searchLeftView = view.findViewById(R.id.search_icon)
        searchEditText = view.findViewById(R.id.editText_search)
        searchDelete = view.findViewById(R.id.search_delete)
        searchRightButton = view.findViewById(R.id.button_search)

        // Reads editable when it runs, not when it is posted, so it delivers the latest accepted
        // text.
        delayedRunnable = Runnable {
            onSearchTextChangedListener?.invoke(editable)
        }
        val mTypedArray=context.obtainStyledAttributes(attrs,R.styleable.CustomSearchView)
        searchBackground=mTypedArray.getResourceId(R.styleable.CustomSearchView_searchBackground,R.mipmap.search_edit_bg)
        // Dimensions come back in pixels; the 44 dp default is converted first and the result
        // truncated to an Int for the layout params.
        searchViewHeight=mTypedArray.getDimension(R.styleable.CustomSearchView_searchViewHeight,ScreenUtils.dp2PxInt(context,44f).toFloat()).toInt()
        searchLeftIcon=mTypedArray.getResourceId(R.styleable.CustomSearchView_searchLeftIcon,R.mipmap.search_icon)
        searchRightIcon=mTypedArray.getResourceId(R.styleable.CustomSearchView_searchRightIcon,R.drawable.bg_round3_red)
        searchButtonHeight=mTypedArray.getDimension(R.styleable.CustomSearchView_searchButtonHeight,
            ScreenUtils.dp2PxInt(context,40f).toFloat()).toInt()
        searchRightIconVisible=mTypedArray.getBoolean(R.styleable.CustomSearchView_searchRightIconVisible,false)
        rightIconMarginEnd=mTypedArray.getDimension(R.styleable.CustomSearchView_rightIconMarginEnd,ScreenUtils.dp2PxInt(context,0f).toFloat()).toInt()
        mTypedArray.recycle()

        // Set on the existing params before the first layout pass, so no requestLayout is needed
        // here, unlike in setSearchViewHeight.
        clSearchView.layoutParams.height=searchViewHeight
        clSearchView.setBackgroundResource(searchBackground)
        searchLeftView.setImageResource(searchLeftIcon)
        // The attribute's default is a non-zero drawable, so this branch runs unless the attribute
        // resolves to 0.
        if (searchRightIcon!=0){
            searchRightButton.background=context.resources.getDrawable(searchRightIcon)
            // The cast requires the button's layout params to be MarginLayoutParams; reassigning
            // them makes the new height and end margin take effect.
            val marginLayoutParams=searchRightButton.layoutParams as MarginLayoutParams
            marginLayoutParams.height=searchButtonHeight
            marginLayoutParams.marginEnd=rightIconMarginEnd
            searchRightButton.layoutParams=marginLayoutParams
        }
        // Visibility depends on searchRightIconVisible alone, whether or not an icon was applied
        // above.
        if (searchRightIconVisible){
            searchRightButton.visibility= View.VISIBLE
        }
        else{
            searchRightButton.visibility= View.GONE
        }
        searchRightButton.setOnClickListener {
            onSearchClickListener?.invoke()
        }
        searchDelete.setOnClickListener {
            onSearchDeleteIconClickListener?.invoke()
        }
        addWatch()
    }
    /**
     * 设置搜索视图样式
     */
    fun setView(
        searchViewHeight: Int,
        searchBackground: Int,
        searchLeftIcon: Int,
        context: Context,
        searchRightIcon: Int,
        searchButtonHeight: Int
    ) {
        // Height is changed without requestLayout, so a view already laid out may keep its old
        // height until its next layout pass.
        clSearchView.layoutParams.height = searchViewHeight
        clSearchView.setBackgroundResource(searchBackground)
        searchLeftView.setImageResource(searchLeftIcon)


        // A zero icon leaves the button's visibility and background as they are; a non-zero one
        // shows it, so setView never hides the button.
        searchRightIcon.takeIf { it != 0 }?.also {
            searchRightButton.visibility = VISIBLE
            searchRightButton.background = context.resources.getDrawable(searchRightIcon)
            searchRightButton.layoutParams.height = searchButtonHeight
        }
    }

    fun removeWatch(){
        searchEditText.removeTextChangedListener(textWatcher)
    }
    fun addWatch(){
        // Each call adds the watcher again, so calling it without removeWatch in between makes
        // every change run the debounce twice.
        searchEditText.addTextChangedListener(textWatcher)
    }
    /**
     * 设置搜索视图高度
     */
    fun setSearchViewHeight(height: Int) {
        clSearchView.layoutParams.height = height
        clSearchView.requestLayout()
    }

    /**
     * 设置搜索视图背景
     */
    fun setSearchBackground(resourceId: Int) {
        clSearchView.setBackgroundResource(resourceId)
    }

    /**
     * 设置左侧搜索图标
     */
    fun setSearchLeftIcon(resourceId: Int) {
        searchLeftView.setImageResource(resourceId)
    }

    /**
     * 设置右侧搜索按钮图标和样式
     */
    fun setSearchRightIcon(context: Context, searchRightIcon: Int, searchButtonHeight: Int) {
            // Shows the button even when searchRightIconVisible was false; the new height is
            // applied at the next layout pass.
            searchRightButton.visibility = VISIBLE
            searchRightButton.background = context.resources.getDrawable(searchRightIcon)
            searchRightButton.layoutParams.height = searchButtonHeight


    }

    /**
     * 设置搜索删除图标
     */
    fun setSearchDeleteIcon(resourceId: Int,visibility:Int) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE.
        searchDelete.visibility=visibility
        searchDelete.setImageResource(resourceId)
    }

    /**
     * 设置搜索框提示文本
     */
    fun setSearchHint(hint: CharSequence) {
        searchEditText.hint = hint
    }

    /**
     * 设置搜索框文本
     */
    fun setSearchText(text: CharSequence) {
        // setText runs the watcher, so this text is length-checked and debounced like typed input
        // unless removeWatch was called first.
        searchEditText.setText(text)
    }


}
