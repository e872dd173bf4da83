/*
 * Lists report reasons, one plain String per row, in the shared check-row layout with only its
 * title text filled in.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

/**
 * 举报原因：one reason a row.
 */
public class ReportAdapter extends RRecyclerAdapter<String> {

    public ReportAdapter(Context context) {
        super(context, R.layout.item_old_check_row);
    }

    @Override
    public void convert(RecyclerHolder holder, String item, int position) {
        holder.setText(R.id.tvRowTitle, item);
        // The detail and check views get setVisible false on every bind, so a reused row never
        // shows them and only the title carries the reason.
        holder.setVisible(R.id.tvRowDetail, false);
        holder.setVisible(R.id.tvRowChecked, false);
    }
}
