/*
 * Shows a two-column grid of gift goods that the user can share one by one, plus buttons to share
 * the shop, open an info page and open the full gift list. In onCreate, init() sizes the banners
 * and builds the grid, then loadGiftGoods() fetches the shop share text and link in the
 * background. Next getData() fills the grid in three stages: four empty placeholder cells, then
 * any response cached in SharedPreferences, then a fresh network response. The share button reads
 * mInviteVipBean and wapShareUrl. If the share request has not returned yet, those are still null
 * and the share dialog falls back to default titles.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.NewVipGiftAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.InviteVipBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.ui.community.view.FullyGridLayoutManager;
import net.selrozo.b2b2c.android.ui.good.AboutUsWeb;
import net.selrozo.b2b2c.android.ui.good.NewGoodGiftBean;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

public class NewVipGiftActivity extends BaseActivity {

    TextView lookAllGift;
    ImageView imgBanner;
    ImageView bottomBanner;
    LinearLayout scrollViewChild;
    ImageView imgAboutUs;
    RecyclerView recyclerView;
    NestedScrollView scrollView;

    private int screenWidth;
    /**
     * The 250dp starting value is replaced in init() by 0.63 of the screen width before anything
     * reads it.
     */
    private int bannerHeight = SizeUtils.dp2px(250f);
    private LayoutInflater inflater;
    private InviteVipBean mInviteVipBean;
    private String wapShareUrl;
    private NewVipGiftAdapter adapter;
    private SharedPreferences sharedPreferences;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_new_vip_gift);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("开店大礼包");
        setBtnMoreVisible(false);
        // Must run before getData(), because createItem() uses the adapter and scrollView that
        // init() prepares.
        init();
        loadGiftGoods();
        // Assigned before getData() so that the cached gift list can be read on the first draw.
        sharedPreferences = application.getSysInitSharedPreferences();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Records an analytics event when the page is closed.
        MobclickAgent.onEvent(context, "StopInvite_page_return");
    }

    private void getData() {
        // The four null entries draw placeholder cells until real data arrives; the item click
        // listener ignores null items.
        List<NewGoodGiftBean.GiftGoodListBean> list = new ArrayList<>();
        list.add(null);
        list.add(null);
        list.add(null);
        list.add(null);
        createItem(list);
        if (sharedPreferences != null) {
            try {
                // The cache key is the class's simple name, and the same key is used when the
                // response is stored.
                String content = sharedPreferences.getString(NewVipGiftActivity.class.getSimpleName(), "");
                if (!TextUtils.isEmpty(content)) {
                    setData(content);
                }
            } catch (Exception e) {
            }
        }
        // The cached list is shown before this request, so the grid already has content while the
        // loading dialog is up.
        showLoadingDialog(this);
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(this, LXConstanUrl.POST_GIFT_GOOD_LIST, new BeanCallback<String>() {
            @Override
            public void response(String content) {
                dissMissLoadingDialog();
                if (!TextUtils.isEmpty(content)
                        && content.contains("giftGoodList")
                        && content.contains("OpenShareUrl")
                        && content.contains("isShow")) {
                    try {
                        if (sharedPreferences != null) {
                            // Only a body holding the three gift-list keys is cached. It is stored
                            // raw, before setData() parses it.
                            sharedPreferences.edit().putString(NewVipGiftActivity.class.getSimpleName(), content).apply();
                        }
                    } catch (Exception e) {
                    }
                }
                // Called for every response, including ones that failed the key check; setData()
                // repeats that check, so such a body leaves the current items in place.
                setData(content);
            }

            @Override
            public void fail(String s) {
                super.fail(s);
                dissMissLoadingDialog();
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                dissMissLoadingDialog();
            }
        }, params);
    }

    /**
     * Parses a gift-list response and shows it. A body counts as valid only if the three key names
     * appear somewhere in it as substrings; this is not a structural JSON check. Parse errors are
     * swallowed. An isShow of "1" reveals the "look all" button, and nothing here ever hides it
     * again.
     */
    private void setData(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (content.contains("giftGoodList")
                && content.contains("OpenShareUrl")
                && content.contains("isShow")) {
            try {
                Type listType = new TypeToken<NewGoodGiftBean>() {
                }.getType();
                NewGoodGiftBean goodGiftBean = (NewGoodGiftBean) JsonUtil.toBean(content, listType);
                if (goodGiftBean != null) {
                    createItem(goodGiftBean.getGiftGoodList());
                    if ("1".equals(goodGiftBean.getIsShow())) {
                        lookAllGift.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private void init() {
        if (rlHeader != null) {
            rlHeader.setFocusable(true);
            rlHeader.setFocusableInTouchMode(true);
            rlHeader.requestFocus();
            rlHeader.requestFocusFromTouch();
        }
        inflater = LayoutInflater.from(this);
        screenWidth = ScreenUtils.getScreenWidth();
        // The banner keeps a 0.63 aspect ratio; for example, a 1080 px wide screen gives (int)
        // 680.4 = 680 px.
        bannerHeight = (int) ((float) screenWidth * 0.63f);
        ViewGroup.LayoutParams layoutParams = imgBanner.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = bannerHeight;
        imgBanner.setLayoutParams(layoutParams);
        // The bottom image fills the rest of the screen height, e.g. 1920 - 680 = 1240 px.
        int bottomHeight = ScreenUtils.getScreenHeight() - bannerHeight;
        ViewGroup.LayoutParams bottomParams = bottomBanner.getLayoutParams();
        bottomParams.height = bottomHeight;
        bottomBanner.requestLayout();
        View tempView = findViewById(R.id.temp_view);
        // The spacer is 38dp taller than the banner, so the content below it starts just under the
        // banner image.
        tempView.getLayoutParams().height = bannerHeight + SizeUtils.dp2px(38f);
        tempView.requestLayout();

        ViewGroup.LayoutParams layoutParams1 = imgAboutUs.getLayoutParams();
        // The image is 0.48 of the width left after a 66dp inset; at density 3 on a 1080 px
        // screen, (1080 - 198) * 0.48 = 423 px.
        layoutParams1.height = (int) ((screenWidth - SizeUtils.dp2px(66f)) * 0.48);
        imgAboutUs.requestLayout();
        Glide.with(this).load(R.mipmap.yqkd_top).into(imgBanner);
        Glide.with(this).load(R.mipmap.yqkd_bottom).into(bottomBanner);

        adapter = new NewVipGiftAdapter(context);
        // Vertical scrolling and nested scrolling are both switched off so that the grid lays out
        // at full height and the NestedScrollView scrolls the whole page.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new NewVipGiftAdapter.OnItemClickListener() {
            @Override
            public void onClick(NewGoodGiftBean.GiftGoodListBean data) {
                if (data == null) {
                    return;
                }
                // Placeholder cells stop before this point, so only real goods record the event
                // and open a share.
                MobclickAgent.onEvent(context, "StopInvite_share_gift");
                share(data.getGoodsImageSrc(), data.getShareUrl(), data.getGoodsName(), data.getJingle());
            }
        });
    }

    /**
     * A null or empty list is ignored, so an empty server list keeps the items already shown.
     * After each replacement the page scrolls back to the top.
     */
    private void createItem(List<NewGoodGiftBean.GiftGoodListBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        adapter.setData(data);
        scrollView.scrollTo(0, 0);
    }

    /**
     * Adds a 1 px divider to the given layout. The view is added first so that getLayoutParams()
     * returns the LinearLayout.LayoutParams the cast expects.
     */
    private View createLine(LinearLayout linearLayout) {
        View line = new View(this);
        linearLayout.addView(line);
        line.setBackgroundColor(Color.parseColor("#f0f0f0"));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) line.getLayoutParams();
        layoutParams.width = screenWidth - SizeUtils.dp2px(70f);
        layoutParams.height = 1;
        layoutParams.setMargins(SizeUtils.dp2px(20f), 0, 0, 0);
        line.setLayoutParams(layoutParams);
        return line;
    }

    /**
     * Receives clicks from the four views wired up in the view binding.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.about_us:
            case R.id.about_us_layout:
                Intent aboutIntent = new Intent(this, AboutUsWeb.class);
                aboutIntent.putExtra("url", "https://m1.shop.example/share/html/starSchool/listDetails.html?appArticleId=1&from=html&tdsourcetag=s_pcqq_aiomsg");
                startActivity(aboutIntent);
                break;
            case R.id.img_share:
                MobclickAgent.onEvent(context, "StopInvite_inviteset");
                UMImage umImage = new UMImage(context, R.mipmap.share_icon_shop);
                // The share text falls back to defaults while the shop share info has not loaded;
                // wapShareUrl is still null until then.
                ShareDialog shareDialog = new ShareDialog(context,
                        mInviteVipBean == null ? "加入星河商城，诚邀您一起手机创业" : mInviteVipBean.getMainTitle(),
                        mInviteVipBean == null ? "国家媒体提供给每个人追求事业的平台，小小的幸福就在星河优选。" : mInviteVipBean.getSubTitle(),
                        wapShareUrl,
                        umImage,
                        umShareListener, "nogoodsgift", false, "", true);
                shareDialog.show();
                break;
            case R.id.look_all_gift:
                Intent allGiftIntent = new Intent(this, AllGiftActivity.class);
                startActivity(allGiftIntent);
                break;
        }
    }

    /**
     * Opens the share dialog for one gift good. An empty image URL uses the local shop icon, and
     * empty name or description strings are replaced with default text. A missing share link shows
     * a toast and opens no dialog.
     */
    private void share(String shareImageUrl, String shareUrl, String productName, String productDescription) {
        UMImage umImage = TextUtils.isEmpty(shareImageUrl) ? new UMImage(context, R.mipmap.share_icon_shop) : new UMImage(context, shareImageUrl);
        if (TextUtils.isEmpty(shareUrl)) {
            TToast.showShort(context, "没有分享链接");
            return;
        }
        if (TextUtils.isEmpty(productName))
            productName = "加入星河商城，诚邀您一起手机创业";
        if (TextUtils.isEmpty(productDescription))
            productDescription = "国家媒体提供给每个人追求事业的平台，小小的幸福就在星河优选";
        ShareDialog shareDialog = new ShareDialog(context, productName, productDescription, shareUrl, umImage, new UMShareListener() {
            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
            }

            @Override
            public void onStart(SHARE_MEDIA platform) {
            }
        }, "goodsgift", false, "", true);
        shareDialog.show();
    }


    /**
     * Used only by the shop share button; it toasts the platform name followed by a result string
     * for success, error or cancel.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            platform.name().equals("WEIXIN_FAVORITE");
            TToast.showShort(context, platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(context, platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(context, platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * 加载分享信息
     */
    private void loadGiftGoods() {
        // Fetches the shop share title, subtitle and link. If the body does not parse into
        // InviteVipBean, wapShareUrl is read straight from the JSON field with the same name.
        // Failures leave both values as they were.
        String url = ConstantUrl.URL_API + "/member/distributor/share/vipGoods";
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String content) {
                mInviteVipBean = JsonUtil.toBean(content, InviteVipBean.class);
                if (mInviteVipBean != null) {
                    wapShareUrl = mInviteVipBean.getWapShareUrl();
                }
                if (mInviteVipBean == null) {
                    wapShareUrl = JsonUtil.toString(content, "wapShareUrl");
                }
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
            }
        }, params);
    }
}
