/*
 * Lists the shop owner's income records, one row per IncomeBean showing its description, amount
 * and time. The shared check-row layout is reused, with its check mark hidden.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.IncomeBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 店主收入明细：each income record with its amount and time. setData replaces the records,
 * addData appends the next page.
 */
public class AllSaleMoneyAdapter extends RRecyclerAdapter<IncomeBean> {

    public AllSaleMoneyAdapter(Context context) {
        super(context, R.layout.item_old_check_row);
    }

    public void setData(List<IncomeBean> list) {
        // A null list becomes an empty one, and a non-null list is copied before it is handed to
        // setDatas.
        setDatas(list == null ? new ArrayList<IncomeBean>() : new ArrayList<>(list));
    }

    public void addData(List<IncomeBean> list) {
        // A null page is ignored and does not trigger a refresh.
        if (list != null) {
            getDatas().addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(RecyclerHolder holder, IncomeBean item, int position) {
        // A null amount shows as "0". toPlainString avoids exponent form, so 1E+2 shows as "100".
        String amount = item.getAmount() == null ? "0" : item.getAmount().toPlainString();
        // The title reads description, two spaces, "+", the currency unit and the amount.
        holder.setText(R.id.tvRowTitle, item.getDescription() + "  +" + monetary_unit + amount);
        holder.setText(R.id.tvRowDetail, item.getAddTime());
        holder.setVisible(R.id.tvRowChecked, false);
    }
}
