/*
 * Lists a material's images for sharing, each with a selection mark, and reports taps to one
 * listener that owns the selection state. onBindViewHolder reads each MaterialImageBean's check
 * state to pick the icon. On a tap it asks the listener to remove an item in state 0 or to add any
 * other. The adapter never changes the state itself, so the listener must update the beans and
 * then call setMaterialPicList, or otherwise notify the adapter, before the icons change.
 */
package net.selrozo.b2b2c.android.ui.good.material.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialImageBean;

/**
 * description ：素材图片分享适配器
 */
public class ShareMaterialPicAdapter extends RecyclerView.Adapter<ShareMaterialPicAdapter.ShareMaterialPicViewHolder> {
    private Context mContext;
    /**
     * May be null, and taps are then ignored.
     */
    private OnMaterialPicListItemClickListener listener;
    private List<MaterialImageBean> materialPicList;

    public ShareMaterialPicAdapter(Context context, List<MaterialImageBean> materialPicList) {
        super();
        this.mContext = context;
        this.materialPicList = materialPicList;
    }

    @Override
    public ShareMaterialPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_share_material_pic, null);
        return new ShareMaterialPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShareMaterialPicViewHolder holder, final int position) {
        final MaterialImageBean materialImageBean = materialPicList.get(position);
        // State 0 is drawn with the selected icon and any other value with the normal one, so 0
        // stands for selected here.
        if (materialImageBean.getCheckState() == 0) {
            holder.mIv_select.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_material_select));
        } else {
            holder.mIv_select.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_material_normal));
        }
        holder.mRl_all_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is read at tap time from the captured bean, so it reflects any change
                // the listener made to that bean since binding.
                if (materialImageBean.getCheckState() == 0) {
                    if (listener != null) {
                        listener.removeClick(position);
                    }
                } else {
                    if (listener != null) {
                        listener.addClick(position);
                    }
                }
            }
        });
        Glide.with(mContext).load(materialImageBean.getUrl()).placeholder(R.drawable.default_sucai_pic).error(R.drawable.default_sucai_pic).into(holder.mIv_share_pic);
    }

    @Override
    public int getItemCount() {
        // A null list, as from passing null to the constructor or to setMaterialPicList, gives
        // zero rows instead of failing.
        if (materialPicList != null && materialPicList.size() > 0) {
            return materialPicList.size();
        }
        return 0;
    }

    class ShareMaterialPicViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIv_share_pic;
        public ImageView mIv_select;
        public RelativeLayout mRl_all_layout;

        public ShareMaterialPicViewHolder(View itemView) {
            super(itemView);
            // A missing id yields null here, which only fails later when onBindViewHolder uses the
            // field.
            mRl_all_layout = (RelativeLayout) itemView.findViewById(R.id.rl_all_layout);
            mIv_share_pic = (ImageView) itemView.findViewById(R.id.iv_share_pic);
            mIv_select = (ImageView) itemView.findViewById(R.id.iv_select);
        }
    }

    public void setMaterialPicList(List<MaterialImageBean> materialPicList) {
        this.materialPicList = materialPicList;
        // Redraws every row, which is also how the icons pick up state changes made by the
        // listener.
        notifyDataSetChanged();
    }

    //定义商品素材分享的图片列表的item的点击事件
    public interface OnMaterialPicListItemClickListener {
        void removeClick(int position);

        void addClick(int position);
    }

    public void setOnMaterialPicListItemClickListener(OnMaterialPicListItemClickListener listener) {
        this.listener = listener;
    }
}
