/*
 * Feeds a RecyclerView of chat lines. Each row is one TextView built in code, and binding writes
 * the sender's name, a full-width colon and the text, with a colour span over the name and colon.
 * The adapter holds the caller's list itself, not a copy, so rows follow whatever that list
 * contains when the RecyclerView next binds.
 */
package net.selrozo.b2b2c.newcnr.live;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.selrozo.b2b2c.newcnr.bean.TCChatEntity;

/**
 * The chat lines of a live room: each message as "name: text", the sender's name coloured (the
 * viewer's own messages in another colour than the others'). setData hands over the list; the
 * caller notifies.
 */
public class NewTXMsgVPAdapter extends RecyclerView.Adapter<NewTXMsgVPAdapter.MsgViewHolder> {

    private final Context mContext;
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();

    public NewTXMsgVPAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the reference it is given. A later add to the same list shows only after a notify
     * call, and a null list shows no rows.
     */
    public void setData(ArrayList<TCChatEntity> entity) {
        mArrayListChatEntity = entity;
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(13);
        // setPadding takes pixels, so this padding does not scale with screen density, unlike the
        // 13 sp text size.
        textView.setPadding(16, 6, 16, 6);
        return new MsgViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(MsgViewHolder holder, int position) {
        TCChatEntity entity = mArrayListChatEntity.get(position);
        String name = entity.getSenderName() == null ? "" : entity.getSenderName();
        String content = entity.getContent() == null ? "" : entity.getContent();
        SpannableStringBuilder text = new SpannableStringBuilder(name + "：" + content);
        int nameColor = entity.getType() == 0 ? Color.parseColor("#FFD700") : Color.parseColor("#8FD3FF");
        // The span runs from 0 to name.length()+1 so that it covers the name and the colon. For
        // "Ann" it is 0 to 4, and for an empty name it covers just the colon.
        text.setSpan(new ForegroundColorSpan(nameColor), 0, name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textView.setText(text);
    }

    @Override
    public int getItemCount() {
        return mArrayListChatEntity == null ? 0 : mArrayListChatEntity.size();
    }

    static class MsgViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        MsgViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
