/*
 * Plays one live room's stream or its recorded replay, with a two-page goods and chat panel
 * beneath the player. onCreate reads the room id, shows a loading view and posts a request for the
 * room data. Only a response that carries a live room object runs init. init builds the tabs,
 * sizes the player, sets the controls from the server status, creates one player and checks the
 * network type. Status 1 drives TXLivePlayer with the pull URL, status 2 drives TXVodPlayer with
 * the video URL, and status 0 adds a start-time reminder over the cover. The chat fragment reports
 * host presence back through callbacks, and the send button logs into IM when needed and sends the
 * typed text to the room.
 */
package net.selrozo.b2b2c.newcnr.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.TIMManager;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ypy.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.Bind;
import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.ui.good.material.dialog.ContinueWatchDialog;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.url.WJConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.newcnr.IMLVBLiveRoomListener;
import net.selrozo.b2b2c.newcnr.adapter.TXLiveListAdapter;
import net.selrozo.b2b2c.newcnr.bean.LiveStatusChangeBean;
import net.selrozo.b2b2c.newcnr.bean.LoginInfo;
import net.selrozo.b2b2c.newcnr.bean.TCChatEntity;
import net.selrozo.b2b2c.newcnr.bean.TCSimpleUserInfo;
import net.selrozo.b2b2c.newcnr.bean.TXVideoBean;
import net.selrozo.b2b2c.newcnr.util.MLVBLiveRoom;

import okhttp3.Call;

/**
 * Serves as its own live listener, VOD listener and click handler. Only the VOD callbacks have
 * bodies, and onClick dispatches on the id of the controls registered in initView.
 */
public class TXLiveTVActivity extends BaseActivity implements ITXLivePlayListener, ITXVodPlayListener, View.OnClickListener {


    /**
     * 直播
     */
    @Bind(R.id.tx_live_video)
    TXCloudVideoView txLiveVideo;
    @Bind(R.id.tab_loading)
    LinearLayout remindTxLiveLl;
    @Bind(R.id.tab_showPause)
    TextView txLiveShowerPause;
    @Bind(R.id.remind_tx_live_textStart)
    TextView remindTxLiveTextStart;
    @Bind(R.id.header_menu_more)
    RelativeLayout rlMore;
    @Bind(R.id.tab_row)
    TabLayout txLiveTab;
    @Bind(R.id.tx_live_back_rl)
    RelativeLayout txLiveBackRl;
    @Bind(R.id.video_text)
    TextView txLiveText;
    @Bind(R.id.tx_live_share_bt)
    ImageView txLiveShareBt;
    /**
     * 视频
     */
    @Bind(R.id.video_title)
    TextView txLivePlayerTitle;
    @Bind(R.id.video_num_Ll)
    LinearLayout txLivePeopleCountLl;
    @Bind(R.id.video_num)
    TextView txLivePeopleCount;

    /**
     * 进度条
     */
    @Bind(R.id.tab_vodPlayImgLl)
    LinearLayout txLiveVodPlayImgLl;


    @Bind(R.id.msg_create_intiviate_layout)
    LinearLayout rlInputdlgView;
    /**
     * 发送消息
     */
    @Bind(R.id.etInputMessage)
    EditText etInputMessage;
    @Bind(R.id.confirm_area)
    LinearLayout confirmArea;
    TextView confrimBtn;

    @Bind(R.id.viewPage)
    ViewPager txViewPager;

    @Bind(R.id.tab_player_rl)
    RelativeLayout txLivePlayerRl;

    private MLVBLiveRoom liveRoom;


    /**
     * 直播属性
     */
    private TXLivePlayer txLivePlayer;
    private TXVodPlayer txVodPlayer;

    private TXLiveListAdapter txLiveListAdapter;
    private List<Fragment> fragmentList;// 存放多个页卡
    private List<String> titleList;// 存放多个页卡标题

    private GoodsFragment goodsFragment;
    private MessageRoomFragment messageRoomFragment;


    private TXVideoBean txVideoBean;
    private TXVideoBean.LiveRoomBean liveRoomBean;
    private String pullUrl, videoUrl, title;
    /**
     * Chooses which player initPlayer creates. initView overwrites it from status before
     * initPlayer runs: status 1 sets true, status 2 sets false, and status 0 leaves the default
     * true.
     */
    private boolean isLiveing = true;//判断直播或者回放状态
    /**
     * Server room status, following the branch comments in initView: 0 is waiting to start, 1 is
     * live and 2 is replay. initRoomData replaces the default 2 before init or any registered
     * click handler reads it.
     */
    private int status = 2;
    /**
     * Created on first use in initWIFI and then reused, so its listener is attached only once.
     */
    private ContinueWatchDialog mContinueWatchDialog;


