/*
 * Shows a sharing dialog that works in one of two modes: an invite card built from a
 * VipInviteCodeBean (avatar, nickname, QR code of the share URL), or a video share for a goods
 * material. In image mode each share button rasterizes the card layout into a UMImage and hands it
 * to an Umeng ShareAction. In video mode postVideoShareData asks a GoodsPresenter for a WAP share
 * URL, and the success or failure callback sets umVideo, which shareVideo then sends or refuses.
 * Saving goes through a confirm dialog and a background download for video, or through
 * Views2Urls.saveViewPic for the card, with handlers posting the result toasts. postVideoShareData
 * relies on the presenter created in onCreate, so the dialog must have been created first.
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
import android.text.Html;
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
import net.selrozo.b2b2c.android.bean.VipInviteCodeBean;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.custom.dialog.CustomProgressDialog;
import net.selrozo.b2b2c.android.ui.good.GetGoodsMaterialUrlBean;
import net.selrozo.b2b2c.android.ui.good.GoodsMaterialShareView;
import net.selrozo.b2b2c.android.ui.good.GoodsPresenter;
import net.selrozo.b2b2c.android.util.QRCodeUtils;
import net.selrozo.b2b2c.android.util.Views2Urls;

public class VipShareCodeDialog extends Dialog implements GoodsMaterialShareView {

    private Unbinder mUnbinder;
    CircleImageView ivHeader;
    TextView nickName;
    ImageView vipQr;
    TextView tvTT;
    TextView tvBB;
    TextView tvGetPrice;
    LinearLayout mLlShareLinkWx;
    LinearLayout mLlShareLinkQone;
    LinearLayout mLlShareLinkQq;
    LinearLayout mLlShareLinkWb;
    LinearLayout mLlShareLinkSave;
    LinearLayout shareCodeDialogBg;
    ImageView ivClose;
    RelativeLayout dialogClickRl;
    private UMWeb web;
    private String text;
    private String title;
    private GoodsMaterial goodsMaterial;
    private String videoUrl = "";
    private UMVideo umVideo = null;
    private AlertDialog mDialog;
    private AlertDialog.Builder mBuilder;
    private UMShareListener umShareListener;
    private boolean isVideoShare = false;
    /**
     * Static, so every instance shares it: each constructor call replaces it, and the static
     * handler below toasts through whichever context was set last.
     */
    private static Context mContext;
    private CustomProgressDialog mCustomProgressDialog;
    private int share_state = 0;
    private static final int INVITATION_SHARE = 0;
    private static final int GOOD_SHARE = 1;
    private static final int METERIAL_SHARE = 2;
    private static String picUrl;
    /**
     * Parsed from the string passed to postVideoShareData; it is -1000 when parsing fails, and
     * that value is still sent to the presenter.
     */
    private int materialId;
    private String wapShareUrl;
    ImageView iv;
    private GoodsPresenter mGetGoodsMetrialShareUrlPresenter;
    /**
     * Bound to the looper of the thread that loads this class; downloadVideo posts what 112 here
     * from its worker thread so the video-saved toast is raised through this handler.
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
    TextView save_content;

    public VipShareCodeDialog(Context context) {
        super(context, R.style.SquareEntranceDialogStyle);
        mContext = context;
    }

    /**
     * Passing true hides the close icon; false shows it again.
     */
    public void dismissClose(boolean dismissClose) {
        if (dismissClose) {
            ivClose.setVisibility(View.GONE);
        } else {
            ivClose.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills the invite card. The avatar loads asynchronously through Glide into a SimpleTarget, so
     * the drawable is applied later and only if ivHeader is still set, while the rest is applied
     * at once. Any exception in here is swallowed, leaving the card partly filled.
     */
    public void showImage(VipInviteCodeBean vipInviteCodeBean) {
        try {
            Glide.with(mContext)
                    .load(vipInviteCodeBean.getAvatar())
                    .placeholder(R.drawable.icon_material_head)
                    .error(R.drawable.icon_material_head)
                    .fitCenter()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                            if (ivHeader != null && resource != null) {
                                ivHeader.setImageDrawable(resource);
                            }
                        }
                    });
            // Appending an empty string turns a null nickname into the text null instead of
            // throwing.
            nickName.setText(vipInviteCodeBean.getNickname() + "");
            // The QR code encodes the share URL with a side of half the screen height, e.g. 960 px
            // on a 1920 px tall screen; a null bitmap leaves the view unchanged.
            Bitmap bitmap = QRCodeUtils.encodeAsBitmap(vipInviteCodeBean.getShareUrl() + "", ScreenUtils.getScreenHeight() / 2);
            if (bitmap != null)
                vipQr.setImageBitmap(bitmap);
            // Html.fromHtml renders the font tags, so only the invite count and its unit appear in
            // red, e.g. a count of 3 shows in red with its unit.
            tvTT.setText(Html.fromHtml("邀请<font color='#F34B48'>" + vipInviteCodeBean.getInviteTotalCount() + "人</font>免费注册"));
            tvBB.setText(Html.fromHtml("即可升级<font color='#F34B48'>央广购物店主</font>"));
            tvGetPrice.setText(Html.fromHtml("并可得<font color='#F34B48'>100元</font>优惠券"));
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating with the stored context and a null parent, then binding through ButterKnife,
        // connects the @OnClick handler below; the presenter created after it must exist before
        // postVideoShareData is called.
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_dialog_vip_code, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);//点击外部可关闭
        mUnbinder = ButterKnife.bind(this);

        mGetGoodsMetrialShareUrlPresenter = new GoodsPresenter(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the ButterKnife binding made in onCreate; mUnbinder is only set there, so this
        // pairs with that bind.
        mUnbinder.unbind();
    }

    /**
     * Does nothing without storage permission. Otherwise the loading dialog is shown on the
     * caller's thread, and the download runs on a new thread so the network read stays off the UI
     * thread.
     */
    public void saveVideo(Context context, final String videoShareUrl) {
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
     * Streams the URL into the Pictures folder of external storage. The file name is the MD5 of
     * the URL plus the URL's last four characters. Success posts what 112 to the static handler,
     * and the finally block closes both streams and hides the loading dialog whether or not the
     * download worked.
     */
    private void downloadVideo(String url) {
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            URL uri = new URL(url);
            //打开连接
            URLConnection connection = uri.openConnection();
            //获取输入流
            inputStream = connection.getInputStream();
            Log.e("contentLength", "contentLength" + connection.getContentLength());
            String filePath = Environment.getExternalStorageDirectory() + "/Pictures/";
            File file_path = new File(filePath);
            if (!file_path.exists()) {
                // mkdir creates only the last directory level, so this relies on the external
                // storage root existing.
                file_path.mkdir();
            }
            // For a URL ending in clip.mp4 the suffix is .mp4, giving a 32-character hex name plus
            // .mp4. The same URL always maps to the same file, which is deleted first so that a
            // repeat download replaces it.
            filePath += md5(url) + url.substring(url.length() - 4);
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            //写入文件
            byte b[] = new byte[1024];
            fos = new FileOutputStream(filePath);
            int len;
            while ((len = inputStream.read(b)) != -1) {
                fos.write(b, 0, len);
            }
            Log.e("contentlength", "download-finish");
            Message msg = new Message();
            msg.what = 112;
            handler.sendMessage(msg);
            // Streams are closed here on success; the finally block repeats the close quietly for
            // the failure path.
            fos.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIOQuietly(fos);
            CloseUtils.closeIOQuietly(inputStream);
            dissMissLoadingDialog();
        }
    }

    /**
     * Returns the lowercase hex MD5 of the string's default-charset bytes. It returns an empty
     * string for null or empty input, or when MD5 is unavailable. Each byte is masked to 0..255
     * and padded to two digits, e.g. byte -1 gives ff and byte 10 gives a, padded to 0a. The
     * 16-byte digest therefore yields 32 characters.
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
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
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
     * Downloads the whole response into memory and decodes it. Returns null when the URL is
     * malformed or any read fails, and BitmapFactory itself returns null for bytes that are not an
     * image.
     */
    private static Bitmap getUrlBitmap(String url) {

        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            byte[] bt = getBytes(inputStream);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bt, 0, bt.length);
            inputStream.close();
            connection.disconnect();
            return bitmap;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Copies the stream into a byte array in 1024-byte chunks until read returns -1; the stream is
     * left open for the caller.
     */
    private static byte[] getBytes(InputStream is) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] bt = new byte[1024];
        int len;
        while (-1 != (len = is.read(bt, 0, bt.length))) {
            baos.write(bt, 0, len);
            baos.flush();
        }
        return baos.toByteArray();
    }

    /**
     * One handler for all share, save and dismiss views.
     */
    @OnClick({R.id.ll_share_link_wx, R.id.ll_share_link_qone, R.id.ll_share_link_qq, R.id.ll_share_link_wb
            , R.id.ll_share_link_save, R.id.share_code_dialog_bg, R.id.ivClose})
    public void onViewClicked(View view) {
        // In image mode the card layout is rasterized before the switch, so every click in that
        // mode renders the view. In video mode image stays null and only umVideo is used.
        UMImage image = null;
        if (!isVideoShare) {
            image = new UMImage(mContext, Views2Urls.instance().view2Bitmap(dialogClickRl));
            // Asks the share SDK to compress the image by scaling it.
            image.compressStyle = UMImage.CompressStyle.SCALE;
        }

        switch (view.getId()) {
            case R.id.ivClose:
                MobclickAgent.onEvent(mContext, "Personal_invite_cancel");
                dismiss();
                break;
            case R.id.ll_share_link_wx:
                MobclickAgent.onEvent(mContext, "Personal_codeinvite_sure");
                if (isVideoShare) {
                    shareVideo(SHARE_MEDIA.WEIXIN, umVideo);
                } else {
                    shareImage(SHARE_MEDIA.WEIXIN, image);
                }
                break;
            case R.id.ll_share_link_qq:
                MobclickAgent.onEvent(mContext, "Personal_codeinvite_sure");
                if (isVideoShare) {
                    shareVideo(SHARE_MEDIA.QQ, umVideo);
                } else {
                    shareImage(SHARE_MEDIA.QQ, image);
                }
                break;
            case R.id.ll_share_link_qone:
                MobclickAgent.onEvent(mContext, "Personal_codeinvite_sure");
                if (isVideoShare) {
                    shareVideo(SHARE_MEDIA.WEIXIN_CIRCLE, umVideo);
                } else {
                    shareImage(SHARE_MEDIA.WEIXIN_CIRCLE, image);
                }
                break;
            case R.id.ll_share_link_wb:
                MobclickAgent.onEvent(mContext, "Personal_codeinvite_sure");
                // Weibo sharing is attempted only when its client package is installed; otherwise
                // a toast asks the user to install it.
                boolean isAppInstalled = AppUtils.isAppInstalled("com.sina.weibo");
                if (isAppInstalled) {
                    if (isVideoShare) {
                        shareVideo(SHARE_MEDIA.SINA, umVideo);
                    } else {
                        shareImage(SHARE_MEDIA.SINA, image);
                    }
                } else {
                    TToast.showShort(mContext, "请安装微博客户端");
                }
                break;
            case R.id.ll_share_link_save:
                // Video mode goes through the confirm dialog. Image mode checks storage permission
                // and that external storage is mounted, then hands the layout and mHandler to
                // saveViewPic.
                if (isVideoShare) {
                    savePictureToLocal();
                    break;
                }
                if (PermissionHelper.checkStoragePermission(mContext)) {
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        showLoadingDialog(mContext);
                        Views2Urls.instance().saveViewPic((Activity) mContext, dialogClickRl, mHandler);
                    } else {
                        TToast.showShort(mContext, "SD卡异常");
                    }
                }
                break;
            // Tapping the background logs the same cancel event as the close icon and dismisses.
            case R.id.share_code_dialog_bg:
                MobclickAgent.onEvent(mContext, "Personal_invite_cancel");
                dismiss();
                break;
        }
    }

    /**
     * The builder and the AlertDialog are created once and reused, so the message chosen by
     * isVideoShare on the first call stays for later calls. Confirming starts the download only in
     * video mode; cancel just closes the prompt.
     */
    private void savePictureToLocal() {
        if (mBuilder == null) {
            mBuilder = new AlertDialog.Builder(mContext);
            mBuilder.setTitle("提示");
            if (isVideoShare) {
                mBuilder.setMessage("保存视频到本地");
            } else {
                mBuilder.setMessage("保存图片到本地");
            }
            mBuilder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (isVideoShare) {
                        saveVideo(mContext, videoUrl);
                    }
                }
            });
            mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
        }
        if (mDialog == null) {
            mDialog = mBuilder.create();
        }
        mDialog.show();
    }

    /**
     * Stores the text, link and listener for image sharing; web is kept, but the share methods
     * here send only text and media.
     */
    public void postShareData(String text, UMWeb web, UMShareListener umShareListener) {
        this.text = text;
        this.web = web;
        this.umShareListener = umShareListener;
    }

    /**
     * Switches the share buttons to video and hides the card layout, since there is no image card
     * to rasterize in this mode.
     */
    public void setVideoShare(boolean videoShare) {
        isVideoShare = videoShare;
        dialogClickRl.setVisibility(View.GONE);

    }

    /**
     * Sets up video sharing: hides the image and close icon, relabels the save button, and builds
     * the title and body from goodsMaterial when present. It ends by requesting the share URL.
     * umVideo stays unset until the presenter answers, so a share tapped before then gets the
     * failure toast in shareVideo.
     */
    public void postVideoShareData(String title, String text, String videoUrl, UMShareListener umShareListener, String materialId,
                                   GoodsMaterial goodsMaterial) {
        this.text = text;
        this.title = title;
        this.videoUrl = videoUrl;
        this.goodsMaterial = goodsMaterial;
        try {
            this.materialId = Integer.parseInt(materialId);
        } catch (Exception e) {
            this.materialId = -1000;
        }
        iv.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        this.umShareListener = umShareListener;
        save_content.setText(mContext.getString(R.string.save_video));

        if (goodsMaterial != null) {
            // An empty member name gives a generic "someone" wording in the title; otherwise @
            // plus the encrypted member name is inserted. The emptiness check reads getMemberName
            // while the text uses getMemberNameEncrypt.
            this.title = "快来看看"
                    + (goodsMaterial.getMemberName().isEmpty() ? "有人" : "@"
                    + goodsMaterial.getMemberNameEncrypt())
                    + "在央广购物发布的视频";
            this.text = goodsMaterial.getMaterialBody();
        }
        mGetGoodsMetrialShareUrlPresenter.getGoodsMetrialShareUrl(mContext, MyShopApplication.getInstance().getToken(), this.materialId);
    }

    /**
     * Returns early if a spinner is already showing, so repeated calls don't stack dialogs. The
     * user cannot cancel the spinner; only dissMissLoadingDialog closes it.
     */
    protected void showLoadingDialog(Context context) {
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
        if (mCustomProgressDialog != null && mCustomProgressDialog.isShowing())
            mCustomProgressDialog.dismiss();
    }


    /**
     * Presenter success callback: wraps the WAP share URL in a UMVideo with the title and text
     * already set by postVideoShareData. A null payload clears umVideo so that shareVideo refuses.
     */
    @Override
    public void getGoodsShareUrlSuccess(GetGoodsMaterialUrlBean data) {
        if (data != null) {
            wapShareUrl = data.getWapShareUrl();
            umVideo = new UMVideo(wapShareUrl);
            umVideo.setTitle(title);
            umVideo.setDescription(text);
        } else {
            umVideo = null;
        }
    }

    @Override
    public void getGoodsShareUrlFail(String data) {
        umVideo = null;
    }

    /**
     * The parameter shadows the field; callers pass the field, so a null video yields a toast
     * instead of a share.
     */
    private void shareVideo(SHARE_MEDIA shareMedia, UMVideo umVideo) {
        if (umVideo != null) {
            new ShareAction((Activity) mContext).setPlatform(shareMedia)
                    .setCallback(umShareListener)
                    .withText(text)
                    .withMedia(umVideo)
                    .share();
        } else {
            TToast.showShort(mContext, "操作失败");
        }
    }

    /**
     * Unlike shareVideo there is no null check, since image mode always builds the UMImage before
     * calling this.
     */
    private void shareImage(SHARE_MEDIA shareMedia, UMImage umImage) {
        new ShareAction((Activity) mContext).setPlatform(shareMedia)
                .setCallback(umShareListener)
                .withMedia(umImage)
                .withText(text)
                .share();
    }

    /**
     * Passed to saveViewPic as its callback target. On what 1003 it closes the spinner, confirms
     * the save with a toast and dismisses this dialog; other codes are ignored.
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
     * Prepares a material for sharing a comment. It uses the same title rule as postVideoShareData
     * with comment wording, and the material body as text; a null material leaves the title and
     * text unchanged.
     */
    public void postGoodMaterial(GoodsMaterial goodsMaterial) {
        this.goodsMaterial = goodsMaterial;
        if (goodsMaterial != null) {
            title = "快来看看"
                    + (goodsMaterial.getMemberName().isEmpty() ? "有人" : "@"
                    + goodsMaterial.getMemberNameEncrypt())
                    + "在央广购物发布的评论";
            text = goodsMaterial.getMaterialBody();

        }


    }
}
