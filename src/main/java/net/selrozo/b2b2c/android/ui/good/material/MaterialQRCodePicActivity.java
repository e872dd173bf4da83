/*
 * Shows a picture page whose address comes from the launching intent's "url" extra in a WebView,
 * and lets the user save that picture or share it to WeChat, WeChat Moments, QQ or Sina. onCreate
 * stores the address and then initView configures and loads the WebView, so the address must be
 * read first. The view fields are filled by MaterialQRCodePicActivity_ViewBinding, which also
 * sends clicks on the close button and the five action rows to onViewClicked. The save path passes
 * mHandler to CommonHelper, and the flow ends only when that handler receives message 1003.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.ui.good.material.tools.ShareHelper;

public class MaterialQRCodePicActivity extends BaseActivity{

    /**
     * Package-visible so the generated binding can assign them directly; they are null until the
     * binding runs and again after it unbinds.
     */
    ImageView mIvClose;
    WebView mWebView;
    ImageView mIvDownload;
    LinearLayout mLlDownload;
    ImageView mIvWx;
    LinearLayout mLlWx;
    ImageView mIvCircle;
    LinearLayout mLlCircle;
    ImageView mIvQq;
    LinearLayout mLlQq;
    ImageView mIvSina;
    LinearLayout mLlSina;

    /**
     * The same address is used three ways: as the WebView page, as the source of every shared
     * UMImage, and as the single entry in the download list.
     */
    private String mShareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent; nothing here checks for that
        // before the address is loaded or shared.
        mShareUrl = getIntent().getStringExtra("url");
        initView();
    }

    /**
     * Needs mWebView to be bound already, because it dereferences the field straight away.
     */
    private void initView() {
        //设置支持缩放 | 支持缩放，默认为true。是下面那个的前提。
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        //扩大比例的缩放
        mWebView.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        // JavaScript is on and network images are not blocked, so the loaded page can run scripts
        // and show remote pictures.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }


        // Replacing the client keeps link navigation inside this WebView; the SSL callback cancels
        // the load rather than proceeding.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书错误时停止加载
            }
        });

        mWebView.loadUrl(mShareUrl);

    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_material_qrcode_pic);
    }



    /**
     * One handler for all bound clickable views; it tells them apart by view id, and an id that
     * matches no case does nothing.
     */
    public void onViewClicked(View view) {

        // Built before the switch so all four share cases reuse one image object; the close and
        // download cases ignore it.
        UMImage image = new UMImage(this, mShareUrl);
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        switch (view.getId()) {
            case R.id.iv_close:
                mSwipeBackHelper.backward();
                break;
            case R.id.ll_download:
                //下载图片
                List<String> imagesList = new ArrayList<>();
                imagesList.clear();
                imagesList.add(mShareUrl);
                // When the storage permission check fails the method returns before any loading
                // dialog is shown, so nothing is left to dismiss.
                if (!PermissionHelper.checkStoragePermission(this)) {
                    return;//读写存储卡权限申请失败
                }
                // Requires mounted external storage; otherwise the user gets a toast and no
                // download starts.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    TToast.showShort(this, "SD卡异常");
                    return;
                }
                // The dialog stays up until mHandler receives message 1003; no other path here
                // dismisses it.
                showLoadingDialog(this);
                // The list holds only mShareUrl, so exactly one picture is requested for saving.
                CommonHelper.downloadPicToLocal(this, imagesList, mHandler);
                break;
            case R.id.ll_wx:
                //分享微信
                ShareHelper.shareUMImage(this, SHARE_MEDIA.WEIXIN, image, "");
                break;
            case R.id.ll_circle:
                //分享微信朋友圈
                ShareHelper.shareUMImage(this, SHARE_MEDIA.WEIXIN_CIRCLE, image, "");
                break;
            case R.id.ll_qq:
                //分享QQ
                ShareHelper.shareUMImage(this, SHARE_MEDIA.QQ, image, "");
                break;
            case R.id.ll_sina:
                //分享新浪
                ShareHelper.shareUMImage(this, SHARE_MEDIA.SINA, image, "");
                break;
        }
    }

    /**
     * Only messages whose what is 1003 are acted on; any other message passes through with no
     * effect.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //消息 1003 多图已经存入到本地相册
            if (msg.what == 1003) {
                dissMissLoadingDialog();
                TToast.showShort(MaterialQRCodePicActivity.this, "已保存到相册");
                // Finishing after the toast closes the screen once the save is reported, so the
                // user returns to the previous screen.
                finish();
            }

        }
    };
}
