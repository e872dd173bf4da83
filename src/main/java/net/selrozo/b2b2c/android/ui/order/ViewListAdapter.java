package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows rows that the screen built itself, one view per row, for the full-height lists of the
 * order screens (MyListView), where a row's inputs must keep what the user typed.
 */
class ViewListAdapter extends BaseAdapter {

    private final List<View> rows = new ArrayList<>();

    void setRows(List<View> views) {
        rows.clear();
        rows.addAll(views);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rows.get(position);
    }
}
