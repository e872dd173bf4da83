/*
 * Plays a live TV stream and shows the product tied to it, and can open a red-envelope rain screen
 * before an activity ends. onCreate starts a 500 ms polling loop that shows a spinner when
 * playback stalls, builds the view, and asks the presenter for red-rain info. initView sizes a
 * 16:9 box, adds a fresh VideoView, fetches the stream URL, cover image and product, and sets up
 * two tabs. The isPlaying flag is shared by play(), the error retry, the play/pause button and
 * onStart, and keeps the spinner, buttons and player in step. A one-second countdown in mRunnable
 * opens the rain screen once enough time has passed.
 */
package net.selrozo.b2b2c.android.ui.live;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.newcnr.adaptercnr.NewTVLiveVPAdapter;
import net.selrozo.b2b2c.android.newcnr.fragmentcnr.NewTVLiveStarFragment;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.redpackage.GetRedRainInfo;
import net.selrozo.b2b2c.android.ui.redpackage.GetRedRainInfoView;
import net.selrozo.b2b2c.android.ui.redpackage.RedPackageRainActivity;
import net.selrozo.b2b2c.android.ui.redpackage.RedRainPresenter;
import net.selrozo.b2b2c.android.newcnr.beancnr.TVLiveTitleBean.DatasBean.LiveGoodsBean;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

public class TVLivingActivity extends BaseActivity {
    /**
     * Message code for the stall-polling loop; mHandler posts it only to itself.
     */
    private static final int UPDATE_UI = 10001;
    private VideoView vv_video;
    /**
     * Playback intent rather than player state: it starts true so onStart resumes the video, and
     * the spinner check only counts a stall while it is true.
     */
    private boolean isPlaying = true;
    /**
     * Playback position in ms seen at the previous poll, compared against the current one to
     * detect a stall.
     */
    private int oldProgress = 0;
    /**
     * Set after the first playback error triggers a retry, so a later error shows the play button
     * instead of retrying again.
     */
    private boolean retried;
    ImageView mIvOnLiving;
    ImageView mIvZenronexVideoFinish;
    ImageView mAppVideoPlay;
    TextView mRightTv;
    RelativeLayout mVideoViewContainer;
    ImageView mIvZenronexLivingDefaultImg;
    ProgressBar mPbZenronexLiving;
    RelativeLayout mAppVideoBox;

    TabLayout mTvLiveTablayout;
    ViewPager mTvLiveViewpager;
    TextView mTvLiveGoodsTitleName;
    LinearLayout mLlTopLayout;
    TextView mTvLiveGoodsIcon;
    TextView mTvLiveGoodsMoneyNum;
    LinearLayout mLlGoodPrice;
    TextView mTvLiveGoodsGetMoneyNum;
    LinearLayout mTvLiveGoodsGetMoneyLl;
    TextView mTvLiveGoodsToGoods;
    RelativeLayout mTvLiveGoodsRl;

    /**
     * Every 500 ms, compares the current position with the previous one, showing the spinner when
     * they match while playing and hiding it otherwise.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The repost sits inside this guard, so the loop stops for good once the activity is
            // finishing or the player is cleared.
            if (!TVLivingActivity.this.isFinishing() && vv_video != null
                    && mPbZenronexLiving != null) {
                switch (msg.what) {
                    case UPDATE_UI:
                        // Example: positions 1200 then 1200 with isPlaying true show the spinner;
                        // 1200 then 1700 hide it.
                        int position = vv_video.getCurrentPosition();

                        if (oldProgress == position && isPlaying) {
                            // 进度条没走
                            mPbZenronexLiving.setVisibility(View.VISIBLE);
                        } else {
                            mPbZenronexLiving.setVisibility(View.GONE);
                        }
                        oldProgress = position;

                        // The loop continues only through this repost.
                        mHandler.sendEmptyMessageDelayed(UPDATE_UI, 500);
                        break;
                }
            }
        }
    };
    /**
     * Filled by the /tv/live response; the empty-URL check in showPlayAndGoods gates playback.
     */
    private String mLiveUrl;
    private String mLiveImg;
    /**
     * Null until the response parses; showLivingGood and the goods click both check for null.
     */
    private LiveGoodsBean mLiveGoods;

