/*
 * Shows a TV channel's goods schedule, with one tab per date, a large left list and a small right
 * list of the same goods for the chosen day. The date list loads first; its success builds the
 * tabs, selects today and requests that day's goods, and every goods request shares one callback.
 * That callback reads defaultPost to decide whether to fill the lists fresh, add the previous day
 * in front (pull down) or add the next day behind (pull up). currentItem is the tab index shared
 * by tab clicks, pulls and scrolling. canScroll, isRefresh and needScroll decide when one list may
 * move the other and which row is marked as checked.
 */
package net.selrozo.b2b2c.android.ui.tvlive;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingDateListBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingItemResultBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.TVLivingDateItemBean;
import net.selrozo.b2b2c.android.ui.good.material.view.GetTVLivingDateListView;
import net.selrozo.b2b2c.android.ui.good.material.view.GetTVLivingGoodListView;
import net.selrozo.b2b2c.android.ui.tvlive.adapter.TVLivingLeftBigAdapter;
import net.selrozo.b2b2c.android.ui.tvlive.adapter.TVLivingRightSmallAdapter;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQMediaManager;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQUtils;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQVideoPlayer;
import net.selrozo.b2b2c.android.ui.tvlive.view.TVLivingPullBottomRightView;
import net.selrozo.b2b2c.android.ui.tvlive.view.TVLivingPullHeaderRightView;
import net.selrozo.b2b2c.android.ui.tvlive.view.TVLivingPullHeaderView;
import net.selrozo.b2b2c.android.ui.tvlive.view.TVlivingPullBottomView;

/**
 * TV直播点播，日期的fragment
 */
public class TVLivingByDateFragment extends BaseFragment {
    /**tab日期*/
    @BindView(R.id.tb_date)
    TabLayout mTbDate;
    /**左边大列表*/
    @BindView(R.id.rv_big_list)
    RecyclerView mRvBigList;
    /**右边小列表*/
    @BindView(R.id.rv_small_list)
    RecyclerView mRvSmallList;
    /** 当前直播图标*/
    @BindView(R.id.iv_current_living)
    ImageView iv_current_living;
    /**左边刷新控件*/
    @BindView(R.id.tw_left_rf)
    TwinklingRefreshLayout mTwLeftRf;
    /**右边刷新控件*/
    @BindView(R.id.tw_right_rf)
    TwinklingRefreshLayout mTwRightRf;
    /** 占位图*/
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    /** 无数据*/
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    private Unbinder mUnbinder;
    /**当前的tab索引*/
    private int currentItem = 0;
    /**加载方式：0默认加载，1下拉加载前一天，2上拉加载后一天*/
    private int defaultPost = 0;
    /**可以滚动*/
    private boolean canScroll = true;
    /**需要滚动到当前*/
    private boolean needScroll = true;
    /**右边列表下拉刷新中*/
    private boolean isRefresh = false;
    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mRightLinearLayoutManager;
    private TVLivingLeftBigAdapter mTvLivingLeftBigAdapter;
    private TVLivingRightSmallAdapter mTvLivingRightSmallAdapter;
    /**tab日期presenter*/
    private MaterialPresenter mGetTVLivingDateListPresenter;
    /**产品列表*/
    private MaterialPresenter mGetTVLivingGoodsListPresenter;
    private List<TVLivingDateItemBean> mDateList;
    private String tvChannelId;

    /**
     * Triggers a new date-list request for the new channel. It uses the presenter built in
     * onActivityCreated, so it must not be called before that point.
     */
    public void setTvChannelId(String tvChannelId) {
        this.tvChannelId = tvChannelId;
        getTVLivingDateList();
    }

    /**
     * With a null key no arguments are set, so onActivityCreated leaves tvChannelId as it is,
     * which is null unless setTvChannelId was called.
     */
    public static TVLivingByDateFragment newInstance(String key) {
        TVLivingByDateFragment fragment = new TVLivingByDateFragment();
        if (key != null) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY", key);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates with no parent and binds the @BindView fields. The Unbinder is kept so
        // onDestroyView can release the bindings.
        View inflate = View.inflate(context, R.layout.fragment_tv_living_by_date_layout, null);
        mUnbinder = ButterKnife.bind(this, inflate);
        return inflate;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A key stored without a value comes back as "" here, so the channel id is never null when
        // arguments exist.
        if (getArguments() != null) {
            tvChannelId = getArguments().getString("KEY", "");
        }
        // The order matters: initView needs the bound views, and getTVLivingDateList needs the
        // presenters built by initPresenter.
        initPresenter();
        initView();
        getTVLivingDateList();
    }

