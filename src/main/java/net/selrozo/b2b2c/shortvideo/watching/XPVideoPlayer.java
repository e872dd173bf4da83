/*
 * Plays short videos in a loop, sending http URLs through the application's proxy and adding its
 * own tap-to-pause overlay to the player. When a clip ends, it is set up again with the same URL
 * and started. A tap on the touch area pauses a playing clip and shows the play icon. A tap on the
 * icon hides it and resumes or starts playback, and both handlers check isPlay first.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;

public class XPVideoPlayer extends JZVideoPlayerStandard {
    private RelativeLayout rl_touch_help;

    private ImageView iv_player;

    public XPVideoPlayer(Context context) {
        super(context);
        // Stored for setUp, which needs it to look up the application's proxy.
        this.context = context;
    }

    public XPVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void onAutoCompletion() {
        thumbImageView.setVisibility(View.GONE);
        super.onAutoCompletion();
        // Setting up again with the URL just played, on screen 0, and starting makes the clip loop
        // instead of stopping at its end.
        super.setUp((String) getCurrentUrl(), 0);
        startVideo();
    }
    private Context context;
    @Override
    public void setUp(String url, int screen, Object... objects) {
        // Any URL starting with "http", https included, is replaced by the proxy's URL for it;
        // other sources pass through unchanged.
        if(url.startsWith("http")) {
            super.setUp(MyShopApplication.getProxy(context).getProxyUrl(url), screen, objects);
        }else{
            super.setUp(url,screen,objects);
        }
    }

    @Override
    public void init(Context c) {
        super.init(c);
        rl_touch_help = findViewById(R.id.rl_touch_help);
        iv_player = findViewById(R.id.iv_player);
        rl_touch_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isPlay()){
                    iv_player.setVisibility(View.VISIBLE);
                    JZVideoPlayer.goOnPlayOnPause();//暂停播放视频
                }
            }
        });
        iv_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored while playing, so a tap on the icon never restarts a running clip; state
                // 5 resumes, any other state calls startVideo.
                if(!isPlay()){
                    iv_player.setVisibility(View.GONE);
                    if(currentState==5){
                        JZVideoPlayer.goOnPlayOnResume();//从暂停状态继续
                    }else{
                        startVideo();
                    }
                }
            }
        });
    }

    @Override
    public void startVideo() {
        super.startVideo();
    }
    //禁用小窗口播放
    @Override
    public void startWindowTiny() {
    }
    /**
     * States 1, 3 and -1 count as playing; both tap handlers branch on this.
     */
    private boolean isPlay(){
        return currentState==1 || currentState==3 || currentState==-1;
    }
}
