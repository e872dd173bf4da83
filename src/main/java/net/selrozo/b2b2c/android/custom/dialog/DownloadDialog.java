/*
 * Shows an app-update prompt with a version and a description, then downloads and installs the
 * APK. Tapping the update button checks the storage and unknown-sources install permissions,
 * shrinks the top content, starts the spinner and percent animations, and fetches the file with
 * OkHttpUtils into the app's external files directory. The text on nowUpdate also serves as state:
 * "取消更新" means a download is running and "立即升级" means idle, and both onClick and the download
 * callbacks test it. Call setUrl and setVersion before the user starts a download, because
 * update() reads both. A forced update hides the later button and finishes the host activity on
 * cancel, while a normal update just dismisses the dialog.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseDialog;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.shortvideo.common.widget.beautysetting.utils.VideoDeviceUtil;

import okhttp3.Call;

/**
 * BaseDialog supplies the context and window fields and setOnDisLis, and initUI binds the view
 * fields below through ButterKnife.
 */
public class DownloadDialog extends BaseDialog {
    /**
     * 加载动画时间
     */
    private static final int ANIM_TIME = 500;
    private static final String TAG = DownloadDialog.class.getSimpleName();
    /**
     * The ButterKnife.bind call in initUI targets these views; the public setters null-check
     * several of them in case they are called before binding.
     */
    TextView nowUpdate;
    TextView afterUpdate;
    View line;
    LinearLayout topContent;
    ImageView progressBar;
    TextView tv;
    TextView tvDescription;
    TextView tvVersionCode;
    /**
     * The height topContent shrinks to while a download runs; initUI sets it to 126dp.
     */
    private int scaleHeight;
    /**
     * Half of the screen width after 50.4dp is taken off; for example, a 1080px screen at density
     * 3 gives (1080 - 151) / 2 = 464px.
     */
    private int buttonWidth = 0;
    /**
     * The original height of topContent, read lazily the first time scaleHeightAnimation runs; 0
     * means it has not been measured yet.
     */
    private int normalContentHeight;
    private String strVersion;//版本号
    /**
     * Set before the download starts so that a second tap cannot start a parallel download.
     */
    private boolean isDownloading;//是否正在下载
    private String downLoadUrl;//下载链接
    /**
     * Set only when a download succeeds; once it is non-null, the update button installs this file
     * instead of downloading again.
     */
    private File downloadFile;//已下载文件
    /**
     * Holds the running download request so that cancelA can stop it.
     */
    private RequestCall requestCall;
    private ObjectAnimator rotationObjectAnimator;
    private boolean isForceUpdate;//是否强制更新

