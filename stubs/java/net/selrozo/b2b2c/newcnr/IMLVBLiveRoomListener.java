/*
 * Stand-in for the listener and callback types of Tencent's MLVB live-room component (the
 * IM-backed chat of a live room; the component and its IM service cannot run here). Only the
 * members this app calls, written from its callers.
 */
package net.selrozo.b2b2c.newcnr;

import android.os.Bundle;

import java.util.ArrayList;

import net.selrozo.b2b2c.newcnr.bean.AnchorInfo;
import net.selrozo.b2b2c.newcnr.bean.AudienceInfo;
import net.selrozo.b2b2c.newcnr.bean.TCChatEntity;

public interface IMLVBLiveRoomListener {

    void onError(int errorCode, String errorMessage, Bundle extraInfo);

    void onWarning(int warningCode, String warningMessage, Bundle extraInfo);

    void onDebugLog(String log);

    void onRoomDestroy(String roomID);

    void onAnchorEnter(AnchorInfo anchorInfo);

    void onAnchorExit(AnchorInfo anchorInfo);

    void onAudienceEnter(AudienceInfo audienceInfo);

    void onAudienceExit(AudienceInfo audienceInfo);

    void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason);

    void onKickoutJoinAnchor();

    void onRequestRoomPK(AnchorInfo anchorInfo);

    void onQuitRoomPK(AnchorInfo anchorInfo);

    void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String userData, String message);

    void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message);

    void onRoomHistoryMsg(ArrayList<TCChatEntity> msgHistory);

    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface EnterRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface ExitRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomTextMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomCustomMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface getHistoryMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}
