/*
 * Shows an article detail screen as one RecyclerView list. Position 0 is a header with the
 * article's image pager, author and follow button, text, linked goods, the comment entry row, and
 * up to two comments with up to two replies each; later positions are related articles. The host
 * pushes data in through updateHeadView and updateArticleList. onBindViewHolder reads that data
 * and sends follow, like and share requests. On success it updates the beans and views itself, and
 * it reports navigation to the host's OnArticleDetailClickListener.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.DistributionGoodVo;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.AddArticleLikeBean;
import net.selrozo.b2b2c.android.ui.community.bean.ArticleDetailBean;
import net.selrozo.b2b2c.android.ui.community.bean.ArticleItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.AttentionAuthorBean;
import net.selrozo.b2b2c.android.ui.community.bean.CommendItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetArticleDetailBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetCommendListBean;
import net.selrozo.b2b2c.android.ui.community.bean.ImageBean;
import net.selrozo.b2b2c.android.ui.community.bean.ReleaseImageBean;
import net.selrozo.b2b2c.android.ui.community.bean.ReplyItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.RevelvantGoodsBean;
import net.selrozo.b2b2c.android.ui.community.ui.ArticleCommentActivity;
import net.selrozo.b2b2c.android.ui.community.ui.ArticlePageActivity;
import net.selrozo.b2b2c.android.ui.community.ui.ArticleReplyActivity;
import net.selrozo.b2b2c.android.ui.community.ui.ExpertHomePage;
import net.selrozo.b2b2c.android.ui.community.view.AddArticleLikeView;
import net.selrozo.b2b2c.android.ui.community.view.AttentionAuthorView;
import net.selrozo.b2b2c.android.ui.community.view.LikeOperateCommentView;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

/**
 * Uses the raw RecyclerView.Adapter type, so holders arrive as RecyclerView.ViewHolder and
 * onBindViewHolder tells them apart with instanceof.
 */
