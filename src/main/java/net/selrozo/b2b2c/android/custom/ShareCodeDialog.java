/*
 * Shows a dialog that presents a share image or page and lets the user share it through Umeng's
 * ShareAction or save it to external storage. Callers construct it, show it so onCreate inflates
 * the layout and binds the views, then call setIsGood, display, postShareData or the video setters
 * to fill it. For video, postVideoShareData asks GoodsPresenter for a share URL, and the
 * getGoodsShareUrlSuccess/Fail callbacks build or clear umVideo, which shareVideo reads. Saving
 * runs on a worker thread and reports back through the static handler, which shows a toast.
 * picUrl, mContext and handler are static, so every instance shares them.
 */
package net.selrozo.b2b2c.android.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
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
import net.selrozo.b2b2c.android.util.GlideRoundTransform;

/**
 * 通用分享图片
 */
public class ShareCodeDialog extends Dialog implements GoodsMaterialShareView {
    /**
     * Values for share_state. display compares against METERIAL_SHARE to choose the WebView over
     * the ImageView, and setIsGood compares against INVITATION_SHARE to choose the frame's aspect
     * ratio.
     */
    private static final int INVITATION_SHARE = 0;//邀请加入分享
    private static final int GOOD_SHARE = 1;//商品二维码分享
    private static final int METERIAL_SHARE = 2;//浏览器分享
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.dialog_click_rl)
    RelativeLayout dialogClickRl;
    @BindView(R.id.ll_share_link_wx)
    LinearLayout mLlShareLinkWx;
    @BindView(R.id.ll_share_link_qone)
    LinearLayout mLlShareLinkQone;
    @BindView(R.id.ll_share_link_wb)
    LinearLayout mLlShareLinkWb;
    @BindView(R.id.ll_share_link_qq)
    LinearLayout mLlShareLinkQq;
    @BindView(R.id.ll_share_link_save)
    LinearLayout mLlShareLinkSave;
    @BindView(R.id.save_content)
    TextView save_content;
    @BindView(R.id.share_code_dialog_bg)
    LinearLayout shareCodeDialogBg;
    /**
     * Static and overwritten by each constructor, so the static handler toasts through the context
     * of the most recently built dialog.
     */
    private static Context mContext;
    private UMWeb web;//网页分享
    private UMShareListener umShareListener;

    /**
     * Static so the static savePicture can read it; it always holds the URL most recently passed
     * to display by any instance.
     */
    private static String picUrl;
    private Unbinder mUnbinder;
    private String text;
    private boolean isVideoShare = false;
    private UMVideo umVideo = null;
    private String videoUrl = "";
    private String title;
    private String mFrom;
    /**
     * Starts as INVITATION_SHARE (0) until setIsGood is called, so display uses the ImageView
     * branch by default.
     */
    private int share_state = 0;
    private GoodsPresenter mGetGoodsMetrialShareUrlPresenter;
    private String wapShareUrl;
    private int materialId;
    private AlertDialog.Builder mBuilder;
    private AlertDialog mDialog;
    private GoodsMaterial goodsMaterial;

    public ShareCodeDialog(Context context, String from) {
        super(context, R.style.SquareEntranceDialogStyle);
        this.mContext = context;
        this.mFrom = from;
    }


    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getMobileWidth(Context context) {

        DisplayMetrics dm = new DisplayMetrics();

        // The cast requires an Activity; any other Context type throws ClassCastException here.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int h = dm.widthPixels;
        return h;

    }

    /**
     * 设置分享类型，并按类型调整弹窗尺寸
     *
     * @param share_state
     */
    public void setIsGood(int share_state) {
        this.share_state = share_state;
        // Both branches make the frame 75% of the screen width and differ only in height ratio.
        // For a 1080 px wide screen, width is 810; non-invitation height is 810*400/247 = 1311,
        // invitation height is 810*400/286 = 1132 after int truncation.
        if (share_state != INVITATION_SHARE) {
            double mobileWidth = getMobileWidth(mContext);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (mobileWidth * 0.75), (int) (mobileWidth * 0.75 * 400.0 / 247.0));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            dialogClickRl.setLayoutParams(layoutParams);
        } else {
            double mobileWidth = getMobileWidth(mContext);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (mobileWidth * 0.75), (int) (mobileWidth * 0.75 * 400.0 / 286.0));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            dialogClickRl.setLayoutParams(layoutParams);
        }
    }

    /**
     * @param off 是否隐藏关闭按钮
     */
    public void dismissClose(boolean off) {
        if (off) {
            ivClose.setVisibility(View.GONE);
        } else {
            ivClose.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 显示图片
     */
    public void display(String url) {
        picUrl = url;
        // A material share loads the URL as a page scaled to fit the view width; any other
        // share_state loads it as an image.
        if (share_state == METERIAL_SHARE) {
            webView.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
            webView.getSettings().setSupportZoom(true);//支持页面放大缩小功能
            webView.getSettings().setBuiltInZoomControls(true);//开启WebView缩放功能
            webView.getSettings().setDisplayZoomControls(false);//不使用WebView原生自带控件
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setLoadWithOverviewMode(true);//viewport
            webView.loadUrl(picUrl);
        } else {
            webView.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            // DiskCacheStrategy.DATA caches the downloaded source bytes, and the transform
            // center-crops before rounding corners with radius 10.
            Glide.with(mContext)
                    .load(picUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object s, Target<Drawable> target, boolean b) {
                            // Returning false lets Glide continue its normal failure handling; the
                            // close button stays in whatever state it had.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable glideDrawable, Object s, Target<Drawable> target, com.bumptech.glide.load.DataSource b, boolean b1) {
                            // ButterKnife's unbind nulls bound fields, so a load that finishes
                            // after the window detaches finds ivClose null.
                            if (ivClose == null) {
                                return false;
                            }
                            ivClose.setVisibility(View.VISIBLE);
                            // Returning false lets Glide still place the drawable into iv.
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 10))
                    .into(iv);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.promotion_share_code, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        // Views are bound here and bound again when the window is attached after a dismissal.
        // Every method that touches a view requires the dialog to have been shown first.
        mUnbinder = ButterKnife.bind(this);
        // The presenter reports back through getGoodsShareUrlSuccess and getGoodsShareUrlFail on
        // this dialog.
        mGetGoodsMetrialShareUrlPresenter = new GoodsPresenter(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mUnbinder == null) {
            mUnbinder = ButterKnife.bind(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the unbinder is what lets onAttachedToWindow rebind when the dialog is shown
        // again.
        mUnbinder.unbind();
        mUnbinder = null;
    }

    /**
     * 下载视频
     */
    public void saveVideo(Context context, final String videoShareUrl) {
        //判断权限
        if (PermissionHelper.checkStoragePermission(context)) {
            // The progress dialog is not cancelable; downloadVideo's finally block is what closes
            // it, on success or failure.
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
     * 下载视频
     */
    private void downloadVideo(String videoUrl) {
        String resFileName = null;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(videoUrl);
            URLConnection conn = url.openConnection();
            inputStream = conn.getInputStream();

            int contentLength = conn.getContentLength();
            Log.e("contentLength", "contentLength" + contentLength);
            // Videos go to the same Pictures directory as saved images; mkdir creates only the
            // last path segment.
            resFileName = Environment.getExternalStorageDirectory() + "/Pictures/";
            File file = new File(resFileName);
            if (!file.exists()) {
                file.mkdir();
            }
            // The file name is the URL's MD5 plus its last four characters, e.g. a URL ending in
            // ".mp4" gives "<32 hex chars>.mp4". A URL shorter than four characters throws here
            // and is swallowed by the catch below.
            resFileName = resFileName + md5(videoUrl) + videoUrl.substring(videoUrl.length() - 4);
            // 判断文件是否已存在，存在则删除
            File saveFile = new File(resFileName);
            // Deleting first means a repeated download of the same URL replaces the earlier file.
            if (saveFile.exists()) {
                saveFile.delete();
            }
            int lenSize = 0;
            byte[] temByte = new byte[1024];
            fos = new FileOutputStream(resFileName);
            //记录读流的状态（是否读完）
            while ((lenSize = inputStream.read(temByte)) != -1) {
                fos.write(temByte, 0, lenSize);
            }
            Log.e("contentlength", "download-finish");
            Message message = new Message();
            // 112 selects the video-saved toast in the handler.
            message.what = 112;
            handler.sendMessage(message);
            fos.close();
            inputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing again is harmless after the explicit closes above and covers the exception
            // path.
            CloseUtils.closeIOQuietly(fos);
            CloseUtils.closeIOQuietly(inputStream);
            //关闭加载框
            dissMissLoadingDialog();
        }
    }

    /**
     * 保存图片到本地
     */
    public static void savePicture(final Context context) {
        //判断权限
        if (PermissionHelper.checkStoragePermission(context)) {
            new Thread() {
                @Override
                public void run() {
                    // Naming by the URL's MD5 maps one URL to one file, and the delete below
                    // replaces an earlier save of the same image.
                    String urlName = md5(picUrl) + ".png";
                    Bitmap bitmap = getUrlBitmap(picUrl);
                    // getUrlBitmap returns null on any network or decode failure; the thread then
                    // ends silently with no toast.
                    if (null == bitmap) return;
                    String filePath = Environment.getExternalStorageDirectory() + "/Pictures/";
                    File file = new File(filePath, urlName);
                    // 判断文件是否已存在，存在则删除
                    if (file.exists()) {
                        file.delete();
                    }
                    FileOutputStream out = null;
                    try {
                        out = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                        out.flush();
                        out.close();
                        //通知图库更新
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        Message message = new Message();
                        // 111 selects the image-saved toast in the handler.
                        message.what = 111;
                        handler.sendMessage(message);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        CloseUtils.closeIOQuietly(out);
                    }
                }
            }.start();
        }

    }

    /**
     * Returns the lowercase hex MD5 of the string's default-charset bytes, or "" for null or empty
     * input or if MD5 is unavailable.
     */
    public static String md5(String data) {
        String pwd = "";
        if (TextUtils.isEmpty(data)) {
            return pwd;
        }
        try {
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(data.getBytes());
            // 获得摘要
            byte[] mds = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            for (byte aMds : mds) {
                // Masking with 0xFF turns a negative byte into 0–255 before formatting; e.g. byte
                // -1 gives "ff" rather than a sign-extended value.
                String hexString = Integer.toHexString(aMds & 0xFF);
                // Single digits are padded so each byte contributes exactly two characters, e.g.
                // 0x0A gives "0a", keeping the result at 32 characters.
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                pwd += hexString;
            }
            return pwd;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return pwd;
    }

    /**
     * Worker threads send what codes 111 and 112 here so the toasts are shown from this handler
     * rather than the download threads; other codes are ignored.
     */
    static Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 111)
                TToast.showShort(mContext, "图片保存成功！");
            else if (msg.what == 112)
                TToast.showShort(mContext, "视频保存成功！");

        }

        ;
    };

    /**
     * 根据图片的url路径获得Bitmap对象
     *
     * @param url
     * @return
     */
    private static Bitmap getUrlBitmap(String url) {
        // Downloads the whole body into memory and decodes it; the result is null when decoding
        // fails or any IOException occurs.
        URL fileUrl;
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            fileUrl = new URL(url);
            //利用HttpURLConnection对象,我们可以从网络中获取网页数据.
            conn = (HttpURLConnection) fileUrl.openConnection();
            conn.connect();
            //得到输入流.
            inputStream = conn.getInputStream();
            byte[] bs = getBytes(inputStream);
            //获取到的输入流直接转化成bitmap
            //利用BitmapFactory的decodeByteArray);
            bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length);
            //关闭输入流.
            inputStream.close();
            //关闭http连接
            conn.disconnect();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIOQuietly(inputStream);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * Buffers the entire stream in memory, so the array size equals the response size.
     */
    private static byte[] getBytes(InputStream is) throws IOException {
        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
        int len = 0;
        byte[] buffer = new byte[1024];
        while ((len = is.read(buffer, 0, 1024)) != -1) {
            outstream.write(buffer, 0, len);
            outstream.flush();
        }
        return outstream.toByteArray();
    }

    @OnClick({R.id.share_code_dialog_bg, R.id.iv, R.id.ll_share_link_wx, R.id.ll_share_link_qone, R.id.ll_share_link_wb, R.id.ll_share_link_qq, R.id.ivClose, R.id.ll_share_link_save})
    public void onViewClicked(View view) {
        // The image is built from picUrl on every click, even close clicks; for video shares it
        // stays null and only umVideo is used.
        UMImage image = null;
        if (!isVideoShare) {
            image = new UMImage(mContext, picUrl);
            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩
        }
        switch (view.getId()) {
            case R.id.share_code_dialog_bg:
                dismiss();
                break;
            case R.id.iv:
                break;
            case R.id.ll_share_link_wx:
                umengMobClickAgent();
                if (isVideoShare) {
                    shareVideo(SHARE_MEDIA.WEIXIN, umVideo);
                } else {
                    shareImage(SHARE_MEDIA.WEIXIN, image);
                }
                break;
            case R.id.ll_share_link_qone:
                umengMobClickAgent();
                if (isVideoShare) {
                    shareVideo(SHARE_MEDIA.WEIXIN_CIRCLE, umVideo);
                } else {
                    shareImage(SHARE_MEDIA.WEIXIN_CIRCLE, image);
                }
                break;
            case R.id.ll_share_link_wb:
                umengMobClickAgent();
                // Weibo sharing is attempted only when its client package is installed; otherwise
                // a prompt toast is shown instead.
                if (AppUtils.isAppInstalled("com.sina.weibo")) {
                    if (isVideoShare) {
                        shareVideo(SHARE_MEDIA.SINA, umVideo);
                    } else {
                        shareImage(SHARE_MEDIA.SINA, image);
                    }
                } else {
                    TToast.showShort(mContext, "请安装微博客户端");
                }
                break;
            case R.id.ll_share_link_qq:
                umengMobClickAgent();
                if (isVideoShare) {
                    shareVideo(SHARE_MEDIA.QQ, umVideo);
                } else {
                    shareImage(SHARE_MEDIA.QQ, image);
                }
                break;
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.ll_share_link_save:
                // Opens a confirmation dialog; the save itself starts only from its positive
                // button.
                savePictureToLocal();
                break;
        }
    }

    private void umengMobClickAgent(){
        // Logs an analytics event only for the two recognized mFrom values; any other value logs
        // nothing.
        if (TextUtils.equals("nogoodsgift", mFrom)) {
            MobclickAgent.onEvent(mContext, "StopInvite_codeinvite_sure");
        } else if (TextUtils.equals("goodsgift", mFrom)) {
            MobclickAgent.onEvent(mContext, "StopInvite_codeshare_sure");
        }
    }

    /**
     * 保存图片到本地
     */
    private void savePictureToLocal() {
        // The builder and dialog are created once and reused, so the message reflects isVideoShare
        // at first use, while the positive button reads isVideoShare at click time.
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
                    } else {
                        savePicture(mContext);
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
     * 分享二维码和附文本的网页连接
     */
    public void postShareData(final String text, UMWeb web, UMShareListener umShareListener) {
        this.text = text;
        this.web = web;
        // text and the listener are read later by shareImage and shareVideo, so this must be
        // called before a share button is tapped.
        this.umShareListener = umShareListener;
    }

    public void setVideoShare(boolean isVideoShare) {
        this.isVideoShare = isVideoShare;
        // Video shares hide the whole image frame, leaving only the share row.
        dialogClickRl.setVisibility(View.GONE);
    }

    public void postVideoShareData(String title, String content, String videoUrl, UMShareListener umShareListener, String mGoodId, GoodsMaterial goodsMaterial) {
        this.text = content;
        this.title = title;
        this.videoUrl = videoUrl;
        this.goodsMaterial = goodsMaterial;
        try {
            this.materialId = Integer.parseInt(mGoodId);
        } catch (Exception e) {
            // A non-numeric or null id falls back to -1000, which is still sent to the presenter
            // below.
            this.materialId = -1000;
        }
        iv.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        this.umShareListener = umShareListener;
        this.save_content.setText(mContext.getString(R.string.save_video));
        if (goodsMaterial != null) {
            // Overrides the passed title and content; an empty member name uses a generic subject,
            // otherwise "@" plus the encrypted name.
            this.title = "快来看看" + (goodsMaterial.getMemberName().isEmpty() ? "有人" : "@" + goodsMaterial.getMemberNameEncrypt()) + "在星河商城发布的视频";
            this.text = goodsMaterial.getMaterialBody();
        }
        // title and text are set before this request because getGoodsShareUrlSuccess copies them
        // into umVideo when the response arrives.
        mGetGoodsMetrialShareUrlPresenter.getGoodsMetrialShareUrl(mContext, MyShopApplication.getInstance().getToken(), materialId);
    }

    /**
     * 显示dialog
     *
     * @param context
     */
    protected void showLoadingDialog(Context context) {
        // Returning early prevents stacking a second progress dialog while one is visible.
        if (mCustomProgressDialog != null && mCustomProgressDialog.isShowing()) {
            return;
        }
        mCustomProgressDialog = CustomProgressDialog.createDialog(context);
        mCustomProgressDialog.setMessage("");
        mCustomProgressDialog.setCanceledOnTouchOutside(false);
        mCustomProgressDialog.setCancelable(false);
        mCustomProgressDialog.show();
    }

    /**
     * 关闭dialog
     */
    protected void dissMissLoadingDialog() {
        if (mCustomProgressDialog != null && mCustomProgressDialog.isShowing()) {
            mCustomProgressDialog.dismiss();
        }
    }

    private CustomProgressDialog mCustomProgressDialog;

    public void getGoodsShareUrlSuccess(GetGoodsMaterialUrlBean getGoodsMetrialUrlBean) {
        if (getGoodsMetrialUrlBean != null) {
            wapShareUrl = getGoodsMetrialUrlBean.getWapShareUrl();
            // The video share points at the returned wap URL, not at videoUrl, which is used only
            // for local saving.
            umVideo = new UMVideo(wapShareUrl);
            umVideo.setTitle(title); //视频的标题
            umVideo.setDescription(text);//视频的描述
        } else {
            // A null result clears umVideo so shareVideo shows its failure toast instead of
            // sharing stale data.
            umVideo = null;
        }

    }

    public void getGoodsShareUrlFail(String message) {
        umVideo = null;
    }

    //分享视频
    private void shareVideo(SHARE_MEDIA share_media, UMVideo umVideo) {
        // umVideo is null until the presenter succeeds, so tapping a share button before the
        // response arrives also lands in the failure branch.
        if (umVideo != null) {
            // ShareAction needs an Activity, so mContext must be one, as in getMobileWidth.
            new ShareAction((Activity) mContext)
                    .setPlatform(share_media)
                    .setCallback(umShareListener)
                    .withText(text)
                    .withMedia(umVideo)
                    .share();
        } else {
            TToast.showShort(mContext, "操作失败");
        }
    }

    //分享图片
    private void shareImage(SHARE_MEDIA share_media, UMImage image) {
        new ShareAction((Activity) mContext)
                .setPlatform(share_media)
                .setCallback(umShareListener)
                .withMedia(image)
                .withText(text)
                .share();
    }

    public void postGoodMaterial(GoodsMaterial goodsMaterial) {
        this.goodsMaterial = goodsMaterial;
        if (goodsMaterial != null) {
            // Same title rule as postVideoShareData, but for a comment share, and no share URL is
            // requested here.
            this.title = "快来看看" + (goodsMaterial.getMemberName().isEmpty() ? "有人" : "@" + goodsMaterial.getMemberNameEncrypt()) + "在星河商城发布的评论";
            this.text = goodsMaterial.getMaterialBody();
        }
    }
}
