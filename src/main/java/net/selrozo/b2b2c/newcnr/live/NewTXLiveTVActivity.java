/*
 * Opens one room and plays it either as a live FLV stream or as a recorded video, using the room
 * status the server returns. onCreate reads the roomId extra and calls initRoomData, which posts a
 * request. The response fills the header views and, when a room object is present, runs init,
 * which builds the pager fragments, lays out the video area, creates the matching player and
 * checks the network before playback. The shared fields status, pullUrl and videoUrl steer every
 * later branch. The seek bar listener and the player events share videoDuration, videoProgress and
 * isFingerTouch, all in milliseconds except the flag.
 */
package net.selrozo.b2b2c.newcnr.live;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ypy.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.ui.good.material.dialog.ContinueWatchDialog;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQVideoPlayer;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.url.WJConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.GlideCircleTransform;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.jx.utils.JXPermissionUtil;
import net.selrozo.b2b2c.newcnr.bean.LiveGoodsNumBean;
import net.selrozo.b2b2c.newcnr.bean.LiveStatusChangeBean;
import net.selrozo.b2b2c.newcnr.bean.TXVideoBean;
import net.selrozo.b2b2c.newcnr.util.MLVBLiveRoom;

import okhttp3.Call;

/**
 * 云点播直播 腾讯云
 */
