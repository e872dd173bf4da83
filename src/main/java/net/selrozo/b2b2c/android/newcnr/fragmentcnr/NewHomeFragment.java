/*
 * Builds the top-level home screen: a header with search, category, live-TV and chat entries,
 * above a tab strip and a pager of home pages. On creation it binds views, fetches a search hint
 * and the tab configuration, and wires a FirstHomeFragment whose scroll callbacks shrink or grow
 * the tab strip between 0 and 33dp. The tab response fills fragmentList and listTitle, which are
 * shared with one lazily built pager adapter. Failed or exceptional tab loads fall back to a pager
 * holding only the first home page, with the strip hidden. Page switches send an analytics event
 * and resume or pause video playback.
 */
package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import com.zenronex.goods.widget.NoScrollViewPager;
import net.selrozo.b2b2c.android.newcnr.beancnr.HomeTagBean;
import net.selrozo.b2b2c.android.ui.community.ui.H5HomeFragment;
import net.selrozo.b2b2c.android.ui.good.SearchGoodActivity;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingItemBean;
import net.selrozo.b2b2c.android.ui.home.CategoryActivity;
import net.selrozo.b2b2c.android.ui.message.ChatListActivity;
import net.selrozo.b2b2c.android.ui.message.MessageHelper;
import net.selrozo.b2b2c.android.ui.tvlive.NewTVLivingListActivity;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQVideoPlayer;
import net.selrozo.b2b2c.android.util.AppSharePreferenceMgr;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.newcnr.HomeUtil;
import net.selrozo.b2b2c.newcnr.NewHomeShowViewHelper;
import net.selrozo.b2b2c.newcnr.rvbottomview.MyHomePagerAdapter;
import net.selrozo.b2b2c.newcnr.util.FragmentFactory;

import okhttp3.Call;

/**
 * Relies on BaseFragment for context, application, setNoNetWorkContent, showNoNetWorkContent and
 * initNetWorkContent.
 */
public class NewHomeFragment extends BaseFragment {
    @BindView(R.id.new_iv_message)
    ImageView newIvMessage;
    @BindView(R.id.new_v_hint_red)
    View newVhintRed;
    @BindView(R.id.new_iv_add_red)
    Button newBtnCameraD;
    @BindView(R.id.new_iv_search_red)
    ImageView newIvSearchRed;
    @BindView(R.id.new_tvSearchRed)
    TextView newTvSearchRed;
    @BindView(R.id.new_ll_search_bgRed)
    LinearLayout newLlSearchBgRed;
    LinearLayout newHomeSearchRed;
    @BindView(R.id.new_tv_message)
    TextView newTvMessage;
    @BindView(R.id.new_rl_status_bar)
    LinearLayout newRlStatusBar;
    @BindView(R.id.tl_new_home_tag)
    TabLayout newHomeTabTag;
    @BindView(R.id.vp_new_home)
    NoScrollViewPager newHomeViewpager;

    /**
     * Tab strip height last requested by the scroll callbacks, kept within 0..dp33;
     * setUserVisibleHint reads it to choose between snapping and animating.
     */
    private int oldHeight = SizeUtils.dp2px(33);
    private int dp33 = SizeUtils.dp2px(33);
    private int dp44 = SizeUtils.dp2px(44);

    private View inflate;
    private Unbinder mUnbinder;

