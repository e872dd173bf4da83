/*
 * Shows a paged list of live rooms with an optional banner row above it, plus pull-to-refresh and
 * automatic load-more. Each refresh clears the adapter, resets to page 1 and requests the banner.
 * Only when that request ends, whether it succeeds or fails, is the room page requested, so the
 * banner result is applied before any rooms are added. A scroll listener shows a floating date
 * header once the list has scrolled past the banner height, and slides it up as the next item's
 * date header comes near. Subscribe and follow changes passed to onEvent update the matching room
 * row in place.
 */
package net.selrozo.b2b2c.newcnr.live;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQVideoPlayer;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullBottomViewEmpty;
import net.selrozo.b2b2c.android.widget.PullHeaderView;
import net.selrozo.b2b2c.newcnr.adapter.LiveListAdapter;
import net.selrozo.b2b2c.newcnr.bean.LiveBannerBean;
import net.selrozo.b2b2c.newcnr.bean.LiveListBean;
import net.selrozo.b2b2c.newcnr.bean.LiveStatusChangeBean;
import net.selrozo.b2b2c.newcnr.bean.LiveTypeBean;

import okhttp3.Call;

public class LiveListActivity extends BaseActivity {

    @BindView(R.id.t_refresh)
    TwinklingRefreshLayout tRefresh;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    private LiveListAdapter adapter;
    /**
     * Starts at 1 and is raised before each load-more request; a failed load-more lowers it again,
     * so the next attempt asks for the same page.
     */
    private int currentPage = 1;//当前页数
    private PullBottomView pullBottomView;
    /**
     * Comes from the server's pageEntity; it decides whether onLoadMore requests another page and
     * which bottom view the refresh layout shows.
     */
    private boolean hasMore = true;//是否有更多
    private PullBottomViewEmpty pullBottomViewEmpty;

