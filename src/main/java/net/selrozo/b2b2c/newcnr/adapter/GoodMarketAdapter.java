/*
 * Feeds a RecyclerView with a mixed list of TvListCommonBean rows, where each bean's type chooses
 * both the layout and the holder. Rows of types 1 and 2 carry a WeekTopGoodsListBean and get
 * texts, prices, rank marks, images and a video player. Type 4 rows carry a GoodsLikeListBean and
 * get texts, prices and an image; types 0, 3 and 5 show their layouts with nothing bound. setData
 * fills the shared list, and getItemViewType with onCreateViewHolder turns a type into a holder.
 * onBindViewHolder then casts the bean payload to match, and tapping a goods row opens its detail
 * screen.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.tvlive.video.TvZQVideoPlayerStandard;
import net.selrozo.b2b2c.android.util.GlideRoundTransform;
import net.selrozo.b2b2c.android.util.ToastUtils;
import net.selrozo.b2b2c.newcnr.bean.GoodMarketBean;
import net.selrozo.b2b2c.newcnr.bean.TvListCommonBean;

public class GoodMarketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inf;
    /**
     * The one list every method reads; setData refills it in place, so the reference handed out by
     * getData stays the same.
     */
    private ArrayList<TvListCommonBean> data = new ArrayList<>();
    private final Context context;
    private int currentPlayVideoIndex = -1;

    public GoodMarketAdapter(Context context) {
        this.context = context;
        inf = LayoutInflater.from(context);
    }

    /**
     * ItemSpace reads this same list to look up each row's index, so it always matches what the
     * adapter shows.
     */
    public ArrayList<TvListCommonBean> getData() {
        return data == null ? new ArrayList<TvListCommonBean>() : data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 2 share the MyHolder class but inflate different layouts; types 0, 3 and 5
        // get holders with no fields. Any other type gets a bare View wrapped in EmptyViewHolder
        // instead of a layout.
        switch (viewType) {
            case 0://HViewHolder
                return new HViewHolder(inf.inflate(R.layout.good_market_img0, parent, false));
            case 1://MyHolder
                return new MyHolder(inf.inflate(R.layout.item_good_market_toptop, parent, false));
            case 2://MyHolder
                return new MyHolder(inf.inflate(R.layout.item_good_market_top, parent, false));
            case 3://GViewHolder
                return new GViewHolder(inf.inflate(R.layout.good_market_img1, parent, false));
            case 4://LikeHolder
                return new LikeHolder(inf.inflate(R.layout.item_good_market_like, parent, false));
            case 5:// FViewHolder
                return new FViewHolder(inf.inflate(R.layout.good_market_img2, parent, false));
            default:
                return new EmptyViewHolder(new View(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof EmptyViewHolder) {
            return;
        }

        final TvListCommonBean entity = data.get(position);
        if (entity == null) {
            return;
        }

        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;


            // Only type 2 rows set the rank icon, triangle and background from the bean's index;
            // other MyHolder rows just hide the icon.
            if (entity.getType() == 2) {
                setIndexImage(entity.getIndex(), myHolder.index_icon);
                setIndexSanJiao(entity.getIndex(), myHolder.iv_sanjiao, myHolder.img_bg);
            } else {
                myHolder.index_icon.setVisibility(View.GONE);
            }
            // For types 1 and 2 the payload must be a WeekTopGoodsListBean, or this cast fails.
            final GoodMarketBean.WeekTopGoodsListBean entityData = (GoodMarketBean.WeekTopGoodsListBean) entity.getData();
            myHolder.ttitle.setText(String.valueOf(entityData.getGoodsName()));
            myHolder.desc.setText(String.valueOf(entityData.getJingle()));
            myHolder.app_price.setText(entityData.getAppPrice());
            // TextUtils.equals also counts two nulls as equal. The TV price appears only when it
            // differs from the app price: app 99 and TV 129 show "TV价 ¥129" crossed out. Both
            // branches set visibility, because a recycled holder may carry the other state.
            if (TextUtils.equals(entityData.getAppPrice(), entityData.getTvPrice())) {
                myHolder.tv_price.setVisibility(View.GONE);
            } else {
                myHolder.tv_price.setVisibility(View.VISIBLE);
                myHolder.tv_price.setText("TV价 ¥" + entityData.getTvPrice());
                myHolder.tv_price.getPaint().setAntiAlias(true);//抗锯齿
                myHolder.tv_price.setPaintFlags(myHolder.tv_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // 设置中划线
            }


            // The goods image is center-cropped before the rounded-corner transform, and RESOURCE
            // caches that transformed result on disk rather than the source.
            Glide.with(context).load(entityData.getGoodsImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new CenterCrop(), new GlideRoundTransform(context, 4))
                    .into(myHolder.goodsImg);
            myHolder.videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load(entityData.getCoverImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(myHolder.videoPlayer.thumbImageView);
            myHolder.videoPlayer.thumbImageView.setBackgroundColor(Color.parseColor("#ffffff"));
            // Refreshed on every bind, since a recycled holder's player would otherwise keep the
            // position of its previous row.
            myHolder.videoPlayer.positionInList = position;
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) myHolder.rrView.getLayoutParams();
            // The last row gets no bottom margin and every other row gets 12dp. Setting both cases
            // stops a recycled holder keeping an old margin, and setLayoutParams applies the
            // change.
            if (entity.isLast()) {
                lp.bottomMargin = 0;
            } else {
                lp.bottomMargin = SizeUtils.dp2px(12);
            }
            myHolder.rrView.setLayoutParams(lp);
            ImageView imageView = (ImageView) myHolder.videoPlayer.findViewById(R.id.start);
            myHolder.videoPlayer.setUp(entityData.getVideoUrl(), 0, "");
            myHolder.videoPlayer.requestLayout();


            // Reassigned on every bind, so a recycled row opens the goods of its current bean.
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goGoodsDetail(entityData.getCommonId());
                }
            });

            if (entityData.isForeing()) {
                myHolder.hwBuy.setVisibility(View.VISIBLE);
            } else {
                myHolder.hwBuy.setVisibility(View.GONE);
            }


        } else if (holder instanceof LikeHolder) {

            LikeHolder likeHolder = (LikeHolder) holder;
            // Type 4 rows must carry a GoodsLikeListBean here, or the cast fails.
            final GoodMarketBean.GoodsLikeListBean entityData = (GoodMarketBean.GoodsLikeListBean) entity.getData();
            likeHolder.title.setText(String.valueOf(entityData.getGoodsName()));
            likeHolder.desc.setText(String.valueOf(entityData.getJingle()));
            likeHolder.app_price.setText(entityData.getAppPrice());
            // The original price is hidden when the local app price equals the goods price, even
            // though the text shown comes from getAppPrice. Otherwise the row shows "原价 ¥" plus
            // the goods price, struck through.
            if (TextUtils.equals(entityData.getLocalAppPrice(), entityData.getGoodsPrice())) {
                likeHolder.tv_price.setVisibility(View.GONE);
            } else {
                likeHolder.tv_price.setVisibility(View.VISIBLE);
                likeHolder.tv_price.setText("原价 ¥" + entityData.getGoodsPrice());
                likeHolder.tv_price.getPaint().setAntiAlias(true);//抗锯齿
                likeHolder.tv_price.setPaintFlags(likeHolder.tv_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
            }
            // Loads through the image view's own context, with the same crop, rounded corners and
            // disk caching as the MyHolder rows.
            Glide.with(likeHolder.goodsImg.getContext()).load(entityData.getGoodsImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new CenterCrop(), new GlideRoundTransform(context, 4))
                    .into(likeHolder.goodsImg);


            likeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goGoodsDetail(entityData.getCommonId());

                }
            });

        }

    }

    /*前三名使用亮色三角和背景，其余使用暗色*/
    private void setIndexSanJiao(int index, ImageView jiaoView, RelativeLayout bgView) {
        try {
            // Only indexes 0 to 19 are decorated, and a larger index hides the triangle. Because
            // holders are reused, a later row with a smaller index must make it visible again.
            if (index > 19) {
                jiaoView.setVisibility(View.GONE);
                return;
            } else {
                if (jiaoView.getVisibility() == View.GONE) {
                    jiaoView.setVisibility(View.VISIBLE);
                }
            }
            // Worked cases: index 2 gives 3 >= 4, which is false, so the bright triangle and
            // background; index 3 gives 4 >= 4, which is true, so the dark ones.
            boolean isYin = (index + 1) >= 4;
            jiaoView.setImageResource(isYin ? R.drawable.sanjiao_yin : R.drawable.sanjiao);
            bgView.setBackgroundResource(isYin ? R.drawable.item_good_market_top_img_bg_2 : R.drawable.item_good_market_top_img_bg);
        } catch (Exception e) {
            jiaoView.setVisibility(View.GONE);
        }
    }

    /*加载1到20的图标*/
    private void setIndexImage(int index, ImageView view) {
        try {
            if (index > 19) {
                view.setVisibility(View.GONE);
                return;
            } else {
                if (view.getVisibility() == View.GONE) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            // The mipmap name uses the one-based rank: index 0 looks up top1 and index 19 looks up
            // top20.
            String idName = "top" + (index + 1);
            int resid = context.getResources().getIdentifier(idName,
                    "mipmap", context.getPackageName());
            // getIdentifier returns 0 when no mipmap has that name, and the view is then left
            // unchanged.
            if (resid == 0) {
                return;
            }
            view.setImageResource(resid);
        } catch (Exception e) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(ArrayList<TvListCommonBean> list) {
        // A null or empty list is ignored and the current rows stay on screen. Otherwise the
        // contents are replaced in place and the whole list is redrawn.
        if (list == null || list.size() == 0) {
            return;
        }
        this.data.clear();
        this.data.addAll(list);
        Log.e("处理过后", GsonUtils.toJson(this.data));
        this.notifyDataSetChanged();
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holders for types 0, 3 and 5 have no fields, so binding leaves their inflated layouts
     * untouched.
     */
    class HViewHolder extends RecyclerView.ViewHolder {

        public HViewHolder(View itemView) {
            super(itemView);
        }
    }

    class GViewHolder extends RecyclerView.ViewHolder {

        public GViewHolder(View itemView) {
            super(itemView);
        }
    }

    class FViewHolder extends RecyclerView.ViewHolder {

        public FViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Holder for types 1 and 2. ButterKnife.bind fills its fields through the matching ViewBinding
     * class, so every annotated id must exist in both layouts.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tttitle)
        TextView ttitle;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.app_price)
        TextView app_price;
        @BindView(R.id.replay_img)
        ImageView replay_img;
        @BindView(R.id.rr_view)
        View rrView;
        @BindView(R.id.goods_img)
        ImageView goodsImg;
        @BindView(R.id.index_icon)
        ImageView index_icon;
        @BindView(R.id.iv_sanjiao)
        ImageView iv_sanjiao;
        @BindView(R.id.img_bg)
        RelativeLayout img_bg;
        @BindView(R.id.video_player)
        TvZQVideoPlayerStandard videoPlayer;
        @BindView(R.id.hw_buy)
        ImageView hwBuy;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    class MyHolderTop extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.app_price)
        TextView app_price;
        @BindView(R.id.replay_img)
        ImageView replay_img;
        @BindView(R.id.rr_view)
        View rrView;
        @BindView(R.id.goods_img)
        ImageView goodsImg;
        @BindView(R.id.index_icon)
        ImageView index_icon;

        public MyHolderTop(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holder for type 4 rows; ItemSpace checks for this class before adding its column spacing.
     */
    class LikeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_img)
        ImageView goodsImg;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.app_price)
        TextView app_price;

        public LikeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * commonId is parsed to an int for the detail screen. A null or non-numeric id, or any failure
     * starting the activity, ends in the 商品ID异常 toast.
     */
    private void goGoodsDetail(String commonId) {
        try {
            Intent intent = new Intent(context, GoodDetailsActivity.class);
            intent.putExtra("commonId", Integer.parseInt(commonId));
            ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("商品ID异常");
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The bean's own type is the view type, which onCreateViewHolder maps to a holder.
        return data.get(position).getType();
    }

    /**
     * Folds the view types into two groups. A null bean and types 0, 1, 2, 3 and 5 give 0, while
     * type 4 or any other value gives 1; a type 4 row, for example, returns 1.
     */
    public int getNewItemViewType(int position) {
        TvListCommonBean bean = data.get(position);
        if (bean == null) {
            return 0;
        }
        int type = data.get(position).getType();
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
                return 0;
            default:
                return 1;
        }
    }

}
