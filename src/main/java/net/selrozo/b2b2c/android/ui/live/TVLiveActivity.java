/*
 * Plays a live TV stream and, under the player, a paged program list for today, yesterday or the
 * day before, plus a banner for one featured product. onCreate fetches the stream URL (initLive),
 * requests page 1 of today's menu (initList), then wires scroll paging and player listeners
 * (bindViews). The adapter shares mBeanList, which the menu responses clear or append to. The
 * paging fields curpage, code, loading, mHasMore and mTotalPage are shared by initList, its
 * callbacks, the scroll listener and the day tabs. Each onResume reloads the featured product,
 * whose commonId decides whether tapping the banner opens the product page.
 */
package net.selrozo.b2b2c.android.ui.live;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.Bind;
import butterknife.OnClick;
import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.TVLiveGoodsListAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.TVLiveBean;
import net.selrozo.b2b2c.android.bean.TvMenu;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.newcnr.beancnr.TVLiveTitleBean;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.material.dialog.ContinueWatchDialog;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.CustomVideoView;
import net.selrozo.b2b2c.android.widget.MyScrollView;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

import okhttp3.Call;

public class TVLiveActivity extends BaseActivity {

    @Bind(R.id.icon_back)
    ImageView icon_back;


    @Bind(R.id.scrollView)
    MyScrollView scrollView;
    @Bind(R.id.videoView)
    CustomVideoView videoView;
    @Bind(R.id.ivCtrl)
    ImageView ivCtrl;
    @Bind(R.id.iv_on_living)
    ImageView iv_on_living;

    @Bind(R.id.rlToday)
    RelativeLayout rlToday;
    @Bind(R.id.rlYesterday)
    RelativeLayout rlYesterday;
    @Bind(R.id.rlBeforeYesterday)
    RelativeLayout rlBeforeYesterday;

    @Bind(R.id.tvToday)
    TextView tvToday;
    @Bind(R.id.tvYesterday)
    TextView tvYesterday;
    @Bind(R.id.tvBeforeYesterday)
    TextView tvBeforeYesterday;

