package net.selrozo.b2b2c.android.ui.community.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The load-more footer row of a HaveFootViewAdapter.
 */
public class ProgressViewHolder extends RecyclerView.ViewHolder {

    public ProgressViewHolder(View itemView) {
        super(itemView);
    }
}
