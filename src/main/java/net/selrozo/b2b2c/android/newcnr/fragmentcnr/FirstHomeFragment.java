package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ypy.eventbus.EventBus;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.AlertXpliveBean;
import net.selrozo.b2b2c.android.bean.ApiSpecialItem;
import net.selrozo.b2b2c.android.bean.HomeXPLivingItemBean;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.event.HomeRefreshEvent;
import net.selrozo.b2b2c.android.event.HomeSeckillEvent;
import net.selrozo.b2b2c.android.libzxing.activity.CaptureActivity;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetMulTVLivingItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingItemBean;
import net.selrozo.b2b2c.android.ui.redpackage.GetRedRainInfo;
import net.selrozo.b2b2c.android.ui.redpackage.GetRedRainInfoView;
import net.selrozo.b2b2c.android.ui.redpackage.RedPackageRainActivity;
import net.selrozo.b2b2c.android.ui.redpackage.RedRainPresenter;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleBean;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleTimeBean;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleTimeItemBean;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleTimeView;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleView;
import net.selrozo.b2b2c.android.ui.specialsale.SpecialSaleItemBean;
import net.selrozo.b2b2c.android.ui.specialsale.SpecialSalePresenter;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQMediaManager;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQUtils;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQVideoPlayer;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.AppSharePreferenceMgr;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.PullBottomViewEmpty;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;
import net.selrozo.b2b2c.newcnr.HomeUtil;
import net.selrozo.b2b2c.newcnr.IHomeListener;
import net.selrozo.b2b2c.newcnr.MyFirstHomeAdapter;
import net.selrozo.b2b2c.newcnr.OtherTypeClass;
import net.selrozo.b2b2c.newcnr.bean.CityEventBean;
import net.selrozo.b2b2c.newcnr.live.NewTXLiveTVActivity;
import net.selrozo.b2b2c.newcnr.rvbottomview.BottomViewStyle1;
import net.selrozo.b2b2c.newcnr.rvbottomview.BottomViewStyle2;
import net.selrozo.b2b2c.newcnr.rvbottomview.HomePullHeaderView;
import net.selrozo.b2b2c.newcnr.rvbottomview.ReallyEmptyBottomView;
import net.selrozo.b2b2c.newcnr.util.SpHelper;
import net.selrozo.b2b2c.newcnr.widget.CancelSwayRecycleView;
import net.selrozo.b2b2c.newcnr.widget.MyLinearLayoutManager;
import net.selrozo.b2b2c.newcnr.widget.MyRefreshView;

public class FirstHomeFragment extends BaseFragment {
    /**
     * Root view inflated in onCreateView and returned to the framework; ButterKnife binds against
     * it.
     */
    private View viewLayout;
    /**
     * Feed list; init sets its layout manager, adapter, cache size and scroll listeners, so it
     * must be bound before init runs.
     */
    CancelSwayRecycleView myRecyclerView;
    //下拉刷新控件
    MyRefreshView tRefresh;
    private Unbinder mUnbinder;
    /**
     * Schedule TabLayout, inflated once in createTabLayout and reused on every refresh. Its parent
     * moves between the adapter's R.id.root_view row and topSpecialTimeLayout as the list scrolls.
     */
    TabLayout tabLayout;
    Button toTopBtn;
    RelativeLayout rlStatusBar;
    ImageView iv_home_goto;//按钮
    ImageView sd_home_goto;
    /**
     * Container above the list that holds the tab bar while it is pinned; isTopTabShow treats "has
     * a child" as "tab bar is pinned".
     */
    FrameLayout topSpecialTimeLayout;

    ImageView mIvShare; //分享

    View alertXpLayout;
    TextView tvAlertXpContent;

    private HomePullHeaderView pullHeaderView;
    private LayoutInflater inflater;

    /*顶部导航栏点击回调监听*/
    private OnHomeClickListener listener;
    /*没有刷新数据时回调*/
    private NoRefreshListener noListener;

    /**
     * Set to true when the alert banner is shown and to false by closeXPAlertLayout. The scroll
     * listener only hides and re-shows the banner while this is true.
     */
    private boolean isXpLiveNow = false;//小屏直播提示，当前是否出现
    /**
     * Set only by onCloseXpImageClickListener and never cleared in this class, so the banner stays
     * suppressed for this fragment's lifetime. The saved day in SharedPreferences carries the same
     * choice across restarts.
     */
    private boolean clickXpCloseImg = false;//是否点击关闭按钮，true代表点击了，就不再显示

    /**
     * 当前标题位置集合
     */
    private List<GetSpecialSaleTimeItemBean> titleList;

    /**
     * True for a pull-down refresh and false for a load-more. It decides whether a failed sale
     * request finishes the header or the footer, and whether page is rolled back.
     */
    private boolean isHeaderRefresh = true;

    /**
     * 用来判断是不是显示更换时刻表了,即是否是选择了最后一个
     */
    private boolean selectLastTab = false;

    private int currentViewPagerIndex = 0;

    /**
     * 列表的分页
     */
    private int page = 1;

    /**
     * 时间段列表的数据
     */
    private List<GetSpecialSaleTimeItemBean> specialSaleTimeList = new ArrayList<>();

    /**
     * 获取特卖商品列表
     */
    private SpecialSalePresenter mGetSpecialSaleGoodsPresenter;

    /**
     * 获取特卖频道时刻表
     */
    private SpecialSalePresenter mGetSpecialSaleTimePresenter;

    /**
     * Log tag used by the QR result parsing in onActivityResult.
     */
    public static final String TAG = FirstHomeFragment.class.getSimpleName();
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static int REQUEST_PERMISSION_CODE = 2;
    /**
     * 列表数据集合
     */
    ArrayList<ApiSpecialItem> apiSpecialItemList = new ArrayList<>();

    /**
     * Static so the static getMData can reach it. It is replaced each time init runs, so getMData
     * returns null until then.
     */
    public static MyFirstHomeAdapter myFirstHomeAdapter;

    /**
     * 上拉加载时，没有更多数据了，就显示view
     */
    private PullBottomViewEmpty emptyView;
    /*默认使用的底部view*/
    private ReallyEmptyBottomView reallyEmptyBottomView;
    /**
     * Footer shown when the current time slot has no more pages and a later slot exists; pulling
     * up then advances to the next tab in onLoadMore.
     */
    private BottomViewStyle1 changeSpecialSession;
    /**
     * Footer shown while the current slot reports more pages.
     */
    private BottomViewStyle2 loadMoreBottomView;

    /*是否还有更多界面*/
    private boolean isHasMore = true;

    /**
     * Lazily created by instance(); a fragment created by the framework elsewhere is a separate
     * object from this one.
     */
    private static FirstHomeFragment instance;
    private GetSpecialSaleTimeItemBean specialSaleTimeItem;

    /**
     * Share link from the most recent sale-page response, read by the share button's click
     * handler.
     */
    private String shareScheduleUrl;
    /**
     * Membership flag read from the application in initView and onResume; onResume hides the share
     * icon unless it is 1.
     */
    private int mMVip;
    /**
     * Red-rain activity info. The countdown runnable decrements its end time each tick and passes
     * it to RedPackageRainActivity.
     */
    private GetRedRainInfo mGetRedRainInfo;
    /**
     * Seconds left in the red-rain countdown, copied from the activity's end time and decremented
     * once per tick by mRunnable.
     */
    private long lastTime = 0L;

