/*
 * Binds TV-live goods into rows of tv_live_item through the shared CommonAdapter, which calls
 * convert with each row's holder and bean. convert sets the text fields and loads the image
 * through LoadImage. It chooses the live block or the waiting label, resets the order button and
 * row background, and makes the row open the goods detail screen.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.TvMenu;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.util.LoadImage;

public class TVLiveListAdapter extends CommonAdapter<TvMenu.DatasBean.ListBean> {
    /**
     * Prefix put before the raw minimum price, with no number formatting.
     */
    private String moneyRmb = "¥";


    public TVLiveListAdapter(Context context) {
        // Hands the row layout id to CommonAdapter; this adapter only fills rows in convert.
        super(context, R.layout.tv_live_item);
    }

    @Override
    public void convert(ViewHolder holder, final TvMenu.DatasBean.ListBean listBean) {
        // Reassigned on each convert so a reused row opens its current bean, which the final
        // parameter lets the listener capture.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra("commonId", listBean.getCommonId());
                context.startActivity(intent);
            }
        });
        holder.setText(R.id.tvName, listBean.getGoodsName());
        holder.setText(R.id.tvPrice, moneyRmb + listBean.getAppPriceMin());
        holder.setText(R.id.tvGoodJingle, listBean.getJingle());

        ImageView ivImage = holder.getView(R.id.ivImage);
        LinearLayout llTvLive = holder.getView(R.id.llTvLive);
        TextView tvWaitLive = holder.getView(R.id.tvWaitLive);
        TextView tvOrderNow = holder.getView(R.id.tvOrderNow);
        RelativeLayout rlTvLive = holder.getView(R.id.rlTvLive);

        LoadImage.loadRemoteImgDontAnimate(context, ivImage, listBean.getImageSrc());
        // Only the visibility of the live block and the waiting label depends on isLive being
        // exactly 1. Both branches set the same button background, button text and cleared row
        // background, so a reused row never keeps earlier styling.
        if (listBean.getIsLive() == 1) {
            llTvLive.setVisibility(View.VISIBLE);
            tvWaitLive.setVisibility(View.GONE);
            tvOrderNow.setBackgroundResource(R.drawable.shape_buy_now_bg);
            tvOrderNow.setText("立即订购");
            rlTvLive.setBackground(null);
            // Same time parsing as the goods list adapter, but with no space after the bullet: "d
            // 19:30:00" gives "•19:30". A time with no space or no colon throws here.
            String[] split = listBean.getBdBtime().split(" ")[1].split(":");
            tvWaitLive.setText("•" + split[0] + ":" + split[1]);
        } else {
            llTvLive.setVisibility(View.GONE);
            tvWaitLive.setVisibility(View.VISIBLE);
            tvOrderNow.setBackgroundResource(R.drawable.shape_buy_now_bg);
            tvOrderNow.setText("立即订购");
            rlTvLive.setBackground(null);
            String[] split = listBean.getBdBtime().split(" ")[1].split(":");
            tvWaitLive.setText("•" + split[0] + ":" + split[1]);


        }


    }

}
