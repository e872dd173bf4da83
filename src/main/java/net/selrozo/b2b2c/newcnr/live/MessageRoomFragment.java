/*
 * Shows the chat messages of one live room in a list and passes room events on to the hosting
 * screen. On creation it reads the room id from its arguments, takes the shared MLVBLiveRoom, sets
 * the user's profile, registers itself as the room listener and enters the room. onDestroyView
 * leaves the room through exitIM, and the isPlaying flag keeps entering and leaving from running
 * twice. Each incoming text message becomes a TCChatEntity, appended on the main thread to a list
 * that is trimmed once it grows past 1000 entries. After each message the list either scrolls to
 * the newest row or shows a "new message" bar. Custom command messages and anchor events go to an
 * optional ListenerIM, while a failed room entry or a destroyed room makes the fragment leave and
 * show ErrorDialogFragment.
 */
package net.selrozo.b2b2c.newcnr.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.tencent.rtmp.TXLog;

import java.util.ArrayList;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.newcnr.IMLVBLiveRoomListener;
import net.selrozo.b2b2c.newcnr.adapter.TXMsgListAdapter;
import net.selrozo.b2b2c.newcnr.bean.AnchorInfo;
import net.selrozo.b2b2c.newcnr.bean.AudienceInfo;
import net.selrozo.b2b2c.newcnr.bean.TCChatEntity;
import net.selrozo.b2b2c.newcnr.bean.TCSimpleUserInfo;
import net.selrozo.b2b2c.newcnr.util.MLVBLiveRoom;

public class MessageRoomFragment extends BaseFragment implements IMLVBLiveRoomListener{
    /**
     * Used as the log tag for the warning written when leaving the room fails.
     */
    private static final String TAG = TXLiveTVActivity.class.getSimpleName();
    /**
     * Data handed to the adapter on every new message; it is appended to and trimmed only inside
     * runnables posted to mHandler.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    private TXMsgListAdapter adapter;
    @BindView(R.id.tx_msg_recyclerview)
    RecyclerView msgRecyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.get_new_msg)
    LinearLayout getNewMsg;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private InputMethodManager imm;
    private View view;
    private Unbinder mUnbinder;
    private MLVBLiveRoom liveRoom;
    /**
     * Set as soon as entry is requested, before enterRoom reports a result, so it means "entry
     * requested" rather than "entry succeeded".
     */
    private boolean isPlaying = false;
    /**
     * A single dialog instance is reused; the isAdded checks in showErrorAndQuit and onRoomDestroy
     * keep it from being added a second time.
     */
    private ErrorDialogFragment mErrDlgFragment = new ErrorDialogFragment();
    /**
     * Bound to the main looper, so work posted from room callbacks runs on the UI thread whatever
     * thread the callback came from.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int mHeight;
    /**
     * setHeight changes the list's margin only while this is still true.
     */
    private boolean isfirst=true;
    private String mRoomId;

    @Override
    public void onDebugLog(String line) {

    }

    @Override
    public void onRoomHistoryMsg(ArrayList<TCChatEntity> chatEntity) {

    }

    public MessageRoomFragment() {
    }

    /**
     * Puts the id into both the field and the arguments Bundle, so onCreate can restore it when
     * the fragment is recreated through the no-argument constructor.
     */
    public MessageRoomFragment(String roomId) {
        mRoomId = roomId;
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The field's current value is used as the default, so a missing key keeps the id
            // given to the constructor.
            mRoomId = getArguments().getString("roomId", mRoomId);
        }
        liveRoom = MLVBLiveRoom.sharedInstance(getContext());
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Entering the room here means the fragment joins as soon as it is created; onDestroyView
        // is where it leaves.
        addIM();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_msglist, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The empty view is shown only before the first message; handleTextMsg hides it when one
        // arrives.
        if (mArrayListChatEntity.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }

        initView();

