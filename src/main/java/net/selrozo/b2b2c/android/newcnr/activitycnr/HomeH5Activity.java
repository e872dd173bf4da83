/*
 * Shows a web page in the X5 web view with a share button and tracks a red-packet rain campaign in
 * the background. onCreate splits the "url" extra into link and title, requests the user's
 * invitation code and loads the link if it looks like a URL. It also puts the share button behind
 * a storage-permission check and asks for the current red-rain info. Sharing builds a ShareDialog
 * whose link carries the invitation code. When the red-rain info qualifies, a once-a-second
 * Runnable counts down and opens RedPackageRainActivity near the campaign start if this page is
 * still on top; onDestroy stops the countdown.
 */
package net.selrozo.b2b2c.android.newcnr.activitycnr;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.bean.ItemData;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.GetInvitationCodeBean;
import net.selrozo.b2b2c.android.ui.community.view.GetInvitationCodeView;
import net.selrozo.b2b2c.android.ui.redpackage.GetRedRainInfo;
import net.selrozo.b2b2c.android.ui.redpackage.GetRedRainInfoView;
import net.selrozo.b2b2c.android.ui.redpackage.RedPackageRainActivity;
import net.selrozo.b2b2c.android.ui.redpackage.RedRainPresenter;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQVideoPlayer;
import net.selrozo.b2b2c.jx.utils.JXPermissionUtil;

public class HomeH5Activity extends BaseTencentX5Activity {
    //分享
    private ShareDialog mShareDialog;
    /**预览页面的链接*/
    private String loadUrl;
    private String title;
    /**
     * Seconds left, counted down by mRunnable; it starts at the red-rain info's distance-to-end
     * value.
     */
    private long lastTime = 0;

    //权限
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 6;
    private GetRedRainInfo mGetRedRainInfo;

    /**
     * Set to null in onDestroy; the red-rain callback checks it before posting.
     */
    private Handler mLastHandler = new Handler();

