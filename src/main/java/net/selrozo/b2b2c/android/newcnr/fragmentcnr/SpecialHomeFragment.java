/*
 * Shows one special-topic page: the special id and a tag flag come from the fragment arguments,
 * the list is fetched once from the server and passed to MyFirstHomeAdapter, and a separate
 * red-packet-rain check may count down and then open RedPackageRainActivity. Before the adapter
 * sees the server items, each live-type item is split so that every live room becomes its own list
 * row. The view fields are filled by the ButterKnife binding in onCreateView and cleared in
 * onDestroyView, and the list request's callbacks check them before use. Video playback is paused
 * in onPause and stopped in onDestroyView, and a row holding the currently playing source releases
 * all videos when it leaves the window.
 */
package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.ApiSpecialItem;
import net.selrozo.b2b2c.android.bean.HomeXPLivingItemBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetMulTVLivingItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingItemBean;
import net.selrozo.b2b2c.android.ui.redpackage.GetRedRainInfo;
import net.selrozo.b2b2c.android.ui.redpackage.GetRedRainInfoView;
import net.selrozo.b2b2c.android.ui.redpackage.RedPackageRainActivity;
import net.selrozo.b2b2c.android.ui.redpackage.RedRainPresenter;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQMediaManager;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQUtils;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQVideoPlayer;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.newcnr.MyFirstHomeAdapter;
import net.selrozo.b2b2c.newcnr.rvbottomview.HomePullHeaderView;
import net.selrozo.b2b2c.newcnr.widget.MyLinearLayoutManager;

import okhttp3.Call;

public class SpecialHomeFragment extends BaseFragment {

    private Unbinder unbinder;
    RecyclerView myRecyclerView;
    public MyFirstHomeAdapter myFirstHomeAdapter;
    TwinklingRefreshLayout tRefresh;
    Button toTopBtn;
    /**
     * Gates the scroll listener's show/hide of toTopBtn; while false the button is left as it is.
     */
    private boolean isVisibleGoTopBtn = true;
    //专题ID
    private int index = 0;

