/*
 * Loads and shows one promotional topic page, shares it, and starts a red-envelope rain game when
 * its countdown ends. The page address comes either from a view-intent link carrying a specialId
 * query parameter or from the "url" extra. initData posts to that address and parses the
 * "itemList" array. It splits each live-broadcast module into one row per entry before handing the
 * list to MyFirstHomeAdapter, and reads the "special" object for the title and share data. Sharing
 * needs mSpecialId from a finished load. A one-second Handler countdown, started by
 * RedRainPresenter, opens RedPackageRainActivity. The pause, resume, back and destroy hooks act on
 * the video players only when hasTVLive was set during parsing.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.ApiSpecialItem;
import net.selrozo.b2b2c.android.bean.GetShortUrlBean;
import net.selrozo.b2b2c.android.bean.HomeXPLivingItemBean;
import net.selrozo.b2b2c.android.bean.ItemData;
import net.selrozo.b2b2c.android.bean.Special;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.GetInvitationCodeBean;
import net.selrozo.b2b2c.android.ui.community.view.GetInvitationCodeView;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetMulTVLivingItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingItemBean;
import net.selrozo.b2b2c.android.ui.redpackage.GetRedRainInfo;
import net.selrozo.b2b2c.android.ui.redpackage.GetRedRainInfoView;
import net.selrozo.b2b2c.android.ui.redpackage.RedPackageRainActivity;
import net.selrozo.b2b2c.android.ui.redpackage.RedRainPresenter;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQMediaManager;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQUtils;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQVideoPlayer;
import net.selrozo.b2b2c.android.util.AppLinkUtils;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LogUtils;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.jx.utils.JXPermissionUtil;
import net.selrozo.b2b2c.newcnr.MyFirstHomeAdapter;
import net.selrozo.b2b2c.newcnr.rvbottomview.HomePullHeaderView;
import net.selrozo.b2b2c.newcnr.widget.MyLinearLayoutManager;

import okhttp3.Call;

/**
 * 专题 活动页
 */

