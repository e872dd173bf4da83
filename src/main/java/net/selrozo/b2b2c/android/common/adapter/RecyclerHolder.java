/*
 * Wraps one RecyclerView row for RRecyclerAdapter. getView looks a child up by id the first time
 * and caches it in a SparseArray, so later binds of the recycled row skip findViewById. Each
 * setter goes through getView, casts to the view type it needs and returns this, so convert can
 * chain calls.
 */
package net.selrozo.b2b2c.android.common.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import net.selrozo.b2b2c.android.util.LoadImage;

/**
 * Holder of RRecyclerAdapter: finds each view of the item once and keeps it; the setters return
 * the holder so calls can be chained.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public RecyclerHolder(View itemView) {
        super(itemView);
        this.convertView = itemView;
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // An id that is not in the row makes findViewById return null. That null is cached, so
            // the next call searches again, and a setter then throws NullPointerException.
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked. A wrong T, such as an ImageView where a TextView sits, fails with
        // ClassCastException at the caller's assignment, not here.
        return (T) view;
    }

    public RecyclerHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public RecyclerHolder setText(int viewId, CharSequence text, TextView.BufferType type) {
        ((TextView) getView(viewId)).setText(text, type);
        return this;
    }

    public RecyclerHolder setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    public RecyclerHolder setTextColorRes(int viewId, int colorRes) {
        ((TextView) getView(viewId)).setTextColor(ContextCompat.getColor(convertView.getContext(), colorRes));
        return this;
    }

    public RecyclerHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public RecyclerHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public RecyclerHolder setImage(int viewId, String url) {
        // LoadImage fetches the url into the row's ImageView using the row's context.
        LoadImage.loadRemoteImg(convertView.getContext(), (ImageView) getView(viewId), url);
        return this;
    }

    public RecyclerHolder setVisible(int viewId, boolean visible) {
        // false means GONE, so the view gives up its space and the row lays out again without it.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RecyclerHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
