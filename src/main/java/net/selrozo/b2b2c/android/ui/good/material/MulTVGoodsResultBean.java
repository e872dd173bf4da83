/*
 * Wraps a list of TVLivingItemBean items under the cnrTvGoodsList property; the setter stores the
 * given list reference as is.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import java.util.List;

import net.selrozo.b2b2c.android.ui.good.material.bean.TVLivingItemBean;

public class MulTVGoodsResultBean {
    private List<TVLivingItemBean> cnrTvGoodsList;

    public List<TVLivingItemBean> getCnrTvGoodsList() {
        return cnrTvGoodsList;
    }

    public void setCnrTvGoodsList(List<TVLivingItemBean> cnrTvGoodsList) {
        this.cnrTvGoodsList = cnrTvGoodsList;
    }
}