    /**
     * Each tick lowers lastTime and the info's distance-to-end by one. Once lastTime is at or
     * below activeBetweenTime + 5, it opens the rain screen and stops rescheduling; otherwise it
     * posts itself again in 1000 ms. Example: a distance of 100 and a between-time of 20 launch on
     * the 75th tick, when lastTime reaches 25. If another activity is on top at that tick, the
     * rain screen is not opened and the countdown still ends.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            lastTime--;
            if (mGetRedRainInfo != null) {
                mGetRedRainInfo.setActiveDistanceEndTime(mGetRedRainInfo.getActiveDistanceEndTime() - 1);
            }
            if (null != mGetRedRainInfo && lastTime <= (mGetRedRainInfo.getActiveBetweenTime() + 5)) {
                if (TextUtils.equals(HomeH5Activity.class.getSimpleName(), ActivityUtils.getTopActivity().getClass().getSimpleName())) {
                    Intent intent = new Intent(HomeH5Activity.this, RedPackageRainActivity.class);
                    intent.putExtra("redRain", mGetRedRainInfo);
                    HomeH5Activity.this.startActivity(intent);
                }
            } else
                mLastHandler.postDelayed(this, 1000);
        }
    };

    /*分享回调接口*/
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // Every outcome except start shows a short toast from the string resources.
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
    };

    private ItemData mItemData;

    private CommunityPresenter mGetInvitationCodePresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rlHeader.setVisibility(View.VISIBLE);
        baseIvShare.setVisibility(View.VISIBLE);

        // The fetched invitation code is stored in the application, where setmShareDialog reads it
        // for the share link; a failure leaves the stored code unchanged.
        mGetInvitationCodePresenter = new CommunityPresenter(new GetInvitationCodeView() {
            @Override
            public void getInvitationCodeSuccess(GetInvitationCodeBean bean) {
                if (bean != null && !TextUtils.isEmpty(bean.getInvitationCode())) {
                    application.setInvitationCode(bean.getInvitationCode());
                }
            }

            @Override
            public void getInvitationCodeFail(String message) {

            }
        });
        setBtnMoreVisible(false);
        String url = getIntent().getStringExtra("url");
        boolean shareNoShow = getIntent().getBooleanExtra("shareNoShow", false);

        if (shareNoShow) {
            baseIvShare.setVisibility(View.GONE);
        }
        mItemData = (ItemData) getIntent().getSerializableExtra("itemData");
        // The extra may hold "link,title". For example, "page,Title" gives loadUrl "page" and the
        // header title "Title". Only the first two comma parts are used, and without a comma the
        // whole string is the link and the title is empty.
        if (url.contains(",")) {
            String[] arr = url.split(",");
            loadUrl = arr[0].toString();
            title = arr[1].toString();
        } else {
            loadUrl = url;
            title = "";
        }
        setCommonHeader(title);

        mGetInvitationCodePresenter.getInvitationCode(context, application.getToken());
        //超链接判断
        if (Patterns.WEB_URL.matcher(loadUrl).matches() || URLUtil.isValidUrl(loadUrl)) {
            loadUrl(loadUrl);
        }


        baseIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWRITE_EXTERNAL_STORAGE = JXPermissionUtil.isGrantedPerminssions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // The application flag records an earlier permanent refusal, and in that case the
                // settings dialog is shown instead of asking again.
                if (MyShopApplication.getInstance().getIsWritePerMission() && !isWRITE_EXTERNAL_STORAGE) {
                    showNotional("权限请求", "获取权限为了能上传相关图片服务");
                    showDialogNotionalSetting();
                } else if (!isWRITE_EXTERNAL_STORAGE) {
                    showNotional("权限请求", "获取权限为了能上传相关图片服务");
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Boolean aBoolean) {

                                    colseNotional();
                                    if (aBoolean) {
                                        MyShopApplication.getInstance().setIsWritePerMission(false);
                                        setmShareDialog();
                                    } else {
                                        // When the system no longer offers a rationale, the
                                        // refusal is treated as permanent and the flag is set for
                                        // the next tap. No share dialog opens on a refusal here.
                                        if (!ActivityCompat.shouldShowRequestPermissionRationale(HomeH5Activity.this,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                                            MyShopApplication.getInstance().setIsWritePerMission(true);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                } else {
                    setmShareDialog();
                }


            }
        });

        //红包雨
        new RedRainPresenter(new GetRedRainInfoView() {
            @Override
            public void getRedRainInfoSuccess(GetRedRainInfo info) {
                // The countdown starts only for a campaign that is more than 5 seconds from its
                // end, not yet joined, and not the one whose id the application stored as closed.
                if (info != null && info.getActiveDistanceEndTime() > 5
                        && info.getHaveJoined() == 0
                        && info.getActiveId() != application.getCloseActivityId()) {
                    mGetRedRainInfo = info;
                    lastTime = mGetRedRainInfo.getActiveDistanceEndTime();
                    // This prevents a response that arrives after onDestroy has cleared the
                    // handler from posting.
                    if (mLastHandler != null) {
                        mLastHandler.postDelayed(mRunnable, 1000);
                    }
                }
            }

            @Override
            public void getRedRainInfoFail(String message) {

            }
        }).getRedRainInfo(this, application.getToken(), "special");
        //释放正在播放的视频
        try {
            // Any exception while releasing players is ignored so the page still opens.
            ZQVideoPlayer.releaseAllVideos();

        } catch (Exception e) {

        }


    }

    private void setmShareDialog() {
        String shareTitle;//分享标题
        String descr;//分享内容
        UMImage minImage;//分享图标

        // Each share field falls back when the item data lacks it. The title falls back to the
        // page title and the description to a fixed text. The image comes from the item's image
        // URL, or else from a drawable chosen by the page title.
        shareTitle = (mItemData != null && !TextUtils.isEmpty(mItemData.getShareTitle())) ? mItemData.getShareTitle() : title;
        descr = (mItemData != null && !TextUtils.isEmpty(mItemData.getShareDesc())) ? mItemData.getShareDesc() : "听说只有长得好看的人才能看到这个分享~";
        minImage = (mItemData != null && !TextUtils.isEmpty(mItemData.getShareImgUrl())) ? new UMImage(context, mItemData.getShareImgUrl()) : ((TextUtils.equals("央广十周年-集卡赢红包", title)) ? new UMImage(context, R.drawable.share_ten_years) : new UMImage(context, R.drawable.icon_share_pic));

        String invitationCode;
        // Pages under the collectingCARDS share path use the separate JZ invitation code.
        if (loadUrl.contains("share/html/collectingCARDS")) {
            invitationCode = application.getJZInvitationCode();
        } else {
            invitationCode = application.getInvitationCode();
        }

        // The separator is chosen so the query stays valid: "page?a=1" becomes
        // "page?a=1&invitationCode=CODE", and "page" becomes "page?invitationCode=CODE".
        if (loadUrl.contains("?")) {
            loadUrl += "&invitationCode=" + invitationCode;
        } else {
            loadUrl += "?invitationCode=" + invitationCode;
        }

        // The dialog is built on the first call only, so later calls reuse its first title,
        // description, image and link.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(context, shareTitle, descr, loadUrl, minImage, umShareListener, "", false, "", false);
        }
        mShareDialog.show();
        mShareDialog.setTXShare();
        mShareDialog.setShowTopLayout(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks stops the countdown from opening the rain screen once this
        // page is gone.
        if (mLastHandler != null && mRunnable != null) {
            mLastHandler.removeCallbacks(mRunnable);
            mLastHandler = null;
        }
    }

    /**************************************获取权限回调****************************/
    /**
     * 权限被允许
     */
    @Override
    public void onGranted() {
        super.onGranted();
        Log.i("sss", "权限被拒绝");
    }

    /**
     * 权限拒绝
     */
    @Override
    public void onDenied() {
        // A denial still opens the share dialog.
        super.onDenied();
        setmShareDialog();
    }


}