    @Bind(R.id.tx_live_vod_play_img_rl)
    RelativeLayout txLiveVodPlayImgRl;

    @Bind(R.id.remind_tx_live_img)
    ImageView remindTxLiveImg;
    @Bind(R.id.video_cover)
    ImageView txLiveVideoImg;
    @Bind(R.id.video_bg)
    View txLiveVideoBg;


    /**
     * 录播
     */
    @Bind(R.id.mSbProgress)
    SeekBar mSbProgress;
    @Bind(R.id.mTvProgress)
    TextView mTvProgress;
    @Bind(R.id.mIvPlay)
    ImageView mIvPlay;
    @Bind(R.id.video_vod)
    RelativeLayout txLiveVodRl;
    @Bind(R.id.tab_vodPlayImg)
    ImageView txLiveVodPlayImg;
    @Bind(R.id.header_menu_right)
    TextView rightTv;
    @Bind(R.id.header_menu_left_Ll)
    LinearLayout rightTvLayout;
    @Bind(R.id.header_menu_flipper)
    TextView tvCommonTitle;
    @Bind(R.id.header_menu_img)
    ImageView baseIvShare;
    @Bind(R.id.lazyScrollView)
    ScrollView txEmptyViewScroll;
    @Bind(R.id.sv_empty_img)
    ImageView ivSearch;
    @Bind(R.id.imgNet)
    ImageView btnBack;
    @Bind(R.id.imgbtnClear)
    TextView btnClear;
    @Bind(R.id.base_line)
    TextView baseLine;
    @Bind(R.id.rl_header)
    RelativeLayout rlHeader;
    @Bind(R.id.tab_likeLayout)
    View vhintMenu;
    /**
     * One config object is reused on every vodStartPlay call, and its cache settings are written
     * again each time before setConfig.
     */
    private TXVodPlayConfig mTXConfig = new TXVodPlayConfig();
    /**
     * True between a successful startPlay and vodstopPlay. While it is false, the play controls
     * restart through vodStartPlay instead of toggling pause.
     */
    private boolean mPlaying;//是否正在播放
    /**
     * Records whether the user has paused the replay. The play toggle flips it, and the
     * end-of-playback event resets it to false.
     */
    private boolean mVideoPause;
    /**
     * Set while the seek bar thumb is held, so that progress events do not move the thumb under
     * the finger.
     */
    private boolean mStartSeek;
    /**
     * Time of the last seek release or of the last accepted progress update. onPlayEvent uses it
     * for its 500 ms filter.
     */
    private long mTrackingTouchTS;

    private int id = 1258234113;
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();

