/*
 * Mutable holder for a shopkeeper's avatar URL, nickname, background image URL, paging entity and
 * goods list, with one plain getter and setter per field and no checks on the values.
 */
package net.selrozo.b2b2c.android.ui.shopkeeper;

import java.util.List;

public class GetShopKeeperGoodsBean {

    private String avatarUrl;
    private String nickName;
    private String distributorBackImgUrl;
    private PageEntityBean pageEntity;
    /**
     * Getters return the stored references as they are, so a caller that edits the returned list
     * changes this bean's list; every field is null until its setter is called.
     */
    private List<DistributorGoodsListBean> distributorGoodsList;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDistributorBackImgUrl() {
        return distributorBackImgUrl;
    }

    public void setDistributorBackImgUrl(String distributorBackImgUrl) {
        this.distributorBackImgUrl = distributorBackImgUrl;
    }

    public PageEntityBean getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntityBean pageEntity) {
        this.pageEntity = pageEntity;
    }

    public List<DistributorGoodsListBean> getDistributorGoodsList() {
        return distributorGoodsList;
    }

    public void setDistributorGoodsList(List<DistributorGoodsListBean> distributorGoodsList) {
        this.distributorGoodsList = distributorGoodsList;
    }


}