    @BindView(R.id.ic_new_tv_search_red)
    ImageView newIvRichScan;
    @BindView(R.id.tv_new_tv_search_red)
    TextView newTvRichScan;
    @BindView(R.id.new_llScanDed)
    LinearLayout newLlScanDed;
    @BindView(R.id.ic_new_good_07)
    ImageView newIvGoodsClass;
    @BindView(R.id.tv_new_good_07)
    TextView newTvGoodsClass;
    @BindView(R.id.new_llGoodsClassDed)
    LinearLayout newLlGoodsClassDed;
    @BindView(R.id.new_llImDed)
    LinearLayout newLlImDed;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.sc_no_data)
    ScrollView sc_no_data;
    @BindView(R.id.rl_unred_top_flag)
    RelativeLayout newRlUnredTopFlag;
    @BindView(R.id.iv_go_to_tv_list)
    ImageView iv_go_to_tv_list;

    /**
     * Both start empty, so a search opened before the hot-keyword response arrives receives empty
     * strings.
     */
    private String keyWord="";
    private String showWord="";
    /**
     * Flag from the tag response: 1 builds the full tab set, 0 shows only the first home page, and
     * any other value adds no pages.
     */
    private int isAndroid;
    private boolean isHidden;
    private List<HomeTagBean.DatasBean.TabBean> mTabs;
    FirstHomeFragment firstHomeFragment;
    private MyHomePagerAdapter newHomePagerAdapter;
    /**
     * fragmentList and listTitle are parallel (index i is a page and its title), and these same
     * instances go to the adapter, so they are cleared and refilled in place, never replaced.
     */
    private List<Fragment> fragmentList=new ArrayList<>();
    private List<String> listTitle=new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_new_home, container, false);
        // Every bound field used below is null until this bind runs.
        mUnbinder = ButterKnife.bind(this,inflate);
        AppSharePreferenceMgr.put(context,"isAPPFirst",false);
        MobclickAgent.onEvent(context,"home-tab1");
        setNoNetWorkContent(inflate);

        // Offline, the pager is hidden and the no-network content shown, but the keyword and tag
        // requests below are still issued.
        if (application.checkConnection()){
            initNetWorkContent();
        }else {
            showNoNetWorkContent();
            newHomeViewpager.setVisibility(View.GONE);
        }
        getKeyWords();
        initTitleTag();

        // initTitleTag's callbacks and addFirstFragment use firstHomeFragment, which is only
        // assigned here.
        firstHomeFragment=FirstHomeFragment.instance();
        firstHomeFragment.setNewHomeFragment(NewHomeFragment.this);
        firstHomeFragment.setOnHomeClickListener(new FirstHomeFragment.OnHomeClickListener() {
            @Override
            public void clickHome() {
                // The cast assumes the host activity is MainFragmentManager; any other host throws
                // ClassCastException.
                MainFragmentManager activity = (MainFragmentManager) getActivity();
                activity.VipIn();
            }
        });

        firstHomeFragment.setOnScrollValueY(new FirstHomeFragment.OnScrollValueY() {
            private ValueAnimator valueAnimator;


            @Override
            public void hide(boolean isUp, int value) {
            }

            // Clamps the reported height to 0..dp33 and applies it. For example, with dp33 = 99px,
            // 150 becomes 99 and -10 becomes 0. The early return compares the raw value with the
            // current height, before clamping.
            @Override
            public void withTopHeight(int currentHeight) {
                if (currentHeight ==  newHomeTabTag.getHeight()){
                    return;
                }

                if (currentHeight > dp33) {
                    currentHeight = dp33;
                } else if (currentHeight < 0) {
                    currentHeight = 0;
                }

                oldHeight=currentHeight;

                newHomeTabTag.getLayoutParams().height=currentHeight;
                newHomeTabTag.requestLayout();
            }


            // Only records state: oldHeight becomes 0 when white and dp33 otherwise, and the strip
            // itself is not resized here.
            @Override
            public void changeStatus(boolean isWhite) {
                isHidden=isWhite;
                oldHeight=isWhite ? 0 : dp33;
            }


            // Snaps the strip to 0 (zero true) or dp33 over 100ms, and ignores a lift while an
            // earlier snap is still running. HomeUtil.animatorIsStart is set for the snap's
            // duration and cleared in onAnimationEnd.
            @Override
            public void onFingerlift(boolean zero, int move) {
                if (valueAnimator!=null && valueAnimator.isRunning()){
                    return;
                }
                HomeUtil.animatorIsStart=true;
                if (zero){
                    oldHeight=0;
                }else {
                    oldHeight=dp33;
                }

                // Starts from the measured height rather than oldHeight, so a strip left at 40px
                // by withTopHeight animates 40 to 0 or 40 to dp33.
                valueAnimator=ValueAnimator.ofInt(newHomeTabTag.getHeight(),zero ? 0 : dp33);

                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        HomeUtil.animatorIsStart=false;
                    }
                });
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override public void onAnimationUpdate(ValueAnimator animation) {
                        int animatedValue = (int) animation.getAnimatedValue();
                        newHomeTabTag.getLayoutParams().height=animatedValue;
                        newHomeTabTag.requestLayout();
                    }
                });
                valueAnimator.setDuration(100);

                valueAnimator.start();
            }
        });

        // When the first page reports no data, the whole pager is swapped for the no-network view.
        firstHomeFragment.setNoRefreshDataListener(new FirstHomeFragment.NoRefreshListener() {
            @Override
            public void noData() {
                showNoNetWorkContent();
                newHomeViewpager.setVisibility(View.GONE);
            }
        });


        //监听viewPager的移动
        newHomeViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int i1) {

            }

            // Position i is zero-based and event names are one-based, so page 0 sends "home-tab1",
            // the same event sent in onCreateView.
            @Override
            public void onPageSelected(final int i) {
                Integer current = i + 1;
                Log.e("module: ", "home-tab"+current);
                MobclickAgent.onEvent(context,"home-tab"+current);
                // The unbraced if governs the whole try statement. With hasTVLive false, no
                // playback call is made. Otherwise page 0 resumes playback and any other page
                // pauses it, and any exception from the player is swallowed.
                if(((MainFragmentManager) getActivity()).hasTVLive)
                try{
                    if(i == 0){
                        ZQVideoPlayer.goOnPlayOnResume();
                    }else {
                        ZQVideoPlayer.goOnPlayOnPause();
                    }
                }catch (Exception e){

                }
            }

            @Override public void onPageScrollStateChanged(int i) {

            }
        });
        return inflate;
    }

    /**
     * The body's keywordName becomes the visible hint and keywordValue the query passed to the
     * search screen. An empty name keeps the layout's hint but still overwrites keyWord.
     */
    private void getKeyWords() {
        OkHttpUtil.getAsyn(getActivity(), ConstantUrl.URL_SEARCH_HOT, new BeanCallback<String>() {
            @Override
            public void response(final String body) {
                showWord = JsonUtil.toString(body, "keywordName");
                keyWord = JsonUtil.toString(body, "keywordValue");
                if(!TextUtils.isEmpty(showWord)){
                    newTvSearchRed.setHint(showWord);
                }
            }
        });
    }

    private void initData() {

    }

    /**
     * The placeholder scroll view is shown until a code-200 response hides it. All parsing happens
     * in onResponse, while fail and onError fall back to the single first page.
     */
    private void initTitleTag() {
        sc_no_data.setVisibility(View.VISIBLE);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_GETHOMETAG,new BeanCallback<String>(){
            @Override
            public void response(final String body) {

            }

            @Override
            public void fail(String msg) {
                super.fail(msg);
                addFirstHome();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                addFirstHome();
            }

            @Override public void onResponse(String body, int id) {
                try{
                    // A null or empty body returns with no fallback, leaving the placeholder
                    // visible and the pager as it was.
                    if (body==null || body.equals("")){
                        return;
                    }

                    Gson gson=new Gson();
                    HomeTagBean homeTagBean = gson.fromJson(body, HomeTagBean.class);

                    // Only code 200 is handled. Other codes fall through and change nothing, and a
                    // 200 with null datas takes the else branch to addFirstHome.
                    if (homeTagBean!=null && homeTagBean.getCode()==200){
                        sc_no_data.setVisibility(View.GONE);

                        final HomeTagBean.DatasBean datas=homeTagBean.getDatas();
                        if (datas!=null){
                            isAndroid=datas.getIs_android(); //是否使用安卓 1:使用，0不使用
                            mTabs=datas.getTab();
                            // Clearing happens only when firstHomeFragment is attached; otherwise
                            // the new pages are appended to whatever the lists already hold.
                            if (firstHomeFragment.isAdded()){
                                fragmentList.clear();
                                listTitle.clear();
                            }
                            // With is_android 1, index 0 is always the first home page with its
                            // fixed title, followed by one page per tab whose title and type are
                            // both non-empty. A null or empty tab list adds no pages at all.
                            if (isAndroid==1){
                                if (mTabs != null && mTabs.size()>0) {
                                    firstHomeFragment.haveTag(true);
                                    fragmentList.add(firstHomeFragment);
                                    listTitle.add("首页");
                                    for (int i = 0; i < mTabs.size(); i++) {
                                        if(!TextUtils.isEmpty(mTabs.get(i).getTitleName()) && !TextUtils.isEmpty(mTabs.get(i).getType())){
                                            String type = mTabs.get(i).getType();
                                            // For "special" tabs, the data must parse as an int
                                            // after trimming, or the tab is skipped: " 12 " gives
                                            // 12, and "abc" is dropped. "url" tabs pass their data
                                            // to an H5HomeFragment, and other types are ignored.
                                            if (type.equals("special")){
                                                int specialId;
                                                try{
                                                    specialId= Integer.parseInt(mTabs.get(i).getData().trim());
                                                }catch (Exception e){
                                                    continue;
                                                }
                                                SpecialHomeFragment instance=FragmentFactory.instance(specialId,true);
                                                fragmentList.add(instance);
                                                listTitle.add(mTabs.get(i).getTitleName());
                                            }else if (type.equals("url")){
                                                H5HomeFragment h5HomeFragment = new H5HomeFragment(mTabs.get(i).getData());
                                                fragmentList.add(h5HomeFragment);
                                                listTitle.add(mTabs.get(i).getTitleName());
                                            }
                                        }
                                    }
                                }
                            }else if (isAndroid==0){
                                // With is_android 0, only the first home page is kept and the
                                // strip is hidden.
                                fragmentList.add(firstHomeFragment);
                                listTitle.add("首页");
                                newHomeTabTag.setVisibility(View.GONE);
                            }
                            if (newHomeViewpager.getChildCount()>0)
                                newHomeViewpager.removeAllViews();

                            // This overrides the haveTag(true) set above: it is true only with
                            // more than one page. Home plus one special tab gives true, and home
                            // alone gives false.
                            if (fragmentList.size()>1){
                                firstHomeFragment.haveTag(true);
                            }else {
                                firstHomeFragment.haveTag(false);
                            }
                            newHomeTabTag.removeAllTabs();
                            newHomeTabTag.setTabMode(TabLayout.MODE_SCROLLABLE);
                            newHomeViewpager.setNoScroll(false);
                            // getFragmentAdapter returns the same adapter over the refilled lists.
                            // setupWithViewPager then rebuilds the tabs from it, which is why
                            // removeAllTabs comes first.
                            newHomeViewpager.setAdapter(getFragmentAdapter());
                            newHomeTabTag.setupWithViewPager(newHomeViewpager);
                            // Keeps up to two pages on each side of the current one alive.
                            newHomeViewpager.setOffscreenPageLimit(2);
//                         循环给tab添加自定义的view
                            Paint paint = new Paint();
                            paint.setTextSize(sp2px(context,14));
                            for (int i = 0; i < listTitle.size(); i++) {
                                TabLayout.Tab tab = newHomeTabTag.getTabAt(i);
                                if (tab != null) {
                                    tab.setCustomView(R.layout.item_tab_home_tag);
                                    View tabView = tab.getCustomView();
                                    if (tabView != null) {
                                        TextView tvTabTile = tabView.findViewById(R.id.tag_tab_title);
                                        View viewBottom = tabView.findViewById(R.id.tag_view_bottom);
                                        tvTabTile.setText(listTitle.get(i));

                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBottom.getLayoutParams();
                                        int textWidth = (int) paint.measureText(tvTabTile.getText().toString());
                                        layoutParams.width=textWidth;
                                        viewBottom.setLayoutParams(layoutParams);
                                    }
                                }
                            }
                        }else {
                            addFirstHome();
                        }
                    }

                }catch (Exception e){
                    fragmentList.clear();
                    listTitle.clear();
                    addFirstHome();
                }
            }
        });
    }

    /**
     * Built once and then reused, so the adapter always reads the current contents of fragmentList
     * and listTitle.
     */
    private MyHomePagerAdapter getFragmentAdapter() {
        if (newHomePagerAdapter==null){
            newHomePagerAdapter = new MyHomePagerAdapter(getChildFragmentManager(),context,fragmentList,listTitle);
        }
        return newHomePagerAdapter;
    }



    /**
     * Clears the lists only when firstHomeFragment is attached, then installs the single-page
     * fallback.
     */
    private void addFirstHome() {
        if (firstHomeFragment!=null && firstHomeFragment.isAdded()){
            fragmentList.clear();
            listTitle.clear();
        }
        addFirstFragment();
    }

    /**
     * Returns early if any of these is null, as the bound views are after unbind() in
     * onDestroyView.
     */
    private void addFirstFragment() {
        if (newHomeTabTag==null)return;
        if (firstHomeFragment==null)return;
        if (newHomeViewpager==null)return;
        if (listTitle==null)return;
        if (fragmentList==null)return;
        // Single-page mode: one home page, no tag, hidden strip, and the shared adapter re-set so
        // the pager picks up the new list.
        fragmentList.add(firstHomeFragment);
        listTitle.add("首页");
        firstHomeFragment.haveTag(false);
        newHomeTabTag.setVisibility(View.GONE);
        newHomeTabTag.removeAllTabs();
        newHomeTabTag.setTabMode(TabLayout.MODE_SCROLLABLE);
        newHomeViewpager.setNoScroll(false);
        newHomeViewpager.setAdapter(getFragmentAdapter());
        newHomeTabTag.setupWithViewPager(newHomeViewpager);
    }


    @Override
    public void initNetWorkContent() {
        super.initNetWorkContent();
    }

    @Override
    protected void newLoadNetworkListener(boolean isNetWorked) {
        super.newLoadNetworkListener(isNetWorked);
    }

    /**
     * Looks up the platform's "status_bar_height" dimension and returns 0 when that resource id is
     * not found.
     */
    private int getStatusBarHeight(Context mContext) {
        int statusBarHeight = 0;
        int resourceId = mContext.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    /**
     * 加载首页数据
     */
    private void loadIndex() {
        // Reloads the tab configuration and refreshes the unread-message dot.
        initTitleTag();
        MessageHelper.postUnreadMessageCount(context, newVhintRed);
    }

    @Override
    public void onResume() {
        // The unread-message dot is refreshed on every resume, and on each un-hide below.
        super.onResume();
        // 消息红点提示显示
        MessageHelper.postUnreadMessageCount(context, newVhintRed);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // 消息红点提示显示
            MessageHelper.postUnreadMessageCount(context, newVhintRed);
        }
    }


    /**
     * Releases all video players when the fragment is destroyed; failures are swallowed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            ZQVideoPlayer.releaseAllVideos();//释放所有TV
        }catch (Exception e){

        }
    }


    private boolean isVisibleToUser=true;
    private boolean isVisibleToUserTemp=true;

    /**
     * A hidden strip is left alone, and on any page but the first the strip is forced to full
     * height. On the first page, a full-height oldHeight just snaps to dp33, and anything lower is
     * animated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (newHomeTabTag.getVisibility()==View.GONE){
            return;
        }
        if (newHomeViewpager.getCurrentItem() > 0 ){
            newHomeTabTag.getLayoutParams().height=dp33;
            newHomeTabTag.requestLayout();
            return;
        }
        this.isVisibleToUser=isVisibleToUser;

        // Values outside 0..dp33 are left as they are.
        if (oldHeight<0 || oldHeight>dp33){
            return;
        }

        if (oldHeight == dp33){
            newHomeTabTag.getLayoutParams().height=dp33;
            newHomeTabTag.requestLayout();
            return;
        }

        // Becoming visible animates dp33 down to oldHeight, restoring a collapsed strip; becoming
        // hidden animates oldHeight back up to dp33. With oldHeight 0 and dp33 = 99px, showing
        // runs 99 to 0.
        ValueAnimator animator = isVisibleToUser ? ValueAnimator.ofInt(dp33, oldHeight) :
                ValueAnimator.ofInt(oldHeight, dp33);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                newHomeTabTag.getLayoutParams().height=animatedValue;
                newHomeTabTag.requestLayout();
            }
        });

        animator.setDuration(100);
        animator.start();

    }

    @OnClick({R.id.new_tvSearchRed, R.id.new_llGoodsClassDed
            , R.id.new_llImDed,R.id.new_llScanDed,R.id.iv_go_to_tv_list})

    public void onViewClicked() {
    }

    /**
     * Dispatches header clicks by view id. Each branch opens its screen and sends a matching
     * analytics event.
     */
    public void search(View view) {
        switch (view.getId()) {
            case R.id.new_tvSearchRed:
                Intent intent=new Intent(getActivity(), SearchGoodActivity.class);
                intent.putExtra("keyword",keyWord);
                intent.putExtra("showWord",showWord);
                startActivity(intent);
                MobclickAgent.onEvent(context,"home-search");
                Log.e("module: ", "home-search");
                break;
                // Both ids share the live-TV branch. With no TV data the method returns at once,
                // so no "home-live" event is sent. Any exception after that is swallowed, but the
                // event is still sent.
                case R.id.iv_go_to_tv_list:
                case R.id.new_llScanDed:
                    try {
                        GetTVLivingItemBean getTVLivingItemBean = FirstHomeFragment.getMData();
                        if(getTVLivingItemBean == null) return;
                        Intent mNewTVLivingListActivity = new Intent(context, NewTVLivingListActivity.class);
                        if (getTVLivingItemBean != null && getTVLivingItemBean.getTvChannelList() != null && getTVLivingItemBean.getTvChannelList().size() > 0) {
                            // The channel list goes in only when it is non-empty. The city prefers
                            // NewHomeShowViewHelper.clickCity and otherwise falls back to the
                            // first channel.
                            mNewTVLivingListActivity.putExtra("currentChannelList", (ArrayList) getTVLivingItemBean.getTvChannelList());
                        }
                        if (NewHomeShowViewHelper.clickCity != null) {
                            mNewTVLivingListActivity.putExtra("currentCity", NewHomeShowViewHelper.clickCity);
                        } else {
                            if (getTVLivingItemBean != null && getTVLivingItemBean.getTvChannelList() != null && getTVLivingItemBean.getTvChannelList().size() > 0) {
                                mNewTVLivingListActivity.putExtra("currentCity", getTVLivingItemBean.getTvChannelList().get(0));
                            }
                        }
                        context.startActivity(mNewTVLivingListActivity);
                    }catch (Exception e){

                    }
                    MobclickAgent.onEvent(context,"home-live");
                    break;
                case R.id.new_llGoodsClassDed:
                    Intent intentClassify = new Intent(context, CategoryActivity.class);
                    context.startActivity(intentClassify);
                    MobclickAgent.onEvent(context,"home-classify");
                    Log.e("module: ", "home-classify");
                    break;
                case R.id.new_llImDed:
                    // The chat list opens only for a logged-in user, but the event is sent either
                    // way.
                    if (ShopHelper.isLogin(getContext())) {
                        Intent intentChat = new Intent(getActivity(), ChatListActivity.class);
                        startActivity(intentChat);
                    }
                    MobclickAgent.onEvent(context,"home-message");
                    Log.e("module: ", "home-message");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView and nulls the bound fields.
        mUnbinder.unbind();
    }

    //根据手机的分辨率从dp的单位转成为px(像素)
    private float dp2px(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        return dp * scale;
    }
    /**
     * Scales by scaledDensity and rounds half up by truncating after adding 0.5: 14sp at 2.75
     * gives 38.5 + 0.5, so 39.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to firstHomeFragment so it sees results delivered to this fragment.
        if (null != firstHomeFragment) {
            firstHomeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The same connectivity check as in onCreateView, but the pager's visibility is left
     * unchanged.
     */
    public void isInternet(){
        if (application.checkConnection()){
            initNetWorkContent();
        }else {
            showNoNetWorkContent();
        }
    }

    /**
     * Returns the host's current item, or 0 when the fragment is detached.
     */
    public int getCurrentItem(){
        MainFragmentManager activity = (MainFragmentManager) getActivity();
        if (activity!=null)
        return activity.getCurrentItem();
        return 0;
    }
}
