/*
 * Builds the home screen: a server-driven header, a hot search keyword, unread-message badges and
 * a flash-sale section whose schedule tabs drive a paged goods list. onResume fetches the schedule
 * through mGetSpecialSaleTimePresenter; its success rebuilds two mirrored TabLayouts, the inline
 * mTabLayout and mTabLayout1, which is pinned once the inline bar scrolls under the status strip.
 * initTabLayout then requests page 1 through mGetSpecialSaleGoodsPresenter. Load-more pages
 * through one schedule and, once it runs out, moves on to the next tab. The fields page, state,
 * currentViewPagerIndex, isHasMore, isMostLast, needClear, autoSwitch and isFirst carry that flow
 * between the tab listeners, onLoadMore and the goods callback. A scroll listener fades a white
 * search bar in over the header as the content moves up.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.ApiSpecialItem;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.event.HomeSeckillEvent;
import net.selrozo.b2b2c.android.libzxing.activity.CaptureActivity;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.SearchGoodActivity;
import net.selrozo.b2b2c.android.ui.message.ChatListActivity;
import net.selrozo.b2b2c.android.ui.message.MessageHelper;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleBean;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleTimeBean;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleTimeItemBean;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleTimeView;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleView;
import net.selrozo.b2b2c.android.ui.specialsale.SpecialSaleAdapter;
import net.selrozo.b2b2c.android.ui.specialsale.SpecialSaleItemBean;
import net.selrozo.b2b2c.android.ui.specialsale.SpecialSalePresenter;
import net.selrozo.b2b2c.android.util.AppSharePreferenceMgr;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.xrefresh.XRefreshView;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

public class HomeFragment extends BaseFragment {
    public static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Requested together in onCreateView on API levels above 21 when write access is not yet
     * granted.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * onRequestPermissionsResult reacts only to PermissionHelper.USE_CAMERA, so the result of this
     * storage request gets no handling in this class.
     */
    private static int REQUEST_PERMISSION_CODE = 2;

    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.scroll_view)
    XScrollView scrollView;
    private View viewLayout;

    private FragmentManager fragmentManager;
    private HomeShowViewHelper homeHelper;
    private HomeLoadDataHelper homeLoadDataHelper;

    @BindView(R.id.tv_search_d)
    TextView tvSearchD;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.iv_rich_scan)
    ImageView ivRichScan;
    @BindView(R.id.tv_rich_scan)
    TextView tvRichScan;

    @BindView(R.id.cycleView)
    ImageCycleView cycleView;
    @BindView(R.id.home_search)
    LinearLayout homeSearch;
    @BindView(R.id.home_viewID)
    LinearLayout homeViewID;
    @BindView(R.id.ll_status_bar)
    LinearLayout llStatusBar;
    @BindView(R.id.ll_search_bg_red)
    LinearLayout llSearchBgRed;
    @BindView(R.id.home_search_red)
    LinearLayout  homeSearchRed;
    @BindView(R.id.rl_status_bar)
    RelativeLayout  rlStatusBar;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.ll_goods_class)
    RelativeLayout llGoodsClass;
    @BindView(R.id.rl_unred_flag)
    RelativeLayout rlUnredFlag;
    @BindView(R.id.rl_unred_top_flag)
    RelativeLayout rlUnredTopFlag;
    @BindView(R.id.iv_search_red)
    ImageView  ivSearchRed;
    @BindView(R.id.tv_search_red)
    TextView tvSearchRed;
    @BindView(R.id.iv_goods_class)
    ImageView ivGoodsClass;
    @BindView(R.id.tv_goods_class)
    TextView tvGoodsClass;


    @BindView(R.id.ll_goods_class_ded)
    LinearLayout  llGoodsClassDed;
    @BindView(R.id.ll_im_ded)
    LinearLayout   llImDed;

    @BindView(R.id.to_top_btn)
    Button toTopBtn;
    @BindView(R.id.v_hint)
    View vhint;
    @BindView(R.id.v_hint_red)
    View vhintRed;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.tvReload)
    TextView tvReload;

    @BindView(R.id.tab_layout)
    TabLayout    mTabLayout;
    @BindView(R.id.tab_layout1)
    TabLayout mTabLayout1;

    @BindView(R.id.rv_special_layout)
    RecyclerView mRvSpecialLayout;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.ll_special_sale)
    LinearLayout mLlSpecialSale;

    private Unbinder mUnbinder;

    /**
     * Index into specialSaleTimeList of the schedule whose goods are shown. It is set by
     * initTabLayout to the schedule with state 1, by either tab listener on selection, and by
     * onLoadMore when it advances to the next schedule.
     */
    private int currentViewPagerIndex = 0;
    private SpecialSalePresenter mGetSpecialSaleTimePresenter;
    private SpecialSalePresenter mGetSpecialSaleGoodsPresenter;
    /**
     * One-based page within the current schedule. Tab changes reset it to 1, load-more raises it
     * while isHasMore holds, and a failed load-more lowers it again so the next pull retries the
     * same page.
     */
    private int page = 1;
    /**
     * Tells the goods callback which indicator to stop and whether to replace or append: NORMAL
     * dismisses the loading dialog and replaces the list, REFRESH stops the refresh header,
     * LOADMORE stops the footer and appends.
     */
    private int state = NORMAL_STATE;
    private final static int NORMAL_STATE = 1000;
    private final static int REFRESH_STATE = 1001;
    private final static int LOADMORE_STATE = 1002;
    private SpecialSaleAdapter mSpecialSaleAdapter;

    /**
     * Replaced by the schedule list from the latest successful schedule response; its size bounds
     * currentViewPagerIndex everywhere it is used.
     */
    private List<GetSpecialSaleTimeItemBean> specialSaleTimeList = new ArrayList<>();
    /**
     * Goods collected across all pages of the current schedule; the same list object is handed to
     * the adapter after each append.
     */
    private List<SpecialSaleItemBean> specialSaleList = new ArrayList<>();

    private String keyWord = ""; // 热搜关键字，查询使用
    private String showWord = ""; // 默认展示关键字，仅用于搜索框提示使用
    /**
     * Parsed from the "itemList" key of the index response and passed to
     * HomeLoadDataHelper.indgeJump.
     */
    List<ApiSpecialItem> apiSpecialItemList = new ArrayList<>();
    /**
     * Copied from the last goods page. When it is false, the next load-more advances to the next
     * schedule instead of the next page.
     */
    private boolean isHasMore = true;
    /**
     * Set when load-more finds no further page on the last schedule. The success callback then
     * shows a no-more-data toast instead of appending. Any tab selection clears it.
     */
    private boolean isMostLast = false;
    /**
     * True while code, not the user, selects a tab after load-more crossed into the next schedule.
     * The tab listeners then skip their own page-1 request, because onLoadMore has already asked
     * for it. It is cleared 200 ms after the selection.
     */
    private boolean autoSwitch = false;
    /**
     * Raised whenever the list moves to a different schedule. The success callback then clears the
     * list even during load-more and scrolls the tabs into view. Both callbacks lower it at their
     * end.
     */
    private boolean needClear = false;
    /**
     * Share link taken from the latest goods response and passed to ShareDialog by the share icon.
     */
    private String shareScheduleUrl;
    /**
     * Shared by both tab listeners. When raised, the next onTabSelected in either bar only
     * enlarges the title and lowers the flag, without requesting goods.
     */
    private boolean isFirst = true;
    /**
     * Cached in onResume. The share icon is hidden on resume unless this is 1, and the scroll
     * listener only animates it when application.getMVip() is 1.
     */
    private int mMVip;
    /**
     * Position of the schedule with scheduleState 1. The delayed runnables in initTabLayout select
     * it in both bars.
     */
    private int index =0;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewLayout = inflater.inflate(R.layout.main_home_view, container, false);
        mUnbinder = ButterKnife.bind(this, viewLayout);
        // Paired with the unregister in onDestroyView. HomeSeckillEvent posts arrive in
        // onEventMainThread.
        EventBus.getDefault().register(this);


        if (Build.VERSION.SDK_INT > 21) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE,
                        REQUEST_PERMISSION_CODE);
            }
        }

        // Schedule callback. The section is shown and the tabs rebuilt only for a non-empty list.
        // A null bean or an empty list leaves the section as it was, while a failure hides it.
        mGetSpecialSaleTimePresenter = new SpecialSalePresenter(new GetSpecialSaleTimeView() {
            /**
             * 获取时间表Id
             * */
            @Override
            public void getSpecialSaleTimeSuccess(GetSpecialSaleTimeBean bean) {
                // 获取成功
                if (bean != null) {
                    List<GetSpecialSaleTimeItemBean> seckillScheduleList = bean.getSeckillScheduleList();
                    if (seckillScheduleList != null && seckillScheduleList.size() > 0) {
                        // 显示tab
                        mLlSpecialSale.setVisibility(View.VISIBLE);
                        // The old list is emptied before the field points at the new list from the
                        // bean.
                        specialSaleTimeList.clear();
                        specialSaleTimeList = seckillScheduleList;
                        // Besides building the tabs, initTabLayout issues the first goods request
                        // for the active schedule.
                        initTabLayout(seckillScheduleList);
                    }
                }
            }

            @Override
            public void getSpecialSaleTimeFail(String message) {
                // 获取失败
                mLlSpecialSale.setVisibility(View.GONE);
            }
        });
        // Writes false under "isAPPFirst" in shared preferences every time this view is created.
        AppSharePreferenceMgr.put(context, "isAPPFirst", false);
        // 获取列表
        mGetSpecialSaleGoodsPresenter = new SpecialSalePresenter(new GetSpecialSaleView() {
            @Override
            public void getSpecialSaleSuccess(GetSpecialSaleBean bean) {
                if (state == NORMAL_STATE) {
                    dissMissLoadingDialog();
                } else if (state == REFRESH_STATE) {
                    xrefreshview.stopRefresh();
                } else if (state == LOADMORE_STATE) {
                    xrefreshview.stopLoadMore();
                }
                if (bean != null) {
                    // This check must run before isHasMore is updated below. Example with four
                    // schedules: on tab 1 the last page had no more, so onLoadMore set
                    // currentViewPagerIndex to 2, page to 1 and needClear. When this response
                    // arrives, tab 2 is selected with autoSwitch raised, so its listener only
                    // restyles the tab instead of asking for page 1 again.
                    if (state == LOADMORE_STATE && !isHasMore) { // 上拉
                        if (currentViewPagerIndex <= specialSaleTimeList.size() - 1) {
                            autoSwitch = true;

                            mTabLayout.getTabAt(currentViewPagerIndex).select();
                        }
                    }
                    // 分享链接
                    shareScheduleUrl = bean.getShareScheduleUrl();

                    if (bean.getPageEntity().isHasMore()) {
                        isHasMore = true;
                    } else {
                        isHasMore = false;
                    }
                    List<SpecialSaleItemBean> seckillGoodsCommonList = bean.getSeckillGoodsCommonList();
                    if (seckillGoodsCommonList != null && seckillGoodsCommonList.size() >= 0) {
                        // The adapter is normally created by showSpecialSale during initView; this
                        // creates one only if it is still null.
                        if (mSpecialSaleAdapter == null) {
                            mSpecialSaleAdapter = new SpecialSaleAdapter(context);
                            mRvSpecialLayout.setAdapter(mSpecialSaleAdapter);
                        }
                        // A first load or a tab selection replaces the list rather than appending
                        // to it.
                        if (state == NORMAL_STATE || state == REFRESH_STATE) {
                            specialSaleList.clear();
                        }
                        // A load-more that crossed into a new schedule starts that schedule's list
                        // from scratch.
                        if (state == LOADMORE_STATE && needClear) { // 切换tab
                            specialSaleList.clear();
                        }
                        if (!isMostLast) {
                            specialSaleList.addAll(seckillGoodsCommonList);
                            mSpecialSaleAdapter.setSpecialSaleList(specialSaleList);
                            // Brings the new schedule's tabs to the top of the screen when the
                            // user had already scrolled past them.
                            if (needClear) { // 切换tab
                                scrollToTop(); // 切换tab滚动到顶部
                            }
                            // The no-data footer appears only on the last schedule. On earlier
                            // ones the next pull moves to the following tab instead.
                            if (!isHasMore) { // 没有数据刷新
                                if (currentViewPagerIndex == specialSaleTimeList.size() - 1) { // 最后一个tab
                                    mSpecialSaleAdapter.setShowNoData(true);

                                } else {
                                    mSpecialSaleAdapter.setShowNoData(false);

                                }
                            } else { // 有数据刷新
                                mSpecialSaleAdapter.setShowNoData(false);

                            }
                        } else {
                            TToast.showShort(context,
                                    context.getResources().getString(R.string.no_more_datas));
                        }

                    } else {
                        // A response without a goods list shows the no-more-data toast only during
                        // load-more.
                        if (state == LOADMORE_STATE) {
                            TToast.showShort(context,
                                    context.getResources().getString(R.string.no_more_datas));
                        }
                    }
                }
                needClear = false;
            }

            @Override
            public void getSpecialSaleFail(String message) {
                if (state == NORMAL_STATE) {
                    dissMissLoadingDialog();
                } else if (state == REFRESH_STATE) {
                    xrefreshview.stopRefresh();
                } else if (state == LOADMORE_STATE) {
                    xrefreshview.stopLoadMore();
                    // Keeps page at 1 or higher while undoing the increment from onLoadMore, so
                    // the next pull asks for the same page again.
                    if (page > 1) {
                        page--;
                    }
                }
                needClear = false;
            }
        });

        // Creates homeHelper, which onResume, onPause, onHiddenChanged and onDestroyView all use,
        // and installs the refresh and load-more listeners.
        initView();
        llStatusBar.setVisibility(View.GONE);
        homeSearch.setVisibility(View.VISIBLE);
        mIvShare.setVisibility(View.GONE);

        // 网络失效显示内容
        setNoNetWorkContent(viewLayout);
        // With a connection the header content loads; without one the no-network view replaces the
        // whole refresh container.
        if(application.checkConnection()){
            initNetWorkContent();
        }else{
            showNoNetWorkContent();
            xrefreshview.setVisibility(View.GONE);
        }

        // isAdd true shows the status strip. The share icon slides in when the pinned tab bar is
        // visible, isAdd is false, the icon is hidden and the user's VIP value is 1. It slides out
        // on isAdd while visible.
        scrollView.setOnScrollingListener(new XScrollView.OnScrollingListener(){
            @Override
            public void currentIsScrolling(boolean isAdd) {
                if(isAdd){// 滑动
                    llStatusBar.setVisibility(View.VISIBLE);
                }
                if((mTabLayout1.getVisibility() == View.VISIBLE)  && (!isAdd) && mIvShare.getVisibility() == View.GONE && application.getMVip() == 1){
                    shareIconOn();
                } else if(isAdd && mIvShare.getVisibility() == View.VISIBLE && application.getMVip() == 1) {
                    shareIconOff();
                }
            }
        });
        scrollView.setXScrollViewListener(new XScrollView.XScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                LogUtils.e("x:" + l + "y:" + t + "oldx:" + oldl + "oldy:" + oldt);
                // The pinned bar shows once the inline tab bar's top in window coordinates reaches
                // the bottom of the status strip. Example: a 72 px status bar and a 120 px strip
                // pin it when location[1] is 192 or less, and only if there are schedules.
                int[] location = new int[2];
                mTabLayout.getLocationInWindow(location);
                int i = getStatusBarHeight(context);
                int height = llStatusBar.getHeight();
                if((location[1] <= i + height) && (specialSaleTimeList.size() > 0)){
                    mTabLayout1.setVisibility(View.VISIBLE);
                } else {
                    mTabLayout1.setVisibility(View.GONE);
                }

                // t is the new vertical scroll offset. At 0 the white search background is fully
                // transparent and the default search bar returns.
                if (t <= 0) {  // 未滑动
                    homeSearchRed.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    llStatusBar.setVisibility(View.GONE);
                    homeSearch.setVisibility(View.VISIBLE);
                } else if (t > 0) {
                    // Over the first three status-bar heights the white bar fades in linearly.
                    // Example: statusbarHeight 60 and t 90 give 90/180*255 = 127.5, so the
                    // background alpha is 127 and the strip and search pill alpha is 0.5.
                    if (t <= statusbarHeight * 3) {
                        float alpha = ((float) (t) / (float) (statusbarHeight * 3)) * 255;
                        homeSearchRed.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        homeSearchRed.setVisibility(View.VISIBLE);
                        homeSearch.setVisibility(View.GONE);
                        llStatusBar.setVisibility(View.VISIBLE);
                        llSearchBgRed.setBackgroundResource(R.drawable.new_bg_round_gray);
                        llStatusBar.setAlpha(alpha / 255);
                        llSearchBgRed.setAlpha(alpha / 255);

                        // During the first two status-bar heights the camera icon uses its first
                        // variant and the search hint is black. After that the second camera icon
                        // and the nc_text hint colour are used.
                        if (t <= statusbarHeight * 2) {
                            ivRichScan.setImageResource(R.drawable.nc_icon_camera_black);
                            tvRichScan.setTextColor(context.getResources().getColor(R.color.nc_black));
                            ivMessage.setImageResource(R.drawable.nc_icon_im_black);
                            tvMessage.setTextColor(context.getResources().getColor(R.color.nc_black));
                            ivSearchRed.setImageResource(R.drawable.nc_icon_search_w);
                            tvSearchRed.setHintTextColor(context.getResources().getColor(R.color.nc_black));
                            ivGoodsClass.setImageResource(R.drawable.fenlei_b);
                            tvGoodsClass.setTextColor(context.getResources().getColor(R.color.nc_black));
                        } else {
                            ivRichScan.setImageResource(R.drawable.nc_icon_camera_black_two);
                            tvRichScan.setTextColor(context.getResources().getColor(R.color.nc_black));
                            ivMessage.setImageResource(R.drawable.nc_icon_im_black);
                            tvMessage.setTextColor(context.getResources().getColor(R.color.nc_black));
                            ivSearchRed.setImageResource(R.drawable.nc_icon_search_w);
                            tvSearchRed.setHintTextColor(context.getResources().getColor(R.color.nc_text));
                            ivGoodsClass.setImageResource(R.drawable.fenlei_b);
                            tvGoodsClass.setTextColor(context.getResources().getColor(R.color.nc_black));
                        }
                    } else {
                        // Past three status-bar heights the background stays fully opaque white.
                        homeSearchRed.setBackgroundColor(Color.argb(255, 255, 255, 255));

                        ivRichScan.setImageResource(R.drawable.nc_icon_camera_black_two);
                        tvRichScan.setTextColor(context.getResources().getColor(R.color.nc_black));
                        ivMessage.setImageResource(R.drawable.nc_icon_im_black);
                        tvMessage.setTextColor(context.getResources().getColor(R.color.nc_black));
                        ivSearchRed.setImageResource(R.drawable.nc_icon_search_w);
                        tvSearchRed.setHintTextColor(context.getResources().getColor(R.color.nc_text));
                        ivGoodsClass.setImageResource(R.drawable.fenlei_b);
                        tvGoodsClass.setTextColor(context.getResources().getColor(R.color.nc_black));
                    }
                } else {
                    homeSearchRed.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    homeSearchRed.setVisibility(View.VISIBLE);
                    homeSearch.setVisibility(View.GONE);
                    llStatusBar.setVisibility(View.VISIBLE);
                    llStatusBar.setAlpha((float) 255);
                }
            }
        });
        return viewLayout;
    }

    /**
     * Does nothing unless the inline tab bar is already above the status strip's bottom edge, so a
     * user still reading the header is not moved. Otherwise it scrolls so the tabs sit just under
     * the strip. Example: header 1500 px, head 200 px and strip 120 px scroll to 1580.
     */
    private void scrollToTop() {
        int[] location = new int[2];
        mTabLayout.getLocationInWindow(location);
        int statusBarHeight = getStatusBarHeight(context);
        int height1 = llStatusBar.getHeight();
        if (location[1] < statusBarHeight + height1) {
            int scrollHeight = homeViewID.getHeight() + head.getHeight() - llStatusBar.getHeight();
            scrollView.scrollTo(0, scrollHeight);
        }
    }

    @Override
    public void initNetWorkContent() {
        super.initNetWorkContent();
        xrefreshview.setVisibility(View.VISIBLE);
        loadIndex();
    }

    private void initView() {

        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setPullRefreshEnable(true);
        xrefreshview.setLoadText(context.getResources().getString(R.string.go_to_next_chang));
        xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads header content through loadIndex; the index response in
                // getHeaderData is what stops the refresh header.
                if (application.checkConnection()) {
                    initNetWorkContent();
                } else {
                    showNoNetWorkContent();
                    xrefreshview.setVisibility(View.GONE);
                }
            }
            @Override
            public void onLoadMore(boolean isSilence) {
                if (specialSaleTimeList == null || specialSaleTimeList.size() == 0) {
                    xrefreshview.stopLoadMore();
                }
                if (isHasMore) {
                    page++;
                } else {// 没有数据,切换tablazout
                    if (currentViewPagerIndex < specialSaleTimeList.size() - 1) { // 返回true==没有到达最后一个
                        page = 1;
                          currentViewPagerIndex++;
                        needClear = true;
                    } else { // 到达最后一页
                        isMostLast = true;
                    }
                }
                state = LOADMORE_STATE;
                // Guards the list lookup so an empty schedule list never reaches get().
                if (currentViewPagerIndex < specialSaleTimeList.size()) {
                    mGetSpecialSaleGoodsPresenter.getSpecialSale(context, application.getToken(),
                            specialSaleTimeList.get(currentViewPagerIndex).getScheduleId(), page);
                }
            }
        });
        xrefreshview.setOnScrollToTopLintener(new XRefreshView.OnScrollTopOrButtomListener() {
            @Override
            public void onScrollTopOrButtomListener(boolean canScrollTop, boolean canScrollButtom) {
                // Toggles the back-to-top button against the default search bar according to the
                // scroll borders.
                doOnBorderListener(canScrollTop, canScrollButtom);
            }
        });
        //   横向滑动可以加快加载  优化项
        xrefreshview.setMoveForHorizontal(true);
        // homeHelper renders header sections into homeViewID and drives the banner carousel and
        // text flipper started and stopped on resume, pause and visibility changes.
        homeHelper = new HomeShowViewHelper(getActivity(), homeViewID, cycleView);
        homeLoadDataHelper = new HomeLoadDataHelper(getActivity());

        // 显示限时抢购商品列表
        showSpecialSale();
        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareUrl =  shareScheduleUrl;
                LogUtils.e("shareUrl:" + shareUrl);

                // Characters 11 to 15 of the start time, which is the HH:mm part when the value is
                // formatted as yyyy-MM-dd HH:mm:ss. They label the share title.
                String time = specialSaleTimeList.get(currentViewPagerIndex).getStartTime();
                String substring = time.substring(11, 16);
                ShareDialog dialog = new ShareDialog(context, "【" + substring + "场】 示例商城精选特卖",
                        "示例商城全球精选好货，限时限量抢购中！", shareUrl, null, umShareListener, "", false, "", false);
                dialog.show();
                // The current schedule bean is passed to the dialog after it is shown.
                dialog.setSpecialSaleSahre(specialSaleTimeList.get(currentViewPagerIndex));

            }
        });
    }

    /**
     * 加载首页
     */
    private void loadIndex() {
        // Each call here starts its own asynchronous request or badge update, so they complete in
        // no fixed order.
        initData();
        installStat();
        getKeyWords();
        // Both the default and the faded-in bar carry an unread badge, so each is updated.
        MessageHelper.postUnreadMessageCount(context, vhint);
        MessageHelper.postUnreadMessageCount(context, vhintRed);
    }

    /**
     * The back-to-top button is hidden, and the default search bar shown, only when canScrollTop
     * is true and canScrollButtom is false. Every other combination shows the button and hides
     * that bar.
     */
    private void doOnBorderListener(boolean canScrollTop, boolean canScrollButtom) {

        if (canScrollButtom) {
            toTopBtn.setVisibility(View.VISIBLE);
            homeSearch.setVisibility(View.GONE);
        } else if (canScrollTop) {
            toTopBtn.setVisibility(View.GONE);
            homeSearch.setVisibility(View.VISIBLE);
        } else {
            toTopBtn.setVisibility(View.VISIBLE);
            homeSearch.setVisibility(View.GONE);
        }
    }
    private void initData() {
        getHeaderData();
    }

    /**
     * 获取首页中间部分数据
     */
    private void getHeaderData() {
        String url = ConstantUrl.URL_INDEX;

        HashMap<String, String> hashMap = new HashMap<String, String>();
        // The token is sent only when non-empty, so logged-out users get the anonymous index,
        // while clientType is always sent.
        if (!Common.isEmpty(application.getToken())) {
            hashMap.put("token", application.getToken());
        }
        hashMap.put("clientType", "android");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(final String result) {

                // ButterKnife's unbind clears the bound views, so a response arriving after
                // onDestroyView stops here.
                if(homeViewID == null) return;
                // Existing sections are removed first so repeated loads from resume, refresh or
                // events do not stack copies.
                homeViewID.removeAllViews();

                xrefreshview.stopRefresh();
                // 获取到json对象中的java对象
                apiSpecialItemList = JsonUtil.toBean(result, "itemList",
                            new TypeToken<List<ApiSpecialItem>>(){}.getType());
                HomeLoadDataHelper.indgeJump(homeHelper, apiSpecialItemList, false, head);
            }

            @Override
            public void fail(String errorMsg) {
                super.fail(errorMsg);
                // Same destroyed-view guard as the response path, then the refresh header is
                // stopped so a failed pull does not spin.
                if(homeViewID == null) return;
                xrefreshview.stopRefresh();
            }
        }, hashMap);
    }

    /**
     * 获取特卖时间表
     */
    private void getSpecialTime() {
        mGetSpecialSaleTimePresenter.getSpecialSaleTime(context);
    }

    private void installStat(){
        // Reports the install once. The flag is set only on a successful response, so a failed
        // report is retried on the next loadIndex.
        if(!application.isInstalled()){
            String url = ConstantUrl.URL_APP_INSTALL+"?clientType="+ "android";
            OkHttpUtil.getAsyn(getActivity(), url, new BeanCallback<String>() {
                @Override
                public void response(String result) {
                    application.setInstalled(true);
                }
            });
        }
    }

    /**
     * 获取热搜词
     */
    private void getKeyWords(){
        OkHttpUtil.getAsyn(getActivity(), ConstantUrl.URL_SEARCH_HOT, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                if (tvSearchD == null) return;
                // showWord is only the hint in both search boxes, while keyWord is what the search
                // screen receives for querying.
                showWord = JsonUtil.toString(result,"keywordName");
                keyWord = JsonUtil.toString(result,"keywordValue");
                tvSearchD.setHint(showWord);
                tvSearchRed.setHint(showWord);
            }
        });
    }

    /**
     * 回到顶部
     * @param view
     */
    @OnClick({R.id.to_top_btn})
    public void gotoTop(View view){
        // Posting defers the scroll until pending layout has run, so fullScroll sees the final
        // content height.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(scrollView.FOCUS_UP);   // 滚动到顶部
            }
        });

        // Restores the unscrolled header state at once rather than waiting for the scroll
        // listeners.
        toTopBtn.setVisibility(View.GONE);
        homeSearchRed.setVisibility(View.GONE);
        homeSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Each "Ded" id falls through into the case of its counterpart, so the two header variants
     * share one action per button.
     */
    @OnClick({R.id.llImD,R.id.llGoodsClass,R.id.tvSearchRed,R.id.llScan,R.id.tvSearchD,R.id.llImDed,R.id.llGoodsClassDed,R.id.llScanDed})
    public void search(View view) {
        switch (view.getId()) {
            case R.id.llImDed:
                // 消息
            case R.id.llImD:
                // Opening the chat list requires a logged-in user; otherwise nothing is started
                // here.
                if (ShopHelper.isLogin(getContext())) {
                    Intent ImIntent = new Intent(getActivity(), ChatListActivity.class);
                    startActivity(ImIntent);
                }
                break;
            case R.id.llGoodsClassDed:
                // 分类
            case R.id.llGoodsClass:
                Intent intent = new Intent(context, CategoryActivity.class);
                context.startActivity(intent);
                break;
            case R.id.llScanDed:
            case R.id.llScan:
                // When the camera check fails nothing launches here. onRequestPermissionsResult
                // opens the scanner once the USE_CAMERA grants come back.
                if (PermissionHelper.checkCameraPermission(getContext())) {
                    //扫描二维码
                    Intent intentCapture = new Intent(getContext(), CaptureActivity.class);
                    startActivityForResult(intentCapture, 0);
                }
                break;
            case R.id.tvSearchRed:
            case R.id.tvSearchD:
                // 跳转搜索界面
                Intent searchIntent = new Intent(getActivity(), SearchGoodActivity.class);

                // keyWord is the query value and showWord the text shown in the search box.
                searchIntent.putExtra("keyword", keyWord);
                searchIntent.putExtra("showWord", showWord);
                startActivity(searchIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields that the async callbacks null-check, and unregistering
        // stops HomeSeckillEvent delivery to a destroyed view.
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
        homeHelper.stopTimetramp();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(application.checkConnection()){
            initNetWorkContent();
        }else{
            showNoNetWorkContent();
            xrefreshview.setVisibility(View.GONE);
        }
        if (hidden) {
            homeHelper.stopImageCycle();
            homeHelper.stopTextFlipping();
        } else {
            MessageHelper.postUnreadMessageCount(context, vhint);
            MessageHelper.postUnreadMessageCount(context, vhintRed);
            homeHelper.startImageCycle();
            homeHelper.startTextFlipping();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the share icon for any VIP value other than 1; the scroll listener only brings it
        // back under the same condition.
        mMVip=application.getMVip();
        if(mMVip != 1){
            mIvShare.setVisibility(View.GONE);
        }
        MessageHelper.postUnreadMessageCount(context, vhint);
        MessageHelper.postUnreadMessageCount(context, vhintRed);
        homeHelper.startImageCycle();
        homeHelper.startTextFlipping();
        if(application.checkConnection()){
            initNetWorkContent();
            // 获取时间表
            getSpecialTime();
        }else{
            showNoNetWorkContent();
            xrefreshview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        homeHelper.stopImageCycle();
        homeHelper.stopTextFlipping();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (data == null) return;
        Bundle bundle = data.getExtras();
        String scanResult = bundle.getString("result");
        Log.d(TAG, "onActivityResult: scanResult = " + scanResult);
        if (scanResult == null) {
            return;
        }
        int commonId = 0;
        int distributionGoodsId = 0;
        try {
            // 21 is the length of "&distributionGoodsId=". For text ending
            // "product_detail.html?commonId=123&distributionGoodsId=45", the substring after the
            // marker is "45".
            int i = scanResult.indexOf("&distributionGoodsId=");
            Log.d(TAG, "onActivityResult: disIndex = " + i);
            if (i != -1) {
                String distributionGoodsIdString = scanResult.substring(i + 21);
                Log.d(TAG, "onActivityResult: distributionGoodsIdString = " + distributionGoodsIdString);
                distributionGoodsId = Integer.parseInt(distributionGoodsIdString);
            }
            // 29 is the length of "product_detail.html?commonId=". In the example above,
            // commonIdString is the text between that marker and the "&", i.e. "123". Without the
            // marker, indexOf gives -1 and commonIndex becomes 28.
            int commonIndex = scanResult.indexOf("product_detail.html?commonId=") + 29;
            String commonIdString;
            if (i > 0) {
                commonIdString = scanResult.substring(commonIndex, i);
            } else {
                if (TextUtils.isEmpty(scanResult)) {
                    scanResult = "";
                }
                // Text shorter than commonIndex returns without opening anything.
                if (scanResult.length() < commonIndex) {
                    return;
                } else {
                    commonIdString = scanResult.substring(commonIndex);
                }
            }
            Log.d(TAG, "onActivityResult: commonIdString = " + commonIdString);
            commonId = Integer.parseInt(commonIdString);
        } catch (NumberFormatException | StringIndexOutOfBoundsException ignored) {
            // A failed parse leaves commonId at 0, because it is assigned last, and also zeroes
            // distributionGoodsId, so the browser branch runs.
            distributionGoodsId = 0;
        }
        Log.d(TAG, "onActivityResult: commonId = " + commonId);
        Log.d(TAG, "onActivityResult: distributionGoodsId = " + distributionGoodsId);
        // A non-zero commonId opens goods details with both ids. Otherwise the raw text is opened
        // as a browsable URI, and a missing handler is ignored.
        if (commonId != 0) {
            Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
            intent.putExtra(GoodDetailsActivity.COMMONID, commonId);
            intent.putExtra(GoodDetailsActivity.DISTRIBUTION_ID, distributionGoodsId);// 传递分销id
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri u = Uri.parse(scanResult);
            intent.setData(u);//url为a链接地址
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionHelper.USE_CAMERA) {
            // Both of the first two requested permissions must be granted before the scanner is
            // started.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //扫描二维码
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                startActivityForResult(intent, 0);
            } else {
                TToast.showShort(getContext(), context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_home_homefragment0));
            }
        }
    }


    @OnClick({R.id.tvReload})
    public void onViewClicked() {
        loadIndex();
    }
    /**
     * Posting HomeSeckillEvent reloads the header content; this EventBus delivers methods named
     * onEventMainThread on the main thread.
     */
    public void onEventMainThread(HomeSeckillEvent event) {
        loadIndex();
    }


    /**
     * 显示限时抢购商品列表
     */
    public void showSpecialSale() {
        // Vertical list with a fresh adapter. The goods callback appends to this adapter and
        // recreates it only if it becomes null.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        mRvSpecialLayout.setLayoutManager(layoutManager);
        mSpecialSaleAdapter = new SpecialSaleAdapter(context);
        mRvSpecialLayout.setAdapter(mSpecialSaleAdapter);
    }

    private int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension; 0 is returned when the resource
        // does not exist.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;

    }

    private void initTabLayout(List<GetSpecialSaleTimeItemBean> maps) {
        // Listeners are cleared before tabs are removed and added, so rebuilding neither triggers
        // old handlers nor stacks duplicate listeners. Adding to an empty bar auto-selects tab 0
        // without a request, because no listener is attached yet.
        mTabLayout.clearOnTabSelectedListeners();
        mTabLayout1.clearOnTabSelectedListeners();
        mTabLayout.removeAllTabs();
        mTabLayout1.removeAllTabs();
        // Add tabs dynamically

        for (int i = 0; i < maps.size(); i++) {
            GetSpecialSaleTimeItemBean bean = maps.get(i);
            int scheduleState = bean.getScheduleState();
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setCustomView(R.layout.item_tab_special_sale);
            tab.getCustomView().setSelected(false);
            // If several schedules report state 1, the last one wins.
            if (scheduleState == 1) {
                currentViewPagerIndex = i;
                index =i;
            }
            View customView = tab.getCustomView();
            TextView title = (TextView) customView.findViewById(R.id.tab_title);
            TextView content = (TextView) customView.findViewById(R.id.tab_content);
            title.setText(bean.getStartTime().substring(11,16));
            content.setText(bean.getScheduleStateText());
            mTabLayout.addTab(tab, i);
        }

        for (int i = 0; i < maps.size(); i++) {
            GetSpecialSaleTimeItemBean bean1 = maps.get(i);
            TabLayout.Tab tab1 = mTabLayout1.newTab();
            tab1.setCustomView(R.layout.item_tab_special_sale);
            View customView1 = tab1.getCustomView();
            tab1.getCustomView().setSelected(false);
            TextView title1 = (TextView) customView1.findViewById(R.id.tab_title);
            TextView content1 = (TextView) customView1.findViewById(R.id.tab_content);
            title1.setText(bean1.getStartTime().substring(11,16));
            content1.setText(bean1.getScheduleStateText());
            mTabLayout1.addTab(tab1, i);
        }


        // After 100 ms the inline bar selects index with isFirst raised, so its listener only
        // restyles the tab, and this runnable itself asks for page 1. The pinned bar is selected
        // the same way after 300 ms.
        mTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                isFirst = true;
                mTabLayout.getTabAt(index).select();
                page = 1;
                state = NORMAL_STATE;
                mGetSpecialSaleGoodsPresenter.getSpecialSale(context, application.getToken(),
                        specialSaleTimeList.get(currentViewPagerIndex).getScheduleId(), page);

            }
        },100);
        mTabLayout1.postDelayed(new Runnable() {
            @Override
            public void run() {
                isFirst = true;
                mTabLayout1.getTabAt(index).select();

            }
        },300);
        // On a user selection, the listener records the position, clears isMostLast, raises
        // needClear and, unless autoSwitch is set, requests page 1. It then mirrors the choice
        // into the pinned bar. That tab is then already selected, so re-selecting it there fires
        // only onTabReselected, which does nothing, and the mirroring stops after one hop.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView title = (TextView) customView.findViewById(R.id.tab_title);

                title.setTextSize(21);
                if (isFirst) {
                    isFirst = false;
                    return;
                }
                currentViewPagerIndex = tab.getPosition();
                isMostLast = false;
                needClear = true;
                if (!autoSwitch) {
                    page = 1;
                    state = NORMAL_STATE;
                    mGetSpecialSaleGoodsPresenter.getSpecialSale(context, application.getToken(),
                            specialSaleTimeList.get(currentViewPagerIndex).getScheduleId(), page);
                }
                TabLayout.Tab tabAt = mTabLayout1.getTabAt(currentViewPagerIndex);
                if (tabAt != null) {
                    tabAt.select();
                }
                // Clears autoSwitch after 200 ms, after the listeners in both bars have reacted to
                // the code-driven selection.
                mTabLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        autoSwitch = false;
                    }
                }, 200);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView title = (TextView) tab.getCustomView().findViewById(R.id.tab_title);
                title.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Mirror of the inline listener. Selections in the pinned bar load goods the same way and
        // are copied back into mTabLayout.
        mTabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView title = (TextView) customView.findViewById(R.id.tab_title);
                title.setTextSize(21);
                if (isFirst) {
                    isFirst = false;
                    return;
                }
                currentViewPagerIndex = tab.getPosition();
                isMostLast = false;
                needClear = true;
                if (!autoSwitch) {
                    page = 1;
                    state = NORMAL_STATE;
                    mGetSpecialSaleGoodsPresenter.getSpecialSale(context, application.getToken(),
                            specialSaleTimeList.get(currentViewPagerIndex).getScheduleId(), page);
                }
                TabLayout.Tab tabAt1 = mTabLayout.getTabAt(currentViewPagerIndex);
                if (tabAt1 != null) {
                    tabAt1.select();
                }
                mTabLayout1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        autoSwitch = false;
                    }
                }, 200);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView title = (TextView) tab.getCustomView().findViewById(R.id.tab_title);
                title.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Makes the icon visible, then slides it down from 150 px above its place over 200 ms.
     */
    private void shareIconOn() {
        mIvShare.setVisibility(View.VISIBLE);
        ObjectAnimator shareOn = new ObjectAnimator();
        shareOn = ObjectAnimator.ofFloat(mIvShare,"translationY",-150f, 0f);
        shareOn.setDuration(200);
        shareOn.start();
    }

    /**
     * Slides the icon 150 px up over 200 ms and hides it only when the animation ends. Until then
     * it still counts as VISIBLE to the scrolling listener.
     */
    private void shareIconOff() {
        ObjectAnimator shareOff = new ObjectAnimator();
        shareOff = ObjectAnimator.ofFloat(mIvShare,"translationY",0f, -150f);
        shareOff.setDuration(200);
        shareOff.start();
        shareOff.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                mIvShare.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Share outcome callback for the Umeng share dialog. Success, error and cancel each show their
     * own toast, and errors also log the throwable's message.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
            } else {
            }
            TToast.showShort(context, context.getResources()
                    .getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(context, context.getResources()
                    .getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(context, context.getResources()
                    .getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
    };
}