public class NewTXLiveTVActivity extends BaseActivity implements ITXLivePlayListener, ITXVodPlayListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.tx_live_video)
    TXCloudVideoView txLiveVideo;
    @BindView(R.id.new_tx_live_img)
    ImageView newTxLiveImg;
    @BindView(R.id.new_tx_live_store_name)
    TextView newTxLiveStoreName;
    @BindView(R.id.new_tx_live_attention)
    TextView newTxLiveAttention;
    @BindView(R.id.new_tx_live_close)
    ImageView newTxLiveClose;
    @BindView(R.id.tx_live_video_rl)
    RelativeLayout txLiveVideoRl;
    @BindView(R.id.new_tx_live_cover)
    ImageView newTxLiveCover;
    @BindView(R.id.remind_new_tx_live_img)
    ImageView remindNewTxLiveImg;
    @BindView(R.id.remind_new_tx_live_text_start)
    TextView remindNewTxLiveTextStart;
    @BindView(R.id.remind_new_tx_live_ll)
    LinearLayout remindNewTxLiveLl;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.new_tx_live_people_num)
    TextView newTxLivePeopleNum;
    @BindView(R.id.new_tx_live_vp)
    ViewPager newTxLiveVp;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.new_tx_live_share)
    RelativeLayout newTxLiveShare;
    @BindView(R.id.layout_bottom)
    LinearLayout layout_bottom;
    @BindView(R.id.video_control)
    ImageView video_control;
    @BindView(R.id.video_seek_progress)
    SeekBar video_seek_progress;
    @BindView(R.id.current)
    TextView current;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.baseLine)
    TextView baseLine;

    private TXVideoBean txVideoBean;
    private NewTXLiveNewsFragment newTXLiveNewsFragment;
    private NewMessageRoomFragment newMessageRoomFragment;
    private List<Fragment> fragmentList;
    private NewTXLiveVPAdapter newTXLiveVPAdapter;
    /**
     * Top offset of the video view, used as top padding of the video container when the room is
     * not full screen; 0 in full screen.
     */
    private int y;
    /**
     * TXVodPlayer 直播播放使用类 点播播放使用类
     */
    private TXLivePlayer txLivePlayer;
    private TXVodPlayer txVodPlayer;
    /**
     * Total length of the recorded video in milliseconds; it stays 0 until the first progress
     * event fills it.
     */
    private int videoDuration = 0;
    /**
     * Current position in milliseconds, written by progress events and by seek bar drags.
     */
    private int videoProgress = 0;
    /**
     * True while the user drags the seek bar, so player progress events don't move the thumb; the
     * VOD loading-end event clears it.
     */
    private boolean isFingerTouch = false;
    private MLVBLiveRoom liveRoom;
    private String roomId = "";
    private String pullUrl = "";
    private String videoUrl = "";
    private boolean mPlaying;

    /**
     * 0 未开播 1直播 2 视频回放点播
     */
    private int status = 2;

    private String screen;
    /**
     * False only when the server's screen value is "0", which selects a 16:9 video box instead of
     * full-screen rendering.
     */
    private boolean isFullScreen = true;
    private String storeId;
    private TXVideoBean.LiveRoomBean liveRoomBean;
    /**
     * Set true only in initView when status is 1; initPlayer reads it to choose the live branch,
     * so initView must run first.
     */
    private boolean isLiveing = false;
    /**
     * One config object reused by every vodStartPlay call, including the restart when playback
     * ends.
     */
    private TXVodPlayConfig mTXConfig = new TXVodPlayConfig();

    private ContinueWatchDialog mContinueWatchDialog;
    /**
     * Becomes true on the first onPause, so onResume resumes players only after the screen has
     * been left once and not on first launch.
     */
    private boolean isReturn = false;
    private String title;
    private String storeName;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_new_tx_live_tv);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the display awake for as long as this window shows playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        MobclickAgent.onEvent(context, "liveRoom_load");
        roomId = getIntent().getStringExtra("roomId");
        liveRoom = MLVBLiveRoom.sharedInstance(this);
        // The spinner stays hidden until a VOD loading event shows it.
        loading.setVisibility(View.GONE);
        // All further setup happens inside the response callback, so views that depend on room
        // data stay empty until it returns.
        initRoomData();
        try {
            // Stops any other in-app video player before this room plays; any exception is
            // ignored.
            ZQVideoPlayer.releaseAllVideos();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Resumes only a player that exists and is not already playing; a room that never created
        // a player is left as is.
        if (isReturn) {
            if (txLivePlayer != null && !txLivePlayer.isPlaying()) {
                txLivePlayer.resume();
            }

        }
        if (isReturn) {
            if (txVodPlayer != null && !txVodPlayer.isPlaying()) {
                txVodPlayer.resume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whichever player was created; only one of them exists for a given status, the
        // other stays null.
        if (txLivePlayer != null) {
            txLivePlayer.pause();
        }
        if (txVodPlayer != null) {
            txVodPlayer.pause();
        }
        // Marks that the screen has been left, which lets the next onResume resume playback.
        isReturn = true;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // stopPlay(true) also clears the last rendered frame before the video view is released.
        if (txLivePlayer != null) {
            txLivePlayer.stopPlay(true);
        }
        if (txLiveVideo != null) {
            txLiveVideo.onDestroy();
        }
        if (txVodPlayer != null) {
            txVodPlayer.stopPlay(true);
        }
    }

    private void initRoomData() {
        // With no roomId nothing is requested and only a toast appears, so no player or fragments
        // are created.
        if (!TextUtils.isEmpty(roomId)) {
            Map<String, String> map = new HashMap<>();
            Log.e("MemberID", "getMemberID: " + application.getMemberID());
            map.put("token", application.getToken());
            map.put("roomId", roomId);
            OkHttpUtil.postAsyn(context, WJConstantUrl.LIVEING_ROOM_DATA, new BeanCallback<String>() {
                @Override
                public void response(String json) {
                    if (json != null) {
                        // Parses the whole response into TXVideoBean; the nested room object holds
                        // the fields used below.
                        txVideoBean = (TXVideoBean) JsonUtil.toBean(json, new TypeToken<TXVideoBean>() {
                        }.getType());
                        if (txVideoBean.getLiveRoom() != null) {
                            liveRoomBean = txVideoBean.getLiveRoom();
                            screen = liveRoomBean.getScreen();
                            // Any value other than "0", including null, counts as full screen.
                            if (TextUtils.equals("0", screen)) {//横屏
                                isFullScreen = false;
                            } else {
                                isFullScreen = true;
                            }
                            storeId = liveRoomBean.getStoreId();
                            // A room whose own-shop flag is 0 shows its store name; any other
                            // value shows a fixed label.
                            if (liveRoomBean.getIsOwnShop() == 0) {
                                newTxLiveStoreName.setText(liveRoomBean.getStoreName());
                            } else {
                                newTxLiveStoreName.setText("优选好物星推荐");
                            }
                            // "1" means the viewer already follows the host; the selected state
                            // changes the button styling.
                            if (TextUtils.equals("1", liveRoomBean.getAlreadySub())) {
                                newTxLiveAttention.setText("已关注");
                                newTxLiveAttention.setSelected(true);
                            } else {
                                newTxLiveAttention.setText("关注");
                                newTxLiveAttention.setSelected(false);
                            }
                            pullUrl = liveRoomBean.getPullUrl();
                            videoUrl = liveRoomBean.getVideoUrl();
                            // The status drives the cover, the reminder panel and which player is
                            // built: 0 not started, 1 live, 2 replay.
                            status = liveRoomBean.getStatus();
                            newTxLivePeopleNum.setText(liveRoomBean.getWatchNum() + "人观看");
                            Glide.with(context).load(liveRoomBean.getStoreAvatarUrl())
                                    .placeholder(R.mipmap.default_img_good)
                                    .error(R.mipmap.default_img_good)
                                    .transform(new GlideCircleTransform(context))
                                    .into(newTxLiveImg);
                            Glide.with(context).load(liveRoomBean.getBkImage()).into(newTxLiveCover);
                            // init runs only when the room object exists; without it the screen
                            // keeps only the header data already set.
                            init();
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // A request error shows the reminder panel with a failure text and hides the
                    // reminder icon, since there is nothing to subscribe to.
                    super.onError(call, e, id);
                    if (remindNewTxLiveLl != null) {
                        remindNewTxLiveLl.setVisibility(View.VISIBLE);
                        if (remindNewTxLiveImg != null) {
                            remindNewTxLiveImg.setVisibility(View.GONE);
                        }
                    }
                    if (remindNewTxLiveTextStart != null) {
                        remindNewTxLiveTextStart.setText("加载失败，请稍后再试");
                    }
                }

                @Override
                public void fail(String message) {
                    // A server-reported failure gets the same failure panel as a network error.
                    super.fail(message);
                    if (remindNewTxLiveLl != null) {
                        remindNewTxLiveLl.setVisibility(View.VISIBLE);
                        if (remindNewTxLiveImg != null) {
                            remindNewTxLiveImg.setVisibility(View.GONE);
                        }
                    }
                    if (remindNewTxLiveTextStart != null) {
                        remindNewTxLiveTextStart.setText("加载失败，请稍后再试");
                    }
                }
            }, map);
        } else {
            TToast.showShort(context, "数据异常，请重新打开~");
        }
    }

    private void init() {
        // Order matters: initView sets isLiveing, which initPlayer reads, and initWIFI pauses or
        // starts the player that initPlayer created.
        initData();
        initView();
        initPlayer();
        initWIFI();
    }

    private void initData() {
        // Page 0 is the news fragment and page 1 the message room; the pager opens on page 1.
        newTXLiveNewsFragment = new NewTXLiveNewsFragment(roomId);
        newMessageRoomFragment = new NewMessageRoomFragment(txVideoBean, roomId);
        fragmentList = new ArrayList<>();
        fragmentList.add(newTXLiveNewsFragment);
        fragmentList.add(newMessageRoomFragment);
        newTXLiveVPAdapter = new NewTXLiveVPAdapter(getSupportFragmentManager(), fragmentList);
        newTxLiveVp.setAdapter(newTXLiveVPAdapter);
        newTxLiveVp.setCurrentItem(1);
        newTxLiveVp.addOnPageChangeListener(this);

        // Message-room events: the host leaving shows the cover and a notice; the host arriving
        // hides them and starts live playback.
        newMessageRoomFragment.setListenerIM(new NewMessageRoomFragment.NewMessageListenerIM() {
            @Override
            public void userEnterIM() {

            }

            @Override
            public void userExitIM() {

            }

            @Override
            public void liveingClose() {
                // Null checks on the panel views guard these callbacks, which come from the
                // fragment rather than from this screen's own setup.
                if (remindNewTxLiveLl != null) {
                    newTxLiveCover.setVisibility(View.VISIBLE);
                    remindNewTxLiveLl.setVisibility(View.VISIBLE);
                    remindNewTxLiveImg.setVisibility(View.GONE);
                }
                if (remindNewTxLiveTextStart != null) {
                    remindNewTxLiveTextStart.setText("主播已离开");
                }
            }

            @Override
            public void liveingComeIn() {
                if (remindNewTxLiveLl != null) {
                    newTxLiveCover.setVisibility(View.GONE);
                    remindNewTxLiveLl.setVisibility(View.GONE);
                    remindNewTxLiveImg.setVisibility(View.GONE);
                }
                // A room opened before it went live has no live player, because initPlayer builds
                // one only for status 1, so one is created here first.
                if (txLivePlayer != null) {
                    liveStartPlay();
                } else {
                    txLivePlayer = new TXLivePlayer(context);
                    liveStartPlay();
                }
            }
        });
    }

    /**
     * EventBus handler for new goods listed by the host; it forwards the event to the message room
     * and does nothing once the activity is destroyed.
     */
    public void onEvent(LiveGoodsNumBean liveGoodsNumBean) {//主播上架商品
        if (isAcDestory()) {
            return;
        }
        if (newMessageRoomFragment != null) {
            newMessageRoomFragment.onEvent(liveGoodsNumBean);
        }
    }

    private void initView() {
        // In the non-full-screen case the video height is width times 9/16 in integer math, e.g.
        // 1080 px wide gives 9720/16 = 607 px.
        int screenWidth = ScreenUtils.getScreenWidth();
        if (isFullScreen) {
            y = 0;
            txLiveVideoRl.setPadding(0, 0, 0, 0);
        } else {
            // Uses the video view's current Y as the container's top padding, so the box sits
            // below the header area.
            y = (int) txLiveVideo.getY();
            txLiveVideoRl.setPadding(0, y, 0, 0);
            ViewGroup.LayoutParams layoutParams = txLiveVideo.getLayoutParams();
            layoutParams.height = screenWidth * 9 / 16;
            int height = layoutParams.height;
            txLiveVideo.setLayoutParams(layoutParams);

            // The cover image gets the same height so it exactly covers the video box.
            ViewGroup.LayoutParams layoutParams2 = newTxLiveCover.getLayoutParams();
            layoutParams2.height = height;
            newTxLiveCover.setLayoutParams(layoutParams2);
        }
        // Not started: the cover and reminder panel show the scheduled start text and a subscribe
        // icon.
        if (status == 0) {//未直播
            String startTime = liveRoomBean.getStartTime();
            // Takes characters 10 through 15 of startTime, so the string must hold at least 16
            // characters.
            String substring = startTime.substring(10, 16);
            String startTimeStr = liveRoomBean.getStartTimeStr();
            newTxLiveCover.setVisibility(View.VISIBLE);
            remindNewTxLiveLl.setVisibility(View.VISIBLE);
            if (remindNewTxLiveTextStart != null) {
                remindNewTxLiveTextStart.setText(startTimeStr + substring + "开始直播");
            }
            if (liveRoomBean != null) {
                // The icon reflects whether the viewer has already subscribed to the start
                // reminder ("1").
                if (TextUtils.equals("1", liveRoomBean.getAlreadyFllow())) {
                    remindNewTxLiveImg.setImageResource(R.drawable.close_remind_tx_liveing);
                } else {
                    remindNewTxLiveImg.setImageResource(R.drawable.remind_tx_liveing);
                }
            }
        } else if (status == 1) {//直播
            newTxLiveCover.setVisibility(View.GONE);
            remindNewTxLiveLl.setVisibility(View.GONE);
            isLiveing = true;
        } else if (status == 2) {//已结束
            newTxLiveCover.setVisibility(View.GONE);
            remindNewTxLiveLl.setVisibility(View.GONE);
        }
    }

    private void initPlayer() {
        // Only status 1 reaches the live branch and only status 2 builds a VOD player, so status 0
        // creates no player here.
        if (isLiveing) {
            switch (status) {
                case 1:
                    // Live streams can't seek, so the bottom control bar with play button and seek
                    // bar is hidden.
                    layout_bottom.setVisibility(View.GONE);
                    txLivePlayer = new TXLivePlayer(this);
                    if (txLivePlayer.isPlaying()) {
                    }
                    liveStartPlay();
                    break;
            }
        } else {
            switch (status) {
                case 2:
                    // Replay shows the control bar and wires the seek bar, which works in percent
                    // from 0 to 100.
                    layout_bottom.setVisibility(View.VISIBLE);
                    txVodPlayer = new TXVodPlayer(this);
                    vodStartPlay();
                    video_seek_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            if (current != null) {
                                // Converts percent to milliseconds: duration 120000 ms at progress
                                // 25 gives 120000 * 25 / 100 = 30000 ms, which also updates the
                                // time label during a drag.
                                videoProgress = (int) (videoDuration * progress / 100L);
                                current.setText(JZUtils.stringForTime(videoProgress));
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                            // Pausing and raising the flag while dragging keeps incoming progress
                            // events from overwriting the dragged position.
                            isFingerTouch = true;
                            if (txVodPlayer != null) {
                                txVodPlayer.pause();
                            }
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            if (txVodPlayer != null) {
                                txVodPlayer.resume();
                                // The seek call is given whole seconds, so 30000 ms becomes 30;
                                // the flag is cleared later by the loading-end event, not here.
                                int pos = (int) (videoProgress / 1000L);
                                txVodPlayer.seek(pos);
                            }
                        }
                    });
                    break;
            }
        }
    }

    @OnClick({R.id.new_tx_live_attention, R.id.new_tx_live_close, R.id.remind_new_tx_live_img,
            R.id.new_tx_live_share, R.id.video_control})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toggles replay playback, acting only while the control icon is visible.
            case R.id.video_control://暂停
                if (txVodPlayer != null) {
                    // When playing, this sets the pause icon and pauses; the break skips the block
                    // below so the same tap doesn't resume at once.
                    if (txVodPlayer.isPlaying()) {//正在播放
                        if (video_control != null && video_control.getVisibility() == View.VISIBLE) {
                            video_control.setImageResource(R.drawable.live_pause);
                            txVodPlayer.pause();
                            break;
                        }
                    }
                }
                // Reached only when the player was not playing or the icon was hidden; a paused
                // player is resumed and the play icon is set.
                if (txVodPlayer != null) {
                    if (!txVodPlayer.isPlaying()) {//暂停中
                        if (video_control != null && video_control.getVisibility() == View.VISIBLE) {
                            video_control.setImageResource(R.drawable.live_play);
                            txVodPlayer.resume();
                        }
                    }
                }
                break;
            case R.id.new_tx_live_attention:
                // The same request both follows and unfollows; the result is read from the
                // button's current label, so a label other than "关注" means the call removed the
                // follow.
                MobclickAgent.onEvent(context, "liveRoom_AttentionButton");
                Map<String, String> map = new HashMap<>();
                map.put("token", application.getToken());
                map.put("authorId", liveRoomBean.getMemberId() + "");
                OkHttpUtil.postAsyn(context, LXConstanUrl.FOLLOW_AUTHOR, new BeanCallback<String>() {
                    @Override
                    public void response(String json) {
                        // Label and toast updates are posted to the UI thread inside the response
                        // callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.equals("关注", newTxLiveAttention.getText())) {//取消关注成功
                                    TToast.showShort(context, "取消关注成功");
                                    if (newTxLiveAttention != null) {
                                        newTxLiveAttention.setText("关注");
                                        newTxLiveAttention.setSelected(false);
                                    }
                                    // Broadcasts the new follow state for this room with the flag
                                    // true and "0" for unfollowed or "1" for followed, so other
                                    // screens can update.
                                    EventBus.getDefault().post(new LiveStatusChangeBean(String.valueOf(liveRoomBean.getRoomId()), true, "0"));
                                } else {
                                    TToast.showShort(context, "关注成功");
                                    if (newTxLiveAttention != null) {
                                        newTxLiveAttention.setText("已关注");
                                        newTxLiveAttention.setSelected(true);
                                    }
                                    EventBus.getDefault().post(new LiveStatusChangeBean(String.valueOf(liveRoomBean.getRoomId()), true, "1"));
                                }
                            }
                        });
                    }
                }, map);
                break;
            case R.id.new_tx_live_close://关闭 退出 退房
                MobclickAgent.onEvent(context, "liveRoom_closeButton");
                // Finishing leads to onDestroy, which stops both players and releases the video
                // view.
                finish();

                break;
            case R.id.new_tx_live_share:
                if (liveRoomBean == null) {
                    return;
                }
                // Sharing needs write storage permission: when it is granted, share opens at once;
                // otherwise a notice explaining the request is shown first.
                boolean grantedPerminssions = JXPermissionUtil.isGrantedPerminssions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!grantedPerminssions) {
                    showNotional("权限请求", "获取权限为了能分享相关图片服务");
                }

                // The application flag is set after a denial without rationale; in that case only
                // the settings dialog is shown, since the system won't ask again.
                if (MyShopApplication.getInstance().getIsWritePerMission() && !grantedPerminssions) {
                    showDialogNotionalSetting();
                    return;
                }
                if (grantedPerminssions) {
                    share();
                } else {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {

                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                }

                                @Override
                                public void onNext(@NonNull Boolean aBoolean) {
                                    // The notice is closed whatever the answer; a grant clears the
                                    // flag and shares, and a permanent denial sets the flag for
                                    // the next tap.
                                    colseNotional();
                                    if (aBoolean) {
                                        MyShopApplication.getInstance().setIsWritePerMission(false);
                                        share();
                                    } else {
                                        if (!ActivityCompat.shouldShowRequestPermissionRationale(NewTXLiveTVActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            MyShopApplication.getInstance().setIsWritePerMission(true);
                                        }
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
                break;
            case R.id.remind_new_tx_live_img://提醒

                MobclickAgent.onEvent(context, "liveRoom_remindButton");
                if (liveRoomBean == null) {
                    return;
                }
                Map<String, String> map1 = new HashMap<>();
                map1.put("token", application.getToken());
                map1.put("roomId", String.valueOf(roomId));
                map1.put("memberId", String.valueOf(liveRoomBean.getMemberId()));
                // subType "2" is sent when the reminder is already on, to turn it off, and "1"
                // otherwise.
                map1.put("subType", "1".equals(liveRoomBean.getAlreadyFllow()) ? "2" : "1");
                OkHttpUtil.postAsyn(context, LXConstanUrl.LIVEROOM_SUBSCRIBE, new BeanCallback<String>() {
                    @Override
                    public void response(String json) {
                        // The local flag is flipped only after a successful response, and the icon
                        // and the broadcast event (flag false, room-reminder change) follow the
                        // new state.
                        if ("1".equals(liveRoomBean.getAlreadyFllow())) {//关闭
                            liveRoomBean.setAlreadyFllow("0");
                            TToast.showShort(context, "提醒已关闭");
                            EventBus.getDefault().post(new LiveStatusChangeBean(roomId, false, "0"));
                            remindNewTxLiveImg.setImageResource(R.drawable.remind_tx_liveing);
                        } else {
                            liveRoomBean.setAlreadyFllow("1");
                            TToast.showShort(context, "提醒已开启");
                            remindNewTxLiveImg.setImageResource(R.drawable.close_remind_tx_liveing);
                            EventBus.getDefault().post(new LiveStatusChangeBean(roomId, false, "1"));
                        }

                    }
                }, map1);
                break;
        }
    }

    /**
     * Share result callbacks that only show a toast for success, failure or cancel; the error
     * message is also logged.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
            } else {
            }
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
    };

    @Override
    public void onGranted() {
        super.onGranted();
        Log.i("share","分享权限被拒绝");
    }

    @Override
    public void onDenied() {
        super.onDenied();
        share();
    }

    /**
     * Builds the share content from the room title and description and the top-level share URL,
     * then opens the share dialog.
     */
    private void share() {
        String title = liveRoomBean.getRoomTitle();
        String body = liveRoomBean.getRoomDesc();
        if (TextUtils.isEmpty(body)) {
            body = "点击查看详情";
        }
        // Long descriptions are cut to 90 characters plus "...", e.g. 120 characters become 93;
        // shorter ones pass through unchanged.
        body = body.length() >= 90 ? body.substring(0, 90) + "..." : body;
        String url = txVideoBean.getShareUrl();
        ShareDialog shareDialog = new ShareDialog(context, title, body, url, null, umShareListener, "", false, "", false);
        shareDialog.show();
        shareDialog.setShowTopLayout(false);
        shareDialog.setTXShare();
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {

    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    /**
     * Playback events from the VOD player, delivered because vodStartPlay registers this activity
     * as its listener.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // Duration is taken once, from the first progress event, converting seconds to
            // milliseconds, e.g. 120 s gives 120000 ms.
            if (videoDuration == 0) {
                videoDuration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION) * 1000;
                if (total != null) {
                    total.setText(JZUtils.stringForTime(videoDuration));
                }

            }
            // While the user drags, player progress is ignored so the thumb stays under the
            // finger.
            if (isFingerTouch) {
                return;
            }
            videoProgress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS) * 1000;
            if (current != null) {
                current.setText(JZUtils.stringForTime(videoProgress));
            }
            if (video_seek_progress != null) {
                // Position as a percent of duration, e.g. 30000 of 120000 gives 25; a zero
                // duration is replaced by 1 to avoid dividing by zero.
                video_seek_progress.setProgress(videoProgress * 100 / (videoDuration == 0 ? 1 : videoDuration));
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
            if (loading != null) {
                loading.setVisibility(View.VISIBLE);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_VOD_LOADING_END) {
            if (loading != null) {
                loading.setVisibility(View.GONE);
            }
            isFingerTouch = false;
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            if (player != null && mTXConfig != null && txLiveVideo != null) {
                vodStartPlay();
            }
            if (video_seek_progress != null) {
                video_seek_progress.setProgress(0);
            }
        }
    }

    /**
     * Needs txLivePlayer to be created and pullUrl to be set; it binds the player to the shared
     * video view and plays the stream as FLV, filling the screen in portrait.
     */
    private void liveStartPlay() {
        txLivePlayer.setPlayerView(txLiveVideo);
        txLivePlayer.startPlay(pullUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        txLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        txLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
    }

    private void vodStartPlay() {
        // Without a video URL nothing plays and the control icon keeps its current image.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // Cache folder under external storage root, holding at most 3 cached items.
        String STORAGE_CACHE_PATH = Environment.getExternalStorageDirectory().getPath() + "/xzbcache";//缓存路径

        mTXConfig.setCacheFolderPath(STORAGE_CACHE_PATH);//缓存地址
        mTXConfig.setMaxCacheItems(3);//最多3个

        txVodPlayer.setPlayerView(txLiveVideo);//渲染View
        txVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);//普通播放模式
        txVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);//铺满全屏
        // Registering this activity here is what routes progress, loading and end events to
        // onPlayEvent.
        txVodPlayer.setVodListener(this);//播放监听
        txVodPlayer.setConfig(mTXConfig);
        txVodPlayer.setAutoPlay(true);

        // A nonzero return from startPlay stops the player, clearing its frame, and closes the
        // screen; zero sets the play icon.
        int result = txVodPlayer.startPlay(videoUrl);
        if (result != 0) {
            Intent rstData = new Intent();
            if (-1 == result) {//非腾讯云链接，若要放开限制请联系腾讯云商务团队
                rstData.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队");
            } else {
                rstData.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队");
            }
            vodstopPlay(true);
            finish();
        } else {
            video_control.setImageResource(R.drawable.live_play);
        }
    }

    /**
     * Detaches the listener before stopping so no further events reach onPlayEvent, then clears
     * the playing flag.
     */
    private void vodstopPlay(boolean clearLastFrame) {
        if (txVodPlayer != null) {
            txVodPlayer.setVodListener(null);
            txVodPlayer.stopPlay(clearLastFrame);
            mPlaying = false;
        }

    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {

    }


    /**
     * Acts on the code returned by the network check: 1000 pauses and asks whether to continue,
     * 1001 starts playback, 1002 shows an error and closes; any other code does nothing.
     */
    private void initWIFI() {
        switch (CommonHelper.getNetWorkStatus(this)) {
            case 1000:
                if (status == 1) {
                    // Pauses the player that initPlayer created for this status; a status-0 room
                    // has no player and neither branch runs.
                    txLivePlayer.pause();
                } else if (status == 2) {
                    txVodPlayer.pause();
                }
                // The dialog is built once and reused; continue restarts playback for the current
                // status and the other choice closes the screen.
                if (mContinueWatchDialog == null) {
                    mContinueWatchDialog = new ContinueWatchDialog(this);
                    mContinueWatchDialog.setTextCancel();
                    mContinueWatchDialog.setOnCheckContinueClickListener(new ContinueWatchDialog.OnCheckContinueClickListener() {
                        @Override
                        public void clickContinue() {

                            if (status == 1) {
                                liveStartPlay();
                            } else if (status == 2) {
                                vodStartPlay();
                            }
                        }

                        @Override
                        public void clickPause() {
                            finish();
                        }
                    });
                }
                mContinueWatchDialog.show();
                break;
            case 1001:
                if (status == 1) {
                    liveStartPlay();
                } else if (status == 2) {
                    vodStartPlay();
                }
                break;
            case 1002:
                TToast.showShort(this, "网络异常，请稍后重试");
                finish();
                break;
        }
    }

    /**
     * Page-change callbacks are registered in initData but take no action on scroll or selection.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Stores a callback that receives a y value and a height.
     */
    public void setEditHeight(GetEditTextHeight getEditTextHeight) {
        this.getEditTextHeight = getEditTextHeight;
    }

    /**
     * Callback type with a single getHeight(y, height) method, kept in the getEditTextHeight
     * field.
     */
    public abstract static class GetEditTextHeight {
        abstract void getHeight(int y, int height);
    }

    GetEditTextHeight getEditTextHeight;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
