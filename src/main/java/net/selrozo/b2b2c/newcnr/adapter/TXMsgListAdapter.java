/*
 * Shows chat messages in a RecyclerView, choosing each row's layout and styling from the message's
 * type. getItemViewType maps type 0 to 0, type 1 to 1, and any other value to 2.
 * onCreateViewHolder inflates the own-message layout for view type 0 and the other-user layout for
 * 1 and 2. onBindViewHolder checks the message type again and fills the matching holder with the
 * avatar, sender name and text. The list passed to setData is the only source of rows.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.util.GlideCircleTransform;
import net.selrozo.b2b2c.newcnr.bean.TCChatEntity;

public class TXMsgListAdapter extends RecyclerView.Adapter {


    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before setData is called.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    public TXMsgListAdapter(Context context){
        mContext = context;
    }
    /**
     * Keeps the caller's list by reference and notifies no observers. Rows change on screen only
     * after a separate notify call.
     */
    public void setData(ArrayList<TCChatEntity> entity){
        mArrayListChatEntity = entity;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 2 build the same holder from the same layout. They differ only in the
        // message background set during binding.
        if(viewType == 1){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_msg_other_user, null, false);
            TxOtherViewHolder holder = new TxOtherViewHolder(view);
            return holder;
        }else if(viewType == 2){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_msg_other_user, null, false);
            TxOtherViewHolder holder = new TxOtherViewHolder(view);
            return holder;
        }else{
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_msg_mine_user, null, false);
            TxMineViewHolder holder = new TxMineViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch follows the message type rather than the view type. Both come from getType,
        // so the cast matches the holder that onCreateViewHolder made.
        if(mArrayListChatEntity.get(position).getType() == 0){  //0表示自己
            Glide.with(mContext).load(mArrayListChatEntity.get(position).getGrpSendURL())
                    .placeholder(R.mipmap.default_img_good)
                    .error(R.mipmap.default_img_good)
                    .transform(new GlideCircleTransform(mContext))
                    .into(((TxMineViewHolder)holder).txMineHeadImg);
            ((TxMineViewHolder)holder).txMineUserName.setText(mArrayListChatEntity.get(position).getSenderName());
            ((TxMineViewHolder)holder).txMineUserMsg.setText(mArrayListChatEntity.get(position).getContent());
        }else if(mArrayListChatEntity.get(position).getType() == 1){  //1表示其他人
            // Type 1 and type 2 rows bind the same fields. They differ only in the bubble
            // background: msg_other_user here, msg_store_user in the next branch.
            Glide.with(mContext).load(mArrayListChatEntity.get(position).getGrpSendURL())
                    .placeholder(R.mipmap.default_img_good)
                    .error(R.mipmap.default_img_good)
                    .transform(new GlideCircleTransform(mContext))
                    .into(((TxOtherViewHolder)holder).txOtherHeadImg);
            ((TxOtherViewHolder)holder).txOtherUserName.setText(mArrayListChatEntity.get(position).getSenderName());
            ((TxOtherViewHolder)holder).txOtherUserMsg.setBackgroundResource(R.drawable.msg_other_user);
            ((TxOtherViewHolder)holder).txOtherUserMsg.setText(mArrayListChatEntity.get(position).getContent());
        }else if(mArrayListChatEntity.get(position).getType() == 2){
            Glide.with(mContext).load(mArrayListChatEntity.get(position).getGrpSendURL())
                    .placeholder(R.mipmap.default_img_good)
                    .error(R.mipmap.default_img_good)
                    .transform(new GlideCircleTransform(mContext))
                    .into(((TxOtherViewHolder)holder).txOtherHeadImg);
            ((TxOtherViewHolder)holder).txOtherUserName.setText(mArrayListChatEntity.get(position).getSenderName());
            ((TxOtherViewHolder)holder).txOtherUserMsg.setBackgroundResource(R.drawable.msg_store_user);
            ((TxOtherViewHolder)holder).txOtherUserMsg.setText(mArrayListChatEntity.get(position).getContent());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(mArrayListChatEntity.get(position).getType() == 0){  //0表示自己
            return 0;
        }else if(mArrayListChatEntity.get(position).getType() == 1){  //1表示其他人
            return 1;
        }else{
            // A type such as 5 also lands here and gets an other-user holder, but onBindViewHolder
            // has no branch for it and sets none of its views.
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 when the list is empty.
        return mArrayListChatEntity.size() == 0 ? 0 : mArrayListChatEntity.size();
    }
    class TxOtherViewHolder extends RecyclerView.ViewHolder{

        ImageView txOtherHeadImg;
        TextView txOtherUserName;
        TextView txOtherUserMsg;
        public TxOtherViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    class TxMineViewHolder extends RecyclerView.ViewHolder{

        TextView txMineUserName;
        TextView txMineUserMsg;
        ImageView txMineHeadImg;
        public TxMineViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
