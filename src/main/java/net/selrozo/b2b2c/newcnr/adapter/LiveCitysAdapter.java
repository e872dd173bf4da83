/*
 * Binds a list of MulLineBean entries to RecyclerView cells, each a centered TextView built in
 * code with no layout file. The adapter keeps its own copy of the entries and one current entry,
 * and each cell is colored by whether its id matches that entry. Taps only reach the OnClick
 * callback, so the highlight moves only when the caller passes a bean back through setCurrentCity.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.android.ui.good.material.bean.MulLineBean;

/**
 * 城市/线路选择：the TV channels as a grid of names; the current one is marked. A tap hands the
 * channel to OnClick (the screen decides whether it becomes current).
 */
public class LiveCitysAdapter extends RecyclerView.Adapter<LiveCitysAdapter.CityHolder> {

    private final Context context;
    /**
     * The adapter's own list, refilled by setData, so later edits to the caller's list do not show
     * until setData runs again.
     */
    private final List<MulLineBean> data = new ArrayList<>();
    private MulLineBean currentCity;
    private OnClick onClick;

    public LiveCitysAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MulLineBean> list) {
        data.clear();
        // A null list leaves the grid empty instead of failing.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setCurrentCity(MulLineBean currentCity) {
        this.currentCity = currentCity;
        // Rebinds every cell so both the old and the new current cell repaint.
        notifyDataSetChanged();
    }

    public MulLineBean getCurrentCity() {
        return currentCity;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 10dp in pixels; at density 3.0 this is 30px on each side.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextSize(14);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CityHolder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull CityHolder holder, int position) {
        final MulLineBean bean = data.get(position);
        // With no current city no cell is highlighted; otherwise getId() values decide the match.
        boolean current = currentCity != null && currentCity.getId() == bean.getId();
        holder.tvName.setText(bean.getName());
        holder.tvName.setTextColor(current ? 0xFFFFFFFF : 0xFF333333);
        holder.tvName.setBackgroundColor(current ? 0xFFF21A34 : 0xFFF5F5F5);
        // Set on every bind because a recycled holder would otherwise keep the bean of an earlier
        // position.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a callback set after binding still gets taps.
                if (onClick != null) {
                    onClick.onClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class CityHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        CityHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView;
        }
    }

    public interface OnClick {
        void onClick(MulLineBean currentBean);
    }
}
