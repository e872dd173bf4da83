/*
 * Shows the chat overlay of a live room: it joins the IM room through MLVBLiveRoom in onCreate and
 * registers itself as the room listener. Incoming text, custom and history messages, and the
 * user's own messages, all go into mArrayListChatEntity, which the adapter of the message list
 * renders and which smooth-scrolls to its end. Custom commands for enter, leave, stop and start
 * are handed to a NewMessageListenerIM that the host sets. The room is left in onDestroyView or
 * when the room is destroyed, and isPlaying keeps enter and exit paired. The same overlay holds a
 * like counter with floating hearts, a goods-count badge and a coupon button.
 */
package net.selrozo.b2b2c.newcnr.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.imsdk.TIMManager;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.ui.community.widget.SoftKeyBoardListener;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.newcnr.IMLVBLiveRoomListener;
import net.selrozo.b2b2c.newcnr.bean.AnchorInfo;
import net.selrozo.b2b2c.newcnr.bean.AudienceInfo;
import net.selrozo.b2b2c.newcnr.bean.LiveGoodsNumBean;
import net.selrozo.b2b2c.newcnr.bean.LoginInfo;
import net.selrozo.b2b2c.newcnr.bean.TCChatEntity;
import net.selrozo.b2b2c.newcnr.bean.TCSimpleUserInfo;
import net.selrozo.b2b2c.newcnr.bean.TXVideoBean;
import net.selrozo.b2b2c.newcnr.util.MLVBLiveRoom;
import net.selrozo.b2b2c.newcnr.widget.ShopVoucherDialog;
import net.selrozo.b2b2c.newcnr.widget.heart.HeartLayout;

/**
 * The fragment is both the UI and the IMLVBLiveRoomListener for the shared MLVBLiveRoom, so room
 * callbacks come here only between addIM and exitIM, while the listener is set.
 */
public class NewMessageRoomFragment extends BaseFragment implements IMLVBLiveRoomListener {


    //直播IM消息
    @BindView(R.id.new_tx_live_message_list)
    RecyclerView newTxLiveMessageList;
    @BindView(R.id.new_tx_live_msg_edtx)
    EditText newTxLiveMsgEdtx;
    @BindView(R.id.new_tx_live_msg_edtx_send)
    TextView newTxLiveMsgEdtxSend;
    @BindView(R.id.new_tx_live_msg_edtx_send_rl)
    RelativeLayout newTxLiveMsgEdtxSendRl;
    @BindView(R.id.new_tx_live_msg_edtx_ll)
    LinearLayout newTxLiveMsgEdtxLl;
    @BindView(R.id.rl_click_heart)
    RelativeLayout rlClickHeart;
    @BindView(R.id.tv_click_num)
    TextView tvClickNum;

    @BindView(R.id.ball_edit_text)
    TextView ballEditText; //输入面板

    @BindView(R.id.ball_live_goods_list)
    RelativeLayout ballLiveGoodsList;  //商品列表
    @BindView(R.id.new_tx_live_goods_count)
    TextView newTxLiveGoodsCount;//数量(几件)

    @BindView(R.id.messa_ls_ll)
    LinearLayout messageEdittext;

    @BindView(R.id.ball_coupon_list)
    ImageView ballCouponList;       //优惠券

    /**
     * Created in onCreateView, or lazily in notifyMsg or onRoomHistoryMsg if a message arrives
     * first; onCreateView then installs a fresh adapter that gets the list on the next setData
     * call.
     */
    private NewTXMsgVPAdapter newTXMsgVPAdapter;


