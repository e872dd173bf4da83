/*
 * Stand-in for Tencent's MLVB live-room component (MLVBLiveRoom: sign-in to Tencent IM and the
 * chat group of a live room; the component and its IM service cannot run here). Only the members
 * this app calls, written from its callers. Nobody is signed in and no room can be entered: each
 * call answers onError(-1, "IM is not available") on the main thread; leaving a room succeeds.
 */
package net.selrozo.b2b2c.newcnr.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.selrozo.b2b2c.newcnr.IMLVBLiveRoomListener;
import net.selrozo.b2b2c.newcnr.bean.LoginInfo;

/**
 * Every call that takes a callback does nothing when the callback is null, and otherwise posts the
 * answer to the main thread. login, enterRoom, sendRoomTextMsg, sendRoomCustomMsg and
 * getHistoryMessage always report error -1, and exitRoom always reports success. The listener and
 * the profile from setSelfProfile are stored but never read. The real component signs in to IM and
 * joins the room's chat group.
 */
public class MLVBLiveRoom {

    private static final int ERR_NOT_AVAILABLE = -1;
    private static final String NOT_AVAILABLE = "IM is not available";

    private static MLVBLiveRoom instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IMLVBLiveRoomListener listener;
    private String selfName;
    private String selfAvatar;
    private String selfIdentity;

    private MLVBLiveRoom() {
    }

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new MLVBLiveRoom();
        }
        return instance;
    }

    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    public void setSelfProfile(String userName, String userAvatar, String userIdentity) {
        this.selfName = userName;
        this.selfAvatar = userAvatar;
        this.selfIdentity = userIdentity;
    }

    public void login(LoginInfo loginInfo, final IMLVBLiveRoomListener.LoginCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERR_NOT_AVAILABLE, NOT_AVAILABLE);
            }
        });
    }

    public void logout() {
    }

    public void enterRoom(String roomID, final IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERR_NOT_AVAILABLE, NOT_AVAILABLE);
            }
        });
    }

    public void exitRoom(final IMLVBLiveRoomListener.ExitRoomCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public void sendRoomTextMsg(String message, final IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERR_NOT_AVAILABLE, NOT_AVAILABLE);
            }
        });
    }

    public void sendRoomCustomMsg(String cmd, String message, final IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERR_NOT_AVAILABLE, NOT_AVAILABLE);
            }
        });
    }

    public void getHistoryMessage(final IMLVBLiveRoomListener.getHistoryMsgCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERR_NOT_AVAILABLE, NOT_AVAILABLE);
            }
        });
    }
}
