/*
 * Shows the URL passed in the "EXTRA_WEBVIEW_URL" extra in a WebView, and finishes at once if the
 * URL is empty. When "EXTRA_AMAP_URL" is true and the URL contains "navigation" but not "from", it
 * first requests both location permissions on API 23+. init then runs from onGranted or onDenied,
 * so the page loads whatever the user chooses; on other paths init runs directly. init turns on
 * JavaScript and DOM storage (plus geolocation in map mode) and installs clients that drive the
 * progress bar and handle alerts, location prompts and window close. Non-http links are held back,
 * and in map mode they can be handed to the installed Amap app after a confirmation dialog.
 * onDestroy tears the WebView down.
 */
package net.selrozo.b2b2c.jx.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jxccp.im.util.log.JXLog;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.jx.JXUiHelper;
import net.selrozo.b2b2c.jx.utils.JXPermissionUtil;

/**
 * 打开网页的WebView界面
 * 使用时需要在AndroidManifest.xml文件中添加该Activity。
 * <activity
 *   android:name="net.selrozo.b2b2c.jx.view.JXWebViewActivity" />
 */


public class JXWebViewActivity extends JXBaseActivity implements View.OnClickListener,JXPermissionUtil.OnPermissionCallback {
    private WebView webView;
    private ProgressBar web_pb;
    private LinearLayout rootView;
    private String url;
    private ImageView backView;
    private TextView titleText;
    //高德地图相关。
    private boolean isAmap = false;
    /**
     * Created only on the map navigation branch; onRequestPermissionsResult dereferences it, so
     * that callback relies on the request made there.
     */
    private JXPermissionUtil mJXPermissionUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, hence this call comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jx_activity_leave_msg);
        rootView = (LinearLayout) findViewById(R.id.ll_container);
        web_pb = (ProgressBar) findViewById(R.id.web_pb);

        backView = (ImageView) findViewById(R.id.iv_left);
        titleText = (TextView) findViewById(R.id.tv_actionTitle);
        backView.setOnClickListener(this);

        // -1 means no custom style has been set on JXUiHelper, so the layout's own colour or image
        // is kept.
        if (JXUiHelper.getInstance().getmTitleBgColorId() != -1) {
            findViewById(R.id.rl_root).setBackgroundColor(getResources().getColor(JXUiHelper.getInstance().getmTitleBgColorId()));
        }
        if (JXUiHelper.getInstance().getmTitleTextColorResId() != -1) {
            ((TextView) findViewById(R.id.tv_actionTitle)).setTextColor(getResources().getColor(JXUiHelper.getInstance().getmTitleTextColorResId()));
        }
        if (JXUiHelper.getInstance().getmTitleLeftImgResId() != -1) {
            ((ImageView)findViewById(R.id.iv_left)).setImageResource(JXUiHelper.getInstance().getmTitleLeftImgResId());
        }

        titleText.setVisibility(View.GONE);
        url = getIntent().getStringExtra("EXTRA_WEBVIEW_URL");
        isAmap = getIntent().getBooleanExtra("EXTRA_AMAP_URL", false);
        JXLog.d("[JXWebViewActivity.oncreate] open url = " + url);
        if (!TextUtils.isEmpty(url)) {
            // For example, "...navigation?to=x" takes the permission path, while
            // "...navigation?from=a" loads straight away.
            if (isAmap && url.contains("navigation") && !url.contains("from")) {
                mJXPermissionUtil = new JXPermissionUtil();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //申请ACCESS_COARSE_LOCATION和ACCESS_FINE_LOCATION权限。
                    String permission[] = new String[2];
                    permission[0] = android.Manifest.permission.ACCESS_COARSE_LOCATION;
                    permission[1] = android.Manifest.permission.ACCESS_FINE_LOCATION;
                    // Request code 1, with this activity as the callback that receives onGranted
                    // or onDenied.
                    mJXPermissionUtil.requestPermissions(this, 1, permission, this);
                }else{
                    // Below API 23, permissions are granted at install time, so the page loads
                    // without a runtime request.
                    init(url);
                }
            }else{
                init(url);
            }

        }else{
            finish();
        }

    }

    private void init(String url) {
        // The WebView is only looked up here, so it stays null when onCreate finishes early;
        // onDestroy checks for that.
        webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        if (isAmap) {
            settings.setGeolocationEnabled(true);
        }
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                JXLog.e("overrideurl = " + url);
                try {
                    // Any URL beginning with "http" also covers "https". Every other scheme
                    // returns true without loading, so the page stays where it is.
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        // The map dialog appears only in map mode with the "com.autonavi.minimap"
                        // package present; otherwise the link is silently ignored.
                        if (isAmap && appIsInstalled(JXWebViewActivity.this, "com.autonavi.minimap")) {
                            showAmapAlert(url);
                        }
                        return true;
                    }
                }catch (Exception e) {
                    JXLog.e("[JXWebViewActivity.shouldOverrideUrlLoading] over ride exception", e);
                    return true;
                }
                // Web links load in this same WebView instead of opening an external browser.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value makes it visible again and sets it, so
                // each new page load shows progress from the start.
                if (newProgress == 100) {
                    web_pb.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (View.VISIBLE != web_pb.getVisibility()) {
                        web_pb.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    }
                    web_pb.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onCloseWindow(WebView window) {
                JXLog.d("on close window event");
                // The Handler is created on the UI thread inside this callback, and finish runs
                // 500 ms later rather than during the WebView callback.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
                super.onCloseWindow(window);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

                AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
                b.setMessage(message).setPositiveButton(getString(R.string.jx_confirm), null);
                b.setCancelable(false);
                AlertDialog alertDialog = b.create();
                alertDialog.show();

                // The script is released immediately rather than when the dialog is dismissed, so
                // the page keeps running while the message is on screen.
                result.confirm();
                return true;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                AlertDialog.Builder b = new AlertDialog.Builder(JXWebViewActivity.this);
                b.setMessage(origin + " 请求获取您的位置信息，是否允许？");
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        // The third argument is false, so the choice is not remembered and the
                        // same origin is asked again on its next location request.
                        callback.invoke(origin, true, false);
                    }
                });
                b.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        callback.invoke(origin, false, false);
                    }
                });
                b.setCancelable(false);
                b.show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are detached from the container before the WebView is destroyed; both checks guard
        // the early-finish case where init never ran.
        if (rootView != null) {
            rootView.removeAllViews();
        }
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }


    public void showAmapAlert(final String url) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage("是否打开高德地图？");
        builder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        // The non-http URL is handed to the system as-is, so whichever installed
                        // app handles its scheme opens it.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                });
        builder.setNegativeButton(android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Scans the full installed-package list for an exact package-name match; a null list or any
     * exception gives false.
     */
    public boolean appIsInstalled(Context ctx, String appName) {
        try {
            PackageManager pm = ctx.getPackageManager();

            List<PackageInfo> packageInfoList = pm.getInstalledPackages(0);
            int size = 0;
            if (packageInfoList != null) {
                size = packageInfoList.size();
                for (int i = 0; i < size; i++) {
                    if (packageInfoList.get(i).packageName.equals(appName)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            JXLog.e("[JXWebViewActivity.appIsInstalled] check app installed exception", e);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The util turns the grant results into a call to onGranted or onDenied below.
        mJXPermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onGranted() {
        // Loads the page with geolocation permitted at the system level.
        init(url);
    }

    @Override
    public void onDenied() {
        // The page still loads on denial; only the location requests it makes will fail.
        init(url);
    }
}