    private Unbinder mUnbinder;  //注解
    private MLVBLiveRoom liveRoom;
    /**
     * Bound to the main looper, so notifyMsg changes the list and the adapter on the UI thread
     * whatever thread calls handleTextMsg.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Single backing list for the chat view; entries are only appended (history, local echoes,
     * received messages), never removed.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    /**
     * One dialog instance serves onRoomDestroy and showErrorAndQuit; the isAdded check stops it
     * from being added a second time.
     */
    private ErrorDialogFragment mErrDlgFragment = new ErrorDialogFragment();
    private View view;
    private TXVideoBean mTxVideoBean;
    /**
     * Like count shown on the heart button; any value above 9999 is displayed as "9999+".
     */
    private int currentNum;
    private TextView mClickNum;
    private HeartLayout mHeartLayout;
    /**
     * Pre-incremented before each use, so hearts take colors 1, 2, 3, 4, 0, 1, … from colorArr;
     * after 4 it becomes 5, which fails the range check and wraps to 0.
     */
    private int index = 0;
    /**
     * Five ARGB colors cycled through by index for the floating hearts.
     */
    private int[] colorArr = new int[]{
            Color.parseColor("#CC37FDFA"),
            Color.parseColor("#CCF05522"),
            Color.parseColor("#99FD37EB"),
            Color.parseColor("#B3F8E71C"),
            Color.parseColor("#9937FD81"),
    };

