/*
 * Shows member messages as rows of time and content text. MessageListActivity passes its own
 * accumulating list in through setData, and each bind reads that row's message from the list by
 * position.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageListViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before the first setData.
     */
    private List<MemberMessage> mMessageList=new ArrayList<>();

    private Context context;

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list object rather than a copy, then redraws every row; a null list would
     * make getItemCount throw.
     */
    public void setData(List<MemberMessage> memberMessageList) {
        mMessageList=memberMessageList;
        notifyDataSetChanged();
    }

    @Override
    public MessageListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_message_list_layout, null);
        return new MessageListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageListViewHolder holder, int position) {
        MemberMessage memberMessage=mMessageList.get(position);
        holder.mTvTime.setText(memberMessage.getAddTime());
        holder.mTvContent.setText(memberMessage.getMessageContent());
    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }


    class MessageListViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTime;

        TextView mTvContent;

        public MessageListViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills mTvTime and mTvContent from the row view; they are null until
            // then.
            ButterKnife.bind(this, itemView);
        }
    }
}
