/*
 * Stand-in for the JX customer-service IM SDK (com.jxccp.im, private; an IM service that cannot
 * run here). Plain stand-in with only the members this app calls, written from its callers.
 * No JX server is configured or reachable: the server address is empty, picture/video sending,
 * visitor satisfaction and robot satisfaction are off, and there are no quick questions.
 */
package com.jxccp.im.chat.manager;

import com.jxccp.im.chat.common.entity.JXCustomerConfig;
import com.jxccp.im.chat.common.entity.JXTraderConfig;

import java.util.ArrayList;
import java.util.List;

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

        /** The query appended to the self-service order page URL; none without a JX server. */
        public String getSelfServiceParameter() {
            return "";
        }
    }
}
