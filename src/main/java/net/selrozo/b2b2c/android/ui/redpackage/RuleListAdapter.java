/*
 * Shows rule strings in a RecyclerView, one item_red_rain_rule row per string, with the text in
 * tv_rule. setRuleList copies the given strings into the adapter's own list and redraws
 * everything. The item count and the bindings read only that list.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;

/**
 * 红包雨规则列表，一条规则一行
 */
public class RuleListAdapter extends RecyclerView.Adapter<RuleListAdapter.RuleViewHolder> {
    private Context mContext;
    /**
     * Created once and refilled in place. Because the strings are copied in, later changes to a
     * list passed to setRuleList do not show until it is passed again.
     */
    private List<String> mRuleList;

    public RuleListAdapter(Context context) {
        mRuleList = new ArrayList<>();
        mContext = context;
    }

    @NonNull
    @Override
    public RuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_red_rain_rule, parent, false);
        return new RuleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RuleViewHolder holder, int position) {
        holder.mTvRule.setText(mRuleList.get(position));
    }

    @Override
    public int getItemCount() {
        return mRuleList.size();
    }

    public void setRuleList(List<String> ruleList) {
        mRuleList.clear();
        // Passing null clears the rules, leaving zero rows.
        if (ruleList != null) {
            mRuleList.addAll(ruleList);
        }
        // Redraws every row, since the contents were replaced wholesale.
        notifyDataSetChanged();
    }

    static class RuleViewHolder extends RecyclerView.ViewHolder {
        TextView mTvRule;

        RuleViewHolder(View itemView) {
            super(itemView);
            mTvRule = itemView.findViewById(R.id.tv_rule);
        }
    }
}
