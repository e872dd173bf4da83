/*
 * Shows a goods detail page's material images in a RecyclerView and turns any tap into one
 * event-bus message. setMaterialImg swaps in the URL list and a type flag and redraws all rows.
 * onBindViewHolder loads each URL through CommonUtil.getZipUrl with Glide and shows the play icon
 * only for type 1. A row tap posts the same GoodBusBean whichever item was tapped, and bus
 * subscribers handle it.
 */
package net.selrozo.b2b2c.android.ui.good.material.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.good.GoodBusBean;
import net.selrozo.b2b2c.android.util.CommonUtil;

/**
 * description ：商品详情素材的列表
 */
public class GoodsDetailMaterialAdapter extends RecyclerView.Adapter<GoodsDetailMaterialAdapter.GoodsDetailMaterialViewHolder> {
    /**
     * Starts as an empty list, so binding before setMaterialImg shows no rows. setMaterialImg may
     * replace it with null, which getItemCount treats as empty.
     */
    private List<String> materialList;
    private Context context;
    private int materialType;

    public GoodsDetailMaterialAdapter(Context context) {
        super();
        this.materialList = new ArrayList<>();
        this.context = context;
    }

    public void setMaterialImg(List<String> materialList, int materialType) {
        this.materialList = materialList;
        this.materialType = materialType;
        notifyDataSetChanged();
    }

    @Override
    public GoodsDetailMaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(this.context, R.layout.item_goods_detail_material_layout, null);
        return new GoodsDetailMaterialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsDetailMaterialViewHolder holder, int position) {
        Glide.with(context).load(CommonUtil.getZipUrl(materialList.get(position))).placeholder(R.drawable.default_sucai_pic).error(R.drawable.default_sucai_pic).into(holder.mIvMaterial);
        // The type is shared by the whole list, so with materialType 1 every row shows the play
        // icon, and with 0 or any other value none does.
        if (materialType == 1) {
            holder.mIvPlay.setVisibility(View.VISIBLE);
        } else {
            holder.mIvPlay.setVisibility(View.GONE);
        }
        holder.rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries no position or URL, so subscribers only learn that some
                // material item was tapped.
                EventBus.getDefault().post(new GoodBusBean(GoodBusBean.GoodMeterial));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (materialList != null && materialList.size() > 0) {
            return materialList.size();
        }
        return 0;
    }


    class GoodsDetailMaterialViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_material)
        ImageView mIvMaterial;
        @BindView(R.id.iv_play)
        ImageView mIvPlay;
        @BindView(R.id.rl_main)
        RelativeLayout rl_main;

        GoodsDetailMaterialViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
