/*
 * Plain RecyclerView view holder that only passes its item view up to the superclass.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class BaseRecViewHolder extends RecyclerView.ViewHolder {
    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
