/*
 * Shows a TV broadcast schedule. It first loads a list of dates and builds one date tab per date.
 * It then loads the goods for the chosen date into two linked vertical lists: a large left list
 * whose rows can hold a video player, and a small right index list. Pulling down on either list
 * loads the previous date and puts it in front; loading more appends the next date. Both lists
 * share one goods callback, which uses `defaultPost` to know how to apply a response.
 * `currentItem`, `canScroll`, `needScroll` and `isRefresh` keep the tabs and the two lists in
 * step, so goods requests must wait until `mDateList` has arrived.
 */
package net.selrozo.b2b2c.android.ui.tvlive;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;
import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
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
import net.selrozo.b2b2c.newcnr.live.LiveListActivity;

public class TVLivingListActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView                      mIvBack;
    @Bind(R.id.right)
    TextView                       mRightTv;
    @Bind(R.id.base_line)
    TextView                       mBaseLine;
    @Bind(R.id.tb_date)
    TabLayout                      mTbDate;
    @Bind(R.id.rv_big_list)
    RecyclerView                   mRvBigList;
    @Bind(R.id.rv_small_list)
    RecyclerView                   mRvSmallList;
    @Bind(R.id.tw_right_rf)
    TwinklingRefreshLayout         mTwRightRf;
    @Bind(R.id.tw_left_rf)
    TwinklingRefreshLayout         mTwLeftRf;
    @Bind(R.id.tv_go_live)
    TextView                       mTvGoLive;
    @Bind(R.id.ll_no_data)
    LinearLayout                   mLlNoData;
    @Bind(R.id.tv_no_data)
    TextView                       mTvNoData;
    @Bind(R.id.iv_current_living)
    ImageView                      iv_current_living;

    /**
     * Each presenter has its own callback. The date-list one is used only at startup, and its
     * success leads into createTabLayout; the goods one serves tab changes, pull gestures and the
     * "current living" button.
     */
    private MaterialPresenter      mGetTVLivingDateListPresenter;
    private MaterialPresenter      mGetTVLivingGoodsListPresenter;

    private LinearLayoutManager    mLinearLayoutManager;
    private LinearLayoutManager    mRightLinearLayoutManager;

    private TVLivingLeftBigAdapter mTvLivingLeftBigAdapter;
    private TVLivingRightSmallAdapter mTvLivingRightSmallAdapter;

    /**
     * Set only when the date-list call returns a non-empty list. Tabs, pull handlers and scroll
     * handlers all index into it through currentItem.
     */
    private List<TVLivingDateItemBean> mDateList;
    /**
     * Index into mDateList of the date whose tab is highlighted. Tab taps, refresh (minus one),
     * load-more (plus one), failure rollback and list scrolling all move it.
     */
    private int currentItem = 0;
    /**
     * Mode of the latest goods request, read by both goods callbacks: 0 replaces both lists, 1
     * prepends an earlier date, 2 appends a later date. There is a single field, so a response is
     * handled by whatever mode was set last.
     */
    private int defaultPost = 0;
    /**
     * Cleared when a right-list item is tapped, so the left list's resulting jump does not drag
     * the right list along. Set again by any left-list scroll state other than settling.
     */
    private boolean canScroll = true;
    /**
     * When true, the next replacing load checks items by their live flag instead of checking the
     * first one. It is set by the initial load and by gotoLivingItem, and cleared after one such
     * load.
     */
    private boolean needScroll = true;
    /**
     * Set only by a right-list pull-refresh. While true, the left list's onScrolled skips all
     * syncing; a drag on the left list or any other request clears it.
     */
    private boolean isRefresh = false;
    /**
     * Lets onResume skip resuming playback on the first resume, which follows creation rather than
     * a pause.
     */
    private boolean isFirstOpen = true;


    /**
     * Presenters are created before the views because the view listeners call them, and the date
     * list is requested last, once both exist.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(context, "TVschedul_load");
        initPresenter();
        initView();
        getTVLivingDateList();
    }

    private void initPresenter() {
        mGetTVLivingDateListPresenter = new MaterialPresenter(
            new GetTVLivingDateListView() {
                @Override
                public void getTVLivingDateListSuccess(
                    GetTVLivingDateListBean tvLivingDateListBean) {
                    // Only a non-empty date list builds tabs; in that path the loading dialog
                    // stays up until the goods response. A null or empty list hides everything
                    // except the no-data view (type 0).
                    if (null != tvLivingDateListBean && null != tvLivingDateListBean.getDateList()
                        && tvLivingDateListBean.getDateList().size() > 0) {
                        mDateList = tvLivingDateListBean.getDateList();
                        createTabLayout();
                    } else {
                        dissMissLoadingDialog();
                        showDateLayout(0);
                    }

                }

                // A failure gives the same empty layout as an empty date list, plus a retry toast.
                @Override public void getTVLivingDateListFail(String message) {
                    dissMissLoadingDialog();
                    showDateLayout(0);
                    TToast.showShort(context, "加载失败，请重试");

                }


            });
        mGetTVLivingGoodsListPresenter = new MaterialPresenter(new GetTVLivingGoodListView() {
            @Override public void getTVLivingGoodListSuccess(
                GetTVLivingItemResultBean getTVLivingItemResultBean) {
                // Mode 0 replaces the content, after a tab tap, on the initial load or from
                // gotoLivingItem.
                if (defaultPost == 0) {
                    //正常加载数据
                    dissMissLoadingDialog();
                    if (null != getTVLivingItemResultBean
                        && null != getTVLivingItemResultBean.getCnrTvGoodsList()
                        && getTVLivingItemResultBean.getCnrTvGoodsList().size() > 0) {
                        showDateLayout(2);
                        List<GetTVLivingItemBean> cnrTvGoodsList =
                            getTVLivingItemResultBean.getCnrTvGoodsList();
                        // Marks which item starts checked. For example, live flags [0,1,0] give
                        // checked [0,1,0] when needScroll is set, and [1,0,0] otherwise. Every
                        // live item is checked, so several can be checked at once.
                        if (needScroll) {
                            for (int i = 0; i < cnrTvGoodsList.size(); i++) {
                                GetTVLivingItemBean tvLivingItemBean = cnrTvGoodsList.get(i);
                                if (tvLivingItemBean.getIsLive() == 1) {
                                    tvLivingItemBean.setIsChecked(1);
                                } else {
                                    tvLivingItemBean.setIsChecked(0);
                                }
                            }

                            needScroll = false;
                        } else {
                            for (int i = 0; i < cnrTvGoodsList.size(); i++) {
                                GetTVLivingItemBean tvLivingItemBean = cnrTvGoodsList.get(i);
                                if (i == 0) {
                                    tvLivingItemBean.setIsChecked(1);
                                } else {
                                    tvLivingItemBean.setIsChecked(0);
                                }
                            }
                        }
                        // Both adapters get the same list instance, so a position in one list
                        // matches the same position in the other.
                        mTvLivingLeftBigAdapter.addTVLivingGoodList(cnrTvGoodsList);
                        mTvLivingRightSmallAdapter.addTVLivingGoodList(cnrTvGoodsList);

                        // The first checked index becomes the scroll target; if nothing is
                        // checked, it stays 0.
                        int mPosition = 0;
                        for (int i = 0; i < cnrTvGoodsList.size(); i++) {
                            if (cnrTvGoodsList.get(i).getIsChecked() == 1) {
                                mPosition = i;
                                break;
                            }
                        }

                        // Both lists jump to the target. The left list then also smooth-scrolls
                        // with TVTopSmoothScroller; this is skipped for 0 because the jump already
                        // puts that row first.
                        if (null != mRvBigList && null != mLinearLayoutManager) {
                            mRvBigList.scrollToPosition(mPosition);
                            if (null != mRvSmallList) {
                                mRvSmallList.scrollToPosition(mPosition);
                            }
                            if (mPosition != 0) {

                                LinearSmoothScroller smoothScroller =
                                    new TVTopSmoothScroller(TVLivingListActivity.this);
                                smoothScroller.setTargetPosition(mPosition);
                                mLinearLayoutManager.startSmoothScroll(smoothScroller);
                            }
                        }
                    } else {
                        // Tabs stay visible with an empty result, so the user can still choose
                        // another date.
                        showDateLayout(1);
                        if (needScroll) {
                            needScroll = false;
                        }
                    }
                } else if (defaultPost == 1) {
                    if (null != mTwLeftRf) {
                        mTwLeftRf.finishRefreshing();
                    }
                    if (null != mTwRightRf) {
                        mTwRightRf.finishRefreshing();
                    }
                    if (null != getTVLivingItemResultBean
                        && null != getTVLivingItemResultBean.getCnrTvGoodsList()
                        && getTVLivingItemResultBean.getCnrTvGoodsList().size() > 0) {
                        // Moves the tab indicator only. Unlike selecting a tab, it does not fire
                        // onTabSelected, which would trigger a replacing reload.
                        mTbDate.setScrollPosition(currentItem, 0, true);
                        List<GetTVLivingItemBean> cnrTvGoodsList =
                            getTVLivingItemResultBean.getCnrTvGoodsList();
                        mTvLivingLeftBigAdapter.addTVLivingGoodListBefore(cnrTvGoodsList);
                        mTvLivingRightSmallAdapter.addTVLivingGoodListBefore(cnrTvGoodsList);
                    }
                } else {
                    if (null != mTwLeftRf) {
                        mTwLeftRf.finishLoadmore();
                    }
                    if (null != mTwRightRf) {
                        mTwRightRf.finishLoadmore();
                    }
                    if (null != getTVLivingItemResultBean
                        && null != getTVLivingItemResultBean.getCnrTvGoodsList()
                        && getTVLivingItemResultBean.getCnrTvGoodsList().size() > 0) {
                        mTbDate.setScrollPosition(currentItem, 0, true);
                        List<GetTVLivingItemBean> cnrTvGoodsList =
                            getTVLivingItemResultBean.getCnrTvGoodsList();
                        mTvLivingLeftBigAdapter.addTVLivingGoodListAfter(cnrTvGoodsList);
                        mTvLivingRightSmallAdapter.addTVLivingGoodListAfter(cnrTvGoodsList);
                    }
                }
            }

            // Failures mirror the success modes but also roll back the index change made before
            // the request.
            @Override public void getTVLivingGoodListFail(String message) {
                if (defaultPost == 0) {
                    //正常加载数据
                    dissMissLoadingDialog();
                    showDateLayout(1);
                    if (needScroll) {
                        needScroll = false;
                    }
                } else if (defaultPost == 1) {
                    // Undoes onRefresh's decrement. For example, 3 becomes 2 for the request, then
                    // 3 again on failure, so it points back at the earliest date that is actually
                    // loaded.
                    currentItem++;
                    if (null != mTwLeftRf) {
                        mTwLeftRf.finishRefreshing();
                    }
                    if (null != mTwRightRf) {
                        mTwRightRf.finishRefreshing();
                    }
                } else {
                    if (null != mTwLeftRf) {
                        mTwLeftRf.finishLoadmore();
                    }
                    if (null != mTwRightRf) {
                        mTwRightRf.finishLoadmore();
                    }
                    // Undoes onLoadMore's increment so currentItem keeps naming the last loaded
                    // date.
                    currentItem--;
                }
            }
        });
    }

    private void initView() {
        // Left list pull handling: the header loads the previous date, the footer loads the next
        // one.
        mTwLeftRf.setEnableRefresh(true);
        mTwLeftRf.setEnableLoadmore(true);
        mTwLeftRf.setHeaderView(new TVLivingPullHeaderView(context));
        mTwLeftRf.setBottomView(new TVlivingPullBottomView(context));
        mTwLeftRf.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // At index 0 there is no earlier date, so the header simply closes without a
                // request.
                isRefresh = false;
                if (currentItem <= 0) {
                    mTwLeftRf.finishRefreshing();
                } else {
                    currentItem--;
                    defaultPost = 1;
                    mGetTVLivingGoodsListPresenter.getTVLivingGoodList(context,
                        mDateList.get(currentItem).getCompleteDate(),
                        null);
                }
            }


            @Override public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isRefresh = false;
                // At the last date there is nothing to append, so the footer closes immediately.
                if (currentItem >= mDateList.size() - 1) {
                    mTwLeftRf.finishLoadmore();
                } else {
                    currentItem++;
                    defaultPost = 2;
                    mGetTVLivingGoodsListPresenter.getTVLivingGoodList(context,
                        mDateList.get(currentItem).getCompleteDate(),
                        null);
                }
            }
        });
        mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRvBigList.setLayoutManager(mLinearLayoutManager);
        mTvLivingLeftBigAdapter = new TVLivingLeftBigAdapter(context);
        mRvBigList.setAdapter(mTvLivingLeftBigAdapter);
        // When a detached left row holds the player whose data sources include the source now
        // playing in ZQMediaManager, all videos are released, so playback does not continue off
        // screen. Any exception, including a failed cast, is swallowed.
        mRvBigList.addOnChildAttachStateChangeListener(
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override public void onChildViewAttachedToWindow(View view) {

                }

                @Override public void onChildViewDetachedFromWindow(View view) {
                    try {
                        ZQVideoPlayer mVideoPlayer = (ZQVideoPlayer) view.findViewById(R.id.video_player);
                        if (null != mVideoPlayer && ZQUtils.dataSourceObjectsContainsUri(
                            mVideoPlayer.dataSourceObjects, ZQMediaManager.getCurrentDataSource())) {
                            ZQVideoPlayer.releaseAllVideos();
                        }
                    } catch (Exception e) {
                    }
                }
            });

        mRvBigList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state except settling re-enables right-list syncing, so a click-driven jump
                // stops blocking it once the user interacts again.
                if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                    canScroll = true;
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isRefresh = false;
                }
            }

            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position of the top visible left row, used both to align the right list and to
                // find the date.
                int mFirstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                // While a right-list refresh is pending, left scroll events change nothing: no
                // right-list sync and no tab change.
                if (isRefresh) {
                    return;
                }
                // Aligns the right list so the same index sits at its top and marks it selected in
                // the right adapter.
                if (canScroll) {
                    mRightLinearLayoutManager.scrollToPositionWithOffset(mFirstVisibleItem, 0);
                    mRightLinearLayoutManager.setStackFromEnd(false);
                    if (null != mTvLivingRightSmallAdapter) {
                        mTvLivingRightSmallAdapter.setCurrentItemSelect(mFirstVisibleItem);
                    }
                }
                // Keeps the tab in step with scrolling. The date value of the top visible item is
                // compared with the current date; on a mismatch, the first date with that value
                // becomes currentItem. If no date matches, the index stays but the indicator is
                // still moved to it. For example, with dates 2 and 3 loaded, scrolling into date
                // 3's items moves the tab to index 3.
                if (null != mDateList && mDateList.size() > 0
                    && null != mTvLivingLeftBigAdapter) {
                    List<GetTVLivingItemBean> mCnrTvGoodsList =
                        mTvLivingLeftBigAdapter.mCnrTvGoodsList;
                    if (null != mCnrTvGoodsList && mCnrTvGoodsList.size() > mFirstVisibleItem) {
                        GetTVLivingItemBean bigTvLivingItemBean =
                            mCnrTvGoodsList.get(mFirstVisibleItem);
                        TVLivingDateItemBean currentDateBean = mDateList.get(currentItem);
                        if (null != bigTvLivingItemBean && null != currentDateBean) {
                            int mDateValue = bigTvLivingItemBean.getDateValue();
                            if (mDateValue != currentDateBean.getDateValue()) {
                                for (int i = 0; i < mDateList.size(); i++) {
                                    TVLivingDateItemBean tvLivingDateItemBean = mDateList.get(i);
                                    if (tvLivingDateItemBean.getDateValue() == mDateValue) {
                                        currentItem = i;
                                        break;
                                    }
                                }
                                if (null != mTbDate) {
                                    mTbDate.setScrollPosition(currentItem, 0, true);
                                }
                            }
                        }
                    }
                }
            }
        });
        mTwRightRf.setEnableRefresh(true);
        mTwRightRf.setEnableLoadmore(true);
        mTwRightRf.setHeaderView(new TVLivingPullHeaderRightView(context));
        mTwRightRf.setBottomView(new TVLivingPullBottomRightView(context));
        mTwRightRf.setOnRefreshListener(new RefreshListenerAdapter() {
            // Like the left header, but it also sets isRefresh, so while this request is pending
            // the left list's scroll handler does nothing.
            @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (currentItem <= 0) {
                    mTwRightRf.finishRefreshing();
                } else {
                    currentItem--;
                    defaultPost = 1;
                    isRefresh = true;
                    mGetTVLivingGoodsListPresenter.getTVLivingGoodList(context,
                        mDateList.get(currentItem).getCompleteDate(),
                        null);
                }
            }

            @Override public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isRefresh = false;
                if (currentItem >= mDateList.size() - 1) {
                    mTwRightRf.finishLoadmore();
                } else {
                    currentItem++;
                    defaultPost = 2;
                    mGetTVLivingGoodsListPresenter.getTVLivingGoodList(context,
                        mDateList.get(currentItem).getCompleteDate(),
                        null);
                }
            }
        });
        mRightLinearLayoutManager =
            new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRvSmallList.setLayoutManager(mRightLinearLayoutManager);
        mTvLivingRightSmallAdapter = new TVLivingRightSmallAdapter(context);
        // canScroll is cleared before the jump, so the left list's onScrolled does not realign the
        // right list or change its selection back.
        mTvLivingRightSmallAdapter.setOnRightItemClickListener(
            new TVLivingRightSmallAdapter.OnRightItemClickListener() {
                @Override public void clickItem(int mLastPosition) {
                    if (null != mRvBigList) {
                        canScroll = false;
                        mRvBigList.scrollToPosition(mLastPosition);
                    }
                }
            });
        mRvSmallList.setAdapter(mTvLivingRightSmallAdapter);
        mRvSmallList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (null == mRvBigList) {
                    return;
                }
                // Date syncing from the right list runs only while the left list is idle (0), so
                // scrolls driven from the left side don't also trigger it. Apart from that, the
                // date lookup matches the left list's.
                if (mRvBigList.getScrollState() == 0) {
                    int mFirstVisibleItem = mRightLinearLayoutManager.findFirstVisibleItemPosition();
                    if (null != mDateList && mDateList.size() > 0
                        && null != mTvLivingRightSmallAdapter) {
                        List<GetTVLivingItemBean> mCnrTvGoodsList =
                            mTvLivingRightSmallAdapter.mCnrTvGoodsList;
                        if (null != mCnrTvGoodsList && mCnrTvGoodsList.size() > mFirstVisibleItem) {
                            GetTVLivingItemBean bigTvLivingItemBean =
                                mCnrTvGoodsList.get(mFirstVisibleItem);
                            TVLivingDateItemBean currentDateBean = mDateList.get(currentItem);
                            if (null != bigTvLivingItemBean && null != currentDateBean) {
                                int mDateValue = bigTvLivingItemBean.getDateValue();
                                if (mDateValue != currentDateBean.getDateValue()) {
                                    for (int i = 0; i < mDateList.size(); i++) {
                                        TVLivingDateItemBean tvLivingDateItemBean =
                                            mDateList.get(i);
                                        if (tvLivingDateItemBean.getDateValue() == mDateValue) {
                                            currentItem = i;
                                            break;
                                        }
                                    }
                                    if (null != mTbDate) {
                                        mTbDate.setScrollPosition(currentItem, 0, true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Loading dialog starts here and is dismissed by the date-list failure or empty paths, or by a
     * mode-0 goods callback.
     */
    private void getTVLivingDateList() {
        showLoadingDialog(this);
        mGetTVLivingDateListPresenter.getTVLivingDateList(this);
    }

    /**
     * Adds one custom tab view per date; the date marked today gets the highlight colour and
     * becomes currentItem. If several are marked, the last wins; if none is, currentItem keeps its
     * value (0 at startup). The first goods request goes out, then the selection listener is
     * attached. TabLayout selects the first tab added to an empty layout, and attaching the
     * listener later keeps that from starting a second request.
     */
    private void createTabLayout() {
        for (int i = 0; i < mDateList.size(); i++) {
            TVLivingDateItemBean tvLivingDateItemBean = mDateList.get(i);
            TabLayout.Tab tab = mTbDate.newTab();
            View v = View.inflate(context, R.layout.item_tv_live_date_layout, null);
            TextView dateTv = (TextView) v.findViewById(R.id.tv_item_date);
            dateTv.setText(tvLivingDateItemBean.getDateStr());
            if (TextUtils.equals("1", tvLivingDateItemBean.getIsToday())) {
                currentItem = i;
                dateTv.setTextColor(
                    context.getResources().getColor(R.color.color_special_sale_tab_selected));
            }
            tab.setCustomView(v);
            mTbDate.addTab(tab);
        }
        mTbDate.setScrollPosition(currentItem, 0, true);
        defaultPost = 0;
        needScroll = true;
        isRefresh = false;
        mGetTVLivingGoodsListPresenter.getTVLivingGoodList(context,
            mDateList.get(currentItem).getCompleteDate(),
            null);
        mTbDate.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                currentItem = tab.getPosition();
                // The event name carries 8 minus the tab position; for example, position 0 sends
                // "TVschedul_tab8" and position 3 sends "TVschedul_tab5".
                MobclickAgent.onEvent(context, "TVschedul_tab" + (8 - currentItem));
                if (null != mDateList && mDateList.size() >= currentItem) {
                    TVLivingDateItemBean tvLivingDateItemBean = mDateList.get(currentItem);
                    if (null != tvLivingDateItemBean) {
                        showLoadingDialog(context);
                        // A tab tap always replaces both lists (mode 0). needScroll is left as it
                        // is, so usually the first item gets checked.
                        defaultPost = 0;
                        isRefresh = false;
                        mGetTVLivingGoodsListPresenter.getTVLivingGoodList(context,
                            tvLivingDateItemBean.getCompleteDate(),
                            null);
                    }
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the current tab reloads that date, just as if it were newly selected.
            @Override public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });
    }


    @Override protected void setView() {
        setContentView(R.layout.activity_tvliving_list);
    }

    @OnClick({ R.id.iv_back, R.id.tv_go_live, R.id.iv_current_living }) public void onViewClicked(
        View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_current_living:
                gotoLivingItem();
                break;
            case R.id.tv_go_live:
                MobclickAgent.onEvent(context, "TVschedul_XPliveButton");
                // Opens the live list in a new activity; this screen stays on the back stack.
                Intent intent = new Intent(context, LiveListActivity.class);
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Jumps back to the date marked today, keeping the current index if none is marked. It reloads
     * with needScroll set so the live item is checked and scrolled into view.
     */
    private void gotoLivingItem() {
        for (int i = 0; i < mDateList.size(); i++) {
            TVLivingDateItemBean tvLivingDateItemBean = mDateList.get(i);
            if (TextUtils.equals("1", tvLivingDateItemBean.getIsToday())) {
                currentItem = i;
                break;
            }
        }
        mTbDate.setScrollPosition(currentItem, 0, true);
        showLoadingDialog(context);
        defaultPost = 0;
        needScroll = true;
        isRefresh = false;
        mGetTVLivingGoodsListPresenter.getTVLivingGoodList(context,
            mDateList.get(currentItem).getCompleteDate(),
            null);
    }

    /**
     * Releases any player still active when the screen is destroyed, then records the return
     * event.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        ZQVideoPlayer.releaseAllVideos();
        MobclickAgent.onEvent(context,"TVschedul_returnButton");
    }

    /**
     * Player errors on pause or resume are swallowed so lifecycle calls never throw.
     */
    @Override protected void onPause() {
        super.onPause();
        try {
            ZQVideoPlayer.goOnPlayOnPause();
        } catch (Exception e) {
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // The first onResume comes right after creation, when nothing was paused, so playback is
        // resumed only on later calls.
        if (!isFirstOpen) {
            try {
                ZQVideoPlayer.goOnPlayOnResume();
            } catch (Exception e) {
            }
        }
        isFirstOpen = false;
    }

    @Override public void onBackPressed() {
        try {
            // If the video player handles the back press, the activity stays open. If it throws,
            // the exception is swallowed and back does nothing.
            if (!ZQVideoPlayer.backPress()) {
                super.onBackPressed();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Type 0 is no dates (only the no-data view shows), 1 is dates without goods (tabs plus
     * no-data), and 2 is content (tabs, both lists and the live button). If any needed view is
     * null, nothing changes.
     */
    private void showDateLayout(int type) {
        if (null == mTbDate || null == mTwRightRf || null == mTwLeftRf || null == mLlNoData
            || null == iv_current_living) {
            return;
        }
        switch (type) {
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
            default:
                break;
        }
    }


}
