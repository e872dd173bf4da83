/*
 * Shares a web page, image or video to one social platform through the UMeng ShareAction builder.
 * Each method builds a new ShareAction on the given activity, sets the platform, attaches a
 * UMShareListener, adds the media and the text, and calls share() last. The listener turns the
 * platform's result, error or cancel into a short toast whose text comes from the activity's
 * resources, and logs the error message when there is one. The overloads that take a ShareListener
 * pass a successful result to it in place of the toast. No state is kept between calls.
 */
package net.selrozo.b2b2c.android.ui.good.material.tools;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;

public class ShareHelper {
    /**
     * Shares a UMWeb with the caller's text. The activity both builds the ShareAction and,
     * captured by the listener, supplies the resources for the toast strings.
     */
    public static void shareUMWeb(final Activity activity,//分享网页，要传递Activity，因为需要获取字符串
                                  SHARE_MEDIA platform,
                                  UMWeb web, String shareContent) {
        ShareAction shareAction = new ShareAction(activity)
                .setPlatform(platform)//传入平台
                .setCallback(new UMShareListener() {//回调监听器
                    // Nothing is shown when sharing starts; only the three outcome callbacks give
                    // the user feedback.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // The success toast uses the same string resource in every method here, so
                        // changing that string changes every share flow.
                        TToast.showShort(activity, activity.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        TToast.showShort(activity, activity.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
                        // The throwable may be null, so its message is logged only when present;
                        // the error toast is shown either way.
                        if (throwable != null) {
                            LogHelper.d("throw:" + throwable.getMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        // A user cancel gets its own toast, separate from the error one.
                        TToast.showShort(activity, activity.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
                    }
                });
        // The media and the text are attached after the listener, and share() comes last to send
        // the share to the chosen platform.
        shareAction
                .withMedia(web)
                .withText(shareContent)
                .share();
    }

    /**
     * Same flow as shareUMWeb but carrying a UMImage; success always ends in the toast, so the
     * caller never learns the outcome.
     */
    public static void shareUMImage(final Activity activity,//分享图片，要传递Activity，因为需要获取字符串
                                    SHARE_MEDIA platform,
                                    UMImage web, String shareContent) {
        ShareAction shareAction = new ShareAction(activity)
                .setPlatform(platform)//传入平台
                .setCallback(new UMShareListener() {//回调监听器
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        TToast.showShort(activity, activity.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        TToast.showShort(activity, activity.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
                        if (throwable != null) {
                            LogHelper.d("throw:" + throwable.getMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        TToast.showShort(activity, activity.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
                    }
                });
        shareAction
                .withMedia(web)
                .withText(shareContent)
                .share();
    }

    /**
     * Overload of shareUMImage that lets the caller react to success; passing null for
     * shareListener behaves like the four-argument version.
     */
    public static void shareUMImage(final Activity activity,//分享图片，要传递Activity，因为需要获取字符串
                                    SHARE_MEDIA platform,
                                    UMImage web, String shareContent, final ShareListener shareListener) {
        ShareAction shareAction = new ShareAction(activity)
                .setPlatform(platform)//传入平台
                .setCallback(new UMShareListener() {//回调监听器
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // A null listener falls back to the success toast, so a non-null listener
                        // replaces the toast rather than adding to it.
                        if (shareListener == null) {
                            TToast.showShort(activity, activity.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
                        } else {
                            shareListener.success();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Error and cancel ignore shareListener and always show a toast, so the
                        // listener hears only about success.
                        TToast.showShort(activity, activity.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
                        if (throwable != null) {
                            LogHelper.d("throw:" + throwable.getMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        TToast.showShort(activity, activity.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
                    }
                });
        shareAction
                .withMedia(web)
                .withText(shareContent)
                .share();
    }

    /**
     * Shares a UMVideo with the same optional-listener rule as the five-argument shareUMImage;
     * here the text is added before the media.
     */
    public static void shareUMVideo(final Activity activity,//分享视频，要传递Activity，因为需要获取字符串
                                      SHARE_MEDIA platform,
                                      UMVideo video, String shareContent, final ShareListener shareListener) {
        ShareAction shareAction = new ShareAction(activity)
                .setPlatform(platform)//传入平台
                .setCallback(new UMShareListener() {//回调监听器
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Same fallback as the image overload: a toast when shareListener is null,
                        // otherwise only success() runs.
                        if (shareListener == null) {
                            TToast.showShort(activity, activity.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
                        } else {
                            shareListener.success();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        TToast.showShort(activity, activity.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
                        if (throwable != null) {
                            LogHelper.d("throw:" + throwable.getMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        TToast.showShort(activity, activity.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
                    }
                });
        shareAction
                .withText(shareContent)
                .withMedia(video)
                .share();
    }



    //分享成功后的回调
    public interface ShareListener {
        /**
         * Called with no arguments from onResult in the two overloads that accept a listener, so
         * the caller gets no platform details.
         */
        void success();
    }
}
