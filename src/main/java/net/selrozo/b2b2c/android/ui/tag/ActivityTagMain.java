/*
 * Shows a tag detail screen: a two-column staggered grid of articles under a header built from
 * fetched tag data, with the tag name, article and view counts, an expandable description and a
 * blurred cover image. onCreate configures the refresh layout, then sets up the list, which also
 * starts an asynchronous article request. The response fills tagBean, rebuilds the header and
 * hands the article list to the adapter. A scroll listener hides the floating join button while
 * the list moves and shows it when idle. The same listener switches the top bar between
 * transparent with white icons and white with dark icons, depending on where a marker view inside
 * the header sits on screen.
 */
package net.selrozo.b2b2c.android.ui.tag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.tag.adapter.TagMainAdapter;
import net.selrozo.b2b2c.android.ui.tag.bean.AdvertorialArticleList;
import net.selrozo.b2b2c.android.ui.tag.bean.TagMainBean;
import net.selrozo.b2b2c.android.ui.tag.bean.TopicalityFlag;
import net.selrozo.b2b2c.android.ui.tag.util.MyTextUtils;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 描述 标签详情页.
 */

public class ActivityTagMain extends BaseActivity {

    /**
     * Fields without modifiers are assigned by ActivityTagMain_ViewBinding from the activity
     * layout, which is why they are package-visible.
     */
    FrameLayout appBarRootView;
    ImageView imgBack;
    ImageView imgShare;
    TextView tvTitle;
    ImageView nowJoin;
    RecyclerView recyclerView;
    TwinklingRefreshLayout refreshLayout;
    View rootView;
    ImageView innerImage;
    private CircleImageView headerImage;
    private TagMainAdapter adapter;
    private View headerView;
    /**
     * Tracks the bar's current state so onScrolled only touches views when the state actually
     * flips, not on every scroll event.
     */
    private boolean isBarWhite;
    /**
     * Parsed response of the article request; null until a response parses, and initHeader does
     * nothing while it is null.
     */
    private TagMainBean tagBean;
    private AppCompatTextView tvContent;
    private AppCompatTextView tvContentLong;
    private TextView flagName;
    private TextView mTotalArticleAndWatchNum;
    private View headerLayoutRoot;
    private MyTextUtils myTextUtils;
    /**
     * Marker view inside the header whose on-screen y position picks the bar style; null until a
     * header has been built, and onScrolled skips its work until then.
     */
    private View measureScrollHeightView;
    boolean isExpandContent = false;
    /**
     * Reused output buffer for getLocationOnScreen, so scrolling allocates no new array per event.
     */
    int[] location = new int[2];

