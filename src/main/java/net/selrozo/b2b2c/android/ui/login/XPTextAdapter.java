/*
 * Builds rows entirely in code, one TextView per string, with no layout file. The list reference
 * is kept, not copied, so a caller that changes the list and calls notifyDataSetChanged sees the
 * new rows, as XPYsActivity does.
 */
package net.selrozo.b2b2c.android.ui.login;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One paragraph of text a row, in list order.
 */
public class XPTextAdapter extends RecyclerView.Adapter<XPTextAdapter.TextHolder> {

    private final Context mContext;
    /**
     * Caller-owned list; a null list yields zero rows.
     */
    private final List<String> mList;

    public XPTextAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 6dp converted to pixels for this display; at density 2.0 that is 12px top and bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                mContext.getResources().getDisplayMetrics());
        // Sides get twice the vertical padding: 12dp, or 24px at density 2.0.
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(0xFF333333);
        return new TextHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, int position) {
        // Elements are shown as they are; a null element gives an empty row.
        holder.textView.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class TextHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        TextHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
