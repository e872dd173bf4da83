/*
 * Feeds a RecyclerView that shows one live room's header row, followed by that room's goods.
 * Position 0 always gets view type 0 and a title holder filled from the room data. Every later
 * position p gets type 1 and shows goods item p - 1, so the item count is the goods count plus
 * one. setData supplies the room and the goods batches, then refreshes the list. A registered
 * AttentionClickListener receives taps on the header's follow label. Tapping a goods row starts a
 * details activity, chosen by the item's promotion type.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.group.GroupDetailActivity;
import net.selrozo.b2b2c.android.util.GlideCircleTransform;
import net.selrozo.b2b2c.android.util.GlideRoundTransform;
import net.selrozo.b2b2c.newcnr.bean.TXLiveGoodsBean;
import net.selrozo.b2b2c.newcnr.bean.TXVideoBean;

public class TXGoodsListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private TXVideoBean.LiveRoomBean mLiveRoomBean;
    /**
     * Starts as an empty list, not null, so the size checks in getItemCount and setData work
     * before any data arrives.
     */
    private List<TXLiveGoodsBean.LiveRoomGoodsCommonListBean> mLiveRoomGoodsList = new ArrayList<>();
    private AttentionClickListener attentionClickListener;

    /**
     * Replaces the room on every call; data must not be null, because getLiveRoom is called on it.
     * While the stored list is empty, a non-null batch replaces it by reference, without copying.
     * Once the list holds goods, later batches are appended to that same list. Example: a batch of
     * 10 and then a batch of 5 give 15 goods and an item count of 16. A null batch leaves the
     * goods as they are but still refreshes the rows.
     */
    public void setData(TXVideoBean data, List<TXLiveGoodsBean.LiveRoomGoodsCommonListBean> liveRoomGoodsList){
        mLiveRoomBean = data.getLiveRoom();
        if(liveRoomGoodsList != null){
            if(mLiveRoomGoodsList.size() == 0){
                mLiveRoomGoodsList = liveRoomGoodsList;
            }else{
                mLiveRoomGoodsList.addAll(liveRoomGoodsList);
            }
        }
        notifyDataSetChanged();
    }

    public TXGoodsListAdapter(Context context) {
        this.mContext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 comes only from position 0 in getItemViewType; every other type gets a goods
        // row.
        if(viewType == 0){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tx_goods_title, parent, false);
            GoodsTitleViewHolder holder = new GoodsTitleViewHolder(view);
            return holder;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tx_goods_good_list, parent, false);
        GoodsListViewHolder holder = new GoodsListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Position 0 is the header. If no room has been set yet, the header holder stays as it was
        // inflated.
        if(position == 0){
            if(mLiveRoomBean != null){
                //圆形图
                Glide.with(mContext).load(mLiveRoomBean.getStoreAvatarUrl())
                        .placeholder(R.mipmap.default_img_good)
                        .error(R.mipmap.default_img_good)
                        .transform(new GlideCircleTransform(mContext))
                        .into(((GoodsTitleViewHolder)holder).txLiveGoodsTitleImg);
                ((GoodsTitleViewHolder)holder).txLiveGoodsDescribeText.setText(mLiveRoomBean.getRoomDesc());

                // Besides the badge text, this flag picks the title: the store name for 0, and a
                // fixed title for any other value.
                if(mLiveRoomBean.getIsOwnShop() == 0){   //0-商家直播  其余-TV直播
                    ((GoodsTitleViewHolder)holder).txLiveGoodsOwn.setText("商家直播");
                    ((GoodsTitleViewHolder)holder).txLiveGoodsTitleName.setText(mLiveRoomBean.getStoreName());
                }else{
                    ((GoodsTitleViewHolder)holder).txLiveGoodsOwn.setText("TV直播");
                    ((GoodsTitleViewHolder)holder).txLiveGoodsTitleName.setText("乐选商城星推荐");
                }
                // TextUtils.equals returns false for a null flag, so only the exact string "1"
                // shows the followed label.
                if(TextUtils.equals("1",mLiveRoomBean.getAlreadySub())){
                    ((GoodsTitleViewHolder)holder).txLiveGoodsTitleAttention.setText("已关注");
                }else{
                    ((GoodsTitleViewHolder)holder).txLiveGoodsTitleAttention.setText("关注");
                }
                ((GoodsTitleViewHolder)holder).txLiveGoodsTitleAttention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the attention TextView itself, so the listener gets the very view
                        // whose label shows the follow state.
                        attentionClickListener.onAttentionClick(((GoodsTitleViewHolder)holder).txLiveGoodsTitleAttention);
                    }
                });
            }
        }else{
            // Row positions are one ahead of list indexes, because the header takes position 0.
            // For example, position 3 reads item index 2.
            if(mLiveRoomGoodsList.size()>=position-1){
                Glide.with(mContext).load(mLiveRoomGoodsList.get(position-1).getImageSrc())
                        .placeholder(R.mipmap.default_img_good)
                        .error(R.mipmap.default_img_good)
                        .transform(
                                new FitCenter(),
                                new GlideRoundTransform(mContext,8))
                        .into(((GoodsListViewHolder)holder).txLiveGoodsGoodImg);
                ((GoodsListViewHolder)holder).txLiveGoodsGoodPosition.setText(position+"");
                ((GoodsListViewHolder)holder).txLiveGoodsGoodDescribe.setText(mLiveRoomGoodsList.get(position-1).getGoodsName());

                String price = mLiveRoomGoodsList.get(position - 1).getAppPrice0();   //活动价格
                String price1 = mLiveRoomGoodsList.get(position - 1).getBatchPrice0(); //原价
                // Both prices are parsed only to compare them; the texts themselves are displayed
                // unchanged. Non-numeric text makes parseDouble throw NumberFormatException, and
                // null makes it throw NullPointerException.
                double price0 = Double.parseDouble(price);
                double price2 = Double.parseDouble(price1);
                ((GoodsListViewHolder)holder).txLiveGoodsGoodPrice.setText("￥" + price);  //设置价格
                // The old price appears, struck through, only when the activity price is strictly
                // lower. For example, "89.00" against "99.00" shows ￥99.00 crossed out, while
                // equal prices hide it. Both branches set visibility, because a recycled holder
                // keeps whatever an earlier row set.
                if (price0 < price2) {
                    ((GoodsListViewHolder)holder).txLiveGoodsGoodPriceOld.setVisibility(View.VISIBLE);
                    ((GoodsListViewHolder)holder).txLiveGoodsGoodPriceOld.setText("￥" + price1); //设置原价格
                    ((GoodsListViewHolder)holder).txLiveGoodsGoodPriceOld.setPaintFlags(((GoodsListViewHolder)holder).txLiveGoodsGoodPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //删除线
                } else {
                    ((GoodsListViewHolder)holder).txLiveGoodsGoodPriceOld.setVisibility(View.GONE);
                }

                ((GoodsListViewHolder)holder).txLiveGoodsGoodTag.setText(mLiveRoomGoodsList.get(position - 1).getPromotionTypeText());

                //0-未开播（敬请期待）
                if(mLiveRoomBean.getStatus() == 0){
                    ((GoodsListViewHolder)holder).txLiveGoodsGoodDetial.setText("敬请期待");

                }else{
                    // The promotion type arrives as text and is parsed to int. The value 4 selects
                    // the group-buy label, and any other number selects the buy label. The click
                    // listener below repeats this test to choose which activity opens.
                    if(Integer.parseInt(mLiveRoomGoodsList.get(position-1).getPromotionType()) == 4){
                        ((GoodsListViewHolder)holder).txLiveGoodsGoodDetial.setText("去拼团");
                    }else{
                        ((GoodsListViewHolder)holder).txLiveGoodsGoodDetial.setText("去购买");
                    }
                }
                ((GoodsListViewHolder)holder).txLiveGoodsLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The item is looked up at click time, using the position captured when
                        // the row was bound. Both target activities receive the goods' commonId
                        // under the same extra key.
                        if(Integer.parseInt(mLiveRoomGoodsList.get(position - 1).getPromotionType()) == 4) {
                            Intent intent = new Intent(mContext, GroupDetailActivity.class);
                            intent.putExtra("commonId", mLiveRoomGoodsList.get(position-1).getCommonId());
                            mContext.startActivity(intent);
                        }else{
                            Intent intent = new Intent(mContext, GoodDetailsActivity.class);
                            intent.putExtra("commonId", mLiveRoomGoodsList.get(position-1).getCommonId());
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        }
    }
    public void setOnAttentionClickListener(AttentionClickListener attentionClickListener) {
        this.attentionClickListener = attentionClickListener;
    }
    public interface AttentionClickListener {
        void onAttentionClick(TextView atyAttention);
    }
    @Override
    public int getItemCount() {
        // One row always exists for the header: an empty goods list gives a count of 1, and 7
        // goods give 8.
        return mLiveRoomGoodsList.size() != 0 ? mLiveRoomGoodsList.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    class GoodsTitleViewHolder extends RecyclerView.ViewHolder{

        ImageView txLiveGoodsTitleImg;
        TextView txLiveGoodsTitleName;
        TextView txLiveGoodsTitleAttention;
        TextView txLiveGoodsDescribeText;
        TextView txLiveGoodsOwn;
        GoodsTitleViewHolder(View view){
            super(view);
            // ButterKnife finds TXGoodsListAdapter$GoodsTitleViewHolder_ViewBinding by this
            // class's name and uses it to fill the fields. The returned Unbinder is not kept.
            ButterKnife.bind(this,view);

        }
    }

    class GoodsListViewHolder extends RecyclerView.ViewHolder{


        ImageView txLiveGoodsGoodImg;
        TextView txLiveGoodsGoodPosition;
        TextView txLiveGoodsGoodTag;
        TextView txLiveGoodsGoodDescribe;
        TextView txLiveGoodsGoodPrice;
        TextView txLiveGoodsGoodPriceOld;
        TextView txLiveGoodsGoodDetial;
        LinearLayout txLiveGoodsLl;

        GoodsListViewHolder(View view){
            super(view);
            // Uses TXGoodsListAdapter$GoodsListViewHolder_ViewBinding in the same way, filling the
            // eight row fields.
            ButterKnife.bind(this,view);
        }
    }

}