    /**
     * Double-checked lazy creation: the outer check skips locking once the instance exists, and
     * the inner check stops two threads that both saw null from creating two fragments.
     */
    public static FirstHomeFragment instance() {
        if (instance == null) {
            synchronized (FirstHomeFragment.class) {
                if (instance == null) {
                    instance = new FirstHomeFragment();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null until init has created the adapter; after that it delegates to the adapter.
     */
    public static GetTVLivingItemBean getMData(){
        if (myFirstHomeAdapter==null)return null;
        return myFirstHomeAdapter.getMData();
    }

    /**
     * Smooth scroller that snaps the target item's start edge to the list's start edge. With this,
     * scrollTop ends with position 0 flush at the top rather than just brought into view.
     */
    public class TopSmoothScroller extends LinearSmoothScroller {
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }


    /**
     * 通过反射设置recyclerView的最大滑动速度
     */
    private void setMaxFlingVelocity(RecyclerView recyclerView, int velocity) {
        // Writes RecyclerView's private fling limit by reflection. On any failure, such as the
        // field not being found, the exception is printed and the default limit stays in place.
        try {
            Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.set(recyclerView, velocity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // Handles each page of sale goods for the selected time slot. Page 1 replaces the previous
        // goods and later pages append, and the footer is then chosen from the hasMore flag and
        // the tab position.
        mGetSpecialSaleGoodsPresenter = new SpecialSalePresenter(new GetSpecialSaleView() {
            @Override
            public void getSpecialSaleSuccess(GetSpecialSaleBean data) {
                // Cleared first so onLoadMore accepts the next request even if the code below
                // throws.
                isSpecialListIsLoading = false;
                tRefresh.setEnableLoadmore(true);
                // On the first page of a new slot with the tab bar pinned, the list jumps back to
                // the NEW_TAB row so the new goods start right under the tabs.
                if (isTopTabShow()) {
                    if (page==1)
                        moveAppointLocation();
                }
                myFirstHomeAdapter.setSpecialNeedRefresh(true);
                // Only the load-more footer is finished here; a pull-down's header is finished by
                // getHeaderData's response through stopRefresh.
                if (!isHeaderRefresh) {
                    tRefresh.finishLoadmore();
                }
                if (data != null) {
                    shareScheduleUrl = data.getShareScheduleUrl();
                    // The response must carry a page entity; its hasMore value decides the footer
                    // below and whether onLoadMore asks for another page.
                    isHasMore = data.getPageEntity().isHasMore();

                    List<SpecialSaleItemBean> seckillGoodsCommonList = data.getSeckillGoodsCommonList();
                    List<Object> datas = myFirstHomeAdapter.getData();
                    // The old size is the insertion start for a later page. For example, with 12
                    // rows and 10 new goods, notifyItemRangeInserted(12, 10) is sent.
                    int index = 0;
                    if (datas != null) {
                        index = datas.size();
                    }
                    if (seckillGoodsCommonList != null && seckillGoodsCommonList.size() > 0) {
                        // Page 1 means a new slot or a refresh, so every existing
                        // SpecialSaleItemBean row is removed before the new goods are added. For
                        // example, [header, NEW_TAB, s1, s2] plus [t1, t2, t3] becomes [header,
                        // NEW_TAB, t1, t2, t3]. If page 1 comes back empty, this block is skipped
                        // and the old goods stay.
                        if (page == 1) {
                            if (datas != null) {
                                Iterator<Object> iterator = datas.iterator();
                                while (iterator.hasNext()) {
                                    Object o = iterator.next();
                                    if (o instanceof SpecialSaleItemBean) {
                                        iterator.remove();
                                    }
                                }
                                int fromLength = datas.size();

                                datas.addAll(seckillGoodsCommonList);

                                myFirstHomeAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (datas != null) {
                                // Later pages are appended after every existing row, so only the
                                // new range is announced to the adapter.
                                datas.addAll(seckillGoodsCommonList);
                                myFirstHomeAdapter.notifyItemRangeInserted(index, seckillGoodsCommonList.size());
                            }

                        }
                    }
                } else {
                    // A null response counts as the end of the slot, so the footer below switches
                    // to the empty view or the next-slot view.
                    isHasMore = false;
                }

                // Footer choice: there are more pages, so the load-more style is used; otherwise
                // the empty view is used on the last tab, or the "change session" view is used so
                // that pulling up moves to the next slot.
                if (isHasMore) {
                    tRefresh.setBottomView(loadMoreBottomView);
                } else {
                    if (selectLastTab) {
                        tRefresh.setBottomView(emptyView);
                    } else {
                        tRefresh.setBottomView(changeSpecialSession);
                    }
                }

            }

            // Finishes whichever indicator the failed request started and rolls back the page
            // number that onLoadMore advanced.
            @Override
            public void getSpecialSaleFail(String errorMessage) {
                // 结束刷新
                if (isHeaderRefresh) {
                    tRefresh.finishRefreshing();
                } else {
                    tRefresh.finishLoadmore();
                }
                // For example, if page 3 fails, page returns to 2, and the next pull-up increments
                // it to 3 again, retrying the same page.
                if (!isHeaderRefresh && page > 1) {
                    page--;
                }
                isSpecialListIsLoading = false;
            }
        });
        // The adapter is given this fragment as its second argument, and it raises tab selections
        // back through the IHomeListener set below.
        myFirstHomeAdapter = new MyFirstHomeAdapter(context,this);

        MyLinearLayoutManager manager = new MyLinearLayoutManager(context);
        myRecyclerView.setLayoutManager(manager);
        myRecyclerView.setAdapter(myFirstHomeAdapter);
        // A large view cache keeps up to 200 off-screen rows bound, so scrolling back does not
        // rebind heavy rows such as video players.
        myRecyclerView.setItemViewCacheSize(200);
        setMaxFlingVelocity(myRecyclerView, 3000);
        // When a row containing the video player scrolls out of view and that player holds the
        // current data source, all videos are released so playback does not continue off-screen.
        myRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // The host activity must be a MainFragmentManager; hasTVLive is set by
                // setHeaderData when a tvLive or tvChannelLive row with data exists.
                if (((MainFragmentManager)getActivity()).hasTVLive){
                    try {
                        ZQVideoPlayer zqVideoPlayer = view.findViewById(R.id.zq_video_player);
                        if (zqVideoPlayer == null) return;

                        if (ZQUtils.dataSourceObjectsContainsUri(zqVideoPlayer.dataSourceObjects,ZQMediaManager.getCurrentDataSource()))
                            ZQVideoPlayer.releaseAllVideos();
                    } catch (Exception e) {
                    }
                }
            }
        });
        // Tab selections made inside the adapter's rows go through the same myTabSelect path as
        // those from tListener.
        myFirstHomeAdapter.setHomeListener(new IHomeListener() {
            @Override
            public void onTabSelect(int position, GetSpecialSaleTimeItemBean item, List<GetSpecialSaleTimeItemBean> list) {
                myTabSelect(position,item,list);
            }
        });

        // Scroll handling: it pins and unpins the tab bar, tracks the tag header's visible height,
        // toggles the alert banner, back-to-top button and share icon, and pauses Glide while the
        // list moves.
        myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Pixel sizes are computed once per listener. Here 77dp is the threshold for the tag
            // being fully shown, 44dp is the pin line below the status bar, and 33dp is the full
            // tag height.
            private int dp77 = SizeUtils.dp2px(77);
            private int dp44 = SizeUtils.dp2px(44);
            private int dp33 = SizeUtils.dp2px(33);
            private boolean isHidden;
            private FrameLayout myRootView;
            private int statusBarHeight;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:

                        // On stop, the live alert banner reappears only if it was active, was not
                        // closed, and has not been muted for today.
                        if (isXpLiveNow && !clickXpCloseImg && isCurrentDayShowXPLive()){
                            alertXpLayout.setVisibility(View.VISIBLE);
                        }

                        // Image loading was paused while the list moved; it is resumed once the
                        // list settles.
                        Glide.with(FirstHomeFragment.this).resumeRequests();
                        // The button is shown whenever the first visible row is not the first data
                        // item.
                        if (isNeedScrollTop()) {
                            if (toTopBtn != null) {
                                toTopBtn.setVisibility(View.VISIBLE);
                            }
                        }else {
                            if (toTopBtn != null) {
                                toTopBtn.setVisibility(View.GONE);
                            }
                        }
                        isScrolling = false;
                        myFirstHomeAdapter.setScrolling(false);
                        //触发tab吸附动画
                        if (haveTag && moveHeight > 0 && moveHeight < dp33 && onScrollValueY != null) {
                            onScrollValueY.onFingerlift(isMoveTop, moveHeight);
                            myRecyclerView.smoothScrollBy(0, isMoveTop ? moveHeight : moveHeight - dp33);
                            if (isMoveTop) {
                                onScrollValueY.changeStatus(true);
                                moveHeight = 0;
                            } else {
                                onScrollValueY.changeStatus(false);
                                moveHeight = dp33;
                            }
                        }


                        shareIconOn();

                        break;
                    // Dragging and settling are handled alike: the banner is hidden, image
                    // requests are paused, the adapter is told it is scrolling, and the share icon
                    // is parked off-screen.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:

                        if (isXpLiveNow && !clickXpCloseImg && isCurrentDayShowXPLive()&&alertXpLayout.getVisibility()==View.VISIBLE){
                            alertXpLayout.setVisibility(View.GONE);
                        }

                        canAutoPlay = true;
                        Glide.with(FirstHomeFragment.this).pauseRequests();
                        myFirstHomeAdapter.setScrolling(true);
                        isScrolling = true;
                        shareIconOff();
                        break;
                }
            }

            private void partRefresh() {
                if (myFirstHomeAdapter != null) {
                    List<Object> datas = myFirstHomeAdapter.getData();
                    LinearLayoutManager layoutManager = (LinearLayoutManager) myRecyclerView.getLayoutManager();
                    int first = layoutManager.findFirstVisibleItemPosition();
                    int last = layoutManager.findLastVisibleItemPosition();
                    if (datas != null && datas.size() > first) {
                        myFirstHomeAdapter.notifyItemRangeChanged(first, last);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content is moving up, that is, the finger is swiping up.
                // The idle snap uses this to decide whether to hide the tag.
                isMoveTop = dy > 0;
                // Only runs while isScrolling is true, which is set when onScrollStateChanged
                // reports dragging or settling.
                if (isScrolling) {
                    if (HomeUtil.animatorIsStart) return;

                    // Status bar height is read from SpHelper until a non-zero value is found,
                    // then kept for later calls.
                    if (statusBarHeight == 0) {
                        statusBarHeight = SpHelper.getInt("STATUSBAR_HEIGHT", 0);
                    }
                    // This is the adapter row that hosts the tab bar. findViewById returns null
                    // when that row is not currently attached, for example after a fast fling past
                    // it.
                    FrameLayout frameLayout = recyclerView.findViewById(R.id.root_view);
                    if (frameLayout == null) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        // When the tab row has been passed without being seen, the tab bar is
                        // pinned here. moreLayoutSize is the NEW_TAB row's position, so a first
                        // visible position beyond it means the row is above the screen. For
                        // example, with 8 header rows, NEW_TAB is at 8, and a first visible
                        // position of 9 pins the bar.
                        if (firstVisibleItemPosition > moreLayoutSize && myFirstHomeAdapter.getTabLayout() != null && myFirstHomeAdapter.getTabLayout().getParent() != topSpecialTimeLayout) {

                            // A view can have only one parent in Android, so it is detached from
                            // its current FrameLayout before being added to the pinned container.
                            if (myFirstHomeAdapter.getTabLayout().getParent() == null) return;
                            ((FrameLayout) myFirstHomeAdapter.getTabLayout().getParent()).removeView(myFirstHomeAdapter.getTabLayout());
                            topSpecialTimeLayout.addView(myFirstHomeAdapter.getTabLayout());
                            // Once pinned this way, the tag header is treated as fully hidden: its
                            // reported height is 0 and it is marked as at top.
                            if (haveTag) {
                                if (onScrollValueY != null) {
                                    onScrollValueY.withTopHeight(0);
                                    onScrollValueY.changeStatus(true);
                                }
                                moveHeight = 0;
                                isHidden = true;
                            }
                        }
                        return;
                    }

                    // While unpinned, the tab bar is the row's first child; while pinned, the row
                    // is empty and the bar is the pinned container's child. If neither holds,
                    // there is nothing to move.
                    View view;
                    int childCount = frameLayout.getChildCount();
                    if (childCount > 0) {
                        view = frameLayout.getChildAt(0);
                    } else if (topSpecialTimeLayout != null && isTopTabShow()) {
                        view = topSpecialTimeLayout.getChildAt(0);
                    } else {
                        return;
                    }
                    int y = getY(frameLayout);
                    // The bar is pinned once the row's top reaches 44dp below the status bar, and
                    // goes back into the row when the row moves below that line. For example, at
                    // 3x density with a 72px status bar, it pins at y ≤ 132 + 72 = 204.
                    if (isShowFix(y)) {

                        if (view.getParent() == frameLayout) {
                            frameLayout.removeView(view);
                            topSpecialTimeLayout.addView(view);
                        }

                    } else {
                        if (view.getParent() == topSpecialTimeLayout) {
                            topSpecialTimeLayout.removeView(view);
                            frameLayout.addView(view);
                        }
                    }
                    /*吸顶tag*/
                    if (haveTag) {
                        if (y > dp77 + statusBarHeight) {
                            onScrollValueY.withTopHeight(dp33);
                            moveHeight = dp33;
                        } else if (y <= dp77 + statusBarHeight) {
                            moveHeight = y - dp44 - statusBarHeight;
                            moveHeight = moveHeight > 0 ? moveHeight : 0;
                            onScrollValueY.withTopHeight(moveHeight);
                        }
                    }
                }
            }

            // Uses the same 44dp pin line as dp44, computed again on each call.
            private boolean isShowFix(int y) {
                return y <= SizeUtils.dp2px(44) + statusBarHeight;
            }

            private boolean withMenuMove(int y) {
                return y <= dp77 + statusBarHeight;
            }

            /**
             * 获取帧布局相对于屏幕的顶部点的位置
             *
             * @param frameLayout 特惠时间点布局
             * @return y 距离顶端的位置
             */
            private int getY(FrameLayout frameLayout) {
                // getLocationOnScreen fills x and y in screen pixels, so the thresholds above
                // include the status bar height.
                int[] location = new int[2];
                frameLayout.getLocationOnScreen(location);
                int y = location[1];
                return y;
            }
        });

        // Creates the footers and the refresh listener. loadIndex later reads
        // reallyEmptyBottomView, so init must run before loadIndex.
        initTRefresh();
    }

    /**
     * Makes a time slot current and reloads its goods from page 1. selectLastTab records whether
     * this is the last slot, which picks the footer and stops onLoadMore from advancing past it.
     */
    private void myTabSelect(int position, GetSpecialSaleTimeItemBean item, List<GetSpecialSaleTimeItemBean> list) {
        specialSaleTimeItem = item;

        if (list != null&&list.size()>0) {
            if (position == list.size() - 1) {
                selectLastTab = true;
            } else {
                selectLastTab = false;
            }
        }

        currentPosition = position;
        page = 1;
        // The request is posted 10ms later and reads specialSaleTimeItem when it runs, so if
        // another selection arrives within that window, that later slot is the one loaded. Nothing
        // is requested while the activity is finishing or destroyed.
        if (getActivity()!=null&&!getActivity().isFinishing()&&!getActivity().isDestroyed()&&tRefresh != null) {
            tRefresh.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 获取榜单数据
                    isSpecialListIsLoading = true;
                    mGetSpecialSaleGoodsPresenter.getSpecialSale(context, application.getToken(), specialSaleTimeItem.getScheduleId(), page);
                }
            }, 10);

    }}

    /*tab是否显示*/
    private boolean isTopTabShow() {
        // Returns true only while the tab bar is pinned in the container above the list.
        return  topSpecialTimeLayout != null && topSpecialTimeLayout.getChildCount() > 0;
    }

    /**
     * 加载特卖列表
     */
    private void loadSpecialList() {
        // Does nothing, and leaves the loading flag unchanged, until a time slot has been
        // selected.
        if (specialSaleTimeItem != null) {
            isSpecialListIsLoading = true;
            mGetSpecialSaleGoodsPresenter.getSpecialSale(context, application.getToken(), specialSaleTimeItem.getScheduleId(), page);
        }
    }

    /**
     * 当没网络时，切换模式的时候，数据的刷新
     */
    public void startNoNetworkRefresh() {
        // Brings back the views that onHiddenChanged and onResume hide when offline, then starts a
        // pull-down refresh, which runs onRefresh below.
        if (tRefresh != null && myRecyclerView != null && isAdded()) {
            if (tRefresh.getVisibility() == View.GONE) {
                tRefresh.setVisibility(View.VISIBLE);
            }
            if (myRecyclerView.getVisibility() == View.GONE) {
                myRecyclerView.setVisibility(View.VISIBLE);
            }
            tRefresh.startRefresh();
        }
    }

    private void initTRefresh() {
        // All four footers are created here. reallyEmptyBottomView is the default while header
        // data loads, and the sale success callback swaps it for one of the other three.
        emptyView = new PullBottomViewEmpty(context);
        reallyEmptyBottomView = new ReallyEmptyBottomView(context);
        changeSpecialSession = new BottomViewStyle1(context);
        loadMoreBottomView = new BottomViewStyle2(context);
        // Load-more only runs when the user pulls up, not automatically at the end of the list.
        tRefresh.setAutoLoadMore(false);
        //是否启用下拉刷新功能
        tRefresh.setEnableRefresh(true);
        pullHeaderView = new HomePullHeaderView(context);
        // haveTag is read once here, so haveTag(boolean) must be called before onActivityCreated.
        pullHeaderView.setHaveTag(haveTag);
        tRefresh.setHeaderView(pullHeaderView);
        tRefresh.setBottomView(reallyEmptyBottomView);
        tRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullDownReleasing(refreshLayout, fraction);
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
            }

            @Override
            public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullingDown(refreshLayout, fraction);
            }

            // A pull-down marks every adapter section for rebinding and reloads everything from
            // page 1. Without a network, it stops at once and shows a toast.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                MyShopApplication.getInstance().setHometvTag(false);
                if (getActivity()==null||getActivity().isFinishing()||getActivity().isDestroyed()) return;
                if (application != null && !application.checkConnection()) {
                    stopRefresh();
                    TToast.showShort(context, "无网络链接");
                    return;
                }
                if (tRefresh == null) return;
                isHeaderRefresh = true;
                myFirstHomeAdapter.setTagNeedRefresh(true);
                myFirstHomeAdapter.setSpecialNeedRefresh(true);
                myFirstHomeAdapter.setListSpecialGoodsNeedRefresh(true);
                if (tRefresh.getVisibility() == View.GONE) {
                    tRefresh.setVisibility(View.VISIBLE);
                }
                page = 1;
                loadIndex();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // A page is already in flight, so this pull is ended without a request; this stops
                // page from advancing twice for one response.
                if (isSpecialListIsLoading) {
                    tRefresh.finishLoadmore();
                    return;
                }
                isHeaderRefresh = false;
                if (myFirstHomeAdapter != null) {

                    List<Object> datas = myFirstHomeAdapter.getData();
                    if (datas != null && datas.size() > 0) {
                        // Acts only when the last row is a sale good. Otherwise no request is made
                        // and finishLoadmore is not called on this path.
                        Object object = datas.get(datas.size() - 1);
                        if (object instanceof SpecialSaleItemBean) {
                            if (isHasMore) {
                                page++;
                                loadSpecialList();
                            } else {
                                tRefresh.finishLoadmore();

                                // On the last slot there is nothing to advance to, so only the
                                // footer is finished.
                                if (selectLastTab){
                                    /*已经是最后一个了*/
                                    return;
                                }
                                /**
                                 * 更换时刻表
                                 */
                                //1.获取当前rvTabLayout
                                FrameLayout rootView = myRecyclerView.findViewById(R.id.root_view);
                                if (rootView == null) {//当tabLayout没有吸顶时
                                    rootView = topSpecialTimeLayout;
                                }
                                if (rootView == null || rootView.getChildCount() == 0) return;

                                TabLayout rvTabLayout = (TabLayout) rootView.getChildAt(0);
                                if (rvTabLayout == null) return;

                                // Jumps to the tab row, then selects the next slot. The tab's
                                // listener runs myTabSelect, which loads page 1 of that slot.
                                moveAppointLocation();
                                currentPosition++;
                                rvTabLayout.getTabAt(currentPosition).select();
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * Finishes only the pull-down header; the load-more footer is finished elsewhere.
     */
    private void stopRefresh() {
        if (tRefresh != null) {
            tRefresh.finishRefreshing();
        }
    }

    /**
     * Scrolls to the first NEW_TAB row with a -34dp offset, which leaves that row's top 34dp above
     * the list's top edge. Does nothing if there is no such row.
     */
    private void moveAppointLocation(){
        if (myFirstHomeAdapter==null)return;
        List<Object> data = myFirstHomeAdapter.getData();
        if (data!=null&&data.size()>0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof OtherTypeClass) {
                    if ("NEW_TAB".equals(((OtherTypeClass)data.get(i)).getType())) {
                        ((LinearLayoutManager)myRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i, -SizeUtils.dp2px(34));
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mGetSpecialSaleTimePresenter = new SpecialSalePresenter(new GetSpecialSaleTimeView() {

            @Override
            public void getSpecialSaleTimeSuccess(GetSpecialSaleTimeBean data) {
                // Builds the tabs and appends them as one NEW_TAB row after the header rows, then
                // selects the slot in progress and loads its goods.
                if (data != null) {
                    List<GetSpecialSaleTimeItemBean> seckillScheduleList = data.getSeckillScheduleList();
                    if (seckillScheduleList != null && seckillScheduleList.size() > 0) {
                        createTabLayout(data);
                        if (tabLayout != null && myFirstHomeAdapter!=null&&myFirstHomeAdapter.getData()!=null) {

                            myFirstHomeAdapter.setTabLayout(tabLayout);

                            OtherTypeClass otherTypeClass = new OtherTypeClass();
                            otherTypeClass.setType("NEW_TAB");
                            otherTypeClass.setData(seckillScheduleList);
                            myFirstHomeAdapter.addData(otherTypeClass);

                            // createTabLayout has set titleList to this same schedule list, so
                            // indices match. The last slot with state 1 wins, and slot 0 is used
                            // if none has it. For example, states [2, 1, 1, 0] select index 2.
                            int initselectPosition = 0;
                            /**
                             * 从时刻表列表中找出正在抢购的时间段
                             */
                            for (int i = 0; i < seckillScheduleList.size(); i++) {
                                if (titleList.get(i).getScheduleState() == 1) {
                                    initselectPosition = i;
                                }
                            }

                            currentPosition = initselectPosition;
                            myTabSelect(currentPosition, titleList.get(currentPosition), titleList);

                        }
                    }
                }
            }

            @Override
            public void getSpecialSaleTimeFail(String errorMessage) {

            }
        });
        initView();
        init();
        loadIndex();
        // 隐藏分享按钮
        mIvShare.setVisibility(View.GONE);
        // onDestroyView sets the handler to null, so it is recreated here when the view is built
        // again.
        if (mLastHandler == null) {
            mLastHandler = new Handler();
        }
        /**
         * 是否触发红包雨
         */
        new RedRainPresenter(new GetRedRainInfoView() {
            @Override
            public void getRedRainInfoSuccess(GetRedRainInfo data) {
                if (data != null&&data.getActiveDistanceEndTime()>5&&data.getHaveJoined()==0&&data.getActiveId()!=application.getCloseActivityId()) {
                    mGetRedRainInfo = data;
                    lastTime = mGetRedRainInfo.getActiveDistanceEndTime();
                    if (mLastHandler != null) {
                        mLastHandler.postDelayed(mRunnable,0);
                    }
                }
            }

            @Override
            public void getRedRainInfoFail(String errorMessage) {

            }
        }).getRedRainInfo(context,application.getToken(),"home");
    }

    /**
     * 主页下红包雨倒计时
     */
    private Handler mLastHandler = new Handler();
    /**
     * Each tick lowers both counters by one second. Once lastTime reaches the activity's between
     * time plus 5, it opens the rain screen if the fragment is visible and stops rescheduling; if
     * the fragment is not visible at that point, the countdown simply ends. For example, starting
     * at 100 with a between time of 30, it fires on the tick that brings lastTime to 35.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {

            Log.e("ZYS","主页下红包雨倒计时"+lastTime);
            --lastTime;
            if (mGetRedRainInfo!=null)
                mGetRedRainInfo.setActiveDistanceEndTime(mGetRedRainInfo.getActiveDistanceEndTime() - 1);
            if (mGetRedRainInfo!=null&&lastTime <= mGetRedRainInfo.getActiveBetweenTime() + 5) {

                if (FirstHomeFragment.this!=null&&FirstHomeFragment.this.isVisible()){
                    Intent intent = new Intent(context, RedPackageRainActivity.class);
                    intent.putExtra("redRain",mGetRedRainInfo);
                    context.startActivity(intent);
                }
            } else {
                mLastHandler.postDelayed(this, 1000);
            }
        }
    };

    /*tab选中监听*/
    TabLayout.OnTabSelectedListener tListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(final TabLayout.Tab tab) {
            currentPosition = tab.getPosition();
            TextView tab_title = (TextView) tab.getCustomView().findViewById(R.id.tab_title);
            tab_title.setTextSize(21);
            if (tab.getCustomView() != null)
                tab.getCustomView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The bottom indicator is updated 20ms later, after TabLayout has applied
                        // its own selection state.
                        tab.getCustomView().findViewById(R.id.view_bottom).setSelected(true);
                    }
                }, 20);
            myTabSelect(currentPosition, titleList.get(currentPosition), titleList);
            //友盟埋点
            if (titleList.get(currentPosition).getScheduleStateText().length() == 3 || TextUtils.equals("即将开场", titleList.get(currentPosition).getScheduleStateText())) {
                String hour = titleList.get(currentPosition).getStartTime().substring(11, 16);
                String[] split = hour.split(":");
                if (split[0] != null) {
                    MobclickAgent.onEvent(context, "today-sale-" + split[0]);
                    Log.e("module: ", "today-sale-" + split[0]);
                }
            } else if (TextUtils.equals("昨日精选", titleList.get(currentPosition).getScheduleStateText())) {
                String hour = titleList.get(currentPosition).getStartTime().substring(11, 16);
                String[] split = hour.split(":");
                if (split[0] != null) {
                    MobclickAgent.onEvent(context, "yesterday-sale-" + split[0]);
                    Log.e("module: ", "yesterday-sale-" + split[0]);
                }
            } else if (TextUtils.equals("明日预告", titleList.get(currentPosition).getScheduleStateText())) {
                String hour = titleList.get(currentPosition).getStartTime().substring(11, 16);
                String[] split = hour.split(":");
                if (split[0] != null) {
                    MobclickAgent.onEvent(context, "tomorrow-sale-" + split[0]);
                    Log.e("module: ", "tomorrow-sale-" + split[0]);
                }
            }

        }

        @Override
        public void onTabUnselected(final TabLayout.Tab tab) {
            TextView tab_title = (TextView) tab.getCustomView().findViewById(R.id.tab_title);
            tab_title.setTextSize(16);
            if (tab.getCustomView() != null)
                tab.getCustomView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tab.getCustomView().findViewById(R.id.view_bottom).setSelected(false);
                    }
                }, 20);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
    /**
     * Number of header rows set in setHeaderData before the NEW_TAB row is appended, which makes
     * it that row's adapter position.
     */
    private int moreLayoutSize = 0;
    private boolean isFirst = true;
    private int index = 0;

    /**
     * 创建时刻表的tabLayout
     *
     * @param getSpecialSaleTimeBean data
     * @return tabLayout rv中的那个
     */
    private TabLayout createTabLayout(GetSpecialSaleTimeBean getSpecialSaleTimeBean) {
        titleList = getSpecialSaleTimeBean.getSeckillScheduleList();
        if (tabLayout==null) {
            tabLayout = (TabLayout) inflater.inflate(R.layout.my_tab_layout, null);
        }

        if (tabLayout == null) return null;
        if (tabLayout.getTabCount() > 0) {
            tabLayout.removeAllTabs();
        }

        tabLayout.removeOnTabSelectedListener(tListener);
        // The default is the current position, overridden by the last slot in state 1. If it stays
        // at -1, getTabAt returns null and the posted runnable only re-attaches the listener.
        int select = this.currentPosition;
        for (int i = 0; i < titleList.size(); i++) {
            GetSpecialSaleTimeItemBean itemBean = titleList.get(i);
            if (itemBean.getScheduleState() == 1) {
                select = i;
            }
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.new_tab_item_time);
            View tabContentView = tab.getCustomView();

            if (tabContentView != null) {
                tabContentView.findViewById(R.id.view_bottom).setSelected(false);
                TextView tab_title = (TextView) tabContentView.findViewById(R.id.tab_title);
                TextView tab_content = (TextView) tabContentView.findViewById(R.id.tab_content);

                // Tab title is characters 11 to 15 of the start time, the same slice used for
                // analytics and the share title.
                String time = itemBean.getStartTime().substring(11, 16);
                tab_title.setText(time);
                tab_content.setText(itemBean.getScheduleStateText());
            }

            // Tabs are added unselected; the selection is applied in the runnable below so that
            // its styling and the listener order are controlled.
            tabLayout.addTab(tab, i, false);
        }

        final TabLayout.Tab tab = tabLayout.getTabAt(select);
        // Runs 10ms later, once the new tabs are laid out. The selected tab is styled by hand
        // because tListener is not attached yet when select() is called.
        tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tab!=null&&!tab.isSelected()) {
                    View tabContentView = tab.getCustomView();
                    if (tabContentView != null) {
                        TextView tab_title = (TextView) tabContentView.findViewById(R.id.tab_title);
                        tab_title.setTextSize(21);
                        tabContentView.findViewById(R.id.view_bottom).setSelected(true);
                    }
                    tab.select();
                }
                tabLayout.addOnTabSelectedListener(tListener);
            }
        }, 10);
        return tabLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        canAutoPlay = false;
        viewLayout = inflater.inflate(R.layout.first_main_home_view, container, false);
        mUnbinder = ButterKnife.bind(this, viewLayout);
        EventBus.getDefault().register(this);
        AppSharePreferenceMgr.put(context, "isAPPFirst", false);
        return viewLayout;
    }

    private void initView() {
        // Shares the current slot, titled with its HH:mm start and using the latest
        // shareScheduleUrl. Any exception while building the dialog is swallowed.
        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (specialSaleTimeItem == null) return;
                try {
                    String shareUrl = shareScheduleUrl;
                    LogUtils.e("shareUrl:" + shareUrl);
                    String startTime = specialSaleTimeItem.getStartTime().substring(11, 16);
                    ShareDialog shareDialog = new ShareDialog(context, "【" + startTime + "场】 央广购物精选特卖", "央广购物全球精选好货，限时限量抢购中！",
                            shareUrl, null, umShareListener, "", false, "", false);
                    shareDialog.show();
                    shareDialog.setSpecialSaleSahre(specialSaleTimeItem);

                } catch (Exception e) {}
            }
        });
        mMVip = application.getMVip();
    }

    /*刷新界面数据*/
    public void loadIndex() {
        tRefresh.setEnableLoadmore(false);
        tRefresh.setBottomView(reallyEmptyBottomView);
        initData();
        installStat();
    }

    /*初始化数据*/
    private void initData() {
        getHeaderData();

        getXpLiveAlertData();
    }

    /*小屏直播提示*/
    private void getXpLiveAlertData() {
        String url = LXConstanUrl.MAIN_ALERT_XPLIVE;
        HashMap<String, String> params = new HashMap<String, String>();
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                    Log.e("MAIN_ALERT_XPLIVE",data);
                    String jsonKey = "liveRoomAnnounceVo";
                    AlertXpliveBean alertXpliveBean = JsonUtil.toBean(data,jsonKey,new TypeToken<AlertXpliveBean>() {
                    }.getType());
                if (alertXpliveBean != null
                        && (alertXpliveBean.getStatus()==1 || alertXpliveBean.getStatus()==0)
                        && !clickXpCloseImg //今日未点击关闭
                         && isCurrentDayShowXPLive()//是否为当前这一天
                        ) {
                    boolean isNow = alertXpliveBean.getStatus()==1?true:false;

                    isXpLiveNow = true;

                    //显示界面
                    alertXpLayout.setVisibility(View.VISIBLE);

                    //参数
                    final String roomId = alertXpliveBean.getRoomId();
                    String roomTitle = alertXpliveBean.getRoomTitle();
                    String startTimeStr = alertXpliveBean.getStartTimeStr();

                    // Uses getView(), so the response must arrive while the fragment's view
                    // exists.
                    TextView tvHint = getView().findViewById(R.id.tv_alert_title);
                    if (TextUtils.isEmpty(alertXpliveBean.getStatusText())){
                        if (isNow) {
                            tvHint.setText("正在直播");
                        } else {
                            tvHint.setText("即将直播");
                        }
                    }else {
                        tvHint.setText(String.valueOf(alertXpliveBean.getStatusText()));
                    }

                    /*标题和内容*/
                    View tvAlertXpContentLayout = getView().findViewById(R.id.tv_alert_xp_content_layout);
                    // A live room shows only its title. An upcoming room shows the title and start
                    // time in a separate layout, and the two layouts are toggled so that only one
                    // is visible.
                    if (isNow) {
                        tvAlertXpContent.setVisibility(View.VISIBLE);

                        tvAlertXpContentLayout.setVisibility(View.GONE);
                        tvAlertXpContent.setText(String.valueOf(roomTitle));
                    } else {
                        tvAlertXpContentLayout.setVisibility(View.VISIBLE);
                        tvAlertXpContent.setVisibility(View.GONE);
                        TextView tvContent = tvAlertXpContentLayout.findViewById(R.id.title_1);
                        TextView tvTime = tvAlertXpContentLayout.findViewById(R.id.time_1);
                        tvContent.setText(String.valueOf(roomTitle));
                        tvTime.setText(String.valueOf(startTimeStr));
                    }

                    // Tapping the banner opens the live screen for the announced room.
                    alertXpLayout.setOnClickListener(new View.OnClickListener() {
                        /*点击进入直播页*/
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, NewTXLiveTVActivity.class);
                            intent.putExtra("roomId", roomId);
                            context.startActivity(intent);
                        }
                    });
                }else {
                    closeXPAlertLayout();
                }
            }

            @Override
            public void fail(String errorMsg) {
                super.fail(errorMsg);
                closeXPAlertLayout();
            }
        }, params);
    }

    /*隐藏小屏直播提示*/
    private void closeXPAlertLayout(){
        alertXpLayout.setVisibility(View.GONE);
        isXpLiveNow = false;
    }

    /*关闭小屏直播提示*/
    public void onCloseXpImageClickListener(View v) {
        clickXpCloseImg = true;
        saveLastClickCloseAlertXPLiveDay();
        closeXPAlertLayout();
    }

    /*头数据,添加tag等操作*/
    private void setHeaderData(String data) {
        if (tRefresh==null)return;
        if (TextUtils.isEmpty(data)) return;
        String jsonKey = "itemList";
        apiSpecialItemList = (ArrayList<ApiSpecialItem>) JsonUtil.toBean(data, jsonKey,
                new TypeToken<ArrayList<ApiSpecialItem>>() {
                }.getType());
        if (apiSpecialItemList != null && apiSpecialItemList.size() > 0) {

            /*嗨选视频处理*/

                int i = -100;
                for (i = 0; i < apiSpecialItemList.size(); i++) {
                    ApiSpecialItem apiSpecialItem = apiSpecialItemList.get(i);
                    if ("tvLive".equals(apiSpecialItem.getItemType())) {
                        if (TextUtils.isEmpty(apiSpecialItem.getItemData())|| TextUtils.equals("[]",apiSpecialItem.getItemData())){
                            apiSpecialItemList.remove(apiSpecialItem);
                            i = -100;
                            break;
                        }
                        ((MainFragmentManager)getActivity()).hasTVLive = true;
                        break;
                    }
                }
                // 没有找到时不做处理
                if (i == apiSpecialItemList.size()) i = -100;
                if (i!=-100){
                    ApiSpecialItem apiSpecialItem = apiSpecialItemList.get(i);
                    try {
                        // Each element keeps the parent's ids, type and sort, and gets its own
                        // JSON. For example, a tvLive entry at index 2 holding 3 elements in a
                        // 5-row list becomes rows 2, 3 and 4, and the list grows to 7. If parsing
                        // fails, the original entry is kept.
                        List<GetTVLivingItemBean> list = JsonUtil.toBean(apiSpecialItem.getItemData(),new TypeToken<List<GetTVLivingItemBean>>() {
                        }.getType());
                        if (list!=null&&list.size()>0){
                            for (int j = 0; j < list.size(); j++) {
                                ApiSpecialItem newApiSpecialItemList = new ApiSpecialItem();
                                newApiSpecialItemList.setItemId(apiSpecialItem.getItemId());
                                newApiSpecialItemList.setSpecialId(apiSpecialItem.getSpecialId());
                                newApiSpecialItemList.setItemType(apiSpecialItem.getItemType());
                                newApiSpecialItemList.setAndroid(apiSpecialItem.getAndroid());
                                newApiSpecialItemList.setItemSort(apiSpecialItem.getItemSort());
                                GetTVLivingItemBean c = list.get(j);
                                String itemData = new Gson().toJson(c);
                                newApiSpecialItemList.setItemData(itemData);
                                if (j==0){
                                    apiSpecialItemList.set(i,newApiSpecialItemList);
                                }else {
                                    apiSpecialItemList.add(i+j,newApiSpecialItemList);
                                }
                            }
                        }
                    }catch (Exception ee){}
                }

            /*嗨选视频处理 end*/

            /*小屏直播处理*/
            if (apiSpecialItemList != null && apiSpecialItemList.size() > 0) {

                int j = -100;
                for (j = 0; j < apiSpecialItemList.size(); j++) {
                    ApiSpecialItem apiSpecialItem1 = apiSpecialItemList.get(j);
                    if ("xiaopinLive".equals(apiSpecialItem1.getItemType())) {
                        if (TextUtils.isEmpty(apiSpecialItem1.getItemData())|| TextUtils.equals("[]",apiSpecialItem1.getItemData())){
                            apiSpecialItemList.remove(apiSpecialItem1);
                            j = -100;
                            break;
                        }
                        break;
                    }
                }
                if (j == apiSpecialItemList.size()) j = -100;
                if (j!=-100){
                    ApiSpecialItem apiSpecialItem1 = apiSpecialItemList.get(j);
                    try {
                        List<HomeXPLivingItemBean> list = JsonUtil.toBean(apiSpecialItem1.getItemData(),new TypeToken<List<HomeXPLivingItemBean>>() {
                        }.getType());
                        if (list!=null&&list.size()>0){
                            for (int k = 0; k < list.size(); k++) {
                                ApiSpecialItem newApiSpecialItemList = new ApiSpecialItem();
                                newApiSpecialItemList.setItemId(apiSpecialItem1.getItemId());
                                newApiSpecialItemList.setSpecialId(apiSpecialItem1.getSpecialId());
                                newApiSpecialItemList.setItemType(apiSpecialItem1.getItemType());
                                newApiSpecialItemList.setAndroid(apiSpecialItem1.getAndroid());
                                newApiSpecialItemList.setItemSort(apiSpecialItem1.getItemSort());
                                HomeXPLivingItemBean c = list.get(k);
                                String itemData = new Gson().toJson(c);
                                newApiSpecialItemList.setItemData(itemData);
                                if (k==0){
                                    apiSpecialItemList.set(j,newApiSpecialItemList);
                                }else {
                                    apiSpecialItemList.add(j+k,newApiSpecialItemList);
                                }
                            }
                        }
                    }catch (Exception ex){
                        closeXPAlertLayout();
                    }
                }
            }
            /*小屏直播处理 end*/
        }

        /*拼装电视频道直播组件*/
        if (apiSpecialItemList != null && apiSpecialItemList.size() > 0) {
            int i = -100;
            for (i = 0; i < apiSpecialItemList.size(); i++) {
                ApiSpecialItem apiSpecialItem = apiSpecialItemList.get(i);
                if ("tvChannelLive".equals(apiSpecialItem.getItemType())) {
                    if (TextUtils.isEmpty(apiSpecialItem.getItemData())|| TextUtils.equals("[]",apiSpecialItem.getItemData())){
                        apiSpecialItemList.remove(apiSpecialItem);
                        i = -100;
                        break;
                    }
                    ((MainFragmentManager)getActivity()).hasTVLive = true;
                    break;
                }
            }
            if (i == apiSpecialItemList.size()) i = -100;
            if (i!=-100){
                ApiSpecialItem apiSpecialItem = apiSpecialItemList.get(i);
                try {
                    GetMulTVLivingItemBean c = JsonUtil.toBean(apiSpecialItem.getItemData(),new TypeToken<GetMulTVLivingItemBean>() {
                    }.getType());
                    List<GetTVLivingItemBean> list = c.getTvGoodsList();
                    if (list!=null&&list.size()>0){
                        for (int j = 0; j < list.size(); j++) {
                            GetTVLivingItemBean getTVLivingItemBean = list.get(j);
                            getTVLivingItemBean.setTvChannelList(c.getTvChannelList());

                            ApiSpecialItem newApiSpecialItemList = new ApiSpecialItem();
                            newApiSpecialItemList.setItemId(apiSpecialItem.getItemId());
                            newApiSpecialItemList.setSpecialId(apiSpecialItem.getSpecialId());
                            newApiSpecialItemList.setItemType(apiSpecialItem.getItemType());
                            newApiSpecialItemList.setAndroid(apiSpecialItem.getAndroid());
                            newApiSpecialItemList.setItemSort(apiSpecialItem.getItemSort());
                            GetTVLivingItemBean c2 = list.get(j);
                            c2.setIndex(j);
                            String itemData = new Gson().toJson(c2);
                            newApiSpecialItemList.setItemData(itemData);
                            if (j==0){
                                apiSpecialItemList.set(i,newApiSpecialItemList);
                            }else {
                                apiSpecialItemList.add(i+j,newApiSpecialItemList);
                            }
                        }
                    }
                }catch (Exception ee){}
            }
        }
        /*拼装电视频道直播组件 end*/

        setTag();
        // popupAd entries are removed before setData, so they never become list rows.
        disposeData();
        myFirstHomeAdapter.setSpecial(true);
        myFirstHomeAdapter.setMain(true);
        // The adapter is told the list is not yet initialised before it receives the new data.
        myFirstHomeAdapter.setInited(false);
        myFirstHomeAdapter.setData(apiSpecialItemList);
        myFirstHomeAdapter.setGoodsNeedRefresh(true);
        myFirstHomeAdapter.setListSpecialGoodsNeedRefresh(true);

        // Recorded before getSpecialTime, so it equals the NEW_TAB row's position once that row is
        // appended.
        moreLayoutSize = apiSpecialItemList.size();
        getSpecialTime();
    }

    /*加tag或占位*/
    private void setTag() {
        if (haveTag) {
            FrameLayout frameLayout = (FrameLayout) tRefresh.getExtraHeaderView();
            if (frameLayout.getChildCount() == 0) {
                tRefresh.addFixedExHeader(LayoutInflater.from(context).inflate(R.layout.place_holder_view_33, null));
            }
            FrameLayout header = tRefresh.getHeader();
            header.setClipChildren(false);
            header.setClipToPadding(false);
        }
    }
    /*处理一些state的数据*/
    private void disposeData() {
        if (apiSpecialItemList != null && apiSpecialItemList.size() > 0) {
            /*弹窗广告*/
            Iterator<ApiSpecialItem> iterator = apiSpecialItemList.iterator();
            while (iterator.hasNext()) {
                ApiSpecialItem next = iterator.next();
                if (next != null) {
                    if ("popupAd".equals(next.getItemType())) {
                        if (myFirstHomeAdapter.getHelp()!=null) {
                            myFirstHomeAdapter.getHelp().showPopupAd(next);
                        }
                        iterator.remove();
                    }
                }
            }
        }
    }

    /*主页面数据*/
    private void getHeaderData() {
        String data = HomeUtil.MAIN_DATA;

        if (TextUtils.isEmpty(data)) {
            final String url = ConstantUrl.URL_INDEX;
            final HashMap<String, String> paramsMap = new HashMap<>();
            if (!Common.isEmpty(application.getToken())){
                paramsMap.put("token", application.getToken());
            }
            paramsMap.put("clientType", "android");
            OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
                @Override
                public void response(final String data) {
                    if (tRefresh==null)return;
                    // The header is finished first, and the data is applied 70ms later on the
                    // refresh layout's queue.
                    stopRefresh();
                    tRefresh.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setHeaderData(data);
                        }
                    }, 70);
                }

                @Override
                public void fail(String errorMsg) {
                    super.fail(errorMsg);
                    stopRefresh();

                }
            }, paramsMap);
        }

    }

    /*获取特卖频道时刻表*/
    private void getSpecialTime() {
        mGetSpecialSaleTimePresenter.getSpecialSaleTime(context);
    }

    /*统计安装*/
    private void installStat() {
        if (!application.isInstalled()) {
            String url = ConstantUrl.URL_APP_INSTALL + "?clientType=android";
            OkHttpUtil.getAsyn(getActivity(), url, new BeanCallback<String>() {
                @Override
                public void response(String result) {
                    application.setInstalled(true);
                }
            });
        }
    }

    /**
     * 顶部导航栏返回顶部
     */
    public void gotoTop(View view) {
        scrollTop();
        if (toTopBtn != null) {
            toTopBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
        if (mLastHandler!=null&&mRunnable!=null) {
            mLastHandler.removeCallbacks(mRunnable);
            mLastHandler = null;
        }
        if (((MainFragmentManager)getActivity()).hasTVLive) {
            try {
                ZQVideoPlayer.releaseAllVideos();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (application.checkConnection()) {
            /*刷新数据*/
            initNetWorkContent();
        } else {
            showNoNetWorkContent();
            tRefresh.setVisibility(View.GONE);
        }
    }



    @Override
    public void onResume() {
        super.onResume();

        mMVip = application.getMVip();
        if (mMVip!=1){
            mIvShare.setVisibility(View.GONE);
        }

        if (!application.checkConnection()) {
            tRefresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * 二维码扫描跳转
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) return;
        Bundle bundle = data.getExtras();
        String scanResult = bundle.getString("result");
        Log.d(TAG, "onActivityResult: scanResult = " + scanResult);

        if (scanResult == null) return;

        int disIndex;
        int commonId = 0;
        int distributionGoodsId = 0;
        try {
            disIndex = scanResult.indexOf("&distributionGoodsId=");
            Log.d(TAG, "onActivityResult: disIndex = " + disIndex);

            if (disIndex != -1) {
                String disSubString = scanResult.substring(disIndex + 21);
                Log.d(TAG, "onActivityResult: distributionGoodsIdString = " + disSubString);
                distributionGoodsId = Integer.parseInt(disSubString);
            }

            String str = "product_detail.html?commonId=";
            // If the prefix is absent, indexOf returns -1 and the start becomes 28. The substring
            // taken from there then usually fails to parse, so commonId stays 0 and the URI path
            // is used.
            int commonIndex = scanResult.indexOf(str) + str.length();
            String commonIdString;
            if (disIndex > 0) {
                commonIdString = scanResult.substring(commonIndex, disIndex);
            } else {
                if (TextUtils.isEmpty(scanResult)) scanResult = "";
                if (scanResult.length() < commonIndex) {
                    return;
                } else {
                    commonIdString = scanResult.substring(commonIndex);
                }
            }
            Log.d(TAG, "onActivityResult: commonIdString = " + commonIdString);
            commonId = Integer.parseInt(commonIdString);
        } catch (NumberFormatException | StringIndexOutOfBoundsException nfex) {
            distributionGoodsId = 0;
        }
        Log.d(TAG, "onActivityResult: commonId = " + commonId);
        Log.d(TAG, "onActivityResult: distributionGoodsId = " + distributionGoodsId);

        if (commonId != 0) {
            Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
            intent.putExtra(GoodDetailsActivity.COMMONID, commonId);
            intent.putExtra(GoodDetailsActivity.DISTRIBUTION_ID, distributionGoodsId);
            startActivity(intent);
        } else {
            // Any text that is not a product link is offered to the system as a URI; if no app can
            // handle it, the exception is swallowed.
            Intent httpintent = new Intent("android.intent.action.VIEW");
            httpintent.setData(Uri.parse(scanResult));
            try {
                startActivity(httpintent);
            } catch (ActivityNotFoundException e) {
            }

        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionHelper.USE_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                startActivityForResult(intent, 0);
            } else {
                TToast.showShort(getContext(), context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_home_homefragment0));
            }

        }
    }

    /**
     * Posted seckill events trigger a full reload, the same as a pull-down but without the header
     * animation.
     */
    public void onEventMainThread(HomeSeckillEvent event) {
        loadIndex();
    }

    /**
     * Passes the chosen city to the adapter's helper and then clicks its title view; any failure,
     * such as a missing helper, is swallowed.
     */
    public void onEventMainThread(CityEventBean bean) {
        try {
            if (myFirstHomeAdapter.getHelp()!=null)
            myFirstHomeAdapter.getHelp().setClickCity(bean.getM());
            myFirstHomeAdapter.getHelp().getTitleView().performClick();
        }catch (Exception e){}
    }
    /*分享回调*/
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
            } else {
                TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

    };
    private Handler handler = new Handler();
    private int num = 0;
    private boolean isScrolling;
    private int moveHeight;
    /**
     * Set before each sale request and cleared by both the success and failure callbacks;
     * onLoadMore ignores pulls while it is set.
     */
    private boolean isSpecialListIsLoading;//记录正常加载时，是否正在加载中
    /**
     * Receiver for the tag header's height and state, set by setOnScrollValueY. The tag branches
     * use it when haveTag is true.
     */
    private OnScrollValueY onScrollValueY;
    private boolean canAutoPlay = false;
    /**
     * Enables the tag header. It is read by initTRefresh and setTag, so it must be set through
     * haveTag() before onActivityCreated.
     */
    private boolean haveTag;
    /**
     * Index of the selected slot. It stays at -1 until the schedule arrives, and onLoadMore
     * increments it to move to the next slot.
     */
    private int currentPosition = -1;
    private boolean isMoveTop;
    private boolean isIconShowing = false;

    //监听
    public interface OnScrollValueY{
        void withTopHeight(int height);
        void onFingerlift(boolean isUp,int height);
        void changeStatus(boolean isTop);
        void hide(boolean isHidden, int valueY);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //同步给newHomeFragment
        newHomeFragment.setUserVisibleHint(isVisibleToUser);
    }

    private NewHomeFragment newHomeFragment;


    public void setNewHomeFragment(NewHomeFragment newHomeFragment) {
        this.newHomeFragment = newHomeFragment;
    }

    /**
     * While the tab bar is pinned and the membership value is non-zero, the share icon slides down
     * from -150px to its place over 200ms.
     */
    private void shareIconOn() {
        if (isTopTabShow()&&application.getMVip()!=0){
            mIvShare.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(mIvShare, "translationY", -150f, 0f);
            animator.setDuration(200);
            animator.start();
        }
    }
    /**
     * Parks the icon at -300px and hides it. The translation check skips the work when it is
     * already parked.
     */
    private void shareIconOff() {
        if (isTopTabShow()&&application.getMVip()!=0) {
            if (mIvShare.getTranslationY() != -300f) {
                mIvShare.setTranslationY(-300f);
                mIvShare.setVisibility(View.GONE);
            }

        }
    }

    /*回到顶部*/
    private void scrollTop() {
        if (myRecyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) myRecyclerView.getLayoutManager();
            TopSmoothScroller topSmoothScroller = new TopSmoothScroller(context);
            topSmoothScroller.setTargetPosition(0);
            layoutManager.startSmoothScroll(topSmoothScroller);
        }
    }
    /*判断是否需要显示回到顶部按钮*/
    private boolean isNeedScrollTop() {
        if (myFirstHomeAdapter == null) return false;
        List<Object> items = myFirstHomeAdapter.getData();
        if (items == null || items.size() == 0) return false;
        Object firstItem = items.get(0);
        if (myRecyclerView == null) return false;
        LinearLayoutManager layoutManager = (LinearLayoutManager) myRecyclerView.getLayoutManager();
        int index = layoutManager.findFirstVisibleItemPosition();
        if (items.size() > index) {
            if (firstItem != items.get(index)) return true;
            else return false;
        }
        return false;
    }

    public void setNoRefreshDataListener(NoRefreshListener noListener) {
        this.noListener = noListener;
    }

    /*回调当普通状态无数据时*/
    public interface NoRefreshListener{
        void noData();
    }

    /*没有网络连接时回调*/
    public void noNetConnect() {
    }

    /**
     * 获取当前时间，精确到天
     *
     * @return
     */
    private String getCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date(System.currentTimeMillis());
        String date = formatter.format(curDate).toString();
        return date;
    }
    /***
     * 将上次点击关闭小屏直播提示的日期存入到Sharepreference中
     */
    public void saveLastClickCloseAlertXPLiveDay() {
        SharedPreferences sPreferences = MyShopApplication.getInstance().getSysInitSharedPreferences();
        String s = getCurrentTime();
        sPreferences.edit().putString("CURRENTDAY", String.valueOf(s)).apply();
    }
    /***
     * 判断当天小屏直播提示是否需要显示
     *
     * @return true代表需要显示，false代表不显示
     */
    public boolean isCurrentDayShowXPLive() {
        SharedPreferences sPreferences = MyShopApplication.getInstance().getSysInitSharedPreferences();
        String currentTime = getCurrentTime();
        if (currentTime != null) {
            String s = sPreferences.getString("CURRENTDAY", "");
            return  !currentTime.equals(s);
        } else {
            return false;
        }
    }

    /**
     * Starts a pull-down refresh programmatically, which runs onRefresh and reloads from page 1.
     */
    public void onEventMainThread(HomeRefreshEvent event) {
        try {
            MyShopApplication.getInstance().setHometvTag(false);
            if (tRefresh!=null){
                tRefresh.startRefresh();
                Log.e("ZYS","ewewewewew");
            }
        }catch (Exception e){

        }
    }

    /**
     * 导航栏点击回调
     */
    public interface OnHomeClickListener {
        void clickHome();
    }

    public void setOnHomeClickListener(OnHomeClickListener l) {
        listener = l;
    }

    public void setOnScrollValueY(OnScrollValueY l) {
        onScrollValueY = l;
    }

    /**
     * Must be called before onActivityCreated, because initTRefresh reads the flag once when it
     * builds the header view.
     */
    public void haveTag(boolean tag) {
        haveTag = tag;
    }
}
