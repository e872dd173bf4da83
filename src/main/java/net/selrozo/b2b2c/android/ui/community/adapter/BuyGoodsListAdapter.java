/*
 * Lists related goods with a picture, a name and a price cut to two decimals. For members whose
 * mVip is above zero, each row also shows the commission earned. Tapping a row hands its bean to
 * the registered listener, if there is one. The list is supplied whole through setGoodsList and is
 * replaced by reference.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.ui.community.bean.RevelvantGoodsBean;

/**
 * 相关商品列表
 *
 */
public class BuyGoodsListAdapter extends RecyclerView.Adapter<BuyGoodsListAdapter.BuyGoodsListViewHolder> {

    private Context context;
    private List<RevelvantGoodsBean> goodList = new ArrayList<>();
    private OnGoodsItemCLickListener listener;

    public BuyGoodsListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BuyGoodsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the row's XML layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bug_goods_list_layout, parent, false);
        return new BuyGoodsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BuyGoodsListViewHolder holder, int position) {
        final RevelvantGoodsBean revelvantGoodsBean = goodList.get(position);
        Glide.with(context).load(revelvantGoodsBean.getImageUrl()).
                placeholder(R.drawable.default_sucai_pic).error(R.drawable.default_sucai_pic).into(holder.mIvGoodsPic);
        holder.mTvGoodsName.setText(revelvantGoodsBean.getGoodsName());
        // Multiplying and then dividing by 100 leaves the value unchanged; setScale with
        // ROUND_DOWN then truncates it. For example, 12.345 becomes 12.34, never 12.35.
        BigDecimal decimal = revelvantGoodsBean.getGoodsPrice().multiply(new BigDecimal("100")).
                divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
        holder.mTvGoodsPrice.setText(context.getResources().getString(R.string.layout_fragment_gooddetails1) + decimal);
        MyShopApplication application = MyShopApplication.getInstance();
        // The commission text shows only when mVip is above zero; otherwise it is hidden, so
        // recycled rows do not keep it.
        if(application.getMVip() > 0){
            holder.mTvGoodsGet.setVisibility(View.VISIBLE);
            // The commission rate is treated as a percent. For example, a price of 50.00 at rate 8
            // gives 400.00 / 100 = 4.00, with any further digits truncated.
            BigDecimal decimal1 = revelvantGoodsBean.getGoodsPrice().multiply(revelvantGoodsBean.getCommissionRate()).
                    divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
            holder.mTvGoodsGet.setText("/赚"+context.getResources().getString(R.string.layout_fragment_gooddetails1)+ decimal1.toString());
        }else {
            holder.mTvGoodsGet.setVisibility(View.GONE);
        }

        holder.ll_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOnGoodsItemCLickListener supplies a listener.
                if(listener != null){
                    listener.clickGoodsItem(revelvantGoodsBean);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so binding never reads from null.
        if(goodList!=null && goodList.size() > 0){
            return goodList.size();
        }
        return 0;
    }

    public void setGoodsList(List<RevelvantGoodsBean> goodList){
        this.goodList = goodList;
        notifyDataSetChanged();
    }

    public void setOnGoodsItemCLickListener(OnGoodsItemCLickListener listener){
        this.listener = listener;
    }

    public interface OnGoodsItemCLickListener{
        void clickGoodsItem(RevelvantGoodsBean revelvantGoodsBean);
    }

    class BuyGoodsListViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvGoodsPic;
        TextView mTvGoodsName;
        TextView mTvGoodsPrice;
        TextView mTvGoodsGet;

        LinearLayout mLlVipLayout;
        LinearLayout ll_goods;

        /**
         * ButterKnife.bind fills the fields through the matching binding class, which looks each
         * view up by id.
         */
        BuyGoodsListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
