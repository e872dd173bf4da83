/*
 * Shows one store's page: a header with store details, vouchers, a favorite toggle, a licence
 * dialog and a row of seckill goods, above a two-column, paged goods grid with sort filters.
 * Startup runs init, then the grid setup, then the refresh layout, whose first refresh fetches the
 * store info; every outcome of that fetch rebuilds the header and then reloads goods page 1. The
 * sort key, the page counter and hasMore are shared by the filter click handlers, the
 * pull-to-refresh callbacks and getData, so any filter tap sets sort and restarts at page 1. As
 * the grid scrolls, the filter bar moves between its slot in the header and a fixed overlay. The
 * empty view is shown only for page 1, and only when the header holds no seckill items.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.InjectView;
import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.MyStoreInfoAdapter;
import net.selrozo.b2b2c.android.adapter.StoreTicketAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.IncomeBean;
import net.selrozo.b2b2c.android.bean.NewGoodsBean;
import net.selrozo.b2b2c.android.bean.StoreInfoSpecialBean;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.mine.WXLoginActivity;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleShareUrlBean;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleShareUrlView;
import net.selrozo.b2b2c.android.ui.specialsale.SpecialSalePresenter;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.util.StringUtil;
import net.selrozo.b2b2c.android.widget.CustomPullBottomView;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullBottomViewEmpty;
import net.selrozo.b2b2c.android.widget.PullHeaderView;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

import okhttp3.Call;

public class StoreInfoFragmentActivity extends BaseActivity {

    /**
     * Two-column goods grid; the store details, vouchers, seckill row and filter bar all live in
     * the adapter's header view, not in the activity layout.
     */
    @InjectView(R.id.recycle_view)
    RecyclerView recyclerView;
    @InjectView(R.id.t_refresh)
    TwinklingRefreshLayout tRefresh;

    /**
     * Placeholder shown by showEmpty with a fade-in; while it is visible, its alpha also follows
     * the pull-down distance in onPullingDown.
     */
    @InjectView(R.id.empty_view)
    View emptyView;
    /**
     * Latest parsed store response, reassigned on each store-info fetch; the share button ignores
     * taps while it is null.
     */
    private StoreInfoSpecialBean bean;

    /**
     * Read once in init from the application's VIP level, so it decides the commission filter tab,
     * the adapter's mode and the seckill price rows for the whole life of the screen.
     */
    private boolean isVip;

    private MyStoreInfoAdapter adapter;
    /**
     * Taken from pageEntity.hasMore in the last goods response; onLoadMore stops asking for pages
     * once it is false.
     */
    private boolean hasMore = true;
    /**
     * 1-based goods page: reset sets it to 1, onLoadMore adds one, and a failed load-more takes
     * one back in finishGoodsLoad.
     */
    private int currentPage = 1;
    /**
     * Footer used while more pages exist; getData swaps it with pullBottomViewEmpty according to
     * hasMore.
     */
    private PullBottomView pullBottomView;
    private PullBottomViewEmpty pullBottomViewEmpty;
    private CustomPullBottomView customPullBottomView;

    private LayoutInflater inflater;

    /**
     * Set by the first pre-draw of the long description and never cleared, so only that first pass
     * forces the description into its collapsed state; later header rebuilds keep whatever state
     * the user left.
     */
    private boolean isFirstChangeStatus;
    /**
     * Fixed overlay that takes the filter bar while it is pinned; its child count is how moveTop
     * and the scroll listener tell whether the bar is pinned.
     */
    @InjectView(R.id.static_view)
    FrameLayout staticView;

    /**
     * Holds the on-screen top of rlHeader, recorded in onWindowFocusChanged; the scroll listener
     * adds 48dp to it to get the line where the filter bar pins.
     */
    private int statusBarHeight;//状态栏高

    /**
     * Store whose info and goods are requested; sent as a string in every store, favorite and
     * goods request.
     */
    private int storeId;

    /**
     * Callback for the store share dialog: a finished share asks CommonUtil for the share reward,
     * while errors and cancels only show a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            //分享成功，调用分享奖励接口
            CommonUtil.shareReward(context, application);
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable e) {
            // The toast text is the platform name followed by a resource string; the throwable's
            // message is logged only when one is present.
            TToast.showShort(context, media + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            if (e != null) {
                LogHelper.d("throw:" + e.getMessage());
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            TToast.showShort(context, media + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };


    @Override
    protected void setView() {
        // Supplies the store page layout through BaseActivity's setView hook.
        setContentView(R.layout.activity_new_store_info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: init sets isVip and creates pullBottomView, the adapter built in
        // initRecycleView needs isVip, and initTRefresh installs pullBottomView and starts the
        // first refresh.
        init();
        initRecycleView();
        initTRefresh();
    }

    /**
     * 初始化
     */
    private void init() {
        // A missing, empty or literal "null" store name shows "--" in the title until the store
        // info response replaces it.
        String storeName = getIntent().getStringExtra("storeName");
        if (TextUtils.isEmpty(storeName) || "null".equals(storeName)) {
            storeName = "--";
        }
        setCommonHeader(storeName);
        setBtnMoreVisible(false);

        // The share button reads bean when tapped, so the share uses the latest store response
        // rather than the one present at setup.
        if (baseIvShare != null){
            baseIvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean == null){
                        return;
                    }

                    String shareUrl = bean.getShareUrl();

                    String shareTitle = bean.getShareTitle();//标题
                    String shareContent = bean.getShareContent();//内容
                    String shareIcon = bean.getShareIcon();//图片
                    UMImage image = null;
                    // An empty share icon falls back to the bundled shop image, so the share
                    // dialog always gets an image.
                    if (TextUtils.isEmpty(shareIcon)){
                        image = new UMImage(context, R.mipmap.share_icon_shop);
                    }else{
                        image = new UMImage(context, shareIcon);
                    }
                    Log.e("share_","点击分享");

                    ShareDialog shareDialog = new ShareDialog(context, String.valueOf(shareTitle), String.valueOf(shareContent),
                            shareUrl, image, umShareListener, "StoreShare", false, "",
                            false);
                    shareDialog.show();
                    shareDialog.setNeedCoupon(true);
                }
            });
        }

        // Falls back to store 1 when the intent carries no storeId extra.
        storeId = getIntent().getIntExtra("storeId",1);

        // Both footers are built here, before initTRefresh installs pullBottomView, because
        // getData later swaps between them.
        pullBottomView = new PullBottomView(context);
        pullBottomViewEmpty = new PullBottomViewEmpty(context);
        inflater = LayoutInflater.from(this);
        // Any VIP level above zero counts as VIP.
        isVip = application.getMVip() > 0;

    }

    /**
     * 获取店铺信息
     */
    private void getSpecialAndStoreInfo() {
        // POSTs storeId and token; whatever the outcome, the callback rebuilds the header and then
        // reloads goods page 1, so a failed store fetch still shows the filter bar and goods.
        String url = LXConstanUrl.POST_STORE_GOODS_SECKILL;
        Map<String, String> map = new HashMap<>();
        map.put("storeId", "" + storeId);
        map.put("token", application.getToken());
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {

            @Override
            public void response(String content) {
                // Drops the reply if the activity is already destroyed, so no views of a closed
                // screen are touched.
                if (isAcDestory()) {
                    return;
                }
                // An empty body builds the header in its reduced form (null response) and still
                // loads page 1 of the goods.
                if (TextUtils.isEmpty(content)) {
                    addHeaderView(null);
                    reset();
                    return;
                }
                Log.e("dianpuquan",content);
                bean = JsonUtil.toBean(content, new TypeToken<StoreInfoSpecialBean>() {
                }.getType());
                // The share button is shown only when the response carries a non-empty share URL;
                // otherwise it is hidden, including when parsing yields null.
                if (bean != null && !TextUtils.isEmpty(bean.getShareUrl())){
                    if (baseIvShare != null){
                        baseIvShare.setVisibility(View.VISIBLE);
                    }
                }else{
                    if (baseIvShare != null){
                        baseIvShare.setVisibility(View.GONE);
                    }
                }
                // The header is filled before reset, so the goods request always starts after the
                // header exists; showEmpty depends on this when it checks the header's seckill
                // row.
                addHeaderView(bean);
                reset();

            }

            @Override
            public void error(Call call, Exception e, int id) {
                // Network errors and server failures take the same path as an empty body: reduced
                // header, then goods page 1.
                super.error(call, e, id);
                addHeaderView(null);
                reset();
            }

            @Override
            public void fail(String msg) {
                super.fail(msg);
                addHeaderView(null);
                reset();
            }
        }, map);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Window focus is the point where rlHeader has a screen position; location[1] is its top
        // in pixels, kept as the pinning reference.
        if (hasFocus && rlHeader != null) {
            int[] location = new int[2];
            rlHeader.getLocationOnScreen(location);
            statusBarHeight = location[1];
        }
    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView() {
        // Two columns, vertical; moveTop later casts the layout manager back to GridLayoutManager,
        // so it must stay a GridLayoutManager.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets isVip and the token at construction, so a change of VIP state needs a
        // new adapter, not just a new field value.
        adapter = new MyStoreInfoAdapter(context, isVip,application.getToken());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // On every scroll, compares the filter bar's slot in the header with the pin line
                // and moves the bar between the slot and staticView.
                if (adapter != null && adapter.getHeaderView() != null) {
                    View headerView = adapter.getHeaderView();
                    FrameLayout flFiltrate = headerView.findViewById(R.id.move_filtrate_layout);
                    int[] location = new int[2];
                    flFiltrate.getLocationOnScreen(location);
                    int moveTop = location[1];
                    View move = flFiltrate.findViewById(R.id.filtrate_layout);
                    // While the bar is pinned it is a child of staticView, so the lookup inside
                    // the header slot finds nothing; the bar is then taken as staticView's first
                    // child.
                    if (move == null) {
                        //当移动时出现不一致时
                        if (staticView.getChildCount() > 0) {
                            move = staticView.getChildAt(0);
                        }
                        if (move == null) {
                            return;
                        }
                    }
                    // Pin line example: with rlHeader's top at 72px and 48dp being 144px on a 3x
                    // screen, the bar pins once its slot's top reaches 216px or above and returns
                    // when the slot scrolls below that.
                    if (moveTop <= statusBarHeight + SizeUtils.dp2px(48)) {
                        // The parent checks stop the bar from being added twice; adding a view
                        // that still has a parent throws IllegalStateException.
                        if (move.getParent() == flFiltrate) {
                            flFiltrate.removeView(move);
                            staticView.addView(move);
                        }
                    } else {
                        if (move.getParent() == staticView) {
                            staticView.removeView(move);
                            flFiltrate.addView(move);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Every sort change and every store-info outcome restarts the goods list from page 1; page 1
     * replaces the adapter data instead of appending.
     */
    private void reset() {
        currentPage = 1;
        getData();
    }


    /**
     * Server sort key sent by getData; the filter handlers set it to default_desc, price_asc,
     * price_desc, sale_desc or commission_desc, and a pull-to-refresh returns it to default_desc.
     */
    private String sort = "default_desc";

    /**
     * 重置筛选项的状态
     */
    private void resetFiltrateStatus(View... views) {
        // views[0] must be the filter LinearLayout and views[1] the chosen item; each direct
        // TextView child, or the first child of each nested LinearLayout, is painted grey, and the
        // one whose id matches the chosen item is painted red.
        LinearLayout filter = (LinearLayout) views[0];
        View selected = views[1];
        for (int i = 0; i < filter.getChildCount(); i++) {
            View child = filter.getChildAt(i);
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                tv.setTextColor(Color.parseColor("#666666"));
                // Matching is by view id, so every item in the filter bar needs its own id for the
                // highlight to land on one item.
                if (child.getId() == selected.getId()) {
                    tv.setTextColor(Color.parseColor("#f34b48"));
                }
            } else if (child instanceof LinearLayout) {
                LinearLayout layout = (LinearLayout) child;
                TextView tvTitle = (TextView) layout.getChildAt(0);
                tvTitle.setTextColor(Color.parseColor("#666666"));
                if (child.getId() == selected.getId()) {
                    tvTitle.setTextColor(Color.parseColor("#f34b48"));
                }
            }
        }
    }

    /**
     * 重置 价格和销量图标的状态
     *
     * @param layout
     */
    private void defaultImageStatus(LinearLayout layout) {
        // Relies on the sort layout holding its title at index 0 and its arrow ImageView at index
        // 1; the up and down helpers below share this layout.
        ImageView imageView = (ImageView) layout.getChildAt(1);
        imageView.setImageResource(R.mipmap.default_sort);
    }

    private void upImageStatus(LinearLayout layout) {
        ImageView imageView = (ImageView) layout.getChildAt(1);
        imageView.setImageResource(R.mipmap.up_sort);
    }

    private void downImageStatus(LinearLayout layout) {
        ImageView imageView = (ImageView) layout.getChildAt(1);
        imageView.setImageResource(R.mipmap.down_sort);
    }

    /**
     * 置顶的筛选框
     */
    private void moveTop() {
        // Scrolls the grid so the filter bar sits at the top after a filter tap; it is posted with
        // runOnUiThread, so it is safe to call from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // Chooses the scroll offset for position 1 from whether the bar is pinned (40dp)
                // or still in the header (90dp).
                if (staticView.getChildCount() > 0) {
                    layoutManager.scrollToPositionWithOffset(1, SizeUtils.dp2px(40));
                } else {
                    layoutManager.scrollToPositionWithOffset(1, SizeUtils.dp2px(90));
                }
            }
        });
    }

    /**
     * 添加头部
     */
    private void addHeaderView(StoreInfoSpecialBean response) {
        // The header is built once and then reused: later calls refill the adapter's existing
        // header instead of inflating a new one, so every listener and child list below is set
        // again on each call.
        LinearLayout headerView = null;
        if (adapter != null && adapter.getHeaderView() != null) {
            headerView = (LinearLayout) adapter.getHeaderView();
        }
        LinearLayout headerLayout = headerView;
        if (headerLayout == null) {
            headerLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_new_store_info_header, null);
        }
        if (headerLayout == null) {
            return;
        }

        RecyclerView ticketRecycleView = headerLayout.findViewById(R.id.store_ticket_recycler_view);
        // Vouchers get a new horizontal list and adapter on each call; a missing or empty voucher
        // list hides the row.
        if (response != null && response.getStoreVoucherList() != null && response.getStoreVoucherList().size() != 0) {
            ticketRecycleView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            ticketRecycleView.setLayoutManager(linearLayoutManager);
            StoreTicketAdapter ticketAdapter = new StoreTicketAdapter(context, application.getToken());
            ticketRecycleView.setAdapter(ticketAdapter);
            ticketAdapter.setData(response.getStoreVoucherList());
        } else {
            ticketRecycleView.setVisibility(View.GONE);
        }

        View clickSpreadLayout = headerLayout.findViewById(R.id.click_show_more);
        TextView tvStoreShortText = headerLayout.findViewById(R.id.tv_store_short_text);
        TextView tvStoreLongText = headerLayout.findViewById(R.id.tv_store_long_text);
        ImageView clickImg = headerLayout.findViewById(R.id.click_img);
        TextView tvClickShowMore = headerLayout.findViewById(R.id.click_text);


        // Toggles between the short and long description, using the short text's visibility as the
        // current state and switching the arrow icon and label with it.
        clickSpreadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvStoreShortText.getVisibility() == View.VISIBLE) {
                    tvStoreShortText.setVisibility(View.GONE);
                    tvStoreLongText.setVisibility(View.VISIBLE);
                    clickImg.setImageResource(R.mipmap.click_packup);
                    tvClickShowMore.setText("点击收起");

                } else {
                    tvStoreShortText.setVisibility(View.VISIBLE);
                    tvStoreLongText.setVisibility(View.GONE);
                    clickImg.setImageResource(R.mipmap.click_spread);
                    tvClickShowMore.setText("点击展开");
                }

            }
        });


        // The filter bar is looked up inside its header slot, so this lookup expects the bar to be
        // in the header rather than pinned in staticView.
        View move = headerLayout.findViewById(R.id.move_filtrate_layout);
        View filtrateLayout = move.findViewById(R.id.filtrate_layout);

        TextView tvNewGoods = filtrateLayout.findViewById(R.id.new_goods);

        View tvCommission = filtrateLayout.findViewById(R.id.commission);
        LinearLayout salesVolumeLayout = filtrateLayout.findViewById(R.id.sales_volume_layout);
        LinearLayout sortPriceLayout = filtrateLayout.findViewById(R.id.sort_price_layout);


        // Each header build puts the filter back to its default look, with "new goods" highlighted
        // and both arrows neutral, which matches sort going back to default_desc on refresh.
        resetFiltrateStatus(filtrateLayout, tvNewGoods);
        salesVolumeLayout.setTag(null);
        sortPriceLayout.setTag(null);
        defaultImageStatus(sortPriceLayout);
        defaultImageStatus(salesVolumeLayout);
        // Price sort toggles by the view tag; a tap also clears the sales state so only one arrow
        // shows a direction.
        sortPriceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveTop();
                resetFiltrateStatus(filtrateLayout, v);
                salesVolumeLayout.setTag(null);
                defaultImageStatus(salesVolumeLayout);
                LinearLayout layout = (LinearLayout) v;
                // Tag sequence example: null or "DOWN" becomes "UP" with price_asc, and "UP"
                // becomes "DOWN" with price_desc; so taps go asc, desc, asc, and any other filter
                // tap clears the tag so the next price tap starts at asc again.
                if ("UP".equals(v.getTag())) {
                    v.setTag("DOWN");
                    downImageStatus(layout);
                    sort = "price_desc";
                } else {
                    v.setTag("UP");
                    upImageStatus(layout);
                    sort = "price_asc";
                }
                reset();
            }
        });
        // Sales tap clears the price toggle and its arrow; the sales arrow is set to "down"
        // whichever tag branch runs.
        salesVolumeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveTop();
                resetFiltrateStatus(filtrateLayout, v);
                sortPriceLayout.setTag(null);
                defaultImageStatus(sortPriceLayout);
                LinearLayout layout = (LinearLayout) v;
                if ("UP".equals(v.getTag())) {
                    v.setTag("DOWN");
                    sort = "sale_desc";
                } else {
                    v.setTag("UP");
                    sort = "sale_desc";
                }
                downImageStatus(layout);
                reset();
            }
        });
        // "New goods" is the default order: both toggles are cleared and sort goes back to
        // default_desc.
        tvNewGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveTop();
                resetFiltrateStatus(filtrateLayout, v);
                salesVolumeLayout.setTag(null);
                sortPriceLayout.setTag(null);
                defaultImageStatus(sortPriceLayout);
                defaultImageStatus(salesVolumeLayout);
                sort = "default_desc";
                reset();
            }
        });

        // Commission ordering clears both toggles like "new goods" does; the tab itself is shown
        // only to VIP users.
        tvCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveTop();
                resetFiltrateStatus(filtrateLayout, v);
                salesVolumeLayout.setTag(null);
                sortPriceLayout.setTag(null);
                defaultImageStatus(sortPriceLayout);
                defaultImageStatus(salesVolumeLayout);
                sort = "commission_desc";
                reset();
            }
        });

        // Non-VIP users never see the commission tab, so commission_desc can only be picked by a
        // VIP.
        if (isVip) {
            tvCommission.setVisibility(View.VISIBLE);
        } else {
            tvCommission.setVisibility(View.GONE);
        }
        // With no response, only the seckill block, the filter bar and its slot stay visible and
        // every other header child is hidden; the header is attached and the grid scrolled to the
        // top before returning.
        if (response == null) {//特价和搜索为null
            for (int i = 0; i < headerLayout.getChildCount(); i++) {
                View childAt = headerLayout.getChildAt(i);
                if (childAt.getId() == R.id.ppjx || childAt.getId() == R.id.filtrate_layout || childAt.getId() == R.id.move_filtrate_layout) {
                    childAt.setVisibility(View.VISIBLE);
                } else {
                    childAt.setVisibility(View.GONE);
                }
            }
            // The header is handed to the adapter only when it was newly inflated; a reused header
            // is already attached.
            if (headerView == null) {
                adapter.setHeaderView(headerLayout);
            }
            // Focus goes to the header and the grid is scrolled to its origin, so a rebuilt header
            // starts at the top of the list.
            adapter.getHeaderView().requestFocus();
            adapter.getHeaderView().requestFocusFromTouch();
            if (recyclerView != null) {
                recyclerView.scrollTo(0, 0);
            }
            return;
        }

        LinearLayout collectLayout = headerLayout.findViewById(R.id.collect_layout);
        ImageView collectImg = headerLayout.findViewById(R.id.collect_img);
        TextView collectTv = headerLayout.findViewById(R.id.collect_tv);

       // isFavorite 0 means the store is not a favorite; any other value shows the favorite state.
       if (response.getIsFavorite() == 0){//0就是没有没有收藏
           no_collect(collectLayout, collectImg, collectTv);
       }else{//有收藏
           collect_status(collectLayout, collectImg, collectTv);
       }

        // Favorite tap: without a token it opens WeChat login; otherwise it chooses the add or
        // remove request from the current look and switches the look when the reply arrives.
        collectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyShopApplication.getInstance().getToken())) {
                    startActivity(new Intent(StoreInfoFragmentActivity.this, WXLoginActivity.class));
                } else {
                    String url;
                    //点击收藏按钮
                    if (collectImg.getVisibility() == View.GONE) {//取消收藏
                        url = LXConstanUrl.POST_STORE_NO_COLLECT_NEW;
                    } else {
                        url = LXConstanUrl.POST_STORE_COLLECT_NEW;//加入收藏
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("token", application.getToken());
                    map.put("storeId", "" + storeId);
                    // finalUrl is a final copy of url so the callback can compare against it and
                    // pick the success toast and the new state.
                    String finalUrl = url;

                    OkHttpUtil.postAsyn(StoreInfoFragmentActivity.this, url, new BeanCallback<String>() {
                        @Override
                        public void response(String content) {

                            // The look is switched on the UI thread, since the views belong to the
                            // header.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (finalUrl.equals(LXConstanUrl.POST_STORE_NO_COLLECT_NEW)) {
                                        TToast.showShort(context, "取消收藏成功");
                                        no_collect(collectLayout, collectImg, collectTv);
                                    } else {
                                        TToast.showShort(context, "收藏成功");
                                        collect_status(collectLayout, collectImg, collectTv);
                                    }
                                }
                            });

                        }
                    }, map);


                }
            }
        });


        if (response == null) {//收藏和搜索为null
            for (int i = 0; i < headerLayout.getChildCount(); i++) {
                View childAt = headerLayout.getChildAt(i);
                if (childAt.getId() == R.id.ppjx || childAt.getId() == R.id.filtrate_layout) {
                    childAt.setVisibility(View.VISIBLE);
                } else {
                    childAt.setVisibility(View.GONE);
                }
            }
        } else {

            //填充数据
            if (response.getStoreInfo() != null) {
                // Store details are filled only when storeInfo is present; storeCertificate may be
                // null and is checked when the licence dialog opens.
                StoreInfoSpecialBean.StoreInfo storeInfo = response.getStoreInfo();
                StoreInfoSpecialBean.StoreCertificate storeCertificate = response.getStoreCertificate();

                // The title bar switches from the intent's store name to the name from the
                // response.
                setCommonHeader(String.valueOf(storeInfo.getStoreName()));
                TextView tvStoreName = headerLayout.findViewById(R.id.store_name);
                tvStoreName.setText(String.valueOf(storeInfo.getStoreName()));


                RelativeLayout rl_business_licence = headerLayout.findViewById(R.id.rl_business_licence);
                TextView tvCompanyName = headerLayout.findViewById(R.id.store_company_name);//商户名称
                tvCompanyName.setText(String.valueOf(storeInfo.getCompanyName()));
                // Opens a full-screen dialog with the business licence image and up to three
                // certificate numbers and images, built fresh on each tap from the storeInfo and
                // storeCertificate captured here.
                rl_business_licence.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog dialog = new Dialog(context, R.style.promotionDialog);
                        dialog.setContentView(R.layout.dialog_business_licence_list);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // Widening the dialog window to MATCH_PARENT both ways makes the
                            // licence list fill the screen instead of wrapping its content.
                            WindowManager.LayoutParams layoutParams = window.getAttributes();
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                            window.setAttributes(layoutParams);
                        }

                        TextView tvMedicalVoucher = dialog.findViewById(R.id.tv_medical_voucher);
                        TextView tvBusinessLicence = dialog.findViewById(R.id.tv_business_licence);
                        TextView tvOperateLicense = dialog.findViewById(R.id.tv_operate_license);
                        // Tapping a certificate number copies the whole text shown, label prefix
                        // included.
                        tvMedicalVoucher.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                copyToClipboard(tvMedicalVoucher.getText().toString());
                            }
                        });
                        tvBusinessLicence.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                copyToClipboard(tvBusinessLicence.getText().toString());
                            }
                        });
                        tvOperateLicense.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                copyToClipboard(tvOperateLicense.getText().toString());
                            }
                        });

                        ImageView ivBusiness = dialog.findViewById(R.id.pv_img);//营业执照
                        ImageView ivMedicalVoucher = dialog.findViewById(R.id.pv_medical_voucher);//医疗器械网络销售凭证
                        ImageView ivBusinessLicence = dialog.findViewById(R.id.pv_business_licence);//第二类医疗器械经营备案凭证
                        ImageView ivOperateLicense = dialog.findViewById(R.id.pv_operate_license);
                        // The business licence image is always requested; the placeholder covers
                        // loading and a failed or missing URL.
                        Glide.with(context)
                                .load(String.valueOf(storeInfo.getBusinessLicenceImageUrl()))
                                .placeholder(R.drawable.default_sucai_pic)
                                .error(R.drawable.default_sucai_pic)
                                .into(ivBusiness);


                        // With a certificate present, each number and each image is shown only
                        // when its value is non-empty and hidden otherwise; without one, those
                        // views keep their layout defaults.
                        if (storeCertificate != null){
                            if (storeCertificate.getMedicalVoucherNo() != null && !storeCertificate.getMedicalVoucherNo().isEmpty()){
                                tvMedicalVoucher.setVisibility(View.VISIBLE);
                                tvMedicalVoucher.setText("医疗器械网络销售凭证编号：" + storeCertificate.getMedicalVoucherNo());
                            }else{
                                tvMedicalVoucher.setVisibility(View.GONE);
                            }

                            if (storeCertificate.getBusinessLicenseNo() != null && !storeCertificate.getBusinessLicenseNo().isEmpty()){
                                tvBusinessLicence.setVisibility(View.VISIBLE);
                                tvBusinessLicence.setText("第二类医疗器械经营备案凭证编号：" + storeCertificate.getBusinessLicenseNo());
                            }else{
                                tvBusinessLicence.setVisibility(View.GONE);
                            }

                            if (storeCertificate.getOperateLicenseNo() != null && !storeCertificate.getOperateLicenseNo().isEmpty()){
                                tvOperateLicense.setVisibility(View.VISIBLE);
                                tvOperateLicense.setText("医疗器械经营许可证编号：" + storeCertificate.getOperateLicenseNo());
                            }else{
                                tvOperateLicense.setVisibility(View.GONE);
                            }

                            if (storeCertificate.getMedicalVoucherImageUrl() != null && !storeCertificate.getMedicalVoucherImageUrl().isEmpty()){
                                ivMedicalVoucher.setVisibility(View.VISIBLE);
                                Glide.with(context)
                                        .load(String.valueOf(storeCertificate.getMedicalVoucherImageUrl()))
                                        .placeholder(R.drawable.default_sucai_pic)
                                        .error(R.drawable.default_sucai_pic)
                                        .into(ivMedicalVoucher);
                            }else{
                                ivMedicalVoucher.setVisibility(View.GONE);
                            }

                            if (storeCertificate.getBusinessLicenseImageUrl() != null && !storeCertificate.getBusinessLicenseImageUrl().isEmpty()){
                                ivBusinessLicence.setVisibility(View.VISIBLE);
                                Glide.with(context)
                                        .load(String.valueOf(storeCertificate.getBusinessLicenseImageUrl()))
                                        .placeholder(R.drawable.default_sucai_pic)
                                        .error(R.drawable.default_sucai_pic)
                                        .into(ivBusinessLicence);
                            }else{
                                ivBusinessLicence.setVisibility(View.GONE);
                            }

                            if (storeCertificate.getOperateLicenseImageUrl() != null && !storeCertificate.getOperateLicenseImageUrl().isEmpty()){
                                ivOperateLicense.setVisibility(View.VISIBLE);
                                Glide.with(context)
                                        .load(String.valueOf(storeCertificate.getOperateLicenseImageUrl()))
                                        .placeholder(R.drawable.default_sucai_pic)
                                        .error(R.drawable.default_sucai_pic)
                                        .into(ivOperateLicense);
                            }else{
                                ivOperateLicense.setVisibility(View.GONE);
                            }
                        }


                        dialog.show();
                        ImageView ivBusinessClose = dialog.findViewById(R.id.iv_business_close);
                        ivBusinessClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                });

                // Shows the store's sold-item count in the "sold N items" template.
                TextView tvOnLine = headerLayout.findViewById(R.id.on_line_seller);

                tvOnLine.setText(String.format("已售商品%s件",String.valueOf(storeInfo.getStoreSales())));



                ImageView logo = headerLayout.findViewById(R.id.store_info_img_official_logo);

                // Store logo, with the same fallback image for loading and for errors.
                Glide.with(this)
                        .load(String.valueOf(storeInfo.getStoreAvatarUrl()))
                        .error(R.drawable.store_secelt_w)
                        .placeholder(R.drawable.store_secelt_w)
                        .into(logo);



                String description = storeInfo.getStoreDescribe();
                View descriptionLayout = headerLayout.findViewById(R.id.ll_store_description_layout);
                // An empty description hides the whole description block; otherwise both the short
                // and the long text views get the same string.
                if (TextUtils.isEmpty(description)) {
                    descriptionLayout.setVisibility(View.GONE);
                } else {
                    descriptionLayout.setVisibility(View.VISIBLE);
                    tvStoreShortText.setText(description);
                    tvStoreLongText.setText(description);

                    // The long text's line count is known only after layout, so the check waits
                    // for the first pre-draw; that first pass also collapses the description if it
                    // is the activity's first.
                    tvStoreLongText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            if (!isFirstChangeStatus) {
                                isFirstChangeStatus = true;
                                tvStoreLongText.setVisibility(View.GONE);
                                clickImg.setImageResource(R.mipmap.click_spread);
                                tvClickShowMore.setText("点击展开");
                            }
                            // The listener removes itself, so the line-count check runs once per
                            // header build.
                            tvStoreLongText.getViewTreeObserver().removeOnPreDrawListener(this);
                            if (tvStoreLongText.getLineCount() == 0) {//未绘制

                            } else {
                                // Two lines or fewer fit without expanding: the toggle and the
                                // short view are hidden and the long view is shown; example, a
                                // 2-line text shows in full with no "expand", while a 5-line text
                                // keeps the short view and the "expand" control.
                                if (tvStoreLongText.getLineCount() <= 2) {
                                    clickSpreadLayout.setVisibility(View.GONE);
                                    tvStoreShortText.setVisibility(View.GONE);
                                    tvStoreLongText.setVisibility(View.VISIBLE);
                                }
                            }
                            return true;

                        }
                    });

                }
            }

            LinearLayout specialSaleLayout = headerLayout.findViewById(R.id.special_sale_layout);
            View tmViwe = headerLayout.findViewById(R.id.jrtm);
            //水添特殊的商品
            if (response.getSeckillGoodsCommonList() == null || response.getSeckillGoodsCommonList().size() == 0) {
                tmViwe.setVisibility(View.GONE);
                specialSaleLayout.setVisibility(View.GONE);
            } else {
                List<StoreInfoSpecialBean.SeckillGoodsCommonListBean> specialList = response.getSeckillGoodsCommonList();
                tmViwe.setVisibility(View.VISIBLE);
                specialSaleLayout.setVisibility(View.VISIBLE);
                // The header is reused across refreshes, so old item views are removed before the
                // new ones are added.
                if (specialSaleLayout.getChildCount() > 0) {
                    specialSaleLayout.removeAllViews();
                }
                for (int i = 0; i < specialList.size(); i++) {
                    final StoreInfoSpecialBean.SeckillGoodsCommonListBean specialBean = specialList.get(i);
                    // Null entries are skipped, so the row can hold fewer views than the list has
                    // entries.
                    if (specialBean != null) {
                        View itemView = inflater.inflate(R.layout.item_store_special_sale, null);
                        ImageView itemImg = itemView.findViewById(R.id.item_img);
                        TextView tvName = itemView.findViewById(R.id.special_goods_name);
                        TextView tvDescription = itemView.findViewById(R.id.special_goods_description);
                        Glide.with(this)
                                .load(String.valueOf(specialBean.getSpecImageName()))
                                .placeholder(R.mipmap.default_img_good)
                                .error(R.mipmap.default_img_good)
                                .into(itemImg);
                        tvName.setText(String.valueOf(specialBean.getGoodsName()));
                        tvDescription.setText(String.valueOf(specialBean.getJingle()));

                        LinearLayout vipLayout = itemView.findViewById(R.id.vip_layout);
                        LinearLayout normalLayout = itemView.findViewById(R.id.normal_layout);

                        // At most four discount tags are shown: a list of 6 gives tagSize 4, a
                        // list of 2 gives 2, and a null list gives 0.
                        List<String> tagList = specialBean.getDiscountTitleList();
                        int tagSize = 0;
                        if (tagList != null) {
                            if (tagList.size() <= 4) {
                                tagSize = tagList.size();
                            } else {
                                tagSize = 4;
                            }
                        }
                        // VIP items show the seckill price plus the commission the user would
                        // earn; non-VIP items show only the price, with their own tag style.
                        if (isVip) {
                            LinearLayout tagLayout = itemView.findViewById(R.id.tag_layout);
                            if (tagLayout.getChildCount() > 0) {
                                tagLayout.removeAllViews();
                            }
                            if (tagList != null && tagSize > 0) {
                                tagLayout.setVisibility(View.VISIBLE);
                                for (int j = 0; j < tagSize; j++) {
                                    String title = tagList.get(j);
                                    TextView tvTitle = (TextView) inflater.inflate(R.layout.store_info_vip_tag, null);
                                    tvTitle.setText(String.valueOf(title));
                                    tagLayout.addView(tvTitle);
                                    // The tag was inflated with no parent, so its LinearLayout
                                    // params exist only after addView; setting the margins must
                                    // come after the add.
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
                                    // The first VIP tag sits flush left and each later one gets a
                                    // 5dp left gap.
                                    params.setMargins(j > 0 ? SizeUtils.dp2px(5) : 0, 0, 0, 0);
                                    tvTitle.setLayoutParams(params);

                                }
                            } else {
                                tagLayout.setVisibility(View.GONE);
                            }
                            vipLayout.setVisibility(View.VISIBLE);
                            normalLayout.setVisibility(View.GONE);
                            TextView tvVipPrice = vipLayout.findViewById(R.id.vip_price);
                            TextView tvMayBeGet = vipLayout.findViewById(R.id.may_be_get);
                            tvVipPrice.setText(StringUtil.mendFixAmount(String.valueOf(specialBean.getSeckillGoodsPrice())));

                            // Earning is price times commission rate over 100, cut down to two
                            // decimals; example, price 59.90 and rate 15 give 898.50, then 8.985,
                            // shown as "8.98元". Dividing by 100 always gives a terminating
                            // decimal, so the exact divide does not throw.
                            tvMayBeGet.setText(String.format("%s元", String.valueOf(
                                    specialBean.getSeckillGoodsPrice().multiply(
                                            BigDecimal.valueOf(specialBean.getCommissionRate())
                                    ).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN))));
                        } else {
                            // Non-VIP rows hide the VIP block and give every tag, the first
                            // included, a 5dp left gap.
                            vipLayout.setVisibility(View.GONE);
                            normalLayout.setVisibility(View.VISIBLE);
                            TextView tvNormalPrice = normalLayout.findViewById(R.id.normal_price);
                            tvNormalPrice.setText(StringUtil.mendFixAmount(String.valueOf(specialBean.getSeckillGoodsPrice())));
                            LinearLayout userTagLayout = itemView.findViewById(R.id.user_tag_layout);
                            if (tagList != null && tagSize > 0) {
                                userTagLayout.setVisibility(View.VISIBLE);
                                if (userTagLayout.getChildCount() > 0) {
                                    userTagLayout.removeAllViews();
                                }
                                for (int j = 0; j < tagSize; j++) {
                                    String tag = tagList.get(j);
                                    TextView tvTag = (TextView) inflater.inflate(R.layout.store_info_user_tag, null);
                                    tvTag.setText(String.valueOf(tag));
                                    userTagLayout.addView(tvTag);
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTag.getLayoutParams();
                                    params.setMargins(SizeUtils.dp2px(5), 0, 0, 0);
                                    tvTag.setLayoutParams(params);

                                }
                            } else {
                                userTagLayout.setVisibility(View.GONE);
                            }
                        }

                        // Tapping an item opens its goods detail page by commonId.
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, GoodDetailsActivity.class);
                                intent.putExtra("commonId", specialBean.getCommonId());
                                startActivity(intent);
                            }
                        });
                        View share = itemView.findViewById(R.id.share);


                        share.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareGood(specialBean);
                            }

                            // Asks the server for a share link for the item; success and failure
                            // both open the share dialog with the item's name, slogan, image and
                            // commission figure, so the share button always ends in a dialog.
                            private void shareGood(StoreInfoSpecialBean.SeckillGoodsCommonListBean good) {
                                //得到分享链接
                                SpecialSalePresenter presenter = new SpecialSalePresenter(new GetSpecialSaleShareUrlView() {
                                    @Override
                                    public void onGetShareUrlSuccess(GetSpecialSaleShareUrlBean bean) {
                                        // A successful lookup uses the link from the server.
                                        String shareUrl = bean.getShareGoodsUrl();
                                        UMImage image = new UMImage(context, good.getImageSrc());
                                        LogUtils.e("shareUrl:" + shareUrl);

                                        ShareDialog dialog = new ShareDialog(context, good.getGoodsName(), good.getJingle()
                                                , shareUrl, image,
                                                null, good.getCommonId() + "", false, "", false);
                                        dialog.show();
                                        dialog.setNeedCoupon(true);
                                        //设置显示赚多少钱
                                        dialog.setGoodShareMoney(good.getSeckillGoodsPrice(), good.getCommissionRate());
                                        dialog.setIsVip(true);//都是vip
                                    }

                                    @Override
                                    public void onGetShareUrlFail(String errorMsg) {

                                        // If the lookup fails, the link is built from the WAP
                                        // goods base URL plus the item's commonId.
                                        String shareUrl = ConstantUrl.WAP_GOODS_URL + good.getCommonId();
                                        UMImage image = new UMImage(context, good.getImageSrc());
                                        LogUtils.e("shareUrl:" + shareUrl);

                                        ShareDialog dialog = new ShareDialog(context, good.getGoodsName(), good.getJingle()
                                                , shareUrl, image,
                                                null, good.getCommonId() + "", false, "", false);
                                        dialog.show();
                                        dialog.setGoodShareMoney(good.getSeckillGoodsPrice(), good.getCommissionRate());
                                        dialog.setNeedCoupon(true);
                                        dialog.setIsVip(true);
                                    }
                                });

                                // Starts the link lookup; the dialog opens only when one of the
                                // two callbacks runs.
                                presenter.getSpecialSaleShareUrl(context, MyShopApplication.getInstance().getToken(), good.getCommonId());

                            }
                        });

                        // Same ordering as the tags: the item gets its LinearLayout params from
                        // addView, then 12dp margins on the left, right and bottom.
                        specialSaleLayout.addView(itemView);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                        int rightMargin = SizeUtils.dp2px(12);
                        params.setMargins(rightMargin, 0, rightMargin, rightMargin);
                        itemView.setLayoutParams(params);
                    }
                }
            }
        }
        // Attaches a newly inflated header; a reused one is already in the adapter.
        if (headerView == null) {
            adapter.setHeaderView(headerLayout);
        }
        adapter.getHeaderView().requestFocus();
        adapter.getHeaderView().requestFocusFromTouch();
        if (recyclerView != null) {
            recyclerView.scrollTo(0, 0);
        }
    }

    /**
     * 复制
     *
     * @param text
     */
    public void copyToClipboard(String text) {
        // 创建一个 ClipData
        ClipData clipData = ClipData.newPlainText("ExampleShop", text);

        // 获取剪贴板的引用
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // 设置剪贴板内容
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
        }
        // The toast is shown even when no clipboard service is available and nothing was copied.
        Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show();
    }

    /**
     * 已收藏
     *
     * @param collectLayout
     * @param collectImg
     * @param collectTv
     */
    private void collect_status(LinearLayout collectLayout, ImageView collectImg, TextView collectTv) {

        // Favorite look: highlighted background, hidden icon and red label; the hidden icon is
        // what the favorite click handler reads as "already a favorite".
        collectLayout.setBackgroundResource(R.drawable.store_already_collect);
        collectImg.setVisibility(View.GONE);
        collectTv.setText("已收藏");
        collectTv.setTextColor(Color.parseColor("#f34b48"));

    }


    /**
     * 未收藏
     *
     * @param collectLayout
     * @param collectImg
     * @param collectTv
     */
    private void no_collect(LinearLayout collectLayout, ImageView collectImg, TextView collectTv) {

        // Not-favorite look: plain background, visible icon and white label; the visible icon
        // makes the next tap send the add request.
        collectLayout.setBackgroundResource(R.drawable.store_collect);
        collectImg.setVisibility(View.VISIBLE);
        collectTv.setText("收藏");
        collectTv.setTextColor(Color.parseColor("#ffffff"));


    }


    /**
     * 初始化TRefresh
     */
    private void initTRefresh() {
        // Auto load-more fetches the next page when the list reaches its end, without waiting for
        // a pull-up.
        tRefresh.setAutoLoadMore(true);
        tRefresh.setEnableRefresh(true);
        tRefresh.setHeaderView(new PullHeaderView(context));
        tRefresh.setBottomView(pullBottomView);
        tRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-down returns to the default sort and refetches the store info; that fetch
                // rebuilds the header, which also resets the filter bar's look, and then reloads
                // page 1.
                sort = "default_desc";
                getSpecialAndStoreInfo();
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                // Closes the loading dialog when the refresh animation ends and brings the empty
                // view back to full opacity after the pull faded it.
                dissMissLoadingDialog();
                if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                    emptyView.setAlpha(1F);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // With no more pages, the load-more animation is ended at once and the page count
                // is left as it is.
                if (!hasMore) {
                    tRefresh.finishLoadmore();
                    return;
                }
                currentPage++;
                getData();
            }

            @Override
            public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullingDown(refreshLayout, fraction);
                // Fades the empty view as the pull deepens: fraction 0.2 gives 1.3, clamped to 1;
                // 1.0 gives 0.5; 1.5 gives 0.
                float fractionN = 1.5f - fraction;
                if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                    emptyView.setAlpha(fractionN > 1 ? 1 : fractionN);
                }
            }
        });
        // Starting the refresh runs onRefresh, so the first store-info and goods fetch happens
        // here and not in onCreate.
        tRefresh.startRefresh();

    }

    /**
     * 获取数据
     */
    private void getDada() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + currentPage);
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, LXConstanUrl.POST_INCOME_LIST, new BeanCallback<String>() {

            @Override
            public void response(String content) {
                if (content == null || !content.contains("pageEntity") || !content.contains("hasMore")) {
                    showEmpty();
                    return;
                }
                hasMore = JsonUtil.toBean(content, "pageEntity", "hasMore", new TypeToken<Boolean>() {
                }.getType());
                tRefresh.setBottomView(hasMore ? pullBottomView : pullBottomViewEmpty);
                List<IncomeBean> list = JsonUtil.toBean(content, "list", new TypeToken<List<IncomeBean>>() {
                }.getType());
                if (currentPage == 1) {
                    if (list == null || list.size() == 0) {
                        showEmpty();
                    } else {
                        hideEmpty();
                    }
                }
                if (currentPage == 1) {
                    tRefresh.finishRefreshing();
                } else {
                    tRefresh.finishLoadmore();
                }

            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                showEmpty();
            }

            @Override
            public void fail(String msg) {
                super.fail(msg);
                showEmpty();
            }
        }, params);
    }

    /**
     * 获取商品数据
     */
    private void getData() {
        // Sends token, sort, page and storeId in a GET request; page 1 replaces the grid data and
        // later pages append to it.
        String url = LXConstanUrl.GET_SEARCH_GOODS_NEW;
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("sort", sort);
        params.put("page", "" + currentPage);
        params.put("storeId", "" + storeId);
        OkHttpUtil.getAsyn(this, url, new BeanCallback<String>() {

            @Override
            public void response(String content) {
                // Replies that arrive after the activity is destroyed are dropped.
                if (isAcDestory()) {
                    return;
                }
                // An empty body ends the refresh or load-more as a failure, which on later pages
                // takes the page count back.
                if (TextUtils.isEmpty(content)) {
                    finishGoodsLoad(true);
                    return;
                }
                // hasMore is updated only when the body mentions both pageEntity and hasMore;
                // otherwise the previous value and footer stay.
                if (content.contains("pageEntity") && content.contains("hasMore")) {
                    hasMore = JsonUtil.toBean(content, "pageEntity", "hasMore", new TypeToken<Boolean>() {
                    }.getType());
                    tRefresh.setBottomView(hasMore ? pullBottomView : pullBottomViewEmpty);
                }

                // Only page 1 decides between the empty view and the list; later pages leave that
                // view as it is even when they return nothing.
                if (content.contains("goodsCommonList")) {
                    ArrayList<NewGoodsBean.GoodsItemBean> list = JsonUtil.toBean(content, "goodsCommonList", new TypeToken<List<NewGoodsBean.GoodsItemBean>>() {
                    }.getType());
                    if (currentPage == 1) {
                        if (list == null || list.size() == 0) {
                            showEmpty();
                        } else {
                            hideEmpty();
                        }
                    }
                    // Page 1 ends the refresh animation and replaces the data; later pages end the
                    // load-more animation and append.
                    if (currentPage == 1) {
                        tRefresh.finishRefreshing();
                        adapter.setData(list);
                    } else {
                        tRefresh.finishLoadmore();
                        adapter.addData(list);
                    }
                }
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                // On error or failure the empty view is tried first (it only acts on page 1), then
                // the load is ended as failed.
                showEmpty();
                finishGoodsLoad(true);
            }

            @Override
            public void fail(String msg) {
                super.fail(msg);
                showEmpty();
                finishGoodsLoad(true);
            }
        }, params);
    }

    /**
     * Finishes the refresh on page 1 or the load-more otherwise; a failed load-more steps the
     * page back so the next attempt asks for the same page.
     */
    private void finishGoodsLoad(boolean failed) {
        if (currentPage == 1) {
            tRefresh.finishRefreshing();
        } else {
            if (failed) {
                // Example: loading page 3 fails, currentPage goes back to 2, and the next
                // load-more asks for page 3 again.
                currentPage--;
            }
            tRefresh.finishLoadmore();
        }
    }

    /**
     * 如果特殊商品没有,并且当前的页面没有商品那么久显示空白页面
     *
     * @return
     */
    private boolean specialHaveChildren() {
        // True only when the header exists and its seckill row holds at least one item view; a
        // missing adapter, header or row counts as no items.
        if (adapter == null) {
            return false;
        }
        View headerView = adapter.getHeaderView();
        if (headerView == null) {
            return false;
        }
        LinearLayout specialSaleLayout = headerView.findViewById(R.id.special_sale_layout);
        if (specialSaleLayout == null) {
            return false;
        }
        return specialSaleLayout.getChildCount() != 0;
    }


    private void showEmpty() {
        // Only page 1 can show the empty view, so a failed or empty later page never hides the
        // goods already listed.
        if (currentPage != 1)
            return;

        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            if (!specialHaveChildren()) {
                emptyView.setVisibility(View.VISIBLE);
                // Shown only when no seckill items exist, fading in from transparent over 500ms.
                ObjectAnimator.ofFloat(emptyView, "alpha", 0f, 1f).setDuration(500).start();
            }
        }
    }

    private void hideEmpty() {
        // Acts only on page 1 and only while the view is visible and the header has no seckill
        // items.
        if (currentPage != 1)
            return;

        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            if (!specialHaveChildren()) {
                emptyView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the result to the share SDK so share callbacks can finish after returning from
        // another app's screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
