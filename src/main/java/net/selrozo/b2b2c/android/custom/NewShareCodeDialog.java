/*
 * Shows a share dialog that displays either a web page or a local invitation image with a QR code.
 * The user can send a screenshot of it, or a video link, to social platforms through the UMeng
 * ShareAction API, or save it to device storage. Callers show the dialog, so onCreate inflates the
 * layout and binds clicks, then configure it with setIsGood, display and the post...ShareData
 * methods. Video sharing waits on GoodsPresenter, whose callbacks build or clear umVideo.
 * Downloads run on worker threads, report through two Handlers, and use a static context and
 * picture URL shared by every instance.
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
import android.graphics.Color;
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
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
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
import net.selrozo.b2b2c.android.util.QRCodeUtils;
import net.selrozo.b2b2c.android.util.Views2Urls;

public class NewShareCodeDialog extends Dialog implements GoodsMaterialShareView {
    /**
     * Values for share_state; only METERIAL_SHARE is compared, in display, and setIsGood only
     * tells zero from non-zero.
     */
    private static final int INVITATION_SHARE = 0;
    private static final int GOOD_SHARE = 1;
    private static final int METERIAL_SHARE = 2;

    ImageView iv;
    FrameLayout screenshotLayout;
    ImageView ivClose;
    LinearLayout shareCodeDialogBg;
    LinearLayout mLlShareLinkWx;
    LinearLayout mLlShareLinkQone;
    LinearLayout mLlShareLinkQq;
    LinearLayout mLlShareLinkSave;
    LinearLayout mLlShareLinkWb;
    TextView save_content;
    RelativeLayout dialogClickRl;
    ImageView ivBottom;
    WebView webView;
    ImageView ivQr;
    private Unbinder mUnbinder;
    /**
     * When true, the share buttons send umVideo and the save button downloads videoUrl instead of
     * capturing screenshotLayout.
     */
    private boolean isVideoShare = false;
    private String mFrom;
    private String title;
    private String videoUrl = "";
    private UMVideo umVideo = null;
    private String wapShareUrl;
    /**
     * Set by setIsGood; display shows the WebView only when this equals METERIAL_SHARE.
     */
    private int share_state = 0;
    /**
     * Parsed from the string given to postVideoShareData, falls back to -1000 when parsing fails,
     * and is sent to the presenter to request the share URL.
     */
    private int materialId;
    private CustomProgressDialog mCustomProgressDialog;
    private GoodsPresenter mGetGoodsMetrialShareUrlPresenter;
    /**
     * Static, so every instance, the static savePicture and the static handler use the context of
     * the most recently constructed dialog.
     */
    private static Context mContext;
    /**
     * Reacts only to what == 1003; this is the handler passed to Views2Urls.saveViewPic when
     * saving the screenshot, and it hides the loading dialog before showing the saved toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1003) {
                dissMissLoadingDialog();
                TToast.showShort(mContext, "已保存到相册");
            }
        }
    };

    public NewShareCodeDialog(Context context, String from) {
        super(context, R.style.SquareEntranceDialogStyle);
        mContext = context;
        mFrom = from;
    }

    /**
     * Reads the display width in pixels; the context must be an Activity or the cast throws
     * ClassCastException.
     */
    public static int getMobileWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Sizes dialogClickRl to three quarters of the screen width and centers it, using a taller
     * aspect for non-zero flags. On a 1080-pixel screen the width is 810, and the height is
     * 810*400/247 = 1311 for a non-zero flag or 810*400/286 = 1132 for zero. Call it after
     * onCreate, since it touches the view.
     */
    public void setIsGood(int flag) {
        share_state = flag;
        if (flag != 0) {
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (getMobileWidth(mContext) * 0.75),
                    (int) ((float) getMobileWidth(mContext) * 0.75 * 400 / 247));
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
            dialogClickRl.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (getMobileWidth(mContext) * 0.75),
                    (int) ((float) getMobileWidth(mContext) * 0.75 * 400 / 286));
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
            dialogClickRl.setLayoutParams(layoutParams);
        }
    }

    /**
     * true hides the close icon with GONE, so it takes no space; false shows it.
     */
    public void dismissClose(boolean flag) {
        if (flag) {
            ivClose.setVisibility(View.GONE);
        } else {
            ivClose.setVisibility(View.VISIBLE);
        }
    }

    public void display(String url) {
        // Kept in the static picUrl so savePicture, which has no instance, can later fetch the
        // same address.
        picUrl = url;
        // Material shares load the URL as a zoomable page fitted to the screen width. Other shares
        // encode the URL as a QR code over a fixed background image.
        if (share_state == METERIAL_SHARE) {
            webView.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.loadUrl(url);
        } else {
            webView.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            iv.setBackgroundColor(Color.TRANSPARENT);
            // The QR bitmap is 61dp square converted to pixels; if encoding returns null, ivQr
            // keeps whatever it showed before.
            Bitmap bitmap = QRCodeUtils.encodeAsBitmap(url, SizeUtils.dp2px(61));
            if (bitmap != null) {
                ivQr.setImageBitmap(bitmap);
            }
            // Waits 30 ms so iv has been laid out, then sets its height to width / 0.845161; a
            // width of 845 gives 999. A zero width (not yet measured) leaves the height as it is,
            // and a null iv is skipped.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (iv == null) {
                        return;
                    }
                    if (iv.getWidth() != 0) {
                        iv.getLayoutParams().height = (int) (iv.getWidth() / 0.845161f);
                        iv.requestLayout();
                    }
                }
            }, 30);
            Glide.with(mContext).load(R.mipmap.invite_bg_87_top).into(iv);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_promotion_share_code, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        // Binds the @OnClick method and keeps the Unbinder, which onDetachedFromWindow releases.
        // The presenter reports back through this dialog's GoodsMaterialShareView callbacks.
        mUnbinder = ButterKnife.bind(this);
        mGetGoodsMetrialShareUrlPresenter = new GoodsPresenter(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mUnbinder.unbind();
    }

    /**
     * Does nothing when the storage permission check fails. Otherwise it shows the loading dialog
     * on the static context and downloads on a new thread, keeping the network read off the main
     * thread.
     */
    public void saveVideo(Context mContext, final String videoUrl) {
        if (PermissionHelper.checkStoragePermission(mContext)) {
            showLoadingDialog(NewShareCodeDialog.mContext);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    downloadVideo(videoUrl);
                }
            }).start();
        }
    }

    /**
     * Streams the URL in 1 KB chunks into Pictures on external storage, naming the file by the MD5
     * of the URL plus the URL's last four characters, so a URL ending "clip.mp4" gives a file of
     * 32 hex chars followed by ".mp4". It sends 112 to handler on success and 113 on any
     * exception, including a URL shorter than four characters.
     */
    private void downloadVideo(String videoUrl) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(videoUrl);
            URLConnection conn = url.openConnection();
            is = conn.getInputStream();
            int contentLength = conn.getContentLength();
            // The content length is only logged; the loop reads until end of stream whatever the
            // header says.
            Log.e("contentLength", "contentLength" + contentLength);
            String filename = Environment.getExternalStorageDirectory() + "/Pictures/";
            File file = new File(filename);
            if (!file.exists()) {
                // mkdir creates only the last directory level, so this relies on the storage root
                // already existing.
                file.mkdir();
            }
            String filePath = filename + md5(videoUrl) + videoUrl.substring(videoUrl.length() - 4);
            File file1 = new File(filePath);
            // An existing file with the same name is deleted, so repeated saves of one URL replace
            // it.
            if (file1.exists()) {
                file1.delete();
            }
            byte[] temp = new byte[1024];
            int i = 0;
            fos = new FileOutputStream(filePath);
            while ((i = is.read(temp)) != -1) {
                fos.write(temp, 0, i);
            }
            Log.e("contentlength", "download-finish");
            Message message = new Message();
            message.what = 112;
            handler.sendMessage(message);
            // Streams are closed here on success and again quietly in finally, which also covers
            // the failure path along with dismissing the loading dialog.
            fos.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(113);
        } finally {
            dissMissLoadingDialog();
            CloseUtils.closeIOQuietly(fos);
            CloseUtils.closeIOQuietly(is);
        }
    }

    /**
     * Static worker that downloads the image at picUrl, set by the latest display call, and writes
     * it as a PNG named by the MD5 of that URL, replacing any file of that name. On success it
     * asks the media scanner to index the file and sends 111 to handler. A null bitmap or an I/O
     * error ends the thread with no toast.
     */
    public static void savePicture(Context mContext) {
        if (PermissionHelper.checkStoragePermission(mContext)) {
            new Thread() {
                @Override
                public void run() {
                    String name = md5(picUrl);
                    name += ".png";
                    Bitmap bitmap = getUrlBitmap(picUrl);
                    if (bitmap == null)
                        return;
                    String filePath = Environment.getExternalStorageDirectory() + "/Pictures/";
                    File file = new File(filePath, name);
                    if (file.exists()) {
                        file.delete();
                    }
                    FileOutputStream out;
                    try {
                        out = new FileOutputStream(file);
                        // PNG is lossless, so Android ignores the quality value of 90.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                        out.flush();
                        out.close();
                        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        Message message = new Message();
                        message.what = 111;
                        handler.sendMessage(message);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * Hashes the default-charset bytes of key and returns 32 lowercase hex characters. A null or
     * empty key, or a missing MD5 provider, gives an empty string.
     */
    public static String md5(String key) {
        if (TextUtils.isEmpty(key))
            return "";
        String cacheKey;
        try {
            final MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(key.getBytes());
            cacheKey = bytesToHexString(mDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            cacheKey = "";
        }
        return cacheKey;
    }

    private static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            // Masking to 0..255 stops negative bytes from sign-extending, and single digits are
            // padded: byte -1 gives "ff" and byte 10 gives "0a".
            String hex = Integer.toHexString(0xFF & aByte);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }


    /**
     * Reads the whole HTTP body into memory and decodes it. A bad URL or an I/O error returns
     * null, and decodeByteArray also yields null when the bytes are not an image. The finally
     * block closes the stream and disconnects on every path.
     */
    private static Bitmap getUrlBitmap(String url) {
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL myFileUrl = new URL(url);
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.connect();
            is = conn.getInputStream();

            byte[] bytes = getBytes(is);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            is.close();
            conn.disconnect();
            return bitmap;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIOQuietly(is);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Copies the stream into a growing in-memory buffer 1024 bytes at a time until read returns
     * -1; it does not close the stream.
     */
    private static byte[] getBytes(InputStream is) throws IOException {
        int len;
        int size = 1024;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[size];
        while ((len = is.read(buf, 0, size)) != -1)
            bos.write(buf, 0, len);
        return bos.toByteArray();
    }

    /**
     * Builds an opaque copy of the bitmap with each pixel composited over white; null input
     * returns null. Pixels are read row by row so index j follows the row-major order createBitmap
     * expects.
     */
    public Bitmap changeColor(Bitmap oldBitmap) {
        if (oldBitmap == null) {
            return null;
        }
        Bitmap bitmap = null;
        int width = oldBitmap.getWidth();
        int height = oldBitmap.getHeight();
        int j = 0;
        int[] pixArray = new int[width * height];
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++) {
                int color = oldBitmap.getPixel(x, y);
                color = getMixtureWhite(color);
                pixArray[j++] = color;
            }
        bitmap = Bitmap.createBitmap(pixArray, width, height, Bitmap.Config.ARGB_8888);
        return bitmap;
    }

    private int getMixtureWhite(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        red = getSingleMixtureWhite(red, alpha);
        green = getSingleMixtureWhite(green, alpha);
        blue = getSingleMixtureWhite(blue, alpha);
        // Color.rgb forces alpha to 255, so the result is always opaque.
        return Color.rgb(red, green, blue);
    }

    private int getSingleMixtureWhite(int colorValue, int alpha) {
        // Blends one channel with white by its alpha: c*a/255 + (255-a). For c=100 and a=128 this
        // is 12800/255 = 50 plus 127 = 177; a=255 keeps c, and a=0 gives 255.
        int newColorValue = colorValue * alpha / 0xff + 0xff - alpha;
        return newColorValue <= 0xff
                ? newColorValue : 0xff;
    }

    @OnClick({R.id.ivClose, R.id.share_code_dialog_bg, R.id.ll_share_link_wx, R.id.ll_share_link_qone, R.id.ll_share_link_qq, R.id.ll_share_link_save, R.id.ll_share_link_wb})
    public void onViewClicked(View view) {
        // The snapshot is taken before the switch, so it happens on every tap, close included.
        Bitmap bitmap = Views2Urls.instance().view2Bitmap(screenshotLayout);
        UMImage image = new UMImage(mContext, bitmap);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        switch (view.getId()) {
            case R.id.ivClose:
            case R.id.share_code_dialog_bg:
                dismiss();
                break;
            case R.id.ll_share_link_wx:

                // Each platform button logs analytics, then sends umVideo in video mode or the
                // snapshot otherwise; the save button logs nothing.
                UMengMobClickAgent();
                if (isVideoShare) {
                    shareVideo(SHARE_MEDIA.WEIXIN, umVideo);
                } else {
                    shareImage(SHARE_MEDIA.WEIXIN, image);
                }
                break;
            case R.id.ll_share_link_qone:
                UMengMobClickAgent();
                if (isVideoShare) {
                    shareVideo(SHARE_MEDIA.WEIXIN_CIRCLE, umVideo);
                } else {
                    shareImage(SHARE_MEDIA.WEIXIN_CIRCLE, image);
                }
                break;
            case R.id.ll_share_link_qq:
                UMengMobClickAgent();
                if (isVideoShare) {
                    shareVideo(SHARE_MEDIA.QQ, umVideo);
                } else {
                    shareImage(SHARE_MEDIA.QQ, image);
                }
                break;
            case R.id.ll_share_link_save:
                if (isVideoShare) {
                    saveVideo(mContext, videoUrl);
                } else if (PermissionHelper.checkStoragePermission(mContext)) {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        showLoadingDialog(mContext);
                        Views2Urls.instance().saveViewPic((Activity) mContext, screenshotLayout, mHandler);
                    } else {
                        TToast.showShort(mContext, "SD卡异常");
                    }
                }
                break;
            case R.id.ll_share_link_wb:
                UMengMobClickAgent();
                // Weibo shares go out only when the Weibo package is installed; otherwise a prompt
                // toast is shown.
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
        }
    }

    private void UMengMobClickAgent() {
        // Logs an event only when mFrom is "nogoodsgift" or "goodsgift"; any other value,
        // including null, logs nothing.
        if (TextUtils.equals("nogoodsgift", mFrom))
            MobclickAgent.onEvent(mContext, "StopInvite_codeinvite_sure");
        else if (TextUtils.equals("goodsgift", mFrom))
            MobclickAgent.onEvent(mContext, "StopInvite_codeshare_sure");
    }

    /**
     * Static and shared by all instances; written by display and read by the static savePicture.
     */
    private static String picUrl;
    private AlertDialog.Builder mBuilder;
    private AlertDialog mDialog;

    /**
     * Builds the confirm dialog once and reuses it, so its message reflects isVideoShare at the
     * first call only. The confirm button checks isVideoShare each time it is pressed and starts
     * saveVideo or savePicture; cancel only closes.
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
                public void onClick(DialogInterface dialog, int which) {
                    if (isVideoShare) {
                        saveVideo(mContext, videoUrl);
                    } else {
                        savePicture(mContext);
                    }
                }
            });
            mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }
        if (mDialog == null) {
            mDialog = mBuilder.create();
        }
        mDialog.show();
    }


    /**
     * Static handler for worker results: 111 means picture saved, 112 video saved and 113 failure,
     * each shown as a toast on the static mContext. The no-argument constructor binds it to the
     * looper of the thread that initializes this class.
     */
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 111) {
                TToast.showShort(mContext, "图片保存成功！");
            } else if (msg.what == 112) {
                TToast.showShort(mContext, "视频保存成功！");
            } else if (msg.what == 113) {
                TToast.showShort(mContext, "操作失败");
            }
        }
    };


    /**
     * Stores the caption and listener that every ShareAction uses, and keeps the UMWeb in web.
     */
    public void postShareData(String text, UMWeb wap, UMShareListener listener) {
        this.text = text;
        web = wap;
        umShareListener = listener;
    }

    /**
     * 视频
     */
    public void setVideoShare(boolean share) {
        this.isVideoShare = share;
        // Also hides dialogClickRl, so the image card is absent in video mode; it must run after
        // onCreate.
        dialogClickRl.setVisibility(View.GONE);
    }

    public void postVideoShareData(String title, String des, String videoUrl1, UMShareListener listener, String materialId, GoodsMaterial goodsMaterial) {
        // Stores the video fields, hides the image and close icon, and relabels the save button.
        // When goodsMaterial is given, it also replaces title and text.
        this.text = des;
        this.title = title;
        this.videoUrl = videoUrl1;
        this.goodsMaterial = goodsMaterial;
        try {
            // A non-numeric or null id falls into the catch and becomes -1000.
            this.materialId = Integer.parseInt(materialId);
        } catch (Exception e) {
            this.materialId = -1000;
        }

        iv.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        umShareListener = listener;
        save_content.setText(mContext.getString(R.string.save_video));

        if (goodsMaterial != null) {
            // An empty member name gives a generic subject; otherwise the subject is "@" plus the
            // encrypted member name.
            title = "快来看看" + (goodsMaterial.getMemberName().isEmpty() ? "有人" : "@" + goodsMaterial.getMemberNameEncrypt()) + "在示例商城发布的视频";
            this.title = title;
            this.text = goodsMaterial.getMaterialBody();
        }
        // umVideo keeps its previous value until a presenter callback runs, so a share tapped
        // before then uses that value or shows the failure toast if it is null.
        mGetGoodsMetrialShareUrlPresenter.getGoodsMetrialShareUrl(mContext, MyShopApplication.getInstance().getToken(), this.materialId);
    }

    protected void showLoadingDialog(Context mContext) {
        // Does nothing while a loading dialog is already showing; otherwise it creates a new one
        // that cannot be cancelled, so the user waits for the save to finish.
        if (mCustomProgressDialog != null) {
            if (mCustomProgressDialog.isShowing()) {
                return;
            }
        }
        mCustomProgressDialog = CustomProgressDialog.createDialog(mContext);
        mCustomProgressDialog.setMessage("");
        mCustomProgressDialog.setCanceledOnTouchOutside(false);
        mCustomProgressDialog.setCancelable(false);
        mCustomProgressDialog.show();
    }

    protected void dissMissLoadingDialog() {
        // Does nothing if no dialog was created or it is already hidden, so both the download's
        // finally block and mHandler can call it.
        if (null != mCustomProgressDialog) {
            if (mCustomProgressDialog.isShowing()) {
                mCustomProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void getGoodsShareUrlSuccess(GetGoodsMaterialUrlBean getGoodsMaterialUrlBean) {
        // Builds the video share from the returned wap URL with the current title and text, so
        // these must be set before the request returns; a null bean clears umVideo.
        if (getGoodsMaterialUrlBean != null) {
            wapShareUrl = getGoodsMaterialUrlBean.getWapShareUrl();
            umVideo = new UMVideo(wapShareUrl);
            umVideo.setTitle(title);
            umVideo.setDescription(text);
        } else {
            umVideo = null;
        }
    }

    @Override
    public void getGoodsShareUrlFail(String message) {
        // Clears umVideo so later video shares show the failure toast instead of sending an
        // earlier video.
        umVideo = null;
    }

    private void shareVideo(SHARE_MEDIA shareType, UMVideo umVideo) {
        // The parameter shadows the field; a null video shows the failure toast instead of
        // sharing.
        if (umVideo != null) {
            new ShareAction((Activity) mContext).setPlatform(shareType).setCallback(umShareListener).withText(text)
                    .withMedia(umVideo)
                    .share();
        } else {
            TToast.showShort(mContext, "操作失败");
        }
    }

    private void shareImage(SHARE_MEDIA shareType, UMImage image) {
        // ShareAction takes an Activity, so mContext must be one; the snapshot goes out with text
        // as its caption.
        new ShareAction((Activity) mContext).setPlatform(shareType).setCallback(umShareListener).withMedia(image).withText(text).share();
    }

    private GoodsMaterial goodsMaterial;

    public void postGoodMaterial(GoodsMaterial goodsMaterials) {
        // Sets the comment subject as title and the material body as text, which image shares send
        // as their caption.
        this.goodsMaterial = goodsMaterials;
        if (goodsMaterials != null) {
            title = "快来看看" + (goodsMaterials.getMemberName().isEmpty() ? "有人" : "@" + goodsMaterials.getMemberNameEncrypt()) + "在示例商城发布的评论";
            text = goodsMaterials.getMaterialBody();
        }
    }

    private UMShareListener umShareListener;
    private String text;
    private UMWeb web;
}
