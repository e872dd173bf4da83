/*
 * Holds a video author's follow flag, big-V flag and avatar URL. Because ints default to 0, an
 * author whose flags were never set reads as not followed and as a system member.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

/**
 * description:通过素材Id查询商品素材视频的信息
 */

public class GetVideoAuthorInfoBean {
    //是否关注,0是未关注，1是已关注
    private int alreadySub;

    //是否是大V,0:系统会员 1:大V
    private int bigV;

    //头像Url
    private String avatarUrl;

    public int getAlreadySub() {
        return alreadySub;
    }

    public void setAlreadySub(int alreadySub) {
        this.alreadySub = alreadySub;
    }

    public int getBigV() {
        return bigV;
    }

    public void setBigV(int bigV) {
        this.bigV = bigV;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