    @BindView(R.id.head_layout)
    View headLayout;
    @BindView(R.id.head_tv)
    TextView headText;
    /**
     * The scroll distance at which the floating header appears, for example 1080 * 300 / 640 = 506
     * px on a 1080 px wide screen.
     */
    private int bannerHeight;
    /**
     * headHeight is the floating header's height, used to push it up; dp48 is the header's resting
     * Y offset.
     */
    private int headHeight;
    private int dp48;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_live_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("央广购物直播");
        setBtnMoreVisible(false);
        MobclickAgent.onEvent(context, "XPLiveList_load"); //直播列表
        //banner高度按 640:300 的宽高比计算
        bannerHeight = ScreenUtils.getScreenWidth() * 300 / 640;
        headHeight = SizeUtils.dp2px(50F);
        dp48 = SizeUtils.dp2px(48);
        // initRefresh sets pullBottomView as the bottom view, and initRecycleView creates it, so
        // initRecycleView must run before initRefresh.
        pullBottomViewEmpty = new PullBottomViewEmpty(context);
        initRecycleView();
        initRefresh();
        // The dialog is dismissed only in getData's callbacks, after the banner request and the
        // first page request have both finished.
        showLoadingDialog(context);
        refresh();
        // Any exception from releasing video players is swallowed so that it cannot stop the
        // screen from opening.
        try {
            ZQVideoPlayer.releaseAllVideos();
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing once the activity is destroyed; the else branch only runs if the adapter
     * created in initRecycleView is missing.
     */
    private void refresh() {
        if (isAcDestory()) {
            return;
        }
        if (adapter != null) {
            adapter.clear();
        } else {
            adapter = new LiveListAdapter(context, application);
            recyclerView.setAdapter(adapter);
            adapter.clear();
        }
        // Must be reset before getBanner, because getData reads currentPage once the banner
        // request ends.
        currentPage = 1;
        getBanner();
    }

    //获取banner
    private void getBanner() {
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        // A banner failure or error still calls getData, so the list loads without a banner.
        OkHttpUtil.postAsyn(context, LXConstanUrl.LIVE_LIST_BANNER, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                Type jsonType = new TypeToken<LiveBannerBean>() {
                }.getType();
                LiveBannerBean bean = (LiveBannerBean) JsonUtil.toBean(json, jsonType);
                if (bean != null) {
                    LiveBannerBean.LiveRoomSliderBean liveRoomSlider = bean.getLiveRoomSlider();
                    if (liveRoomSlider != null) {
                        LiveTypeBean bannerData = new LiveTypeBean();
                        // Type 0 marks the banner row; the scroll listener and onEvent treat type
                        // 2 as a room row.
                        bannerData.setMyType(0);
                        bannerData.setBannerList(liveRoomSlider.getImageVoList());
                        adapter.setData(bannerData);
                        adapter.setImageJson(liveRoomSlider.getImageJson());
                    }
                }
                getData();
            }

            @Override
            public void fail(String msg) {
                super.fail(msg);
                getData();
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                getData();
            }
        }, params);
    }

    //获取数据
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("page", currentPage + "");
        OkHttpUtil.postAsyn(context, LXConstanUrl.LIVE_LIST, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                if (isAcDestory()) {
                    return;
                }
                dissMissLoadingDialog();
                // Page 1 means the request came from a refresh, so the header animation is closed;
                // any other page closes the load-more footer.
                if (currentPage == 1) {
                    tRefresh.finishRefreshing();
                } else {
                    tRefresh.finishLoadmore();
                }
                Type jsonType = new TypeToken<LiveListBean>() {
                }.getType();
                LiveListBean bean = (LiveListBean) JsonUtil.toBean(json, jsonType);
                if (bean != null) {
                    LiveListBean.PageEntityBean pageEntity = bean.getPageEntity();
                    if (pageEntity != null) {
                        hasMore = pageEntity.isHasMore();
                    }
                    // When there are no more pages, the bottom view is switched to the empty
                    // footer.
                    if (hasMore) {
                        tRefresh.setBottomView(pullBottomView);
                    } else {
                        tRefresh.setBottomView(pullBottomViewEmpty);
                    }
                    List<LiveListBean.LiveRoomListBean> liveRoomList = bean.getLiveRoomList();
                    //添加分割线信息
                    for (int i = 0; i < liveRoomList.size(); i++) {
                        // Hides the divider on the row before each row that starts a new date
                        // group. For example, with [A, B(dateStr), C], A gets showLine false.
                        if (i > 0) {
                            LiveListBean.LiveRoomListBean liveRoomListBean = liveRoomList.get(i);
                            if (liveRoomListBean != null && !TextUtils.isEmpty(liveRoomListBean.getDateStr())) {
                                liveRoomListBean = liveRoomList.get(i - 1);
                                liveRoomListBean.setShowLine(false);
                                liveRoomList.set(i - 1, liveRoomListBean);
                            }
                        }
                    }
                    adapter.addData(liveRoomList);
                }
            }

            //返回错误
            @Override
            public void fail(String msg) {
                super.fail(msg);
                if (isAcDestory()) {
                    return;
                }
                dissMissLoadingDialog();
                if (currentPage == 1) {
                    tRefresh.finishRefreshing();
                } else {
                    tRefresh.finishLoadmore();
                    // Undoes the increment from onLoadMore. For example, if page 3 fails, the
                    // value goes back to 2 and the next load-more asks for 3 again.
                    currentPage--;
                }
            }

            //返回错误
            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                if (isAcDestory()) {
                    return;
                }
                dissMissLoadingDialog();
                if (currentPage == 1) {
                    tRefresh.finishRefreshing();
                } else {
                    tRefresh.finishLoadmore();
                    currentPage--;
                }
            }
        }, params);
    }

    //初始化recycleview相关
    private void initRecycleView() {
        pullBottomView = new PullBottomView(context);
        adapter = new LiveListAdapter(context, application);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The adapter position of the first visible item seen on the last scroll; it starts at
            // 0.
            private int mCurrentPosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isAcDestory()) {
                    return;
                }
                if (adapter == null) {
                    return;
                }
                // If the list cannot scroll up, it is at the top, so the floating header is always
                // hidden there.
                if (recyclerView.canScrollVertically(-1)) {
                    int scrollYDistance = getScollYDistance();
                    if (scrollYDistance >= bannerHeight) {
                        //显示headLayout
                        if (headLayout.getVisibility() == View.GONE) {
                            headLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //隐藏headLayout
                        if (headLayout.getVisibility() == View.VISIBLE) {
                            headLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //隐藏headLayout
                    if (headLayout.getVisibility() == View.VISIBLE) {
                        headLayout.setVisibility(View.GONE);
                    }
                }
                // Everything after this point only positions and labels a visible floating header.
                if (headLayout.getVisibility() == View.GONE) {
                    return;
                }
                View view;
                //下一个item，其日期头部会把悬浮头部顶上去
                view = linearLayoutManager.findViewByPosition(mCurrentPosition + 1);
                if (view != null) {
                    View view1 = view.findViewById(R.id.item_live_list_head_layout);
                    if (view1.getVisibility() == View.VISIBLE) {
                        TextView textView = (TextView) view1.findViewById(R.id.item_live_list_head_text);
                        // When the next item's top comes within headHeight of the list top, the
                        // header is moved up by the overlap. For example, headHeight 150 and top
                        // 100 give Y = dp48 - 50.
                        if (view.getTop() <= headHeight) {
                            headLayout.setY(-(headHeight - view.getTop()) + dp48);
                        } else {
                            headLayout.setY(dp48);
                        }
                    }
                }
                // When the first visible item changes, the header returns to its resting offset
                // before it is relabelled.
                if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    headLayout.setY(dp48);
                }
                List data = adapter.getData();
                if (data != null && data.size() > 0) {
                    // Uses the adapter data index as the layout position. The header text is only
                    // updated from room rows (type 2) that have a non-empty dateStr2.
                    LiveTypeBean liveTypeBean = (LiveTypeBean) data.get(mCurrentPosition);
                    if (liveTypeBean.getMyType() == 2) {
                        LiveListBean.LiveRoomListBean liveRoomListBean = (LiveListBean.LiveRoomListBean) liveTypeBean;
                        if (!TextUtils.isEmpty(liveRoomListBean.getDateStr2())) {
                            headText.setText(liveRoomListBean.getDateStr2());
                        }
                    }
                }
            }
        });
    }

    //初始化刷新
    private void initRefresh() {
        tRefresh.setAutoLoadMore(true);
        tRefresh.setEnableRefresh(true);
        tRefresh.setHeaderView(new PullHeaderView(context));
        tRefresh.setBottomView(pullBottomView);
        tRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            //刷新
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refresh();
            }

            //加载
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (hasMore) {
                    currentPage++;
                    getData();
                } else {
                    tRefresh.finishLoadmore();
                }
            }
        });
    }


    /**
     * Estimates the scroll offset as the first visible position times that item's height, minus
     * its top, which assumes equal item heights. For example, position 3, height 400 and top -120
     * give 1320.
     */
    public int getScollYDistance() {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = manager.findFirstVisibleItemPosition();
        View firstVisiableChildView = manager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    /**
     * 直播间订阅或关注状态变化
     */
    public void onEvent(LiveStatusChangeBean bean) {
        // Ignores the event if the activity is destroyed, the event is null, or roomId or value is
        // empty.
        if (isAcDestory()) {
            return;
        }
        if (bean == null) {
            return;
        }
        if (TextUtils.isEmpty(bean.getRoomId())) {
            return;
        }
        if (TextUtils.isEmpty(bean.getValue())) {
            return;
        }
        String roomId = bean.getRoomId();
        String value = bean.getValue();
        if (adapter == null) {
            return;
        }
        // Updates only the first room row whose roomId matches, then refreshes the whole adapter
        // and returns. Any exception, such as a non-numeric subCount, is swallowed, which leaves
        // the list unchanged from that point on.
        try {
            List data = adapter.getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    LiveTypeBean bean1 = (LiveTypeBean) data.get(i);
                    if (bean1.getMyType() == 2) {
                        LiveListBean.LiveRoomListBean bean2 = (LiveListBean.LiveRoomListBean) bean1;
                        if (bean2 != null && roomId.equals(bean2.getRoomId())) {
                            // The attention flag selects the subscription path. Otherwise value is
                            // stored as the follow state and the counts stay unchanged.
                            if (bean.isAttention()) {
                                bean2.setAlreadySub(value);
                                // The count goes up by 1 when the new value is "1" and down by 1
                                // otherwise, with a floor of 0. For example, "5" becomes "6" or
                                // "4", and "0" stays "0".
                                int subCount = Integer.parseInt(bean2.getSubCount());
                                if ("1".equals(bean2.getAlreadySub())) {
                                    subCount = subCount + 1;
                                } else {
                                    subCount = subCount - 1;
                                    if (subCount < 0) {
                                        subCount = 0;
                                    }
                                }
                                bean2.setSubCount(String.valueOf(subCount));
                            } else {
                                bean2.setAlreadyFllow(value);
                            }
                            data.set(i, bean2);
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
