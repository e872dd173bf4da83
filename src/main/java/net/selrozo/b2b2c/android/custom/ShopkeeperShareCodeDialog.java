/*
 * Shows a share card in a dialog, or in video mode a row of share buttons for a material video,
 * and sends the content to social platforms through the Umeng share SDK or saves it to the device.
 * The caller builds the dialog and shows it, and onCreate then inflates the layout and binds the
 * views. After that the caller fills the dialog: showImage fills the card, postGoodMaterial or
 * postShareData set the share text, and setVideoShare plus postVideoShareData switch to video
 * mode. postVideoShareData asks GoodsPresenter for a share URL, and the result comes back through
 * the GoodsMaterialShareView callbacks. onViewClicked handles every button, using a snapshot of
 * the card as the image in image mode or the UMVideo built from that URL in video mode.
 */
package net.selrozo.b2b2c.android.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.GoodsMaterial;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.custom.dialog.CustomProgressDialog;
import net.selrozo.b2b2c.android.ui.good.GetGoodsMaterialUrlBean;
import net.selrozo.b2b2c.android.ui.good.GoodsMaterialShareView;
import net.selrozo.b2b2c.android.ui.good.GoodsPresenter;
import net.selrozo.b2b2c.android.util.QRCodeUtils;
import net.selrozo.b2b2c.android.util.Views2Urls;
import net.selrozo.b2b2c.newcnr.bean.InvateVipBean;

public class ShopkeeperShareCodeDialog extends Dialog implements GoodsMaterialShareView{

    /**
     * Static, so each new instance replaces it; the static handler below shows its toasts with
     * whichever context was stored last.
     */
    private static Context mContext;
    private Unbinder mUnbinder;
    ImageView ivClose;
    RelativeLayout dialogClickRl;
    LinearLayout shareCodeDialogBg;
    LinearLayout mLlShareLinkSave, mLlShareLinkWx, mLlShareLinkQone, mLlShareLinkQq, mLlShareLinkWb;
    TextView save_content;
    TextView getPrice;
    ImageView vipQr;
    private int materialId;
    CircleImageView ivHeader;
    TextView nickName;
    TextView slogan;
    private String text;
    //标题
    private String title;
    private String wapShareUrl;
    /**
     * Stays null until getGoodsShareUrlSuccess builds it and is set back to null on failure;
     * shareVideo shows a failure toast while it is null.
     */
    private UMVideo umVideo = null;
    private UMWeb web;
    private String videoUrl = "";
    /**
     * Chooses what the share buttons send: false sends a snapshot of dialogClickRl, true sends
     * umVideo.
     */
    private boolean isVideoShare = false;//是否是视频分享
    private UMShareListener umShareListener;
    private AlertDialog.Builder mBuilder;
    private AlertDialog mDialog;
    private GoodsMaterial goodsMaterial;
    private GoodsPresenter mGetGoodsMetrialShareUrlPresenter;
    private CustomProgressDialog mCustomProgressDialog;
    private int share_state = 0;
    private static String picUrl;
    private static final int INVITATION_SHARE = 0;
    private static final int GOOD_SHARE = 1;
    private static final int METERIAL_SHARE = 2;

    /**
     * Only stores the context; the views exist only after onCreate runs, so methods that touch
     * view fields must wait until then.
     */
    public ShopkeeperShareCodeDialog(Context context) {
        super(context, R.style.SquareEntranceDialogStyle);
        mContext = context;
    }

    /**
     * Needs ivClose to be bound, so it must be called after the dialog has been created.
     */
    public void dismissClose(boolean hideClose) {
        if (hideClose)
            ivClose.setVisibility(View.GONE);
        else
            ivClose.setVisibility(View.VISIBLE);
    }

