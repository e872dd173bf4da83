package net.selrozo.b2b2c.android.ui.community.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose last row is a load-more footer. Subclasses count that row in getItemCount and
 * create a ProgressViewHolder for LOAD_MORE_VIEW; the footer shows while more is LOADING and
 * hides once the list is COMPLETE.
 */
public abstract class HaveFootViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int LOAD_MORE_VIEW = 1000;
    public static final int NORMAL_VIEW = 0;

    public enum STATE {
        LOADING, COMPLETE
    }

    protected STATE currentState = STATE.LOADING;

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder instanceof ProgressViewHolder) {
            holder.itemView.setVisibility(currentState == STATE.LOADING ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - 1 ? LOAD_MORE_VIEW : NORMAL_VIEW;
    }
}