    /**
     * Filled from the intent extra. It is sent with the room data request and the subscribe
     * request, and passed to the chat fragment.
     */
    private String roomId = "";
    /**
     * Receiver for the input bar position computed in the newMsg callback. It stays null until
     * setEditHeight is called.
     */
    GetEditTextHeight getEditTextHeight;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_tx_live_tv);
    }

    //初始化数据
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The room id must be read before initRoomData posts it. The shared live room instance is
        // used later for IM login and for sending chat text.
        roomId = getIntent().getStringExtra("roomId");
        liveRoom = MLVBLiveRoom.sharedInstance(this);
        // The loading view stays visible until a non-null room response arrives.
        showEmpty();
        initRoomData();

        mSbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (mTvProgress != null) {
                    // Formats seconds as elapsed/total hh:mm:ss. For i = 3725 this gives 01:02:05,
                    // since 3725/3600 = 1, 125/60 = 2 and 125%60 = 5.
                    mTvProgress.setText(String.format(Locale.CHINA, "%02d:%02d:%02d/%02d:%02d:%02d", i / 3600, (i % 3600) / 60, (i % 3600) % 60, seekBar.getMax() / 3600, (seekBar.getMax() % 3600) / 60, (seekBar.getMax() % 3600) % 60));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mStartSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seek and resume run only when the finger lifts. txVodPlayer exists only when
                // initPlayer took the replay branch.
                txVodPlayer.seek(seekBar.getProgress());
                txVodPlayer.resume();
                // Stamping the release time makes onPlayEvent drop progress events for the next
                // 500 ms, so a position reported just before the seek does not snap the thumb
                // back.
                mTrackingTouchTS = System.currentTimeMillis();
                mStartSeek = false;
                if (mIvPlay != null) {
                    mIvPlay.setVisibility(View.GONE);
                    if (txLiveVodPlayImg != null) {
                        txLiveVodPlayImg.setImageResource(R.drawable.tx_progress_pause);
                    }
                }
            }
        });

        etInputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The selected state of the send area shows whether the field holds any text.
                // Whitespace-only text still counts here.
                if (etInputMessage.getText().length() > 0) {
                    confirmArea.setSelected(true);
                } else {
                    confirmArea.setSelected(false);
                }
            }
        });

    }

    private void showEmpty() {
        //loading
        if (txEmptyViewScroll != null) {
            txEmptyViewScroll.setVisibility(View.VISIBLE);
        }
    }

    private void closeEmpty() {
        //loading
        if (txEmptyViewScroll != null) {
            txEmptyViewScroll.setVisibility(View.GONE);
        }
    }

    private void initRoomData() {
        // Posts the session token and room id. The callback runs the rest of setup, so nothing
        // that depends on room data runs before it returns.
        Map<String, String> map = new HashMap();
        Log.e("MemberID", "getMemberID: " + application.getMemberID());
        map.put("token", application.getToken());
        map.put("roomId", roomId);
        OkHttpUtil.postAsyn(this.context, WJConstantUrl.LIVEING_ROOM_DATA, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // A null body leaves the loading view up and init is never called. A response
                // without a live room hides the loading view but also skips init.
                if (data != null) {
                    closeEmpty();
                    TXLiveTVActivity.this.txVideoBean = (TXVideoBean) JsonUtil.toBean(data, new TypeToken<TXVideoBean>() {
                    }.getType());
                    if (txVideoBean.getLiveRoom() != null) {
                        liveRoomBean = txVideoBean.getLiveRoom();
                        // Titles longer than 15 characters are cut to 15 and shown with an
                        // ellipsis, so a 20-character title shows its first 15 characters plus
                        // three dots. The title field keeps the cut text without the dots.
                        if (liveRoomBean.getRoomTitle().length() > 15) {
                            title = liveRoomBean.getRoomTitle().substring(0, 15);
                            txLivePlayerTitle.setText(title + "...");

                        } else {
                            title = liveRoomBean.getRoomTitle();
                            txLivePlayerTitle.setText(title);
                        }

                        pullUrl = liveRoomBean.getPullUrl();
                        videoUrl = liveRoomBean.getVideoUrl();
                        status = liveRoomBean.getStatus();
                        txLivePeopleCount.setText(liveRoomBean.getWatchNum());
                        Glide.with(context).load(liveRoomBean.getLiveImageUrl()).into(txLiveVideoImg);
                        //初始化页面和播放器
                        init();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int code) {
                super.onError(call, e, code);
                // Both failure paths show the reminder area with a load-failure text and leave the
                // loading view as it was.
                dissMissLoadingDialog();
                if (remindTxLiveLl != null) {
                    remindTxLiveLl.setVisibility(View.VISIBLE);
                }
                remindTxLiveTextStart.setText("加载失败，请稍后再试");
            }

            @Override
            public void fail(String msg) {
                super.fail(msg);
                dissMissLoadingDialog();
                if (remindTxLiveLl != null) {
                    remindTxLiveLl.setVisibility(View.VISIBLE);
                }
                remindTxLiveTextStart.setText("加载失败，请稍后再试");
            }
        }, map);
    }


    /**
     * Order matters. initData needs txVideoBean for the goods tab, initView sets isLiveing from
     * status, initPlayer reads isLiveing to pick a player, and initWIFI then pauses or starts the
     * player just created.
     */
    private void init() {
        initData();
        initView();
        initPlayer();
        initWIFI();
    }

    private void initWIFI() {
        // Codes follow the case comments: 1000 asks before continuing, 1001 plays at once and 1002
        // is a network error. Any other code leaves the player as initPlayer started it.
        switch (CommonHelper.getNetWorkStatus(this)) {
            case 1000://暂停播放，询问是否继续观看
                // initPlayer has already started playback, so this pauses it until the user
                // chooses. With status 0 nothing is paused.
                if (status == 1) {
                    txLivePlayer.pause();
                } else if (status == 2) {
                    txVodPlayer.pause();
                }
                if (mContinueWatchDialog == null) {
                    mContinueWatchDialog = new ContinueWatchDialog(this);
                    mContinueWatchDialog.setTextCancel();
                    mContinueWatchDialog.setOnCheckContinueClickListener(new ContinueWatchDialog.OnCheckContinueClickListener() {
                        @Override
                        public void clickPause() {
                            // Declining closes the page instead of staying paused.
                            finish();
                        }

                        @Override
                        public void clickContinue() {
                            if (status == 1) {//开始播放
                                liveStartPlay();
                            } else if (status == 2) {
                                vodStartPlay();
                            }
                        }
                    });
                }
                mContinueWatchDialog.show();
                break;
            case 1001://直接播放
                // initPlayer already started playback, so this calls the start method again on the
                // same player.
                if (status == 1) {//开始直播
                    liveStartPlay();
                } else if (status == 2) {
                    vodStartPlay();
                }
                break;
            case 1002://网络异常
                TToast.showShort(this, "网络异常，请稍后重试");
                // finish leads to onDestroy, which stops whichever player was created.
                finish();
                break;
            default:
                break;
        }
    }


    private void initPlayer() {
        // Only one player is created per screen: the live player for statuses 0 and 1, and the VOD
        // player for status 2. The other field stays null, which the null checks in onDestroy rely
        // on.
        if (isLiveing) {
            txLivePlayer = new TXLivePlayer(this);
            if (txLivePlayer.isPlaying()) {
                if (remindTxLiveLl != null) {
                    remindTxLiveLl.setVisibility(View.GONE);
                }
                if (txLiveVideoImg != null) {
                    txLiveVideoImg.setVisibility(View.GONE);
                }
            }
            liveStartPlay();

        } else {
            txVodPlayer = new TXVodPlayer(this);
            vodStartPlay();
        }
    }

    private void liveStartPlay() {
        // Binds the shared video view before starting. This is also called to restart when the
        // host returns and when the user continues from the network dialog.
        txLivePlayer.setPlayerView(txLiveVideo);
        txLivePlayer.startPlay(pullUrl, 1);
        txLivePlayer.setRenderMode(0);
        txLivePlayer.setRenderRotation(0);
    }

    private void initData() {
        // The goods tab receives the whole room response, and the chat tab receives only the room
        // id.
        goodsFragment = new GoodsFragment(txVideoBean);
        messageRoomFragment = new MessageRoomFragment(roomId);


        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        fragmentList.add(goodsFragment);
        fragmentList.add(messageRoomFragment);
        titleList.add("购买商品");
        titleList.add("聊天室");
        txLiveListAdapter = new TXLiveListAdapter(getSupportFragmentManager(), this, fragmentList, titleList);
        txViewPager.setAdapter(txLiveListAdapter);
        txLiveTab.setupWithViewPager(txViewPager);// 绑定ViewPager
        //初始化TabView
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = txLiveTab.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_teacher_code);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_title);
            textView.setText(titleList.get(i).toString());
        }

        txViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 is the chat room, added second. Only this page shows the message input
                // bar, and its current height is passed so the fragment can leave room for it.
                if (position == 1) {
                    if (rlInputdlgView != null) {
                        rlInputdlgView.setVisibility(View.VISIBLE);
                    }
                    messageRoomFragment.setHeight(rlInputdlgView.getHeight());
                } else {
                    if (rlInputdlgView != null) {
                        rlInputdlgView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        messageRoomFragment.setListenerIM(new MessageRoomFragment.ListenerIM() {
            @Override
            void userEnterIM() {
                // The shown count is the server count plus a random 0 to 98 each time a user
                // enters, so with watchNum "100" the label shows 100 to 198. A non-numeric
                // watchNum throws NumberFormatException here.
                int num = Integer.parseInt(liveRoomBean.getWatchNum()) + (int) (Math.random() * 99);
                txLivePeopleCount.setText(num + "");
            }

            @Override
            void liveingClose() {
                if (txLiveShowerPause != null) {
                    txLiveShowerPause.setVisibility(View.VISIBLE);
                }
                if (txLiveVideoImg != null) {
                    txLiveVideoImg.setVisibility(View.VISIBLE);
                }
                // When the host leaves, this shows the notice and the cover and stops the live
                // stream, clearing the last frame.
                txLiveShowerPause.setText("主播已离开");
                if (txLivePlayer != null) {
                    txLivePlayer.stopPlay(true);
                }
            }

            @Override
            void liveingComeIn() {
                if (txLiveShowerPause != null) {
                    txLiveShowerPause.setVisibility(View.GONE);
                }
                // Restarts only when a live player exists. On a replay screen, host arrival just
                // hides the notice.
                if (txLivePlayer != null) {
                    liveStartPlay();
                    if (remindTxLiveLl != null) {
                        remindTxLiveLl.setVisibility(View.GONE);
                    }
                    if (txLiveVideoImg != null) {
                        txLiveVideoImg.setVisibility(View.GONE);
                    }
                }


            }

            @Override
            void userExitIM() {
            }
        });
        messageRoomFragment.setHasNewMsg(new MessageRoomFragment.HasNewMsg() {
            @Override
            void newMsg() {
                try {
                    // The bottom edge of the input bar in screen pixels is its top y plus its
                    // measured height. With a top of 1700 and a height of 120, the callback gets
                    // 1820 along with the screen height.
                    int[] location1 = new int[2];
                    rlInputdlgView.getLocationOnScreen(location1);
                    int editText1 = location1[1] + rlInputdlgView.getMeasuredHeight();
                    int screenHeight = ScreenUtils.getScreenHeight();
                    // If no receiver was set through setEditHeight, this call fails on null and
                    // the catch below swallows the exception, as it does for any layout error.
                    getEditTextHeight.getHeight(editText1, screenHeight);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Registers the receiver that newMsg uses. A later call replaces the earlier receiver.
     */
    public void setEditHeight(GetEditTextHeight editHeight) {
        this.getEditTextHeight = editHeight;
    }

    /**
     * Callback type for the input bar bottom and the screen height. Its method is package-private,
     * so implementations must live in this package.
     */
    public static abstract class GetEditTextHeight {
        abstract void getHeight(int editTextHeight, int screenHeight);

    }

    private void initView() {
        int screenWidth = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = txLivePlayerRl.getLayoutParams();
        // Keeps the player area at 16:9 of the screen width, using integer division. A width of
        // 1080 gives 1080*9/16 = 607.
        layoutParams.height = screenWidth * 9 / 16;
        txLivePlayerRl.setLayoutParams(layoutParams);
        if (status == 0) {//准备开播
            // Takes characters 10 to 15 of the start time. For a value shaped yyyy-MM-dd HH:mm:ss,
            // that is a space followed by HH:mm, which is appended after the server's start-time
            // string.
            String time = liveRoomBean.getStartTime().substring(10, 16);
            String startTimeStr = liveRoomBean.getStartTimeStr();
            if (remindTxLiveLl != null) {
                remindTxLiveLl.setVisibility(View.VISIBLE);
            }
            if (txLiveVideoImg != null) {
                txLiveVideoImg.setVisibility(View.VISIBLE);
            }
            if (txLiveVideoBg != null) {
                txLiveVideoBg.setVisibility(View.VISIBLE);
            }
            if (txLiveVodPlayImgLl != null) {
                txLiveVodPlayImgLl.setVisibility(View.GONE);
            }

            remindTxLiveTextStart.setText(startTimeStr + time + "开始直播");
            // The reminder toggle is clickable only in the pre-start state.
            remindTxLiveImg.setOnClickListener(this);
            if (liveRoomBean != null) {
                // An alreadyFllow value of "1" means a reminder is already on, so the icon offers
                // to close it.
                if (TextUtils.equals("1", liveRoomBean.getAlreadyFllow())) {
                    //已开启提醒
                    remindTxLiveImg.setImageResource(R.drawable.close_remind_tx_liveing);
                } else {
                    //未开启提醒
                    remindTxLiveImg.setImageResource(R.drawable.remind_tx_liveing);
                }
            }
        } else if (status == 1) {//直播中
            isLiveing = true;
            txLiveText.setText("直播");
            if (txLivePeopleCountLl != null) {
                txLivePeopleCountLl.setVisibility(View.VISIBLE);
            }
            if (txLiveVodPlayImgLl != null) {
                txLiveVodPlayImgLl.setVisibility(View.GONE);
            }
        } else if (status == 2) {
            //回放
            isLiveing = false;
            txLiveText.setText("回放");
            // Replay controls are wired only for status 2, because their handlers call
            // txVodPlayer.
            mIvPlay.setOnClickListener(this);
            txLiveVodPlayImg.setOnClickListener(this);
            txLiveVodPlayImgRl.setOnClickListener(this);
        }

        //监听
        txLiveVideo.setOnClickListener(this);
        // These handlers are registered in every state. The video tap acts only for status 2.
        txLiveBackRl.setOnClickListener(this);
        txLiveShareBt.setOnClickListener(this);


        confirmArea.setOnClickListener(this);
    }


    private void vodStartPlay() {

        // With no video URL, this shows an error over the player and returns before any config is
        // applied, leaving mPlaying unchanged.
        if (TextUtils.isEmpty(videoUrl)) {
            if (txLiveShowerPause != null) {
                txLiveShowerPause.setVisibility(View.VISIBLE);
            }
            txLiveShowerPause.setText("视频出错，请稍后再试");
            return;
        }

        // Caches replay data in a folder on external storage, keeping up to 3 items.
        mTXConfig.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/xzbcache");
        mTXConfig.setMaxCacheItems(3);
        txVodPlayer.setPlayerView(txLiveVideo);
        txVodPlayer.setRenderRotation(0);// 竖屏显示视频画面
        txVodPlayer.setRenderMode(0);
        // The listener is set again here because vodstopPlay clears it. Without this, a restart
        // after playback ended would get no progress events.
        txVodPlayer.setVodListener(this);
        txVodPlayer.setConfig(mTXConfig);
        txVodPlayer.setAutoPlay(true);

        // A result of 0 counts as success. Any other value shows the message, stops the player and
        // closes the screen.
        int result = txVodPlayer.startPlay(videoUrl);

        if (result != 0) {
            Intent rstData = new Intent();
            if (-1 == result) {
                rstData.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队");
            } else {
                rstData.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队");
            }
            TToast.showShort(this, rstData.getStringExtra("activity_result"));
            vodstopPlay(true);
            finish();
        } else {
            // Marks playback as started, so the play controls toggle pause instead of restarting.
            mPlaying = true;
            if (txLiveVodPlayImg != null) {
                txLiveVodPlayImg.setImageResource(R.drawable.tx_progress_pause);
            }

            if (mIvPlay != null) {
                mIvPlay.setVisibility(View.GONE);
            }
        }
    }

    private void vodstopPlay(boolean clearLast) {
        if (txVodPlayer != null) {
            // Detaching the listener first means no more progress or end events arrive for this
            // session.
            txVodPlayer.setVodListener(null);
            txVodPlayer.stopPlay(clearLast);
            mPlaying = false;
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {

    }

    @Override//播放事件，录播回调
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Event 2005 is the progress event, per the comment. Its values are treated as whole
        // seconds by the hh:mm:ss formatting below.
        if (event == 2005) {//播放进度
            if (mStartSeek) {
                return;
            }
            int progress = param.getInt("EVT_PLAY_PROGRESS");
            int duration = param.getInt("EVT_PLAY_DURATION");

            long curTS = System.currentTimeMillis();
            // 避免滑动进度条松开的瞬间可能出现滑动条瞬间跳到上一个位置
            if (Math.abs(curTS - mTrackingTouchTS) < 500) {
                // This also drops updates within 500 ms of the previous accepted one, because the
                // stamp below moves forward on every update that is kept.
                return;
            }
            mTrackingTouchTS = curTS;

            if (mSbProgress != null) {
                mSbProgress.setProgress(progress);
            }
            if (mTvProgress != null) {
                mTvProgress.setText(String.format(Locale.CHINA, "%02d:%02d:%02d/%02d:%02d:%02d", progress / 3600, (progress % 3600) / 60, progress % 60, duration / 3600, (duration % 3600) / 60, duration % 60));
            }

            if (mSbProgress != null) {
                // The max is set after the progress, so the bar's range follows the latest
                // duration from each accepted update.
                mSbProgress.setMax(duration);
            }

        } else if (event != -2301 && event == 2006) {//播放结束
            // On end of playback (event 2006), this stops without clearing the last frame, resets
            // the bar and text, and shows the play icon. mPlaying is now false, so the next play
            // tap restarts through vodStartPlay.
            vodstopPlay(false);
            mVideoPause = false;
            if (mTvProgress != null) {
                mTvProgress.setText(String.format(Locale.CHINA, "%s", "00:00:00/00:00:00"));
            }

            if (mSbProgress != null) {
                mSbProgress.setProgress(0);
            }

            if (mIvPlay != null) {
                mIvPlay.setVisibility(View.VISIBLE);
                mIvPlay.setBackgroundResource(R.drawable.tx_play);
            }
        }
    }

    @Override //播放网络状态
    public void onNetStatus(Bundle status) {

    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle status) {
        // The video size from the status bundle chooses the rotation. A 1280x720 frame, wider than
        // it is tall, is turned 270 degrees, and anything else renders at 0.
        int vWidth = status.getInt("VIDEO_WIDTH");
        int vHeight = status.getInt("VIDEO_HEIGHT");

        if (vWidth > vHeight) {
            txVodPlayer.setRenderRotation(270);
        } else {
            txVodPlayer.setRenderRotation(0);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops whichever player was created, clearing the last frame, and releases the video
        // view.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.remind_tx_live_img:
                // The reminder toggle is ignored until the room data has loaded.
                if (liveRoomBean == null) {
                    return;
                }
                Map<String, String> map = new HashMap();
                map.put("token", application.getToken());
                map.put("roomId", String.valueOf(roomId));
                map.put("memberId", String.valueOf(liveRoomBean.getMemberId()));
                // subType 2 is sent when a reminder is already on and 1 otherwise, matching the
                // toggle applied in the response.
                map.put("subType", "1".equals(liveRoomBean.getAlreadyFllow()) ? "2" : "1");
                OkHttpUtil.postAsyn(this.context, LXConstanUrl.LIVEROOM_SUBSCRIBE, new BeanCallback<String>() {
                    @Override
                    public void response(String data) {
                        // Only the response callback is handled. The local flag flips, and an
                        // event with the new flag is posted on EventBus so other subscribers can
                        // refresh.
                        if ("1".equals(liveRoomBean.getAlreadyFllow())) {
                            liveRoomBean.setAlreadyFllow("0");
                            TToast.showShort(context, "提醒已关闭");
                            EventBus.getDefault().post(new LiveStatusChangeBean(roomId, false, "0"));
                            remindTxLiveImg.setImageResource(R.drawable.remind_tx_liveing);
                        } else {
                            liveRoomBean.setAlreadyFllow("1");
                            TToast.showShort(context, "提醒已开启");
                            remindTxLiveImg.setImageResource(R.drawable.close_remind_tx_liveing);
                            EventBus.getDefault().post(new LiveStatusChangeBean(roomId, false, "1"));
                        }
                    }
                }, map);
                break;
            case R.id.tx_live_share_bt://分享
                if (liveRoomBean == null) {
                    return;
                }
                share();
                break;
            case R.id.tx_live_back_rl:
                finish();
                break;
            case R.id.tx_live_video://暂停
                // Tapping the video pauses only in replay. Whenever mIvPlay is bound, the final
                // icon is the play icon, because the second set overrides the first.
                if (status == 2) {
                    mVideoPause = true;
                    txVodPlayer.pause();
                    if (txLiveVodPlayImg != null) {
                        txLiveVodPlayImg.setImageResource(R.drawable.tx_progress_pause);
                    }
                    if (mIvPlay != null) {
                        mIvPlay.setVisibility(View.VISIBLE);
                        if (txLiveVodPlayImg != null) {
                            txLiveVodPlayImg.setImageResource(R.drawable.tx_progress_play);
                        }
                    }
                }
                break;
            case R.id.tx_live_play_btn://播放暂停
            case R.id.mIvPlay:
            case R.id.tab_vodPlayImg:
            case R.id.tx_live_vod_play_img_rl:
                // When mPlaying is true, this toggles between pause and resume and flips
                // mVideoPause. When it is false, playback never started or has ended, so it starts
                // again.
                if (mPlaying) {
                    if (mVideoPause) {
                        txVodPlayer.resume();
                        if (mIvPlay != null) {
                            mIvPlay.setVisibility(View.GONE);
                            if (txLiveVodPlayImg != null) {
                                txLiveVodPlayImg.setImageResource(R.drawable.tx_progress_pause);
                            }
                        }
                    } else {
                        txVodPlayer.pause();
                        if (mIvPlay != null) {
                            mIvPlay.setVisibility(View.VISIBLE);
                            mIvPlay.setBackgroundResource(R.drawable.tx_play);
                        }
                        if (txLiveVodPlayImg != null) {
                            txLiveVodPlayImg.setImageResource(R.drawable.tx_progress_play);
                        }
                    }
                    mVideoPause = !mVideoPause;
                } else {
                    if (mIvPlay != null) {
                        mIvPlay.setVisibility(View.GONE);
                        if (txLiveVodPlayImg != null) {
                            txLiveVodPlayImg.setImageResource(R.drawable.tx_progress_pause);
                        }
                    }
                    vodStartPlay();
                }
                break;
            case R.id.confirm_area: //发送聊天消息
                // Logs into IM only when no user is logged in. Login is asynchronous, so the send
                // below goes ahead without waiting for it.
                if (TIMManager.getInstance().getLoginUser() == null){
                    LoginInfo loginInfo = new LoginInfo();
                    try {
                        // A non-numeric app id is logged and replaced with 0 instead of stopping
                        // the login.
                        loginInfo.sdkAppID = Long.parseLong(application.getSdkAppID());
                    } catch (Exception e) {
                        Log.e("lalaw-LoginIM", "onError: " + e.getMessage());
                        loginInfo.sdkAppID = 0;
                    }
                    loginInfo.userID = application.getMemberID();
                    loginInfo.userSig = application.getUserSig();
                    loginInfo.userName = application.getUserName();
                    loginInfo.userAvatar = application.getAvatar();
                    loginInfo.userIdentity = "1";
                    liveRoom.login(loginInfo, new IMLVBLiveRoomListener.LoginCallback() {
                        @Override
                        public void onError(int errorCode, String errorInfo) {
                            Log.e("lalaw-LoginIM", "onError: " + "errorCode = " + errorCode + " info = " + errorInfo);
                        }

                        @Override
                        public void onSuccess() {
                            Log.e("lalaw-LoginIM", "onSuccess: ");
                        }
                    });
                }
                if (etInputMessage.getText().length() > 0) {
                    String string = etInputMessage.getText().toString().trim();
                    if (!TextUtils.isEmpty(string)) {
                        if (string.length() == 0) {
                            return;
                        }
                        try {
                            // The limit is 160 UTF-8 bytes, not characters. 54 Chinese characters
                            // take 162 bytes and are rejected, and the input is left as typed.
                            if (string.getBytes("utf8").length > 160) {
                                Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            return;
                        }
                        TCSimpleUserInfo selfInfo = new TCSimpleUserInfo(application.getMemberID(), application.getUserName(), application.getAvatar(), "0");
                        // The message is added to the local chat list before sending, and the send
                        // result is only logged, so a failed send still shows locally.
                        messageRoomFragment.handleTextMsg(selfInfo, string);
                        liveRoom.sendRoomTextMsg(string, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
                            @Override
                            public void onError(int errorCode, String errorInfo) {
                                Log.d("sendRoomTextMsg", "sendRoomTextMsg error:");
                            }

                            @Override
                            public void onSuccess() {
                                Log.d("sendRoomTextMsg", "sendRoomTextMsg success:");
                            }
                        });
                    }
                    // Reached after a send or after whitespace-only input. The early returns above
                    // skip both clearing the field and hiding the keyboard.
                    etInputMessage.setText(null);
                }
                hideKeyBoard();
                break;
        }

    }

    /**
     * Each share outcome shows a toast from string resources, and errors also log the throwable's
     * message.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {

            } else {

            }
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14) + "");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15) + "");
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16) + "");
        }
    };

    private void share() {
        String title = liveRoomBean.getRoomTitle();
        String description = liveRoomBean.getRoomDesc();
        // An empty description is replaced by a default. Descriptions of 90 or more characters are
        // cut to 90 plus three dots, so a 100-character description becomes 93 characters.
        if (TextUtils.isEmpty(description)) {
            description = "点击查看详情";
        }
        if (description != null && description.length() >= 90) {
            description = description.substring(0, 90) + "...";
        }
        // Shares the URL that came in the room response rather than one built here.
        String linkUrl = txVideoBean.getShareUrl();
        ShareDialog dialog = new ShareDialog(TXLiveTVActivity.this.context, title, description, linkUrl, null, umShareListener, "", false, "", false);
        dialog.show();
        dialog.setShowTopLayout(false);
        dialog.setTXShare();
    }

    private void hideKeyBoard() {
        // Uses the focused view's window token. With no focused view, the keyboard is left as it
        // is.
        View view = getCurrentFocus();
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    @Override
    public void onGranted() {
        super.onGranted();
        Log.i("share", "分享权限被拒绝");
    }

    @Override
    public void onDenied() {
        super.onDenied();
        share();
    }


}
