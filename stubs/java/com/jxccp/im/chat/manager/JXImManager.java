/*
 * Stand-in for the JX customer-service IM SDK (com.jxccp.im, private; an IM service that cannot
 * run here). Plain stand-in with only the members this app calls, written from its callers.
 * No JX server is configured or reachable: the server address is empty, picture/video sending,
 * visitor satisfaction and robot satisfaction are off, and there are no quick or common questions.
 * Messages sent with Message are kept on the device, one conversation per customer-service group;
 * no reply comes back.
 */
package com.jxccp.im.chat.manager;

import com.jxccp.im.chat.common.entity.JXCommonQuestion;
import com.jxccp.im.chat.common.entity.JXCustomerConfig;
import com.jxccp.im.chat.common.entity.JXTraderConfig;
import com.jxccp.im.chat.common.message.JXConversation;
import com.jxccp.im.chat.common.message.JXMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JXImManager {

    private JXImManager() {
    }

    public static class Config {
        private static final Config INSTANCE = new Config();
        private final ServerAddress serverAddress = new ServerAddress();
        private JXCustomerConfig customerConfig;
        private JXTraderConfig traderConfig;

        public static Config getInstance() {
            return INSTANCE;
        }

        public ServerAddress getServerAddress() {
            return serverAddress;
        }

        public boolean isHKBN() {
            return false;
        }

        public boolean robotSatisfyEnable() {
            return false;
        }

        public void setCustomerConfig(JXCustomerConfig config) {
            customerConfig = config;
        }

        public void setTraderConfig(JXTraderConfig config) {
            traderConfig = config;
        }
    }

    public static class ServerAddress {
        public String protocol = "";
        public String ip = "";
        public int port;
    }

    public static class McsUser {
        private static final McsUser INSTANCE = new McsUser();
        private String suborgId;

        public static McsUser getInstance() {
            return INSTANCE;
        }

        public void setSuborgId(String suborgId) {
            this.suborgId = suborgId;
        }

        public boolean canSendPic() {
            return false;
        }

        public boolean canSendVideo() {
            return false;
        }

        public boolean isVisitorSatisfyOpen() {
            return false;
        }

        /** The quick questions of the customer-service group; none without a JX server. */
        public List<String> getQuickQuestions(String suborgId) {
            return new ArrayList<>();
        }

        /** The common questions of the customer-service group; none without a JX server. */
        public List<JXCommonQuestion> getCommonQuestions(String suborgId) {
            return new ArrayList<>();
        }

        /** The query appended to the self-service order page URL; none without a JX server. */
        public String getSelfServiceParameter() {
            return "";
        }
    }

    public static class Message {
        private static final Message INSTANCE = new Message();
        private final Map<String, JXConversation> conversations = new LinkedHashMap<>();

        public static Message getInstance() {
            return INSTANCE;
        }

        /** Sends a message to the group named by its "to"; it is kept in that group's conversation. */
        public synchronized void sendMessage(JXMessage message) {
            String to = message.getTo() == null ? "" : message.getTo();
            JXConversation conversation = conversations.get(to);
            if (conversation == null) {
                conversation = new JXConversation(to);
                conversations.put(to, conversation);
            }
            conversation.addMessage(message);
        }

        /** The messages of one group's conversation, oldest first; none when nothing was sent. */
        public synchronized List<JXMessage> getMessages(String to) {
            JXConversation conversation = conversations.get(to == null ? "" : to);
            return conversation == null ? new ArrayList<JXMessage>() : conversation.getMessages();
        }

        /** Every conversation, in the order they were started. */
        public synchronized List<JXConversation> getConversations() {
            return new ArrayList<>(conversations.values());
        }
    }
}