    /**
     * Read from the "haveTag" argument before initView; it is passed to the pull header and makes
     * setTag add its transparent fixed header.
     */
    private boolean haveTag;
    //是否有直播
    private boolean hasTVLive = false;
    //红包雨
    private GetRedRainInfo mGetRedRainInfo;//红包雨信息
    /**
     * Decremented by mRunnable once per tick, starting from the info's activeDistanceEndTime.
     */
    private long lastTime = 0;//下次红包雨返回剩余时长（返回的大于5）
    /**
     * Set to null in onDestroyView after mRunnable is removed, so a red-rain result that arrives
     * later cannot start the countdown.
     */
    private Handler mLastHandler = new Handler();
    /**
     * One-second countdown tick that lowers both lastTime and the stored info's
     * activeDistanceEndTime, so the info handed to RedPackageRainActivity carries the current
     * remaining time. It stops rescheduling once lastTime reaches activeBetweenTime + 5; with
     * lastTime 100 and activeBetweenTime 30, for example, the activity opens on the 65th tick,
     * when lastTime is 35.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            lastTime--;
            if (null != mGetRedRainInfo) {
                long lastDisTime = mGetRedRainInfo.getActiveDistanceEndTime();
                lastDisTime--;
                mGetRedRainInfo.setActiveDistanceEndTime(lastDisTime);//修改值刷新
            }
            if (null != mGetRedRainInfo && lastTime <= mGetRedRainInfo.getActiveBetweenTime() + 5) {

                // The activity starts only while the fragment is visible; if it is hidden at that
                // tick, nothing opens and the countdown still ends, because no further tick is
                // posted.
                if (SpecialHomeFragment.this != null && SpecialHomeFragment.this.isVisible()) {
                    Intent intent1 = new Intent(context, RedPackageRainActivity.class);
                    intent1.putExtra("redRain", mGetRedRainInfo);
                    context.startActivity(intent1);
                }
            } else {
                mLastHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_special_home, container, false);

        unbinder = ButterKnife.bind(this, view);
        // onDestroyView nulls the handler, so a view that is created again for the same fragment
        // needs a fresh one before any countdown can be posted.
        if (mLastHandler == null) {
            mLastHandler = new Handler();
        }
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // 0 is the default when no special id was passed and is not counted; otherwise the special
        // id is sent as the event value.
        if (index != 0) {
            MobclickAgent.onEvent(context, "SpecialCount", index + "");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments() must be non-null here. Both values are read before initView because the
        // pull header, setTag and getData depend on them.
        index = bundle.getInt("data", 0);
        haveTag=bundle.getBoolean("haveTag",false);
        initView();
        // The presenter reports back asynchronously. A rain is tracked only when more than 5
        // seconds remain, the user has not joined (haveJoined 0) and its active id differs from
        // the one the application stores as closed.
        RedRainPresenter mRedRainPresenter = new RedRainPresenter(new GetRedRainInfoView() {
            @Override
            public void getRedRainInfoSuccess(GetRedRainInfo mGetRedRainInfo) {
                if (mGetRedRainInfo != null && mGetRedRainInfo.getActiveDistanceEndTime() > 5
                        && mGetRedRainInfo.getHaveJoined() == 0 && mGetRedRainInfo.getActiveId() != application.getCloseActivityId()) {
                    // The callback's parameter shadows the field, so the field is assigned through
                    // the qualified name.
                    SpecialHomeFragment.this.mGetRedRainInfo = mGetRedRainInfo;
                    lastTime = SpecialHomeFragment.this.mGetRedRainInfo.getActiveDistanceEndTime();
                    // The handler is null after onDestroyView, so a result that arrives once the
                    // view is gone starts no countdown.
                    if (mLastHandler != null) {
                        mLastHandler.postDelayed(mRunnable, 1000);
                    }
                }
            }

            @Override
            public void getRedRainInfoFail(String msgFail) {
            }
        });
        mRedRainPresenter.getRedRainInfo(context, application.getToken(), "special");
    }

    private void initView() {
        myFirstHomeAdapter = new MyFirstHomeAdapter(context, this);
        MyLinearLayoutManager recyclerViewLayoutManagerLayoutManager = new MyLinearLayoutManager(context);
        myRecyclerView.setLayoutManager(recyclerViewLayoutManagerLayoutManager);
        myRecyclerView.setAdapter(myFirstHomeAdapter);
        myRecyclerView.setItemViewCacheSize(2);
        // When a row leaves the window and contains a ZQVideoPlayer whose data sources include the
        // one ZQMediaManager is playing, all videos are released so that playback does not go on
        // off screen. Rows without a player, or with a player showing another source, are left
        // alone, and any exception is ignored.
        myRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    ZQVideoPlayer zqVideoPlayer = (ZQVideoPlayer) view.findViewById(R.id.zq_video_player);
                    if (zqVideoPlayer != null) {
                        if (ZQUtils.dataSourceObjectsContainsUri(zqVideoPlayer.dataSourceObjects, ZQMediaManager.getCurrentDataSource())) {
                            ZQVideoPlayer.releaseAllVideos();
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
        // Caps the fling speed at 3000 pixels per second by overwriting RecyclerView's private
        // mMaxFlingVelocity.
        setMaxFlingVelocity(myRecyclerView, 3000);
        HomePullHeaderView homePullHeaderView = new HomePullHeaderView(context);
        homePullHeaderView.setHaveTag(haveTag);
        // Only pull-down is used; the whole page comes from the one request in getData.
        tRefresh.setEnableLoadmore(false);
        tRefresh.setHeaderView(homePullHeaderView);
        setTag();
        // Pulling down only shows the header and closes it again; this listener never calls
        // getData, so the list is not reloaded.
        tRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                tRefresh.finishRefreshing();
            }
        });
        // Called once per initView, which means once per onActivityCreated.
        getData();

        myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The button state is recomputed only when scrolling settles, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isVisibleGoTopBtn) {
                        if (isNeedScrollTop()) {
                            if (toTopBtn != null)
                                toTopBtn.setVisibility(View.VISIBLE);
                        } else {
                            if (toTopBtn != null)
                                toTopBtn.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

    }

    /**
     * Tells whether the list is scrolled away from its top by taking the first visible adapter
     * position and comparing the item there with item 0 by reference. If the first visible
     * position is 3, data.get(3) is a different object from data.get(0), so it returns true; at
     * position 0 it returns false. The local index is a position, not the special id field. A null
     * adapter, empty data or a missing RecyclerView give false.
     */
    private boolean isNeedScrollTop() {
        if (myFirstHomeAdapter == null) return false;
        List<Object> myFisrtData = myFirstHomeAdapter.getData();
        if (myFisrtData == null || myFisrtData.size() == 0) return false;
        Object o = myFisrtData.get(0);
        if (myRecyclerView == null) return false;
        LinearLayoutManager manager = (LinearLayoutManager) myRecyclerView.getLayoutManager();
        int index = manager.findFirstVisibleItemPosition();
        if (myFisrtData.size() > index) {
            if (o != myFisrtData.get(index))
                return true;
        }
        return false;
    }