    private void initPresenter() {
        mGetTVLivingDateListPresenter = new MaterialPresenter(new GetTVLivingDateListView() {
            @Override
            public void getTVLivingDateListSuccess(GetTVLivingDateListBean bean) {
                // A null bean, a null list or an empty list all show state 0, which hides the tabs
                // too. On success the loading dialog stays open until the first goods callback
                // closes it.
                if (bean != null && bean.getDateList()!=null && bean.getDateList().size() > 0) {
                    mDateList = bean.getDateList();
                    createTabLayout();
                } else {
                    dissMissLoadingDialog();
                    showDateLayout(0);
                }

            }

            @Override
            public void getTVLivingDateListFail(String errorMsg) {
                dissMissLoadingDialog();
                showDateLayout(0);
                TToast.showShort(context, "加载失败，请重试");
            }
        });

        // Handles every goods response. defaultPost was set by the caller just before the request:
        // 0 means a fresh load of one date, 1 means the previous day is added in front, and 2
        // means the next day is added behind.
        mGetTVLivingGoodsListPresenter = new MaterialPresenter(new GetTVLivingGoodListView() {
            @Override
            public void getTVLivingGoodListSuccess(GetTVLivingItemResultBean bean) {
                if (defaultPost == 0) {
                    dissMissLoadingDialog();

                    if (bean != null && bean.getCnrTvGoodsList()!=null && bean.getCnrTvGoodsList().size() > 0) {
                        showDateLayout(2);
                        List<GetTVLivingItemBean> cnrTvGoodsList = bean.getCnrTvGoodsList();

                        // needScroll is true only on the first load after the tabs are built or
                        // after the live icon is tapped. Those loads mark live rows
                        // (getIsLive()==1) as checked; later tab switches mark only row 0.
                        if(needScroll){
                            // 选中正在直播的条目
                            for (int i = 0; i < cnrTvGoodsList.size(); i++) {
                                GetTVLivingItemBean getTVLivingItemBean = cnrTvGoodsList.get(i);

                                if(getTVLivingItemBean.getIsLive()==1){
                                    getTVLivingItemBean.setIsChecked(1);
                                }else{
                                    getTVLivingItemBean.setIsChecked(0);
                                }

                            }
                            // Cleared here so that a later tab switch falls back to checking the
                            // first row.
                            needScroll=false;
                        }else{
                            // 选中第一个条目
                            for (int i = 0; i < cnrTvGoodsList.size(); i++) {
                                GetTVLivingItemBean getTVLivingItemBean = cnrTvGoodsList.get(i);

                                if(i==0){
                                    getTVLivingItemBean.setIsChecked(1);
                                }else{
                                    getTVLivingItemBean.setIsChecked(0);
                                }

                            }
                        }
                        mTvLivingLeftBigAdapter.addTVLivingGoodList(cnrTvGoodsList);
                        mTvLivingRightSmallAdapter.addTVLivingGoodList(cnrTvGoodsList);


                        // Finds the first checked row. If no row is live, none is checked and the
                        // value stays 0. Example: live flags [0,0,1,0] give defautSelect = 2, so
                        // both lists jump to row 2 and the left list then starts a smooth scroll
                        // to 2.
                        int defautSelect=0;
                        for (int i = 0; i < cnrTvGoodsList.size(); i++) {
                            GetTVLivingItemBean getTVLivingItemBean = cnrTvGoodsList.get(i);

                            if(getTVLivingItemBean.getIsChecked()==1){
                                defautSelect = i;
                                break;
                            }

                        }
                        // Stops here if the view was destroyed while the request was running.
                        if (mRvBigList == null || mLinearLayoutManager == null) return;
                        mRvBigList.scrollToPosition(defautSelect);
                        if (mRvSmallList != null) {
                            mRvSmallList.scrollToPosition(defautSelect);
                        }
                        // Row 0 is already at the top after scrollToPosition, so the smooth scroll
                        // runs only for a later row.
                        if (defautSelect != 0) {
                            int pos = defautSelect;
                            LinearSmoothScroller topSmoothScroller = new TVTopSmoothScroller(context);
                            topSmoothScroller.setTargetPosition(pos);
                            mLinearLayoutManager.startSmoothScroll(topSmoothScroller);
                        }

                    }else{
                        showDateLayout(1);
                        if(needScroll){
                            needScroll=false;
                        }


                    }

                } else if (defaultPost == 1) {
                    // Both refresh layouts are finished, since a pull on either side ends up here.
                    if (mTwLeftRf != null) {
                        mTwLeftRf.finishRefreshing();
                    }
                    if (mTwRightRf != null) {
                        mTwRightRf.finishRefreshing();
                    }

                    if (bean != null && bean.getCnrTvGoodsList()!=null && bean.getCnrTvGoodsList().size() > 0) {
                        // currentItem was already lowered by the pull handler. The tab indicator
                        // follows it only when the earlier day returned goods.
                        mTbDate.setScrollPosition(currentItem, 0f, true);
                        List<GetTVLivingItemBean> cnrTvGoodsList = bean.getCnrTvGoodsList();
                        mTvLivingLeftBigAdapter.addTVLivingGoodListBefore(cnrTvGoodsList);
                        mTvLivingRightSmallAdapter.addTVLivingGoodListBefore(cnrTvGoodsList);
                    }
                } else {
                    if (mTwLeftRf != null) {
                        mTwLeftRf.finishLoadmore();
                    }
                    if (mTwRightRf != null) {
                        mTwRightRf.finishLoadmore();
                    }

                    if (bean != null && bean.getCnrTvGoodsList()!=null && bean.getCnrTvGoodsList().size() > 0) {
                        // Same as the mode-1 branch, but currentItem was raised by the load-more
                        // handler and the goods are added at the end.
                        mTbDate.setScrollPosition(currentItem, 0f, true);
                        List<GetTVLivingItemBean> cnrTvGoodsList = bean.getCnrTvGoodsList();
                        mTvLivingLeftBigAdapter.addTVLivingGoodListAfter(cnrTvGoodsList);
                        mTvLivingRightSmallAdapter.addTVLivingGoodListAfter(cnrTvGoodsList);
                    }
                }
            }

            @Override
            public void getTVLivingGoodListFail(String errorMsg) {
                // On failure, a fresh load shows state 1 (tabs kept, lists hidden). A failed pull
                // moves currentItem back by one, undoing the step its handler made before the
                // request.
                if (defaultPost == 0) {
                    dissMissLoadingDialog();
                    showDateLayout(1);
                    if(needScroll){
                        needScroll=false;
                    }
                } else if (defaultPost == 1) {
                    currentItem++;
                    if (mTwLeftRf != null) {
                        mTwLeftRf.finishRefreshing();
                    }
                    if (mTwRightRf != null) {
                        mTwRightRf.finishRefreshing();
                    }
                }else{
                    currentItem--;
                    if (mTwLeftRf != null) {
                        mTwLeftRf.finishLoadmore();
                    }
                    if (mTwRightRf != null) {
                        mTwRightRf.finishLoadmore();
                    }
                }
            }
        });
    }