        return view;
    }

    public void setHeight(int height) {
        mHeight = height;
        // only the first call moves the list above the given height
        if (isfirst){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) msgRecyclerView.getLayoutParams();
            // Example: a height of 300 px and dp2px(20) = 40 px on a 2x-density screen give a
            // bottom margin of 340 px. The cast needs the list to sit inside a RelativeLayout, and
            // later calls only update mHeight.
            layoutParams.bottomMargin = mHeight + SizeUtils.dp2px(20);
            msgRecyclerView.setLayoutParams(layoutParams);
            isfirst=false;

        }
    }

    private void initView() {
        // Vertical and not reversed, so index 0 is the oldest message and the newest sits at the
        // bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);
        msgRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TXMsgListAdapter(getContext());
        msgRecyclerView.setAdapter(adapter);
    }


    private void addIM() {
        if (isPlaying)
            return;

        // The listener is registered before enterRoom is called, so no room event is lost between
        // the two calls.
        liveRoom.setSelfProfile(application.getUserName(), application.getAvatar(), "1");
        liveRoom.setListener(this);
        liveRoom.enterRoom(mRoomId, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(final int errCode, final String errInfo) {
                showErrorAndQuit("加入房间失败，Error:" + errCode);
            }

            @Override
            public void onSuccess() {
                Log.e("lalaw-addIM", "onSuccess: ");
                // Sends custom command "2" on successful entry, which onRecvRoomCustomMsg on
                // receiving clients treats as a viewer joining.
                liveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
            }
        });
        // Because this is set before the callback fires, exitIM still tries to leave after an
        // entry that failed or is still pending.
        isPlaying = true;

    }

    private void exitIM(String tip) {
        if (isPlaying && liveRoom != null) {
            // isPlaying is cleared and the listener detached right away, without waiting for this
            // callback, so later room events no longer reach this fragment.
            liveRoom.exitRoom(new ExitRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    TXLog.w(TAG, "exit room error : " + errInfo);
                    Log.e("lalaw-exitIM", "onError3: "+errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.e("lalaw-exitIM", "exit room success : ");
                }
            });
            isPlaying = false;
            liveRoom.setListener(null);
        }
    }

    private void showErrorAndQuit(String errorMsg) {
        exitIM(errorMsg);
        Intent intent = new Intent();
        intent.putExtra("activity_result", errorMsg);

        // The dialog is added only once and not while the activity is finishing;
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved.
        if (!mErrDlgFragment.isAdded() && !getActivity().isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(mErrDlgFragment, "loading");
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage, Bundle extraInfo) {
        Log.e("shower", "onError: ");
    }

    @Override
    public void onWarning(int warningCode, String warningMessage, Bundle extraInfo) {
        Log.e("shower", "onWarning: ");
    }

    @Override
    public void onRoomDestroy(final String roomID) {
        // Follows the same exit-and-dialog steps as showErrorAndQuit, but with a fixed message
        // instead of an error code.
        exitIM("" + roomID);

        Intent intent = new Intent();
        intent.putExtra("activity_result", "断开直播链接");

        if (!mErrDlgFragment.isAdded() && !getActivity().isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", "断开直播链接");
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(mErrDlgFragment, "loading");
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchor) {
        Log.e("shower", "onAnchorEnter: 主播进入");
        // ListenerIM is optional; when none is set, the event is only logged.
        if (listenerIM != null)
            listenerIM.liveingComeIn();
    }

    @Override
    public void onAnchorExit(AnchorInfo anchor) {
        Log.e("shower", "onAnchorExit: 主播离开");
        if (listenerIM != null)
            listenerIM.liveingClose();
    }

    @Override
    public void onAudienceEnter(AudienceInfo audience) {
        Log.e("shower", "onAudienceEnter: ");
    }

    @Override
    public void onAudienceExit(AudienceInfo audience) {
        Log.e("shower", "onAudienceExit: ");
    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchor, String reason) {
        Log.e("shower", "onRequestJoinAnchor: ");
    }

    @Override
    public void onKickoutJoinAnchor() {
        Log.e("shower", "onKickoutJoinAnchor: ");
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchor) {
        Log.e("shower", "onRequestRoomPK: ");
    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchor) {
        Log.e("shower", "onQuitRoomPK: ");
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String userData, String message) {
        Log.e("newmsg", "onRecvRoomTextMsg: " + message);
        // Packs the sender fields into TCSimpleUserInfo; handleTextMsg reads the nickname, avatar
        // and identity back out of it.
        handleTextMsg(new TCSimpleUserInfo(userID, userName, userAvatar, userData), message);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        Log.e("shower", "onRecvRoomCustomMsg: " + cmd);
        int command;
        try {
            // cmd arrives as text. For example, "2" becomes command 2 and calls userEnterIM, while
            // a non-numeric value such as "abc" is logged and dropped.
            command = Integer.parseInt(cmd);
        } catch (NumberFormatException e) {
            Log.e("shower", "onRecvRoomCustomMsg: unknown cmd " + cmd);
            return;
        }
        // Commands other than 2, 3, 6 and 7 are ignored. Commands 6 and 7 call the same ListenerIM
        // methods as onAnchorExit and onAnchorEnter.
        switch (command) {
            case 2: // 观众加入直播间
                if (listenerIM != null) {
                    Log.e("shower", "userEnterIM: 观众进入");
                    listenerIM.userEnterIM();
                }
                break;
            case 3: // 群组中的某人退群
                if (listenerIM != null) {
                    Log.e("shower", "userExitIM: 观众离开");
                    listenerIM.userExitIM();
                }
                break;
            case 6: // 主播下线
            if (listenerIM != null) {
                    Log.e("shower", "userExitIM: 主播离开");
                    listenerIM.liveingClose();
            }
                break;
            case 7: // 主播上线
            if (listenerIM != null) {
                    Log.e("shower", "userExitIM: 主播进入");
                    listenerIM.liveingComeIn();
            }
                break;

        }
    }

    /**
     * The message type is the sender's identity parsed as an int; a non-numeric identity drops the
     * message before the empty view is hidden.
     */
    public void handleTextMsg(TCSimpleUserInfo user, String msg) {
        int type;
        try {
            type = Integer.parseInt(user.identity);
        } catch (NumberFormatException e) {
            Log.e("newmsg", "handleTextMsg: unknown identity " + user.identity);
            return;
        }
        emptyView.setVisibility(View.GONE);
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(user.nickname);
        entity.setGrpSendURL(user.avatar);
        entity.setContent(msg);
        entity.setType(type);
        notifyMsg(entity);
    }

    private void notifyMsg(final TCChatEntity entity) {
        // Everything below runs on the main thread: trim, append, refresh the adapter, then ask
        // the host activity whether to auto-scroll, and finally notify hasNewMsg.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Once the list passes 1000 entries, the oldest are removed until 900 remain. For
                // example, 1001 entries shrink to 900 and the add makes 901, so trimming runs
                // about once every 100 messages instead of on every add.
                if (mArrayListChatEntity.size() > 1000) {
                    while (mArrayListChatEntity.size() > 900)
                        mArrayListChatEntity.remove(0);
                }
                mArrayListChatEntity.add(entity);
                adapter.setData(mArrayListChatEntity);
                adapter.notifyDataSetChanged();
                // The host must be a TXLiveTVActivity; when getActivity returns null, both the
                // scroll decision and hasNewMsg are skipped.
                TXLiveTVActivity txLiveTVActivity = (TXLiveTVActivity) getActivity();
                if (txLiveTVActivity != null) {
                    txLiveTVActivity.setEditHeight(new TXLiveTVActivity.GetEditTextHeight() {
                        @Override
                        void getHeight(int height, int screenHeight) {
                            try {
                                if (height == screenHeight) {
                                    int i = ((LinearLayoutManager) msgRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
                                    // With the new entry already added, a last visible index of
                                    // size - 2 means the row before it was on screen. For example,
                                    // with 50 entries that index is 48, and the list follows the
                                    // new message; otherwise the bar is shown.
                                    if (i == mArrayListChatEntity.size() - 2) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                scrollToButtom();
                                            }
                                        }, 300);
                                    } else {

                                        getNewMsg.setVisibility(View.VISIBLE);
                                    }
                                } else {

                                    // When the two reported values differ, the list always scrolls
                                    // to the newest message, whatever the user was looking at.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            scrollToButtom();
                                        }
                                    }, 300);
                                }
                            }catch (Exception e){

                            }


                        }
                    });
                    // Called without a null check, so setHasNewMsg must have been called before
                    // messages arrive while the fragment is attached to a TXLiveTVActivity.
                    hasNewMsg.newMsg();
                }
            }
        });
    }

    private void scrollToButtom() {
        LinearLayoutManager manager = (LinearLayoutManager) msgRecyclerView.getLayoutManager();
        RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(context);
        // Targets the last index; TopSmoothScroller then lines that row up with the top edge of
        // the list.
        smoothScroller.setTargetPosition(mArrayListChatEntity.size() - 1);
        manager.startSmoothScroll(smoothScroller);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaves the room and detaches the listener before the view bindings are cleared.
        exitIM("退出聊天室");
        mUnbinder.unbind();
    }

    @OnClick(R.id.get_new_msg)
    public void onViewClicked() {
        // Tapping the bar hides it and jumps to the newest message.
        getNewMsg.setVisibility(View.GONE);
        scrollToButtom();

    }

    /**
     * Set by the host; every use checks it for null first.
     */
    ListenerIM listenerIM;

    public void setListenerIM(ListenerIM listenerIM) {
        this.listenerIM = listenerIM;
    }
    /**
     * The methods are package-private and abstract, so only subclasses in this package can
     * implement them.
     */
    public abstract static class ListenerIM{
        abstract void userEnterIM();
        abstract void userExitIM();
        abstract void liveingComeIn();
        abstract void liveingClose();
    }

    HasNewMsg hasNewMsg;
    public void setHasNewMsg(HasNewMsg hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }

    /**
     * Notified after each message is appended, while the fragment is attached to a
     * TXLiveTVActivity.
     */
    public abstract static class HasNewMsg{
        abstract void newMsg();
    }
    /**
     * Smooth scroller that snaps its target row to the start of the list instead of scrolling it
     * just into view.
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
            // -1 is the value of SNAP_TO_START, so both axes snap the same way.
            return -1;
        }
    }
}
