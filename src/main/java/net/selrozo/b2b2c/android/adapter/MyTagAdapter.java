/*
 * Shows topic search results, with an optional extra first row offering to create the typed topic.
 * showAddRow decides whether that row exists, and both getItemCount and onBindViewHolder call it,
 * so the two stay in step. When the row is present, every topic moves down one position and
 * onBindViewHolder subtracts one to find its data index. Taps go to the OnItemClickListener:
 * onAddClick for the extra row, onItemClick for a topic.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.tag.bean.FlagBean;

/**
 * 话题搜索结果：the topics found for the typed text. When no topic has exactly that name, the first
 * row offers to add it ("添加话题 #…", onAddClick); a tap on a topic gives it to onItemClick.
 */
public class MyTagAdapter extends RecyclerView.Adapter<MyTagAdapter.TagHolder> {

    private final Context context;
    private final List<FlagBean> datas = new ArrayList<>();
    /**
     * Never null. setTagText turns null into an empty string, so showAddRow can call trim safely.
     */
    private String tagText = "";
    private OnItemClickListener onItemClickListener;

    public MyTagAdapter(Context context) {
        this.context = context;
    }

    /**
     * Setting the text does not refresh the list by itself. The new value shows after the next
     * setData, addData or other notify.
     */
    public void setTagText(String tagText) {
        this.tagText = tagText == null ? "" : tagText;
    }

    public void clear() {
        // Empties the list without notifying the RecyclerView.
        datas.clear();
    }

    public void setData(List<FlagBean> list) {
        datas.clear();
        addData(list);
    }

    public void addData(List<FlagBean> list) {
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private boolean showAddRow() {
        // Blank or whitespace-only text never offers an add row.
        if (TextUtils.isEmpty(tagText.trim())) {
            return false;
        }
        for (FlagBean flagBean : datas) {
            // Matching is exact: case-sensitive, and the stored text is not trimmed. So "abc "
            // still offers to add when a topic "abc" exists.
            if (flagBean != null && tagText.equals(flagBean.getFlagName())) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    @Override
    public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagHolder(LayoutInflater.from(context).inflate(R.layout.item_fragment_tag_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagHolder holder, final int position) {
        final boolean addRow = showAddRow();
        if (addRow && position == 0) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.title.setText(String.format("添加话题 #%s", tagText));
            holder.useNumLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onAddClick(tagText);
                    }
                }
            });
            return;
        }
        // Example: text "abc" with three non-matching topics gives four rows, and position 2 maps
        // to topic index 1.
        final int index = addRow ? position - 1 : position;
        final FlagBean flagBean = datas.get(index);
        holder.icon.setVisibility(View.GONE);
        holder.title.setText(String.format("#%s", flagBean.getFlagName()));
        holder.useNum.setText(flagBean.getUseNum());
        holder.useNumLayout.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the topic's index in the data list, not its adapter position.
                    onItemClickListener.onItemClick(flagBean, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Adds one row for the add row when showAddRow holds.
        return datas.size() + (showAddRow() ? 1 : 0);
    }

    static class TagHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView useNum;
        View useNumLayout;

        TagHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
            useNum = (TextView) itemView.findViewById(R.id.use_num);
            useNumLayout = itemView.findViewById(R.id.use_num_layout);
        }
    }

    /**
     * onAddClick receives the typed text as it is, untrimmed.
     */
    public interface OnItemClickListener {
        void onItemClick(FlagBean flagBean, int position);

        void onAddClick(String tagName);
    }
}
