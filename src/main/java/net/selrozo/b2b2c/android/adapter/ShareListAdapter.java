/*
 * Lists share records in the check-row layout, with the goods name as title, the share time as
 * detail and the check view hidden. setData starts the list over and addData appends a further
 * page to it.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.ShareListBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享记录：each goods shared and when. setData replaces the records, addData appends the next
 * page.
 */
public class ShareListAdapter extends RRecyclerAdapter<ShareListBean> {

    public ShareListAdapter(Context context) {
        super(context, R.layout.item_old_check_row);
    }

    public void setData(List<ShareListBean> list) {
        // The list is copied, so later changes to the caller's list do not reach the adapter. A
        // null list gives an empty one, which addData can then extend.
        setDatas(list == null ? new ArrayList<ShareListBean>() : new ArrayList<>(list));
    }

    public void addData(List<ShareListBean> list) {
        // A null page is ignored. Otherwise its rows are added to the adapter's own list and the
        // whole list is redrawn.
        if (list != null) {
            getDatas().addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(RecyclerHolder holder, ShareListBean item, int position) {
        holder.setText(R.id.tvRowTitle, item.getGoodsName());
        holder.setText(R.id.tvRowDetail, item.getShareTime());
        holder.setVisible(R.id.tvRowChecked, false);
    }
}