    public DownloadDialog(Context context) {
        super(context);
        window.setWindowAnimations(R.style.animDialogAlpha);
        buttonWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50.4f)) / 2;
        setOnDisLis(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // When the activity is already finishing, the spinner is cancelled directly,
                // because cancelRotateAnim returns early for a finishing activity and would leave
                // the infinite animation running.
                if (context instanceof Activity) {
                    if (((Activity) context).isFinishing()) {
                        if (rotationObjectAnimator != null) {
                            rotationObjectAnimator.cancel();
                        }
                        return;
                    }
                    if (progressBar != null) {
                        progressBar.clearAnimation();
                        progressBar.setVisibility(View.GONE);
                    }
                    cancelRotateAnim();
                }
            }
        });
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.now_update) {
            // openProgressAnim sets this label once the download animation starts, so this branch
            // cancels a running download; for a forced update the whole activity is finished
            // because the user must not continue without updating.
            if ("取消更新".equals(nowUpdate.getText().toString())) {
                cancelA();
                isDownloading = false;
                if (isForceUpdate) {
                    TToast.showShort(context, "下载取消");
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                } else {
                    TToast.showShort(context, "下载取消");
                    dismiss();
                }
            } else if (!isDownloading) {
                //此时为常规状态
                if (downloadFile == null) {
                    // Nothing happens unless PermissionHelper reports the storage permission,
                    // since the APK is written to external storage.
                    if (PermissionHelper.checkStoragePermission(context)) {
                        if (CommonUtil.canRequestInstall(context)) {
                            // The flag is set before the posted layout work runs, so repeated taps
                            // during that delay cannot queue a second download.
                            isDownloading = true;
                            scaleHeightAnimation(true);//开始正式下载apk
                        } else {
                            //还未有安装未知来源应用的权限
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                Toast.makeText(context, "安装应用需要打开未知来源权限，请去设置中开启权限", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                                context.startActivity(intent);
                            } else {
                                AppUtils.installApp(downloadFile);
                            }
                        }
                    }
                } else {
                    //sdcard有文件了
                    if (CommonUtil.canRequestInstall(context)) {
                        AppUtils.installApp(downloadFile);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Toast.makeText(context, "安装应用需要打开未知来源权限，请去设置中开启权限", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                            context.startActivity(intent);
                        } else {
                            AppUtils.installApp(downloadFile);
                        }

                    }
                }
            }
        } else if (id == R.id.after_update) {
            dismiss();
        }

    }

    /**
     * @param toSmall 是否缩小
     */
    public void scaleHeightAnimation(boolean toSmall) {
        topContent.post(new Runnable() {
            @Override
            public void run() {
                if (normalContentHeight == 0) {
                    normalContentHeight = topContent.getHeight();
                }
                if (normalContentHeight != 0) {
                    if (!toSmall) {
                        //恢复
                        topContent.getLayoutParams().height = normalContentHeight;
                        topContent.requestLayout();
                        cancelUpdateAnim();
                        cancelA();
                    } else {
                        topContent.getLayoutParams().height = scaleHeight;
                        topContent.requestLayout();
                        startUpdateAnim();
                        update();
                    }
                }
            }
        });
    }

    /**
     * Builds and cancels a fresh GET for the same URL, then cancels the stored requestCall; any
     * exception from either step is ignored, so cancelling when nothing is downloading does no
     * harm.
     */
    private void cancelA() {
        try {
            OkHttpUtils.get().url(downLoadUrl).build().cancel();
            if (requestCall != null) {
                requestCall.cancel();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 更新的逻辑就写在这里
     */
    private void update() {
        try {
            if (TextUtils.isEmpty(downLoadUrl)) {
                TToast.showShort(context, "下载链接为空");
                return;
            }
            if (downLoadUrl.length() < 4) {
                TToast.showShort(context, "下载链接少于4个字符");
                return;
            }
            if (!RegexUtils.isURL(downLoadUrl)) {
                TToast.showShort(context, "非法链接");
                return;
            }
            requestCall = OkHttpUtils.get().url(downLoadUrl).build();
            requestCall.execute(new FileCallBack(VideoDeviceUtil.getExternalFilesDir(context, "").getAbsolutePath(), "xiaopin_" + strVersion) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Each callback first checks that the context is an Activity that is not
                    // finishing, because it touches views and uses runOnUiThread.
                    if (context == null) {
                        return;
                    }
                    if (!(context instanceof Activity)) {
                        return;
                    }
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A failure resets the percent label, clears the flag so the user can
                            // retry, and restores the full layout; scaleHeightAnimation(false)
                            // also cancels the request again.
                            tv.setText("0%");
                            isDownloading = false;
                            cancelRotateAnim();
                            scaleHeightAnimation(false);
                        }
                    });
                }

                @Override
                public void onResponse(File response, int id) {
                    if (context == null) {
                        return;
                    }
                    if (!(context instanceof Activity)) {
                        return;
                    }
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                    // The label is back to "立即升级" only after cancelUpdateAnim has run, which means
                    // the layout was restored for an error; in that case the finished file is
                    // neither kept nor installed.
                    if ("立即升级".equals(nowUpdate.getText().toString())) {
                        return;
                    }
                    // A forced update keeps the dialog open so the user cannot skip the install.
                    if (!isForceUpdate) {
                        dismiss();//非强制更新时关闭弹窗
                    }
                    // The file is stored so that a later tap installs it without downloading
                    // again, for example if the user backs out of the installer.
                    downloadFile = response;
                    AppUtils.installApp(response);
                }

                @Override
                public void inProgress(final float progress, long total, int id) {
                    super.inProgress(progress, total, id);
                    if (context == null) {
                        return;
                    }
                    if (!(context instanceof Activity)) {
                        return;
                    }
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tv != null) {
                                if (tv.getVisibility() == View.VISIBLE) {
                                    tv.setText((int) (progress * 100) + "%");
                                    if (progress == 1.0f) {
                                        tv.setText("下载完成");
                                    }
                                }
                            }
                        }
                    });
                }
            });

        } catch (Exception e) {
            // Any exception raised while building or starting the request is shown to the user as
            // a toast with its message.
            TToast.showShort(context, e.getMessage());
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.my_update_version_dialog;
    }

    @Override
    protected boolean isFullWidth() {
        return false;
    }

    @Override
    protected boolean isFullHeight() {
        return false;
    }

    @Override
    protected void initUI() {
        //注意回调的这个控件是dialog的 不能用view而是应该用window
        ButterKnife.bind(this, window.findViewById(R.id.rootView));
        // At density 3 this is 378px.
        scaleHeight = SizeUtils.dp2px(126);
    }

    /**
     * Animates v from 1 to 0 over ANIM_TIME: topContent scales down and fades out together.
     * afterUpdate gets an alpha of v / 5, so v = 0.5 gives 0.1, and its layout weight drops to 0
     * so it gives up its share of the button row.
     */
    private void startUpdateAnim() {
        //View设置成透明
        ValueAnimator a = ValueAnimator.ofFloat(1.0f, 0);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                afterUpdate.setAlpha(v == 0f ? v : (v / 5f));
                topContent.setScaleX(v);
                topContent.setScaleY(v);
                topContent.setAlpha(v);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) afterUpdate.getLayoutParams();
                layoutParams.weight = v;

                afterUpdate.setLayoutParams(layoutParams);
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        a.setDuration(ANIM_TIME);
        a.start();
        // The divider is hidden, and then the spinner, the percent label and the layout animations
        // start alongside the fade.
        line.setVisibility(View.GONE);
        openProgressAnim();//开启转圈动画
        openProgressTextViewAnim();//开启进度条百分比动画
        openLayoutChangeAnim();

    }

    private void openLayoutChangeAnim() {
    }

    /**
     * When topContent reports a positive measured height, tv fades in while its bottom margin
     * grows from 0 to that height minus 106dp. Both animations wait ANIM_TIME * 3 / 5 = 300ms, so
     * a 600px height at density 3 ends at a margin of 600 - 318 = 282px.
     */
    private void openProgressTextViewAnim() {
        int measuredHeight = SizeUtils.getMeasuredHeight(topContent);
        if (measuredHeight > 0) {
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(tv, "alpha", 0f, 1f);
            alphaAnim.setStartDelay(ANIM_TIME * 3 / 5);
            alphaAnim.setDuration(ANIM_TIME);
            ValueAnimator animator = ValueAnimator.ofFloat(0, measuredHeight - SizeUtils.dp2px(106));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    //底部边距增大
                    float ll = (float) animation.getAnimatedValue();
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv.getLayoutParams();
                    layoutParams.bottomMargin = (int) ll;
                    tv.setLayoutParams(layoutParams);
                    if (tv.getVisibility() == View.VISIBLE) {
                        // If the layout was restored while this animation runs, the label is
                        // hidden again so the stale percent does not show.
                        if ("立即升级".equals(nowUpdate.getText().toString())) {
                            //判断完成信息是否显示出来了
                            tv.setVisibility(View.GONE);
                        }
                    }
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // tv is made visible when the animation starts, and at once hidden again if
                    // the layout was restored during the 300ms start delay.
                    tv.setVisibility(View.VISIBLE);
                    if (tv.getVisibility() == View.VISIBLE) {
                        if ("立即升级".equals(nowUpdate.getText().toString())) {
                            //判断完成信息是否显示出来了
                            tv.setVisibility(View.GONE);
                        }
                    }
                }
            });
            animator.setStartDelay(ANIM_TIME * 3 / 5);
            animator.setDuration(ANIM_TIME);
            animator.start();
        } else {
            //在控件初始化阶段没有获得高度,通过死计算来实现部分效果
            tv.setGravity(Gravity.TOP);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv.getLayoutParams();
            layoutParams.topMargin = SizeUtils.dp2px(106);
            tv.setLayoutParams(layoutParams);
        }

    }

    /**
     * Any earlier spinner is cancelled first so that only one infinite rotation runs, turning once
     * per second. The progress image then slides its top margin from -20dp to 50dp, and when that
     * slide starts it shows the image and switches the label to the grey "取消更新" state that onClick
     * checks.
     */
    private void openProgressAnim() {
        cancelRotateAnim();
        rotationObjectAnimator = ObjectAnimator.ofFloat(this.progressBar, "rotation", 0f, 359f);
        rotationObjectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationObjectAnimator.setDuration(1000);
        rotationObjectAnimator.start();

        ValueAnimator animator = ValueAnimator.ofFloat(-SizeUtils.dp2px(20), SizeUtils.dp2px(50));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float ll = (float) animation.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) progressBar.getLayoutParams();
                layoutParams.topMargin = (int) ll;
                progressBar.setLayoutParams(layoutParams);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                progressBar.post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.VISIBLE);
                        nowUpdate.setText("取消更新");
                        nowUpdate.setTextColor(Color.parseColor("#888888"));
                    }
                });
            }
        });
        animator.setDuration(ANIM_TIME);
        animator.start();

    }

    /**
     * Reverses startUpdateAnim: tv and the spinner are hidden at once, and v runs from 0 to 1 to
     * bring topContent and afterUpdate's weight back. afterUpdate stays fully transparent until v
     * reaches 0.5 and then follows v.
     */
    private void cancelUpdateAnim() {
        tv.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        ValueAnimator a = ValueAnimator.ofFloat(0, 1f);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                afterUpdate.setAlpha(v < 0.5f ? 0f : v);
                topContent.setScaleX(v);
                topContent.setAlpha(v);
                topContent.setScaleY(v);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) afterUpdate.getLayoutParams();
                layoutParams.weight = v;
                afterUpdate.setLayoutParams(layoutParams);
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                nowUpdate.post(new Runnable() {
                    @Override
                    public void run() {
                        // The label returns to the red "立即升级", which tells onClick and the
                        // download callbacks that no download is active.
                        nowUpdate.setTextColor(Color.parseColor("#f34b48"));
                        nowUpdate.setText("立即升级");
                    }
                });
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // tv and the spinner are hidden again at the end in case a progress update or the
                // delayed text animation showed them during the 500ms.
                if ("立即升级".equals(nowUpdate.getText().toString())) {
                    tv.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        a.setDuration(ANIM_TIME);
        a.start();
        line.setVisibility(View.VISIBLE);
    }

    /**
     * Only acts when the context is an Activity that is not finishing and the animator is running;
     * it clears the reference so openProgressAnim creates a new animator next time.
     */
    private void cancelRotateAnim() {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
            if (rotationObjectAnimator != null && rotationObjectAnimator.isRunning()) {
                rotationObjectAnimator.cancel();
                rotationObjectAnimator = null;
            }
        }
    }

    /**
     * Each "&&" separator becomes a line break, so "Fix A&&Fix B" displays on two lines.
     * String.split drops trailing empty parts, so "Fix A&&" shows just "Fix A". An empty or null
     * description leaves the current text unchanged.
     */
    public void setDescription(String description) {
        if (tvDescription != null && !TextUtils.isEmpty(description)) {
            if (description.contains("&&")) {
                String[] split = description.split("&&");
                String allDescription = "";
                for (int i = 0; i < split.length; i++) {
                    if (i != split.length - 1) {
                        allDescription += split[i] + "\n";
                    } else {
                        allDescription += split[i];
                    }
                }
                tvDescription.setText(allDescription);
            } else {
                tvDescription.setText(description);
            }
        }
    }

    public void setVersion(String version) {
        // The version is stored even if the view is not bound, because update() uses it in the
        // download file name.
        this.strVersion = version;
        if (tvVersionCode != null && !TextUtils.isEmpty(version)) {
            tvVersionCode.setText(String.format("版本号：%s", version));
        }
    }

    public void isForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
        // A forced update hides the later button and the divider so the dialog can only be left by
        // updating; a normal update shows them again if they were hidden.
        if (forceUpdate) {

            if (afterUpdate != null) {
                afterUpdate.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        } else {
            if (afterUpdate != null) {
                if (afterUpdate.getVisibility() == View.GONE) {
                    afterUpdate.setVisibility(View.VISIBLE);
                }
            }
            if (line != null) {
                if (line.getVisibility() == View.GONE) {
                    line.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setUrl(String downLoadUrl) {
        // The URL is not checked here; update() checks it only when a download starts.
        this.downLoadUrl = downLoadUrl;
    }
}