    private GetRedRainInfo mGetRedRainInfo;
    /**
     * Seconds left until the red-rain activity ends, lowered by one on each mRunnable tick.
     */
    private long lastTime = 0;
    private Handler mLastHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Safe before initView because the handler skips work while vv_video is null.
        mHandler.sendEmptyMessageDelayed(UPDATE_UI, 500);
        initView();

        //获取红包雨信息
        RedRainPresenter presenter;
        // The countdown starts only when more than 5 seconds remain, the user has not joined, and
        // the activity id differs from the one the application stores as closed.
        presenter = new RedRainPresenter(new GetRedRainInfoView() {
            @Override
            public void getRedRainInfoSuccess(GetRedRainInfo getRedRainInfo) {
                if (getRedRainInfo != null && getRedRainInfo.getActiveDistanceEndTime() > 5 && getRedRainInfo.getHaveJoined() == 0
                        && getRedRainInfo.getActiveId() != application.getCloseActivityId()) {
                    mGetRedRainInfo = getRedRainInfo;
                    lastTime = mGetRedRainInfo.getActiveDistanceEndTime();
                    // Null after onDestroy, so a late success callback does not start the
                    // countdown.
                    if (mLastHandler != null) {
                        mLastHandler.postDelayed(mRunnable, 1000);
                    }
                }
            }

            @Override
            public void getRedRainInfoFail(String flag) {
            }
        });

