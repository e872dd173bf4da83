/*
 * Lists message-setting items in a RecyclerView, each row showing a template name, a check icon
 * for whether that message is received, and a group title on the first row of each group. setData
 * replaces the whole list and redraws every row. Tapping a row's icon posts the inverted receive
 * flag with the user's token and template code. Only when the server answers does the bean's flag
 * flip and that row redraw.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.ui.community.bean.MessageSettingItemBean;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class MessageSettingAdapter extends RecyclerView.Adapter<MessageSettingAdapter.MessageSettingViewHolder> {


    /**
     * Starts empty so getItemCount is zero before setData; setData keeps the caller's list
     * reference rather than a copy.
     */
    private List<MessageSettingItemBean> mMessageList = new ArrayList<>();
    private Context context;

    public MessageSettingAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MessageSettingItemBean> mMessageList) {

        this.mMessageList = mMessageList;
        notifyDataSetChanged();
    }

    @Override
    public MessageSettingAdapter.MessageSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_message_setting_layout, null);
        return new MessageSettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageSettingAdapter.MessageSettingViewHolder holder, int position) {

        final MessageSettingItemBean bean = mMessageList.get(position);
        holder.mTvName.setText(bean.getTplName());
        // The icon is selected only when isReceive equals 1; any other value shows it unselected.
        holder.mIvCheck.setSelected(bean.getIsReceive() == 1);
        // The group title is shown only on the first item of each group
        if (position > 0 && bean.getId() == mMessageList.get(position - 1).getId()) {
            // With ids 5, 5, 7, position 1 matches position 0's id and hides its title, while
            // position 2 differs and shows its own name.
            holder.mTvType.setVisibility(View.GONE);
        } else {
            holder.mTvType.setVisibility(View.VISIBLE);
            holder.mTvType.setText(bean.getName());
        }
        holder.mIvCheck.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            map.put("token", MyShopApplication.getInstance().getToken());
            map.put("tplCode", bean.getTplCode());

            // Sends the opposite of the current flag: 1 sends 0, and any other value sends 1.
            int isReceive = bean.getIsReceive() == 1 ? 0 : 1;
            map.put("isReceive", "" + isReceive);
            OkHttpUtil.postAsyn(context, ConstantUrl.URL_PROJECT_MESSAGE_SETTING_SAVE, new BeanCallback<String>() {
                @Override
                public void response(String s) {
                    // The flag changes only after a successful reply, using the same inversion as
                    // the request, so the bean ends up matching what was sent.
                    bean.setIsReceive(bean.getIsReceive() == 1 ? 0 : 1);
                    // Redraws just this row so onBindViewHolder reapplies the icon state from the
                    // updated bean.
                    notifyItemChanged(position);
                }
            }, map);
        });
    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    /**
     * Its three view fields are filled by ButterKnife.bind in the constructor, before
     * onBindViewHolder touches them.
     */
    class MessageSettingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvType)
        TextView mTvType;
        @BindView(R.id.mTvName)
        TextView mTvName;
        @BindView(R.id.mIvCheck)
        ImageView mIvCheck;

        public MessageSettingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