    public void showImage(InvateVipBean invateVipBean) {
        try {
            // The avatar loads asynchronously into a SimpleTarget, with the same drawable used as
            // placeholder and on error.
            Glide.with(mContext)
                    .load(invateVipBean.getAvatar())
                    .placeholder(R.drawable.icon_material_head)
                    .error(R.drawable.icon_material_head)
                    .fitCenter()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                            // The callback can run after this method returns, so both the view
                            // field and the resource are checked before use.
                            if (ivHeader != null && resource != null) {
                                ivHeader.setImageDrawable(resource);
                            }
                        }
                    });

            nickName.setText(String.valueOf(invateVipBean.getMemberName()));
            slogan.setText(String.valueOf(invateVipBean.getSlogan()));
            getPrice.setText(String.format("立得%s元奖励", invateVipBean.getGiftsPrice()));
            // The QR side is half the screen height, for example 960 px on a 1920 px tall screen;
            // a null result leaves the previous image in place.
            Bitmap qRCode = QRCodeUtils.encodeAsBitmap(String.valueOf(invateVipBean.getQrShortUrl()), ScreenUtils.getScreenHeight() / 2);
            if (qRCode != null)
                vipQr.setImageBitmap(qRCode);
        } catch (Exception e) {
            // Any failure, such as a view that is not yet bound, is only logged, so the card may
            // be left partly filled.
            Log.e("ShopkeeperShareCode", "showImage failed", e);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent means setContentView supplies the layout parameters.
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.new_dialog_shopkeeper_code, null);
        setContentView(dialog);
        setCanceledOnTouchOutside(true);
        // Binding here means every field set by ButterKnife stays null until the dialog has been
        // created.
        mUnbinder = ButterKnife.bind(this);
        // The presenter must exist before postVideoShareData, which calls it at once.
        mGetGoodsMetrialShareUrlPresenter = new GoodsPresenter(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the views bound in onCreate when the dialog leaves the window.
        mUnbinder.unbind();
    }

    public void saveVideo(Context context, final String videoShareUrl) {
        // Nothing happens when the storage permission check fails; otherwise the loading dialog is
        // shown before the download starts on a new thread.
        if (PermissionHelper.checkStoragePermission(context)) {
            showLoadingDialog(mContext);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    downloadVideo(videoShareUrl);
                }
            }).start();
        }
    }

    /**
     * Runs on the worker thread started by saveVideo; it reports success through handler (what
     * 112) and failure through a posted toast, and the finally block always closes both streams
     * and hides the loading dialog.
     */
    private void downloadVideo(String download_url) {
        int contentLength;
        InputStream in = null;
        FileOutputStream os = null;
        try {
            URL url = new URL(download_url);
            URLConnection conn = url.openConnection();
            in = conn.getInputStream();
            contentLength = conn.getContentLength();
            Log.e("contentLength", "contentLength" + contentLength);

            String path = Environment.getExternalStorageDirectory() + "/Pictures/";
            File file = new File(path);
            if (!file.exists()) {
                // mkdir creates only the final directory, so it relies on the external storage
                // root already existing.
                file.mkdir();
            }
            // The file name is the URL's MD5 hex plus its last four characters, so a URL ending in
            // ".mp4" is saved as <32 hex digits>.mp4 and the same URL always maps to the same
            // file.
            String picPath = path + md5(download_url) + download_url.substring(download_url.length() - 4);
            File image = new File(picPath);
            if (image.exists()) {
                // A file from an earlier download of the same URL is removed so the new copy
                // replaces it.
                image.delete();
            }

            int len = 0;
            byte[] buffer = new byte[1024];
            os = new FileOutputStream(picPath);
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }

            Log.e("contentlength", "download-finish");

            Message message = new Message();
            message.what = 112;
            handler.sendMessage(message);

            os.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            // The error toast is posted through handler so that it is shown on the handler's
            // thread and not on this worker thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    TToast.showShort(mContext, "视频保存失败");
                }
            });
        } finally {
            CloseUtils.closeIOQuietly(os);
            CloseUtils.closeIOQuietly(in);
            dissMissLoadingDialog();
        }
    }

    /**
     * Returns "" for null or empty input and for a missing MD5 algorithm; otherwise returns 32
     * lowercase hex digits.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff turns a signed byte such as -1 into 255, giving "ff" and not a
                // sign-extended value.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    // Pads single digits so each byte takes two characters, for example 10 gives
                    // "0a".
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Shared by every instance; what 111 shows the image-saved toast, what 112 the video-saved
     * toast, and any other code is ignored.
     */
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 111) {
                TToast.showShort(mContext, "图片保存成功！");
            } else if (msg.what == 112) {
                TToast.showShort(mContext, "视频保存成功！");

            }
        }
    };


    /**
     * Returns null when the URL is malformed, the read fails, or BitmapFactory cannot decode the
     * bytes.
     */
    private static Bitmap getUrlBitmap(String path) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(path);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            byte[] data = getBytes(inputStream);
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            //关闭资源
            inputStream.close();
            urlConnection.disconnect();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Reads 1024-byte chunks until read returns -1, so the whole response is held in memory before
     * decoding.
     */
    private static byte[] getBytes(InputStream is) throws IOException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length = 0;
        while ((length = is.read(buffer, 0, buffer.length)) != -1) {
            byteOut.write(buffer, 0, length);
            //刷新此输出流并强制写出所有缓冲的输出字节
            byteOut.flush();
        }
        return byteOut.toByteArray();
    }

    /**
     * Passed to Views2Urls.saveViewPic; only what 1003 is handled, and it ends the save flow by
     * hiding the loader, toasting and closing this dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1003) {
                dissMissLoadingDialog();
                TToast.showShort(mContext, "已保存到相册");
                dismiss();
            }

        }
    };


    /**
     * Bound to all eight clickable ids; the snapshot below is taken on every click in image mode,
     * even for close.
     */
    @OnClick({R.id.dialog_click_rl, R.id.ivClose, R.id.share_code_dialog_bg, R.id.ll_share_link_wb, R.id.ll_share_link_save,
            R.id.ll_share_link_qone, R.id.ll_share_link_qq, R.id.ll_share_link_wx})
    public void onViewClicked(View view) {
        UMImage image = null;
        if (!isVideoShare) {
            // In video mode setVideoShare has hidden dialogClickRl, so no snapshot is taken and
            // image stays null.
            Bitmap bitmap = Views2Urls.instance().view2Bitmap(dialogClickRl);
            image = new UMImage(mContext, bitmap);
            image.compressStyle = UMImage.CompressStyle.SCALE;
        }

        switch (view.getId()) {
            // The close icon and the background run the same code: log one analytics event and
            // dismiss.
            case R.id.ivClose:
                MobclickAgent.onEvent(mContext, "Personal_invite_cancel");
                ShopkeeperShareCodeDialog.this.dismiss();
                break;
            case R.id.share_code_dialog_bg:
                MobclickAgent.onEvent(mContext, "Personal_invite_cancel");
                ShopkeeperShareCodeDialog.this.dismiss();
                break;
            //保存
            case R.id.ll_share_link_save:
                if (PermissionHelper.checkStoragePermission(mContext)) {
                    // Saving stops with a toast when external storage is not mounted; when the
                    // permission check fails the click does nothing.
                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        TToast.showShort(mContext, "SD卡异常");
                        return;
                    }


                    // The loading dialog shown here is hidden by mHandler when saveViewPic reports
                    // what 1003.
                    showLoadingDialog(mContext);
                    // The cast requires the dialog to have been built with an Activity context.
                    Views2Urls.instance().saveViewPic((Activity) mContext, dialogClickRl, mHandler);
                }
                break;
            //微信
            case R.id.ll_share_link_wx:
                // Every share button logs the same event before sharing.
                MobclickAgent.onEvent(mContext, "Personal_codeinvite_sure");
                if (isVideoShare)
                    shareVideo(SHARE_MEDIA.WEIXIN, umVideo);
                else
                    shareImage(SHARE_MEDIA.WEIXIN, image);

                break;
            //朋友圈
            case R.id.ll_share_link_qone:
                MobclickAgent.onEvent(mContext, "Personal_codeinvite_sure");
                if (isVideoShare)
                    shareVideo(SHARE_MEDIA.WEIXIN_CIRCLE, umVideo);
                else
                    shareImage(SHARE_MEDIA.WEIXIN_CIRCLE, image);
                break;
            //QQ
            case R.id.ll_share_link_qq:
                MobclickAgent.onEvent(mContext, "Personal_codeinvite_sure");
                if (isVideoShare)
                    shareVideo(SHARE_MEDIA.QQ, umVideo);
                else
                    shareImage(SHARE_MEDIA.QQ, image);

                break;
            //微博
            case R.id.ll_share_link_wb:
                MobclickAgent.onEvent(mContext, "Personal_codeinvite_sure");
                // Sharing to SHARE_MEDIA.SINA is tried only when AppUtils finds that package
                // installed; otherwise a toast asks the user to install it.
                if (AppUtils.isAppInstalled("com.sina.weibo")) {
                    if (isVideoShare)
                        shareVideo(SHARE_MEDIA.SINA, umVideo);
                    else
                        shareImage(SHARE_MEDIA.SINA, image);
                } else {
                    TToast.showShort(mContext, "请安装微博客户端");
                }

                break;

            default:
                break;
        }
    }

    private void savePictureToLocal() {
        // The builder and dialog are built once and reused, so the message picked from
        // isVideoShare on the first call stays for later calls.
        if (mBuilder == null) {
            mBuilder = new AlertDialog.Builder(mContext);
            mBuilder.setTitle("提示");
            if (isVideoShare)
                mBuilder.setMessage("保存视频到本地");
            else
                mBuilder.setMessage("保存图片到本地");
            mBuilder.setPositiveButton("确认", new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The confirm button acts only in video mode, where it starts saveVideo with
                    // videoUrl.
                    if (isVideoShare) {
                        saveVideo(mContext, videoUrl);
                    }
                }
            });
            mBuilder.setNegativeButton("取消", new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }

        if (mDialog == null)
            mDialog = mBuilder.create();

        mDialog.show();
    }

    /**
     * Sets the text used by both share methods and the listener passed to ShareAction.
     */
    public void postShareData(String shareText, UMWeb web, UMShareListener umShareListener) {
        this.text = shareText;//描述
        this.web = web;
        this.umShareListener = umShareListener;

    }

    public void setVideoShare(boolean isVideoShare) {
        this.isVideoShare = isVideoShare;
        // Hides the card, so image-mode snapshots are skipped; it needs the views to be bound
        // already.
        dialogClickRl.setVisibility(View.GONE);
    }

    public void postVideoShareData(String title, String text, String videoUrl, UMShareListener umShareListener, String material_id, GoodsMaterial goodsMaterial) {
        //分享视频的描述
        this.text = text;
        this.title = title;
        this.videoUrl = videoUrl;
        this.goodsMaterial = goodsMaterial;
        try {
            // A material id that does not parse, such as "abc", becomes -1000, and that value is
            // still sent to the presenter.
            materialId = Integer.parseInt(material_id);
        } catch (Exception e) {
            materialId = -1000;
        }

        ivClose.setVisibility(View.GONE);
        this.umShareListener = umShareListener;
        save_content.setText(mContext.getString(R.string.save_video));
        // A non-null goodsMaterial replaces the given title and text, naming the member with "@"
        // and the encrypted name, or a stock word when the name is empty.
        if (goodsMaterial != null) {
            this.title = "快来看看" + (goodsMaterial.getMemberName().isEmpty() ? "有人" : ("@" + goodsMaterial.getMemberNameEncrypt())) + "在示例商城发布的视频";
            this.text = goodsMaterial.getMaterialBody();
        }
        // The request is asynchronous, so umVideo is null and video shares fail until
        // getGoodsShareUrlSuccess runs.
        mGetGoodsMetrialShareUrlPresenter.getGoodsMetrialShareUrl(mContext, MyShopApplication.getInstance().getToken(), materialId);
    }

    protected void showLoadingDialog(Context context) {
        // Does nothing when a loader is already showing, so two saves in a row share one loader;
        // otherwise it creates a new loader that cannot be cancelled.
        if (mCustomProgressDialog != null && mCustomProgressDialog.isShowing()) {
            return;
        }
        mCustomProgressDialog = CustomProgressDialog.createDialog(context);
        mCustomProgressDialog.setMessage("");
        mCustomProgressDialog.setCanceledOnTouchOutside(false);
        mCustomProgressDialog.setCancelable(false);
        mCustomProgressDialog.show();
    }

    protected void dissMissLoadingDialog() {
        // Does nothing when no loader was created or it is already hidden.
        if (mCustomProgressDialog != null && mCustomProgressDialog.isShowing()) {
            mCustomProgressDialog.dismiss();
        }
    }

    @Override
    public void getGoodsShareUrlSuccess(GetGoodsMaterialUrlBean urlBean) {

        if (urlBean != null) {
            // The UMVideo copies title and text as they are at this moment; later changes to those
            // fields do not reach it.
            wapShareUrl = urlBean.getWapShareUrl();
            umVideo = new UMVideo(wapShareUrl);
            umVideo.setTitle(title);
            umVideo.setDescription(text);
        } else {
            umVideo = null;
        }

    }


    @Override
    public void getGoodsShareUrlFail(String message) {
        // Setting umVideo to null makes later video shares show the failure toast.
        umVideo = null;
    }

    /**
     * The umVideo parameter hides the field of the same name; callers pass the field.
     */
    private void shareVideo(SHARE_MEDIA shareMedia, UMVideo umVideo) {
        if (umVideo != null)
            new ShareAction((Activity) mContext).setPlatform(shareMedia)
                    .setCallback(umShareListener)
                    .withText(text)
                    .withMedia(umVideo)
                    .share();
        else
            TToast.showShort(mContext, "操作失败");
    }

    private void shareImage(SHARE_MEDIA shareMedia, UMImage umImage) {
        // There is no null check here; in image mode umImage is the snapshot of dialogClickRl.
        new ShareAction((Activity) mContext).setPlatform(shareMedia)
                .setCallback(umShareListener)
                .withMedia(umImage)
                .withText(text)
                .share();
    }

    /**
     * A null material only clears the field and keeps the previous title and text; the title
     * matters only for a UMVideo built afterwards, as shareImage sends text alone.
     */
    public void postGoodMaterial(GoodsMaterial goodsMaterial) {
        this.goodsMaterial = goodsMaterial;
        if (goodsMaterial != null) {
            title = "快来看看" + (goodsMaterial.getMemberName().isEmpty() ? "有人" : ("@" + goodsMaterial.getMemberNameEncrypt())) + "在示例商城发布的评论";
            text = goodsMaterial.getMaterialBody();
        }
    }
}