        presenter.getRedRainInfo(TVLivingActivity.this, application.getToken(), "tv" );
    }


    private void initView() {
        //重设播放器的高度
        ViewGroup.LayoutParams layoutParams = mAppVideoBox.getLayoutParams();
        // Height is 9/16 of screen width, computed in float and truncated: width 1080 gives 607.5,
        // stored as 607.
        layoutParams.height = (int)((float)9 * ScreenUtils.getScreenWidth() / (float)16);
        mAppVideoBox.setLayoutParams(layoutParams);
        if (mVideoViewContainer != null) {
            // Clears the container so it holds only the VideoView created next.
            mVideoViewContainer.removeAllViews();
        }
        vv_video = new VideoView(getApplicationContext());
        ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        vv_video.setLayoutParams(mParams);
        mVideoViewContainer.addView(vv_video);
        // Consumes every touch by returning true. Masking with ACTION_MASK strips the pointer
        // index, so multi-touch codes match the cases. Only ACTION_UP acts, toggling the play
        // button's visibility.
        vv_video.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 抬起时切换播放按钮的显示
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_POINTER_UP:
                        break;
                    case MotionEvent.ACTION_UP:
                        mAppVideoPlay
                                .setVisibility(mAppVideoPlay.getVisibility() == View.VISIBLE ? View.GONE
                                        : View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                return true;
            }
        });

        // Hides the cover image once the first video frame renders; returning false leaves the
        // event unhandled.
        vv_video.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        mIvZenronexLivingDefaultImg.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
        //请求直播后台接口
        getLivingData();

        //加载尾部Fragment
        List<Fragment> mFragments = new ArrayList<>();
        List<String> mTitles = new ArrayList<>();
        mFragments.add(TVMenuListFragment.newInstance());
        mFragments.add(new NewTVLiveStarFragment());
        mTitles.add("节目表");
        mTitles.add("发现达人");
        mTvLiveTablayout.setLeft(20);
        // Pages and tab titles are matched by index, so mFragments and mTitles must stay the same
        // length and order.
        mTvLiveViewpager.setAdapter(new NewTVLiveVPAdapter(getSupportFragmentManager(), this, mFragments, mTitles));
        mTvLiveTablayout.setupWithViewPager(mTvLiveViewpager);
        //设置自定布局
        for (int i = 0; i < mTitles.size(); i++) {
            TabLayout.Tab tabAt = mTvLiveTablayout.getTabAt(i);
            tabAt.setCustomView(R.layout.item_tab_tv_live_list);
            TextView title_tv = (TextView) tabAt.getCustomView().findViewById(R.id.tab_title);
            title_tv.setText(mTitles.get(i));

        }
    }

    private void getLivingData() {
        String apiUrl = ConstantUrl.URL_API + "/tv/live";
        // The response is ignored if the activity is destroyed or the body is empty. A parse
        // exception is swallowed, keeping any fields set before it. The display methods still run,
        // and each checks its own fields.
        OkHttpUtil.getAsyn(context, apiUrl, new BeanCallback<String>() {
            @Override
            public void response(String jsonString) {
                //activity已销毁，不处理
                if (isAcDestory()) {
                    return;
                }
                if (TextUtils.isEmpty(jsonString)) {
                    return;
                }
                try {
                    mLiveUrl = JsonUtil.toString(jsonString, "liveUrl");
                    mLiveImg = JsonUtil.toString(jsonString, "liveImg");
                    mLiveGoods = (LiveGoodsBean) JsonUtil.toBean(jsonString, "liveGoods", new TypeToken<LiveGoodsBean>() {
                    }.getType());
                } catch (Exception e) {

                }
                showPlayAndGoods();
                showLivingGood();
            }

            @Override
            public void fail(String failMsg) {

            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Null product leaves the card unchanged, and commonId 0 hides it. Otherwise it shows name and
     * price, plus the profit row only when the application's getMVip() is 1 and the product's
     * isDistribution is 1. For example, profit 3.5 displays as "3.5元".
     */
    private void showLivingGood() {
        if (mLiveGoods == null) {
            return;
        }
        if (mLiveGoods.getCommonId() == 0) {
            //没有商品，不显示整个部分
            mTvLiveGoodsRl.setVisibility(View.GONE);
        } else {
            mTvLiveGoodsRl.setVisibility(View.VISIBLE);
            mTvLiveGoodsTitleName.setText(mLiveGoods.getGoodsName());
            // Concatenation with "" turns the numeric price into text.
            mTvLiveGoodsMoneyNum.setText("" + mLiveGoods.getGoodsPrice());
            if (application.getMVip() == 1 && mLiveGoods.getIsDistribution() == 1) {
                mTvLiveGoodsGetMoneyLl.setVisibility(View.VISIBLE);
                mTvLiveGoodsGetMoneyNum.setText(mLiveGoods.getProfit() + "元");
            } else {
                mTvLiveGoodsGetMoneyLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts playback only for a non-empty URL, loads the cover through CommonUtil.getZipUrl, and
     * always loads the live badge, caching its source data on disk.
     */
    private void showPlayAndGoods() {
        //首先开始播放
        if (!TextUtils.isEmpty(mLiveUrl)) {
            play();
        }
        if (!TextUtils.isEmpty(mLiveImg)) {
            Glide.with(context).load(CommonUtil.getZipUrl(mLiveImg)).into(mIvZenronexLivingDefaultImg);
        }
        Glide.with(context).load(R.drawable.icon_on_live).diskCacheStrategy(DiskCacheStrategy.DATA).into((mIvOnLiving));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_tvliving);
    }

    /**
     * Three views call this through the binding class. The goods card opens product details with a
     * "commonId" extra only for a loaded, non-zero product, and any exception from that is
     * swallowed.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_live_goods_rl:
                try {
                    if (mLiveGoods != null && mLiveGoods.getCommonId() != 0) {
                        Intent intent = new Intent(TVLivingActivity.this, GoodDetailsActivity.class);
                        intent.putExtra("commonId", mLiveGoods.getCommonId());
                        startActivity(intent);
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.iv_zenronex_video_finish:
                finish();
                break;
            case R.id.app_video_play:
                changeVideoState();
                break;
        }
    }


    /**
     * Recreates the VideoView if onDestroy has nulled it, then sets the URI, starts, seeks to 0,
     * and re-registers the listeners on each call.
     */
    protected void play() {
        if (vv_video == null) {
            vv_video = new VideoView(getApplicationContext());
            ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT);
            vv_video.setLayoutParams(mParams);
            mVideoViewContainer.addView(vv_video);
        }
        vv_video.setVideoURI(Uri.parse(mLiveUrl));
        vv_video.start();
        isPlaying = true;

        vv_video.seekTo(0);

        vv_video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });

        // On the first error, playback stops and play() reruns, then retried is set. On later
        // errors, the play button appears and isPlaying becomes false, so the spinner stays hidden
        // and a tap restarts through changeVideoState.
        vv_video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                //在播放错误的时候，重试一次，不行的话就提示用户重试
                vv_video.stopPlayback();
                if (!retried) {
                    //重试一次
                    play();
                    //改成已经重试过的状态
                    retried = true;
                } else {
                    mAppVideoPlay.setVisibility(View.VISIBLE);
                    mAppVideoPlay.setImageResource(R.drawable.icon_video_play);
                    isPlaying = false;
                }
                // Returning true marks the error handled, so VideoView does not show its own error
                // dialog.
                return true;
            }
        });
    }

    /**
     * 改变播放视频的状态和UI显示
     */
    protected void changeVideoState() {
        // Toggles by isPlaying. Resuming also hides the cover image, and each branch swaps the
        // button icon to match.
        if (!isPlaying) {
            mIvZenronexLivingDefaultImg.setVisibility(View.GONE);
            vv_video.start();
            isPlaying = true;
            mAppVideoPlay.setImageResource(R.drawable.icon_video_pause);
        } else {
            vv_video.pause();
            isPlaying = false;
            mAppVideoPlay.setImageResource(R.drawable.icon_video_play);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Resumes when the user had not paused; otherwise it shows the cover and the play button
        // so the user can start again.
        if (isPlaying == true) {
            mAppVideoPlay.setVisibility(View.GONE);
            mAppVideoPlay.setImageResource(R.drawable.icon_video_pause);
            if (vv_video != null) {
                vv_video.start();
            }
        } else {
            mIvZenronexLivingDefaultImg.setVisibility(View.VISIBLE);
            mAppVideoPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isPlaying is left as is, so the next onStart resumes playback unless the user had
        // paused.
        vv_video.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions from teardown are swallowed so the countdown cleanup below still runs.
        try {
            stop();
            if (mVideoViewContainer != null) {
                mVideoViewContainer.removeAllViews();
            }
            vv_video = null;
        } catch (Exception e) {
        }

        // Cancels a pending countdown tick. Nulling the handler also stops a later red-rain
        // callback from posting.
        if (mLastHandler != null && mRunnable != null) {
            mLastHandler.removeCallbacks(mRunnable);
            mLastHandler = null;
        }
    }

    protected void stop() {
        if (vv_video != null) {
            // stopPlayback is called only while the video is playing.
            if (vv_video.isPlaying()) {
                vv_video.stopPlayback();
            }
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Each tick lowers both counters by one second and reposts while lastTime exceeds
     * getActiveBetweenTime() + 5. Otherwise ticking ends, and the rain screen opens only if this
     * activity is on top, compared by simple class name. Example: lastTime 100 with between-time
     * 60 reaches 65 on tick 35, fails 65 > 65, and launches.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {

            lastTime -- ;
            if(mGetRedRainInfo != null){
                mGetRedRainInfo.setActiveDistanceEndTime(mGetRedRainInfo.getActiveDistanceEndTime() - 1);
            }

            if (mGetRedRainInfo == null || lastTime > mGetRedRainInfo.getActiveBetweenTime() + 5) {
                mLastHandler.postDelayed(this, 1000);
            } else {

                if (TextUtils.equals(TVLivingActivity.class.getSimpleName(), ActivityUtils.getTopActivity().getClass().getSimpleName()) ){
                    Intent intent = new Intent(TVLivingActivity.this, RedPackageRainActivity.class);
                    // The info object, with its decremented remaining time, goes to the rain
                    // screen under the "redRain" key.
                    intent.putExtra("redRain", mGetRedRainInfo);
                    startActivity(intent);
                }

            }

        }
    };

}
