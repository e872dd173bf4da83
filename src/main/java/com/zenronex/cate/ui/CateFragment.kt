/*
 * Shows a category list in a RecyclerView, with a tab strip that follows it, and an overlay
 * listing the first-level categories. initView wires everything up and sends the first request
 * while a skeleton screen covers the list. The result arrives in the cateResult observer, which
 * fills the adapter, builds one tab per category and keeps that list in cateList. Tab index i and
 * list position i always refer to the same category. Scroll position, tab taps and the overlay all
 * pass through shared flags: isExpand, isSelect, isSelectPosition and isAtBottom.
 */
package com.zenronex.cate.ui

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.baselibrary.ext.findFirstVisibleItemPosition
import com.zenronex.baselibrary.ext.util.showError
import com.zenronex.baselibrary.ext.util.showLoading
import com.zenronex.baselibrary.ext.util.loadServiceInit
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.baselibrary.ext.util.isRecyclerViewAtBottom
import com.zenronex.baselibrary.widget.view.CustomToolbar
import com.zenronex.cate.R
import com.zenronex.cate.adapter.CateEmptyViewBinder
import com.zenronex.cate.adapter.CateFirstAdapter
import com.zenronex.cate.adapter.CateViewBinder
import com.zenronex.cate.data.CateDataItem
import com.zenronex.cate.databinding.CnrCateFragmentBinding
import com.zenronex.cate.viewmodel.CateViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.tabs.TabLayout

/**
 * 分类主页
 */
class CateFragment : BaseFragment<CnrCateFragmentBinding>() {
    /**
     * 获取分类接口的viewModel
     */
    private val requestCateViewModel : CateViewModel by viewModels()

    /**
     * Holds every category row plus one trailing placeholder row; the linker registered in init
     * picks the view binder from each row's itemType.
     */
    private val cateAdapter = MultiTypeAdapter()
    /**
     * Adapter for the overlay's first-level list, created on first use in showMoreFirstCate;
     * setList refills it each time the overlay opens.
     */
    private val cateFirstAdapter: CateFirstAdapter by lazy { CateFirstAdapter(arrayListOf()) }


    /**
     * Backing list for cateAdapter, rebuilt on each successful result: the response categories,
     * then the placeholder row.
     */
    private val items = arrayListOf<Any>()

    /**
     * The observer in createObserver is tied to the fragment's own lifecycle, not to the view
     * lifecycle.
     */
    private val lifecycleOwner: LifecycleOwner = this

    /**
     * True while customDialogView is attached to the activity's content view; backPress and the
     * "more" button both read it.
     */
    var isExpand : Boolean = false

    /**
     * Assigned in init; the cateResult observer calls hide on it, so init must run before the
     * first result is delivered.
     */
    private lateinit var recyclerViewSkeletonScreen : RecyclerViewSkeletonScreen

