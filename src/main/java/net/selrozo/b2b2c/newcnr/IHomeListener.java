/*
 * Callback for a tab selection, giving its position, its bean and the whole bean list.
 */
package net.selrozo.b2b2c.newcnr;

import java.util.List;

import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleTimeItemBean;

public interface IHomeListener {

    void onTabSelect(int position, GetSpecialSaleTimeItemBean bean, List<GetSpecialSaleTimeItemBean> list);
}