    /**
     * 0 means there are no dates, so everything is hidden except the no-data view. 1 means there
     * are dates but no goods, so the tabs stay visible. 2 means goods are shown. It does nothing
     * once any bound view is null, for example after onDestroyView.
     */
    private void showDateLayout(int status) {
        if (mTbDate == null || mTwRightRf == null || mTwLeftRf == null || mLlNoData == null || iv_current_living == null)
            return;
        switch (status) {
            case 0:
                mTbDate.setVisibility(View.GONE);
                mTwRightRf.setVisibility(View.GONE);
                mTwLeftRf.setVisibility(View.GONE);
                iv_current_living.setVisibility(View.GONE);
                mLlNoData.setVisibility(View.VISIBLE);

                break;
            case 1:
                mTbDate.setVisibility(View.VISIBLE);
                mTwRightRf.setVisibility(View.GONE);
                mTwLeftRf.setVisibility(View.GONE);
                iv_current_living.setVisibility(View.GONE);
                mLlNoData.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTbDate.setVisibility(View.VISIBLE);
                mTwRightRf.setVisibility(View.VISIBLE);
                mTwLeftRf.setVisibility(View.VISIBLE);
                iv_current_living.setVisibility(View.VISIBLE);
                mLlNoData.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Rebuilding the tabs, for example after setTvChannelId, first drops the old tabs and
     * listeners. Without that, a second listener would run every request twice.
     */
    private void createTabLayout() {
        if (mTbDate != null && mTbDate.getTabCount() > 0) {
            mTbDate.removeAllTabs();
            mTbDate.clearOnTabSelectedListeners();
        }

        // Clamps an index kept from a longer, earlier date list. Example: currentItem 9 with 7
        // dates becomes 0.
        if (currentItem >= mDateList.size()) {
            currentItem = 0;
        }
        for (int i = 0; i < mDateList.size(); i++) {
            TVLivingDateItemBean tvLivingDateItemBean = mDateList.get(i);
            TabLayout.Tab newTab = mTbDate.newTab();
            View itemDate = View.inflate(context, R.layout.item_tv_live_date_layout, null);
            TextView tv_item_date = itemDate.findViewById(R.id.tv_item_date);
            tv_item_date.setText(tvLivingDateItemBean.getDateStr());
            // If several dates are marked "1", the last one wins. If none is, currentItem keeps
            // its previous value when it fits the new list, else it is 0.
            if (TextUtils.equals("1", tvLivingDateItemBean.getIsToday())) {
                currentItem = i;
                tv_item_date.setTextColor(context.getResources().getColor(R.color.color_special_sale_tab_selected));
            }

            newTab.setCustomView(itemDate);

            mTbDate.addTab(newTab);
        }
        // Today's tab is selected before the listener is attached, so no listener is called here.
        mTbDate.setScrollPosition(currentItem, 0f, true);
        TabLayout.Tab todayTab = mTbDate.getTabAt(currentItem);
        if (todayTab != null) {
            todayTab.select();
        }
        // Starts a fresh load of the selected date that checks the live row. The three flags are
        // reset together so a pull left over from the old list cannot change how the response is
        // handled.
        defaultPost = 0;
        needScroll=true;
        isRefresh=false;
        mGetTVLivingGoodsListPresenter.getTVLivingGoodList(context, mDateList.get(currentItem).getCompleteDate(), tvChannelId);

        mTbDate.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clicking a tab reloads the whole list for that date with defaultPost 0.
                // needScroll is not set again, so the first row is checked unless the initial live
                // load is still pending.
                currentItem = tab.getPosition();

                // The event name uses 8 minus the tab index. Example: index 2 sends
                // "TVschedul_tab6".
                MobclickAgent.onEvent(context, "TVschedul_tab" + (8 - currentItem));

                if (mDateList == null || mDateList.size() < currentItem) return;
                TVLivingDateItemBean tvLivingDateItemBean = mDateList.get(currentItem);
                if (tvLivingDateItemBean == null) return;
                // The dialog is closed by the goods callback in either its success or its failure
                // path.
                showLoadingDialog(context);
                defaultPost = 0;
                isRefresh=false;
                mGetTVLivingGoodsListPresenter.getTVLivingGoodList(context, tvLivingDateItemBean.getCompleteDate(), tvChannelId);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Both refresh layouts move currentItem one date back on pull-down and one date forward on
     * pull-up. At either end of the date list they finish at once and send no request.
     */
    private void initView() {
        mTwLeftRf.setEnableRefresh(true);
        mTwLeftRf.setEnableLoadmore(true);

        mTwLeftRf.setHeaderView(new TVLivingPullHeaderView(context));
        mTwLeftRf.setBottomView(new TVlivingPullBottomView(context));
        mTwLeftRf.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Clearing isRefresh lets the left list keep driving the right list while the
                // earlier day is added.
                isRefresh=false;
                if (currentItem <= 0) {
                    mTwLeftRf.finishRefreshing();
                } else {
                    currentItem--;
                    defaultPost = 1;
                    mGetTVLivingGoodsListPresenter.getTVLivingGoodList(context, mDateList.get(currentItem).getCompleteDate(), tvChannelId);
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isRefresh=false;
                // Example: with 7 dates and currentItem 6 there is no next day, so the footer is
                // closed right away.
                if (currentItem >= mDateList.size() - 1) {
                    mTwLeftRf.finishLoadmore();
                } else {
                    currentItem++;
                    defaultPost = 2;
                    mGetTVLivingGoodsListPresenter.getTVLivingGoodList(context, mDateList.get(currentItem).getCompleteDate(), tvChannelId);
                }

            }
        });

        mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRvBigList.setLayoutManager(mLinearLayoutManager);
        mTvLivingLeftBigAdapter = new TVLivingLeftBigAdapter(context);
        mRvBigList.setAdapter(mTvLivingLeftBigAdapter);
        // When a row whose player holds the current media source leaves the window, all videos are
        // released, so playback does not continue off screen.
        mRvBigList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    ZQVideoPlayer tmpSuper = view.findViewById(R.id.video_player);
                    if (tmpSuper != null &&
                            ZQUtils.dataSourceObjectsContainsUri(tmpSuper.dataSourceObjects, ZQMediaManager.getCurrentDataSource())) {
                        ZQVideoPlayer.releaseAllVideos();
                    }
                } catch (Exception e) {
                }

            }
        });

        // Keeps the right list and the date tab in step with the first visible row of the left
        // list.
        mRvBigList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScroll is turned off by a right-list click. It comes back on any scroll-state
                // change other than settling, such as the next drag or return to idle.
                if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                    canScroll = true;
                }

                // A user drag on the left list takes back control from a right-side pull-down.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isRefresh = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPos = mLinearLayoutManager.findFirstVisibleItemPosition();

                // While the right list is pulling in the previous day, left scroll events do not
                // reposition it.
                if (isRefresh) return;

                if (canScroll) {

                    // Puts the same index at the top of the right list (offset 0) and marks it
                    // selected, so both lists show the same row first.
                    mRightLinearLayoutManager.scrollToPositionWithOffset(firstVisibleItemPos, 0);
                    mRightLinearLayoutManager.setStackFromEnd(false);
                    if (mTvLivingRightSmallAdapter != null) {
                        mTvLivingRightSmallAdapter.setCurrentItemSelect(firstVisibleItemPos);
                    }
                }

                if (mDateList == null || mDateList.size() <= 0) {
                    return;
                }


                if (mTvLivingLeftBigAdapter == null) return;
                List<GetTVLivingItemBean> cnrTvGoodsList = mTvLivingLeftBigAdapter.mCnrTvGoodsList;
                if (cnrTvGoodsList == null || cnrTvGoodsList.size() <= firstVisibleItemPos) {
                    return;
                }
                GetTVLivingItemBean getTVLivingItemBean = cnrTvGoodsList.get(firstVisibleItemPos);
                TVLivingDateItemBean tvLivingDateItemBean = mDateList.get(currentItem);

                if (getTVLivingItemBean == null || tvLivingDateItemBean == null) {
                    return;
                }
                int anInt = getTVLivingItemBean.getDateValue();
                int dateValue = tvLivingDateItemBean.getDateValue();
                // A first visible row from another day means the user has scrolled across a day
                // boundary after a pull. Example: currentItem 3, and the top row's dateValue
                // equals that of mDateList[2], so currentItem becomes 2. If no date matches,
                // currentItem is unchanged.
                if (anInt == dateValue) {
                    return;
                }

                for (int i = 0; i < mDateList.size(); i++) {
                    TVLivingDateItemBean tvLivingDateItemBean1 = mDateList.get(i);
                    if (tvLivingDateItemBean1.getDateValue() == anInt) {
                        currentItem = i;
                        break;
                    }
                }
                if (mTbDate != null) {
                    // setScrollPosition only moves the indicator and does not select the tab, so
                    // onTabSelected does not fire and no reload starts.
                    mTbDate.setScrollPosition(currentItem, 0f, true);
                }
            }
        });

        mTwRightRf.setEnableRefresh(true);
        mTwRightRf.setEnableLoadmore(true);

        mTwRightRf.setHeaderView(new TVLivingPullHeaderRightView(context));
        mTwRightRf.setBottomView(new TVLivingPullBottomRightView(context));
        mTwRightRf.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (currentItem <= 0) {
                    mTwRightRf.finishRefreshing();
                } else {
                    currentItem--;
                    defaultPost = 1;
                    // isRefresh stays true until the user drags the left list or another load
                    // clears it. Until then, left scrolling caused by inserting the earlier day
                    // does not move the right list.
                    isRefresh=true;
                    mGetTVLivingGoodsListPresenter.getTVLivingGoodList(context, mDateList.get(currentItem).getCompleteDate(), tvChannelId);
                }


            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isRefresh=false;
                if (currentItem >= mDateList.size() - 1) {
                    mTwRightRf.finishLoadmore();
                } else {
                    currentItem++;
                    defaultPost = 2;
                    mGetTVLivingGoodsListPresenter.getTVLivingGoodList(context, mDateList.get(currentItem).getCompleteDate(), tvChannelId);
                }

            }
        });

        mRightLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRvSmallList.setLayoutManager(mRightLinearLayoutManager);
        mTvLivingRightSmallAdapter = new TVLivingRightSmallAdapter(context);
        // Clicking a right row jumps the left list to it. canScroll is cleared first so that the
        // jump does not move the right list or reset its selection.
        mTvLivingRightSmallAdapter.setOnRightItemClickListener(new TVLivingRightSmallAdapter.OnRightItemClickListener() {
            @Override
            public void clickItem(int position) {
                if (mRvBigList == null) return;
                canScroll=false;
                mRvBigList.scrollToPosition(position);
            }
        });
        mRvSmallList.setAdapter(mTvLivingRightSmallAdapter);
        mRvSmallList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //右边列表滑动的时候
                if (mRvBigList == null) return;
                // Acts only when the left list is idle. While the left list is moving, its own
                // listener already syncs the tab, and this check avoids a second writer.
                if (mRvBigList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }

                // Mirrors the left list's date sync from the right list's first visible row. It
                // updates only currentItem and the tab indicator and does not move the left list.
                int firstVisibleItemPos = mRightLinearLayoutManager.findFirstVisibleItemPosition();
                if (mDateList == null || mDateList.size() <= 0) {
                    return;
                }


                if (mTvLivingRightSmallAdapter == null) return;
                List<GetTVLivingItemBean> cnrTvGoodsList = mTvLivingRightSmallAdapter.mCnrTvGoodsList;
                if (cnrTvGoodsList == null || cnrTvGoodsList.size() <= firstVisibleItemPos) {
                    return;
                }
                GetTVLivingItemBean getTVLivingItemBean = cnrTvGoodsList.get(firstVisibleItemPos);
                TVLivingDateItemBean tvLivingDateItemBean = mDateList.get(currentItem);

                if (getTVLivingItemBean == null || tvLivingDateItemBean == null) {
                    return;
                }
                int anInt = getTVLivingItemBean.getDateValue();
                int dateValue = tvLivingDateItemBean.getDateValue();
                if (anInt == dateValue) {
                    return;
                }

                for (int i = 0; i < mDateList.size(); i++) {
                    TVLivingDateItemBean tvLivingDateItemBean1 = mDateList.get(i);
                    if (tvLivingDateItemBean1.getDateValue() == anInt) {
                        currentItem = i;
                        break;
                    }
                }
                if (mTbDate != null) {
                    mTbDate.setScrollPosition(currentItem, 0f, true);
                }
            }

        });
    }

    /**
     * 获取日期列表
     */
    private void getTVLivingDateList() {
        // The dialog is closed by the date-list failure path, by an empty result, or by the first
        // goods callback after createTabLayout.
        showLoadingDialog(context);
        mGetTVLivingDateListPresenter.getTVLivingDateList(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views become null. Late presenter callbacks then hit the null
        // checks in showDateLayout and the goods success handler.
        mUnbinder.unbind();
    }

    /**
     * The icon is visible only in state 2, which needs a non-empty date list, so gotoLivingItem
     * can use mDateList here.
     */
    @OnClick(R.id.iv_current_living)
    public void onViewClicked() {
        gotoLivingItem();
    }

    /**
     * 跳转当前直播
     */
    private void gotoLivingItem() {
        // Uses the first date marked "1". If none is marked, currentItem stays where it was. Only
        // the indicator moves, so the reload below is not duplicated by onTabSelected.
        for (int i = 0; i < mDateList.size(); i++) {
            if (TextUtils.equals("1", mDateList.get(i).getIsToday())) {
                currentItem = i;
                break;
            }
        }
        mTbDate.setScrollPosition(currentItem, 0f, true);
        showLoadingDialog(context);
        defaultPost = 0;
        // needScroll makes the response check the live row and scroll to it, as on the first load.
        needScroll=true;
        isRefresh=false;
        mGetTVLivingGoodsListPresenter.getTVLivingGoodList(context, mDateList.get(currentItem).getCompleteDate(), tvChannelId);
    }
}