    override fun createObserver() {
        super.createObserver()
        Log.d("cnr-cate","createObserver")
        // On success the list, the tabs and the first tab's style are rebuilt from scratch; on
        // failure only the skeleton is hidden and the retry state is shown.
        requestCateViewModel.cateResult.observe(lifecycleOwner) {
            if (it.isSuccess){
                recyclerViewSkeletonScreen.hide()
                loadsir.showSuccess()
                //请求完成后，显示标签栏
                mViewBind.flCateTabContainer.visibility = View.VISIBLE

                //请求接口获取数据，清空原始数据
                items.clear()
                // cateList keeps the same category list used for the rows, so the index of a tab,
                // a row and an overlay entry all match.
                it.data?.cateList?.run {
                    //添加接口的请求数据
                    items.addAll(this)
                    cateList = this
                }
                Log.d("cnr-cate","items.size ==" +items.size)

                //添加空数据的Item
                val emptyItem = CateDataItem("1", "","","", "1", arrayListOf(),2)
                // itemType 2 sends this row to CateEmptyViewBinder; it sits at position
                // cateList.size and has no tab, so 5 categories give rows 0–4 plus the placeholder
                // at 5.
                items.add(emptyItem)

                //更新适配器
                cateAdapter.items = items
                Log.d("cnr-cate","cateAdapter.items.size ==" +items.size)
                cateAdapter.notifyDataSetChanged()

                //根据一级分类的数据设置标签栏
                it.data?.cateList?.let { list ->
                    setCustomTab(list)
                }

                // Styles tab 0 as selected by hand (red, 21sp, fake bold), using the same look as
                // selectTab, since the tabs were just recreated with the default style.
                val tab = mViewBind.cateTabLayout.getTabAt(0)
                val text = tab?.customView?.findViewById<TextView>(R.id.tab_layout_text)
                if (text != null) {
                    text.setTextColor(
                        ContextCompat.getColor(
                            text.context,
                            R.color.color_DF4135
                        )
                    )
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
                    text.paint?.setFakeBoldText(true)
                }

            }else{
                recyclerViewSkeletonScreen.hide()
                // Pressing retry runs the callback given to loadServiceInit in initView, which
                // requests the data again.
                loadsir.showError("网络不稳定，请点击重试")

            }
        }

    }

    /**
     * Inflated once in init and reused, so each open of the overlay attaches the same view, and
     * each close detaches it.
     */
    private lateinit var customDialogView: View // 定义一个成员变量来存储 View 对象

    /**
     * Height of the header, measured in onResume and copied to the overlay's header in
     * showMoreFirstCate; it stays 0 until the first measurement.
     */
    private var headerHeight : Int = 0

    /**
     * Latest category list from the response; the bottom-of-list tab index is taken as
     * cateList.size - 1.
     */
    private var cateList : List<CateDataItem>  = arrayListOf()

    override fun onResume() {
        super.onResume()
        Log.d("cnr-cate","onResume: e")
        // post defers the read until after layout, when the height has been measured.
        mViewBind.cateConsLayout.post {
            //获取高度
            headerHeight = mViewBind.cateConsLayout.height
        }

    }

    /**
     * 初始化
     */
    private fun init(){
        mViewBind.layoutCateToolbar.setTitle("分类")
        mViewBind.layoutCateToolbar.hideBackButton()
        // 使用 LayoutInflater 填充布局
        customDialogView = layoutInflater.inflate(R.layout.cnr_cate_dialog, null)
        // The main list uses a LinearLayoutManager; tab taps, the overlay and the scroll listener
        // cast it back to scroll to a position with an offset.
        val linearLayoutManager = LinearLayoutManager(context)
        //列表滑动的tab
        mViewBind.rvCate.init(linearLayoutManager,cateAdapter,false)

        // One data class, two binders: rows with itemType 2 use the placeholder binder, and every
        // other value uses CateViewBinder.
        cateAdapter.register(CateDataItem::class)
            .to(CateViewBinder(), CateEmptyViewBinder())
            .withKotlinClassLinker { _, entity ->
                if (entity.itemType == 2) {
                    CateEmptyViewBinder::class
                } else {
                    CateViewBinder::class
                }
            }

        //分类骨架屏
       recyclerViewSkeletonScreen =Skeleton.bind(mViewBind.rvCate)
            .adapter(cateAdapter)
            .shimmer(false)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10)
            .color(R.color.font_ffffff)
            .load(R.layout.item_skeleton_cate)
            .show()


