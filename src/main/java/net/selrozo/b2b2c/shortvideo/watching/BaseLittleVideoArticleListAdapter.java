/*
 * Shifts every adapter position by one when a header view is set: getItemCount adds one, position
 * 0 becomes the header type, and getRealPosition subtracts one before the data list is indexed.
 * The header is bound only by marking it full-span. Data rows are created and bound by the
 * subclass through onCreate and onBind.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with an optional header row on top (spanning all columns of a staggered grid).
 * Subclasses create and bind the data rows; position is the index into the data.
 */
public abstract class BaseLittleVideoArticleListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    /**
     * An owned list: setData and addDatas copy into it, so later changes to a caller's list are
     * not seen here.
     */
    private final List<T> mDatas = new ArrayList<>();
    private View mHeaderView;

    /**
     * Passing null removes the header and shifts the rows back by one.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setData(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends, then refreshes the whole list rather than just the new range.
     */
    public void addDatas(List<T> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        return mHeaderView != null && position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER && mHeaderView != null) {
            // A View can have only one parent, so the shared header is detached from any earlier
            // parent before it is wrapped again.
            if (mHeaderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mHeaderView.getParent()).removeView(mHeaderView);
            }
            return new HeaderHolder(mHeaderView);
        }
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            // The header spans all columns of a staggered grid; in other layouts its params are
            // left as they are.
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            return;
        }
        // Uses the holder's layout position, not the position argument, minus one when a header
        // exists. With a header, layout position 3 reads data index 2.
        int realPosition = getRealPosition(holder);
        onBind(holder, realPosition, mDatas.get(realPosition));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Repeated here as well as in bind, so a header holder attached without a fresh bind still
        // spans the grid.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && holder instanceof HeaderHolder) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        return mHeaderView == null ? mDatas.size() : mDatas.size() + 1;
    }

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder viewHolder, int position, T data);

    static class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(View itemView) {
            super(itemView);
        }
    }
}
