/*
 * Full-screen video player screen. onCreate reads the stream URL, goods id, title and channel from
 * the Intent, shows the cached thumbnail as a cover, builds a MyVideoPlayer and gives it the
 * SurfaceView's holder once the surface exists. A tap on the content view, or a touch through
 * onTouch, shows the play/pause button and its label, and a Handler hides them again 2000 ms
 * later; the button itself toggles playback. The buy link opens GoodDetailsActivity. onPause
 * pauses the player and onDestroy releases it.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;

import java.util.Timer;
import java.util.TimerTask;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;

public class VideoActivity extends Activity implements View.OnTouchListener, MyVideoPlayer.MediaPlayerIsPaly {
    private static final String TAG = "VideoActivity";
    SurfaceView video_surfaceview;
    ImageView ivBack;
    TextView tvGoToBuy;
    TextView tvGoodTitle;
    LinearLayout startLayout;
    ImageView startButton;
    TextView tv_play_state;
    ImageView ivbackground;
    /**
     * Stream address from the "tvurl" extra, passed unchanged to the MyVideoPlayer constructor.
     */
    private String tvurl;
    /**
     * Goods id from the "commonId" extra; it is 0 when the extra is absent, and the value -100
     * turns the buy link off.
     */
    private int commonId;
    private String titleName,saleChannel;
    private SurfaceHolder mSurfaceHolder;
    private SeekBar seekbar;
    private MyVideoPlayer myVideoPlayer;
    protected DismissControlViewTimerTask mDismissControlViewTimerTask;
    /**
     * Static, so one Timer is shared by every instance of this activity;
     * startDismissControlViewTimer cancels it before replacing it.
     */
    protected static Timer DISMISS_CONTROL_VIEW_TIMER;
    /**
     * Assigned at the end of onCreate; the click and touch handlers only read it when an event
     * arrives, which is after onCreate has returned.
     */
    private Handler handler;
    private Runnable hideButtonRunnable;
    private TextView tv_start;
    private TextView tv_end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去掉ActionBar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //定义全屏参数
        int flag= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        //获得窗口对象
        Window myWindow=this.getWindow();
        //设置Flag标识
        myWindow.setFlags(flag, flag);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayer);
        // Fills the view fields through VideoActivity_ViewBinding, so it has to follow
        // setContentView and come before any use of those fields below.
        ButterKnife.bind(this);
        tvurl=getIntent().getStringExtra("tvurl");
        commonId = getIntent().getIntExtra("commonId", 0);
        titleName=getIntent().getStringExtra("titleName");
        saleChannel=getIntent().getStringExtra("saleChannel");
        Log.i(TAG,"tvurl:"+tvurl+",commonId:"+commonId+",titleName:"+titleName+",saleChannel:"+saleChannel);
        // Cover image held by the application object; when it is empty, ivbackground keeps
        // whatever the layout gives it.
        String tempImageUrl = MyShopApplication.getInstance().getThumbImageUrl();

        if(!TextUtils.isEmpty(tempImageUrl)){
            Glide.with(this)
                    .load(tempImageUrl)
                    .fitCenter()
                    .into(ivbackground);
        }

        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        Log.i(TAG,"width:"+width+",height:"+height);
        // Width fills the parent while height is pinned to the full screen height in pixels, e.g.
        // 1920 on a 1080x1920 screen.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
        video_surfaceview.setLayoutParams(params);
        if(!TextUtils.isEmpty(titleName)){
            tvGoodTitle.setText(titleName);
        }
        View decorView = findViewById(android.R.id.content);
        // Any tap on the root content view shows the controls: the pause icon with 暂停 while
        // playing, otherwise the start icon with 点击观看.
        decorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLayout.setVisibility(View.VISIBLE);
                if (myVideoPlayer.isPlaying()) {
                    startButton.setImageResource(R.drawable.zq_click_pause_selector);
                    tv_play_state.setVisibility(View.VISIBLE);
                    startButton.setVisibility(View.VISIBLE);
                    tv_play_state.setText("暂停");

                } else {
                    startButton.setImageResource(R.drawable.icon_tv_living_start_play);
                    tv_play_state.setText("点击观看");
                    startButton.setVisibility(View.VISIBLE);
                    tv_play_state.setVisibility(View.VISIBLE);
                }

                // Removing the pending hide first restarts the 2000 ms countdown, so repeated taps
                // keep the controls up until 2 s after the last tap.
                handler.removeCallbacks(hideButtonRunnable);
                handler.postDelayed(hideButtonRunnable, 2000);
            }
        });

       // The player must exist before initSurfaceview, because the surface callback and the
       // duration reads there dereference it.
       myVideoPlayer=new MyVideoPlayer(tvurl);
        myVideoPlayer.setMediaPlayerIsPalyListener(this);
        initSurfaceview();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvGoToBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing extra yields 0, which passes this check; only -100 blocks navigation.
                // The channel sent on is always 50001, not the one received.
                if (commonId != -100) {
                    Intent intent = new Intent(VideoActivity.this, GoodDetailsActivity.class);
                    intent.putExtra("saleChannel", "50001");
                    intent.putExtra("commonId", commonId);
                    VideoActivity.this.startActivity(intent);
                    // Finishing this screen triggers onPause and onDestroy, which pause and then
                    // release the player.
                    VideoActivity.this.finish();
                }
            }
        });
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only while the control layout is visible: when playing it pauses, otherwise
                // it starts playback, setting the icon and label in each branch.
                if (startLayout.getVisibility()==View.VISIBLE){
                    if (myVideoPlayer.isPlaying()) {
                        startButton.setImageResource(R.drawable.zq_click_pause_selector);
                        tv_play_state.setVisibility(View.VISIBLE);
                        startButton.setVisibility(View.VISIBLE);
                        tv_play_state.setText("暂停");
                        myVideoPlayer.pausePlay();

                    } else {
                        startButton.setImageResource(R.drawable.icon_tv_living_start_play);
                        tv_play_state.setText("点击观看");
                        startButton.setVisibility(View.VISIBLE);
                        tv_play_state.setVisibility(View.VISIBLE);
                        myVideoPlayer.playVide();
                    }
                }
            }
        });

        handler = new Handler();
        // Hides only the button and its label; startLayout itself stays visible.
        hideButtonRunnable = new Runnable() {
            @Override
            public void run() {
                startButton.setVisibility(View.INVISIBLE);
                tv_play_state.setVisibility(View.INVISIBLE);
            }
        };

    }

    /**
     * One-shot task scheduled by startDismissControlViewTimer; it runs on the Timer's own thread
     * and calls dissmissControlView.
     */
    public class DismissControlViewTimerTask extends TimerTask {

        @Override
        public void run() {
            dissmissControlView();
        }
    }

    /**
     * The player gets a display only in surfaceCreated, so video cannot render before the
     * SurfaceView's surface exists.
     */
    private void initSurfaceview() {
        mSurfaceHolder = video_surfaceview.getHolder();
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {

           public void surfaceCreated(SurfaceHolder holder) {
               myVideoPlayer.setDisplay(holder);

           }

            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.e(TAG, "surfaceChanged触发: width=" + width +  "height"+ height);
            }
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        int maxVolume =myVideoPlayer.getDuration() / 1000 ;
        int currentVolume = myVideoPlayer.getCurrentPosition();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myVideoPlayer != null){
            // Frees the player's resources; the null check covers a player that was never created.
            myVideoPlayer.release();
        }
    }

    //播放
    public void onPlayVide(View view) {
        myVideoPlayer.playVide();
    }

    //暂停
    public void onPauseVide(View view) {
        myVideoPlayer.pausePlay();
    }

    //重播
    public void onReplayVide(View view) {
        myVideoPlayer.replayPlay();
    }

    //循环
    public void onLoopingVide(View view) {
        myVideoPlayer.setLooping(true);
    }

    //停止
    public void onStopVide(View view) {
        myVideoPlayer.stopPlay();
    }

    /**
     * 界面发生touch触屏事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getId();
        if (event.getAction()==MotionEvent.ACTION_DOWN) {// 判断手势按下
             startLayout.setVisibility(View.VISIBLE);
            if (myVideoPlayer.isPlaying()) {
                startButton.setImageResource(R.drawable.zq_click_pause_selector);
                tv_play_state.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.VISIBLE);
                tv_play_state.setText("暂停");

            } else {
                startButton.setImageResource(R.drawable.icon_tv_living_start_play);
                tv_play_state.setText("点击观看");
                startButton.setVisibility(View.VISIBLE);
                tv_play_state.setVisibility(View.VISIBLE);
            }

            handler.removeCallbacks(hideButtonRunnable);
            handler.postDelayed(hideButtonRunnable, 2000);

        }
        return  false;
    }
    public void startDismissControlViewTimer() {
        // Cancelling first means at most one dismissal is pending; the new task hides the button
        // and label after 500 ms.
        cancelDismissControlViewTimer();
        DISMISS_CONTROL_VIEW_TIMER = new Timer();
        mDismissControlViewTimerTask = new DismissControlViewTimerTask();
        DISMISS_CONTROL_VIEW_TIMER.schedule(mDismissControlViewTimerTask, 500);
    }

    /**
     * A cancelled Timer cannot be scheduled again, which is why the start method always creates a
     * new one.
     */
    public void cancelDismissControlViewTimer() {
        if (DISMISS_CONTROL_VIEW_TIMER != null) {
            DISMISS_CONTROL_VIEW_TIMER.cancel();
        }
        if (mDismissControlViewTimerTask != null) {
            mDismissControlViewTimerTask.cancel();
        }

    }

    @Override
    public void startPaly() {
        ivbackground.setVisibility(View.GONE);

    }
    public void dissmissControlView() {
                startButton.setVisibility(View.INVISIBLE);
                tv_play_state.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onPause() {
        // Playback stops when the screen is left, and nothing in this class resumes it on return.
        super.onPause();
        if (myVideoPlayer != null){
            myVideoPlayer.pausePlay();
        }
    }
}
