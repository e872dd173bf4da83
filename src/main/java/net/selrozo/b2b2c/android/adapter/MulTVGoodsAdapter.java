/*
 * Shows a list of goods cards, each with image, name, stock count, original and app prices and a
 * saving badge, and opens the goods detail screen when a card is tapped. Data enters only through
 * setDataList, which replaces the whole list and triggers a full refresh. getItemCount and
 * onBindViewHolder then read that same list by position. The nested holder looks up each card's
 * views once, so a bind only sets values.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.material.bean.TVLivingItemBean;
import net.selrozo.b2b2c.android.util.CommonUtil;

/**
 * 多物视频
 */
public class MulTVGoodsAdapter  extends RecyclerView.Adapter<MulTVGoodsAdapter.MulTVGoodsViewHolder>{
    /**
     * Starts as an empty list so the adapter reports zero items before setDataList is called;
     * setDataList stores the caller's list reference rather than a copy.
     */
    List<TVLivingItemBean> cnrTvGoodsList=new ArrayList<TVLivingItemBean>();
    private final Context mContext;

    public MulTVGoodsAdapter(Context context){
        this.mContext=context;
    }

    /**
     * The list must not be null, because getItemCount calls size() on it; notifyDataSetChanged
     * rebinds every visible card.
     */
    public void setDataList(List<TVLivingItemBean> goodsList){
        this.cnrTvGoodsList=goodsList;
        notifyDataSetChanged();
    }

    @Override
    public MulTVGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the card root's layout attributes from the XML are not
        // applied.
        View view=View.inflate(mContext, R.layout.adapter_mul_tv_goods,null);
        MulTVGoodsViewHolder viewHolder=new MulTVGoodsViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MulTVGoodsViewHolder holder, int position) {
        final TVLivingItemBean item=cnrTvGoodsList.get(position);
        // The image source goes through CommonUtil.getZipUrl before Glide loads it into the card.
        Glide.with(mContext).load(CommonUtil.getZipUrl(item.getImageSrc())).into(holder.mIv_goods_img);
        holder.mTv_goods_name.setText(item.getGoodsName());

        // Only the exact strings 0, 0.0 and 0.00 count as no saving; they hide the saving row and
        // show the mIv_geduan layout instead. Any other value, for example 0.000, shows the saving
        // row.
        boolean isZeroSave = TextUtils.equals("0", item.getSavePrice());
        if (isZeroSave || TextUtils.equals("0.0", item.getSavePrice()) || TextUtils.equals("0.00", item.getSavePrice())){
            holder.mLl_save.setVisibility(View.GONE);
            holder.mIv_geduan.setVisibility(View.VISIBLE);
        }else {
            holder.mLl_save.setVisibility(View.VISIBLE);
            holder.mIv_geduan.setVisibility(View.GONE);
            // Shows only the integer part of the saving: 12.50 splits on the literal dot into 12
            // and 50, so 12 is shown. A value without a dot is shown whole, and the length check
            // covers a value made only of dots, whose split yields an empty array.
            try {
                if(item.getSavePrice().contains(".")){
                    String[] ss=item.getSavePrice().split("\\.");
                    if(ss!=null && ss.length>0){
                        holder.mTv_save_num.setText(ss[0]);
                    }else {
                        holder.mTv_save_num.setText(item.getSavePrice());
                    }
                }else {
                    holder.mTv_save_num.setText(item.getSavePrice());
                }
            }catch (Exception e){
                // Any exception above, such as a null saving reaching contains, falls back to
                // setting the raw value.
                holder.mTv_save_num.setText(item.getSavePrice());
            }
        }

        // Both price views get the same goods price, and the next line strikes through only
        // mTv_high_price, while mTv_save_price shows the app minimum price.
        holder.mTv_high_price1.setText(item.getGoodsPrice());
        holder.mTv_high_price.setText(item.getGoodsPrice());
        holder.mTv_high_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
        holder.mTv_save_price.setText(item.getAppPriceMin());

        String goodsStorage = item.getGoodsStorage();
        // A null storage is concatenated as the text null.
        holder.mTv_goods_kc.setText("库存"+goodsStorage+"件");

        // Defaults to 0, so storage that is missing or not an integer, e.g. null or 3.5, is shown
        // as sold out; only a parsed count above 0 shows the buy state.
        int num=0;
        try{
            num=Integer.parseInt(goodsStorage);
        }catch(Exception e){
        }
        if(num>0){
            holder.mTv_go_buy.setText("去购买");
            holder.mTv_go_buy.setBackgroundResource(R.drawable.shape_little_video_attention_no_bg);
        }else{
            holder.mTv_go_buy.setText("已抢光");
            holder.mTv_go_buy.setBackgroundResource(R.drawable.shape_no_storage_bg);
        }

        // The listener captures this bind's item, so a rebound card opens the goods it currently
        // shows; the detail screen gets the item's commonId and the fixed saleChannel value 50001.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,GoodDetailsActivity.class);
                intent.putExtra("commonId",item.getCommonId());
                intent.putExtra("saleChannel","50001");
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return cnrTvGoodsList.size();
    }

    /**
     * Resolves each card's views once in the constructor; the adapter's bind then reads these
     * fields directly.
     */
    class MulTVGoodsViewHolder extends RecyclerView.ViewHolder{
        private final ImageView mIv_goods_img;
        private final TextView mTv_goods_name;
        private final TextView mTv_goods_kc;
        private final LinearLayout mLl_save;
        private final TextView mTv_save_num;
        private final TextView mTv_high_price;
        private final TextView mTv_save_price,mTv_high_price1;
        private final LinearLayout mIv_geduan;
        private final TextView mTv_go_buy;

        public MulTVGoodsViewHolder(View view){
            super(view);
            mIv_goods_img = (ImageView)view.findViewById(R.id.iv_goods_img);
            mTv_goods_name = (TextView)view.findViewById(R.id.tv_goods_name);
            mTv_goods_kc = (TextView)view.findViewById(R.id.tv_goods_kc);
            mLl_save = (LinearLayout)view.findViewById(R.id.ll_save);
            mTv_save_num = (TextView)view.findViewById(R.id.tv_save_num);
            mTv_high_price = (TextView)view.findViewById(R.id.tv_high_price);
            mTv_save_price = (TextView)view.findViewById(R.id.tv_save_price);
            mIv_geduan = (LinearLayout)view.findViewById(R.id.iv_geduan);
            mTv_high_price1=(TextView)view.findViewById(R.id.tv_high_price1);

            mTv_go_buy = (TextView)view.findViewById(R.id.tv_go_buy);
        }
    }
}
