/*
 * A share sheet anchored to the bottom of the screen that sends a video, link or QR-code image for
 * a goods item, a material or an invitation to social platforms through the Umeng share SDK. The
 * constructor turns title, text, target URL and thumbnail into a UMWeb. Setters then fill in the
 * video, long URL, coupon flag and layout toggles that the click handler reads later. onCreate
 * sizes the window and adjusts the button row by mode: commonId serves as a mode key alongside
 * is_sucai and is_gift. onClick sends each button either to a platform share or to a method that
 * asks the server for a code and opens a ShareCodeDialog or VipShareCodeDialog with the same share
 * data, and it dismisses this dialog after every tap.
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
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

public class VideoShareDialog extends Dialog {
    public static final String TAG = "二维码";
    /**
     * These view fields are read and toggled by onCreate and the public setters. Only
     * mLlBottomLayout is null-checked before use, so the setters that touch the others must run
     * only once the content view is in place.
     */
    TextView mBtnCancle;
    LinearLayout mLlSpecialSaleShare;
    LinearLayout mLlVipShow;
    TextView mTvZxing;
    TextView mTvShareMoney;
    TextView mTvTitle;
    TextView mTvShareCc;
    LinearLayout mLlCopy;
    TextView mTvCode;
    LinearLayout mLlBottomLayout;
    TextView mTvQQZone;
    TextView mTvQQ;
    TextView mTvWX;
    TextView mTvWXCircle;
    TextView mTvWeibo;
    TextView mTvCopyLink;
    LinearLayout ll_contact_good_share;
    TextView tv_contact_good_share;
    LinearLayout ll_new_user_get;

    protected MyShopApplication application;
    private Context context;
    private Bitmap bitmap;
    private String title;
    private String text;
    private UMVideo umVideo;
    private String targetUrl;
    private GoodsMaterial goodsMaterial;
    private UMShareListener umShareListener;
    private boolean needCoupon;//是否要奖励优惠券
    private String videoShareUrl = "";
    private String shareUrl;
    private String imageSrc;
    private String appPriceMin;
    /**
     * When true, the copy-link button builds a material QR code instead of copying, and the code
     * button goes to the goods-code path. onClick and onCreate both test this before is_gift.
     */
    private boolean is_sucai;
    /**
     * Besides holding a goods id, this acts as a mode key. The values invitetion, VipVip,
     * StoreShare, goodsgift and nogoodsgift each change layout, analytics events or the code
     * button's target. Any other non-empty value is parsed as an integer by geneGoodsCode.
     */
    private String commonId;
    /**
     * When non-empty, the WeChat and Moments buttons replace web with a UMWeb built on this URL
     * before sharing.
     */
    private String longUrl;
    private String materialId;
    /**
     * Selects the gift-code request on the code button and keeps the code button visible even
     * without a commonId.
     */
    private boolean is_gift;
    private Unbinder mUnbinder;

    /**
     * Stores every argument for use by later clicks and builds the UMWeb from targetUrl right
     * away, so web exists before any setter runs. image is assigned first because it becomes the
     * web thumbnail below.
     */
    public VideoShareDialog(Context context, String title, String text, String targetUrl, UMImage image, UMShareListener umShareListener, String commonId, boolean is_sucai, String materialId, boolean isGift) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.title = title;
        this.text = text;
        this.targetUrl = targetUrl;
        this.image = image;
        this.commonId = commonId;
        this.umShareListener = umShareListener;
        this.is_sucai = is_sucai;
        this.materialId = materialId;
        this.is_gift = isGift;

        // 创建UMWeb 对象
        web = new UMWeb(targetUrl);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(text);
    }

    /**
     * Read only in the failure path of geneMaterialCode1, where it switches from the default
     * failure handling to a direct WeChat video share.
     */
    private boolean isVideoShare = false;

    /**
     * Switches the copy-link button to the video-material label and icon and keeps the bitmap for
     * a later video thumbnail. It dereferences mTvCopyLink and goodsMaterial at once, so it needs
     * the dialog's views ready and a non-null material.
     */
    public void setIsVideoShare(boolean videoShare, GoodsMaterial goodsMaterial, Bitmap bitmap) {
        isVideoShare = videoShare;
        this.goodsMaterial = goodsMaterial;
        videoShareUrl = goodsMaterial.getVideoUrl();
        this.bitmap = bitmap;
        mTvCopyLink.setText(context.getString(R.string.layout_view_share_dialog15));
        Drawable drawableBottom = context.getResources().getDrawable(R.drawable.icon_new_share_material_video);
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to its
        // minimum size first; without this it would have empty bounds.
        drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
        mTvCopyLink.setCompoundDrawables(null, drawableBottom, null, null);
    }


    /**
     * Read by every success callback in this class to choose between granting a share reward and
     * showing a plain toast.
     */
    public void setNeedCoupon(boolean needCoupon) {
        this.needCoupon = needCoupon;
    }

    /**
     * Fills the width, wraps the height and pins the window to the bottom, then shows, hides or
     * relabels buttons from commonId, is_sucai and is_gift.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = MyShopApplication.getInstance();
        setContentView(R.layout.view_share_dialog);
        mUnbinder = ButterKnife.bind(this);
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);


        // A gift share keeps the code button even with no commonId, because the gift-code request
        // sends only the token.
        if (TextUtils.isEmpty(commonId) && !is_gift) {
            mTvCode.setVisibility(View.GONE);
        }
        // In invitation mode the code button is relabelled and copy-link is hidden. If
        // mLlBottomLayout is null, the return leaves onCreate altogether, so the copy-link label
        // and icon set further down are skipped.
        if (TextUtils.equals("invitetion", commonId)) {
            mTvCode.setText("邀请二维码");
            mTvCopyLink.setVisibility(View.GONE);
            if (mLlBottomLayout == null) return;
            mLlBottomLayout.setWeightSum(3);
        }
        // VipVip gets the same layout as invitetion; only the code button's target in onClick
        // differs.
        if (TextUtils.equals("VipVip", commonId)) {
            mTvCode.setText("邀请二维码");
            mTvCopyLink.setVisibility(View.GONE);
            if (mLlBottomLayout == null) return;
            mLlBottomLayout.setWeightSum(3);
        }
        // Store shares hide the code button but keep copy-link visible.
        if (TextUtils.equals("StoreShare", commonId)) {
            mTvCode.setVisibility(View.GONE);
            if (mLlBottomLayout == null) return;
            mLlBottomLayout.setWeightSum(3);
        }

        // is_sucai gets the material-picture label and icon. Both other branches set the same
        // copy-link label and icon.
        if (is_sucai) {
            mTvCopyLink.setText(context.getString(R.string.layout_view_share_dialog14));
            Drawable drawableBottom = context.getResources().getDrawable(R.drawable.icon_new_share_material_pic);
            drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
            mTvCopyLink.setCompoundDrawables(null, drawableBottom, null, null);
        } else {
            if (is_gift) {
                mTvCopyLink.setText(context.getString(R.string.layout_view_share_dialog1));
                Drawable drawableBottom = context.getResources().getDrawable(R.drawable.icon_new_share_copy);
                drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
                mTvCopyLink.setCompoundDrawables(null, drawableBottom, null, null);
            } else {
                mTvCopyLink.setText(context.getString(R.string.layout_view_share_dialog1));
                Drawable drawableBottom = context.getResources().getDrawable(R.drawable.icon_new_share_copy);
                drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
                mTvCopyLink.setCompoundDrawables(null, drawableBottom, null, null);
            }
        }
    }

    /**
     * Forces the code button visible even if onCreate hid it, keeps the image, price and share
     * URL, retitles the sheet and hides the copy row.
     */
    public void showShareCode(String imageSrc, String appPriceMin, String shareUrl) {
        mTvCode.setVisibility(View.VISIBLE);
        this.imageSrc = imageSrc;
        this.appPriceMin = appPriceMin;
        this.shareUrl = shareUrl;
        mTvTitle.setText("分享给小伙伴");
        mLlCopy.setVisibility(View.GONE);
    }

    /**
     * The back key dismisses and then releases the ButterKnife binding, so bound views must not be
     * touched after this path runs.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
        mUnbinder.unbind();
    }

    /**
     * Dispatches a tap by view id to a platform share or a code generator. The dismiss call after
     * the switch closes the sheet for every id, including ids with no case.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // Moments for QQ: logs the analytics event for the current mode, then shares umVideo.
            // When text is null or empty, the default shareText is used instead.
            case R.id.tvQQZone:
                UMengMobClickAgent();
                new ShareAction((Activity) context)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                // needCoupon chooses between granting the share reward and a
                                // success toast; the same choice repeats in each inline success
                                // callback.
                                if (needCoupon) {
                                    CommonUtil.shareReward(context, application);
                                } else {
                                    TToast.showShort(context, "分享成功");
                                }
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                // Errors are shown as a toast and the throwable's message is
                                // logged. Cancels are also toasted, and nothing is forwarded to
                                // the caller's listener.
                                TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
                                if (throwable != null) {
                                    LogHelper.d("throw:" + throwable.getMessage());
                                }
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
                            }
                        })
                        .withMedia(umVideo)
                        .withText(TextUtils.isEmpty(text) ? shareText : text)
                        .share();
                break;
            // Same share as the QZone case, but no analytics event is logged for QQ.
            case R.id.tvQQ:
                new ShareAction((Activity) context)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                if (needCoupon) {
                                    CommonUtil.shareReward(context, application);
                                } else {
                                    TToast.showShort(context, "分享成功");
                                }
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
                                if (throwable != null) {
                                    LogHelper.d("throw:" + throwable.getMessage());
                                }
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
                            }
                        })
                        .withMedia(umVideo)
                        .withText(TextUtils.isEmpty(text) ? shareText : text)
                        .share();
                break;
            case R.id.tvWXCircle:
                // Rebuilds web on longUrl with the same title, thumbnail and description. web is
                // the object later passed to code dialogs through postShareData.
                if (longUrl != null && !TextUtils.isEmpty(longUrl)) {
                    web = new UMWeb(longUrl);
                    // 创建UMWeb 对象
                    web.setTitle(title);
                    web.setThumb(image);
                    web.setDescription(text);
                }
                UMengMobClickAgent();
                new ShareAction((Activity) context)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                if (needCoupon) {
                                    CommonUtil.shareReward(context, application);
                                } else {
                                    TToast.showShort(context, "分享成功");
                                }
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                // WeChat paths forward errors and cancels to the caller's
                                // listener, only when one was given, instead of showing a toast
                                // themselves.
                                if (umShareListener != null) {
                                    umShareListener.onError(share_media, throwable);
                                }
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                if (umShareListener != null) {
                                    umShareListener.onCancel(share_media);
                                }
                            }
                        })
                        .withMedia(umVideo)
                        .withText(TextUtils.isEmpty(text) ? shareText : text)
                        .share();
                break;
            // For material shares this button requests a material QR code. Otherwise it copies
            // targetUrl, never longUrl, to the clipboard.
            case R.id.tvCopyLink:
                if (is_sucai) {
                    geneMaterialCode1();
                } else {
                    ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    mClipboardManager.setText(targetUrl);
                    TToast.showShort(context, "复制成功");
                }
                break;
            // Same flow as Moments: optional longUrl swap, analytics event, then umVideo with
            // fallback text. Only the success toast wording differs.
            case R.id.tvWX:
                if (longUrl != null && !TextUtils.isEmpty(longUrl)) {
                    web = new UMWeb(longUrl);
                    // 创建UMWeb 对象
                    web.setTitle(title);
                    web.setThumb(image);
                    web.setDescription(text);
                }
                UMengMobClickAgent();
                new ShareAction((Activity) context)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                if (needCoupon) {
                                    CommonUtil.shareReward(context, application);
                                } else {
                                    TToast.showShort(context, "分享成功啦");
                                }
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                if (umShareListener != null) {
                                    umShareListener.onError(share_media, throwable);
                                }
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                if (umShareListener != null) {
                                    umShareListener.onCancel(share_media);
                                }
                            }
                        })
                        .withText(TextUtils.isEmpty(text) ? shareText : text)
                        .withMedia(umVideo)
                        .share();
                break;
            case R.id.tvWeibo:
                UMengMobClickAgent();
                // Checks that the Weibo app is installed by package name before sharing. The
                // caller's listener is passed straight through, so needCoupon has no effect on
                // this path.
                boolean isWbInstalled = AppUtils.isAppInstalled("com.sina.weibo");
                if (isWbInstalled) {
                    new ShareAction((Activity) context)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(umShareListener)
                            .withMedia(umVideo)
                            .withText(TextUtils.isEmpty(text) ? shareText : text)
                            .share();
                } else {
                    TToast.showShort(context, "请安装微博客户端");
                }
                break;
            // The code button tries is_sucai first, then is_gift, then the invitetion and VipVip
            // modes. Every other case falls back to the goods code, which needs a numeric
            // commonId.
            case R.id.tvCode:
                if (is_sucai) {
                    geneGoodsCode();
                } else if (is_gift) {
                    geneGiftCode();
                    // Gift codes log a different analytics event for the goods and no-goods gift
                    // modes; any other commonId logs nothing.
                    if (TextUtils.equals("nogoodsgift", commonId)) {
                        MobclickAgent.onEvent(context, "StopInvite_linkinvite_sure");
                    } else if (TextUtils.equals("goodsgift", commonId)) {
                        MobclickAgent.onEvent(context, "StopInvite_linkshare_sure");
                    }
                } else if (TextUtils.equals("invitetion", commonId)) {
                    geneInvitetionCode();
                    MobclickAgent.onEvent(context, "VIPInvite_codeinvite_sure");
                } else if (TextUtils.equals("VipVip", commonId)) {
                    createVipInviteVipImgCode();
                } else {
                    geneGoodsCode();
                }
                break;
            // Logs a mode-specific cancel event before closing. The dismiss after the switch runs
            // as well.
            case R.id.btnCancle:
                if (TextUtils.equals("invitetion", commonId)) {
                    MobclickAgent.onEvent(context, "VIPInvite_invite_cancel");
                } else if (TextUtils.equals("goodsgift", commonId)) {
                    MobclickAgent.onEvent(context, "StopInvite_share_cancel");
                } else if (TextUtils.equals("nogoodsgift", commonId)) {
                    MobclickAgent.onEvent(context, "StopInvite_invite_cancel");
                }
                dismiss();
                break;
        }
        dismiss();
    }

    /**
     * Logs the confirmation event for the invitation and gift modes. Any other commonId, including
     * a goods id, records nothing.
     */
    private void UMengMobClickAgent() {
        if (TextUtils.equals("invitetion", commonId)) {
            MobclickAgent.onEvent(context, "VIPInvite_linkinvite_sure");
        } else if (TextUtils.equals("nogoodsgift", commonId)) {
            MobclickAgent.onEvent(context, "StopInvite_linkinvite_sure");
        } else if (TextUtils.equals("goodsgift", commonId)) {
            MobclickAgent.onEvent(context, "StopInvite_linkshare_sure");
        }
    }


    /**
     * Shows a loading dialog and requests the VIP invite code. Both the failure and the response
     * callback close the loading dialog. A response that parses to null shows nothing further.
     */
    private void createVipInviteVipImgCode() {
        showLoadingDialog(context);
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, LXConstanUrl.POST_URL_INVITE_VIP_CODE, new BeanCallback<String>() {
            @Override
            public void fail(String msg) {
                super.fail(msg);
                dissMissLoadingDialog();
            }

            @Override
            public void response(String result) {
                dissMissLoadingDialog();
                VipInviteCodeBean vipInviteCodeBean = JsonUtil.toBean(result, new TypeToken<VipInviteCodeBean>() {
                }.getType());
                if (vipInviteCodeBean != null) {
                    // The code dialog's window gets a blur-behind flag before it is shown. It then
                    // receives the parsed bean and the same text, web and listener, so it can
                    // share onward itself.
                    VipShareCodeDialog mCodeDialog = new VipShareCodeDialog(context);
                    Window window = mCodeDialog.getWindow();
                    if (window != null) {
                        window.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                    }
                    mCodeDialog.show();
                    mCodeDialog.showImage(vipInviteCodeBean);
                    mCodeDialog.postShareData(text, web, umShareListener);
                }
            }
        }, params);
    }

    /**
     * Overrides onResponse rather than the empty response hook, so the raw result is parsed here
     * with Gson. A code of 200 shows the invitation image; any other code goes to
     * ShopHelper.isLogin.
     */
    private void geneInvitetionCode() {
        String url = ConstantUrl.URL_API + "/member/distributor/share/invitevip";
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String result) {

            }


            @Override
            public void onResponse(String result, int id) {
                super.onResponse(result, id);

                InvitetionImgBean bean = new Gson().fromJson(result, InvitetionImgBean.class);


                if (bean.getCode() == 200) {
                    String imageUrl = bean.getDatas().getImageUrl();
                    ShareCodeDialog mCodeDialog = new ShareCodeDialog(context, commonId);

                    Window window = mCodeDialog.getWindow();
                    if (window != null) {
                        window.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                    }

                    mCodeDialog.show();
                    // setIsGood takes 0 here, 1 for gift codes, and 1 or 2 for material codes,
                    // depending on the caller's path.
                    mCodeDialog.setIsGood(0);
                    mCodeDialog.display(imageUrl);

                    mCodeDialog.postShareData(text, web, umShareListener);
                } else {
                    ShopHelper.isLogin(context);
                }


            }
        }, params);
    }

    /**
     * Records the share with shareAdd before anything else, even when commonId is empty. Then it
     * opens the material code-picture screen with the id as an int and the coupon flag.
     */
    private void geneGoodsCode() {
        shareAdd();

        if (!TextUtils.isEmpty(commonId)) {
            Intent intent = new Intent(context, NewMaterialCodePicActivity.class);
            // Integer.parseInt throws NumberFormatException unless commonId is a decimal integer
            // string, so the mode keys must never reach this line.
            intent.putExtra("commonId", Integer.parseInt(commonId));
            intent.putExtra("needCoupon", needCoupon);
            context.startActivity(intent);
        } else {
            TToast.showShort(context, "commonId 为空");
        }
    }

    /**
     * Keeps a single loading dialog: if one is already showing, nothing new is created. It can be
     * cancelled with the back key but not by touching outside it.
     */
    protected void showLoadingDialog(Context context) {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            return;
        }
        customProgressDialog = CustomProgressDialog.createDialog(context);
        customProgressDialog.setMessage("");
        customProgressDialog.setCanceledOnTouchOutside(false);
        customProgressDialog.setCancelable(true);
        customProgressDialog.show();
    }

    /**
     * Dismisses only a dialog that exists and is showing, so calling it twice or before
     * showLoadingDialog is harmless.
     */
    protected void dissMissLoadingDialog() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }

    private CustomProgressDialog customProgressDialog = null;

    /**
     * Posts the token, targetUrl and materialId, then shows the returned shareQRUrl in a
     * ShareCodeDialog. shareAdd is issued as soon as the request is queued, not after its response
     * arrives.
     */
    private void geneMaterialCode() {
        String url = ConstantUrl.URL_API + "/getmaterialshareqr";
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("url", targetUrl);
        params.put("materialId", materialId);
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
                    @Override
                    public void response(String result) {
                        String shareQRUrl = JsonUtil.toString(result, "shareQRUrl");
                        ShareCodeDialog mCodeDialog = new ShareCodeDialog(context, commonId);

                        Window window = mCodeDialog.getWindow();
                        if (window != null) {
                            window.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                        }

                        mCodeDialog.show();

                        mCodeDialog.display(shareQRUrl);

                        mCodeDialog.postShareData(text, web, umShareListener);
                    }
                }
                , params);
        shareAdd();
    }

    /**
     * Sends the same request as geneMaterialCode. On success it also sets the dialog mode from the
     * material text and hands the material to the dialog. On failure in video mode it falls back
     * to sharing the video straight to WeChat.
     */
    private void geneMaterialCode1() {
        String url = ConstantUrl.URL_API + "/getmaterialshareqr";
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("url", targetUrl);
        params.put("materialId", materialId);
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
                    @Override
                    public void response(String result) {
                        String shareQRUrl = JsonUtil.toString(result, "shareQRUrl");
                        ShareCodeDialog mCodeDialog = new ShareCodeDialog(context, commonId);

                        Window window = mCodeDialog.getWindow();
                        if (window != null) {
                            window.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                        }

                        mCodeDialog.show();
                        // A material body shorter than 20 characters selects mode 1; for example,
                        // a 12-character body gives 1 and a 40-character body gives 2. A null
                        // material also gives 2.
                        if (goodsMaterial != null && goodsMaterial.getMaterialBody().length() < 20) {
                            mCodeDialog.setIsGood(1);
                        } else {
                            mCodeDialog.setIsGood(2);

                        }
                        mCodeDialog.display(shareQRUrl);

                        mCodeDialog.postShareData(text, web, umShareListener);
                        mCodeDialog.postGoodMaterial(goodsMaterial);
                    }

                    @Override
                    public void fail(String msg) {
                        // Outside video mode the failure goes to the default BeanCallback
                        // handling. In video mode the title and text are overwritten from the
                        // material before the share URL is fetched.
                        if (isVideoShare) {
                            if (goodsMaterial != null) {
                                // An empty member name gives a generic word; otherwise the
                                // encrypted name is prefixed with @. getMemberName must not return
                                // null here.
                                String name = goodsMaterial.getMemberName().isEmpty() ? "有人" : "@" + goodsMaterial.getMemberNameEncrypt();
                                title = "快来看看" + name + "在央广购物发布的视频";
                                text = goodsMaterial.getMaterialBody();
                            }
                            // On success with a bean, a UMVideo is built on the wap share URL with
                            // the current title, text and the stored bitmap as thumbnail. A null
                            // bean or a failed request shares the text to WeChat with umVideo
                            // cleared to null.
                            GoodsPresenter goodPresenter = new GoodsPresenter(new GoodsMaterialShareView() {
                                @Override
                                public void getGoodsShareUrlSuccess(GetGoodsMaterialUrlBean urlBean) {
                                    if (urlBean != null) {
                                        String url = urlBean.getWapShareUrl();

                                        umVideo = new UMVideo(url);
                                        umVideo.setTitle(title);
                                        umVideo.setDescription(text);

                                        UMImage umImage = new UMImage(context, bitmap);
                                        umVideo.setThumb(umImage);
                                    } else {
                                        umVideo = null;
                                    }

                                    new ShareAction((Activity) context)
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .setCallback(umShareListener)
                                            .withText(text)
                                            .withMedia(umVideo)
                                            .share();
                                }

                                @Override
                                public void getGoodsShareUrlFail(String msg) {
                                    umVideo = null;
                                    new ShareAction((Activity) context)
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .setCallback(umShareListener)
                                            .withText(text)
                                            .withMedia(umVideo)
                                            .share();
                                }
                            });
                            // materialId is parsed with Integer.parseInt, so it must be a decimal
                            // integer string on this path.
                            goodPresenter.getGoodsMetrialShareUrl(context, MyShopApplication.getInstance().getToken(), Integer.parseInt(materialId));
                        } else {
                            super.fail(msg);
                        }
                    }
                }
                , params);
        shareAdd();
    }

    /**
     * 生成VIP商品分享二维码
     */
    private void geneGiftCode() {
        String url = ConstantUrl.URL_API + "/member/distributor/share/vipGoods";
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
                    @Override
                    public void response(String result) {
                        // The server reply is parsed as InviteVipBean, and its QR URL is shown
                        // with mode 1 and the shared text, web and listener.
                        InviteVipBean vipBean = JsonUtil.toBean(result, InviteVipBean.class);
                        String shareQRUrl = vipBean.getShareQRUrl();
                        ShareCodeDialog mCodeDialog = new ShareCodeDialog(context, commonId);

                        Window window = mCodeDialog.getWindow();
                        if (window != null) {
                            window.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                        }

                        mCodeDialog.show();

                        mCodeDialog.display(shareQRUrl);
                        mCodeDialog.setIsGood(1);
                        mCodeDialog.postShareData(text, web, umShareListener);
                    }
                }
                , params);
    }

    /**
     * Reports a share of commonId to the server as a separate request that nothing waits for; the
     * response is ignored. commonId is sent as is, even when empty.
     */
    private void shareAdd() {
        String url = ConstantUrl.URL_API + "/goods/share/add";
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("commonId", commonId);
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String result) {

            }
        }, params);
    }


    /**
     * Showing VIP mode reveals the VIP, new-user, contact-share and code views. Hiding them also
     * sets the row weight sum to 3, which is skipped when mLlBottomLayout is null.
     */
    public void setIsVip(boolean isVip) {
        if (isVip) {
            mLlVipShow.setVisibility(View.VISIBLE);
            ll_new_user_get.setVisibility(View.VISIBLE);
            ll_contact_good_share.setVisibility(View.VISIBLE);
            mTvCode.setVisibility(View.VISIBLE);
        } else {
            mLlVipShow.setVisibility(View.GONE);
            ll_new_user_get.setVisibility(View.GONE);
            ll_contact_good_share.setVisibility(View.GONE);
            mTvCode.setVisibility(View.GONE);
            if (mLlBottomLayout == null) return;
            mLlBottomLayout.setWeightSum(3);
        }
    }

    /**
     * Toggles only the new-user row, so whichever of this or setIsVip runs last decides its
     * visibility.
     */
    public void setShowTopLayout(boolean show) {
        ll_new_user_get.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private GoodDetailVo goodDetailVo;

    /**
     * A null detail shows a zero amount. Otherwise the price comes from the first goods entry when
     * the list is non-empty, else from the detail itself.
     */
    public void setGoodDetail(GoodDetailVo goodDetailVo) {
        this.goodDetailVo = goodDetailVo;

        if (goodDetailVo == null) {
            mTvShareMoney.setText("¥0.0");
            return;
        }
        BigDecimal appPrice = null;
        List<Goods> goodsList = goodDetailVo.getGoodsList();
        if (goodsList != null && goodsList.size() > 0) {
            appPrice = goodsList.get(0).getAppPrice0();
        } else {
            appPrice = goodDetailVo.getAppPrice0();
        }
        // Commission is price times rate over 100, truncated to two places. For example, 99.90 ×
        // 15 = 1498.50, /100 = 14.985, rounded down to 14.98.
        BigDecimal shareMoney = appPrice.multiply(goodDetailVo.getCommissionRate()).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
        mTvShareMoney.setText("¥" + shareMoney.toString());
    }

    public void setGoodShareMoney(BigDecimal price, int rate) {
        // Same formula with an integer percentage: 19.99 × 7 = 139.93, /100 = 1.3993, rounded down
        // to 1.39.
        BigDecimal shareMoney = price.multiply(BigDecimal.valueOf(rate)).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
        mTvShareMoney.setText("¥" + shareMoney.toString());
    }

    public void setGoodShareMoney1(BigDecimal price, BigDecimal rate) {
        // Same formula with a decimal percentage: 80.00 × 12.5 = 1000.000, /100 = 10.00000, shown
        // as 10.00.
        BigDecimal shareMoney = price.multiply(rate).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
        mTvShareMoney.setText("¥" + shareMoney.toString());
    }

    /**
     * Shows the special-sale row and labels it from the bean's start time. When mLlBottomLayout is
     * null the method returns before the label is set.
     */
    public void setSpecialSaleSahre(GetSpecialSaleTimeItemBean bean) {
        this.mSpecialSaleShare = bean;
        mLlSpecialSaleShare.setVisibility(View.VISIBLE);
        if (mLlBottomLayout == null) return;
        mLlBottomLayout.setWeightSum(3);
        // Takes the five characters at indices 11 to 15 of the start time, so the string must be
        // at least 16 characters long or substring throws.
        String time = mSpecialSaleShare.getStartTime().substring(11, 16);
        mTvShareCc.setText(time + "特卖");
    }

    /**
     * Store mode only changes the weight sum and hides copy-link. The early return on a null
     * layout also leaves copy-link visible.
     */
    public void setStoreShare() {
        if (mLlBottomLayout == null) return;
        mLlBottomLayout.setWeightSum(3);
        mTvCopyLink.setVisibility(View.GONE);
    }

    /**
     * Only adjusts the bottom row's weight sum; it has no effect when that layout is null.
     */
    public void setTXShare() {
        if (mLlBottomLayout == null) return;
        mLlBottomLayout.setWeightSum(3);
    }

    /**
     * Stores the material that geneMaterialCode1 later reads to pick the dialog mode and passes to
     * the code dialog.
     */
    public void setIsPicShare(GoodsMaterial goodsMaterial) {
        this.goodsMaterial = goodsMaterial;
    }

    /**
     * Takes effect on the next WeChat or Moments tap, where a non-empty value replaces web.
     */
    public void setLongUrl(String longUrl) {
        this.longUrl = longUrl;
    }

    /**
     * Hiding the code button also sets the row weight sum to 3, while showing it leaves the weight
     * sum unchanged.
     */
    public void setHideGoods(boolean isHide) {
        if (isHide) {
            mTvCode.setVisibility(View.GONE);
            if (mLlBottomLayout == null) return;
            mLlBottomLayout.setWeightSum(3);
        } else {
            mTvCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Thumbnail for web, both when the constructor builds it and when a WeChat tap rebuilds it on
     * longUrl.
     */
    private UMImage image;

    /**
     * Passed to every code dialog through postShareData, so a longUrl swap made by an earlier
     * WeChat tap carries over to later code dialogs.
     */
    private UMWeb web;
    /**
     * Default share text used by the platform buttons whenever text is null or empty.
     */
    private String shareText = "我发现了一个好东西 快来看看吧";

    /**
     * Every platform button in onClick sends this as media, so it has to be set before the user
     * taps.
     */
    public void setVideo(UMVideo umVideo) {
        this.umVideo = umVideo;
    }

    private GetSpecialSaleTimeItemBean mSpecialSaleShare;

    /**
     * Default listener with the same behaviour as the QZone and QQ inline callbacks: reward or
     * toast on success, toast and log on error, toast on cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @param platform 平台类型
         * @descrption 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @param platform 平台类型
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (needCoupon) {
                CommonUtil.shareReward(context, application);
            } else {
                TToast.showShort(context, "分享成功");
            }

        }

        /**
         * @param platform 平台类型
         * @param t        错误原因
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        /**
         * 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
    };
}
