/*
 * Plain data holder filled from the server's JSON, with getters only; IMDetailsActivity reads the
 * message fields and IMListActivity reads storeId, storeName and lastMessage.
 */
package net.selrozo.b2b2c.android.ui.im;

/**
 * 与店铺的一条聊天消息，或聊过的一个店铺（storeName、lastMessage）
 */
public class IMBean {
    /**
     * Store the conversation belongs to; IMListActivity passes it to the chat screen as "sid".
     */
    private int storeId;
    private String storeName;
    /*
     * 发送方：0会员 1店铺
     */
    private int fromType;
    /*
     * 消息类型：text文字 image图片 goods商品
     */
    private String type;
    private String content;
    private String lastMessage;
    private String addTime;

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getFromType() {
        return fromType;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getAddTime() {
        return addTime;
    }
}
