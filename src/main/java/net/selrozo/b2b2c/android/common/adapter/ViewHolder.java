/*
 * Serves ListView and GridView adapters with the view-holder pattern. get either inflates the
 * layout and stores a new holder as the view's tag, or takes the holder back from a recycled
 * view's tag and updates its position. getView caches children by id, and the setters fill them
 * and return this for chaining.
 */
package net.selrozo.b2b2c.android.common.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.selrozo.b2b2c.android.util.LoadImage;

/**
 * Holder of CommonAdapter's list items, kept as the item view's tag so a recycled view reuses it.
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private final Context context;
    private int position;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params, while the adapter view adds the row itself.
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get reads this tag back when the view is recycled.
        convertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A view whose tag is not a ViewHolder is not reused, and a fresh row is inflated instead.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Only the position changes on reuse. The cached child views stay valid because the row
        // view is the same object.
        holder.position = position;
        return holder;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public ViewHolder setImage(int viewId, String url) {
        ImageView imageView = getView(viewId);
        LoadImage.loadRemoteImg(context, imageView, url);
        return this;
    }

    public ViewHolder setImage(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    //不可见时仍占位
    public ViewHolder setVisibleIn(int viewId, boolean visible) {
        // INVISIBLE keeps the view's space, so its siblings don't shift.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
