/*
 * Runs the splash screen: it plays a timed logo and advertisement animation, then opens the main
 * screen for a logged-in user or the login screen otherwise. While the animation runs, two
 * asynchronous requests go out. One fills the social-login keys in Constants; the other, only when
 * logged in, loads an ItemData whose image replaces the default advertisement and may make it
 * clickable. Tapping a clickable image cancels the animation and opens the main screen with that
 * ItemData. The canClicckGoto and isClickNewImage flags, shared by the click handler, the network
 * callback and the animation end listener, keep these two routes from both navigating.
 */
package net.selrozo.b2b2c.android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.ItemData;
import net.selrozo.b2b2c.android.bean.WxKeyBean;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ScreenUtil;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.ui.mine.WXHomeLoginActivity;
import net.selrozo.b2b2c.android.url.WJConstantUrl;
import net.selrozo.b2b2c.android.url.YSConstantUrl;
import net.selrozo.b2b2c.android.util.AppSharePreferenceMgr;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.Constants;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class WelcomeActivity extends Activity {

    /**
     * These views are filled by ButterKnife.bind in onCreate; the delayed animation code checks
     * each one for null before use.
     */
    View ivLoading;
    ImageView ivWelcomLogo;
    ImageView copyright;
    RelativeLayout buttomAnimation, advertisingAbove;
    /**
     * Created only when the delayed runnable runs, so it stays null for the first 500 ms; the
     * click handler and onDestroy both check it before cancelling.
     */
    private AnimatorSet set;
    RelativeLayout mRlNotFirst;
    ImageView iv_pic;
    //圖片是否可點擊
    private boolean canClicckGoto = false;
    //是否已點擊廣告圖跳轉
    private boolean isClickNewImage;
    /**
     * Filled from the welcome-image response and passed to the main screen under the "itemdata"
     * extra, but only on the click route; stays null when not logged in or when the response is
     * empty.
     */
    private ItemData mItemData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // bind must follow setContentView so the views exist, and precede the Glide load and
        // startSplashAnim, which use the bound fields.
        ButterKnife.bind(this);
        // The bundled advertising_welcome image shows at once; a server image from the
        // welcome-image request may replace it later.
        Glide.with(this).load(R.drawable.advertising_welcome).centerCrop().into(iv_pic);
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAcDestory reports only isFinishing, so taps after finish() has been called are
                // ignored.
                if (isAcDestory()) {
                    return;
                }
                // canClicckGoto becomes true only in the welcome-image callback when the ItemData
                // has a non-empty type, so tapping the default image does nothing.
                if (canClicckGoto) {
                    // Set before cancelling, because cancelling the AnimatorSet runs its
                    // onAnimationEnd listener straight away, and this flag makes that listener
                    // return instead of opening the main screen a second time.
                    isClickNewImage = true;
                    if (set != null && set.isRunning()) {
                        set.cancel();
                    }
                    Intent intent = new Intent();
                    intent.setClass(WelcomeActivity.this, MainFragmentManager.class);
                    intent.putExtra("itemdata", mItemData);
                    startActivity(intent);
                    WelcomeActivity.this.finish();
                }
            }
        });
        // Neither request delays the animation, because both are asynchronous; an image arriving
        // after the activity starts finishing is not loaded.
        startSplashAnim();
        OkHttpUtil.postAsyn(this, YSConstantUrl.URL_GET_WX_KEY,
                new BeanCallback<String>() {
                    @Override
                    public void response(String string) {
                        try {
                            // An empty body leaves the Constants keys as they were; otherwise the
                            // list is parsed from the "secketList" key.
                            if (!TextUtils.isEmpty(string)) {
                                List<WxKeyBean> bean = (ArrayList<WxKeyBean>) JsonUtil.toBean(string, "secketList", new TypeToken<List<WxKeyBean>>() {
                                }.getType());
                                if (bean != null && !bean.isEmpty()) {
                                    // Entries of type "wx", "wb" and "qq" copy id and secret into
                                    // their Constants pair, and other types are skipped; for
                                    // example {type "qq", id "a", secret "b"} sets QQ_APP_ID to
                                    // "a" and QQ_APP_KEY to "b", and a later entry of the same
                                    // type overwrites an earlier one.
                                    for (int i = 0; i < bean.size(); i++) {
                                        if (TextUtils.equals("wx", bean.get(i).getType())) {
                                            Constants.WX_APP_ID = bean.get(i).getId();
                                            Constants.WX_APP_SECRET = bean.get(i).getSecret();
                                        }
                                        if (TextUtils.equals("wb", bean.get(i).getType())) {
                                            Constants.WEIBO_APP_KEY = bean.get(i).getId();
                                            Constants.WEIBO_APP_SECRET = bean.get(i).getSecret();
                                        }
                                        if (TextUtils.equals("qq", bean.get(i).getType())) {
                                            Constants.QQ_APP_ID = bean.get(i).getId();
                                            Constants.QQ_APP_KEY = bean.get(i).getSecret();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
        // Requested only for logged-in users, so for others canClicckGoto stays false and the
        // default image is never clickable.
        if (ShopHelper.isLogin()) {
            OkHttpUtil.postAsyn(this, WJConstantUrl.URL_WELCOME_IMG,
                    new BeanCallback<String>() {
                        @Override
                        public void response(String response) {
                            if (!TextUtils.isEmpty(response)) {
                                mItemData = JsonUtil.toBean(response, new TypeToken<ItemData>() {
                                }.getType());
                                if (mItemData != null) {
                                    String imageUrl = mItemData.getImageUrl();
                                    // Clickability depends on the type alone, so an ItemData with
                                    // a type but no imageUrl keeps the default image yet still
                                    // opens the main screen on tap.
                                    if (!TextUtils.isEmpty(mItemData.getType())) {
                                        //有跳轉類型時圖片才可以點擊
                                        canClicckGoto = true;
                                    }
                                    if (!TextUtils.isEmpty(imageUrl)) {
                                        // Skipped once the activity is finishing; a failed load
                                        // falls back to the bundled image through error().
                                        if (!isFinishing()) {
                                            try {
                                                Glide.with(WelcomeActivity.this).load(CommonUtil.getZipUrl(mItemData.getImageUrl()))
                                                        .error(R.drawable.advertising_welcome)
                                                        .into(iv_pic);
                                            } catch (Exception e) {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
        // Resets the "popupADFinish" preference to false on every launch of this screen.
        AppSharePreferenceMgr.put(WelcomeActivity.this, "popupADFinish", false);
        // Only logs whether the X5 core is initialised; nothing else here depends on the result.
        if (QbSdk.isTbsCoreInited()) {
            LogHelper.d("Tencent X5 inited");
        } else {
            LogHelper.d("Tencent X5 not work");
        }
    }

    /**
     * Left empty so the back button cannot leave the splash screen; it ends only through one of
     * the navigation routes.
     */
    @Override
    public void onBackPressed() {

    }

    private void startSplashAnim() {
        // Without these two views, nothing is animated and no navigation is scheduled from this
        // method.
        if (mRlNotFirst == null || ivLoading == null) {
            return;
        }
        mRlNotFirst.setVisibility(View.VISIBLE);//廣告圖層
        MyShopApplication.getInstance().setIsFirstOpen(1);
        AlphaAnimation loadingAnim = (AlphaAnimation) AnimationUtils
                .loadAnimation(this, R.anim.alpha);
        ivLoading.startAnimation(loadingAnim);
        // The property animations start 500 ms after the loading fade; the runnable re-checks the
        // activity and every view it uses, since either may have changed during the delay.
        new Handler().postDelayed(new Runnable() {//延迟启动动画
                    @Override
                    public void run() {
                        if (isAcDestory()) {
                            return;
                        }
                        if (ivWelcomLogo == null) {
                            return;
                        }
                        if (advertisingAbove == null) {
                            return;
                        }
                        if (iv_pic == null) {
                            return;
                        }
                        if (buttomAnimation == null) {
                            return;
                        }
                        set = new AnimatorSet();//属性动画
                        Point screenSize = ScreenUtil.getScreenSize(WelcomeActivity.this);
                        int screenHeight = screenSize.y;
                        int buttomAnimationH = (int) dp2px(110);
                        int animationaArrowH = (int) dp2px(100);
                        // This local shadows the advertisingAbove field, which is reached below as
                        // WelcomeActivity.this.advertisingAbove.
                        int advertisingAbove = (int) dp2px(140);
                        int buttomAnimrationTarget = screenHeight - buttomAnimationH;
                        // With density 3 and screen height 2400: buttomAnimationH 330,
                        // animationaArrowH 300, advertisingAbove 420, so buttomAnimrationTarget is
                        // 2400 − 330 = 2070 and animationaArrowTarget is 2400 − 420 − 330 + 30 −
                        // 20 = 1660.
                        int animationaArrowTarget = screenHeight - advertisingAbove - buttomAnimationH + (buttomAnimationH - animationaArrowH) - 20;
                        //logo 动画
                        ObjectAnimator buttomShowAnimator = ObjectAnimator.ofFloat(
                                ivWelcomLogo, "translationY", 0, -100, 0, -100, 0);
                        buttomShowAnimator.setDuration(1200);

                        ObjectAnimator buttomShowAnimator2 = ObjectAnimator.ofFloat(
                                ivWelcomLogo, "scaleY", 1, 0.8f, 1, 0.8f, 1);
                        buttomShowAnimator2.setDuration(1200);
                        //logo 位移到中间
                        ObjectAnimator arrowShowAnimator = ObjectAnimator.ofFloat(
                                ivWelcomLogo, "translationY", advertisingAbove,
                                animationaArrowTarget);
                        arrowShowAnimator.setDuration(1000);
                        arrowShowAnimator.setStartDelay(1200);
                        arrowShowAnimator.setInterpolator(new OvershootInterpolator());
                        //移动广告
                        ObjectAnimator buttomHideAnimator = ObjectAnimator.ofFloat(
                                WelcomeActivity.this.advertisingAbove, "translationY", advertisingAbove,
                                buttomAnimrationTarget - 10);
                        buttomHideAnimator.setDuration(700);
                        buttomHideAnimator.setStartDelay(1200);
                        //logo缩小
                        ObjectAnimator arrowScaleX = ObjectAnimator.ofFloat(
                                ivWelcomLogo, "scaleX", 1, 0.8f);
                        ObjectAnimator arrowScaleY = ObjectAnimator.ofFloat(
                                ivWelcomLogo, "scaleY", 1, 0.8f);
                        arrowScaleX.setDuration(300);
                        arrowScaleY.setDuration(300);
                        arrowScaleX.setStartDelay(2200);
                        arrowScaleY.setStartDelay(2200);

                        ObjectAnimator picScaleX = ObjectAnimator.ofFloat(
                                iv_pic, "scaleX", 1, 1.06f);
                        ObjectAnimator picScaleY = ObjectAnimator.ofFloat(
                                iv_pic, "scaleY", 1, 1.06f);
                        picScaleX.setDuration(1000);
                        picScaleY.setDuration(1000);
                        picScaleX.setStartDelay(2200);
                        picScaleY.setStartDelay(2200);
                        //底部动画渐渐消失
                        ObjectAnimator buttomAnimationAlpha = ObjectAnimator.ofFloat(buttomAnimation,
                                "alpha", 1f, 0f);
                        buttomAnimationAlpha.setDuration(700);
                        buttomAnimationAlpha.setStartDelay(1200);

                        // All animators start together, and their start delays form the timeline:
                        // from 0 to 1200 ms the logo bounces twice. At 1200 ms the logo overshoots
                        // to its target over 1000 ms while the advertising layer slides and the
                        // bottom layer fades over 700 ms. At 2200 ms the logo shrinks to 0.8 over
                        // 300 ms and the picture grows to 1.06 over 1000 ms, so the set ends near
                        // 3200 ms.
                        set.play(buttomShowAnimator).with(buttomShowAnimator2).with(arrowShowAnimator)
                                .with(buttomAnimationAlpha).with(buttomHideAnimator)
                                .with(arrowScaleX).with(arrowScaleY).
                                with(picScaleX).with(picScaleY);
                        set.start();

                        // The end event comes well after start(), so the listener attached here
                        // still receives it.
                        set.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // This also runs when the set is cancelled; the finishing check
                                // and isClickNewImage stop a second navigation after the click
                                // route has already acted.
                                if (isAcDestory()) {
                                    return;
                                }
                                // Login is checked again here, so the route follows the login
                                // state at the moment the animation ends.
                                if (ShopHelper.isLogin()) {
                                    if (isClickNewImage) {
                                        return;
                                    }
                                    Intent intent = new Intent();
                                    intent.setClass(WelcomeActivity.this, MainFragmentManager.class);
                                    startActivity(intent);
                                } else {

                                    Intent intent = new Intent();
                                    intent.setClass(WelcomeActivity.this, WXHomeLoginActivity.class);
                                    startActivity(intent);
                                }
                                // The splash screen finishes on either route, so it is not left in
                                // the back stack.
                                WelcomeActivity.this.finish();
                            }
                        });
                    }

                }
                , 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // set is null until the delayed runnable has run, which covers a destroy within the first
        // 500 ms.
        if (set != null) {
            set.cancel();
        }
    }

    /**
     * Multiplies dp by display density; with density 3, an input of 110 gives 330 px.
     */
    private float dp2px(int i) {
        float density = getResources().getDisplayMetrics().density;
        return density * i;
    }

    /**
     * Reports only isFinishing(), so it turns true as soon as finish() is called.
     */
    private boolean isAcDestory() {
        return isFinishing();
    }
}
