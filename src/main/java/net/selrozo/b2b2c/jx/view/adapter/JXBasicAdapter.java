/*
 * Base list adapter that keeps a context and a list by reference. getCount treats a null list as
 * empty, item ids are the positions, and getView is left to subclasses.
 */
package net.selrozo.b2b2c.jx.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * @描述 客服界面列表适配器的基类，持有数据列表，子类只需实现getView
 */
public abstract class JXBasicAdapter<T, V extends ViewGroup> extends BaseAdapter {

    protected Context context;

    protected List<T> list;

    public JXBasicAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        // Unlike getCount, this does not guard against a null list.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
