/*
 * Source of order lists for three order kinds, store orders, loan orders and product orders, each
 * fetched from the implementer by page number and page size.
 */
package net.selrozo.b2b2c.jx.listeners;

import java.util.List;

import net.selrozo.b2b2c.jx.entities.JXOrderInfo;
import net.selrozo.b2b2c.jx.entities.ZhuiyiLoanOrderEntity;
import net.selrozo.b2b2c.jx.entities.ZhuiyiProductOrderEntity;

public interface JXThirdPartyOrderListener {
    List<JXOrderInfo> fetchOrderlist(int page, int pageSize);
    List<ZhuiyiLoanOrderEntity> fetchZhuiyiLoanOrderlist(int page, int pageSize);
    List<ZhuiyiProductOrderEntity> fetchZhuiyiProductOrderlist(int page, int pageSize);
}
