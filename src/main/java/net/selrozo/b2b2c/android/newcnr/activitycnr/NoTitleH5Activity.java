/*
 * Loads ConstantUrl.URL_WAP plus the "url" extra into the base class's web view, and meanwhile
 * asks RedRainPresenter for the "special" red-packet-rain event. When an eligible event arrives,
 * mRunnable counts down once per second on mLastHandler. Near the event's start, it opens
 * RedPackageRainActivity if this activity is still on top. onDestroy removes the pending tick, so
 * the countdown ends with the activity.
 */
package net.selrozo.b2b2c.android.newcnr.activitycnr;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.ui.redpackage.GetRedRainInfo;
import net.selrozo.b2b2c.android.ui.redpackage.GetRedRainInfoView;
import net.selrozo.b2b2c.android.ui.redpackage.RedPackageRainActivity;
import net.selrozo.b2b2c.android.ui.redpackage.RedRainPresenter;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQVideoPlayer;
import net.selrozo.b2b2c.android.util.ConstantUrl;

public class NoTitleH5Activity extends BaseTencentX5Activity {
    /**
     * Seconds left on the countdown; it is seeded from activeDistanceEndTime and decremented by
     * each tick.
     */
    private long lastTime = 0;

    private Handler mLastHandler = new Handler();

    private GetRedRainInfo mGetRedRainInfo;

    // 每秒倒计时，红包雨即将开始时在当前页面跳转红包雨页面
    private Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            lastTime --;
            if (null != mGetRedRainInfo)
                mGetRedRainInfo.setActiveDistanceEndTime(mGetRedRainInfo.getActiveDistanceEndTime() -1);

            // Stops rescheduling once lastTime drops to activeBetweenTime + 5. For example, with
            // 100 seconds left and a between time of 30, the 65th tick reaches 35 and ends the
            // loop. The rain page opens only if this activity is on top at that moment; otherwise
            // the countdown ends without opening it.
            if (null != mGetRedRainInfo && lastTime <= (mGetRedRainInfo.getActiveBetweenTime() + 5)) {

                String className = NoTitleH5Activity.class.getSimpleName();
                if (TextUtils.equals(className, ActivityUtils.getTopActivity().getClass().getSimpleName())) {
                    Intent intentRed = new Intent(NoTitleH5Activity.this, RedPackageRainActivity.class);
                    intentRed.putExtra("redRain", mGetRedRainInfo);
                    startActivity(intentRed);
                }
            } else {
                mLastHandler.postDelayed(this, 1000);
            }
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        loadUrl(ConstantUrl.URL_WAP + url);

        new RedRainPresenter(new GetRedRainInfoView() {
            @Override
            public void getRedRainInfoSuccess(GetRedRainInfo getRedRainInfo) {
                // The countdown starts only when more than 5 seconds remain, haveJoined is 0, and
                // the event id differs from application's close-activity id.
                if (null != getRedRainInfo && getRedRainInfo.getActiveDistanceEndTime() > 5 && getRedRainInfo.getHaveJoined() == 0 && getRedRainInfo.getActiveId() != application.getCloseActivityId()) {
                    mGetRedRainInfo = getRedRainInfo;

                    lastTime =  mGetRedRainInfo.getActiveDistanceEndTime();
                    if (mLastHandler != null)
                        mLastHandler.postDelayed(mRunnable, 1000);
                }

            }

            @Override
            public void getRedRainInfoFail(String msg) {

            }
        }).getRedRainInfo(this, application.getToken(), "special");

        try {
            // Exceptions from releasing the video players are ignored, so page setup continues.
            ZQVideoPlayer.releaseAllVideos();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLastHandler != null && mRunnable != null) {
            // Nulling the handler also stops a late success callback from starting the countdown,
            // because that callback checks for null first.
            mLastHandler.removeCallbacks(mRunnable);
            mLastHandler = null;
        }
    }
}
