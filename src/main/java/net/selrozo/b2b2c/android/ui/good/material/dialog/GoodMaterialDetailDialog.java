/*
 * Shows an author's avatar, name and text above one product, for either a MaterialItemBean or a
 * VideoArticleItemBean. From there the user can open the author's page, open the product page or
 * share the product. onCreate binds the views with ButterKnife, creates the CommunityPresenter and
 * calls initView. initView fills the product part at once from a given GoodDetailVo; otherwise it
 * asks the presenter, which answers through getVideoPlayGoodsSuccess or getVideoPlayGoodsFail.
 * Save-buy and share read goodDetailVo, so they need it from the constructor or from that success
 * callback. Sharing first requests a share link and, if that fails, builds one from
 * ConstantUrl.WAP_GOODS_URL.
 */
package net.selrozo.b2b2c.android.ui.good.material.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.math.BigDecimal;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.GoodDetailVo;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.VideoPlayGoods;
import net.selrozo.b2b2c.android.ui.community.ui.ExpertHomePage;
import net.selrozo.b2b2c.android.ui.community.video.VideoArticleItemBean;
import net.selrozo.b2b2c.android.ui.community.view.GetVideoPlayGoodsView;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialItemBean;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleShareUrlBean;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleShareUrlView;
import net.selrozo.b2b2c.android.ui.specialsale.SpecialSalePresenter;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

/**
 * Dialog pinned to the bottom of the screen, showing a material post or video article with its
 * goods. If goodDetailVo is null, the goods are fetched by commonId, filled in and kept by
 * getVideoPlayGoodsSuccess.
 */
public class GoodMaterialDetailDialog extends Dialog implements GetVideoPlayGoodsView {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate through the matching
     * _ViewBinding class, so they are null until onCreate has run.
     */
    CircleImageView mIvUserHeader;
    TextView mTvUserName;
    ImageView mIvClose;
    TextView mTvMaterialContent;
    ImageView mIvGoodHeader;
    TextView mTvTag;
    TextView mTvGoodName;
    TextView mTvGoodPrice;
    TextView mTvGetPrice;
    TextView mTvSaveBuy;
    TextView mTvShareGet;
    TextView text_get;
    TextView tv_get_1;
    /**
     * Kept for Glide loads, intents and toasts, which all run against this context.
     */
    private Context context;

    /**
     * May be null at construction. In that case getVideoPlayGoodsSuccess replaces it with an
     * object built from the fetched goods.
     */
    private GoodDetailVo goodDetailVo;
    /**
     * Each constructor sets only one of these two beans. Every branch below checks
     * materialItemBean first, then videoArticleItemBean.
     */
    private MaterialItemBean materialItemBean;
    private VideoArticleItemBean videoArticleItemBean;

    /**
     * Created in onCreate before initView, which may call it straight away.
     */
    private CommunityPresenter mGetVideoPlayGoodsPresenter;

