/*
 * Shows masters as cells with an avatar, a name, a resume line and a check overlay, each sized
 * from half the screen width. Checked masters show the overlay and ignore avatar taps; an
 * unchecked master reports its position to the listener. The adapter never changes checked state
 * itself: the caller must update the beans and call updateMasterList to redraw.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.community.bean.MasterBean;

/**
 * 达人头像列表，已选中的项不再响应点击
 *
 */
public class CheckedMasterAdapter extends RecyclerView.Adapter<CheckedMasterAdapter.CheckedMaseterViewHolder> {

    private List<MasterBean> masterList = new ArrayList<>();
    private Context context;
    private final int mWidth;
    private OnMaterItemClickListener listener;

    public CheckedMasterAdapter(Context context) {
        this.context = context;
        // Half the screen width after 30dp is taken off. For example, a 1080-pixel screen where
        // 30dp is 90 pixels gives 495 pixels per cell.
        mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 2;
    }

    @Override
    public CheckedMaseterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_cnr_host_list, null);
        return new CheckedMaseterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckedMaseterViewHolder holder, final int position) {
        // Only the avatar height is forced, leaving its width to the layout. The check overlay is
        // forced to a square of the same size.
        ViewGroup.LayoutParams layoutParams = holder.hostListHeadImg1.getLayoutParams();
        layoutParams.height = mWidth;
        holder.hostListHeadImg1.setLayoutParams(layoutParams);
        holder.hostListHeadImg1.setImageURI(masterList.get(position).getPhotoUrl());
        ViewGroup.LayoutParams layoutParams1 = holder.hostListIsCheckImg1.getLayoutParams();
        layoutParams1.height = mWidth;
        layoutParams1.width = mWidth;
        holder.hostListIsCheckImg1.setLayoutParams(layoutParams1);
        holder.hostListHeadImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked flag is read when the tap happens, from the list entry at the bound
                // position. A master checked after binding therefore ignores taps.
                MasterBean masterBean = masterList.get(position);
                if(listener != null && ! masterBean.isChecked()){
                    listener.onMasterItemClick(position);
                }
            }
        });

        holder.hostListNameText1.setText(masterList.get(position).getName());
        holder.hostListIntroduceText1.setText(masterList.get(position).getResume());

        // Visibility is set in both branches because recycled holders keep their previous state.
        if(masterList.get(position).isChecked()){
            holder.hostListIsCheckImg1.setVisibility(View.VISIBLE);
        }else {
            holder.hostListIsCheckImg1.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so onBindViewHolder is never called against null.
        if(masterList!=null && masterList.size() > 0){
            return masterList.size();
        }
        return 0;
    }

    public void updateMasterList(List<MasterBean> masterList){
        this.masterList = masterList;
        notifyDataSetChanged();
    }

    public void setOnMaterItemClickListener(OnMaterItemClickListener listener){
        this.listener = listener;
    }

    class CheckedMaseterViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView hostListHeadImg1;
        ImageView hostListIsCheckImg1;
        TextView hostListNameText1;
        TextView hostListIntroduceText1;

        CheckedMaseterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnMaterItemClickListener{
        void onMasterItemClick(int position);
    }
}
