/*
 * Shows a list of message groups. setData swaps in a new list and redraws. onCreateViewHolder
 * inflates one row and binds its views. onBindViewHolder fills the row from the item at that
 * position and picks an icon from the item's id. Tapping a row opens MessageListActivity with the
 * item's id as the "id" extra.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;

public class ProjectMessageAdapter extends RecyclerView.Adapter<ProjectMessageAdapter.ProjectMessageViewHolder>{
        private Context context;
        /**
         * Starts empty, so getItemCount returns 0 before setData runs; setData keeps the caller's
         * list itself, not a copy.
         */
        private List<ProjectMessageItemBean> mMessageList = new ArrayList<>();
        public ProjectMessageAdapter(Context context){
            this.context = context;
        }
        public void setData(List<ProjectMessageItemBean> list){
            mMessageList = list;
            notifyDataSetChanged();
        }
        @Override
        public ProjectMessageAdapter.ProjectMessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = View.inflate(context,R.layout.item_project_message_layout,null);
            return new ProjectMessageAdapter.ProjectMessageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ProjectMessageAdapter.ProjectMessageViewHolder projectMessageViewHolder, int i) {
            final ProjectMessageItemBean bean = mMessageList.get(i);
            // Ids 1003 to 1006 each choose their own drawable; any other id, such as 1001, keeps
            // this default.
            @DrawableRes int image_id = R.drawable.trade;
            switch (bean.getId()){
                case 1003:
                    image_id = R.drawable.logistics;
                    break;
                case 1004:
                    image_id = R.drawable.assets;
                    break;
                case 1005:
                    image_id = R.drawable.extension;
                    break;
                case 1006:
                    image_id = R.drawable.thoughs_news;
                    break;
                default:
                    break;
            }
            Glide.with(context)
                    .load(image_id)
                    .into(projectMessageViewHolder.mIvHead);
            // Rows are reused, so time and content are blanked first; if a step below throws, the
            // row shows empty text instead of the previous item's.
            projectMessageViewHolder.mTvMessageTime.setText("");
            projectMessageViewHolder.mTvMessageContent.setText("");
            try{
                projectMessageViewHolder.mTvMessageType.setText(bean.getName());
                // Keeps the first ten characters of addTime. A null memberMessage or an addTime
                // shorter than ten throws, the empty catch swallows it, and any field not yet set
                // stays blank.
                projectMessageViewHolder.mTvMessageTime.setText(bean.getMemberMessage().getAddTime().substring(0,10));
                projectMessageViewHolder.mTvMessageContent.setText(bean.getMemberMessage().getMessageContent());
            }catch (Exception e){

            }
            // bean is final and the listener is replaced on every bind, so a tap opens the item
            // bound to this row at that moment.
            projectMessageViewHolder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context,MessageListActivity.class);
                intent.putExtra("id",bean.getId());
                context.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return mMessageList.size();
        }

        class ProjectMessageViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.mIvHead)
            ImageView mIvHead;
            @BindView(R.id.mTvMessageType)
            TextView mTvMessageType;
            @BindView(R.id.mTvMessageTime)
            TextView mTvMessageTime;
            @BindView(R.id.mTvMessageContent)
            TextView mTvMessageContent;
            public ProjectMessageViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