    private void setTag() {
        // When haveTag is set, a fixed extra header is inflated from place_holder_view_33 and made
        // fully transparent, so it takes up its height in the layout without being seen.
        if (haveTag&&tRefresh != null) {
            tRefresh.findViewById(R.id.ex_header);
            tRefresh.addFixedExHeader(LayoutInflater.from(context).inflate(R.layout.place_holder_view_33, null));
            tRefresh.getExtraHeaderView().setAlpha(0);
            try {
                // mHeadLayout is a private FrameLayout of TwinklingRefreshLayout and is reached by
                // reflection. Turning off clipping lets the header's children draw beyond its
                // bounds and padding. If the field is absent or of another type, the exception is
                // printed and the header stays clipped.
                Class tRefreshClass = Class.forName("com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout");
                Field field = tRefreshClass.getDeclaredField("mHeadLayout");
                field.setAccessible(true);
                FrameLayout mHeadLayout = (FrameLayout) field.get(tRefresh);
                mHeadLayout.setClipChildren(false);
                mHeadLayout.setClipToPadding(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getData() {
        //请求数据
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(application.getToken())) {
            params.put("token", application.getToken());
        }
        params.put("clientType", "android");

        // The special id goes in the query string. On success the response is parsed, and on every
        // path the refresh animation is ended if the activity is still alive.
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_INDEX_SPECIAL + "?specialId=" + index, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                // The activity may be gone, or the view destroyed (unbind nulls tRefresh), before
                // the reply arrives; in that case nothing is touched.
                if (getActivity() == null || getActivity().isFinishing() || tRefresh == null) return;
                tRefresh.finishRefreshing();

                //解析list
                List<ApiSpecialItem> apiSpecialItemList = (List<ApiSpecialItem>) JsonUtil.toBean(response, "itemList", new TypeToken<List<ApiSpecialItem>>() {
                }.getType());

                // -100 means no usable live item was found; it is reset before each of the three
                // passes.
                int tvliveIndex = -100;
                //单个直播间重组json
                if (apiSpecialItemList != null && apiSpecialItemList.size() > 0) {
                    // Only the first tvLive item is handled. If it has data, the scan stops at its
                    // position and sets hasTVLive; if its data is empty or "[]", it is removed.
                    // The scan stops either way.
                    for (int i = 0; i < apiSpecialItemList.size(); i++) {
                        ApiSpecialItem tempSpecialItem = apiSpecialItemList.get(i);
                        if ("tvLive".equals(tempSpecialItem.getItemType())) {
                            if (!TextUtils.isEmpty(tempSpecialItem.getItemData()) && !TextUtils.equals("[]", tempSpecialItem.getItemData())) {
                                hasTVLive = true;
                                tvliveIndex = i;
                                break;
                            } else {
                                apiSpecialItemList.remove(tempSpecialItem);
                                break;
                            }
                        }
                    }
                }
                // Splits the live item into one row per room. Each row copies the item's id,
                // special id, type, android field and sort, with itemData set to the JSON of that
                // one room. The first row replaces the original and the rest are inserted right
                // after it, so [A, tvLive with 3 rooms, B] becomes [A, room0, room1, room2, B]. An
                // empty room list leaves the item as it was, and an exception keeps whatever had
                // already been replaced or inserted.
                if (tvliveIndex != -100) {
                    ApiSpecialItem tempSpecialItem = apiSpecialItemList.get(tvliveIndex);
                    try {
                        List<GetTVLivingItemBean> tvList = (List<GetTVLivingItemBean>) JsonUtil.toBean(tempSpecialItem.getItemData(), new TypeToken<List<GetTVLivingItemBean>>() {
                        }.getType());
                        if (tvList != null && tvList.size() > 0) {
                            for (int i = 0; i < tvList.size(); i++) {
                                ApiSpecialItem tempSpecialItem2 = new ApiSpecialItem();
                                tempSpecialItem2.setItemId(tempSpecialItem.getItemId());
                                tempSpecialItem2.setSpecialId(tempSpecialItem.getSpecialId());
                                tempSpecialItem2.setItemType(tempSpecialItem.getItemType());
                                tempSpecialItem2.setAndroid(tempSpecialItem.getAndroid());
                                tempSpecialItem2.setItemSort(tempSpecialItem.getItemSort());
                                GetTVLivingItemBean itemBean = tvList.get(i);
                                tempSpecialItem2.setItemData(new Gson().toJson(itemBean));
                                if (i == 0) {
                                    apiSpecialItemList.set(tvliveIndex, tempSpecialItem2);
                                } else {
                                    apiSpecialItemList.add(tvliveIndex + i, tempSpecialItem2);
                                }
                            }

                        }
                    } catch (Exception e) {

                    }
                }

                //xiaopinLive 直播
                tvliveIndex = -100;
                // Same scan and split for xiaopinLive items using HomeXPLivingItemBean. Unlike the
                // other two types, it does not set hasTVLive, so onPause and onDestroyView do not
                // touch the ZQ player for this type alone.
                if (apiSpecialItemList != null && apiSpecialItemList.size() > 0) {
                    for (int i = 0; i < apiSpecialItemList.size(); i++) {
                        ApiSpecialItem tempSpecialItem = apiSpecialItemList.get(i);
                        if ("xiaopinLive".equals(tempSpecialItem.getItemType())) {
                            if (!TextUtils.isEmpty(tempSpecialItem.getItemData()) && !TextUtils.equals("[]", tempSpecialItem.getItemData())) {
                                tvliveIndex = i;
                                break;
                            } else {
                                apiSpecialItemList.remove(tempSpecialItem);
                                break;
                            }
                        }
                    }
                }
                if (tvliveIndex != -100) {
                    ApiSpecialItem tempSpecialItem = apiSpecialItemList.get(tvliveIndex);
                    try {
                        List<HomeXPLivingItemBean> tvList = (List<HomeXPLivingItemBean>) JsonUtil.toBean(tempSpecialItem.getItemData(), new TypeToken<List<HomeXPLivingItemBean>>() {
                        }.getType());
                        if (tvList != null && tvList.size() > 0) {
                            for (int i = 0; i < tvList.size(); i++) {
                                ApiSpecialItem tempSpecialItem2 = new ApiSpecialItem();
                                tempSpecialItem2.setItemId(tempSpecialItem.getItemId());
                                tempSpecialItem2.setSpecialId(tempSpecialItem.getSpecialId());
                                tempSpecialItem2.setItemType(tempSpecialItem.getItemType());
                                tempSpecialItem2.setAndroid(tempSpecialItem.getAndroid());
                                tempSpecialItem2.setItemSort(tempSpecialItem.getItemSort());
                                HomeXPLivingItemBean itemBean = tvList.get(i);
                                tempSpecialItem2.setItemData(new Gson().toJson(itemBean));
                                if (i == 0) {
                                    apiSpecialItemList.set(tvliveIndex, tempSpecialItem2);
                                } else {
                                    apiSpecialItemList.add(tvliveIndex + i, tempSpecialItem2);
                                }
                            }

                        }
                    } catch (Exception e) {

                    }
                }

                //多直播间直播
                tvliveIndex = -100;
                // tvChannelLive data is one object, not a list: its tvGoodsList is split the same
                // way, while its tvChannelList is shared by all the rows.
                if (apiSpecialItemList != null && apiSpecialItemList.size() > 0) {
                    for (int i = 0; i < apiSpecialItemList.size(); i++) {
                        ApiSpecialItem tempSpecialItem = apiSpecialItemList.get(i);
                        if ("tvChannelLive".equals(tempSpecialItem.getItemType())) {
                            if (!TextUtils.isEmpty(tempSpecialItem.getItemData()) && !TextUtils.equals("[]", tempSpecialItem.getItemData())) {
                                hasTVLive = true;
                                tvliveIndex = i;
                                break;
                            } else {
                                apiSpecialItemList.remove(tempSpecialItem);
                                break;
                            }
                        }
                    }
                }
                if (tvliveIndex != -100) {
                    ApiSpecialItem tempSpecialItem = apiSpecialItemList.get(tvliveIndex);
                    try {
                        GetMulTVLivingItemBean checkTVBean = (GetMulTVLivingItemBean) JsonUtil.toBean(tempSpecialItem.getItemData(), new TypeToken<GetMulTVLivingItemBean>() {
                        }.getType());


                        List<GetTVLivingItemBean> tvList = checkTVBean.getTvGoodsList();
                        if (tvList != null && tvList.size() > 0) {
                            for (int i = 0; i < tvList.size(); i++) {
                                // Every split row carries the full channel list and its own
                                // position i (set through setIndex), because each row is
                                // serialized on its own and cannot see its siblings.
                                tvList.get(i).setTvChannelList(checkTVBean.getTvChannelList());
                                ApiSpecialItem tempSpecialItem2 = new ApiSpecialItem();
                                tempSpecialItem2.setItemId(tempSpecialItem.getItemId());
                                tempSpecialItem2.setSpecialId(tempSpecialItem.getSpecialId());
                                tempSpecialItem2.setItemType(tempSpecialItem.getItemType());
                                tempSpecialItem2.setAndroid(tempSpecialItem.getAndroid());
                                tempSpecialItem2.setItemSort(tempSpecialItem.getItemSort());
                                GetTVLivingItemBean itemBean = tvList.get(i);
                                itemBean.setIndex(i);
                                tempSpecialItem2.setItemData(new Gson().toJson(itemBean));
                                if (i == 0) {
                                    apiSpecialItemList.set(tvliveIndex, tempSpecialItem2);
                                } else {
                                    apiSpecialItemList.add(tvliveIndex + i, tempSpecialItem2);
                                }
                            }

                        }
                    } catch (Exception e) {

                    }
                }


                // A null or empty result keeps whatever the adapter already shows; the raw List
                // cast passes the typed list to setData.
                if (apiSpecialItemList != null && !apiSpecialItemList.isEmpty()) {
                    myFirstHomeAdapter.setData((List) apiSpecialItemList);
                }

            }

            @Override
            public void fail(String msg) {
                super.fail(msg);
                // Only the refresh animation is ended; the list keeps its current data.
                if (getActivity() == null || getActivity().isFinishing()) return;
                if (tRefresh != null)
                    tRefresh.finishRefreshing();
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                if (getActivity() == null || getActivity().isFinishing()) return;
                if (tRefresh != null)
                    tRefresh.finishRefreshing();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // hasTVLive is true only when a tvLive or tvChannelLive item with data was in a response.
        if (hasTVLive) {
            try {
                ZQVideoPlayer.goOnPlayOnPause();
            } catch (Exception e) {
            }
        }
        if (myFirstHomeAdapter != null && myFirstHomeAdapter.newHomeShowViewHelper != null) {
            myFirstHomeAdapter.newHomeShowViewHelper.setVideoPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls tRefresh, myRecyclerView and toTopBtn, which the pending network
        // callbacks, the scroll listener and isNeedScrollTop check for null.
        unbinder.unbind();
        // Removing the callback stops a running countdown, and nulling the handler keeps a later
        // red-rain result from starting one on a destroyed view.
        if (mLastHandler != null && mRunnable != null) {
            mLastHandler.removeCallbacks(mRunnable);
            mLastHandler = null;
        }
        if (hasTVLive) {
            try {
                ZQVideoPlayer.releaseAllVideos();
            } catch (Exception e) {
            }
        }
        if (myFirstHomeAdapter != null && myFirstHomeAdapter.newHomeShowViewHelper != null) {
            myFirstHomeAdapter.newHomeShowViewHelper.stopPlayTXVideo();
        }
    }

    /**
     * getDeclaredField looks only at the exact runtime class of recyclerView, so a subclass that
     * does not declare mMaxFlingVelocity makes the lookup throw. The exception is printed and the
     * limit stays unchanged.
     */
    private void setMaxFlingVelocity(RecyclerView recyclerView, int velocity) {
        try {
            Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.set(recyclerView, velocity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Click handler that the ViewBinding wires to toTopBtn. The button is hidden at once instead
     * of waiting for the scroll to go idle.
     */
    public void gotoTop(View view) {
        scrollTop();
        if (toTopBtn != null) {
            toTopBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Smooth-scrolls to position 0 with TopSmoothScroller, so the first item ends up aligned with
     * the top edge; without a RecyclerView nothing happens.
     */
    private void scrollTop() {
        if (myRecyclerView != null) {
            LinearLayoutManager layoutManager = ((LinearLayoutManager) myRecyclerView.getLayoutManager());

            TopSmoothScroller smoothScroller = new TopSmoothScroller(context);

            smoothScroller.setTargetPosition(0);

            layoutManager.startSmoothScroll(smoothScroller);
        }
    }

    /**
     * Sets both snap preferences to SNAP_TO_START instead of LinearSmoothScroller's default, which
     * picks the edge from the scroll direction.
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
}
