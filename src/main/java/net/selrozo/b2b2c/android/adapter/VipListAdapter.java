/*
 * Lists members in a RecyclerView, one VipItemBean per row, with a header on the first row showing
 * the total passed to setCount. onCreateViewHolder inflates item_vip_list and MyViewHolder binds
 * its views. onBindViewHolder shows or hides the header by position, then fills the name,
 * registration time, avatar and divider. setData and addData feed the rows and trigger a full
 * redraw.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.VipItemBean;

public class VipListAdapter extends RecyclerView.Adapter<VipListAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Rows in display order. After setData this may be the caller's list itself.
     */
    private List<VipItemBean> list;

    public VipListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        list = new ArrayList<>();
    }

    /**
     * Adds rows to the end. Null or empty input is ignored without a redraw.
     */
    public void addData(List<VipItemBean> list) {
        if (list != null && list.size() > 0) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }


    /**
     * Keeps the given list rather than a copy. Null or empty input leaves the previous rows in
     * place.
     */
    public void setData(List<VipItemBean> list) {
        if (list != null && list.size() > 0) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_vip_list, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        View llTopLayout = holder.llTopLayout;
        // Only row 0 carries the header. Other rows hide it, because a holder that showed the
        // header can be reused further down.
        if (position == 0){
            if(llTopLayout.getVisibility() == View.GONE){
                llTopLayout.setVisibility(View.VISIBLE);
            }
            // Example: after setCount(12) the header reads "12位VIP"; before any setCount call it
            // shows 0.
            holder.tvTopVip.setText(String.format("%s位VIP",String.valueOf(count)));

        }else {
            if(llTopLayout.getVisibility() == View.VISIBLE){
                llTopLayout.setVisibility(View.GONE);
            }
        }

        VipItemBean bean = list.get(position);
        holder.name.setText(String.format("微信名：%s",bean.getMemberName()));
        holder.time.setText(String.format("注册时间：%s",bean.getRegisterTime()));
        Glide.with(context).load(bean.getAvatarUrl()).error(R.drawable.icon_material_head).into(holder.head);
        // The divider is hidden only below the last row.
        if (position == list.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<VipItemBean> getData(){
        return list;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_vip_list_img_user_head)
        CircleImageView head;
        @BindView(R.id.item_vip_list_tv_name)
        TextView name;
        @BindView(R.id.item_vip_list_tv_time)
        TextView time;
        @BindView(R.id.item_vip_list_line)
        View line;
        @BindView(R.id.ll_top_layout)
        View llTopLayout;
        @BindView(R.id.tv_top_vip)
        TextView tvTopVip;
        @BindView(R.id.tv_load_text)
        TextView loadText;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The total shown in the header. It is set apart from list.size(), so it can differ from the
     * number of loaded rows.
     */
    private int count;
    private boolean hasData;

    public void setCount(int count) {
        this.count = count;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }
}
