package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.view.View;

import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.Menu;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.ui.home.MenuSelectEvent;

/**
 * 分类左侧菜单：the first-level categories; the chosen one is marked. A tap marks it and posts a
 * MenuSelectEvent with its position, on which the menu fragment shows that category's items. The
 * first category is chosen when the list is first shown.
 */
public class MenuAdapter extends RRecyclerAdapter<Menu> {

    private int selected = -1;

    public MenuAdapter(Context context) {
        super(context, R.layout.item_old_check_row);
    }

    @Override
    public void convert(RecyclerHolder holder, Menu item, final int position) {
        if (selected < 0) {
            selected = 0;
            holder.getConvertView().post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new MenuSelectEvent(0));
                }
            });
        }
        holder.setText(R.id.tvRowTitle, item.getName());
        holder.setVisible(R.id.tvRowDetail, false);
        holder.setVisible(R.id.tvRowChecked, false);
        holder.setTextColor(R.id.tvRowTitle, position == selected ? 0xFFF21A34 : 0xFF333333);
        holder.getConvertView().setBackgroundColor(position == selected ? 0xFFFFFFFF : 0xFFF5F5F5);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                notifyDataSetChanged();
                EventBus.getDefault().post(new MenuSelectEvent(position));
            }
        });
    }
}
