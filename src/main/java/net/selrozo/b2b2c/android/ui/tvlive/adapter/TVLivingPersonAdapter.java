/*
 * Shows live-stream hosts as rows with a photo, a name, a live-status icon and a selected mark,
 * filled from the TVLivePersonItemBean entries in the list. A click on an unselected row reports
 * that entry's id to the registered listener. It then moves the checked flag to that row through
 * setCurrentItemSelect, which redraws the whole list. The checked flag is stored on the beans
 * themselves, so it survives rebinds, and onBindViewHolder reads it to pick the mark and the name
 * background.
 */
package net.selrozo.b2b2c.android.ui.tvlive.adapter;

import android.content.Context;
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
import net.selrozo.b2b2c.android.ui.tvlive.bean.TVLivePersonItemBean;
import net.selrozo.b2b2c.android.util.CommonUtil;

/**
 * TV直播-列表
 */
public class TVLivingPersonAdapter extends RecyclerView.Adapter<TVLivingPersonAdapter.TVLivingPersonViewHolder> {
    private Context context;
    private OnPersonItemClickListener listener;
    /**
     * Starts empty so getItemCount works before any data is set; setTVLivingPersonList replaces it
     * with the caller's own list, not a copy.
     */
    private List<TVLivePersonItemBean> tvLivingPersonList = new ArrayList<>();

    public TVLivingPersonAdapter(Context context) {
        this.context = context;
    }

    @Override
    public TVLivingPersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_tv_living_person_layout, null);
        return new TVLivingPersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TVLivingPersonViewHolder holder, int position) {
        // The click handler below captures this bean and the bind-time position; each rebind
        // installs a new handler with fresh values.
        final TVLivePersonItemBean tvLivePersonItemBean = tvLivingPersonList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvLivePersonItemBean.getIsChecked() == 1) {
                    return;           //选中点击无效
                }
                // Selection moves only when a listener is set, and the listener is told before the
                // flags change.
                if (listener != null) {
                    listener.itemClick(tvLivePersonItemBean.getId());
                    setCurrentItemSelect(position);
                }
            }
        });
        // Status 0 shows the next-live icon, 1 shows the current-live icon, and any other value
        // hides the icon.
        if (tvLivePersonItemBean.getLivingStatus() == 0) {
            holder.iv_live_state.setVisibility(View.VISIBLE);
            holder.iv_live_state.setImageResource(R.drawable.icon_next_live);
        } else if (tvLivePersonItemBean.getLivingStatus() == 1) {
            holder.iv_live_state.setVisibility(View.VISIBLE);
            holder.iv_live_state.setImageResource(R.drawable.icon_this_live);
        }else {
            holder.iv_live_state.setVisibility(View.GONE);
        }
        if ( tvLivePersonItemBean.getIsChecked() == 1) {
            holder.mIvSelect.setVisibility(View.VISIBLE);
            holder.tv_person_name.setBackgroundResource(R.drawable.shape_item_person_bg);
        } else {
            holder.mIvSelect.setVisibility(View.GONE);
            holder.tv_person_name.setBackgroundResource(R.drawable.shape_item_person_bg_2);
        }
        holder.tv_person_name.setText(tvLivePersonItemBean.getName());
        Glide.with(context).load(CommonUtil.getZipUrl(tvLivePersonItemBean.getPhotoUrl())).into(holder.mIvPersonImg);
    }

    @Override
    public int getItemCount() {
        // The null check covers a null list passed to setTVLivingPersonList, which then shows no
        // rows.
        if (tvLivingPersonList != null && tvLivingPersonList.size() > 0) {
            return tvLivingPersonList.size();
        }
        return 0;
    }

    public void setTVLivingPersonList(List<TVLivePersonItemBean> tvLivingPersonList) {
        this.tvLivingPersonList = tvLivingPersonList;
        notifyDataSetChanged();
    }

    class TVLivingPersonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_person_img)
        ImageView mIvPersonImg;
        @BindView(R.id.iv_select)
        ImageView mIvSelect;
        @BindView(R.id.iv_live_state)
        ImageView iv_live_state;
        @BindView(R.id.tv_person_name)
        TextView tv_person_name;

        public TVLivingPersonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 选中指定条目，其余取消选中
     */
    public void setCurrentItemSelect(int selectedPosition) {
        // Example: three rows and selectedPosition 1 give flags 0, 1, 0; a position outside the
        // list clears every flag.
        for (int i = 0; i < tvLivingPersonList.size(); i++) {
            TVLivePersonItemBean bean = tvLivingPersonList.get(i);
            if (i == selectedPosition) {
                bean.setIsChecked(1);
            } else {
                bean.setIsChecked(0);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnPersonItemClickListener(OnPersonItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnPersonItemClickListener {
        void itemClick(int id);
    }
}
