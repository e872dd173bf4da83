/*
 * Shows recharge amounts as fixed-width cells in a RecyclerView, each reading its amount and price
 * from a goods item. The adapter starts in an error state, in which cells use the error style and
 * ignore taps. right() leaves that state, and error() returns to it while clearing the selection.
 * Outside the error state a tap records the cell as selectPosition, redraws all cells so only that
 * cell gets the selected style, then passes the position and item to the listener. isInputError
 * and getSelectPosition let the caller read both states.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.newcnr.bean.RechargeBean;

public class RechargeValueListAdapter extends RecyclerView.Adapter<RechargeValueListAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<RechargeBean.GoodsDetailBean.GoodsListBean> list;

    /**
     * Cell width in pixels is the screen width minus 54 dp, split in three; a 1080 px screen at 3x
     * density gives (1080 - 162) / 3 = 306 px.
     */
    private int itemWidth;

    private int selectPosition = NO_SELECT;
    /**
     * Starts true, so no cell accepts taps until right() is called.
     */
    private boolean error = true;
    public static final int NO_SELECT = -1;


    private OnValueClickListener onValueClickListener;

    public RechargeValueListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        int screenWidth = ScreenUtils.getScreenWidth();
        int itemWidthAll = screenWidth - SizeUtils.dp2px(54);
        itemWidth = (int) (itemWidthAll / 3.0F);
    }

    public boolean isInputError() {
        return error;
    }

    public void setData(List<RechargeBean.GoodsDetailBean.GoodsListBean> list) {
        // Keeps the given list as is, null included, and getItemCount treats null as zero rows.
        // The selection index is not reset here.
        this.list = list;
        notifyDataSetChanged();
    }

    public void error() {
        // Returns early when already in error, which skips a redraw; otherwise it drops the
        // selection, so a later right() starts with no cell marked.
        if (error) {
            return;
        }
        selectPosition = NO_SELECT;
        error = true;
        notifyDataSetChanged();
    }

    public void right() {
        // Always redraws, even when already out of the error state.
        error = false;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_recharge_value, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final RechargeBean.GoodsDetailBean.GoodsListBean bean = list.get(position);
        // Both labels get the yuan suffix through String.format; a null getter result prints as
        // null.
        holder.tvTop.setText(String.format("%s元", bean.getGoodsSpecString()));
        holder.tvBottom.setText(String.format("售价%s元", bean.getAppPrice0()));

        // The computed width replaces the layout's width on every bind, and requestLayout makes
        // the new width take effect.
        ViewGroup.LayoutParams rootViewLayoutParams = holder.rootView.getLayoutParams();
        rootViewLayoutParams.width = itemWidth;
        holder.rootView.requestLayout();

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while in the error state.
                if (error) {
                    return;
                }
                selectPosition = position;
                // The selection is stored before the listener runs, so getSelectPosition already
                // returns this position inside the callback.
                notifyDataSetChanged();
                if(onValueClickListener != null){
                    onValueClickListener.onValueClick(position,bean);
                }
            }
        });

        // Error cells use the error background with c333 and recharge_value_bottom text. Otherwise
        // the selected cell and the others share nc_red text and differ only in background.
        if (error) {
            holder.rootView.setBackgroundResource(R.drawable.recharge_value_error);
            holder.tvTop.setTextColor(ContextCompat.getColor(context, R.color.c333));
            holder.tvBottom.setTextColor(ContextCompat.getColor(context, R.color.recharge_value_bottom));
        } else {
            if (selectPosition == position) {
                holder.rootView.setBackgroundResource(R.drawable.recharge_value_select);
                holder.tvTop.setTextColor(ContextCompat.getColor(context, R.color.nc_red));
                holder.tvBottom.setTextColor(ContextCompat.getColor(context, R.color.nc_red));
            } else {
                holder.rootView.setBackgroundResource(R.drawable.recharge_value_unselect);
                holder.tvTop.setTextColor(ContextCompat.getColor(context, R.color.nc_red));
                holder.tvBottom.setTextColor(ContextCompat.getColor(context, R.color.nc_red));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.value_root_view)
        LinearLayout rootView;
        @BindView(R.id.tv_top)
        TextView tvTop;
        @BindView(R.id.tv_bottom)
        TextView tvBottom;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnValueClickListener{
        void onValueClick(int position,RechargeBean.GoodsDetailBean.GoodsListBean bean);
    }

    public void setOnValueClickListener(OnValueClickListener onValueClickListener) {
        this.onValueClickListener = onValueClickListener;
    }

    public int getSelectPosition(){
        return selectPosition;
    }
}
