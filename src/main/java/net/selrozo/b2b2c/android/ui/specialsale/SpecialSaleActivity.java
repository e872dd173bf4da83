/*
 * Shows a list of sale sessions as tabs, with the goods of the chosen session in a
 * pull-to-refresh, load-more list. onCreate builds two presenters. The session presenter reports
 * to getSpecialSaleTimeSuccess, which builds the tabs and then requests page 1 of the starting
 * session. The goods presenter reports to an anonymous view that reads the shared fields state,
 * page, isHasMore, needClear, isMostLast and currentViewPagerIndex to decide whether to replace,
 * append or drop each result; loading more past a session's last page moves on to the next
 * session. The share icon shows only when mMVip is 1 and asks for storage write permission before
 * sharing.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.GoodDetailMoreDialog;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;
import net.selrozo.b2b2c.jx.utils.JXPermissionUtil;

public class SpecialSaleActivity extends BaseActivity implements GetSpecialSaleTimeView {
    /**
     * These three values tag which kind of goods request is in flight. Each is set just before a
     * request, so the callbacks know whether to close the loading dialog, end a pull refresh or
     * end a load-more.
     */
    private final static int NORMAL_STATE = 1000;
    private final static int REFRESH_STATE = 1001;
    private final static int LOADMORE_STATE = 1002;
    RelativeLayout big_empty_layout;
    /**
     * Position in specialSaleTimeList of the session whose goods are listed, and normally also the
     * selected tab position. onLoadMore can move it one ahead before the tab follows.
     */
    private int currentViewPagerIndex = 0;
    private SpecialSalePresenter mGetSpecialSaleTimePresenter;
    private List<GetSpecialSaleTimeItemBean> specialSaleTimeList = new ArrayList<>();
    private List<SpecialSaleItemBean> specialSaleList = new ArrayList<>();
    private SpecialSalePresenter mGetSpecialSaleGoodsPresenter;
    /**
     * 1-based page of the current session's goods. It is reset to 1 on refresh, on a tab change
     * and on a move to the next session, and is put back by one when a load-more fails.
     */
    private int page = 1;
    private int state = NORMAL_STATE;
    private SpecialSaleAdapter mSpecialSaleAdapter;
    /**
     * Copied from the latest goods response. When false, the next load-more moves on to the
     * following session instead of doing page++.
     */
    private boolean isHasMore = true;
    private String shareScheduleUrl;//分享地址
    RelativeLayout small_empty_layout;
    /**
     * Set just before code selects a tab, so onTabSelected skips its own request; onTabSelected
     * clears it again.
     */
    private boolean autoSwitch = false;
    /**
     * Set when load-more is asked for on the last session after its final page; the success
     * callback then shows a toast instead of adding items.
     */
    private boolean isMostLast = false;
    /**
     * True when the next goods result belongs to a different session than the items on screen, so
     * the list is emptied and scrolled to the top instead of appended. Every success and failure
     * resets it to false.
     */
    private boolean needClear = false;
    private GoodDetailMoreDialog mDialog;
    /**
     * Read once in onCreate; only the value 1 keeps the share icon and its scroll animation.
     */
    private int mMVip;
    //申请的权限
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //请求状态码
    private static int REQUEST_PERMISSION_CODE = 2;
    @BindView(R.id.btnBack)
    ImageView mBtnBack;
    @BindView(R.id.ll_class)
    LinearLayout mLlClass;
    @BindView(R.id.ivMore)
    ImageView mIvMore;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mXRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.rl_no_network)
    RelativeLayout mRlNoNetwork;
    @BindView(R.id.tvReload)
    TextView mTvReload;
    @BindView(R.id.mainLayout)
    RelativeLayout mMainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they are null before this call.
        ButterKnife.bind(this);
        showNetStateLayout(true);
        mMVip = application.getMVip();
        if (mMVip != 1) {
            mIvShare.setVisibility(View.GONE);
        }
        // On SDK levels above 21, asks at start for both storage permissions when write access is
        // missing. Loading does not wait for the answer.
        if (Build.VERSION.SDK_INT > 21) {
            int permission = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
            }
        }
        mGetSpecialSaleTimePresenter = new SpecialSalePresenter(this);
        // The goods presenter gets its own anonymous view, so goods results are handled apart from
        // session results, which come back to this activity.
        mGetSpecialSaleGoodsPresenter = new SpecialSalePresenter(new GetSpecialSaleView() {
            @Override
            public void getSpecialSaleSuccess(GetSpecialSaleBean bean) {
                // First ends whichever progress display matches the request kind.
                if (state == NORMAL_STATE) {
                    dissMissLoadingDialog();
                } else if (state == REFRESH_STATE) {
                    mXRecyclerView.refreshComplete();
                } else if (state == LOADMORE_STATE) {
                    mXRecyclerView.loadMoreComplete();
                }
                if (bean != null) {
                    // isHasMore still holds the previous response's value here. A load-more with
                    // it false means onLoadMore has already moved on to the next session, so that
                    // session's tab is selected with autoSwitch set; onTabSelected then only
                    // restyles and sends no second request.
                    if (state == LOADMORE_STATE && !isHasMore) {
                        if (currentViewPagerIndex <= specialSaleTimeList.size() - 1) {
                            autoSwitch = true;
                            if (mTabLayout != null && mTabLayout.getTabAt(currentViewPagerIndex) != null) {
                                mTabLayout.getTabAt(currentViewPagerIndex).select();
                            }
                        }
                    }
                    shareScheduleUrl = bean.getShareScheduleUrl();
                    // Updated only after the check above, so that check sees the value that
                    // triggered the move.
                    if (bean.getPageEntity().isHasMore()) {
                        isHasMore = true;
                    } else {
                        isHasMore = false;
                    }
                    List<SpecialSaleItemBean> seckillGoodsCommonList = bean.getSeckillGoodsCommonList();
                    if (seckillGoodsCommonList != null && seckillGoodsCommonList.size() > 0) {
                        small_empty_layout.setVisibility(View.GONE);
                        big_empty_layout.setVisibility(View.GONE);
                        if (mSpecialSaleAdapter == null) {
                            mSpecialSaleAdapter = new SpecialSaleAdapter(context);
                            mXRecyclerView.setAdapter(mSpecialSaleAdapter);
                        }
                        // Refresh and normal loads replace the list. Load-more appends unless the
                        // session changed. Example: session A page 2 appends to A's page 1; after
                        // A runs out, page 1 of B clears the list, adds B's items and scrolls to
                        // 0.
                        if (state == NORMAL_STATE || state == REFRESH_STATE) {
                            specialSaleList.clear();
                        }
                        if (state == LOADMORE_STATE && needClear) {
                            specialSaleList.clear();
                        }
                        // With isMostLast set, onLoadMore left page unchanged and asked for the
                        // same page of the last session again, so the result is dropped and only
                        // the no-more toast is shown.
                        if (!isMostLast) {
                            specialSaleList.addAll(seckillGoodsCommonList);
                            mSpecialSaleAdapter.setSpecialSaleList(specialSaleList);
                            if (needClear) {
                                mXRecyclerView.scrollToPosition(0);
                            }
                            // The no-data footer appears only when the last session has no more
                            // pages.
                            if (!isHasMore&&currentViewPagerIndex == specialSaleTimeList.size() - 1) {
                                mSpecialSaleAdapter.setShowNoData(true);
                            } else {
                                mSpecialSaleAdapter.setShowNoData(false);
                            }
                        } else {
                            TToast.showShort(context, context.getResources().getString(R.string.no_more_datas));
                        }
                    } else if (seckillGoodsCommonList != null && seckillGoodsCommonList.size() == 0) {
                        if (state == LOADMORE_STATE) {
                            if (needClear) {
                                specialSaleList.clear();
                                mSpecialSaleAdapter.setSpecialSaleList(specialSaleList);
                            }
                            TToast.showShort(context, context.getResources().getString(R.string.no_more_datas));
                            small_empty_layout.setVisibility(View.GONE);
                            big_empty_layout.setVisibility(View.GONE);
                        } else {
                            small_empty_layout.setVisibility(View.VISIBLE);
                            big_empty_layout.setVisibility(View.GONE);
                        }
                    }
                }
                // needClear applies only to the one result that follows a session change.
                needClear = false;
            }

            @Override
            public void getSpecialSaleFail(String message) {
                if (state == NORMAL_STATE) {
                    dissMissLoadingDialog();
                } else if (state == REFRESH_STATE) {
                    mXRecyclerView.refreshComplete();
                } else if (state == LOADMORE_STATE) {
                    mXRecyclerView.loadMoreComplete();
                    // Undoes the page++ from onLoadMore, which only happened when isHasMore was
                    // true. Example: a failed request for page 3 puts page back to 2, so the next
                    // load-more asks for 3 again.
                    if (isHasMore) {
                        page--;
                    }
                }
                // No tab was selected after a failed move to the next session, so the index goes
                // back to the selected tab. isHasMore is still false, so the next load-more tries
                // the move again.
                if (state == LOADMORE_STATE && needClear && mTabLayout != null && mTabLayout.getSelectedTabPosition() >= 0) {
                    currentViewPagerIndex = mTabLayout.getSelectedTabPosition();
                }
                needClear = false;
            }
        });
        initView();
        iniListener();
    }

    private void iniListener() {
        mXRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The share icon slides away while the list scrolls and back when it stops, for
                // mMVip 1 only. The visibility checks stop each animation from replaying on every
                // scroll-state change.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mIvShare != null && mIvShare.getVisibility() == View.GONE && mMVip == 1) {
                    shareIconOn();
                } else if (newState != RecyclerView.SCROLL_STATE_IDLE && mIvShare != null && mIvShare.getVisibility() == View.VISIBLE && mMVip == 1) {
                    shareIconOff();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mXRecyclerView.setPullRefreshEnabled(true);
        mXRecyclerView.setLoadingMoreEnabled(true);
        mXRecyclerView.setRefreshProgressStyle(22);
        mXRecyclerView.setLoadingMoreProgressStyle(22);
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // With no sessions loaded there is nothing to request, so only the indicator is
                // ended.
                if (specialSaleTimeList == null || specialSaleTimeList.size() == 0) {
                    mXRecyclerView.refreshComplete();
                    return;
                }
                // A refresh reloads page 1 of the current session and makes load-more usable
                // again.
                isMostLast = false;//重置为可加载更多
                page = 1;
                state = REFRESH_STATE;
                mGetSpecialSaleGoodsPresenter.getSpecialSale(context, application.getToken(), specialSaleTimeList.get(currentViewPagerIndex).getScheduleId(), page);
            }

            @Override
            public void onLoadMore() {
                if (specialSaleTimeList == null || specialSaleTimeList.size() == 0) {
                    mXRecyclerView.loadMoreComplete();
                    return;
                }
                isMostLast = false;
                // Example: with 3 sessions at index 0 and no more pages, page becomes 1, the index
                // becomes 1 and needClear is set. At index 2 with no more pages, isMostLast is set
                // and page stays as it is.
                if (isHasMore) {
                    page++;
                } else {
                    if (currentViewPagerIndex == specialSaleTimeList.size() - 1) {
                        isMostLast = true;
                    } else {
                        page = 1;
                        currentViewPagerIndex += 1;
                        needClear = true;
                    }
                }
                state = LOADMORE_STATE;
                // Guards the list lookup before sending the request for the chosen session and
                // page.
                if (currentViewPagerIndex < specialSaleTimeList.size()) {
                    mGetSpecialSaleGoodsPresenter.getSpecialSale(context, application.getToken(), specialSaleTimeList.get(currentViewPagerIndex).getScheduleId(), page);
                }
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab's title is shown at size 21 and an unselected one at 16; both
                // use the tab's custom view.
                View customView = tab.getCustomView();
                TextView tv = (TextView) customView.findViewById(R.id.tab_title);
                tv.setTextSize(21);
                currentViewPagerIndex = tab.getPosition();
                // A tab change switches session, so the result must replace the list rather than
                // append to it.
                needClear = true;
                isMostLast = false;
                // A user tap requests page 1 in NORMAL_STATE. A selection made by code with
                // autoSwitch set sends nothing here, because the code that selected it sends the
                // request or already has the result.
                if (!autoSwitch) {
                    page = 1;
                    state = NORMAL_STATE;
                    mGetSpecialSaleGoodsPresenter.getSpecialSale(context, application.getToken(), specialSaleTimeList.get(currentViewPagerIndex).getScheduleId(), page);
                }
                autoSwitch = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tv = (TextView) customView.findViewById(R.id.tab_title);
                tv.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initView() {
        // Hides btnMore. The adapter is made here so the goods callbacks can fill it at once. The
        // session list is then requested while the loading dialog shows.
        btnMore.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mXRecyclerView.setLayoutManager(linearLayoutManager);
        mSpecialSaleAdapter = new SpecialSaleAdapter(context);
        mXRecyclerView.setAdapter(mSpecialSaleAdapter);
        mGetSpecialSaleTimePresenter.getSpecialSaleTime(this);
        showLoadingDialog(this);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_special_sale);
    }

    @OnClick({R.id.btnBack, R.id.ivMore, R.id.iv_share, R.id.tvReload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                mSwipeBackHelper.backward();
                break;
            case R.id.ivMore:
                // Builds the more dialog anchored to mIvMore.
                mDialog = new GoodDetailMoreDialog(context, application, mIvMore);
                break;
            case R.id.iv_share:
                //动态获取权限
                //已授权则直接分享
                boolean grantedPerminssions = JXPermissionUtil.isGrantedPerminssions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!grantedPerminssions) {
                    showNotional("权限请求", "获取权限为了能分享相关图片服务");
                }
                if (MyShopApplication.getInstance().getIsWritePerMission() && !grantedPerminssions) {
                    showDialogNotionalSetting();
                } else {
                    if (!grantedPerminssions) {
                        rxPermissions
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean granted) {
                                        colseNotional();
                                        // On a grant the refusal flag is cleared so later taps
                                        // request normally, then sharing starts.
                                        if (granted) {//申请成功
                                            MyShopApplication.getInstance().setIsWritePerMission(false);
                                            ivShare();
                                        } else {//未取得授权
                                            // A refusal with no rationale to show means the system
                                            // will not prompt again, so the flag sends the next
                                            // tap to the settings dialog.
                                            if (!ActivityCompat.shouldShowRequestPermissionRationale(SpecialSaleActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                MyShopApplication.getInstance().setIsWritePerMission(true);

                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                })
                        ;
                    } else {
                        ivShare();
                    }
                }
                break;
            case R.id.ll_class:
                TToast.showShort(this, "分类");
                break;
            case R.id.tvReload:
                // Reloads the session list from the no-network panel.
                mGetSpecialSaleTimePresenter.getSpecialSaleTime(this);
                break;
        }
    }

    /**
     * Shows a toast for each share outcome, and logs the error message when a share fails.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        //分 享成功
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Both branches are empty, so every platform shows the same success toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
            } else {
            }
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
        }

        //分 享失败
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        //分 享取消
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
    };

    private void ivShare() {
        // Sharing needs a session for its title, so nothing happens before the sessions load.
        if (specialSaleTimeList == null || specialSaleTimeList.size() == 0) {
            return;
        }
        // The link comes from the latest goods response, so it follows whichever session was last
        // loaded. It stays null until a response has set it.
        String shareUrl = shareScheduleUrl;
        LogUtils.e("shareUrl:" + shareUrl);
        String startTime = specialSaleTimeList.get(currentViewPagerIndex).getStartTime();
        // Takes the five characters at indexes 11 to 15 of the start time for the title. A start
        // time shorter than 16 characters throws StringIndexOutOfBoundsException.
        String substring = startTime.substring(11, 16);
        ShareDialog shareDialog = new ShareDialog(context, "【" + substring + "场】 星河商城精选特卖", "星河商城全球精选好货，限时限量抢购中！", shareUrl, null, umShareListener, "", false, "", false);
        shareDialog.show();
        // The current session's bean is passed to the dialog after it is shown.
        shareDialog.setSpecialSaleSahre(specialSaleTimeList.get(currentViewPagerIndex));
    }

    @Override
    public void getSpecialSaleTimeSuccess(GetSpecialSaleTimeBean bean) {
        dissMissLoadingDialog();
        if (bean != null) {
            List<GetSpecialSaleTimeItemBean> seckillScheduleList = bean.getSeckillScheduleList();
            if (seckillScheduleList != null && seckillScheduleList.size() > 0) {
                specialSaleTimeList = seckillScheduleList;
                showNetStateLayout(true);
                for (int i = 0; i < seckillScheduleList.size(); i++) {
                    GetSpecialSaleTimeItemBean itemBean = seckillScheduleList.get(i);
                    int scheduleState = itemBean.getScheduleState();

                    TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_special_sale);
                    mTabLayout.addTab(tab, i, false);
                    if (scheduleState == 1) {
                        currentViewPagerIndex = i;
                    }
                    View customView = tab.getCustomView();
                    TextView tv_title = (TextView) customView.findViewById(R.id.tab_title);
                    TextView tv_content = (TextView) customView.findViewById(R.id.tab_content);
                    String startTime = itemBean.getStartTime();
                    String substring = startTime.substring(11, 16);
                    tv_title.setText(substring);
                    String scheduleStateText = itemBean.getScheduleStateText();
                    tv_content.setText(scheduleStateText);
                }
                // Waits 100 ms after the tabs are built, then selects the starting tab and loads
                // its goods from page 1; the selection itself sends no request.
                mTabLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mTabLayout != null && mTabLayout.getTabAt(currentViewPagerIndex) != null) {
                            autoSwitch = true;
                            mTabLayout.getTabAt(currentViewPagerIndex).select();
                        }
                        page = 1;
                        state = NORMAL_STATE;
                        mGetSpecialSaleGoodsPresenter.getSpecialSale(context, application.getToken(), specialSaleTimeList.get(currentViewPagerIndex).getScheduleId(), page);
                    }
                }, 100);
            } else if (seckillScheduleList != null && seckillScheduleList.size() == 0) {
                showNetStateLayout(true);
                big_empty_layout.setVisibility(View.VISIBLE);
                small_empty_layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getSpecialSaleTimeFail(String message) {
        dissMissLoadingDialog();
        showNetStateLayout(false);
        TToast.showShort(this, message);
    }

    /**
     * true shows the main content and false shows the no-network panel; both hide the two empty
     * layouts. Any exception is ignored, leaving the views as far as they got.
     */
    private void showNetStateLayout(boolean iSshow) {
        try {
            if (iSshow) {
                mRlNoNetwork.setVisibility(View.GONE);
                mMainLayout.setVisibility(View.VISIBLE);
                big_empty_layout.setVisibility(View.GONE);
                small_empty_layout.setVisibility(View.GONE);
            } else {
                mRlNoNetwork.setVisibility(View.VISIBLE);
                mMainLayout.setVisibility(View.GONE);
                big_empty_layout.setVisibility(View.GONE);
                small_empty_layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Makes the icon visible, then slides it from 150 px above its place back to 0 over 200 ms.
     */
    private void shareIconOn() {
        mIvShare.setVisibility(View.VISIBLE);
        ObjectAnimator animator = new ObjectAnimator();
        animator = ObjectAnimator.ofFloat(mIvShare, "translationY", -150, 0);
        animator.setDuration(200);
        animator.start();

    }

    /**
     * Slides the icon 150 px up over 200 ms and hides it only at the end. The listener is added
     * after start but still fires, because the animation ends on a later frame.
     */
    private void shareIconOff() {
        ObjectAnimator animator = new ObjectAnimator();
        animator = ObjectAnimator.ofFloat(mIvShare, "translationY", 0, -150);
        animator.setDuration(200);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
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
     * 权限申请成功回调这里
     */
    @Override
    public void onGranted() {
        super.onGranted();
        // When the base activity reports the permission granted, sharing goes ahead.
        ivShare();
    }

    /**
     * 权限被拒绝回调这里
     */
    @Override
    public void onDenied() {
        super.onDenied();
        // A refusal only logs; no share is started.
        Log.i("share", "分享权限被拒绝");
    }
}
