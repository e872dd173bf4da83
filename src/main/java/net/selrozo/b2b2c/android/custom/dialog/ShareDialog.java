/*
 * Shows a bottom-anchored dialog that lets the user share one page to QQ, Qzone, WeChat, WeChat
 * Moments or Weibo through the UM share SDK, copy a link, or request a QR code or poster for
 * goods, materials, gifts and invitations. The constructor stores the share content and builds a
 * UMWeb from it. onCreate inflates and binds the views with ButterKnife and adapts the buttons to
 * commonId and the is_sucai and is_gift flags. The public setters that touch views work only after
 * onCreate has run, that is after show(). onClick routes each button either to a ShareAction or to
 * an async OkHttpUtil POST carrying the user token, whose callback opens a follow-up code dialog
 * or activity after this dialog has already closed.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.GoodDetailVo;
import net.selrozo.b2b2c.android.bean.Goods;
import net.selrozo.b2b2c.android.bean.GoodsMaterial;
import net.selrozo.b2b2c.android.bean.InviteVipBean;
import net.selrozo.b2b2c.android.bean.VipInviteCodeBean;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.NewShareCodeDialog;
import net.selrozo.b2b2c.android.custom.ShareCodeDialog;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.VipShareCodeDialog;
import net.selrozo.b2b2c.android.newcnr.beancnr.InvitetionImgBean;
import net.selrozo.b2b2c.android.ui.good.GetGoodsMaterialUrlBean;
import net.selrozo.b2b2c.android.ui.good.GoodsMaterialShareView;
import net.selrozo.b2b2c.android.ui.good.GoodsPresenter;
import net.selrozo.b2b2c.android.ui.good.material.NewMaterialCodePicActivity;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleTimeItemBean;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.util.ToastUtils;

import okhttp3.Call;

//分享、二维码的组件
public class ShareDialog extends Dialog {
    public final static String TAG = "二维码";
    /**
     * Set by ButterKnife.bind in onCreate and released only in onBackPressed, so it is null before
     * the dialog is first created.
     */
    private Unbinder mUnbinder;
    /**
     * QR code button. onCreate, showShareCode, setIsVip and setHideGoods toggle its visibility,
     * and its click path depends on is_sucai, is_gift and commonId.
     */
    @BindView(R.id.tvCode)
    TextView mTvCode;
    /**
     * Copy button whose label and top icon depend on the mode: material picture, video, or plain
     * link copy. It is hidden for the invitetion, VipVip and StoreShare modes and by
     * setStoreShare.
     */
    @BindView(R.id.tvCopyLink)
    TextView mTvCopyLink;
    @BindView(R.id.tvQQ)
    TextView mTvQQ;
    @BindView(R.id.tvQQZone)
    TextView mTvQQZone;
    @BindView(R.id.tvWeibo)
    TextView mTvWeibo;
    @BindView(R.id.tvWX)
    TextView mTvWX;
    @BindView(R.id.tvWXCircle)
    TextView mTvWXCircle;
    @BindView(R.id.tvZxing)
    TextView mTvZxing;
    @BindView(R.id.btnCancle)
    TextView mBtnCancle;
    /**
     * Made visible only by setSpecialSaleSahre.
     */
    @BindView(R.id.ll_share_cc)  // 分享到特卖
            LinearLayout mLlSpecialSaleShare;
    @BindView(R.id.tv_cc_time)
            TextView mTvShareCc;
    /**
     * Commission text filled by setGoodDetail and the two setGoodShareMoney variants.
     */
    @BindView(R.id.tv_share_money)
            TextView mTvShareMoney;
    @BindView(R.id.ll_vip_show)
            LinearLayout mLlVipShow;
    /**
     * Bottom row of buttons. Every path that hides a button, or that adds the special-sale entry,
     * sets its weightSum to 3 so the remaining weights fill the row.
     */
    @BindView(R.id.ll_bottom_layout)
            LinearLayout mLlBottomLayout;

    @BindView(R.id.ll_new_user_get)
    LinearLayout ll_new_user_get;
    @BindView(R.id.ll_contact_good_share)
    LinearLayout ll_contact_good_share;
    @BindView(R.id.tv_contact_good_share)
    TextView tv_contact_good_share;
    /**
     * Hidden by showShareCode.
     */
    @BindView(R.id.ll_copy)
            LinearLayout mLlCopy;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Kept only to read its start time in setSpecialSaleSahre.
     */
    private GetSpecialSaleTimeItemBean mSpecialSaleShare;

    /**
     * Must be an Activity for the share buttons, because each ShareAction casts it. It is also
     * used by the async callbacks after this dialog is dismissed.
     */
    private Context context;
    /**
     * When true, a successful share calls CommonUtil.shareReward instead of showing a plain
     * success toast. The flag is also forwarded to NewMaterialCodePicActivity.
     */
    private boolean needCoupon;//是否需要分享奖励
    /**
     * Assigned in onCreate. Every request method reads the token from it, so requests can only run
     * once the dialog has been created.
     */
    protected MyShopApplication application;
    /**
     * title and text may be overwritten by the video fallback in geneMaterialCode1. Shares made
     * later from this instance then use the new values.
     */
    private String title;
    private String text;
    private UMImage image;
    private String targetUrl;
    /**
     * Mode selector. The literal values invitetion, VipVip, StoreShare, goodsgift and nogoodsgift
     * choose branches and analytics events. In the goods paths it is sent as an id, and
     * geneGoodsCode parses it as an integer.
     */
    private String commonId;
    /**
     * Caller-supplied listener, which may be null. It is passed on to the code dialogs and
     * receives the WeChat and Moments error and cancel events.
     */
    private UMShareListener umShareListener;
    /**
     * Material mode. The code button opens the goods poster, and the copy button requests a
     * material QR code instead of copying text.
     */
    private boolean is_sucai=false;
    /**
     * Gift mode. The code button stays visible even without a commonId and requests the gift QR
     * code.
     */
    private boolean is_gift=false;
    private String materialId;
    /**
     * Built from targetUrl in the constructor. The WeChat and Moments buttons replace it with a
     * longUrl version, and the replacement persists for later shares.
     */
    private UMWeb web;
    /**
     * Built only in the video fallback of geneMaterialCode1; it is null when the share URL lookup
     * fails.
     */
    private UMVideo umVideo;
    /**
     * Created lazily by showLoadingDialog and reused while it is showing.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Set by setIsVideoShare or setIsPicShare. It decides the isGood value and supplies the author
     * and body for the video fallback.
     */
    private GoodsMaterial goodsMaterial;

    /**
     * Listener with the same behaviour as the inline QQ, Qzone and Weibo listeners: a reward or
     * success toast on result, and a toast from a string resource on error or cancel.
     */
    private UMShareListener umShareListener11 = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if(needCoupon){
                CommonUtil.shareReward(context,application);
            }else {
                TToast.showShort(context, "分享成功");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            // The SDK may report an error without a throwable, so the log is guarded.
            if(t!=null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
    };

    private boolean isVideoShare = false;   // 是否是视频分享
    private String videoShareUrl = "";      // 视频的地址
    /**
     * Thumbnail for the video fallback share in geneMaterialCode1.
     */
    private Bitmap bitmap;
    /**
     * Switches the copy button to video mode. It must run after show(), because mTvCopyLink is
     * bound in onCreate, and with a non-null material, because getVideoUrl is called on it.
     * isVideoShare only changes the fail path of geneMaterialCode1.
     */
    public void setIsVideoShare(boolean flag, GoodsMaterial mGoodsMaterial, Bitmap bitmap){
        isVideoShare = flag;
        goodsMaterial = mGoodsMaterial;
        videoShareUrl = goodsMaterial.getVideoUrl();
        this.bitmap = bitmap;
        // 显示复制视频
        mTvCopyLink.setText(context.getString(R.string.layout_view_share_dialog15));
        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_new_share_material_video);
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds must be set
        // first or the icon is not shown at its size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvCopyLink.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Call before the user taps a share button. The flag is read when the share result arrives.
     */
    public void setNeedCoupon(boolean needShare){
        this.needCoupon=needShare;
    }

    /**
     * Only stores fields and builds web. No view is touched here, because the views are bound
     * later in onCreate.
     */
    public ShareDialog(Context context, String title, String text, String targetUrl, UMImage image, UMShareListener umShareListener, String commonId
            , boolean is_sucai, String materialId,boolean is_gift) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.title = title;
        this.text = text;
        this.targetUrl = targetUrl;
        this.image = image;
        this.commonId = commonId;
        this.umShareListener=umShareListener;
        this.is_sucai=is_sucai;
        this.materialId=materialId;
        this.is_gift=is_gift;

        // web is built here from the original targetUrl. setLongUrl therefore affects only the
        // WeChat and Moments paths, which rebuild web.
        web = new UMWeb(targetUrl);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(text);//描述
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = MyShopApplication.getInstance();
        setContentView(R.layout.view_share_dialog);
        // Binding must follow setContentView. Before this, every @BindView field is null.
        mUnbinder = ButterKnife.bind(this);
        // Full width with wrap-content height, anchored to the bottom of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        // With no commonId there is nothing to encode, so the code button is hidden, except in
        // gift mode, which does not need a goods id.
        if (TextUtils.isEmpty(commonId)&&!is_gift) {
            mTvCode.setVisibility(View.GONE);
        }

        // Each early return below also skips the copy-button styling at the end of onCreate when
        // mLlBottomLayout is missing from the layout.
        if (TextUtils.equals("invitetion",commonId)) {
            mTvCode.setText("邀请二维码");
            mTvCopyLink.setVisibility(View.GONE);
            if (mLlBottomLayout == null) {
                return;
            }
            mLlBottomLayout.setWeightSum(3);
        }

        if (TextUtils.equals("VipVip",commonId)) {
            mTvCode.setText("邀请二维码");
            mTvCopyLink.setVisibility(View.GONE);
            if (mLlBottomLayout == null) {
                return;
            }
            mLlBottomLayout.setWeightSum(3);
        }

        // Store shares keep the copy button but drop the code button.
        if (TextUtils.equals("StoreShare",commonId)) {
            mTvCode.setVisibility(View.GONE);
            if (mLlBottomLayout == null) {
                return;
            }
            mLlBottomLayout.setWeightSum(3);
        }





        // Copy-button styling: material mode gets the picture label and icon, while gift and
        // default mode both get the copy-link label and icon.
        if (is_sucai) {
            mTvCopyLink.setText(context.getString(R.string.layout_view_share_dialog14));
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_new_share_material_pic);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvCopyLink.setCompoundDrawables(null, drawable, null, null);
        }else if(is_gift){
            mTvCopyLink.setText(context.getString(R.string.layout_view_share_dialog1));
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_new_share_copy);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvCopyLink.setCompoundDrawables(null, drawable, null, null);
        }else {
            mTvCopyLink.setText(context.getString(R.string.layout_view_share_dialog1));
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_new_share_copy);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvCopyLink.setCompoundDrawables(null, drawable, null, null);
        }
    }

    private String imageSrc;
    private String appPriceMin;
    private String shareUrl;

    /**
     * Forces the code button visible, retitles the dialog and hides the copy row. It must run
     * after show(), since all three views are bound in onCreate.
     */
    public void showShareCode(String src, String appPrice, String shareUrl) {
        mTvCode.setVisibility(View.VISIBLE);
        this.imageSrc = src;
        this.appPriceMin = appPrice;
        this.shareUrl = shareUrl;
        mTvTitle.setText("分享给小伙伴");
        mLlCopy.setVisibility(View.GONE);
    }

    /**
     * super.onBackPressed cancels the dialog. Unbinding afterwards nulls the bound views, so no
     * view setter may be called on this instance later. This is the only path that unbinds; the
     * cancel and share buttons just dismiss.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
        mUnbinder.unbind();
    }

    /**
     * Every button ends at the dismiss after the switch, so the dialog closes as soon as a request
     * or share has started, and any result arrives later through context.
     */
    @OnClick({R.id.btnCancle, R.id.tvCode, R.id.tvCopyLink, R.id.tvQQ, R.id.tvQQZone, R.id.tvWeibo, R.id.tvWX, R.id.tvWXCircle})
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel logs an analytics event only for the invitetion, goodsgift and nogoodsgift
            // modes.
            case R.id.btnCancle:
                if (TextUtils.equals("invitetion",commonId)) {
                    MobclickAgent.onEvent(context, "VIPInvite_invite_cancel");
                }else if(TextUtils.equals("goodsgift",commonId)){
                    MobclickAgent.onEvent(context, "StopInvite_share_cancel");
                }else if(TextUtils.equals("nogoodsgift",commonId)){
                    MobclickAgent.onEvent(context, "StopInvite_invite_cancel");
                }

                dismiss();
                break;
            // Code button routing. is_sucai wins over everything and opens the goods poster. For
            // example, is_gift with commonId goodsgift requests the gift code and logs the
            // link-share event. Otherwise invitetion, VipVip and goods ids each have their own
            // request.
            case R.id.tvCode:
                if (is_sucai) {
                    geneGoodsCode();
                }else if(is_gift){

                    //新增无商品 分销二维码
                    geneGiftCode();
                    if (TextUtils.equals("nogoodsgift",commonId)) {
                        MobclickAgent.onEvent(context, "StopInvite_linkinvite_sure");
                    }else if(TextUtils.equals("goodsgift",commonId)){
                        MobclickAgent.onEvent(context, "StopInvite_linkshare_sure");

                    }

                } else {
                    if(TextUtils.equals("invitetion", commonId)){
                        geneInvitetionCode();//邀请二维码
                        MobclickAgent.onEvent(context, "VIPInvite_codeinvite_sure");
                    }else if(TextUtils.equals("VipVip",commonId)) {

                        //新增生成邀请码
                        createVipInviteVipImgCode();


                    }else {
                        geneGoodsCode();
                    }
                }

                break;
            // In material mode this requests a material QR code. Otherwise it copies copyUrl when
            // one was set, and falls back to targetUrl.
            case R.id.tvCopyLink:
                if (is_sucai) {
                    geneMaterialCode1();
                } else {

                    ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                    if (TextUtils.isEmpty(copyUrl)){
                        clip.setText(targetUrl); // 复制
                    }else {
                        clip.setText(copyUrl); // 复制
                    }



                    TToast.showShort(context, "复制成功");

                }
                break;
            // QQ share of the web card. When text is empty, the default shareText is sent instead.
            case R.id.tvQQ:
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QQ).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        if(needCoupon) {
                            CommonUtil.shareReward(context, application);
                        }else {
                            ToastUtils.showShort("分享成功");
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
                        if(throwable!=null) {
                            LogHelper.d("throw:" + throwable.getMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
                    }
                })
                        .withMedia(web)
                        .withText(TextUtils.isEmpty(text)? shareText : text)
                        .share();
                break;
            // Qzone share: logs the analytics event first, then shares the same web card as QQ.
            case R.id.tvQQZone:

                UMengMobClickAgent();

                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QZONE).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        if(needCoupon){
                            CommonUtil.shareReward(context,application);
                        }else {
                            TToast.showShort(context, "分享成功");
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
                        if(t!=null) {
                            LogHelper.d("throw:" + t.getMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
                    }
                })
                        .withMedia(web)
                        .withText(TextUtils.isEmpty(text)? shareText : text)
                        .share();
                break;
            // A non-empty longUrl rebuilds web with the same title, thumbnail and description. The
            // field keeps the new card afterwards.
            case R.id.tvWX:

                if (longUrl != null && !TextUtils.isEmpty(longUrl)) {
                    web = new UMWeb(longUrl);

                    web.setTitle(title);//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(text);//描述
                }

                UMengMobClickAgent();
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        if(needCoupon) {
                            CommonUtil.shareReward(context, application);
                        }else {
                            ToastUtils.showShort("分享成功");
                        }
                    }

                    // Unlike QQ and Weibo, WeChat errors and cancels are not toasted here; they
                    // are passed to the caller's listener, if any.
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if(umShareListener!=null) {
                            umShareListener.onError(share_media, throwable);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                        if(umShareListener!=null) {
                            umShareListener.onCancel(share_media);
                        }
                    }
                })
                        .withText(TextUtils.isEmpty(text)? shareText : text)
                        .withMedia(web)
                        .share();
                break;
            // Same longUrl substitution and listener forwarding as the WeChat button, sent to
            // WeChat Moments.
            case R.id.tvWXCircle:

                if (longUrl != null && !TextUtils.isEmpty(longUrl)) {
                    web = new UMWeb(longUrl);
                    web.setTitle(title);//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(text);//描述
                }

                UMengMobClickAgent();

                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        if(needCoupon) {
                            CommonUtil.shareReward(context, application);
                        }else {
                            ToastUtils.showShort("分享成功");
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if(umShareListener!=null) {
                            umShareListener.onError(share_media, throwable);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        if(umShareListener!=null) {
                            umShareListener.onCancel(share_media);
                        }
                    }
                })
                        .withMedia(web)
                        .withText(TextUtils.isEmpty(text)? shareText : text)
                        .share();
                break;
            // Weibo is shared only when the Weibo app package is installed; otherwise the user
            // gets an install hint and no share is attempted.
            case R.id.tvWeibo:
                UMengMobClickAgent();
                boolean appInstalled = AppUtils.isAppInstalled("com.sina.weibo");
                if (appInstalled) {
                    new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.SINA).setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            if(needCoupon){
                                CommonUtil.shareReward(context,application);
                            }else {
                                TToast.showShort(context, "分享成功");
                            }
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
                            if(t!=null) {
                                LogHelper.d("throw:" + t.getMessage());
                            }
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
                        }
                    })
                            .withMedia(web)
                            .withText(TextUtils.isEmpty(text)? shareText : text)
                            .share();
                } else {
                    TToast.showShort(context, "请安装微博客户端");
                }
                break;
        }
        // Runs after every button, including the ones that only started an async request.
        dismiss();
    }

    /**
     * Fallback share text used by all four platforms when text is empty.
     */
    private String shareText = "我发现了一个好东西 快来看看吧";
    /**
     * Optional override for the clipboard text, set by setCopyUrl.
     */
    private String copyUrl;
    /**
     * Optional URL that replaces targetUrl for the WeChat and Moments cards, set by setLongUrl.
     */
    private String longUrl;

    /**
     * Maps commonId to the analytics event for a link share. Any other mode, such as VipVip,
     * StoreShare or a goods id, logs nothing.
     */
    private void UMengMobClickAgent() {
            if (TextUtils.equals("invitetion",commonId)) {
            MobclickAgent.onEvent(context, "VIPInvite_linkinvite_sure");
        }else if(TextUtils.equals("nogoodsgift",commonId)){
                MobclickAgent.onEvent(context, "StopInvite_linkinvite_sure");
            }else if(TextUtils.equals("goodsgift",commonId)){
            MobclickAgent.onEvent(context, "StopInvite_linkshare_sure");
            }
    }
    /**
     * VIP invitation code: shows the loading dialog, POSTs the token and parses the response into
     * VipInviteCodeBean. A non-null bean opens VipShareCodeDialog with the image and this dialog's
     * share data. On fail only the loading dialog is closed, and a null bean also does nothing
     * further.
     */
    private
    void createVipInviteVipImgCode() {

        showLoadingDialog(this.context);

        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(this.context
                , LXConstanUrl.POST_URL_INVITE_VIP_CODE, new BeanCallback<String>() {

                    @Override
                    public void response(String response) {
                        dissMissLoadingDialog();

                        VipInviteCodeBean vipInviteCodeBean = JsonUtil.toBean(response,new TypeToken<VipInviteCodeBean>(){}.getType());

                        if (vipInviteCodeBean != null) {

                            VipShareCodeDialog dialog = new VipShareCodeDialog(context);
                            Window vindow =  dialog.getWindow();

                            // FLAG_BLUR_BEHIND is set on the new dialog's window before show, so
                            // the content behind it is blurred.
                            if (null!= vindow) {
                                vindow.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND
                                        , WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                            }

                            // The dialog is shown first and filled afterwards; every code-dialog
                            // path in this class keeps that order.
                            dialog.show();
                            dialog.showImage(vipInviteCodeBean);
                            dialog.postShareData(text, web, umShareListener);

                        }
                    }

                    @Override
                    public void fail(String msg) {
                        super.fail(msg);
                        dissMissLoadingDialog();
                    }
                }, params);


    }
    /**
     * Invitation code: POSTs the token with no loading dialog. Parsing happens in onResponse after
     * super.onResponse, with Gson directly, while response is left empty.
     */
    private void geneInvitetionCode() {
        String URL_GET_CODE_INVITATION = ConstantUrl.URL_API + "/member/distributor/share/invitevip";
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(this.context
                , URL_GET_CODE_INVITATION, new BeanCallback<String>() {

                    @Override
                    public void response(String response) {

                    }
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        Gson gson = new Gson();
                         InvitetionImgBean invitetionImgBean = gson.fromJson(response, InvitetionImgBean.class);
                        // Only code 200 opens ShareCodeDialog with the returned image URL and
                        // isGood 0. Any other code is handed to ShopHelper.isLogin.
                        if(invitetionImgBean.getCode()==200){
                            String src = invitetionImgBean.getDatas().getImageUrl();
                            ShareCodeDialog dialog = new ShareCodeDialog(context,commonId);
                            Window vindow =  dialog.getWindow();
                            if (null!= vindow) {
                                vindow.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND
                                        , WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                            }
                            dialog.show();
                            dialog.setIsGood(0);
                            dialog.display(src);
                            dialog.postShareData(text, web, umShareListener);
                        }else {
                            ShopHelper.isLogin(context);
                        }
                    }
                }, params);
    }

    /**
     * Records the share through shareAdd, then opens the poster screen. commonId must be a numeric
     * string, since "1024" becomes 1024 and a non-numeric value makes Integer.parseInt throw
     * NumberFormatException. An empty id only shows a toast.
     */
    private void geneGoodsCode() {
        shareAdd();
        if (!TextUtils.isEmpty(commonId)) {
            Intent intent = new Intent(context, NewMaterialCodePicActivity.class);
            intent.putExtra("commonId", Integer.parseInt(commonId));
            intent.putExtra("needCoupon", needCoupon);
            context.startActivity(intent);
        } else {
            TToast.showShort(context, "commonId 为空");
        }
    }
    /**
     * 显示等待对话框
     *
     * @param context 上下文
     */
    protected void showLoadingDialog(Context context) {
        if (accustomProgressDialogIsShowing()) {
            return;
        }


        customProgressDialog = CustomProgressDialog.createDialog(context);

        customProgressDialog.setMessage("");
        customProgressDialog.setCanceledOnTouchOutside(false);
        customProgressDialog.setCancelable(true);
        customProgressDialog.show();

    }
    /**
     * 判断自定义进度条是否正在显示
     *
     */
    private boolean accustomProgressDialogIsShowing() {
        // False both when no dialog was created yet and when it was already dismissed.
        return customProgressDialog != null && customProgressDialog.isShowing();
    }
    /**
     * 关闭等待对话框
     */
    protected void dissMissLoadingDialog() {
        // Safe to call at any time; it does nothing unless the loading dialog is showing.
        if (accustomProgressDialogIsShowing()) {
            customProgressDialog.dismiss();
        }
    }
    /**
     * Requests a material share QR for targetUrl and materialId, then opens ShareCodeDialog with
     * the shareQRUrl field of the response. shareAdd is sent right after enqueuing and does not
     * wait for that response.
     */
    private void geneMaterialCode() {
        String url = ConstantUrl.URL_API + "/getmaterialshareqr";
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("url", targetUrl);
        params.put("materialId", materialId);
        OkHttpUtil.postAsyn(this.context
                , url, new BeanCallback<String>() {

                    @Override
                    public void response(String response) {
                        String shareQrUrl = JsonUtil.toString(response, "shareQRUrl");

                        ShareCodeDialog dialog = new ShareCodeDialog(context, commonId);
                        Window vindow =  dialog.getWindow();
                        if (null!= vindow) {
                            vindow.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND
                                    , WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                        }
                        dialog.show();
                        dialog.display(shareQrUrl);
                        dialog.postShareData(text, web, umShareListener);
                    }
                }, params);
        shareAdd();
    }

    /**
     * Same request as geneMaterialCode, but the result dialog also receives goodsMaterial and an
     * isGood value. On failure in video mode it falls back to a WeChat video share.
     */
    private void geneMaterialCode1() {
        String url = ConstantUrl.URL_API + "/getmaterialshareqr";
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("url", targetUrl);
        params.put("materialId", materialId);
        OkHttpUtil.postAsyn(this.context, url, new BeanCallback<String>() {

                    @Override
                    public void response(String response) {
                        String shareQrUrl = JsonUtil.toString(response, "shareQRUrl");

                        ShareCodeDialog dialog = new ShareCodeDialog(context, commonId);
                        Window vindow =  dialog.getWindow();

                        if (null!= vindow) {
                            vindow.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND
                                    , WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                        }
                        dialog.show();
                        // isGood is 1 when the material body is shorter than 20 characters and 2
                        // otherwise. For example, a 4-character body gives 1 and a 30-character
                        // body gives 2. A null goodsMaterial also gives 2.
                        if( goodsMaterial != null && goodsMaterial.getMaterialBody().length() < 20){
                            dialog.setIsGood(1);
                        }else {
                            dialog.setIsGood(2);
                        }
                        dialog.display(shareQrUrl);
                        dialog.postShareData(text, web, umShareListener);
                        dialog.postGoodMaterial(goodsMaterial);
                    }

                    @Override
                    public void fail(String msg){
                        // The fallback runs only in video mode; other failures get the default
                        // fail handling at the else branch.
                        if(isVideoShare){
                            String name = "有人";
                            if(goodsMaterial != null){
                                // The author is the encrypted member name prefixed with @, or the
                                // default placeholder name when the member name is empty. title
                                // and text are overwritten on this instance.
                                name = (goodsMaterial.getMemberName().isEmpty())?"有人":"@"+goodsMaterial.getMemberNameEncrypt();
                                title = "快来看看" + name + "在示例商城发布的视频";
                                text = goodsMaterial.getMaterialBody();
                            }
                            GoodsPresenter mPresenter = new GoodsPresenter(new GoodsMaterialShareView() {
                                @Override
                                public void getGoodsShareUrlSuccess(GetGoodsMaterialUrlBean goodsMaterialUrl) {
                                    // A non-null result builds a UMVideo from its wap share URL
                                    // with the bitmap passed to setIsVideoShare as thumbnail.
                                    // Otherwise umVideo is set to null, and the WeChat share is
                                    // still issued with it.
                                    if(goodsMaterialUrl != null){
                                        String videoUrl = goodsMaterialUrl.getWapShareUrl();
                                        umVideo = new UMVideo(videoUrl);
                                        umVideo.setTitle(title);
                                        umVideo.setDescription(text);
                                        UMImage thumb =  new UMImage(context, bitmap);
                                        umVideo.setThumb(thumb);
                                    }else {
                                        umVideo = null;
                                    }

                                    new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN)
                                            .setCallback(umShareListener)
                                            .withText(text)
                                            .withMedia(umVideo)
                                            .share();
                                }
                                @Override
                                public void getGoodsShareUrlFail(String code) {
                                    umVideo = null;
                                    new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN)
                                            .setCallback(umShareListener)
                                            .withText(text)
                                            .withMedia(umVideo)
                                            .share();
                                }
                            });
                            // materialId must be numeric, because it is parsed with
                            // Integer.parseInt.
                            mPresenter.getGoodsMetrialShareUrl(context, MyShopApplication.getInstance().getToken(), Integer.parseInt(materialId));
                        }else {
                            super.fail(msg);
                        }
                    }
                }, params);
        // Sent once per tap, independent of whether the QR request succeeds.
        shareAdd();
    }

    /**
     * 无商品 分销二维码
     */
    private void geneGiftCode() {
        showLoadingDialog(context);
        String url = ConstantUrl.URL_API + "/member/distributor/share/vipGoods";
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(this.context
                , url, new BeanCallback<String>() {

                    @Override
                    public void response(String response) {
                        // Each callback returns early without touching any window when the context
                        // is gone or its Activity is finishing. In that case the loading dialog is
                        // also left as is.
                        if(context == null) return;
                        if(context instanceof Activity && ((Activity) context).isFinishing()) return;
                        dissMissLoadingDialog();
                        InviteVipBean inviteVipBean = JsonUtil.toBean(response, InviteVipBean.class);
                        if(inviteVipBean != null) {
                            String shareQrUrl = inviteVipBean.getWapShareUrl();
                            NewShareCodeDialog newShareCodeDialog = new NewShareCodeDialog(context, commonId);
                            Window vindow =  newShareCodeDialog.getWindow();
                            if (null!= vindow) {
                                vindow.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND
                                        , WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                            }
                            newShareCodeDialog.show();
                            newShareCodeDialog.display(String.valueOf(shareQrUrl));
                            newShareCodeDialog.setIsGood(1);
                            newShareCodeDialog.postShareData(text, web, umShareListener);
                        }else {
                            TToast.showShort(context, "二维码路径为空");
                        }
                    }

                    @Override
                    public void error(Call call, Exception e, int id) {
                        super.error(call, e, id);
                        if(context == null) return;
                        if(context instanceof Activity && ((Activity) context).isFinishing()) return;
                        dissMissLoadingDialog();
                    }

                    @Override
                    public void fail(String msg){
                        super.fail(msg);
                        if(context == null) return;
                        if(context instanceof Activity && ((Activity) context).isFinishing()) return;
                        dissMissLoadingDialog();
                    }

        }, params);
    }

    /**
     * Fire-and-forget POST that records a share for commonId; the response body is ignored, and
     * nothing reports failures.
     */
    private void shareAdd() {
        String url = ConstantUrl.URL_API + "/goods/share/add";
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("commonId", commonId);
        OkHttpUtil.postAsyn(this.context
                , url, new BeanCallback<String>() {

                    @Override
                    public void response(String response) {

                    }

                }, params);
    }

    /**
     * VIP layout. true shows the VIP panel, the new-user row, the contact share row and the code
     * button. false hides all four and rebalances the bottom row to a weight of 3. It must run
     * after show().
     */
    public void setIsVip(boolean flag){
        if (flag == true) {
            mLlVipShow.setVisibility(View.VISIBLE);
            ll_new_user_get.setVisibility(View.VISIBLE);
            ll_contact_good_share.setVisibility(View.VISIBLE);
            mTvCode.setVisibility(View.VISIBLE);
        }else {
            mLlVipShow.setVisibility(View.GONE);
            ll_new_user_get.setVisibility(View.GONE);
            ll_contact_good_share.setVisibility(View.GONE);
            mTvCode.setVisibility(View.GONE);
            if (mLlBottomLayout == null) {
                return;
            }
            mLlBottomLayout.setWeightSum(3);

        }
    }

    /**
     * Toggles only the new-user row, independently of setIsVip.
     */
    public void setShowTopLayout(boolean flag){
        ll_new_user_get.setVisibility(flag ? View.VISIBLE : View.GONE);
    }
    /**
     * Commission is price times rate divided by 100, truncated to 2 decimals. The price comes from
     * the first spec when goodsList is non-empty, otherwise from the goods itself. For example,
     * 99.90 × 15 = 1498.50, which gives 14.985 and then ¥14.98 with ROUND_DOWN. A null detail
     * shows ¥0.0.
     */
    public void setGoodDetail(GoodDetailVo goodDetailVo) {
        //价格 * 佣金比例 / 100
        this.goodDetailVo = goodDetailVo;

          if(goodDetailVo == null){
              mTvShareMoney.setText("¥0.0");
              return;
          }

        List<Goods> goodsList = goodDetailVo.getGoodsList();//规格
        BigDecimal appPrice;

        if (goodsList != null && goodsList.size() > 0) {// 有规格
            appPrice = goodsList.get(0).getAppPrice0();
        } else {//无规格
            appPrice = goodDetailVo.getAppPrice0();
        }
        BigDecimal rate = goodDetailVo.getCommissionRate();
        BigDecimal multiply = appPrice.multiply(rate);
        // Dividing by 100 always has a terminating decimal result, so BigDecimal.divide without a
        // scale cannot throw here.
        BigDecimal shareMoney = multiply.divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
        mTvShareMoney.setText("¥" + shareMoney.toString());
    }

    /**
     * Kept from the last setGoodDetail call.
     */
    private GoodDetailVo goodDetailVo;
    /**
     * Same formula with an integer percentage rate. For example, 59.00 × 8 = 472.00, which gives
     * ¥4.72. The result is truncated, never rounded up.
     */
    public void setGoodShareMoney(BigDecimal g,int commissionRate ) {
        BigDecimal multiply = g.multiply(BigDecimal.valueOf(commissionRate));
        BigDecimal divide = multiply.divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
        mTvShareMoney.setText("¥" + divide.toString());
    }
    /**
     * Variant taking the rate as a BigDecimal, so fractional percentages such as 7.5 are kept. For
     * example, 40.00 × 7.5 = 300.000, which gives ¥3.00.
     */
    public void setGoodShareMoney1(BigDecimal g,BigDecimal commissionRate ) {
        BigDecimal multiply = g.multiply(commissionRate);
        BigDecimal divide = multiply.divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
        mTvShareMoney.setText("¥" + divide.toString());
    }

    /**
     * Shows the special-sale entry and labels it with the start time. The time text is skipped
     * when mLlBottomLayout is missing.
     */
    public void setSpecialSaleSahre(GetSpecialSaleTimeItemBean specialSaleTimeItemBean) {
        this.mSpecialSaleShare = specialSaleTimeItemBean;
        mLlSpecialSaleShare.setVisibility(View.VISIBLE);

        if (mLlBottomLayout == null) {
            return;
        }
        mLlBottomLayout.setWeightSum(3);


        // Characters 11 to 15 are the HH:mm part of a start time shaped like yyyy-MM-dd HH:mm:ss.
        // startTime must therefore have at least 16 characters, or substring throws.
        String substring = mSpecialSaleShare.getStartTime().substring(11, 16);
        mTvShareCc.setText(substring + "特卖");
    }

    /**
     * Store mode set from outside: hides the copy button and rebalances the bottom row, unless the
     * row is missing.
     */
    public void setStoreShare() {
        if (mLlBottomLayout == null) {
            return;
        }
        mLlBottomLayout.setWeightSum(3);
        mTvCopyLink.setVisibility(View.GONE);
    }

    /**
     * Only rebalances the bottom row to a weight of 3; no view visibility changes.
     */
    public void setTXShare() {
        if (mLlBottomLayout == null) {
            return;
        }
        mLlBottomLayout.setWeightSum(3);
    }

    /**
     * Stores the material used by geneMaterialCode1 to choose isGood and passed on to its result
     * dialog.
     */
    public void setIsPicShare(GoodsMaterial goodsMaterial) {
        this.goodsMaterial = goodsMaterial;
    }

    /**
     * Read only when the WeChat or Moments button is tapped. Null or empty keeps the targetUrl
     * card.
     */
    public void setLongUrl(String longUrl) {
        this.longUrl = longUrl;
    }

    /**
     * true hides the code button and rebalances the row. false shows the button but leaves the
     * row's weight sum as it was.
     */
    public void setHideGoods(boolean b) {
        if (b) {
            mTvCode.setVisibility(View.GONE);
            if (mLlBottomLayout == null) {
                return;
            }
            mLlBottomLayout.setWeightSum(3);
        }else {
            mTvCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes precedence over targetUrl for the copy button; null or empty restores the targetUrl
     * copy.
     */
    public void setCopyUrl(String url) {
        this.copyUrl = url;
    }


}
