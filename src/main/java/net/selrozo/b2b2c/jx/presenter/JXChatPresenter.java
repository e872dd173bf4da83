/*
 * Sits between the chat fragment and the JXImManager singletons. Each send builds a JXMessage
 * addressed to chatKey, hands it to the message manager and then asks the fragment to reload its
 * list. The fetch methods read quick or common questions for chatKey at once and pass them to the
 * fragment to display. The rating flow opens the fragment's dialog only when the
 * visitor-satisfaction switch is on. Both the fragment and chatKey are fixed at construction.
 */
package net.selrozo.b2b2c.jx.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.jxccp.im.chat.common.entity.JXCommonQuestion;
import com.jxccp.im.chat.common.message.JXConversation;
import com.jxccp.im.chat.common.message.JXMessage;
import com.jxccp.im.chat.manager.JXImManager;

import java.util.List;

import net.selrozo.b2b2c.jx.view.JXChatFragment;

/**
 * @描述 聊天界面的业务：收发消息、常见问题、快捷提问、满意度评价
 */
public class JXChatPresenter {

    /**
     * Held for the presenter's whole life; its refresh and show methods are the presenter's only
     * way back to the screen.
     */
    private final JXChatFragment chatView;
    /*
     * 会话对象，即客服分组id
     */
    private final String chatKey;

    public JXChatPresenter(JXChatFragment chatView, String chatKey) {
        this.chatView = chatView;
        this.chatKey = chatKey;
    }

    public List<JXMessage> getMessages() {
        return JXImManager.Message.getInstance().getMessages(chatKey);
    }

    public List<JXConversation> getConversations() {
        return JXImManager.Message.getInstance().getConversations();
    }

    public void sendTextMessage(String text) {
        sendMessage(JXMessage.createTextMessage(chatKey, text));
    }

    public void sendImageMessage(String localPath) {
        sendMessage(JXMessage.createImageMessage(chatKey, localPath));
    }

    public void sendVideoMessage(String localPath) {
        sendMessage(JXMessage.createVideoMessage(chatKey, localPath));
    }

    /**
     * The list is reloaded right after the message is handed over, so each of the three send
     * methods refreshes the screen once.
     */
    private void sendMessage(JXMessage message) {
        JXImManager.Message.getInstance().sendMessage(message);
        chatView.refreshMessages();
    }

    /**
     * 获取快捷提问，选中后作为文字消息发出
     */
    public void fetchQuickQuestion() {
        List<String> questions = JXImManager.McsUser.getInstance().getQuickQuestions(chatKey);
        chatView.showQuickQuestions(questions);
    }

    /**
     * 获取常见问题列表
     */
    public void fetchCommonQuestion() {
        List<JXCommonQuestion> questions = JXImManager.McsUser.getInstance().getCommonQuestions(chatKey);
        chatView.showCommonQuestions(questions);
    }

    /**
     * 满意度评价，评价结果作为文字消息发给客服
     */
    public void fetchEvaluateInfo(JXMessage message, boolean isSessionEnd) {
        // When the switch is off the call returns without showing anything; the message and
        // session flag are not read either way.
        if (!JXImManager.McsUser.getInstance().isVisitorSatisfyOpen()) {
            return;
        }
        chatView.showEvaluateDialog();
    }

    public void copyTextMessage(String text) {
        Context context = chatView.getContext();
        // getContext is null while the fragment is detached, and copying then does nothing.
        if (context == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // "text" is the clip label. The toast appears only when a clipboard service was found.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
        }
    }
}
