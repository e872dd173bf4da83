package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;

public class LiveRoomMessageItemBean implements Serializable {

    private String imgUrl;
    private String content;
    private String createTime;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