    /**
     * Bound by the binding class to the back area's debounced click listener; any other view id is
     * ignored.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.img_back_root) {
            finish();
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init only changes refresh-layout flags; initRecycleView then installs the adapter and
        // listener and starts the data request.
        init();
        initRecycleView();

    }

    private void loadData() {
    }

    private int statusBarHeight;

    private void initRecycleView() {
        myTextUtils = new MyTextUtils();
        // Two columns scrolling vertically; the header view passed in initHeader is placed by the
        // adapter.
        StaggeredGridLayoutManager sgm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(sgm);
        adapter = new TagMainAdapter(context, application.getToken());
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Slide offset for the join button: 100 dp in pixels, for example 300 px on a screen
            // with density 3.0.
            int distance = SizeUtils.dp2px(100);
            // True from the start of a translation until its onAnimationEnd, which also fires when
            // the animation is cancelled.
            private boolean isRunning;
            private ValueAnimator translationAnimator;
            private ValueAnimator scaleAnimator;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle shows the button; dragging has no break and falls through to settling, so
                // both of those states hide it.
                switch (newState) {
                    //                    静默状态
                    case RecyclerView.SCROLL_STATE_IDLE:
                        animation(false);
                        break;
                    //                    拖动状态
                    case RecyclerView.SCROLL_STATE_DRAGGING:
//                    滑动状态
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        animation(true);
                        break;
                }
            }

            private void animation(final boolean hide) {
                // A hide is skipped when the button already sits at the hidden offset or any
                // translation is still running. A show is never skipped: it cancels running
                // animations, whose end callbacks clear isRunning before it is set again below.
                if (hide && nowJoin.getTranslationY() == distance) return;
                if (hide && isRunning) return;
                if (translationAnimator != null && translationAnimator.isRunning()) {
                    translationAnimator.cancel();
                }
                if (scaleAnimator != null && scaleAnimator.isRunning()) {
                    scaleAnimator.cancel();
                }
                Log.e("HIDDEN", hide ? "HIDE" : "SHOW");
                isRunning = true;
                // Hiding goes from 0 to distance and showing from distance to 0, always starting
                // from the end point. So a show that interrupts a half-finished hide first jumps
                // to the fully hidden offset.
                translationAnimator = ValueAnimator.ofFloat(hide ? 0 : distance, hide ? distance : 0);
                translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        nowJoin.setTranslationY((Float) animation.getAnimatedValue());
                    }
                });
                translationAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        isRunning = false;
                    }
                });
                translationAnimator.setDuration(333);
                translationAnimator.start();

                // Hiding scales from 1 to 0 over 300 ms while showing scales from 0 to 1 over 100
                // ms. The button shrinks out slowly and pops back quickly, while both translations
                // last 333 ms.
                scaleAnimator = ValueAnimator.ofFloat((hide) ? 1 : 0, (!hide) ? 1 : 0);
                scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        nowJoin.setScaleX((Float) animation.getAnimatedValue());
                        nowJoin.setScaleY((Float) animation.getAnimatedValue());
                    }
                });
                scaleAnimator.setDuration(((hide) ? 300 : 100));
                scaleAnimator.start();

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (measureScrollHeightView == null)
                    return;

                // A y of 0 or less means the marker has scrolled up to or past the top of the
                // screen, which makes the bar white with dark icons and the title visible. Any
                // positive y restores the see-through style. 0x000000 has an alpha of 0, so that
                // background is fully transparent.
                measureScrollHeightView.getLocationOnScreen(location);
                if (location[1] > 0) {
                    if (isBarWhite) {
                        isBarWhite = false;
                        appBarRootView.setBackgroundColor(0x000000);
                        imgBack.setImageResource(R.mipmap.back_white);
                        imgShare.setImageResource(R.mipmap.share_white);
                        if (tvTitle.getVisibility() == View.VISIBLE) {
                            tvTitle.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //                    已经是白色了，就不重复设置了
                    if (!isBarWhite) {
                        appBarRootView.setBackgroundColor(Color.WHITE);
                        isBarWhite = true;
                        imgBack.setImageResource(R.mipmap.back_black);
                        imgShare.setImageResource(R.mipmap.share_black);
                        if (tvTitle.getVisibility() == View.GONE) {
                            tvTitle.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        // On this first call tagBean is still null, so initHeader returns at once; the response
        // handler in getData calls it again with data.
        initHeader();
        getData();
    }

    private View contentRoot;

    /**
     * Reads everything from tagBean's TopicalityFlag and stops early if either is null. Each call
     * inflates a fresh header and finally passes it to adapter.setHeaderView.
     */
    private void initHeader() {
        if (tagBean == null) return;
        TopicalityFlag topicalityFlag = tagBean.getTopicalityFlag();
        if (topicalityFlag == null) return;
        strContent = topicalityFlag.getFlagDescription();

        headerView = LayoutInflater.from(context).inflate(R.layout.item_tag_main_header, null);
        tvContent = headerView.findViewById(R.id.content);
        mTotalArticleAndWatchNum = headerView.findViewById(R.id.total_article_and_watch_num);
        flagName = headerView.findViewById(R.id.flag_name);
        flagName.setText(String.format("#%s", topicalityFlag.getFlagName()));
        // For example, 12 articles and 340 views show as "12篇种草心得  340次浏览"; the values are
        // formatted with %s, so null counts print as "null".
        mTotalArticleAndWatchNum.setText(String.format("%s篇种草心得  %s次浏览", tagBean.getArticleCount(), tagBean.getAtricleSum()));
        tvContentLong = headerView.findViewById(R.id.content_long);

        contentRoot = headerView.findViewById(R.id.content_root);
        headerLayoutRoot = headerView.findViewById(R.id.header_layout_root);
        headerImage = headerView.findViewById(R.id.header_img);
        measureScrollHeightView = headerView.findViewById(R.id.measure_scroll_height);
        // An empty or null description hides the whole text block. Its height is forced to 0 only
        // when it already has a measured height.
        if (TextUtils.isEmpty(strContent)) {
            contentRoot.setVisibility(View.GONE);
            if (contentRoot.getHeight() != 0) {
                contentRoot.getLayoutParams().height = 0;
                contentRoot.requestLayout();
            }
        } else {
            contentRoot.setVisibility(View.VISIBLE);
        }

        // Both views get the same text: tvContent with the read_all link is shown by default, and
        // tvContentLong is revealed either by the link or by the line check below.
        tvContentLong.setText(strContent);
        tvContent.setText(strContent);
        final View readAll = headerView.findViewById(R.id.read_all);
        readAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing the short view and the link to zero height, and not only changing
                // their visibility, keeps them from leaving a gap above the full text.
                tvContent.setVisibility(View.GONE);
                tvContent.getLayoutParams().height = 0;
                tvContent.requestLayout();

                tvContentLong.setVisibility(View.VISIBLE);

                readAll.setVisibility(View.INVISIBLE);
                readAll.getLayoutParams().height = 0;
                readAll.requestLayout();
            }
        });
        // One-shot check that runs before tvContentLong is first drawn, once its line count is
        // known. The listener removes itself on that first pass, so the flag is always set there
        // and the long view starts hidden.
        tvContentLong.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            private boolean isFirstChangeStatus;

            @Override
            public boolean onPreDraw() {

                if (!isFirstChangeStatus){
                    isFirstChangeStatus=true;
                    tvContentLong.setVisibility(View.GONE);
                }

                tvContentLong.getViewTreeObserver().removeOnPreDrawListener(this);
                // Zero lines means no text was laid out, and more than 3 lines keeps the preview
                // with its read_all link. For example, 5 lines keep the preview, while 2 lines
                // collapse the preview and show the full text directly.
                if (tvContentLong.getLineCount() == 0)
                    return true;
                if (tvContentLong.getLineCount() > 3)
                    return true;

                readAll.setVisibility(View.GONE);
                readAll.getLayoutParams().height = 0;
                readAll.requestLayout();

                tvContent.setVisibility(View.GONE);
                tvContent.getLayoutParams().height = 0;
                tvContent.requestLayout();

                tvContentLong.setVisibility(View.VISIBLE);
                return true;
            }
        });


        innerImage = headerView.findViewById(R.id.inner_image);
        bgStr = topicalityFlag.getFlagImage();
        // Left 15 dp, top statusBarHeight plus 58 dp, bottom 14 dp, with no right padding.
        headerLayoutRoot.setPadding(SizeUtils.dp2px(15), statusBarHeight + SizeUtils.dp2px(60 - 2), 0, SizeUtils.dp2px(12 + 2));

        if (!TextUtils.isEmpty(bgStr)) {
            setInnerImageBg(bgStr);
        }
        adapter.setHeaderView(headerView);
    }

    /**
     * Posts flagId to the FLAG_ARTICLE endpoint. The callback parses the JSON into TagMainBean,
     * rebuilds the header and passes the article list to the adapter.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("flagId", "1");
        OkHttpUtil.postAsyn(context, LXConstanUrl.FLAG_ARTICLE, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                // The response can arrive after the activity has been destroyed, so it stops
                // before touching any views.
                if (isAcDestory()) return;
                tagBean = JsonUtil.toBean(json, new TypeToken<TagMainBean>() {
                }.getType());
                if (tagBean == null) return;
                initHeader();
                ArrayList<AdvertorialArticleList> advertorialArticleList = (ArrayList<AdvertorialArticleList>) tagBean.getAdvertorialArticleList();

                adapter.addDatas(advertorialArticleList);
            }

            @Override
            public void fail(String msg) {
                // Failure only goes to the base callback; the header and the list stay as they
                // were.
                super.fail(msg);
            }
        }, params);
    }

    /**
     * Both strings are overwritten in initHeader from the tag's flag data before they are read.
     */
    private String bgStr = "";
    private String strContent = "";


    /**
     * Loads the image URL as an ARGB_8888 bitmap and shows it twice: sharp in the circular header
     * image and blurred as the inner background. Results that arrive after the activity is
     * destroyed are dropped.
     */
    private void setInnerImageBg(String strUrl) {
        Glide.with(context).asBitmap().load(strUrl).format(DecodeFormat.PREFER_ARGB_8888).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                if (isAcDestory()) return;
                try {
                    if (innerImage == null || bitmap == null) return;
                    if (headerImage != null) {
                        headerImage.setImageBitmap(bitmap);
                    }
                    // The sharp bitmap was already given to headerImage before this reassignment,
                    // so only innerImage gets the blur (scale 0.3, radius 17). An exception here
                    // leaves innerImage unchanged.
                    bitmap = ImageUtils.fastBlur(bitmap, 0.3f, 17);

                    innerImage.setImageBitmap(bitmap);
                } catch (Exception e) {
                    // blur failures are ignored
                }
            }
        });
    }

    private void init() {
        //禁止越界滚动
        refreshLayout.setEnableOverScroll(false);
        //禁止下拉刷新
        refreshLayout.setEnableRefresh(false);
        // Floating refresh mode is also turned off, so the layout only hosts the list without any
        // refresh gestures.
        refreshLayout.setFloatRefresh(false);
    }

    @Override
    protected void setView() {
        // The ids the binding class looks up (appbar_root_view, recycle_view, t_refresh and the
        // others) must exist in this layout.
        setContentView(R.layout.activity_tag_main);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
