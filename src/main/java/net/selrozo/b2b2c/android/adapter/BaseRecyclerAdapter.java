/*
 * Keeps its own list of items and, when a header view is set, reserves adapter position 0 for that
 * header. getItemCount, getItemViewType and getRealPosition all shift by one while the header is
 * present, so subclasses only ever see data positions. onCreateViewHolder wraps the header in a
 * plain holder and hands every other type to onCreate. onBindViewHolder skips the header and
 * passes the data index and item to onBind. When the adapter is attached to a grid, a span lookup
 * makes the header fill a whole row.
 */
package net.selrozo.b2b2c.android.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter with an optional header row. A subclass makes the item holders in onCreate
 * and fills them in onBind, which gets the item's position in the data (the header not counted).
 * In a grid the header spans the whole row.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    /**
     * The adapter owns this list. setData and addData copy elements into it, so later changes to
     * the caller's list are not seen.
     */
    private final List<T> mDatas = new ArrayList<>();
    private View mHeaderView;

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Adding or removing the header shifts every data position, so the whole list is
        // refreshed.
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Replaces the items.
     */
    public void setData(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the items.
     */
    public void addData(List<T> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Another name for addData, with the same null handling and refresh.
     */
    public void addDatas(List<T> datas) {
        addData(datas);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only while a header view is set.
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            // A view can have only one parent, and adding one that already has a parent throws.
            // The header is therefore detached from its previous container first.
            if (mHeaderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mHeaderView.getParent()).removeView(mHeaderView);
            }
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // header.
            return new RecyclerView.ViewHolder(mHeaderView) {
            };
        }
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // Example with a header: layout position 3 maps to mDatas index 2.
        int realPosition = getRealPosition(holder);
        onBind(holder, realPosition, mDatas.get(realPosition));
    }

    private int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // Item count plus one row for the header, if present.
        return mHeaderView == null ? mDatas.size() : mDatas.size() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The lookup is only installed if the RecyclerView already has a GridLayoutManager when
        // the adapter is attached. A manager set later gets no header span.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header takes every span of its row, and each data item takes one span.
                    return getItemViewType(position) == TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Creates holders for every view type except the header.
     */
    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    /**
     * realPosition is the index into the data list, with the header already taken off.
     */
    public abstract void onBind(RecyclerView.ViewHolder holder, int realPosition, T data);
}
