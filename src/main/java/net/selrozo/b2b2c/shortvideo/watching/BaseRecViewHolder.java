package net.selrozo.b2b2c.shortvideo.watching;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds no state or behaviour beyond RecyclerView.ViewHolder itself.
 */
public class BaseRecViewHolder extends RecyclerView.ViewHolder {
    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
