package net.selrozo.b2b2c.android.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView the footprint and try-voucher lists are laid out with.
 */
public class RXRecyclerView extends RecyclerView {

    public RXRecyclerView(Context context) {
        super(context);
    }

    public RXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RXRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