public class ArticleDetailAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * HEADER_ITEM also serves as the adapter position passed to notifyItemChanged in
     * updateHeadView. That works because getItemViewType puts the header at position 0.
     */
    private static final int HEADER_ITEM = 0;                   //头部的ITEM类型
    private static final int NORMAL_ITEM = 1;                   //普通的ITEM类型
    /**
     * Header article data. It is null until updateHeadView is called, and while it is null the
     * article part of the header is left unbound.
     */
    private GetArticleDetailBean articleDetail;
    /**
     * Comments for the header. A null value or an empty list hides both comment blocks and the
     * view-all row.
     */
    private GetCommendListBean commendListBean;
    /**
     * Related articles. The row at adapter position p comes from index p - 1. updateArticleList
     * replaces this reference with the caller's list.
     */
    private List<ArticleItemBean> mAboutArticleList = new ArrayList<>();            //相关文章数据集合

    /**
     * One share callback, passed to every ShareDialog opened from the header.
     */
    private UMShareListener umShareListener;


    /**
     * 手机屏幕宽度
     */
    private int mWidth;

    /**
     * Reads the screen width once and builds the shared share callback; context is later used for
     * inflating, Glide, resources and starting activities.
     */
    public ArticleDetailAdapter(Context context) {
        super();
        this.context = context;
        // Screen width in pixels, used as the pager's display width when scaling image heights.
        mWidth = ScreenUtils.getScreenWidth();
        // onStart does nothing. The other three callbacks show a short toast made of the platform
        // followed by a string resource, and onError also logs the throwable's message when there
        // is one.
        umShareListener = new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                TToast.showShort(context,platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                TToast.showShort(context,platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
                if (t != null) {
                    LogHelper.d("throw:" + t.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                TToast.showShort(context,platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
            }

            @Override
            public void onStart(SHARE_MEDIA platform) {
            }
        };
    }

    /**
     * Either argument may be null; onBindViewHolder checks each one. Only position 0 is redrawn,
     * so related-article rows keep their views.
     */
    public void updateHeadView(GetArticleDetailBean articleDetail, GetCommendListBean commendListBeen) {
        this.articleDetail = articleDetail;
        this.commendListBean = commendListBeen;
        notifyItemChanged(HEADER_ITEM);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than HEADER_ITEM gets the related-article row. Both layouts are
        // inflated with no parent, so the root layout params from the XML are not applied against
        // the RecyclerView.
        if (viewType == HEADER_ITEM) {
            View headerView = View.inflate(context, R.layout.item_header_article_layout, null);
            return new ArticleHeaderViewHolder(headerView);
        } else {
            View normalView = View.inflate(context, R.layout.item_normal_article_layout, null);
            return new ArticleNormalViewHolder(normalView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The whole bind runs inside a try that swallows every exception. A failing step ends
        // binding of that item silently, and later views keep whatever they showed before.
        try {
            if (holder instanceof ArticleHeaderViewHolder) {
                final ArticleHeaderViewHolder headerHolder = (ArticleHeaderViewHolder) holder;

                //设置文章详情
                if (articleDetail != null) {
                    // The article content is a JSON string, parsed into ReleaseImageBean to get
                    // both the image list and the body text. The first image must exist, since
                    // index 0 is read directly.
                    final ArticleDetailBean advertorialArticleVo = articleDetail.getAdvertorialArticleVo();
                    String content = advertorialArticleVo.getContent();
                    final ReleaseImageBean bean = new Gson().fromJson(content, ReleaseImageBean.class);
                    final List<ImageBean> bannerList = bean.getImageUrl();

                    // The first image is loaded as a bitmap only to wait for it; the bitmap itself
                    // is not shown. The pager is built once loading succeeds. If loading fails,
                    // onLoadFailed does nothing and the pager gets no adapter from this bind.
                    Glide.with(context).asBitmap().load(CommonUtil.getZipUrl(bannerList.get(0).getUrl())).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                            // Scales the first image to screen width and keeps its ratio. An
                            // 800x600 image on a 1080-pixel screen gives 600 * 1080 / 800 = 810
                            // pixels of pager height.
                            int rollHeight = (int) (bannerList.get(0).getHeight() * mWidth * 1.0f / bannerList.get(0).getWidth());
                            initViewPager(headerHolder, rollHeight, bannerList);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {

                        }
                    });

                    headerHolder.mTvUserName.setText(advertorialArticleVo.getAuthorName());
                    // The author avatar falls back to the default head drawable if loading fails.
                    Glide.with(context).load(CommonUtil.getZipUrl(advertorialArticleVo.getAuthorAvatarUrl())).error(R.drawable.default_head).into(headerHolder.mCivUserHead);

                    //点击头像，进入达人主页
                    headerHolder.mCivUserHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the author's home page, passing the member id as a string.
                            Intent i = new Intent(context, ExpertHomePage.class);
                            i.putExtra("key_of_homepage", "" + advertorialArticleVo.getMemberId());
                            context.startActivity(i);
                        }
                    });

                    // A bigV of 1 shows both the badge and the verification line, and only then is
                    // the signature written into that line.
                    headerHolder.mIvUserVip.setVisibility(advertorialArticleVo.getBigV() == 1 ? View.VISIBLE : View.GONE);
                    headerHolder.tv_user_rz.setVisibility(advertorialArticleVo.getBigV() == 1 ? View.VISIBLE : View.GONE);
                    if (advertorialArticleVo.getBigV() == 1) {
                        headerHolder.tv_user_rz.setText(advertorialArticleVo.getSignature());
                    }
                    // Follow state comes from the detail bean. A value of 1 draws the followed
                    // icon, label, colour and background; any other value draws the unfollowed
                    // style. The same two branches are repeated in the follow callback below and
                    // must be kept alike.
                    if (articleDetail.getAlreadySub() == 1) {//已关注
                        headerHolder.mIvAddAttention.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_add_attention_yes));
                        headerHolder.mTvAddAttention.setText("已关注");
                        headerHolder.mTvAddAttention.setTextColor(context.getResources().getColor(R.color.discount_countdown_bg_3));
                        headerHolder.ll_add_attention.setBackground(context.getResources().getDrawable(R.drawable.shape_attention_no_bg));
                    } else {
                        headerHolder.mIvAddAttention.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_add_attention_no));
                        headerHolder.mTvAddAttention.setText("关注");
                        headerHolder.mTvAddAttention.setTextColor(context.getResources().getColor(R.color.white));
                        headerHolder.ll_add_attention.setBackground(context.getResources().getDrawable(R.drawable.shape_attention_yes_bg));
                    }
                    // Compares the logged-in member id with the author id as strings, so the
                    // follow button is hidden on the current user's own article.
                    if (TextUtils.equals(MyShopApplication.getInstance().getMemberID(), "" + advertorialArticleVo.getMemberId())) {//自己发布的文章，隐藏关注按钮
                        headerHolder.ll_add_attention.setVisibility(View.GONE);
                    } else {
                        headerHolder.ll_add_attention.setVisibility(View.VISIBLE);
                    }

                    //关注作者
                    headerHolder.ll_add_attention.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap builds a new CommunityPresenter and sends the follow
                            // request for the author's member id with the user's token. The state
                            // changes only in the success callback, not on tap.
                            new CommunityPresenter(new AttentionAuthorView() {
                                @Override
                                public void setAttentionAuthorSuccess(AttentionAuthorBean result) {
                                    // Flips the stored state between 0 and 1, so a later rebind of
                                    // the header draws the same state. It then redraws the button
                                    // and passes the new value (1 following, 0 not) to the host
                                    // listener.
                                    articleDetail.setAlreadySub(articleDetail.getAlreadySub() == 1 ? 0 : 1);
                                    if (articleDetail.getAlreadySub() == 1) {//已关注
                                        headerHolder.mIvAddAttention.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_add_attention_yes));
                                        headerHolder.mTvAddAttention.setText("已关注");
                                        headerHolder.mTvAddAttention.setTextColor(context.getResources().getColor(R.color.discount_countdown_bg_3));
                                        headerHolder.ll_add_attention.setBackground(context.getResources().getDrawable(R.drawable.shape_attention_no_bg));
                                    } else {
                                        headerHolder.mIvAddAttention.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_add_attention_no));
                                        headerHolder.mTvAddAttention.setText("关注");
                                        headerHolder.mTvAddAttention.setTextColor(context.getResources().getColor(R.color.white));
                                        headerHolder.ll_add_attention.setBackground(context.getResources().getDrawable(R.drawable.shape_attention_yes_bg));
                                    }
                                    if (listener != null) {
                                        listener.onAttentionClick(articleDetail.getAlreadySub());
                                    }
                                }

                                @Override
                                public void setAttentionAuthorFail(String errMsg) {
                                    // On failure the state and the button stay as they were; only
                                    // a toast is shown.
                                    TToast.showShort(context, "操作失败");
                                }
                            }).addAttentionAuthor(context, MyShopApplication.getInstance().getToken(), advertorialArticleVo.getMemberId());
                        }
                    });

                    headerHolder.mTvArticleTitle.setText(advertorialArticleVo.getTitle());
                    // The body text comes from the parsed content JSON, not from a field of the
                    // article bean.
                    headerHolder.mTvArticleContent.setText(bean.getText());

                    //设置时间
                    String date = advertorialArticleVo.getAddTime();
                    // A null or empty add time hides the date. Otherwise dashes become dots, so a
                    // value shaped yyyy-MM-dd HH:mm is shown as yyyy.MM.dd HH:mm followed by the
                    // publish suffix.
                    if (date != null && !TextUtils.isEmpty(date)) {
                        date = date.replace("-", ".");
                        headerHolder.mTvDate.setText(date + " 发布");
                        headerHolder.mTvDate.setVisibility(View.VISIBLE);
                    } else {
                        headerHolder.mTvDate.setVisibility(View.GONE);
                    }
                    // Page views are shown as a plain number followed by the read suffix.
                    headerHolder.tv_read_num.setText(advertorialArticleVo.getPageView() + " 阅读");

                    // The goods block appears only when the article has linked goods. Otherwise
                    // the whole block is hidden and none of its listeners is set.
                    final RevelvantGoodsBean goodsBean = advertorialArticleVo.getGoodsCommon();
                    if (goodsBean != null) {
                        headerHolder.rl_goods_details_layout.setVisibility(View.VISIBLE);
                        //设置商品数据
                        Glide.with(context).load(goodsBean.getImageSrc()).into(headerHolder.iv_goods_pic);
                        headerHolder.mTvGoodsName.setText(goodsBean.getGoodsName());
                        BigDecimal priceMin = goodsBean.getAppPriceMin();
                        // The minimum price is cut to two decimals, not rounded, so 19.999 is
                        // shown as 19.99 after the currency prefix string.
                        priceMin = priceMin.multiply(new BigDecimal("100")).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
                        headerHolder.mTvGoodsPrice.setText(context.getResources().getString(R.string.layout_fragment_gooddetails1) + priceMin);      //显示最低价格
                        // Only users whose app-level MVip flag is 1 see the earnings text and the
                        // share button; for everyone else both are hidden.
                        if (MyShopApplication.getInstance().getMVip() == 1) {
                            // Earnings are the minimum price times the commission rate treated as
                            // a percent, cut to two decimals. A price of 19.99 at rate 15 gives
                            // 299.85 / 100 = 2.9985, shown as 2.99.
                            BigDecimal explainMax = (goodsBean.getAppPriceMin()).multiply(goodsBean.getCommissionRate()).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);        //现金赚最大金额

                            headerHolder.mTvGoodsGet.setText("/赚" +
                                    context.getResources().getString(R.string.layout_fragment_gooddetails1) +
                                    explainMax.toString()
                            );

                            headerHolder.mTvGoodsGet.setVisibility(View.VISIBLE);
                            headerHolder.mTvShareGet.setVisibility(View.VISIBLE);

                            headerHolder.mTvShareGet.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // On a share tap, the code posts the user's token and the
                                    // goods commonId to the distribution URL. A share dialog opens
                                    // from both the success and the fail callback; the picture is
                                    // the goods image.
                                    final UMImage image = new UMImage(context, goodsBean.getImageSrc());
                                    String url = ConstantUrl.DISTGOODADD_URL;
                                    Map<String, String> params = new HashMap<String, String>();
                                    String token = MyShopApplication.getInstance().getToken();
                                    params.put("token", token);
                                    params.put("commonId", goodsBean.getCommonId() + "");
                                    OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
                                        @Override
                                        public void response(String result) {
                                            // The share link is read from the distributionGoods
                                            // object in the response and passed to the dialog,
                                            // which is then given the price and commission for its
                                            // earnings text.
                                            DistributionGoodVo distributionGoodVo = (DistributionGoodVo) JsonUtil.toBean(result, "distributionGoods", new TypeToken<DistributionGoodVo>() {}.getType());
                                            String shareUrl = distributionGoodVo.getWapShareUrl();
                                            ShareDialog shareDialog = new ShareDialog(context, goodsBean.getGoodsName(), goodsBean.getJingle(), shareUrl, image, umShareListener, goodsBean.getCommonId() + "", false, "", false);
                                            shareDialog.show();
                                            shareDialog.setGoodShareMoney1(goodsBean.getAppPriceMin(), goodsBean.getCommissionRate());
                                            shareDialog.setIsVip(true);
                                        }

                                        @Override
                                        public void fail(String errorMsg) {
                                            // If the request fails, the dialog still opens, using
                                            // the plain goods page URL built from commonId. The
                                            // rest of the dialog setup matches the success path.
                                            String shareUrl = ConstantUrl.WAP_GOODS_URL + goodsBean.getCommonId();
                                            ShareDialog shareDialog = new ShareDialog(context, goodsBean.getGoodsName(), goodsBean.getJingle(), shareUrl, image, umShareListener, goodsBean.getCommonId() + "", false, "", false);
                                            shareDialog.show();
                                            shareDialog.setGoodShareMoney1(goodsBean.getAppPriceMin(), goodsBean.getCommissionRate());
                                            shareDialog.setIsVip(true);
                                        }

                                        @Override
                                        public void error(Call call, Exception e, int id) {
                                            // On a transport error only the base callback's
                                            // handling runs, so no dialog opens from here.
                                            super.error(call, e, id);
                                        }
                                    }, params);
                                }
                            });
                        } else {
                            headerHolder.mTvGoodsGet.setVisibility(View.GONE);
                            headerHolder.mTvShareGet.setVisibility(View.GONE);
                        }

                        //点击 立即购买 按钮
                        headerHolder.mTvSaveBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The buy button, goods picture and goods name all report the same
                                // commonId to the host listener; a tap does nothing while no
                                // listener is set.
                                if (listener != null) {
                                    listener.onGotoGoodsDetails(goodsBean.getCommonId());
                                }
                            }
                        });

                        //商品图片
                        headerHolder.iv_goods_pic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onGotoGoodsDetails(goodsBean.getCommonId());
                                }
                            }
                        });
                        //商品名称
                        headerHolder.mTvGoodsName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onGotoGoodsDetails(goodsBean.getCommonId());
                                }
                            }
                        });
                    } else {
                        headerHolder.rl_goods_details_layout.setVisibility(View.GONE);
                    }

                }

                //设置用户头像和会员标识
                Glide.with(context).load(MyShopApplication.getInstance().getAvatar()).error(R.drawable.default_head).into(headerHolder.mCivUserHeadSay);
                // This row shows the logged-in user, not the author: the avatar and bigV come from
                // application state. It is bound even when articleDetail is null.
                headerHolder.mIvUserVipSay.setVisibility(MyShopApplication.getInstance().getBigV() == 1 ? View.VISIBLE : View.GONE);

                //点击评论头像进达人主页
                headerHolder.mCivUserHeadSay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(context, ExpertHomePage.class);
                        // Passes the current user's own member id, so the tap opens their home
                        // page.
                        i.putExtra("key_of_homepage", MyShopApplication.getInstance().getMemberID());
                        context.startActivity(i);
                    }
                });


                //去评论
                headerHolder.rl_start_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Opening the comment editor is left to the host through
                            // onStartComment.
                            listener.onStartComment();
                        }
                    }
                });


                // Comments are shown only when the list is non-empty and the reported total is
                // positive. Otherwise the else branch at the end hides both comment blocks and the
                // view-all row.
                if (commendListBean != null && commendListBean.getCommentVoList() != null && commendListBean.getCommentVoList().size() > 0 && commendListBean.getCommentCount() > 0) {
                    // The reported total picks which rows are visible. A total of 1 shows only the
                    // first comment, 2 shows both, and more than 2 also shows the view-all row
                    // with the total written into mTvSayNum.
                    if (commendListBean.getCommentCount() == 1) {
                        headerHolder.ll_one_say_first.setVisibility(View.VISIBLE);
                        headerHolder.ll_one_say_second.setVisibility(View.GONE);
                        headerHolder.ll_scan_all_comment.setVisibility(View.GONE);
                    } else {
                        if (commendListBean.getCommentCount() == 2) {
                            headerHolder.ll_one_say_first.setVisibility(View.VISIBLE);
                            headerHolder.ll_one_say_second.setVisibility(View.VISIBLE);
                            headerHolder.ll_scan_all_comment.setVisibility(View.GONE);
                        } else if (commendListBean.getCommentCount() > 2) {
                            headerHolder.ll_one_say_first.setVisibility(View.VISIBLE);
                            headerHolder.ll_one_say_second.setVisibility(View.VISIBLE);
                            headerHolder.ll_scan_all_comment.setVisibility(View.VISIBLE);
                            headerHolder.mTvSayNum.setText("查看全部" + commendListBean.getCommentCount() + "条评论");
                        }

                        // The second block is filled only when the list itself has a second item.
                        // If the total is 3 but the list holds one comment, the else branch below
                        // hides the second block and the view-all row again, overriding the choice
                        // made above.
                        if (commendListBean.getCommentVoList().size() > 1) {        //存在第二条评论
                            final CommendItemBean commendItemBean = commendListBean.getCommentVoList().get(1);
                            Glide.with(context).load(commendItemBean.getAvatarUrl()).error(R.drawable.default_head).into(headerHolder.civ_say_one_head_second);

                            //点击评论头像进达人主页
                            headerHolder.civ_say_one_head_second.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent i = new Intent(context, ExpertHomePage.class);
                                    i.putExtra("key_of_homepage", "" + commendItemBean.getMemberId());
                                    context.startActivity(i);
                                }
                            });

                            headerHolder.iv_say_one_vip_second.setVisibility(commendItemBean.getBigVFlag() == 1 ? View.VISIBLE : View.GONE);
                            headerHolder.tv_say_one_name_second.setText(commendItemBean.getMemberName());
                            String dateString = commendItemBean.getAddTime();
                            try {
                                // Expects a date part, a space, then a time, with the date split
                                // by dashes. A value shaped yyyy-MM-dd HH:mm becomes the MM and dd
                                // parts with month and day labels. Any shape with fewer than two
                                // dashes throws on the index, and the catch clears the text.
                                String[] vs = dateString.split(" ");
                                String[] split = vs[0].split("-");
                                headerHolder.tv_say_one_date_second.setText("发布于" + split[1] + "月" + split[2] + "日");
                            } catch (Exception e) {
                                headerHolder.tv_say_one_date_second.setText("");
                            }

                            long likeNumSecond = commendItemBean.getLikeNum();
                            // A count of 0 shows the like label instead of the number.
                            headerHolder.tv_one_say_love_num_second.setText(likeNumSecond == 0 ? "赞" : likeNumSecond + "");
                            headerHolder.iv_one_say_love_second.setImageDrawable(context.getResources().getDrawable(commendItemBean.getLikeFlag() == 1 ? R.drawable.icon_article_love_checked : R.drawable.icon_article_love_normal));
                            // On the user's own comment (isMine 1) the reply icon is hidden and
                            // disabled. INVISIBLE keeps its space, so the layout does not shift.
                            headerHolder.iv_reply_two.setVisibility(commendItemBean.getIsMine() == 1 ? View.INVISIBLE : View.VISIBLE);
                            headerHolder.iv_reply_two.setEnabled(commendItemBean.getIsMine() == 1 ? false : true);

                            //点赞
                            headerHolder.iv_one_say_love_second.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Flag and count are captured at tap time. The request asks to
                                    // unlike (0) when the comment is liked and to like (1)
                                    // otherwise. Only on success is the bean at list index 1
                                    // updated, with the flag inverted and the count moved by one,
                                    // so liked with 7 becomes unliked with 6, and the icon and
                                    // number redrawn.
                                    final long likeFlag = commendItemBean.getLikeFlag();
                                    final long cLikeNum = commendItemBean.getLikeNum();
                                    new CommunityPresenter(new LikeOperateCommentView() {
                                        @Override
                                        public void likeOperateCommentSuccess(OperationResultBean result) {
                                            commendListBean.getCommentVoList().get(1).setLikeFlag((likeFlag == 1L ? 0L : 1L));
                                            commendListBean.getCommentVoList().get(1).setLikeNum(likeFlag == 1L ? cLikeNum - 1L : cLikeNum + 1L);
                                            long likeNum = commendListBean.getCommentVoList().get(1).getLikeNum();
                                            headerHolder.iv_one_say_love_second.setImageDrawable(context.getResources().getDrawable(commendListBean.getCommentVoList().get(1).getLikeFlag() == 1L ? R.drawable.icon_article_love_checked : R.drawable.icon_article_love_normal));
                                            headerHolder.tv_one_say_love_num_second.setText(likeNum == 0L ? "赞" : likeNum + "");
                                        }

                                        @Override
                                        public void likeOperateCommentFail(String errMsg) {
                                            TToast.showShort(context, "操作失败");
                                        }
                                    }).likeOperateComment(context, MyShopApplication.getInstance().getToken(), commendItemBean.getArticleId(), commendItemBean.getCommentId(), likeFlag == 1L ? 0 : 1);
                                }
                            });

                            //评论
                            headerHolder.iv_reply_two.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, ArticleCommentActivity.class);
                                    // Opens the comment screen with the article id taken from the
                                    // first comment in the list.
                                    intent.putExtra("articleId", commendListBean.getCommentVoList().get(0).getArticleId());
                                    context.startActivity(intent);
                                }
                            });

                            headerHolder.tv_one_say_content_second.setText(commendItemBean.getContent());

                            //第二条评论的回复
                            final List<ReplyItemBean> replyList2 = commendItemBean.getReplyList();
                            // Reply rows are chosen by replyNum, the reported reply count, while
                            // their texts come from replyList. The list needs one entry when
                            // replyNum is 1 and at least two when it is 2 or more; otherwise the
                            // get call throws and the outer catch ends the bind.
                            final int replyNum2 = commendItemBean.getReplyNum();
                            if (replyNum2 > 0) {
                                headerHolder.ll_one_say_other_say_second.setVisibility(View.VISIBLE);
                                final ReplyItemBean replyItemBean2 = replyList2.get(0);
                                headerHolder.rl_one_say_other_say_first_second.setVisibility(View.VISIBLE);
                                headerHolder.tv_one_say_other_say_first_name_second.setText(replyItemBean2.getReplyMemberName());
                                // The content line repeats the replier's name, then a full-width
                                // colon and the reply text.
                                headerHolder.tv_one_say_other_say_first_content_second.setText(replyItemBean2.getReplyMemberName() + "：" + replyItemBean2.getContent());

                                if (replyNum2 == 1) {
                                    headerHolder.rl_one_say_other_say_second_second.setVisibility(View.GONE);
                                    headerHolder.tv_one_say_all_other_say_second.setVisibility(View.GONE);
                                } else {
                                    if (replyNum2 == 2) {
                                        headerHolder.rl_one_say_other_say_second_second.setVisibility(View.VISIBLE);
                                        headerHolder.tv_one_say_all_other_say_second.setVisibility(View.GONE);

                                    } else {
                                        // With three or more replies, both reply rows show and a
                                        // total link opens the reply screen for this comment. The
                                        // comment bean and isOpen false are passed to that screen.
                                        headerHolder.rl_one_say_other_say_second_second.setVisibility(View.VISIBLE);
                                        headerHolder.tv_one_say_all_other_say_second.setVisibility(View.VISIBLE);
                                        headerHolder.tv_one_say_all_other_say_second.setText("共" + replyNum2 + "条回复 >");
                                        headerHolder.tv_one_say_all_other_say_second.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent i = new Intent(context, ArticleReplyActivity.class);
                                                i.putExtra("comment", commendItemBean);
                                                i.putExtra("isOpen", false);
                                                context.startActivity(i);
                                            }
                                        });
                                    }

                                    // Runs for any count of 2 or more and fills the second reply
                                    // row from list index 1.
                                    final ReplyItemBean replyItemBean21 = replyList2.get(1);
                                    headerHolder.tv_one_say_other_say_second_name_second.setText(replyItemBean21.getReplyMemberName());
                                    headerHolder.tv_one_say_other_say_second_content_second.setText(replyItemBean21.getReplyMemberName() + "：" + replyItemBean21.getContent());
                                }
                            } else {
                                headerHolder.ll_one_say_other_say_second.setVisibility(View.GONE);
                            }

                        } else {        //不存在第二条评论
                            // The list has only one comment, so whatever the reported total chose
                            // above, only the first block stays visible.
                            headerHolder.ll_one_say_first.setVisibility(View.VISIBLE);
                            headerHolder.ll_one_say_second.setVisibility(View.GONE);
                            headerHolder.ll_scan_all_comment.setVisibility(View.GONE);
                        }
                    }


                    //第一个人的评论文字和图片数据
                    final CommendItemBean commendItemBean = commendListBean.getCommentVoList().get(0);

                    // The first comment block is filled whenever the guard above passes, from list
                    // index 0. Its avatar, date parsing, like toggle and reply rows follow the
                    // same rules as the second block.
                    Glide.with(context).load(commendItemBean.getAvatarUrl()).error(R.drawable.default_head).into(headerHolder.civ_say_one_head);

                    //点击评论头像进达人主页
                    headerHolder.civ_say_one_head.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(context, ExpertHomePage.class);
                            i.putExtra("key_of_homepage", "" + commendItemBean.getMemberId());
                            context.startActivity(i);
                        }
                    });
                    headerHolder.iv_say_one_vip.setVisibility(commendItemBean.getBigVFlag() == 1 ? View.VISIBLE : View.GONE);
                    headerHolder.tv_say_one_name.setText(commendItemBean.getMemberName());
                    String dateString = commendItemBean.getAddTime();
                    try {
                        String[] vs = dateString.split(" ");
                        String[] split = vs[0].split("-");
                        headerHolder.tv_say_one_date.setText("发布于" + split[1] + "月" + split[2] + "日");
                    } catch (Exception e) {
                        headerHolder.tv_say_one_date.setText("");
                    }

                    long likeNum = commendItemBean.getLikeNum();
                    headerHolder.tv_one_say_love_num.setText(likeNum == 0 ? "赞" : likeNum + "");
                    headerHolder.iv_one_say_love.setImageDrawable(context.getResources().getDrawable(commendItemBean.getLikeFlag() == 1 ? R.drawable.icon_article_love_checked : R.drawable.icon_article_love_normal));
                    headerHolder.iv_one_say_reply.setVisibility(commendItemBean.getIsMine() == 1 ? View.INVISIBLE : View.VISIBLE);
                    headerHolder.iv_one_say_reply.setEnabled(commendItemBean.getIsMine() == 1 ? false : true);

                    //点赞
                    headerHolder.iv_one_say_love.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same like toggle as for the second comment, but it writes to and
                            // redraws list index 0.
                            final long likeFlag = commendItemBean.getLikeFlag();
                            final long cLikeNum = commendItemBean.getLikeNum();
                            new CommunityPresenter(new LikeOperateCommentView() {
                                @Override
                                public void likeOperateCommentSuccess(OperationResultBean result) {
                                    commendListBean.getCommentVoList().get(0).setLikeFlag((likeFlag == 1L ? 0L : 1L));
                                    commendListBean.getCommentVoList().get(0).setLikeNum(likeFlag == 1L ? cLikeNum - 1L : cLikeNum + 1L);
                                    long likeNum = commendListBean.getCommentVoList().get(0).getLikeNum();
                                    headerHolder.iv_one_say_love.setImageDrawable(context.getResources().getDrawable(commendListBean.getCommentVoList().get(0).getLikeFlag() == 1L ? R.drawable.icon_article_love_checked : R.drawable.icon_article_love_normal));
                                    headerHolder.tv_one_say_love_num.setText(likeNum == 0L ? "赞" : likeNum + "");
                                }

                                @Override
                                public void likeOperateCommentFail(String errMsg) {
                                    TToast.showShort(context, "操作失败");
                                }
                            }).likeOperateComment(context, MyShopApplication.getInstance().getToken(), commendItemBean.getArticleId(), commendItemBean.getCommentId(), likeFlag == 1L ? 0 : 1);
                        }
                    });

                    //评论
                    headerHolder.iv_one_say_reply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ArticleCommentActivity.class);
                            // The reply icon opens the article's comment screen, keyed by article
                            // id, rather than a reply screen for this comment.
                            intent.putExtra("articleId", commendListBean.getCommentVoList().get(0).getArticleId());
                            context.startActivity(intent);
                        }
                    });

                    headerHolder.tv_one_say_content.setText(commendItemBean.getContent());

                    //第一条评论的回复
                    final List<ReplyItemBean> replyList = commendItemBean.getReplyList();
                    final int replyNum = commendItemBean.getReplyNum();
                    // Replies under the first comment follow the same rules for 0, 1, 2 and more
                    // than 2 as those under the second.
                    if (replyNum > 0) {
                        headerHolder.ll_one_say_other_say.setVisibility(View.VISIBLE);
                        final ReplyItemBean replyItemBean = replyList.get(0);
                        headerHolder.rl_one_say_other_say_first.setVisibility(View.VISIBLE);
                        headerHolder.tv_one_say_other_say_first_name.setText(replyItemBean.getReplyMemberName());
                        headerHolder.tv_one_say_other_say_first_content.setText(replyItemBean.getReplyMemberName() + "：" + replyItemBean.getContent());

                        if (replyNum == 1) {
                            headerHolder.rl_one_say_other_say_second.setVisibility(View.GONE);
                            headerHolder.tv_one_say_all_other_say.setVisibility(View.GONE);
                        } else {
                            if (replyNum == 2) {
                                headerHolder.rl_one_say_other_say_second.setVisibility(View.VISIBLE);
                                headerHolder.tv_one_say_all_other_say.setVisibility(View.GONE);

                            } else {
                                headerHolder.rl_one_say_other_say_second.setVisibility(View.VISIBLE);
                                headerHolder.tv_one_say_all_other_say.setVisibility(View.VISIBLE);
                                headerHolder.tv_one_say_all_other_say.setText("共" + replyNum + "条回复 >");
                                headerHolder.tv_one_say_all_other_say.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent i = new Intent(context, ArticleReplyActivity.class);
                                        i.putExtra("comment", commendItemBean);
                                        i.putExtra("isOpen", false);
                                        context.startActivity(i);
                                    }
                                });
                            }

                            final ReplyItemBean replyItemBean2 = replyList.get(1);
                            headerHolder.tv_one_say_other_say_second_name.setText(replyItemBean2.getReplyMemberName());
                            headerHolder.tv_one_say_other_say_second_content.setText(replyItemBean2.getReplyMemberName() + "：" + replyItemBean2.getContent());
                        }
                    } else {
                        headerHolder.ll_one_say_other_say.setVisibility(View.GONE);
                    }
                } else {
                    // No comments to show: all three comment rows are hidden, yet the listener
                    // below is still attached to the hidden view-all row.
                    headerHolder.ll_one_say_first.setVisibility(View.GONE);
                    headerHolder.ll_one_say_second.setVisibility(View.GONE);
                    headerHolder.ll_scan_all_comment.setVisibility(View.GONE);
                }

                //查看全部评论
                headerHolder.ll_scan_all_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads comment 0's article id at tap time. The row is visible only when
                        // the total exceeds 2 and the list is non-empty.
                        Intent intent = new Intent(context, ArticleCommentActivity.class);
                        intent.putExtra("articleId", commendListBean.getCommentVoList().get(0).getArticleId());
                        context.startActivity(intent);
                    }
                });

            } else {
                // Any non-header holder is a related-article row. Adapter position p maps to list
                // index p - 1, so position 1 shows the first related article.
                ArticleNormalViewHolder normalHolder = (ArticleNormalViewHolder) holder;
                final ArticleItemBean articleItemBean = mAboutArticleList.get(position - 1);

                // The banner uses the same default picture as placeholder and on error; the avatar
                // falls back to the default head only on error.
                Glide.with(context).load(CommonUtil.getZipUrl(articleItemBean.getBannerImage())).placeholder(R.drawable.default_sucai_pic).error(R.drawable.default_sucai_pic).into(normalHolder.iv_article_pic);
                Glide.with(context).load(CommonUtil.getZipUrl(articleItemBean.getAuthorAvatarUrl())).error(R.drawable.default_head).into(normalHolder.mCivUserHead);
                normalHolder.mIvUserVip.setVisibility(articleItemBean.getBigV() == 1 ? View.VISIBLE : View.GONE);
                normalHolder.mTvUserName.setText(articleItemBean.getAuthorName());
                normalHolder.mTvContent.setText(articleItemBean.getTitle());

                int likeNum = articleItemBean.getLikeNum();
                normalHolder.mTvLikeNum.setText(likeNum == 0 ? "赞" : likeNum + "");
                // The like icon shows the selected drawable only when isLike is 1.
                normalHolder.mIvLike.setImageDrawable(context.getResources().getDrawable(articleItemBean.getIsLike() == 1 ? R.drawable.icon_article_like_selected : R.drawable.icon_article_like_normal));

                //给文章点赞
                normalHolder.mIvLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap sends an add-like request for this article with the user's
                        // token. The bean and the views change only in the success callback.
                        new CommunityPresenter(new AddArticleLikeView() {
                            @Override
                            public void addArticleLikeSuccess(AddArticleLikeBean result) {
                                // Toggles isLike first and then adjusts the count from the new
                                // value: turning the like on subtracts -1, which adds one, and
                                // turning it off subtracts one. For example, isLike 0 with 5 likes
                                // becomes isLike 1 with 6 likes.
                                articleItemBean.setIsLike(articleItemBean.getIsLike() == 0 ? 1 : 0);
                                articleItemBean.setLikeNum(articleItemBean.getLikeNum() - (articleItemBean.getIsLike() == 0 ? 1 : -1));

                                normalHolder.mTvLikeNum.setText(articleItemBean.getLikeNum() == 0 ? "赞" : articleItemBean.getLikeNum() + "");
                                normalHolder.mIvLike.setImageDrawable(context.getResources().getDrawable(articleItemBean.getIsLike() == 1 ? R.drawable.icon_article_like_selected : R.drawable.icon_article_like_normal));
                            }

                            @Override
                            public void addArticleLikeFail(String errMsg) {
                                TToast.showShort(context, "点赞失败，请稍后重试");
                            }
                        }).addArticleLike(context, MyShopApplication.getInstance().getToken(), articleItemBean.getArticleId());
                    }
                });

                //进入相关文章
                normalHolder.mRlArticleItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row opens the related article on its own page, keyed by
                        // articleId.
                        Intent intent = new Intent(context, ArticlePageActivity.class);
                        intent.putExtra("articleId", articleItemBean.getArticleId());
                        context.startActivity(intent);
                    }
                });
            }
        } catch (Exception e) {
        }
    }


    /**
     * Builds the image pager. It sets a new adapter over the banner list, applies the starting
     * height, replaces any earlier page listener, and jumps to a middle page.
     */
    private void initViewPager(final ArticleHeaderViewHolder headerHolder, final int default_height, final List<ImageBean> bannerList) {
        ArticleHeaderViewPagerAdapter headerViewPagerAdapter = new ArticleHeaderViewPagerAdapter(bannerList);
        headerHolder.mVpArticlePic.setAdapter(headerViewPagerAdapter);

        ViewGroup.LayoutParams layoutParams = headerHolder.mVpArticlePic.getLayoutParams();
        layoutParams.height = default_height;
        headerHolder.mVpArticlePic.setLayoutParams(layoutParams);

        // Each rebind of the header runs this method again. Clearing first keeps older listeners,
        // which hold an older list, from resizing the pager alongside the new one.
        headerHolder.mVpArticlePic.clearOnPageChangeListeners();
        headerHolder.mVpArticlePic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Pager positions run over a repeated copy of the list and are reduced with
                // modulo. At position size * 100 - 1 the method returns before any resize.
                if (position == bannerList.size() * 100 - 1) {
                    return;
                }
                int positionLeft = position % bannerList.size();
                int positionRight = (position + 1) % bannerList.size();
                // The height blends the scaled heights of the two visible images by scroll offset.
                // On a 1080-pixel screen, a left image of 800x600 (810 px) and a right image of
                // 1000x1000 (1080 px) at offset 0.5 give 405 + 540 = 945 pixels. A zero image
                // height is replaced by default_height before scaling.
                int targetHeight = (int) ((bannerList.get(positionLeft).getHeight() == 0 ? default_height : bannerList.get(positionLeft).getHeight()) * (1 - positionOffset) * mWidth / bannerList.get(positionLeft).getWidth()
                        + (bannerList.get(positionRight).getHeight() == 0 ? default_height : bannerList.get(positionRight).getHeight()) * (positionOffset) * mWidth / bannerList.get(positionRight).getWidth());
                ViewGroup.LayoutParams layoutParams = headerHolder.mVpArticlePic.getLayoutParams();
                layoutParams.height = targetHeight;
                headerHolder.mVpArticlePic.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based counter within the list. With 4 images, position 53 gives 53 % 4
                // = 1, shown as 2/4.
                int i1 = position % bannerList.size();
                headerHolder.mTvPicNum.setText((i1 + 1) + "/" + bannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // size * 50 is a multiple of size, so the start index always maps to the first image; with
        // 4 images it is 200, leaving many pages to swipe in both directions.
        headerHolder.mVpArticlePic.setCurrentItem(bannerList.size() * 50);
    }

    @Override
    public int getItemCount() {
        // One header row plus the related articles. A null or empty list still gives 1, so the
        // header always shows.
        return mAboutArticleList != null && mAboutArticleList.size() > 0 ? mAboutArticleList.size() + 1 : 1;
    }

    /**
     * Replaces the list reference and redraws every row, header included. getItemCount accepts
     * null here.
     */
    public void updateArticleList(List<ArticleItemBean> data) {
        this.mAboutArticleList = data;
        notifyDataSetChanged();
    }

    /**
     * 区分头部和下面相关文章的布局类型
     *
     * @param position 位置
     * @return ITEM类型
     */
    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header and every other position is a related row, matching the +1
        // in getItemCount.
        if (position == 0) {
            return HEADER_ITEM;
        } else {
            return NORMAL_ITEM;
        }
    }

    //头部的viewholder
    class ArticleHeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every field here is assigned by the header binding class through ButterKnife.bind in the
         * constructor. Fields must keep package access and names that match those assignments, and
         * a new field needs a matching assignment there.
         */
        ViewPager mVpArticlePic;
        TextView mTvPicNum;
        CircleImageView mCivUserHead;
        ImageView mIvUserVip;
        TextView mTvUserName;
        ImageView mIvAddAttention;
        TextView mTvAddAttention;
        TextView mTvArticleTitle;
        TextView mTvArticleContent;
        TextView mTvDate;
        CircleImageView mCivUserHeadSay;
        ImageView mIvUserVipSay;
        TextView mTvSay;
        TextView mTvSayNum;
        TextView mTvGoodsName;
        TextView mTvGoodsPrice;
        TextView mTvGoodsGet;
        TextView mTvSaveBuy;
        TextView mTvShareGet;

        RelativeLayout rl_top_layout;                   //顶部图片
        LinearLayout ll_scan_all_comment;               //查看全部评论布局
        LinearLayout ll_add_attention;                  //+关注

        TextView tv_read_num;                            //阅读数

        LinearLayout ll_one_say_first;                  //第一条评论
        LinearLayout ll_one_say_second;                 //第二条评论
        CircleImageView civ_say_one_head;               //第一条评论头像
        TextView tv_say_one_name;                       //第一条评论的名字
        TextView tv_say_one_date;                       //第一条评论时间
        ImageView iv_one_say_love;                      //第一条评论的心形ICON
        TextView tv_one_say_love_num;                   //第一条评论心形后面的个数
        ImageView iv_one_say_reply;                     //第一条评论的评论ICON
        TextView tv_one_say_content;                    //第一条评论文字
        LinearLayout ll_one_say_other_say;              //第一条评论下方的其他人的回复
        RelativeLayout rl_one_say_other_say_first;      //第一条评论下方的其他人回复第一条
        RelativeLayout rl_one_say_other_say_second;     //第一条评论下方的其他人回复第二条
        TextView tv_one_say_all_other_say;              //第一条评论下方的回复总数
        TextView tv_one_say_other_say_first_name;       //第一条评论下方的其他人回复第一条名字
        TextView tv_one_say_other_say_first_content;    //第一条评论下方的第一条其他人回复内容
        TextView tv_one_say_other_say_second_name;      //第一条评论下方的第二条其他人回复名字
        TextView tv_one_say_other_say_second_content;   //第一条评论下方的第二条其他人回复内容

        CircleImageView civ_say_one_head_second;               //第二条评论头像
        TextView tv_say_one_name_second;                       //第二条评论的名字
        TextView tv_say_one_date_second;                       //第二条评论时间
        TextView tv_one_say_love_num_second;                   //第二条评论心形后面的个数
        ImageView iv_one_say_love_second;                      //第二条评论的心形ICON
        ImageView iv_reply_two;                                 //第二条评论的评论ICON
        TextView tv_one_say_content_second;                    //第二条评论文字
        LinearLayout ll_one_say_other_say_second;              //第二条评论下方的其他人的回复
        RelativeLayout rl_one_say_other_say_first_second;      //第二条评论下方的其他人回复第一条
        RelativeLayout rl_one_say_other_say_second_second;     //第二条评论下方的其他人回复第二条
        TextView tv_one_say_all_other_say_second;              //第二条评论下方的回复总数
        TextView tv_one_say_other_say_first_name_second;       //第二条评论下方的其他人回复第一条名字
        TextView tv_one_say_other_say_first_content_second;    //第二条评论下方的第一条其他人回复内容
        TextView tv_one_say_other_say_second_name_second;      //第二条评论下方的第二条其他人回复名字
        TextView tv_one_say_other_say_second_content_second;   //第二条评论下方的第二条其他人回复内容


        RelativeLayout rl_start_comment;            //开始评论
        ImageView iv_say_one_vip;

        ImageView iv_say_one_vip_second;

        ImageView iv_goods_pic;                     //关联商品图片

        TextView tv_user_rz;                     //用户认证

        RelativeLayout rl_goods_details_layout;                     //关联商品数据

        //实例化headerViewHolder
        ArticleHeaderViewHolder(View itemView) {
            super(itemView);
            // After this call each field above refers to a view inside itemView; binding throws if
            // the layout lacks one of the ids.
            ButterKnife.bind(this, itemView);
        }
    }

    //其他ITEM的viewholder
    class ArticleNormalViewHolder extends RecyclerView.ViewHolder {
        TextView mTvContent;
        CircleImageView mCivUserHead;
        ImageView mIvUserVip;
        RelativeLayout mRlLeftLayout;
        TextView mTvUserName;
        TextView mTvLikeNum;
        ImageView mIvLike;
        RelativeLayout mRlArticleItem;

        ImageView iv_article_pic;

        ArticleNormalViewHolder(View itemView) {
            super(itemView);
            // Fills the row's fields through its binding class before the adapter binds any data
            // into them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Host callback. Every use in this adapter checks it for null, so taps that need it do nothing
     * while it is unset.
     */
    private OnArticleDetailClickListener listener;

    public void setOnArticleDetailClickListener(OnArticleDetailClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host screen. onAttentionClick receives the new follow state (1 following,
     * 0 not) after a successful request. onStartComment comes from the comment entry row.
     * onGotoGoodsDetails gets the goods commonId from the buy button, picture or name.
     */
    public interface OnArticleDetailClickListener {

        //点击关注
        void onAttentionClick(int alreadySub);

        //去评论
        void onStartComment();

        //去往商品详情
        void onGotoGoodsDetails(int commonId);
    }

}
