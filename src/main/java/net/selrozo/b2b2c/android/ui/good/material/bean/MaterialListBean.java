/*
 * Holds one page of material entries with its page number and paging flag, plus separate hot and
 * newest lists. Any list that is not set stays null rather than empty.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.util.List;

/**
 * description ：素材列表的返回的Bean
 */
public class MaterialListBean {
    private List<MaterialItemBean> list;//总素材列表
    private int currPage;
    /**
     * An int flag rather than a boolean, reading 0 until set.
     */
    private int isPage; //是否分页

    /**
     * hotList and newList are filled independently of list, so one entry may appear in more than
     * one of them.
     */
    private List<MaterialItemBean> hotList;//热门推荐
    private List<MaterialItemBean> newList;//最新

    public List<MaterialItemBean> getList() {
        return list;
    }

    public void setList(List<MaterialItemBean> list) {
        this.list = list;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getIsPage() {
        return isPage;
    }

    public void setIsPage(int isPage) {
        this.isPage = isPage;
    }

    public List<MaterialItemBean> getHotList() {
        return hotList;
    }

    public void setHotList(List<MaterialItemBean> hotList) {
        this.hotList = hotList;
    }

    public List<MaterialItemBean> getNewList() {
        return newList;
    }

    public void setNewList(List<MaterialItemBean> newList) {
        this.newList = newList;
    }
}