    /**
     * The bean, the like count and roomId are also kept in the arguments, so a fragment the system
     * recreates through the no-argument constructor gets them back in onCreate.
     */
    public NewMessageRoomFragment(TXVideoBean mTxVideoBean, String roomId) {
        this.mTxVideoBean = mTxVideoBean;
        try {
            // Any failure, such as a null bean or live room or a like count that is not a number,
            // leaves the counter at 0.
            currentNum = Integer.parseInt(mTxVideoBean.getLiveRoom().getLikeNum());
        } catch (Exception e) {
            currentNum = 0;
        }
        this.roomId = roomId;
        Bundle args = new Bundle();
        args.putSerializable("txVideoBean", mTxVideoBean);
        args.putInt("likeNum", currentNum);
        args.putString("roomId", roomId);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; the fields are then restored from the arguments
     * in onCreate.
     */
    public NewMessageRoomFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTxVideoBean = (TXVideoBean) getArguments().getSerializable("txVideoBean");
            currentNum = getArguments().getInt("likeNum");
            roomId = getArguments().getString("roomId");
        }
        // liveRoom must be set before addIM, which uses it to set the profile and the listener and
        // to enter the room.
        liveRoom = MLVBLiveRoom.sharedInstance(context);
        // The room is entered here, before onCreateView, so messages can arrive while the views
        // are still unbound; notifyMsg and scrollToButtom cope with a null adapter or list view.
        initListener();
        addIM();
    }

    /**
     * 软键盘 隐藏显示
     */
    private void initListener() {
        // Hiding the keyboard undoes what a ball_edit_text click did: the list, the heart button
        // and the entry bar come back, the draft is cleared and the input bar is hidden.
        SoftKeyBoardListener.setListener(this.getActivity().getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }
            @Override
            public void keyBoardHide(int height) {
                // Exceptions are ignored, for example when the keyboard event arrives while the
                // bound views are null.
                try {
                    messageEdittext.setVisibility(View.VISIBLE);
                    newTxLiveMessageList.setVisibility(View.VISIBLE);
                    rlClickHeart.setVisibility(View.VISIBLE);
                    newTxLiveMsgEdtx.setText("");
                    newTxLiveMsgEdtxLl.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The heart view, the counter and its click handler are looked up by hand; tv_click_num is
        // also bound to tvClickNum, so both fields refer to the same TextView.
        view = inflater.inflate(R.layout.fragment_new_tx_live_message, container, false);
        mHeartLayout = (HeartLayout) view.findViewById(R.id.heart_layout);
        mClickNum = (TextView) view.findViewById(R.id.tv_click_num);
        mClickNum.setText(currentNum > 9999 ? "9999+" : currentNum + "");
        view.findViewById(R.id.rl_click_heart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context, "liveRoom_likeButton");
                // Each tap adds one to the count and shows it capped: 9999 becomes 10000 and
                // displays "9999+".
                mClickNum.setText((++currentNum) > 9999 ? "9999+" : currentNum + "");
                index++;
                if (index > 4) {
                    index = 0;
                }
                mHeartLayout.addHeart(colorArr[index]);

            }
        });
        // Must run before any @BindView field below is used; the unbinder it returns is released
        // in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        // The text-entry button is shown only when getIsMoreThanSevenDays() is 0; otherwise it is
        // INVISIBLE, which keeps its space in the layout, and the click handler checks the same
        // condition again.
        if (mTxVideoBean != null && mTxVideoBean.getLiveRoom() != null && mTxVideoBean.getLiveRoom().getIsMoreThanSevenDays() == 0) {
            ballEditText.setVisibility(View.VISIBLE);
        } else {
            ballEditText.setVisibility(View.INVISIBLE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        newTxLiveMessageList.setLayoutManager(layoutManager);
        newTXMsgVPAdapter = new NewTXMsgVPAdapter(context);
        newTxLiveMessageList.setAdapter(newTXMsgVPAdapter);
        newTxLiveMsgEdtx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Selected state marks the send button as active whenever there is any text,
                // whitespace included; the send handler trims it later.
                if (newTxLiveMsgEdtx.getText().length() > 0) {
                    newTxLiveMsgEdtxSend.setSelected(true);
                } else {
                    newTxLiveMsgEdtxSend.setSelected(false);
                }
            }
        });
        if (mTxVideoBean != null && mTxVideoBean.getLiveRoom() != null) {
            // An empty count string leaves the label's layout text in place; any other value
            // replaces it.
            if (!TextUtils.equals("", mTxVideoBean.getLiveRoom().getLiveRoomGoodsCount())) {
                newTxLiveGoodsCount.setText(mTxVideoBean.getLiveRoom().getLiveRoomGoodsCount());
            }
        }
        try {
            // A null bean or a voucher count that is not a number gives 0, which hides the coupon
            // button below.
            count = Integer.parseInt(mTxVideoBean.getStoreVoucherCount());
        } catch (Exception e) {
            count = 0;
        }
        if (count > 0) {
            ballCouponList.setVisibility(View.VISIBLE);
        } else {
            ballCouponList.setVisibility(View.GONE);
        }
        return view;
    }

    private void hideKeyBoard() {
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public void onDestroyView() {
        // The room is left before unbinding so that no listener callback can reach views that are
        // about to be released; the room is entered only in onCreate, so a view recreated without
        // a new onCreate has no room connection.
        super.onDestroyView();
        exitIM("退出聊天室");
        mUnbinder.unbind();
    }

    /**
     * Store voucher count parsed in onCreateView; it decides only whether the coupon button is
     * visible.
     */
    private int count;

    @OnClick({R.id.new_tx_live_msg_edtx_send_rl, R.id.ball_live_goods_list, R.id.ball_edit_text, R.id.ball_coupon_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_tx_live_msg_edtx_send_rl:
                Log.e("shower", "send: 点击发送按钮");
                // If the IM SDK has no logged-in user, a login with the application's credentials
                // is started first; it runs asynchronously and the send below does not wait for
                // it.
                if (TIMManager.getInstance().getLoginUser() == null) {
                    LoginInfo info = new LoginInfo();
                    // Stays 0 when the app ID string cannot be parsed; the error is only logged.
                    long sdkAppID = 0;
                    try {
                        sdkAppID = Long.parseLong(application.getSdkAppID());
                    } catch (Exception e) {
                        Log.e("lalaw-LoginIM", "onError: " + e.getMessage());
                    }
                    info.sdkAppID = sdkAppID;
                    info.userID = application.getMemberID();
                    info.userSig = application.getUserSig();
                    info.userName = application.getUserName();
                    info.userAvatar = application.getAvatar();
                    info.userIdentity = "1";
                    liveRoom.login(info, new LoginCallback() {

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            Log.e("lalaw-LoginIM", "onError: errorCode = " + errorCode + " info = " + errorMsg);
                        }

                        @Override
                        public void onSuccess() {
                            Log.e("lalaw-LoginIM", "onSuccess: ");
                        }
                    });
                }
                // The raw length decides whether to try sending, but the trimmed text is what gets
                // sent; whitespace-only input sends nothing, yet the field is still cleared and
                // the keyboard hidden.
                if (newTxLiveMsgEdtx.getText().length() > 0) {
                    String msgContent = newTxLiveMsgEdtx.getText().toString().trim();
                    if (!TextUtils.isEmpty(msgContent)) {
                        if (msgContent.length() == 0) {
                            return;
                        }
                        try {
                            // Limit is 160 UTF-8 bytes, not characters: 160 ASCII letters pass,
                            // while 54 CJK characters at 3 bytes each make 162 bytes and are
                            // rejected; the early return keeps the draft and the keyboard.
                            if (msgContent.getBytes("utf8").length > 160) {
                                Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            return;
                        }
                        // The message is echoed into the local list with identity "0" before the
                        // server send; the send result is only logged, so a failed send still
                        // leaves the echo in the list.
                        TCSimpleUserInfo simpleUserInfo = new TCSimpleUserInfo(application.getMemberID(), application.getUserName(), application.getAvatar(), "0");
                        handleTextMsg(simpleUserInfo, msgContent);
                        liveRoom.sendRoomTextMsg(msgContent, new SendRoomTextMsgCallback() {
                            @Override
                            public void onSuccess() {
                                Log.d("sendRoomTextMsg", "sendRoomTextMsg success:");
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                Log.d("sendRoomTextMsg", "sendRoomTextMsg error:");
                            }
                        });
                    }
                    newTxLiveMsgEdtx.setText(null);
                }
                hideKeyBoard();
                break;
            case R.id.ball_live_goods_list:
                MobclickAgent.onEvent(context, "liveRoom_shoppingBagButton");
                // Messages that come back from the goods dialog take the same login, echo and send
                // path as typed ones, without the trim or the byte limit.
                NewTXLiveGoodsDialog dialog = new NewTXLiveGoodsDialog(context, application, mTxVideoBean);
                dialog.setOnDialogGotoSpeakClickListener(new NewTXLiveGoodsDialog.OnDialogGotoSpeakClickListener() {
                    @Override
                    public void gotoDialogSpeak(String msg) {
                        if (TIMManager.getInstance().getLoginUser() == null) {
                            LoginInfo info = new LoginInfo();
                            long sdkAppID = 0;
                            try {
                                sdkAppID = Long.parseLong(application.getSdkAppID());
                            } catch (Exception e) {
                                Log.e("lalaw-LoginIM", "onError: " + e.getMessage());
                            }
                            info.sdkAppID = sdkAppID;
                            info.userID = application.getMemberID();
                            info.userSig = application.getUserSig();
                            info.userName = application.getUserName();
                            info.userAvatar = application.getAvatar();
                            info.userIdentity = "1";
                            liveRoom.login(info, new LoginCallback() {
                                @Override
                                public void onError(int errorCode, String errorMsg) {
                                    Log.e("lalaw-LoginIM", "onError: errorCode = " + errorCode + " info = " + errorMsg);
                                }

                                @Override
                                public void onSuccess() {
                                    Log.e("lalaw-LoginIM", "onSuccess: ");
                                }
                            });
                        }
                        TCSimpleUserInfo simpleUserInfo = new TCSimpleUserInfo(application.getMemberID(), application.getUserName(), application.getAvatar(), "0");
                        handleTextMsg(simpleUserInfo, msg);
                        liveRoom.sendRoomTextMsg(msg, new SendRoomTextMsgCallback() {
                            @Override
                            public void onSuccess() {
                                Log.d("sendRoomTextMsg", "sendRoomTextMsg success:");
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                Log.d("sendRoomTextMsg", "sendRoomTextMsg error:");
                            }
                        });
                    }
                });
                dialog.show();
                break;
            case R.id.ball_edit_text:
                // Same seven-day condition as in onCreateView; when it holds, the entry bar
                // replaces the list and the heart button until the keyboard hides.
                if (mTxVideoBean != null && mTxVideoBean.getLiveRoom() != null && mTxVideoBean.getLiveRoom().getIsMoreThanSevenDays() == 0) {
                    messageEdittext.setVisibility(View.GONE);
                    newTxLiveMsgEdtxLl.setVisibility(View.VISIBLE);
                    KeyboardUtils.showSoftInput(newTxLiveMsgEdtx);
                    newTxLiveMessageList.setVisibility(View.GONE);
                    rlClickHeart.setVisibility(View.GONE);
                }
                break;
            case R.id.ball_coupon_list:
                MobclickAgent.onEvent(context, "liveRoom_couponButton");
                // The coupon button is visible only when the voucher count is positive, and this
                // needs a bean whose live room is not null.
                new ShopVoucherDialog(context, mTxVideoBean.getLiveRoom().getStoreId()).show();
                break;
        }
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {
        Log.e("shower", "onAnchorEnter: 主播进入");
    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
        Log.e("shower", "onAnchorExit: 主播离开");
    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }


    /*
     * 错误事件通知
     * @param errorCode   错误码
     * @param errorMsg    错误信息
     * @param extraInfo   扩展信息字段
     */
    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {

    }

    /*
     * 警告事件通知
     * @param warningCode    警告码
     * @param warningMsg     警告信息
     * @param extraInfo      扩展信息字段
     */
    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

    }

    /**
     * 被 ROOM_ID 销毁
     *
     * @param roomID
     */
    @Override
    public void onRoomDestroy(String roomID) {
        // Leaves the room first, which clears the listener, then shows a non-cancelable error
        // dialog unless it is already added or the activity is finishing.
        exitIM("" + roomID);
        Intent intent = new Intent();
        intent.putExtra("activity_result", "断开直播链接");

        if (!mErrDlgFragment.isAdded() && !getActivity().isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", "断开直播链接");
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(mErrDlgFragment, "loading");
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, where a plain commit would throw.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * 请求与主播连麦回调
     *
     * @param anchorInfo
     * @param reason
     */
    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

    }

    /**
     * 被主播踢出连麦
     */
    @Override
    public void onKickoutJoinAnchor() {

    }


    /**
     * 请求与某个主播进行 PK 的回调
     *
     * @param anchorInfo
     */
    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    /**
     * 与某个主播退出 PK 的回调
     *
     * @param anchorInfo
     */
    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    /**
     * 调试日志信息
     *
     * @param log
     */
    @Override
    public void onDebugLog(String log) {

    }


    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String userIdentity, String msg) {
        Log.e("newmsg", "onRecvRoomTextMsg: " + msg);
        // The sender's identity string becomes the entry type in handleTextMsg, so it must be an
        // integer string or parseInt throws on this callback's thread.
        TCSimpleUserInfo simpleUserInfo = new TCSimpleUserInfo(userID, userName, userAvatar, userIdentity);
        handleTextMsg(simpleUserInfo, msg);
    }

    @Override
    public void onRoomHistoryMsg(ArrayList<TCChatEntity> msgHistory) {
        // Reverses the caller's list in place and appends it after any entries already present;
        // unlike notifyMsg it updates the adapter directly on the calling thread.
        Collections.reverse(msgHistory);
        mArrayListChatEntity.addAll(msgHistory);
        if (newTXMsgVPAdapter != null) {
            newTXMsgVPAdapter.setData(mArrayListChatEntity);
        } else {
            newTXMsgVPAdapter = new NewTXMsgVPAdapter(context);
            newTXMsgVPAdapter.setData(mArrayListChatEntity);
        }
        newTXMsgVPAdapter.notifyDataSetChanged();
        scrollToButtom();
    }


    /*
     * 收到自定义消息通知
     * @param roomID    房间 ID
     * @param userID
     * @param userName
     * @param userAvatar
     * @param cmd       自定义命令
     * @param msg       消息内容
     */


    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String msg) {
        Log.e("shower", "onRecvRoomCustomMsg: " + cmd);
        TCSimpleUserInfo simpleUserInfo;
        // cmd must be an integer string; a null or non-numeric value throws NumberFormatException
        // here, and codes other than those below are ignored.
        switch (Integer.valueOf(cmd)) {
            case 2://进入房间
                // Every case requires a host listener; without one even the chat rows for entries
                // and goods pushes are dropped.
                if (listenerIM != null) {
                    Log.e("shower", "userEnterIM: 观众进入");
                    // Entry notices show in the chat as type 3 rows, carrying whatever msg the
                    // sender attached.
                    simpleUserInfo = new TCSimpleUserInfo(userID, userName, userAvatar, "3");
                    handleTextMsg(simpleUserInfo, msg);
                    listenerIM.userEnterIM();
                }
                break;
            case 3: //离开房间
                if (listenerIM != null) {
                    Log.e("shower", "userExitIM: 观众离开");
                    listenerIM.userExitIM();
                }
                break;
            case 6: //直播关闭
                if (listenerIM != null) {
                    Log.e("shower", "userExitIM: 主播离开");
                    listenerIM.liveingClose();
                }
                break;
            case 7: //直播开始
                if (listenerIM != null) {
                    Log.e("shower", "userExitIM: 主播进入");
                    listenerIM.liveingComeIn();
                }
                break;
            case 8: //商品推送
                // Goods pushes become type 4 chat rows; the host listener is checked but not
                // called.
                if (listenerIM == null) return;
                simpleUserInfo = new TCSimpleUserInfo(userID, userName, userAvatar, "4");
                handleTextMsg(simpleUserInfo, msg);
                break;
            default:
                break;
        }

    }


    /*
     * 把一条消息加入聊天列表
     */
    public void handleTextMsg(TCSimpleUserInfo userinfo, String msg) {
        // The identity string becomes the entry's integer type: "0" for local echoes, "3" for room
        // entries, "4" for goods pushes, or the sender's identity for text received from the room.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userinfo.nickname);
        entity.setGrpSendURL(userinfo.avatar);
        entity.setContent(msg);
        entity.setType(Integer.parseInt(userinfo.identity));
        notifyMsg(entity);
    }

    private void notifyMsg(final TCChatEntity entity) {
        Log.e("shower", "notifyMsg: 收到消息");
        // All list changes run on the main looper; the whole list is handed to the adapter again
        // and fully refreshed for each message.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mArrayListChatEntity.add(entity);
                if (newTXMsgVPAdapter != null) {
                    newTXMsgVPAdapter.setData(mArrayListChatEntity);
                } else {
                    newTXMsgVPAdapter = new NewTXMsgVPAdapter(context);
                    newTXMsgVPAdapter.setData(mArrayListChatEntity);
                }
                newTXMsgVPAdapter.notifyDataSetChanged();
                try {
                    int[] location = new int[2];
                    newTxLiveMsgEdtxLl.getLocationOnScreen(location);
                    // The scroll choice depends on whether the input bar's bottom edge is exactly
                    // at screen height; in that case the list scrolls only if the user was already
                    // at the end.
                    if (location[1] + newTxLiveMsgEdtxLl.getMeasuredHeight() == ScreenUtils.getScreenHeight()) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) newTxLiveMessageList.getLayoutManager();
                        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                        // After the add, the previous last entry sits at size - 2: with 10
                        // entries, a last visible position of 8 scrolls and 5 stays put.
                        int LastPosition1 = mArrayListChatEntity.size() - 2;
                        if (lastPosition == LastPosition1) {
                            // Created inside a main-looper Runnable, so this Handler also posts to
                            // the main thread, 300 ms later.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    scrollToButtom();
                                }
                            }, 300);
                        }
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                scrollToButtom();
                            }
                        }, 300);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    private void scrollToButtom() {
        try {
            if (newTxLiveMessageList != null) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) newTxLiveMessageList.getLayoutManager();
                TopSmoothScroller topSmoothScroller = new TopSmoothScroller(context);
                // Targets the last entry; the null check on the list view covers calls made before
                // onCreateView binds it.
                topSmoothScroller.setTargetPosition(mArrayListChatEntity.size() - 1);
                linearLayoutManager.startSmoothScroll(topSmoothScroller);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Smooth scroller that aligns the target item's leading edge with the list's start, as far as
     * the list can scroll, instead of the default minimal scroll.
     */
    public class TopSmoothScroller extends LinearSmoothScroller {
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    private String roomId;
    /**
     * Set to true as soon as enterRoom is requested, not when it succeeds, so a failed enter still
     * needs exitIM before addIM can run again.
     */
    private boolean isPlaying = false;  //是否已进入聊天室

    private void addIM() {
        if (isPlaying) {
            return;
        }
        // Profile and listener are set before enterRoom so that callbacks during the enter reach
        // this fragment.
        liveRoom.setSelfProfile(application.getUserName(), application.getAvatar(), "1");
        liveRoom.setListener(this);
        liveRoom.enterRoom(roomId, new EnterRoomCallback() {
            @Override
            public void onSuccess() {
                Log.e("lalaw-addIM", "onSuccess: ");
                if (CommonUtil.isFastJoinClick()) {
                    // Command 2 is the code that onRecvRoomCustomMsg treats as a user entering the
                    // room.
                    liveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                }
                // The history callback here only logs success or error.
                liveRoom.getHistoryMessage(new getHistoryMsgCallback() {
                    @Override
                    public void onError(int errorCode, String errMsg) {
                        Log.e("getHistoryMessage", "onError: ");
                    }

                    @Override
                    public void onSuccess() {
                        Log.e("getHistoryMessage", "onSuccess: ");
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
        isPlaying = true;
    }

    private void exitIM(String reason) {
        // Does nothing unless a room was entered; clearing the listener stops further room
        // callbacks to this fragment even before exitRoom completes.
        if (isPlaying && liveRoom != null) {
            liveRoom.exitRoom(new ExitRoomCallback() {
                @Override
                public void onSuccess() {
                    Log.e("lalaw-exitIM", "exit room success : ");
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Log.e("lalaw-exitIM", "onError3: " + errorMsg);
                }
            });
            isPlaying = false;
            liveRoom.setListener(null);
        }
    }

    /**
     * Same flow as onRoomDestroy: leave the room, then show the non-cancelable error dialog with
     * the given message if it is not already shown.
     */
    private void showErrorAndQuit(String errorMsg) {
        exitIM(errorMsg);
        Intent intent = new Intent();
        intent.putExtra("activity_result", errorMsg);

        if (!mErrDlgFragment.isAdded() && !getActivity().isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(mErrDlgFragment, "loading");
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Set by the host; while it is null the custom commands in onRecvRoomCustomMsg have no effect.
     */
    NewMessageListenerIM listenerIM;

    public void setListenerIM(NewMessageListenerIM listenerIM) {
        this.listenerIM = listenerIM;
    }

    /**
     * Its abstract methods are package-private, so only a subclass in this package can implement
     * them.
     */
    public abstract static class NewMessageListenerIM {
        //主播开启直播
        abstract void liveingComeIn();

        //主播结束直播
        abstract void liveingClose();

        //观众进入直播间
        abstract void userEnterIM();

        //观众离开直播间
        abstract void userExitIM();

    }


    public void onEvent(LiveGoodsNumBean liveGoodsInfo) {
        // Ignores null events and empty or null counts, so the badge keeps its last value.
        if (liveGoodsInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(liveGoodsInfo.getGoodsCount())) {
            return;
        }
        newTxLiveGoodsCount.setText(liveGoodsInfo.getGoodsCount());
    }
}
