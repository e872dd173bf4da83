/*
 * Wraps one view tree, either passed in or inflated from a layout without a parent. It caches
 * child lookups by id in a SparseArray, so each id is searched at most once while found. The
 * setters fetch a child through getView, change it and return the same holder, so calls chain.
 * Images go through LoadImage, lists get their adapters (a three-column grid manager for
 * RecyclerView), and setCustomHeight scales a child's height to the screen width.
 */
package net.selrozo.b2b2c.android.common;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.selrozo.b2b2c.android.util.LoadImage;

/**
 * Holder of a block added to a page by hand (the home page modules): finds each view once; the
 * setters return the holder so calls can be chained.
 */
public class AddViewHolder {

    /**
     * Lookups keyed by view id; an id not found stores null, so that id is searched again on each
     * call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;
    private final View customView;

    public AddViewHolder(Context context, View view) {
        this.context = context;
        this.customView = view;
    }

    /**
     * Inflated with no parent, so the root's own layout_ attributes are not turned into layout
     * params until it is added to a parent.
     */
    public AddViewHolder(Context context, int layoutId) {
        this(context, LayoutInflater.from(context).inflate(layoutId, null));
    }

    public View getCustomView() {
        return customView;
    }

    /**
     * The cast is unchecked: asking for the wrong type fails with ClassCastException where the
     * result is assigned, and a missing id returns null.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = customView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public AddViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public AddViewHolder setImage(int viewId, String url) {
        ImageView imageView = getView(viewId);
        // Loading is delegated to LoadImage with the holder's context.
        LoadImage.loadRemoteImg(context, imageView, url);
        return this;
    }

    public AddViewHolder setVisible(int viewId, boolean visible) {
        // Hidden views use GONE, so they also give up their space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public AddViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    //网格商品列表
    public AddViewHolder setGridAdapter(int viewId, ListAdapter adapter) {
        AbsListView gridView = getView(viewId);
        gridView.setAdapter(adapter);
        return this;
    }

    //三列的网格列表
    public AddViewHolder setHome3GridAdapter(int viewId, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = getView(viewId);
        // A new three-column GridLayoutManager is set on every call, replacing any earlier one.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        return this;
    }

    /**
     * Sizes the view to the screen width, its height kept in the proportion height:width.
     */
    public AddViewHolder setCustomHeight(int viewId, int height, int width) {
        // The height is the screen width times height/width in integer arithmetic: screen 1080
        // with height 300 and width 750 gives 1080 * 300 / 750 = 432 pixels.
        View view = getView(viewId);
        // A zero or negative height or width leaves the view unchanged, which also avoids dividing
        // by zero.
        if (height > 0 && width > 0) {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The view must already have layout params, from a parent or a layout; without them
            // nothing changes and no error is raised.
            if (params != null) {
                params.height = screenWidth * height / width;
                view.setLayoutParams(params);
            }
        }
        return this;
    }
}
