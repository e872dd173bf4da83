/*
 * Shows a live TV stream behind a tap-to-play control, a paged programme list for today, yesterday
 * or the day before, and a card for the goods featured in the broadcast. onCreateView starts the
 * stream request (initLive) and the first list page (initList), and onResume refreshes the goods
 * card (initLiveTitleData). The list state (curpage, code, loading, mHasMore, mTotalPage and
 * mBeanList) is shared by initList's async callbacks, the scroll-to-bottom listener and the day
 * tabs. A list response is applied only if the page and day still match those at request time. The
 * stream URL stored by initView is reused by the player's one-shot error retry and by the play
 * tap.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.TVLiveGoodsListAdapter;
import net.selrozo.b2b2c.android.base.BaseFragment;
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

/**
 * Fields bound by ButterKnife in onCreateView stay usable until onDestroyView unbinds them.
 */
public class TVLiveFragment extends BaseFragment {
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.btnClear)
    TextView btnClear;
    @BindView(R.id.btnMore)
    ImageButton btnMore;
    @BindView(R.id.tvCommonTitle)
    TextView tvCommonTitle;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.layoutSearch)
    RelativeLayout layoutSearch;
    @BindView(R.id.rlMore)
    RelativeLayout rlMore;
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    private Unbinder unbinder;
    @BindView(R.id.rlVideoView)
    RelativeLayout rlVideoView;
    @BindView(R.id.vhintMenu)
    View vhintMenu;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.lv)
    MyListView lv;
    @BindView(R.id.layoutEmpty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.rlYesterday)
    RelativeLayout mRlYesterday;
    @BindView(R.id.rlToday)
    RelativeLayout mRlToday;
    @BindView(R.id.rlBeforeYesterday)
    RelativeLayout mRlBeforeYesterday;
    @BindView(R.id.tv_live_goods_title_name)
    TextView tvLiveGoodsTitleName;
    @BindView(R.id.tv_live_goods_title_goods_num)
    TextView tvLiveGoodsTitleGoodsNum;
    @BindView(R.id.tv_live_goods_money_num)
    TextView tvLiveGoodsMoneyNum;
    @BindView(R.id.tv_live_goods_get_money_num)
    TextView tvLiveGoodsGetMoneyNum;
    @BindView(R.id.tv_live_goods_get_money_ll)
    LinearLayout tvLiveGoodsGetMoneyLl;
    @BindView(R.id.tv_live_goods_to_goods)
    TextView tvLiveGoodsToGoods;
    @BindView(R.id.tvYesterday)
    TextView tvYesterday;
    @BindView(R.id.tvToday)
    TextView tvToday;
    @BindView(R.id.tvBeforeYesterday)
    TextView tvBeforeYesterday;
    @BindView(R.id.ivImageCover)
    ImageView ivImageCover;
    @BindView(R.id.ivCtrl)
    ImageView ivCtrl;
    @BindView(R.id.rlStatusBar)
    RelativeLayout rlStatusBar;
    @BindView(R.id.img_empty_logo)
    ImageView imgEmptyLogo;
    @BindView(R.id.tv_empty_title)
    TextView tvEmptyTitle;
    @BindView(R.id.tv_empty_body)
    TextView tvEmptyBody;
    @BindView(R.id.btn_choose)
    Button btnChoose;
    CustomVideoView videoView;
    ImageView iv_on_living;
    RelativeLayout tvLiveGoodsRl;
    /**
     * 1-based page of the programme list last requested. A day tab resets it to 1, the scroll
     * listener raises it, and a failed later page steps it back by one.
     */
    private int curpage = 1;
    //是否在加载更多中
    private boolean loading;
    /**
     * Day offset sent as the "code" parameter: "0" for today, "-1" for yesterday, "-2" for the day
     * before. The tab clicks set it before reloading.
     */
    private String code = "0";
    /**
     * Taken from the last page response. When that response has no page entity it is set to the
     * current page, which stops further paging.
     */
    private int mTotalPage;
    private boolean mHasMore;
    private TVLiveGoodsListAdapter mAdapter;
    /**
     * Rows of all loaded pages for the current day. The adapter is handed this same list, so
     * clearing or appending to it and then notifying the adapter is enough to redraw.
     */
    private List<TvMenu.DatasBean.ListBean> mBeanList = new ArrayList<>();
    /**
     * Set from the live response in initView. The error retry and the play tap parse it again to
     * reload the stream.
     */
    private String mLiveUrl;
    /**
     * True once the single automatic retry has been used. It is cleared when the player prepares
     * and when a tap reloads the stream.
     */
    private boolean mLiveRetried;
    /**
     * Goods id of the featured item from the title data. The value 0 hides the card and makes a
     * tap on it do nothing.
     */
    private int mCommonId;
    /**
     * Created on the first play attempt that reports status 1000, then reused for later taps.
     */
    private ContinueWatchDialog mContinueWatchDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tv_live, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvCommonTitle.setText("TV直播");
        initLive();
        initList();
        bindViews();
        // The adapter gets mBeanList itself, so the rows added later by initList's callback show
        // up once it notifies.
        mAdapter = new TVLiveGoodsListAdapter(context);
        mAdapter.setmDatas(mBeanList);
        lv.setAdapter(mAdapter);
        setLoginEmpty();

        // 创建Date对象，显示今天、昨天、前天的日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        tvToday.setText(dateFormat.format(date));
        // One day is 1000*60*60*24 = 86,400,000 ms and two days are 172,800,000 ms. Both fit in an
        // int before being subtracted from the long millisecond clock.
        Date date2 = new Date(System.currentTimeMillis()-1000*60*60*24);
        tvYesterday.setText(dateFormat.format(date2));
        Date date3 = new Date(System.currentTimeMillis()-1000*60*60*24*2);
        tvBeforeYesterday.setText(dateFormat.format(date3));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, and the bound view fields are not used again after this point.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The goods card is fetched again every time the fragment resumes, so it follows whatever
        // item the broadcast is currently featuring.
        initLiveTitleData();
        TextUtils.isEmpty(mLiveUrl);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses on leaving and shows the play control so the user can resume with a tap.
        videoView.pause();
        ivCtrl.setVisibility(View.VISIBLE);
    }

    /**
     * 节目单为空时的提示
     */
    private void setLoginEmpty() {
        imgEmptyLogo.setImageResource(R.drawable.no_data_a);
        tvEmptyTitle.setText("亲，尚无节目单信息哦~");
        tvEmptyBody.setText("");
        btnChoose.setVisibility(View.GONE);
    }

    /**
     * Marks a load as in progress, shows the loading dialog only for page 1, then posts the day
     * code and page. Page 1 replaces mBeanList, later pages append to it, and the result goes
     * through initListView.
     */
    private void initList() {
        loading = true;
        if (curpage == 1) {
            showLoadingDialog(context);
        }
        String url = ConstantUrl.URL_API + "/cnr/tv/menu";
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("page", curpage + "");
        // Snapshot of the request. Suppose the user switches from today to yesterday while today's
        // page 1 is pending: the late response carries requestCode "0" while code is now "-1", so
        // it is dropped.
        final int requestPage = curpage;
        final String requestCode = code;
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    // A stale response returns before clearing loading or the dialog, which leaves
                    // both to the newer request's own callback.
                    if (requestPage != curpage || !requestCode.equals(code)) {
                        return;
                    }
                    dissMissLoadingDialog();
                    loading = false;
                    Log.d(TAG, "onResponse: response = " + response);
                    if (JsonUtil.toInteger(response, "code") == 200) {
                        TvMenu tvMenu = new Gson().fromJson(response, TvMenu.class);
                        TvMenu.DatasBean datas = tvMenu.getDatas();

                        if (datas != null) {
                            TvMenu.DatasBean.PageEntityBean pageEntity = datas.getPageEntity();
                            // For example, totalPage 3 with hasMore true lets the scroll listener
                            // request pages 2 and 3, and then it stops.
                            mTotalPage = pageEntity != null ? pageEntity.getTotalPage() : curpage;
                            mHasMore = pageEntity != null && pageEntity.isHasMore();
                            Log.d(TAG, "onResponse: mTotalPage = " + mTotalPage);
                            Log.d(TAG, "onResponse: mHasMore = " + mHasMore);

                            // Only a first page clears the accumulated rows. Later pages are
                            // appended after them.
                            if (curpage == 1) {
                                mBeanList.clear();
                            }
                            // 添加数据
                            List<TvMenu.DatasBean.ListBean> list = datas.getList();
                            if (list != null) {
                                mBeanList.addAll(list);
                            }
                            initListView(mBeanList);
                        } else {
                            // A response without a datas object only shows the empty hint. Rows
                            // already loaded stay in mBeanList.
                            layoutEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A code other than 200 shows a toast whose text JsonUtil takes from the
                        // response's "datas" field.
                        Toast.makeText(application, JsonUtil.toString(response, "datas", "error"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                dissMissLoadingDialog();
                if (requestPage == curpage && requestCode.equals(code)) {
                    loading = false;
                    if (curpage > 1) {
                        curpage -= 1;
                    }
                }
            }

            @Override
            public void response(String response) {
            }
        }, params);
    }

    /**
     * The adapter is handed the list on every non-empty call, so the rows it shows are always the
     * passed list.
     */
    private void initListView(List<TvMenu.DatasBean.ListBean> list) {
        // An empty or null list shows the "no programme" hint instead of the list; the adapter is
        // still notified because it shares the list.
        if (list == null || list.size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
            return;
        }
        layoutEmpty.setVisibility(View.GONE);
        mAdapter.setmDatas(list);
        mAdapter.notifyDataSetChanged();
    }

    private void bindViews() {
        tvToday.setSelected(true);
        // 设置MyScrollView滑动监听
        scrollView.setOnScrollToBottomLintener(new MyScrollView.OnScrollToBottomListener() {
            @Override
            public void onScrollBottomListener(boolean isBottom) {
                LogUtils.e("onOverScrolled: 滚动到底了isBottom = " + isBottom);
                if (isBottom) {
                    if (!loading && mHasMore) {
                        if (curpage < mTotalPage) {
                            LogUtils.e("onOverScrolled: 加载更多了");
                            curpage++;
                            initList();
                        }
                    }
                }
            }
        });
        scrollView.smoothScrollTo(0, 0);
        // 加监听
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                LogUtils.e("onPrepared: ");
                mLiveRetried = false;
                mp.start();
                mp.pause();
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtils.e("onError: what = " + what + ",extra = " + extra);
                // The player is reset and given the same live URL again, once. Returning true marks
                // the error as handled, so VideoView shows no error dialog and does not call its
                // completion listener.
                if (mLiveRetried) {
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

    /**
     * Each day tab and its text share one case: set code, call reset to reload page 1, then mark
     * only that tab's text selected. A tap on the video area or the control toggles play and
     * pause.
     */
    @OnClick({R.id.rlVideoView, R.id.ivCtrl, R.id.rlYesterday, R.id.tvYesterday, R.id.rlToday, R.id.tvToday, R.id
            .rlBeforeYesterday, R.id.tvBeforeYesterday, R.id.tv_live_goods_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlYesterday:
            case R.id.tvYesterday:
                // 昨天
                code = "-1";
                reset();
                tvToday.setSelected(false);
                tvYesterday.setSelected(true);
                tvBeforeYesterday.setSelected(false);
                break;
            case R.id.rlToday:
            case R.id.tvToday:
                // 今天
                code = "0";
                reset();
                tvToday.setSelected(true);
                tvYesterday.setSelected(false);
                tvBeforeYesterday.setSelected(false);
                break;
            case R.id.rlBeforeYesterday:
            case R.id.tvBeforeYesterday:
                // 前天
                code = "-2";
                reset();
                tvToday.setSelected(false);
                tvYesterday.setSelected(false);
                tvBeforeYesterday.setSelected(true);
                break;
            case R.id.rlVideoView:
            case R.id.ivCtrl:
                // Pausing shows the play control again, while starting hides both the cover image
                // and the control.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    ivCtrl.setVisibility(View.VISIBLE);
                } else {
                    // After the one retry failed, a tap loads the stream again.
                    if (mLiveRetried) {
                        mLiveRetried = false;
                        videoView.setVideoURI(Uri.parse(mLiveUrl));
                    }
                    // 1001 直接播放，1000 先询问是否继续观看，1002 无网络
                    switch (CommonHelper
                            .getNetWorkStatus(context)) {
                        case 1001:
                            ivImageCover.setVisibility(View.GONE);
                            videoView.start();
                            ivCtrl.setVisibility(View.GONE);
                            break;
                        case 1000:
                            // The listener is attached only once, when the dialog is first built.
                            // "Continue" does the same as the 1001 case, and "pause" leaves the
                            // video as it is.
                            if (mContinueWatchDialog == null) {
                                mContinueWatchDialog = new ContinueWatchDialog(context);
                                mContinueWatchDialog.setOnCheckContinueClickListener(new ContinueWatchDialog
                                        .OnCheckContinueClickListener() {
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

                            mContinueWatchDialog.show();
                            break;
                        case 1002:
                            TToast.showShort(context, "网络异常，请稍后重试");
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.tv_live_goods_rl:
                // With no featured goods (id 0), a tap on the card opens nothing.
                if (mCommonId != 0) {
                    Intent intent = new Intent(context, GoodDetailsActivity.class);
                    intent.putExtra("commonId", mCommonId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 重置，让其重新加载
     */
    private void reset() {
        // Setting curpage to 1 before initList means any response still pending for the old day or
        // page no longer matches the snapshot and is ignored.
        curpage = 1;
        initList();
    }

    /**
     * 初始化直播
     */
    private void initLive() {

        // Requested once each time the view is created. A failed request or unparsable response
        // only shows the network toast, and the stream URL stays unset.
        String url = ConstantUrl.URL_API + "/cnr/tv/live";
        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {

            @Override
            public void onResponse(String response, int id) {
                try {
                    LogUtils.e(response);
                    if (JsonUtil.toInteger(response, "code") == 200) {
                        TVLiveBean tvLiveBean = new Gson().fromJson(response, TVLiveBean.class);
                        TVLiveBean.DatasBean datas = tvLiveBean.getDatas();
                        if (datas != null) {
                            initView(datas);
                        }

                    } else {
                        Toast.makeText(application, JsonUtil.toString(response, "datas", "error"), Toast
                                .LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "initLive: ", e);
                    Toast.makeText(application, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void error(Call call, Exception e, int id) {
                Toast.makeText(application, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void response(String response) {
            }
        });
    }

    /**
     * Fetches the featured goods and fills the card: name, price and profit. The card is hidden
     * when there is no goods object, when the id is 0, or when the code is not 200. Request
     * failures and parse errors are ignored silently.
     */
    private void initLiveTitleData() {

        String url = ConstantUrl.URL_API + "/tv/live";
        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {

            @Override
            public void onResponse(String response, int id) {
                try {
                    LogUtils.e(response);
                    if (JsonUtil.toInteger(response, "code") == 200) {
                        TVLiveTitleBean tvLiveTitleBean = new Gson().fromJson(response, TVLiveTitleBean.class);
                        TVLiveTitleBean.DatasBean datas = tvLiveTitleBean.getDatas();
                        if (datas != null) {
                            if (datas.getLiveGoods() != null) {
                                mCommonId = datas.getLiveGoods().getCommonId();
                                if (mCommonId == 0) {
                                    tvLiveGoodsRl.setVisibility(View.GONE);
                                } else {
                                    tvLiveGoodsRl.setVisibility(View.VISIBLE);
                                    tvLiveGoodsTitleName.setText(datas.getLiveGoods().getGoodsName());
                                    tvLiveGoodsMoneyNum.setText("" + datas.getLiveGoods().getGoodsPrice());
                                    // The profit row is shown only when getMVip returns 1, but its
                                    // text is set in either case.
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
                        // Hiding the card leaves mCommonId at the value from the previous
                        // successful response.
                        tvLiveGoodsRl.setVisibility(View.GONE);
                        Toast.makeText(application, JsonUtil.toString(response, "datas", "error"), Toast
                                .LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void error(Call call, Exception e, int id) {
            }

            @Override
            public void response(String response) {
            }
        });
    }

    /**
     * Stores the stream URL and hands it to the player, which prepares it and then fires the
     * prepared listener set in bindViews. It also loads the live badge into iv_on_living with
     * Glide's DATA disk cache and hides the back button.
     */
    private void initView(TVLiveBean.DatasBean datas) {
        mLiveUrl = datas.getLiveUrl();
        datas.getLiveImg();
        videoView.setVideoURI(Uri.parse(mLiveUrl));
        Glide.with(context).load(R.drawable.icon_on_live).diskCacheStrategy(DiskCacheStrategy.DATA).into
                (iv_on_living);
        datas.getLiveGoods();
        btnBack.setVisibility(View.GONE);
    }

    /**
     * Callable from outside the fragment. The null checks let it run before the views exist or
     * after they are unbound, and it pauses only while playing and when the control can be shown
     * again.
     */
    public void setVideoPause() {
        if (videoView != null && videoView.isPlaying()) {
            if (ivCtrl != null) {
                videoView.pause();
                ivCtrl.setVisibility(View.VISIBLE);
            }
        }

    }
}