        // The skeleton is already showing here, and the cateResult observer hides it once this
        // request succeeds or fails.
        requestCateViewModel.cateList()


    }

    /**
     *返回按钮
     */
    fun backPress(){
       // While the overlay is open, back closes it and resets the toolbar instead of leaving the
       // screen.
       if (isExpand){
           hideCustomDialog()
           mViewBind.layoutCateToolbar.hideBackButton()
           isExpand = false
       }else{
           requireActivity().onBackPressed()

       }
    }
    /**
     * 显示自定义弹框
     */
    private fun showMoreFirstCate(){
        //添加第一层级的分类列表数据。
        val rootView = requireActivity().findViewById<ViewGroup>(android.R.id.content)
       // ViewGroup.addView throws if the view already has a parent, so this relies on the isExpand
       // check in the "more" button and on hideCustomDialog detaching the view first.
       rootView.addView(customDialogView)
        // Gives the overlay's header the height measured from the real header, so the two line up.
        val headerConstLayout = customDialogView.findViewById<ConstraintLayout>(R.id.cate_cons_layout).let {
            //设置弹出的View高度保持一致
            val layoutParams = it.layoutParams
            layoutParams.height = headerHeight
        }

        // The overlay has its own toolbar; its back button closes the overlay just as backPress
        // does.
        val customToolbar = customDialogView.findViewById<CustomToolbar>(R.id.layout_cate_toolbar).let {
            it.setTitle("分类")
            mViewBind.layoutCateToolbar.showBackButton()
            it.setOnBackClickListener {
                Log.d("Toolbar", "返回按钮被点击")
                // 在这里处理返回按钮的点击事件
                hideCustomDialog()
                mViewBind.layoutCateToolbar.hideBackButton()
            }
        }




        // Each open re-runs init on the overlay list and refills it with cateList, so it shows the
        // latest categories.
        val rvCateOne =  customDialogView.findViewById<RecyclerView>(R.id.rv_cate_one).let {

            val linearLayoutManager = LinearLayoutManager(context)
            it.init(linearLayoutManager,cateFirstAdapter,false)
            cateFirstAdapter.setList(cateList)
            // A tapped entry's position equals its tab index and list position, so the same number
            // moves the indicator, restyles the tabs and scrolls the main list.
            cateFirstAdapter.setOnItemClickListener { _, view, position ->

                Log.d("cate-cnr", "点击的position:" + position)
                mViewBind.layoutCateToolbar.hideBackButton()
                mViewBind.cateTabLayout.setScrollPosition(position, 0f, true)
                selectTab(position)
                val layoutManager = mViewBind.rvCate.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(position, 0)
                hideCustomDialog()

            }

        }

        //拦截点击，不做处理
        customDialogView.findViewById<LinearLayout>(R.id.ll_cate_expand_layout)?.setOnClickListener {

        }
        // Tapping expand_layout collapses the overlay, just as the back button does.
        customDialogView.findViewById<TextView>(R.id.expand_layout)?.setOnClickListener {
            hideCustomDialog()
            mViewBind.layoutCateToolbar.hideBackButton()
        }

    }

    /**
     * 隐藏弹框
     */
    private fun hideCustomDialog(){

        // The safe cast makes this a no-op when the overlay is not attached; it then restores the
        // tab bar and list that the "more" button hid.
        val parent = customDialogView.parent as? ViewGroup
        parent?.removeView(customDialogView)
        mViewBind.flCateTabContainer.visibility = View.VISIBLE
        mViewBind.cateList.visibility = View.VISIBLE
        isExpand =false

    }


    /**
     * 绑定事件监听
     */
    private fun  initListener(){

        //设置置顶事件
        mViewBind.cateGoTop.setOnClickListener {
            // Jumping to the top also selects tab 0 and hides the button, which the scroll
            // listener would show again for any first visible position above 0.
            mViewBind.rvCate.scrollToPosition(0)
            mViewBind.cateTabLayout.getTabAt(0)?.select()
            mViewBind.cateGoTop.visibility = View.GONE
        }
        //展开更多的点击事件
        mViewBind.cateOneLevelMore.setOnClickListener {
            // Opening is ignored while already expanded, which keeps addView in showMoreFirstCate
            // from running twice for the same view.
            if (!isExpand) {
                //隐藏标签栏
                mViewBind.flCateTabContainer.visibility = View.GONE
                showMoreFirstCate()
                mViewBind.cateList.visibility = View.GONE
                isExpand = true
            }
        }
        // Keeps the tab strip and the go-to-top button in step with the main list's scroll
        // position.
        mViewBind.rvCate.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 当滑动状态改变时调用
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 列表滑动停止时触发的操作
                    isAtBottom  = recyclerView.isRecyclerViewAtBottom()
                    // The last categories may never reach the top, so at the bottom the last tab
                    // is highlighted; with an empty cateList the index is -1 and selectTab styles
                    // no tab as selected.
                    if (isAtBottom){
                        Log.d("cate-cnr","已经滑动到最底部")
                        mViewBind.cateTabLayout.setScrollPosition(cateList.size-1, 0f, true)
                        selectTab(cateList.size-1)
                    }

                    // The go-to-top button shows only when the first visible row is past position
                    // 0, checked each time scrolling stops.
                    val firstVisibleItemPosition =  mViewBind.rvCate.findFirstVisibleItemPosition()

                    if (firstVisibleItemPosition == 0) {
                        mViewBind.cateGoTop.visibility = View.GONE
                    } else {
                        mViewBind.cateGoTop.visibility = View.VISIBLE
                    }
                }
            }

            // Maps the first visible row to its tab. After a tab tap, isSelect makes one callback
            // use the tapped index instead, so a tab near the end stays highlighted even when its
            // row cannot become first visible.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var position = mViewBind.rvCate.findFirstVisibleItemPosition()
                if (isSelect){
                    position = isSelectPosition
                    isSelect = false
                }
                Log.d("cate-cnr","onScrolled:" + position)
                mViewBind.cateTabLayout.setScrollPosition(position, 0f, true)
                selectTab(position)
            }
        })
    }

    /**
     * 设置tab
     */
    private fun selectTab(firstPosition:Int){
        // Only restyles tab text (selected: red, 21sp, bold; others: font_501600, 19sp, not bold)
        // and never calls select(), so TabLayout's own selected tab can differ from the
        // highlighted one.
        val count = mViewBind.cateTabLayout.tabCount
        if (count > 0) {
            // An index with no tab, such as the placeholder position or -1, leaves every tab in
            // the unselected style.
            for (position in 0 until count) {
                if (position == firstPosition){
                    Log.d("cate-cnr", "循环选中的position:" + firstPosition)
                    mViewBind.cateTabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tab_layout_text)?.let { tabTv ->
                        tabTv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_DF4135
                            )
                        )
                    }
                    mViewBind.cateTabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tab_layout_text)?.let { tabTv ->
                        tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
                    }
                    mViewBind.cateTabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tab_layout_text)?.let { tabTv ->
                        tabTv.paint.setFakeBoldText(true)
                    }
                }else{
                    mViewBind.cateTabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tab_layout_text)?.let { tabTv ->
                        tabTv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.font_501600
                            )
                        )
                    }
                    mViewBind.cateTabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tab_layout_text)?.let { tabTv ->
                        tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
                    }
                    mViewBind.cateTabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tab_layout_text)?.let { tabTv ->
                        tabTv.paint.setFakeBoldText(false)
                    }
                }
            }
        }
    }

    //判断是否点击了顶部的标签栏
    private var isSelect:Boolean = false
    /**
     * Tab index saved in onTabSelected for the next onScrolled callback to use.
     */
    private var isSelectPosition:Int =0
    /**
     * Set when scrolling stops; onTabUnselected reads it to reset the last tab, which selectTab
     * highlighted without selecting it.
     */
    private var isAtBottom:Boolean = false

    /**
     * 设置标签栏监听
     */
    private fun initTabLayout(){


        // Tab taps drive the list: the tapped tab is restyled and the list scrolls so its row is
        // at the top.
        mViewBind.cateTabLayout.addOnTabSelectedListener( object : TabLayout.OnTabSelectedListener {
            override  fun onTabSelected(tab: TabLayout.Tab?) { // 在标签被选择时调用
                tab?.customView?.findViewById<TextView>(R.id.tab_layout_text)?.also { tabTv ->
                    tabTv.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                it.context,
                                R.color.color_DF4135
                            )
                        )
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
                        it.paint.setFakeBoldText(true)
                    }
                }

                tab?.position?.also {//点击的标签位置
                    Log.d("cate-cnr", "onTabSelected:" + it)
                    // Marks this scroll as caused by a tap, so onScrolled keeps the tapped tab
                    // highlighted instead of the first visible row's tab.
                    isSelect = true
                    isSelectPosition =it
                    val layoutManager = mViewBind.rvCate.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(it, 0)
                }
            }
                override  fun onTabUnselected(tab: TabLayout.Tab?) {
                    // At the bottom the last tab may be highlighted without being TabLayout's
                    // selected tab, so it is reset here as well as the tab being unselected.
                    if (isAtBottom){
                        mViewBind.cateTabLayout.getTabAt(cateList.size-1)?.customView?.findViewById<TextView>(R.id.tab_layout_text)?.let { tabTv ->
                            tabTv.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.font_501600
                                )
                            )
                        }
                        mViewBind.cateTabLayout.getTabAt(cateList.size-1)?.customView?.findViewById<TextView>(R.id.tab_layout_text)?.let { tabTv ->
                            tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
                        }
                        mViewBind.cateTabLayout.getTabAt(cateList.size-1)?.customView?.findViewById<TextView>(R.id.tab_layout_text)?.paint?.setFakeBoldText(false)
                    }

                    tab?.customView?.findViewById<TextView>(R.id.tab_layout_text)?.also { tabTv ->
                        tabTv.let {
                            it.setTextColor(
                                ContextCompat.getColor(
                                    it.context,
                                    R.color.font_501600
                                )
                            )
                            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
                            it.paint.setFakeBoldText(false)
                        }
                    }

                }
                // Reselecting restyles the tabs and scrolls again, but leaves isSelect unset, so
                // the following onScrolled uses the first visible row.
                override fun onTabReselected(tab:TabLayout.Tab?) { // 在同一标签被多次选择时调用
                    Log.d("cate-cnr", "onTabReselected:" + tab?.position)
                    tab?.position?.also {
                        selectTab(it)
                    }
                    tab?.position?.also {
                        Log.d("cate-cnr", "onTabSelected:" + it)
                        val layoutManager = mViewBind.rvCate.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(it, 0)
                    }
                }
            })

    }
    override fun initView(savedInstanceState: Bundle?) {
        Log.d("cnr-cate","initView")
        // The retry callback shows loading and requests again; the result comes back through the
        // same cateResult observer.
        loadsir = loadServiceInit(mViewBind.cateList) {
            //点击重试
            loadsir.showLoading()
            //请求接口数据
            requestCateViewModel.cateList()
        }

        // init runs first: it registers the binders, creates the skeleton and sends the request
        // before the tab and scroll listeners are added.
        init()
        initTabLayout()
        initListener()

    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again through hide/show, the categories are requested
        // again, and the observer rebuilds the rows and tabs.
        if (!hidden) {
            // 页面再次可见，进行接口请求
            requestCateViewModel.cateList()
        }
        Log.d("cnr-cate","onHiddenChanged ${hidden}")

    }

    /**
     * Rebuilds the tabs from scratch, one custom-view tab per category in list order, so tab i
     * matches row i; the parameter hides the field with the same name.
     */
    private fun setCustomTab(cateList:ArrayList<CateDataItem>) {

        mViewBind.cateTabLayout.removeAllTabs()
        for (cate in cateList){

            val newTab = mViewBind.cateTabLayout.newTab()
            // Inflated with the tab layout as parent but not attached, so the layout's params
            // apply; setting it as customView is what adds it.
            val tabView = LayoutInflater.from(mViewBind.cateTabLayout.context)
                .inflate(R.layout.tab_layout_text, mViewBind.cateTabLayout, false)
            val textView = tabView.findViewById<TextView>(R.id.tab_layout_text)
            textView.text = cate.name
            newTab.customView = tabView
            mViewBind.cateTabLayout.addTab(newTab)

        }



    }

}
