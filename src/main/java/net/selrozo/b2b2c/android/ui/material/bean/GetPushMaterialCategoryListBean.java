/*
 * Gson target for one page of materials in a category. The category-list request produces it and
 * passes it unchanged to the view.
 */
package net.selrozo.b2b2c.android.ui.material.bean;

import java.util.List;

import net.selrozo.b2b2c.android.bean.PageEntity;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialItemBean;

public class GetPushMaterialCategoryListBean {
    /**
     * Any of these fields stays null if the reply omits its key, so code reading them needs its
     * own null checks.
     */
    private PageEntity pageEntity;
    private List<String> avatarList;
    /**
     * This total is kept as text, not as a number.
     */
    private String shareNumCount;
    /**
     * The items here are MaterialItemBean, not ArtificialMaterialBean.
     */
    private List<MaterialItemBean> artificialMaterialList;

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

    public List<String> getAvatarList() {
        return avatarList;
    }

    public void setAvatarList(List<String> avatarList) {
        this.avatarList = avatarList;
    }

    public String getShareNumCount() {
        return shareNumCount;
    }

    public void setShareNumCount(String shareNumCount) {
        this.shareNumCount = shareNumCount;
    }

    public List<MaterialItemBean> getArtificialMaterialList() {
        return artificialMaterialList;
    }

    public void setArtificialMaterialList(List<MaterialItemBean> artificialMaterialList) {
        this.artificialMaterialList = artificialMaterialList;
    }
}