    @Bind(R.id.lv)
    MyListView lv;
    @Bind(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @Bind(R.id.btn_choose)
    Button btnChoose;
    @Bind(R.id.img_empty_logo)
    ImageView imgEmptyLogo;
    @Bind(R.id.tv_empty_title)
    TextView tvEmptyTitle;
    @Bind(R.id.tv_empty_body)
    TextView tvEmptyBody;
    @Bind(R.id.search_view)
    RelativeLayout layoutSearch;

    @Bind(R.id.ivImageCover)
    ImageView ivImageCover;
    @Bind(R.id.right_tv)
    TextView mRightTv;
    @Bind(R.id.tvLiveGoodsRl)
    RelativeLayout tvLiveGoodsRl;
    @Bind(R.id.tvLiveGoodsTitleName)
    TextView tvLiveGoodsTitleName;
    @Bind(R.id.tvLiveGoodsMoneyNum)
    TextView tvLiveGoodsMoneyNum;
    @Bind(R.id.tvLiveGoodsGetMoneyNum)
    TextView tvLiveGoodsGetMoneyNum;
    @Bind(R.id.tvLiveGoodsGetMoneyll)
    LinearLayout tvLiveGoodsGetMoneyLl;
    @Bind(R.id.tv_live_goods_title_goods_num)
    TextView mTvLiveGoodsTitleGoodsNum;
    @Bind(R.id.tv_live_goods_to_goods)
    TextView mTvLiveGoodsToGoods;
    @Bind(R.id.ll_top_layout)
    LinearLayout mLlTopLayout;
    @Bind(R.id.rl_video_view)
    RelativeLayout mRlVideoView;
    @Bind(R.id.tv_live_goods_icon)
    TextView mTvLiveGoodsIcon;
    @Bind(R.id.ll_good_price)
    LinearLayout mLlGoodPrice;


    /**
     * Created on the first tap that gets network status 1000, then reused for later taps.
     */
    private ContinueWatchDialog mContinueWatchDialog;

    /**
     * One-based page of the menu request; the day tabs reset it to 1 and the scroll listener
     * raises it.
     */
    private int curpage = 1;
    /**
     * True while a menu request is running, so reaching the bottom of the scroll does not start a
     * second request.
     */
    private boolean loading;
    /**
     * Day offset sent as the "code" parameter: "0" is today, "-1" yesterday and "-2" the day
     * before, as set by the tabs in onClick.
     */
    private String code = "0";
    private int mTotalPage;
    private boolean mHasMore;

    private String mLiveUrl;
    /**
     * Set once the error listener has reloaded the stream; cleared on a successful prepare or when
     * the user taps to play again.
     */
    private boolean mLiveRetried;

    /**
     * Holds every menu row loaded so far for the selected day; the adapter gets this same list.
     */
    private List<TvMenu.DatasBean.ListBean> mBeanList = new ArrayList<>();

    private TVLiveGoodsListAdapter mAdapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_tvlive);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requests are started before the adapter exists and before the listeners are bound;
        // their results are handled later, in the callbacks.
        initView();
    }

    private void initView() {
        initLive();
        initList();

        bindViews();

        mAdapter = new TVLiveGoodsListAdapter(context);
        mAdapter.setmDatas(mBeanList);
        lv.setAdapter(mAdapter);
        setLoginEmpty();
        // Day labels use a month/day pattern; one day is 24*60*60*1000 = 86,400,000 ms, and twice
        // that (172,800,000) still fits in an int.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        tvToday.setText(simpleDateFormat.format(date));
        Date date1 = new Date(System.currentTimeMillis() - (24 * 60 * 60 * 1000));
        tvYesterday.setText(simpleDateFormat.format(date1));
        // Subtracting fixed 24-hour blocks from now gives the calendar labels for the previous two
        // days.
        Date date2 = new Date(System.currentTimeMillis() - (24 * 60 * 60 * 1000) * 2);
        tvBeforeYesterday.setText(simpleDateFormat.format(date2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the featured product banner is refreshed each time the screen
        // comes back.
        initLiveTitleData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and showing the control means the user has to tap to resume playback after
        // returning.
        videoView.pause();
        ivCtrl.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up the empty-state view with the no-program message and hides its action button;
     * initListView decides when it is shown.
     */
    private void setLoginEmpty() {
        imgEmptyLogo.setImageResource(R.drawable.no_data_a);
        tvEmptyTitle.setText("亲，尚无节目单信息哦~");
        tvEmptyBody.setText("");
        btnChoose.setVisibility(View.GONE);
    }


    /**
     * 视频播放链接
     */
    private void initLive() {
        String url = ConstantUrl.URL_API + "/cnr/tv/live";
        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {

            @Override
            public void onResponse(String response, int id) {
                try {
                    LogUtils.e(response);
                    int code = JsonUtil.toInteger(response, "code");
                    // On code 200 the body is parsed into TVLiveBean, and only non-null datas
                    // reaches the player setup; otherwise the server's "datas" text is shown in a
                    // toast.
                    if (code == 200) {
                        TVLiveBean tvLiveBean = new Gson().fromJson(response, TVLiveBean.class);
                        TVLiveBean.DatasBean datas = tvLiveBean.getDatas();
                        if (datas != null) {
                            initView(datas);
                        }
                    } else {
                        Toast.makeText(application, JsonUtil.toString(response, "datas", "error"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onResponse: e = " + e);
                    Toast.makeText(application, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void response(String response) {

            }

            @Override
            public void error(Call call, Exception e, int id) {
                Log.e(TAG, "onError: e = " + e);
            }


        });
    }

    /**
     * Overload of initView that takes the parsed live data. It stores the stream URL in mLiveUrl,
     * where the error listener and the play tap reuse it.
     */
    private void initView(TVLiveBean.DatasBean liveDataBean) {
        // 视频播放链接地址
        mLiveUrl = liveDataBean.getLiveUrl();

        // This only sets the source; the prepared listener starts and at once pauses the player,
        // so nothing plays until the user taps.
        videoView.setVideoURI(Uri.parse(mLiveUrl));

        // Loads the drawable through Glide into the "on live" badge view.
        Glide.with(context).load(R.drawable.icon_on_live).diskCacheStrategy(DiskCacheStrategy.DATA).into(iv_on_living);

        liveDataBean.getLiveGoods();

        btnBack.setVisibility(View.GONE);
    }


    /**
     * Requests the current page of the menu for the selected day. The page and day are captured
     * before the call, so callbacks can tell whether they still match the current selection.
     */
    private void initList() {
        loading = true;
        if (curpage == 1) {
            // The loading dialog is shown only for the first page; later pages load silently while
            // the user scrolls.
            showLoadingDialog(context);
        }
        String url = ConstantUrl.URL_API + "/cnr/tv/menu";
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("page", curpage + "");
        final int requestPage = curpage;
        final String requestCode = code;
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                dissMissLoadingDialog();
                // Only a failure for the request that is still current changes state: it clears
                // loading and steps curpage back, so a failed page 3 returns curpage to 2 and the
                // next scroll to the bottom asks for page 3 again.
                if (requestPage == curpage && requestCode.equals(code)) {
                    loading = false;
                    if (curpage > 1) {
                        curpage -= 1;
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Drops stale replies, for example a page-2 reply for today that comes back
                    // after the user has switched to yesterday, where code is "-1" and curpage is
                    // 1.
                    if (requestPage != curpage || !requestCode.equals(TVLiveActivity.this.code)) {
                        return;
                    }
                    dissMissLoadingDialog();
                    loading = false;
                    Log.d(TAG, "onResponse: response = " + response);
                    int code = JsonUtil.toInteger(response, "code");
                    if (code == 200) {
                        TvMenu tvMenu = new Gson().fromJson(response, TvMenu.class);
                        TvMenu.DatasBean datas = tvMenu.getDatas();

                        if (datas != null) {
                            TvMenu.DatasBean.PageEntityBean pageEntity = datas.getPageEntity();
                            // Without a page entity, mTotalPage equals curpage and mHasMore is
                            // false, so the scroll listener's curpage < mTotalPage test fails and
                            // no further page is requested.
                            mTotalPage = pageEntity != null ? pageEntity.getTotalPage() : curpage;

                            mHasMore = pageEntity != null && pageEntity.isHasMore();
                            Log.d(TAG, "onResponse: mTotalPage = " + mTotalPage);
                            Log.d(TAG, "onResponse: mHasMore = " + mHasMore);
                            // Page 1 replaces the list and later pages append to it, so scrolling
                            // builds one continuous list for the day.
                            if (curpage == 1) {
                                mBeanList.clear();
                            }
                            List<TvMenu.DatasBean.ListBean> list = datas.getList();
                            if (list != null) {
                                mBeanList.addAll(list);
                            }
                            initListView(mBeanList);
                        } else {
                            // A null datas shows the empty view but leaves rows from an earlier
                            // response in mBeanList and the adapter.
                            layoutEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {

                        Toast.makeText(application, JsonUtil.toString(response, "datas", "error"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onResponse: e = " + e);
                }
            }

            @Override
            public void response(String response) {

            }

        }, params);
    }

    /**
     * 重置界面
     */
    private void reset() {
        curpage = 1;
        initList();
        scrollView.smoothScrollTo(0, 0);
    }


    /**
     * Passed mBeanList, so setmDatas hands the adapter the same list it already shares;
     * notifyDataSetChanged then redraws the rows.
     */
    private void initListView(List<TvMenu.DatasBean.ListBean> list) {
        // An empty or null list shows the empty view; the adapter is still notified because it
        // shares the list.
        if (list == null || list.size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
            return;
        }
        layoutEmpty.setVisibility(View.GONE);
        mAdapter.setmDatas(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 方法说明：添加各种监听事件
     */
    private void bindViews() {
        // Today is marked as selected to match the initial code of "0".
        tvToday.setSelected(true);

        scrollView.setOnTVLivingScrollToBottomListener(new MyScrollView.OnTVLivingScrollToBottomListener() {
            @Override
            public void scrollTVLivingToBottom(boolean isBottom) {
                LogUtils.e("onOverScrolled: 滚动到底了isBottom = " + isBottom);
                // Loads the next page only when all four conditions hold; for example, with
                // mTotalPage 3 and curpage 2 it requests page 3, and once curpage is 3 it stops.
                if (isBottom && !loading && mHasMore && curpage < mTotalPage) {
                    LogUtils.e("onOverScrolled: 加载更多了");
                    curpage += 1;
                    initList();
                }
            }
        });

        scrollView.smoothScrollTo(0, 0);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // A successful prepare clears the retry flag, so a later error gets its own single
                // reload.
                LogUtils.e("onPrepared: ");
                mLiveRetried = false;
                // Starting and then pausing at once leaves the stream prepared but stopped until
                // the user taps to play.
                mp.start();
                mp.pause();
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtils.e("onError: what = " + what + ",extra = " + extra);
                // The player is reset and the same live URL is set again once to reload the stream.
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own.
                if (mLiveRetried) {
                    // The second failure in a row gives up and shows the control icon, so the user
                    // can tap it to try again.
                    ivCtrl.setVisibility(View.VISIBLE);
                    return true;
                }
                mLiveRetried = true;
                mp.reset();
                videoView.setVideoURI(Uri.parse(mLiveUrl));
                return true;
            }
        });
    }

    @OnClick({R.id.icon_back, R.id.ivCtrl, R.id.rlVideoView, R.id.rlToday, R.id.tvToday, R.id.rlYesterday,
            R.id.tvYesterday, R.id.rlBeforeYesterday, R.id.tvBeforeYesterday, R.id.tv_live_goods_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.ivCtrl:
            case R.id.rlVideoView:
                // A tap while playing pauses and shows the control again; the network check below
                // runs only when the tap is meant to start playback.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    ivCtrl.setVisibility(View.VISIBLE);
                    return;
                }
                // After the one retry failed, a tap loads the stream again.
                if (mLiveRetried) {
                    mLiveRetried = false;
                    videoView.setVideoURI(Uri.parse(mLiveUrl));
                }
                int netWorkStatus = CommonHelper.getNetWorkStatus(context);
                // Status 1000 asks through the dialog before playing, 1001 plays at once, and 1002
                // only shows a network error toast; any other value does nothing.
                switch (netWorkStatus) {
                    case 1000:
                        if (mContinueWatchDialog == null) {
                            mContinueWatchDialog = new ContinueWatchDialog(context);
                            mContinueWatchDialog.setOnCheckContinueClickListener(new ContinueWatchDialog.OnCheckContinueClickListener() {
                                @Override
                                public void clickContinue() {
                                    ivImageCover.setVisibility(View.GONE);
                                    videoView.start();
                                    ivCtrl.setVisibility(View.GONE);
                                }

                                @Override
                                public void clickPause() {
                                }
                            });
                        }
                        // The method returns here, so playback starts only if the dialog's
                        // continue callback runs.
                        mContinueWatchDialog.show();
                        return;
                    case 1001:
                        ivImageCover.setVisibility(View.GONE);
                        videoView.start();
                        ivCtrl.setVisibility(View.GONE);
                        break;
                    case 1002:
                        TToast.showShort(context, "网络异常，请稍后重试");
                        break;
                    default:
                        break;
                }
                break;
            case R.id.rlToday:
            case R.id.tvToday:
                // Each day tab sets the day code before reset, so the new request carries the new
                // day and any reply for the old day is dropped as stale.
                code = "0";
                reset();
                tvToday.setSelected(true);
                tvYesterday.setSelected(false);
                tvBeforeYesterday.setSelected(false);
                break;
            case R.id.rlYesterday:
            case R.id.tvYesterday:
                code = "-1";
                reset();
                tvToday.setSelected(false);
                tvYesterday.setSelected(true);
                tvBeforeYesterday.setSelected(false);
                break;
            case R.id.rlBeforeYesterday:
            case R.id.tvBeforeYesterday:
                code = "-2";
                reset();
                tvToday.setSelected(false);
                tvYesterday.setSelected(false);
                tvBeforeYesterday.setSelected(true);
                break;
            case R.id.tv_live_goods_rl:
                // mCommonId stays 0 until initLiveTitleData finds a product, so a tap before then,
                // or when there is no product, opens nothing.
                if (mCommonId != 0) {
                    Intent intent = new Intent(context, GoodDetailsActivity.class);
                    intent.putExtra("commonId", mCommonId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 每天的直播商品的 ID 也是实时更新的
     */
    private int mCommonId;

    /**
     * 每天的直播
     */
    private void initLiveTitleData() {
        String url = ConstantUrl.URL_API + "/tv/live";
        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {

            @Override
            public void onResponse(String response, int id) {
                try {
                    LogUtils.e(response);
                    int code = JsonUtil.toInteger(response, "code");
                    if (code == 200) {
                        TVLiveTitleBean tvLiveTitleBean = new Gson().fromJson(response, TVLiveTitleBean.class);
                        TVLiveTitleBean.DatasBean datas = tvLiveTitleBean.getDatas();
                        if (datas != null) {
                            if (datas.getLiveGoods() != null) {
                                // 直播商品的 commonId = 0 没有不读取
                                int commonId = datas.getLiveGoods().getCommonId();
                                // Stored before the zero check, so a 0 id also turns off the
                                // banner's click handling in onClick.
                                mCommonId = commonId;
                                if (commonId == 0) {
                                    tvLiveGoodsRl.setVisibility(View.GONE);
                                } else {
                                    tvLiveGoodsRl.setVisibility(View.VISIBLE);

                                    tvLiveGoodsTitleName.setText(datas.getLiveGoods().getGoodsName());
                                    tvLiveGoodsMoneyNum.setText("" + datas.getLiveGoods().getGoodsPrice());
                                    // 会员等级
                                    if (application.getMVip() == 1) {
                                        tvLiveGoodsGetMoneyLl.setVisibility(View.VISIBLE);
                                    } else {
                                        tvLiveGoodsGetMoneyLl.setVisibility(View.GONE);
                                    }
                                    tvLiveGoodsGetMoneyNum.setText(datas.getLiveGoods().getProfit() + "元");
                                }
                            } else {
                                tvLiveGoodsRl.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A non-200 code or a parse exception hides the banner, but mCommonId
                        // keeps its last value; a network error only logs and leaves the banner as
                        // it was.
                        tvLiveGoodsRl.setVisibility(View.GONE);
                        Toast.makeText(application, JsonUtil.toString(response, "datas", "error"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onResponse: e = " + e);
                    tvLiveGoodsRl.setVisibility(View.GONE);
                }
            }

            @Override
            public void response(String response) {

            }

            @Override
            public void error(Call call, Exception e, int id) {
                Log.e(TAG, "onError: e = " + e);
            }


        });
    }

    /**
     * 方法说明：暂停视频播放并展示图片
     */
    public void setVideoPause() {
        if (videoView != null && videoView.isPlaying() && ivCtrl != null) {
            videoView.pause();
            ivCtrl.setVisibility(View.VISIBLE);
        }
    }
}