public class SpecialActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.tvTitle)
    TextView mTvLayoutTitle;
    @BindView(R.id.layoutSearch)
    RelativeLayout mLayoutSearch;
    @BindView(R.id.ivMsg)
    ImageView mIvShare;
    @BindView(R.id.myRecyclerView)
    RecyclerView myRecyclerView;
    @BindView(R.id.t_refresh)
    TwinklingRefreshLayout tRefresh;
    @BindView(R.id.img_empty_logo)
    ImageView imgEmptyLogo;
    @BindView(R.id.tv_empty_title)
    TextView tvEmptyTitle;
    @BindView(R.id.tv_empty_body)
    TextView tvEmptyBody;
    @BindView(R.id.btn_choose)
    Button mBtnChoose;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.toTopBtn)
    Button toTopBtn;
    /**
     * Created on the first successful share and reused afterwards, so later shares keep the first
     * title, text and image; only the copy link is refreshed.
     */
    private ShareDialog mShareDialog;
    /**
     * Filled from the "special" object of the last load; startShareSpecial reads its share title,
     * description and image, with a fallback for each that is empty.
     */
    private Special mSpecial;
    /**
     * Used as the page title and as the share title when the topic has no share title of its own.
     */
    private String mSpecialDesc;
    /**
     * Must exist before initView runs, because initView asks this presenter for the invitation
     * code.
     */
    private CommunityPresenter mGetInvitationCodePresenter;

    /**
     * Hides the button at once rather than waiting for the scroll-idle check in the scroll
     * listener to hide it.
     */
    public void gotoTop(View v)
    {
        scrollTop();
        if (toTopBtn!=null)toTopBtn.setVisibility(View.GONE);
    }

    /**
     * The cast requires the manager installed in initView to be a LinearLayoutManager; a fresh
     * scroller is built for each call and aimed at position 0.
     */
    private void scrollTop() {
        if (myRecyclerView==null)return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) myRecyclerView.getLayoutManager();
        TopSmoothScroller topSmoothScroller = new TopSmoothScroller(context);
        topSmoothScroller.setTargetPosition(0);
        layoutManager.startSmoothScroll(topSmoothScroller);
    }

    /**
     * 顶部置顶的滑动速度控制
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
    private MyFirstHomeAdapter myFirstHomeAdapter;
    /**
     * Gates the idle-state check in onCreate's scroll listener; while false the back-to-top button
     * is left as it is.
     */
    private boolean isVisibleGoTopBtn = true;
    @Override
    protected void setView() {
        setContentView(R.layout.activity_special);
    }

    /**
     * Empty until onCreate fills it from the link or the "url" extra; every load and refresh posts
     * to this address.
     */
    private String url = "";
    /**
     * -100 means no topic has been loaded yet; startShareSpecial refuses to share while it holds
     * this value.
     */
    private int mSpecialId = -100;
    /**
     * Seconds left in the red-rain countdown, copied from the server's remaining time and reduced
     * by one on each tick of mRunnable.
     */
    private long lastTime = 0;
    /**
     * Set when a "tvLive" or "tvChannelLive" module with data is found; the lifecycle hooks touch
     * ZQVideoPlayer only when it is true.
     */
    private boolean hasTVLive = false;
    /**
     * Resolves the page address, wires the refresh and scroll listeners, and starts the first load
     * through initView. It then asks for red-rain info. Any exception while reading the intent
     * finishes the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            if (getIntent() != null){
                // Link case: the specialId query value goes through Integer.parseInt, so a missing
                // or non-numeric value throws and lands in the catch. For example, specialId=12
                // gives URL_INDEX_SPECIAL + "?specialId=12".
                if (TextUtils.equals(Intent.ACTION_VIEW, getIntent().getAction())) {
                    ActivityManager mAm = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    // Brings this activity's task to the foreground when it was opened from a
                    // link.
                    mAm.moveTaskToFront(getTaskId(), 1);
                    String specialId = getIntent().getData().getQueryParameter("specialId");
                    url = ConstantUrl.URL_INDEX_SPECIAL + "?specialId=" + Integer.parseInt(specialId);
                } else {
                    // In-app case: the caller passes the full address and an optional serialized
                    // ItemData.
                    url = getIntent().getStringExtra("url");
                    mItemData = (ItemData) getIntent().getSerializableExtra("itemData");
                }
            }else{
                finish();
            }
        }catch (Exception e){
            finish();
        }

        // On success only a non-empty code is stored in the application; a failure is ignored.
        mGetInvitationCodePresenter = new CommunityPresenter(new GetInvitationCodeView() {
            @Override
            public void getInvitationCodeSuccess(GetInvitationCodeBean getInvitationCodeBean) {
                if (getInvitationCodeBean != null && !TextUtils.isEmpty(getInvitationCodeBean.getInvitationCode())) {
                    application.setInvitationCode(getInvitationCodeBean.getInvitationCode());
                }
            }

            @Override
            public void getInvitationCodeFail(String msg) {

            }
        });

        // A pull-down refresh repeats the full load through initData, replacing the adapter's rows
        // when the new list is non-empty.
        tRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initData();
        }});
        // Runs after the presenter above is created, because initView calls getInvitationCode on
        // it.
        initView();

        // A rain is kept only when more than 5 seconds remain before it ends and the user has not
        // joined. A rain whose id matches the one the application recorded as closed is skipped.
        // The countdown then starts with the first tick one second later.
        new RedRainPresenter(new GetRedRainInfoView() {
            @Override
            public void getRedRainInfoSuccess(GetRedRainInfo getRedRainInfo) {
                if (getRedRainInfo != null && getRedRainInfo.getActiveDistanceEndTime() > 5 && getRedRainInfo.getHaveJoined() == 0) {
                    if (getRedRainInfo.getActiveId()==application.getCloseActivityId())return;
                    mGetRedRainInfo = getRedRainInfo;
                    lastTime = mGetRedRainInfo.getActiveDistanceEndTime();
                    if (mLastHandler != null)
                        mLastHandler.postDelayed(mRunnable, 1000);
                }
            }

            @Override
            public void getRedRainInfoFail(String msg) {

            }
        }).getRedRainInfo(this,application.getToken(),"special");

        try {
            // Stops any player still running from an earlier screen before this list creates its
            // own players.
            ZQVideoPlayer.releaseAllVideos();
        }catch (Exception e){}

        // State 0 is RecyclerView's idle state, so the button's visibility is recalculated only
        // once scrolling stops.
        myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 0&&isVisibleGoTopBtn){
                    boolean needScrollTop = isNeedScrollTop(); //判断是否需要展示回顶部按钮
                    if (needScrollTop){
                        if (toTopBtn!=null)toTopBtn.setVisibility(View.VISIBLE);
                    }else{
                        if (toTopBtn!=null)toTopBtn.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 判断是否需要展示回顶部按钮
     * @return 置顶置顶为false
     */
    private boolean isNeedScrollTop() {
        // Shows the button when the first visible row is not the same object as the first data
        // item. For example, with 10 items and the first visible position at 3, data.get(3)
        // differs from data.get(0), so it returns true. At position 0 it returns false. An empty
        // adapter or a missing list also gives false.
        if (myFirstHomeAdapter==null)return false;
        boolean b = false;
        List<Object> data = myFirstHomeAdapter.getData();
        if (data==null||data.size()==0)return b;
        Object listObject = data.get(0);
        if (myRecyclerView==null)return false;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) myRecyclerView.getLayoutManager();
        int firstVisibleItemPosition =linearLayoutManager.findFirstVisibleItemPosition();
        if (data.size()>firstVisibleItemPosition&&listObject!=data.get(firstVisibleItemPosition)){
            b = true;
        }
        return b;
    }

    /**
     * Sends the login token only to addresses with the same scheme, host and port as the topic
     * endpoint. Host comparison ignores case. A port left out of both addresses reads as -1 on
     * each side and matches. An address on the same host but under a different scheme is rejected.
     */
    private boolean isSpecialServerUrl(String target) {
        if (TextUtils.isEmpty(target)) return false;
        Uri base = Uri.parse(ConstantUrl.URL_INDEX_SPECIAL);
        Uri uri = Uri.parse(target);
        return base.getHost() != null
                && TextUtils.equals(base.getScheme(), uri.getScheme())
                && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getPort() == uri.getPort();
    }

    private void initView() {
        // The adapter starts with no data; rows arrive later through setData in initData's
        // response.
        myFirstHomeAdapter = new MyFirstHomeAdapter(context, null);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(context);
        myRecyclerView.setLayoutManager(manager);
        myRecyclerView.setAdapter(myFirstHomeAdapter);
        // Keeps only two off-screen rows cached, so rows holding video players are detached soon
        // after they leave the screen.
        myRecyclerView.setItemViewCacheSize(2);
        HomePullHeaderView headerView = new HomePullHeaderView(
                context);
        // Only pull-down refresh is enabled; the page loads in a single request with no paging.
        tRefresh.setEnableLoadmore(false);
        tRefresh.setHeaderView(headerView);

        // When a detached row holds the player whose data sources contain the media currently
        // playing, every video is released so playback does not continue off screen. Any exception
        // from this lookup is swallowed.
        myRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    //得到当前界面的视频控件
                    ZQVideoPlayer videoPlayer = view.findViewById(R.id.zq_video_player);
                    if (videoPlayer != null && ZQUtils.dataSourceObjectsContainsUri(videoPlayer.dataSourceObjects, ZQMediaManager.getCurrentDataSource())) {
                        ZQVideoPlayer.releaseAllVideos();
                    }
                }catch (Exception e){}
            }
        });
        // Loads the page before fetching the invitation code; the two requests do not depend on
        // each other's results.
        initData();
        mGetInvitationCodePresenter.getInvitationCode(context, application.getToken());

    }

    private void initData() {
        // clientType is always sent; the token is added only for a logged-in user and an address
        // that passes isSpecialServerUrl.
        HashMap<String, String> params = new HashMap<>();
        if (!Common.isEmpty(application.getToken()) && isSpecialServerUrl(url))
            params.put("token", application.getToken());
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                // The response can arrive after the activity is gone or before its views are
                // bound; in either case it is dropped.
                if (isAcDestory()||tRefresh==null)return;

                LogHelper.e(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_home_specialactivity1), result);

                // This is a substring test on the raw text. Any other result shows the "data is
                // empty" toast and stops the refresh header.
                if (!TextUtils.isEmpty(result)&&result.contains("itemList")){
                    // Each entry is one module: the type sits in itemType, and its payload is a
                    // JSON string in itemData that is parsed again further down.
                    List<ApiSpecialItem> itemList = JsonUtil.toBean(result, "itemList", new TypeToken<List<ApiSpecialItem>>() {
                    }.getType());
                    // -100 marks that no usable "tvLive" module was found, which skips the
                    // expansion below.
                    int tvListIndex = -100;
                    if (itemList!=null&&itemList.size()>0){
                        // 获取电视直播模块下标 判断是否有电视直播
                        for (int i = 0; i < itemList.size(); i++) {
                            ApiSpecialItem abc = itemList.get(i);
                            if (TextUtils.equals("tvLive",abc.getItemType())) {
                                if(TextUtils.isEmpty(abc.getItemData())||TextUtils.equals("[]",abc.getItemData())){
                                    itemList.remove(abc);
                                    break;
                                }
                                tvListIndex = i;
                                hasTVLive = true;
                                break;
                            }
                        }
                        // 获取对应下标的数据list 并将其元素用自定义Bean展开
                        if (tvListIndex != -100) {
                            ApiSpecialItem abc = itemList.get(tvListIndex);
                            try {
                                List<GetTVLivingItemBean> tempTVLiveLists = JsonUtil.toBean(abc.getItemData(), new TypeToken<List<GetTVLivingItemBean>>() {
                                }.getType());

                                if (tempTVLiveLists != null && tempTVLiveLists.size() > 0) {
                                    for (int i = 0; i < tempTVLiveLists.size(); i++) {
                                        ApiSpecialItem tempApiSpecialItem = new ApiSpecialItem();
                                        tempApiSpecialItem.setItemId(abc.getItemId());
                                        tempApiSpecialItem.setSpecialId(abc.getSpecialId());
                                        tempApiSpecialItem.setItemType(abc.getItemType());
                                        tempApiSpecialItem.setAndroid(abc.getAndroid());
                                        tempApiSpecialItem.setItemSort(abc.getItemSort());
                                        GetTVLivingItemBean item = tempTVLiveLists.get(i);
                                        tempApiSpecialItem.setItemData(new Gson().toJson(item));
                                        if (i == 0) {
                                            itemList.set(tvListIndex, tempApiSpecialItem);
                                        } else {
                                            itemList.add(tvListIndex + i, tempApiSpecialItem);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                    // The small-screen live module is expanded the same way. Unlike the other two
                    // live types it does not set hasTVLive.
                    if (itemList!=null&&itemList.size()>0) {
                        // 小屏直播
                        int tvListXPIndex = -100;
                        // 获取小屏直播模块下标 判断是否有小屏直播
                        for (int i = 0; i < itemList.size(); i++) {
                            ApiSpecialItem abc = itemList.get(i);
                            if (TextUtils.equals("xiaopinLive", abc.getItemType())) {
                                if (TextUtils.isEmpty(abc.getItemData()) || TextUtils.equals("[]", abc.getItemData())){
                                    itemList.remove(abc);
                                    break;
                                }
                                tvListXPIndex = i;
                                break;
                            }
                        }
                        // 获取对应下标的数据list 并将其元素用自定义Bean展开
                        if (tvListXPIndex != -100) {
                            ApiSpecialItem abc = itemList.get(tvListXPIndex);
                            try {
                                List<HomeXPLivingItemBean> tempXPItemData = JsonUtil.toBean(abc.getItemData(), new TypeToken<List<HomeXPLivingItemBean>>() {
                                }.getType());

                                if (tempXPItemData != null && tempXPItemData.size() > 0) {
                                    for (int i = 0; i < tempXPItemData.size(); i++) {
                                        ApiSpecialItem tempApiSpecialItem = new ApiSpecialItem();
                                        tempApiSpecialItem.setItemId(abc.getItemId());
                                        tempApiSpecialItem.setSpecialId(abc.getSpecialId());
                                        tempApiSpecialItem.setItemType(abc.getItemType());
                                        tempApiSpecialItem.setAndroid(abc.getAndroid());
                                        tempApiSpecialItem.setItemSort(abc.getItemSort());
                                        HomeXPLivingItemBean item = tempXPItemData.get(i);
                                        tempApiSpecialItem.setItemData(new Gson().toJson(item));
                                        if (i == 0) {
                                            itemList.set(tvListXPIndex, tempApiSpecialItem);
                                        } else {
                                            itemList.add(tvListXPIndex + i, tempApiSpecialItem);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Here itemData is one object, not an array. Every goods entry in its
                    // tvGoodsList becomes its own row. Each entry receives the module's shared
                    // channel list, and its position i is set as its index before being
                    // serialized.
                    if (itemList!=null&&itemList.size()>0) {
                        // 电视频道分页 每个商品拆成单独一项
                        int tvListTVIndex = -100;
                        // 获取电视频道分页商品模块下标 判断是否有电视直播
                        for (int i = 0; i < itemList.size(); i++) {
                            ApiSpecialItem abc = itemList.get(i);
                            if (TextUtils.equals("tvChannelLive", abc.getItemType())) {
                                if (TextUtils.isEmpty(abc.getItemData()) || TextUtils.equals("[]", abc.getItemData())){
                                    itemList.remove(abc);
                                    break;
                                }
                                tvListTVIndex = i;
                                hasTVLive = true;
                                break;
                            }
                        }
                        // 获取对应下标的数据list 并将其元素用自定义Bean展开
                        if (tvListTVIndex != -100) {
                            ApiSpecialItem abc = itemList.get(tvListTVIndex);
                            try {
                                // A payload that fails to parse or yields null reaches the catch
                                // below, and the module row is left unexpanded.
                                GetMulTVLivingItemBean tempTVLiveLists = JsonUtil.toBean(abc.getItemData(), new TypeToken<GetMulTVLivingItemBean>() {
                                }.getType());
                                List<GetTVLivingItemBean> tvGoodsList = tempTVLiveLists.getTvGoodsList();

                                if (tvGoodsList != null && tvGoodsList.size() > 0) {
                                    for (int i = 0; i < tvGoodsList.size(); i++) {
                                        tvGoodsList.get(i).setTvChannelList(tempTVLiveLists.getTvChannelList());
                                        ApiSpecialItem tempApiSpecialItem = new ApiSpecialItem();
                                        tempApiSpecialItem.setItemId(abc.getItemId());
                                        tempApiSpecialItem.setSpecialId(abc.getSpecialId());
                                        tempApiSpecialItem.setItemType(abc.getItemType());
                                        tempApiSpecialItem.setAndroid(abc.getAndroid());
                                        tempApiSpecialItem.setItemSort(abc.getItemSort());
                                        GetTVLivingItemBean item = tvGoodsList.get(i);
                                        item.setIndex(i);
                                        tempApiSpecialItem.setItemData(new Gson().toJson(item));
                                        if (i == 0) {
                                            itemList.set(tvListTVIndex, tempApiSpecialItem);
                                        } else {
                                            itemList.add(tvListTVIndex + i, tempApiSpecialItem);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                    // The header stops whether or not rows were parsed; an empty list leaves the
                    // adapter's previous rows on screen.
                    tRefresh.finishRefreshing();
                    if (itemList!=null&&!itemList.isEmpty())
                        myFirstHomeAdapter.setData(itemList);
                    // This is a plain substring test on the raw text, like the "itemList" check,
                    // so any occurrence of the word lets parsing of the "special" object go ahead.
                    if (result.contains("special")){
                        // 设置分享数据
                        mSpecial = JsonUtil.toBean(result, "special", Special.class);
                        mSpecialDesc = mSpecial.getSpecialDesc();
                        // The description is used both as the common header title and as the title
                        // bar text. The focus requests that follow target the title view.
                        setCommonHeader(mSpecialDesc);
                        mTvLayoutTitle.setText(mSpecialDesc);
                        mTvLayoutTitle.setFocusable(true);
                        mTvLayoutTitle.setFocusableInTouchMode(true);
                        mTvLayoutTitle.requestFocus();
                        mTvLayoutTitle.requestFocusFromTouch();
                        // Storing the id enables sharing; the analytics event records one view per
                        // successful load, with the id as its label.
                        mSpecialId = mSpecial.getSpecialId();
                        MobclickAgent.onEvent(context, "SpecialCount", "" + mSpecialId);
                    }
                }else{
                    tRefresh.finishRefreshing();
                    TToast.showShort(context,"获取到的数据为空");
                }

            }

            // A failed or errored request only stops the refresh header; no message is shown and
            // existing rows stay.
            @Override
            public void fail(String s) {
                super.fail(s);
                if (tRefresh==null)return;
                tRefresh.finishRefreshing();
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                if (tRefresh==null)return;
                tRefresh.finishRefreshing();
            }
        }, params);
    }

    /**
     * Back: when no main activity exists and this one is on top, the main screen is started before
     * finishing. Otherwise the activity just finishes, the same as onBackPressed without its video
     * handling.
     */
    @OnClick({R.id.ivBack, R.id.ivShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                if(!MyShopApplication.getInstance().hasMainActivity() && AppLinkUtils.isTopActivity(this)){
                    startActivity(new Intent(this, MainFragmentManager.class));
                    finish();
                }else {
                    finish();
                }
                break;
            case R.id.ivShare:
                // Share: without storage permission a notice is shown first. If the application
                // has recorded a permanent denial, the settings dialog opens instead of a request.
                // A grant clears that flag and shares. A denial the system will no longer ask
                // about sets the flag. With permission already granted, sharing starts directly.
                boolean is = JXPermissionUtil.isGrantedPerminssions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!is) {
                    showNotional("权限请求", "获取权限为了能分享相关图片服务");
                }
                if (MyShopApplication.getInstance().getIsWritePerMission()&&!is){
                    showDialogNotionalSetting();
                }else if(!is) {
                    rxPermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {

                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Boolean granted) {
                                    colseNotional();
                                    if (granted) {
                                        MyShopApplication.getInstance().setIsWritePerMission(false);
                                        startShareSpecial();
                                    } else {
                                        boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(SpecialActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                        if (!shouldShowRequestPermissionRationale) {
                                            //用户选择了禁止不再询问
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
                            });

                } else{
                    startShareSpecial();

                }
                break;
        }
    }

    /**
     * Asks the server for a short link and then opens the share dialog. It needs a loaded topic,
     * because mSpecialId is sent as the foreign key with type "3".
     */
    private void startShareSpecial() {

        if (mSpecialId==-100){
            TToast.showShort(this,"分享失败");
            return;
        }
        String shortUrl = ConstantUrl.URL_POST_SPECIAL_SHARE_URL;
        HashMap<String,String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("foreignKey",""+mSpecialId);
        params.put("type","3");
        params.put("clientType","android");
        OkHttpUtil.postAsyn(context, shortUrl, new BeanCallback<String>() {
            @Override
            public void response(String s) {
                LogUtils.e(s);
                // The short link from this response is both the dialog's share target and the
                // address placed on the copy action.
                GetShortUrlBean bean = new Gson().fromJson(s,GetShortUrlBean.class);
                //Share
                String title = mSpecial !=null && !TextUtils.isEmpty(mSpecial.getShareTitle()) ?  mSpecial.getShareTitle() : mSpecialDesc;
                String content = mSpecial !=null && !TextUtils.isEmpty(mSpecial.getShareDesc())?  mSpecial.getShareDesc() : "听说只有长得好看的人才能看到这个分享~";
                UMImage image = mSpecial!=null && !TextUtils.isEmpty(mSpecial.getShareImgUrl())? new UMImage(context, mSpecial.getShareImgUrl()): new UMImage(context,R.drawable.icon_share_pic);

                String url = bean.getShortUrl();
                // Built only once, so a second share reuses the first dialog's content and only
                // updates the copy link below.
                if (mShareDialog==null)
                    mShareDialog = new ShareDialog(context,title,content,url,image,umShareListener,"",false,"",false);
                mShareDialog.show();
                mShareDialog.setTXShare();
                mShareDialog.setShowTopLayout(false);
                mShareDialog.setCopyUrl(bean.getShortUrl());
            }

            @Override
            public void fail(String s) {
                LogUtils.e(s);
                TToast.showShort(SpecialActivity.this,"分享失败");
            }
        },params);
    }

    /**
     * Gives the user a short message for each share outcome: success, error or cancel. Nothing
     * happens on start.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            TToast.showShort(SpecialActivity.this,getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            TToast.showShort(SpecialActivity.this,getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            TToast.showShort(SpecialActivity.this,getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
    };
    /**
     * Filled by the red-rain callback in onCreate and passed whole to RedPackageRainActivity;
     * mRunnable lowers its remaining time on each tick.
     */
    private GetRedRainInfo mGetRedRainInfo;
    private ItemData mItemData;

    /**
     * Set to null in onDestroy after its pending ticks are removed, which is why onCreate checks
     * it before posting.
     */
    private Handler mLastHandler = new Handler();
    /**
     * Each tick lowers both counters by one second. Once lastTime reaches activeBetweenTime + 5,
     * the rain screen opens if this activity is on top, and the countdown stops rescheduling
     * either way. For example, lastTime 100 with activeBetweenTime 30 triggers on the 65th tick,
     * when lastTime becomes 35.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            lastTime-- ;
            if (mGetRedRainInfo!=null)mGetRedRainInfo.setActiveDistanceEndTime(mGetRedRainInfo.getActiveDistanceEndTime() - 1);
            if (mGetRedRainInfo != null && lastTime <= mGetRedRainInfo.getActiveBetweenTime()+5) {
                boolean topActivity = TextUtils.equals(SpecialActivity.class.getSimpleName(), ActivityUtils.getTopActivity().getClass().getSimpleName());
                if (topActivity) {
                    Intent intent = new Intent(SpecialActivity.this, RedPackageRainActivity.class);
                    intent.putExtra("redRain", mGetRedRainInfo);
                    startActivity(intent);
                }
            }else{
                mLastHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Cancels the countdown first so no tick runs on the nulled handler. It then releases the live
     * players when a live module was loaded and stops the adapter helper's video.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLastHandler!=null&&mRunnable!=null){
            mLastHandler.removeCallbacks(mRunnable);
            mLastHandler = null;
        }
        if (hasTVLive){
            try {
                ZQVideoPlayer.releaseAllVideos();
            }catch (Exception e){}
        }
        if (myFirstHomeAdapter!=null&&myFirstHomeAdapter.newHomeShowViewHelper!=null){
            myFirstHomeAdapter.newHomeShowViewHelper.stopPlayTXVideo();
        }
    }

    /**
     * Skips resuming players on the first onResume, which follows creation before anything has
     * been paused.
     */
    private boolean isFirstOpen = true;
    @Override
    protected void onPause() {
        // Pauses the live players when a live module was loaded, and the adapter helper's video in
        // all cases.
        super.onPause();
        if (hasTVLive){
            try {
                ZQVideoPlayer.goOnPlayOnPause();
            }catch (Exception e){}
        }
        if (myFirstHomeAdapter!=null&&myFirstHomeAdapter.newHomeShowViewHelper!=null){
            myFirstHomeAdapter.newHomeShowViewHelper.setVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirstOpen){
            if (hasTVLive){
                try {
                    ZQVideoPlayer.goOnPlayOnResume();
                }catch (Exception e){}
            }
        }
        isFirstOpen = false;
    }

    /**
     * With the main screen missing and this activity on top, it behaves like the back arrow.
     * Otherwise, with a live module loaded, ZQVideoPlayer.backPress is given the key first, and
     * the page closes only when it returns false. An exception from the player leaves the page
     * open.
     */
    @Override
    public void onBackPressed() {
        if(!MyShopApplication.getInstance().hasMainActivity() && AppLinkUtils.isTopActivity(this)){
            startActivity(new Intent(this, MainFragmentManager.class));
            finish();
        }else {
            if (!hasTVLive){
                super.onBackPressed();
            }else{
                try {
                    if (!ZQVideoPlayer.backPress()){//播放器未处理返回键时才关闭页面
                        super.onBackPressed();
                    }
                }catch (Exception e){}
            }
        }
    }

    /**
     * Base-class permission callback; it only writes a log line.
     */
    @Override
    public void onGranted() {
        super.onGranted();
        Log.i("sss","权限被拒绝");
    }

    /**
     * Base-class permission callback; it starts the share request, which still needs a loaded
     * topic id.
     */
    @Override
    public void onDenied() {
        super.onDenied();
        startShareSpecial();
    }
}