    public GoodMaterialDetailDialog(Context context, GoodDetailVo goodDetailVo, MaterialItemBean materialItemBean) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.goodDetailVo = goodDetailVo;
        this.materialItemBean = materialItemBean;
    }

    public GoodMaterialDetailDialog(Context context, GoodDetailVo goodDetailVo, VideoArticleItemBean videoArticleItemBean) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.goodDetailVo = goodDetailVo;
        this.videoArticleItemBean = videoArticleItemBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_good_material_detail);
        ButterKnife.bind(this);
        // Window size and gravity are set after setContentView, so the dialog spans the full
        // width, fits its content height and sits at the bottom.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        mGetVideoPlayGoodsPresenter = new CommunityPresenter(this);
        initView();
    }

    private void initView() {
        // The avatar, the name and the body text each follow the same order: the material bean,
        // else the video bean, else the default assigned just above.
        String imageSrc = "";
        if (materialItemBean != null) {
            imageSrc = materialItemBean.getAvatar();
        } else if (videoArticleItemBean != null) {
            imageSrc = videoArticleItemBean.getAuthorAvatarUrl();
        }
        Glide.with(context).load(imageSrc).error(R.drawable.default_head).into(mIvUserHeader);

        String userName = "--";
        if (materialItemBean != null) {
            userName = materialItemBean.getMemberName();
        } else if (videoArticleItemBean != null) {
            userName = videoArticleItemBean.getAuthorName();
        }
        mTvUserName.setText(userName);

        String materialBody = "--";
        if (materialItemBean != null) {
            materialBody = materialItemBean.getMaterialBody();
        } else if (videoArticleItemBean != null) {
            materialBody = videoArticleItemBean.getTitle();
        }
        mTvMaterialContent.setText(materialBody);

        // With product data already at hand, the product part is filled now. Otherwise it keeps
        // its layout state until the presenter answers.
        if (goodDetailVo != null) {
            Glide.with(context).load(goodDetailVo.getImageSrc())
                    .placeholder(R.drawable.default_sucai_pic)
                    .error(R.drawable.default_sucai_pic).into(mIvGoodHeader);

            mTvGoodName.setText(goodDetailVo.getGoodsName());

            mTvGoodPrice.setText("¥" + goodDetailVo.getAppPrice0());

            // The rebate views and the share button are shown only when getMVip returns 1. For any
            // other value the share action cannot be reached from this dialog.
            if (MyShopApplication.getInstance().getMVip() == 1) {
                mTvGetPrice.setVisibility(View.VISIBLE);
                tv_get_1.setVisibility(View.VISIBLE);
                mTvShareGet.setVisibility(View.VISIBLE);
                text_get.setVisibility(View.VISIBLE);
                //预计返利
                BigDecimal getPrice = goodDetailVo.getAppPrice0().multiply(goodDetailVo.getCommissionRate()).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
                mTvGetPrice.setText(getPrice.toString());
            } else {
                text_get.setVisibility(View.GONE);
                tv_get_1.setVisibility(View.GONE);
                mTvGetPrice.setVisibility(View.GONE);
                mTvShareGet.setVisibility(View.GONE);
            }

            // The tv_tag label is shown only when getIsSeckill returns 1.
            if (goodDetailVo.getIsSeckill() == 1) {
                mTvTag.setVisibility(View.VISIBLE);
            } else {
                mTvTag.setVisibility(View.GONE);
            }
        } else {
            // The commonId comes from whichever bean is set, or 0 if neither is. The reply arrives
            // in getVideoPlayGoodsSuccess or getVideoPlayGoodsFail.
            mGetVideoPlayGoodsPresenter.getVideoPlayGoods(context, MyShopApplication.getInstance().getToken(), materialItemBean != null ? materialItemBean.getCommonId() : videoArticleItemBean != null ? videoArticleItemBean.getCommonId() : 0);
        }
    }

    public void onViewClicked(View view) {
        // Clicks reach here from the listeners the binding class sets. An id without a case does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_user_header:
                Intent intent = new Intent(context, ExpertHomePage.class);
                // Typed Serializable so one extra can carry the member id from either bean, or a
                // boxed 0 when neither is set.
                Serializable memberId;
                if (materialItemBean != null) {
                    memberId = materialItemBean.getMemberId();
                } else if (videoArticleItemBean != null) {
                    memberId = videoArticleItemBean.getMemberId();
                } else {
                    memberId = 0;
                }
                intent.putExtra("key_of_homepage", memberId);
                context.startActivity(intent);
                break;
            case R.id.tv_save_buy:
                Intent intent1 = new Intent(context, GoodDetailsActivity.class);
                // goodDetailVo must be set at this point. It is set when it came through the
                // constructor or after getVideoPlayGoodsSuccess has run.
                intent1.putExtra(GoodDetailsActivity.COMMONID, goodDetailVo.getCommonId());
                context.startActivity(intent1);
                break;
            case R.id.tv_share_get:
                shareGood();
                break;
        }
    }

    /**
     * Reports the share outcome with a short toast on result, error and cancel. An error with a
     * throwable also logs its message, and onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
    };

    private void shareGood() {
        // Both callbacks build the same ShareDialog and differ only in the URL. On success it is
        // the server's share link; on failure it is the WAP goods URL followed by the commonId.
        SpecialSalePresenter specialSalePresenter = new SpecialSalePresenter(new GetSpecialSaleShareUrlView() {
            @Override
            public void onGetShareUrlSuccess(GetSpecialSaleShareUrlBean result) {

                String shareUrl = result.getShareGoodsUrl();
                UMImage routineImg = new UMImage(context, goodDetailVo.getImageSrc());
                LogUtils.e("shareUrl:" + shareUrl);
                String jingle = goodDetailVo.getJingle();
                // An empty or null jingle is replaced by a fixed prompt text as the share
                // description.
                ShareDialog shareDialog = new ShareDialog(context, goodDetailVo.getGoodsName(), TextUtils.isEmpty(jingle) ? "点击查看详情" : jingle, shareUrl,
                        routineImg, umShareListener, goodDetailVo.getCommonId() + "", false, "", false);
                shareDialog.show();
                // The rate is passed as an int, so any fraction is cut off: a rate of 15.7 becomes
                // 15. setIsVip(true) is passed on both paths.
                shareDialog.setGoodShareMoney(goodDetailVo.getAppPrice0(), goodDetailVo.getCommissionRate().intValue());
                shareDialog.setIsVip(true);
            }

            @Override
            public void onGetShareUrlFail(String message) {
                String shareUrl = ConstantUrl.WAP_GOODS_URL + goodDetailVo.getCommonId();
                UMImage routineImg = new UMImage(context, goodDetailVo.getImageSrc());
                String jingle = goodDetailVo.getJingle();
                LogUtils.e("shareUrl:" + shareUrl);
                ShareDialog shareDialog = new ShareDialog(context, goodDetailVo.getGoodsName(), TextUtils.isEmpty(jingle) ? "点击查看详情" : jingle, shareUrl,
                        routineImg, umShareListener, goodDetailVo.getCommonId() + "", false, "", false);
                shareDialog.show();
                shareDialog.setGoodShareMoney(goodDetailVo.getAppPrice0(), goodDetailVo.getCommissionRate().intValue());
                shareDialog.setIsVip(true);
            }
        });
        // Nothing is shown until one of the two callbacks above runs for this request.
        specialSalePresenter.getSpecialSaleShareUrl(context, MyShopApplication.getInstance().getToken(), goodDetailVo.getCommonId());
    }

    @Override
    public void getVideoPlayGoodsSuccess(VideoPlayGoods result) {
        // Kept as goodDetailVo, as the players do, so that save-buy and share have the goods.
        goodDetailVo = new GoodDetailVo();
        goodDetailVo.setImageSrc(result.getImageSrc());
        goodDetailVo.setAppPrice0(result.getAppPrice0());
        goodDetailVo.setCommissionRate(result.getCommissionRate());
        goodDetailVo.setGoodsName(result.getGoodsName());
        goodDetailVo.setIsSeckill(result.getIsSeckill());
        // commonId is taken from the bean rather than from result, by the same rule initView used
        // when it made the request.
        goodDetailVo.setCommonId(materialItemBean != null ? materialItemBean.getCommonId() : videoArticleItemBean != null ? videoArticleItemBean.getCommonId() : 0);
        goodDetailVo.setJingle(result.getJingle());
        Glide.with(context).load(result.getImagesrc())
                .placeholder(R.drawable.default_sucai_pic)
                .error(R.drawable.default_sucai_pic).into(mIvGoodHeader);

        mTvGoodName.setText(result.getGoodsName());

        mTvGoodPrice.setText("¥" + result.getAppPrice0());

        // Uses the same member check and rebate rule as initView: price times rate over 100,
        // truncated to two places.
        if (MyShopApplication.getInstance().getMVip() == 1) {
            mTvGetPrice.setVisibility(View.VISIBLE);
            //预计返利
            BigDecimal getPrice = result.getAppPrice0().multiply(result.getCommissionRate()).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
            mTvGetPrice.setText(getPrice.toString());
            mTvShareGet.setVisibility(View.VISIBLE);
        } else {
            mTvGetPrice.setVisibility(View.GONE);
            mTvShareGet.setVisibility(View.GONE);
        }

        if (result.getIsSeckill() == 1) {
            mTvTag.setVisibility(View.VISIBLE);
        } else {
            mTvTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void getVideoPlayGoodsFail(String message) {
        // A failed fetch leaves no product to show, so the dialog closes after the toast.
        TToast.showShort(context, "商品信息获取失败");
        dismiss();
    }
}
