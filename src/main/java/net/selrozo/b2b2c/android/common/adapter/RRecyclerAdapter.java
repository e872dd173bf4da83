/*
 * Gives RecyclerView lists a base adapter that inflates the same layout for every row and keeps
 * the rows in a list that setDatas replaces. Filling a row is left to convert. onBindViewHolder
 * calls convert and then, if a listener is set, attaches a click handler that reports the row's
 * current adapter position. The constructor reads the currency text and the application instance
 * once, for subclasses to use.
 */
package net.selrozo.b2b2c.android.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;

/**
 * 通用RecyclerView适配器: one layout for every item; a subclass fills an item in convert. A tap
 * on an item goes to the OnItemClickListener with its position.
 */
public abstract class RRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    protected Context context;
    protected List<T> datas = new ArrayList<>();
    protected MyShopApplication application;
    protected String monetary_unit;
    private final int layoutId;
    private OnItemClickListener onItemClickListener;

    public RRecyclerAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        this.application = MyShopApplication.getInstance();
        this.monetary_unit = context.getResources().getString(R.string.monetary_unit);
    }

    public List<T> getDatas() {
        return datas;
    }

    public RRecyclerAdapter<T> setDatas(List<T> datas) {
        // A null list becomes a new empty list, so getItemCount and onBindViewHolder see size 0
        // instead of failing. The list passed in is kept as the same object, so later edits to it
        // show only after another notify.
        this.datas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerHolder holder, int position) {
        convert(holder, datas.get(position), position);
        // The click handler is attached only at bind time, so rows bound before
        // setOnItemClickListener have none until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than taken from the bind, so it
                    // stays right after inserts or removals. NO_POSITION means the row is leaving
                    // or the data just changed, and the tap is dropped.
                    int itemPosition = holder.getAdapterPosition();
                    if (itemPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(itemPosition);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public abstract void convert(RecyclerHolder holder, T item, int position);

    public interface OnItemClickListener {
        void onItemClick(int itemPosition);
    }
}
