/*
 * Keeps the customer-service screen settings in one lazily created instance that setters fill and
 * the chat screens read. The defaults are simplified Chinese, with robot transfer, end session and
 * the message box enabled. Common questions, re-request after a channel change and images to the
 * robot start disabled, and the title bar ids start at -1.
 */
package net.selrozo.b2b2c.jx;

import java.util.Locale;

import net.selrozo.b2b2c.jx.entities.JXCommodity;

/**
 * @描述 客服界面的配置：语言、功能开关、当前分组和标题栏样式
 */
public class JXUiHelper {

    /**
     * Null until the first getInstance call, after which the same object is returned for the life
     * of the process.
     */
    private static JXUiHelper instance;

    private Locale language = Locale.SIMPLIFIED_CHINESE;
    private boolean showRobotTransferEnable = true;
    private boolean showEndSessionEnable = true;
    private boolean useCommonQuestion;
    private boolean reRequestAfterChangeChannel;
    private boolean msgBoxEnable = true;
    private boolean sendImgToRobotEnable;
    private JXCommodity jxCommodity;
    private String suborgId;
    private boolean chatPage;
    /**
     * Starts as an empty string, not null.
     */
    private String selfServiceOrderUrl = "";
    /*
     * 标题栏背景色、文字颜色、返回图标，-1为使用默认样式
     */
    private int mTitleBgColorId = -1;
    private int mTitleTextColorResId = -1;
    private int mTitleLeftImgResId = -1;

    /**
     * Synchronized so that two threads making the first call still share one instance.
     */
    public static synchronized JXUiHelper getInstance() {
        if (instance == null) {
            instance = new JXUiHelper();
        }
        return instance;
    }

    public void setLanguage(Locale language) {
        this.language = language;
    }

    /**
     * Returns whatever setLanguage stored, including null; JXContextWrapper.wrap leaves the locale
     * unchanged when it is given null.
     */
    public Locale getLanguge() {
        return language;
    }

    public void setShowRobotTransferEnable(boolean showRobotTransferEnable) {
        this.showRobotTransferEnable = showRobotTransferEnable;
    }


    public void setShowEndSessionEnable(boolean showEndSessionEnable) {
        this.showEndSessionEnable = showEndSessionEnable;
    }


    public void setUseCommonQuestion(boolean useCommonQuestion) {
        this.useCommonQuestion = useCommonQuestion;
    }

    public boolean isUseCommonQuestion() {
        return useCommonQuestion;
    }

    public void setReRequestAfterChangeChannel(boolean reRequestAfterChangeChannel) {
        this.reRequestAfterChangeChannel = reRequestAfterChangeChannel;
    }

    public void setMsgBoxEnable(boolean msgBoxEnable) {
        this.msgBoxEnable = msgBoxEnable;
    }

    public boolean isMsgBoxEnable() {
        return msgBoxEnable;
    }

    public boolean sendImgToRobotEnable() {
        return sendImgToRobotEnable;
    }

    public void setJxCommodity(JXCommodity jxCommodity) {
        this.jxCommodity = jxCommodity;
    }


    public void setSuborgId(String suborgId) {
        this.suborgId = suborgId;
    }

    /**
     * Null until setSuborgId is called. JXInitActivity and JXChatFragment fall back to this value
     * when their own intent or arguments carry no id.
     */
    public String getSuborgId() {
        return suborgId;
    }

    public void setChatPage(boolean chatPage) {
        this.chatPage = chatPage;
    }


    public String getSelfServiceOrderUrl() {
        return selfServiceOrderUrl;
    }

    public int getmTitleBgColorId() {
        return mTitleBgColorId;
    }

    public int getmTitleTextColorResId() {
        return mTitleTextColorResId;
    }

    public int getmTitleLeftImgResId() {
        return mTitleLeftImgResId;
    }
}
