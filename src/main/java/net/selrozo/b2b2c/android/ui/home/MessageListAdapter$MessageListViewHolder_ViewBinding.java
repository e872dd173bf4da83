/*
 * Fills a message row's time and content TextViews from the row view, and clears them again on
 * unbind.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

/**
 * Provides unbinding from the views in {@link MessageListAdapter.MessageListViewHolder}
 */
public class MessageListAdapter$MessageListViewHolder_ViewBinding<T extends MessageListAdapter.MessageListViewHolder> implements Unbinder {

    protected T target;

    public MessageListAdapter$MessageListViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTime = null;
        target.mTvContent = null;

        this.target = null;
    }
}
