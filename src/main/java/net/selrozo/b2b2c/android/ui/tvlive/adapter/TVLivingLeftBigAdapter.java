/*
 * Feeds a RecyclerView with one card per schedule entry, where each entry carries a list of goods.
 * The first goods item fills the card header: a live stream, a recorded video, or a still image in
 * a square-ish frame, plus name, prices and a schedule label. The next up to eleven items fill
 * fixed goods slots in order. Callers replace, append or prepend whole entries through the three
 * add methods, which all mutate the shared mCnrTvGoodsList and then notify the adapter. Most
 * tappable parts open GoodDetailsActivity with the tapped item's commonId.
 */
package net.selrozo.b2b2c.android.ui.tvlive.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.TVLivingItemBean;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQVideoPlayerStandard;
import net.selrozo.b2b2c.android.util.CommonUtil;

/**
 * Cards are rebound in place when RecyclerView recycles holders. Every branch of onBindViewHolder
 * therefore sets slot visibility explicitly instead of relying on the layout's defaults.
 */
public class TVLivingLeftBigAdapter extends RecyclerView.Adapter<TVLivingLeftBigAdapter.TVLivingLeftBigViewHolder> {
    /**
     * Used to inflate items, to load images through Glide, to log analytics events and to start
     * the details activity.
     */
    private Context context;

    /**
     * Public and mutable: any code holding the adapter can change it directly. Such changes reach
     * the screen only after a notify call, which the add methods below make for their own edits.
     * Each element becomes exactly one card, at the same position.
     */
    public List<GetTVLivingItemBean> mCnrTvGoodsList = new ArrayList<>();
    /**
     * Pixel height given to the video frame on every bind. It equals the screen width minus 110dp;
     * for example, a 1080 px screen at density 3 gives 1080 - 330 = 750 px.
     */
    private int mWidth;

    /**
     * The width is read once here, so a later change in screen width is not reflected in existing
     * adapters.
     */
    public TVLivingLeftBigAdapter(Context context) {
        this.context = context;
        mWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(110);
    }

    /**
     * Inflates one card layout per holder without attaching it to parent, since RecyclerView adds
     * the view itself. The holder constructor binds all child fields.
     */
    @Override
    public TVLivingLeftBigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_tv_living_left_big_layout, null);
        TVLivingLeftBigViewHolder holder = new TVLivingLeftBigViewHolder(view);
        return holder;
    }

    /**
     * Reads the entry at position and treats element 0 of its goods list as the headline. It then
     * fills the header, then the goods slots from elements 1 to 11. An entry with a null or empty
     * goods list returns early after hiding every slot. Elements beyond index 11 are never
     * displayed.
     */
    @Override
    public void onBindViewHolder(TVLivingLeftBigViewHolder holder, int position) {
        // Resizes the video frame before any early return, so even an empty card keeps the fixed
        // frame height.
        ViewGroup.LayoutParams layoutParams = holder.mFlVideo.getLayoutParams();
        layoutParams.height = mWidth;
        holder.mFlVideo.setLayoutParams(layoutParams);

        // Throws IndexOutOfBoundsException if position is outside the list, which stays in range
        // as long as the list is changed only through the add methods and their notifications.
        GetTVLivingItemBean bean = mCnrTvGoodsList.get(position);
        if (bean == null || bean.getCnrTvGoodsList() == null || bean.getCnrTvGoodsList().size() <= 0) {
            holder.fl_good_0.setVisibility(View.GONE);
            holder.fl_good_1.setVisibility(View.GONE);
            holder.fl_good_2.setVisibility(View.GONE);
            holder.fl_good_3.setVisibility(View.GONE);
            holder.fl_good_4.setVisibility(View.GONE);
            holder.fl_good_5.setVisibility(View.GONE);
            holder.fl_good_6.setVisibility(View.GONE);
            holder.fl_good_7.setVisibility(View.GONE);
            holder.fl_good_8.setVisibility(View.GONE);
            holder.fl_good_9.setVisibility(View.GONE);
            holder.fl_good_10.setVisibility(View.GONE);
            return;
        }
        List<TVLivingItemBean> cnrTvGoodsList = bean.getCnrTvGoodsList();
        // final lets the click listeners below capture this headline item. Every header tap then
        // opens this item's details, even after the holder is later rebound.
        final TVLivingItemBean tvLivingItemBean = cnrTvGoodsList.get(0);

        // The item-level live flag selects the player source: the stream URL when it is 1,
        // otherwise the recorded video URL or, when that is empty, a still image.
        if (tvLivingItemBean.getIsLive() == 1) {
            holder.mVideoPlayer.setVisibility(View.VISIBLE);
            holder.iv_yg_img.setVisibility(View.GONE);
            // Integer.valueOf requires commonId to parse as a decimal int; any other value throws
            // NumberFormatException and aborts the bind. The last argument is 1 here and 0 in the
            // recorded-video branch below.
            holder.mVideoPlayer.setUp(tvLivingItemBean.getLiveUrl(), 1, tvLivingItemBean.getGoodsName(), Integer.valueOf(tvLivingItemBean.getCommonId()), 1);
            Glide.with(holder.mVideoPlayer.getContext())
                    .load(CommonUtil.getZipUrl(tvLivingItemBean.getImageSrc()))
                    .into(holder.mVideoPlayer.thumbImageView);
        } else {
            // TextUtils.isEmpty treats both null and "" as having no video.
            if (TextUtils.isEmpty(tvLivingItemBean.getVideoUrl())) {
                holder.iv_yg_img.setVisibility(View.VISIBLE);
                // INVISIBLE, unlike GONE, keeps the player's space in the frame, so the image and
                // the player occupy the same area.
                holder.mVideoPlayer.setVisibility(View.INVISIBLE);
                Glide.with(context).load(CommonUtil.getZipUrl(tvLivingItemBean.getImageSrc())).into(holder.iv_yg_img);
                // Only the still image gets a click listener in this branch. The image has no
                // tracking event, unlike the title and save-layout listeners further down.
                holder.iv_yg_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GoodDetailsActivity.class);
                        intent.putExtra("commonId", tvLivingItemBean.getCommonId());
                        // Every details launch in this adapter passes the same two extras, the
                        // item's commonId and this fixed saleChannel string.
                        intent.putExtra("saleChannel", "50001");
                        context.startActivity(intent);
                    }
                });
            } else {
                holder.mVideoPlayer.setVisibility(View.VISIBLE);
                holder.iv_yg_img.setVisibility(View.GONE);
                holder.mVideoPlayer.setUp(tvLivingItemBean.getVideoUrl(), 1, tvLivingItemBean.getGoodsName(), Integer.valueOf(tvLivingItemBean.getCommonId()), 0);
                Glide.with(holder.mVideoPlayer.getContext())
                        .load(CommonUtil.getZipUrl(tvLivingItemBean.getImageSrc()))
                        .into(holder.mVideoPlayer.thumbImageView);
            }
        }
        holder.mTvLivingName.setText(tvLivingItemBean.getGoodsName());
        // Treats a saving as zero only for the exact strings "0", "0.0" and "0.00". Any other
        // spelling, such as "0.000", still shows the save row with that text.
        if (!TextUtils.equals("0", tvLivingItemBean.getSavePrice()) && !TextUtils.equals("0.0", tvLivingItemBean.getSavePrice()) && !TextUtils.equals("0.00", tvLivingItemBean.getSavePrice())) {
            holder.ll_save.setVisibility(View.VISIBLE);
            holder.iv_geduan.setVisibility(View.GONE);
            holder.mTvSaveNum.setText(tvLivingItemBean.getSavePrice());
        } else {
            holder.ll_save.setVisibility(View.GONE);
            holder.iv_geduan.setVisibility(View.VISIBLE);
        }
        holder.mTvHighPrice.setText(tvLivingItemBean.getGoodsPrice());
        // setPaintFlags replaces the view's whole flag set, so the text keeps only strike-through
        // and anti-aliasing afterwards.
        holder.mTvHighPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.mTvSavePrice.setText(tvLivingItemBean.getAppPriceMin());
        // The header label uses the entry-level live flag, which is separate from the item-level
        // flag that chose the player source above. For example, live shows the fixed live prefix
        // followed by the living time. An entry whose date equals the 预告 literal shows the
        // headline category name plus a fixed suffix. Otherwise the label is date and time
        // separated by two spaces.
        if (bean.getIsLive() == 1) {
            holder.mIvLivingIcon.setImageResource(R.drawable.icon_tv_living_big);
            holder.mTvDateTime.setText("正在直播  " + bean.getLivingTime());
        } else {
            holder.mIvLivingIcon.setImageResource(R.drawable.icon_tv_living_time);
            //预告显示
            if (TextUtils.equals("预告", bean.getLivingDate())) {
                holder.mTvDateTime.setText(tvLivingItemBean.getCategoryName() + "新品预告");
            } else {
                holder.mTvDateTime.setText(bean.getLivingDate() + "  " + bean.getLivingTime());
            }
        }
        // Both the title and the save layout log the same analytics event through MobclickAgent
        // before opening the details screen.
        holder.mTvLivingName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "TVschedul_goodsButton");
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra("commonId", tvLivingItemBean.getCommonId());
                intent.putExtra("saleChannel", "50001");
                context.startActivity(intent);
            }
        });
        holder.mLlSaveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "TVschedul_goodsButton");
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra("commonId", tvLivingItemBean.getCommonId());
                intent.putExtra("saleChannel", "50001");
                context.startActivity(intent);
            }
        });

        // Slot k shows list element k + 1, and each slot is tested only when the one before it was
        // shown. The first size check that fails hides that slot and every later one, so the
        // visible slots always form a prefix. For example, a list of size 4 shows slots 0, 1 and 2
        // and hides slots 3 to 10.
        if (cnrTvGoodsList.size() > 1) {
            holder.fl_good_0.setVisibility(View.VISIBLE);
            // itemBean0 holds element 1, not element 0; each later itemBean_N holds element N.
            final TVLivingItemBean itemBean0 = cnrTvGoodsList.get(1);
            Glide.with(context).load(CommonUtil.getZipUrl(itemBean0.getImageSrc())).into(holder.iv_goods_img_0);
            holder.tv_goods_title_0.setText(itemBean0.getGoodsName());
            holder.tv_goods_price_0.setText("¥" + itemBean0.getGoodsPrice());
            // Only the buy button opens details for a slot; the slot's image and title get no
            // click listener.
            holder.tv_go_buy_0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodDetailsActivity.class);
                    intent.putExtra("commonId", itemBean0.getCommonId());
                    intent.putExtra("saleChannel", "50001");
                    context.startActivity(intent);
                }
            });

            if (cnrTvGoodsList.size() > 2) {
                holder.fl_good_1.setVisibility(View.VISIBLE);
                final TVLivingItemBean itemBean_2 = cnrTvGoodsList.get(2);
                Glide.with(context).load(CommonUtil.getZipUrl(itemBean_2.getImageSrc())).into(holder.iv_goods_img_1);
                holder.tv_goods_title_1.setText(itemBean_2.getGoodsName());
                holder.tv_goods_price_1.setText("¥" + itemBean_2.getGoodsPrice());
                holder.tv_go_buy_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GoodDetailsActivity.class);
                        intent.putExtra("commonId", itemBean_2.getCommonId());
                        intent.putExtra("saleChannel", "50001");
                        context.startActivity(intent);
                    }
                });

                if (cnrTvGoodsList.size() > 3) {
                    holder.fl_good_2.setVisibility(View.VISIBLE);
                    final TVLivingItemBean itemBean_3 = cnrTvGoodsList.get(3);
                    Glide.with(context).load(CommonUtil.getZipUrl(itemBean_3.getImageSrc())).into(holder.iv_goods_img_2);
                    holder.tv_goods_title_2.setText(itemBean_3.getGoodsName());
                    holder.tv_goods_price_2.setText("¥" + itemBean_3.getGoodsPrice());
                    holder.tv_go_buy_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, GoodDetailsActivity.class);
                            intent.putExtra("commonId", itemBean_3.getCommonId());
                            intent.putExtra("saleChannel", "50001");
                            context.startActivity(intent);
                        }
                    });

                    if (cnrTvGoodsList.size() > 4) {
                        holder.fl_good_3.setVisibility(View.VISIBLE);
                        final TVLivingItemBean itemBean_4 = cnrTvGoodsList.get(4);
                        Glide.with(context).load(CommonUtil.getZipUrl(itemBean_4.getImageSrc())).into(holder.iv_goods_img_3);
                        holder.tv_goods_title_3.setText(itemBean_4.getGoodsName());
                        holder.tv_goods_price_3.setText("¥" + itemBean_4.getGoodsPrice());
                        holder.tv_go_buy_3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, GoodDetailsActivity.class);
                                intent.putExtra("commonId", itemBean_4.getCommonId());
                                intent.putExtra("saleChannel", "50001");
                                context.startActivity(intent);
                            }
                        });

                        if (cnrTvGoodsList.size() > 5) {
                            holder.fl_good_4.setVisibility(View.VISIBLE);
                            final TVLivingItemBean itemBean_5 = cnrTvGoodsList.get(5);
                            Glide.with(context).load(CommonUtil.getZipUrl(itemBean_5.getImageSrc())).into(holder.iv_goods_img_4);
                            holder.tv_goods_title_4.setText(itemBean_5.getGoodsName());
                            holder.tv_goods_price_4.setText("¥" + itemBean_5.getGoodsPrice());
                            holder.tv_go_buy_4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, GoodDetailsActivity.class);
                                    intent.putExtra("commonId", itemBean_5.getCommonId());
                                    intent.putExtra("saleChannel", "50001");
                                    context.startActivity(intent);
                                }
                            });
                            if (cnrTvGoodsList.size() > 6) {
                                holder.fl_good_5.setVisibility(View.VISIBLE);
                                final TVLivingItemBean itemBean_6 = cnrTvGoodsList.get(6);
                                Glide.with(context).load(CommonUtil.getZipUrl(itemBean_6.getImageSrc())).into(holder.iv_goods_img_5);
                                holder.tv_goods_title_5.setText(itemBean_6.getGoodsName());
                                holder.tv_goods_price_5.setText("¥" + itemBean_6.getGoodsPrice());
                                holder.tv_go_buy_5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, GoodDetailsActivity.class);
                                        intent.putExtra("commonId", itemBean_6.getCommonId());
                                        intent.putExtra("saleChannel", "50001");
                                        context.startActivity(intent);
                                    }
                                });
                                if (cnrTvGoodsList.size() > 7) {
                                    holder.fl_good_6.setVisibility(View.VISIBLE);
                                    final TVLivingItemBean itemBean_7 = cnrTvGoodsList.get(7);
                                    Glide.with(context).load(CommonUtil.getZipUrl(itemBean_7.getImageSrc())).into(holder.iv_goods_img_6);
                                    holder.tv_goods_title_6.setText(itemBean_7.getGoodsName());
                                    holder.tv_goods_price_6.setText("¥" + itemBean_7.getGoodsPrice());
                                    holder.tv_go_buy_6.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(context, GoodDetailsActivity.class);
                                            intent.putExtra("commonId", itemBean_7.getCommonId());
                                            intent.putExtra("saleChannel", "50001");
                                            context.startActivity(intent);
                                        }
                                    });
                                    if (cnrTvGoodsList.size() > 8) {
                                        holder.fl_good_7.setVisibility(View.VISIBLE);
                                        final TVLivingItemBean itemBean_8 = cnrTvGoodsList.get(8);
                                        Glide.with(context).load(CommonUtil.getZipUrl(itemBean_8.getImageSrc())).into(holder.iv_goods_img_7);
                                        holder.tv_goods_title_7.setText(itemBean_8.getGoodsName());
                                        holder.tv_goods_price_7.setText("¥" + itemBean_8.getGoodsPrice());
                                        holder.tv_go_buy_7.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(context, GoodDetailsActivity.class);
                                                intent.putExtra("commonId", itemBean_8.getCommonId());
                                                intent.putExtra("saleChannel", "50001");
                                                context.startActivity(intent);
                                            }
                                        });
                                        if (cnrTvGoodsList.size() > 9) {
                                            holder.fl_good_8.setVisibility(View.VISIBLE);
                                            final TVLivingItemBean itemBean_9 = cnrTvGoodsList.get(9);
                                            Glide.with(context).load(CommonUtil.getZipUrl(itemBean_9.getImageSrc())).into(holder.iv_goods_img_8);
                                            holder.tv_goods_title_8.setText(itemBean_9.getGoodsName());
                                            holder.tv_goods_price_8.setText("¥" + itemBean_9.getGoodsPrice());
                                            holder.tv_go_buy_8.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(context, GoodDetailsActivity.class);
                                                    intent.putExtra("commonId", itemBean_9.getCommonId());
                                                    intent.putExtra("saleChannel", "50001");
                                                    context.startActivity(intent);
                                                }
                                            });
                                            if (cnrTvGoodsList.size() > 10) {
                                                holder.fl_good_9.setVisibility(View.VISIBLE);
                                                final TVLivingItemBean itemBean_10 = cnrTvGoodsList.get(10);
                                                Glide.with(context).load(CommonUtil.getZipUrl(itemBean_10.getImageSrc())).into(holder.iv_goods_img_9);
                                                holder.tv_goods_title_9.setText(itemBean_10.getGoodsName());
                                                holder.tv_goods_price_9.setText("¥" + itemBean_10.getGoodsPrice());
                                                holder.tv_go_buy_9.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(context, GoodDetailsActivity.class);
                                                        intent.putExtra("commonId", itemBean_10.getCommonId());
                                                        intent.putExtra("saleChannel", "50001");
                                                        context.startActivity(intent);
                                                    }
                                                });
                                                // Slot 10, the last one, uses element 11, so a goods
                                                // list of twelve or more items fills every slot.
                                                if (cnrTvGoodsList.size() > 11) {
                                                    holder.fl_good_10.setVisibility(View.VISIBLE);
                                                    final TVLivingItemBean itemBean_11 = cnrTvGoodsList.get(11);
                                                    Glide.with(context).load(CommonUtil.getZipUrl(itemBean_11.getImageSrc())).into(holder.iv_goods_img_10);
                                                    holder.tv_goods_title_10.setText(itemBean_11.getGoodsName());
                                                    holder.tv_goods_price_10.setText("¥" + itemBean_11.getGoodsPrice());
                                                    holder.tv_go_buy_10.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            Intent intent = new Intent(context, GoodDetailsActivity.class);
                                                            intent.putExtra("commonId", itemBean_11.getCommonId());
                                                            intent.putExtra("saleChannel", "50001");
                                                            context.startActivity(intent);
                                                        }
                                                    });
                                                } else {
                                                    // Each else branch hides the slot that failed its
                                                    // check together with all higher slots. Without
                                                    // this, a recycled holder could keep slots from a
                                                    // longer list it showed earlier.
                                                    holder.fl_good_10.setVisibility(View.GONE);
                                                }
                                            } else {
                                                holder.fl_good_9.setVisibility(View.GONE);
                                                holder.fl_good_10.setVisibility(View.GONE);
                                            }
                                        } else {
                                            holder.fl_good_8.setVisibility(View.GONE);
                                            holder.fl_good_9.setVisibility(View.GONE);
                                            holder.fl_good_10.setVisibility(View.GONE);
                                        }
                                    } else {
                                        holder.fl_good_7.setVisibility(View.GONE);
                                        holder.fl_good_8.setVisibility(View.GONE);
                                        holder.fl_good_9.setVisibility(View.GONE);
                                        holder.fl_good_10.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.fl_good_6.setVisibility(View.GONE);
                                    holder.fl_good_7.setVisibility(View.GONE);
                                    holder.fl_good_8.setVisibility(View.GONE);
                                    holder.fl_good_9.setVisibility(View.GONE);
                                    holder.fl_good_10.setVisibility(View.GONE);
                                }
                            } else {
                                holder.fl_good_5.setVisibility(View.GONE);
                                holder.fl_good_6.setVisibility(View.GONE);
                                holder.fl_good_7.setVisibility(View.GONE);
                                holder.fl_good_8.setVisibility(View.GONE);
                                holder.fl_good_9.setVisibility(View.GONE);
                                holder.fl_good_10.setVisibility(View.GONE);
                            }
                        } else {
                            holder.fl_good_4.setVisibility(View.GONE);
                            holder.fl_good_5.setVisibility(View.GONE);
                            holder.fl_good_6.setVisibility(View.GONE);
                            holder.fl_good_7.setVisibility(View.GONE);
                            holder.fl_good_8.setVisibility(View.GONE);
                            holder.fl_good_9.setVisibility(View.GONE);
                            holder.fl_good_10.setVisibility(View.GONE);
                        }
                    } else {
                        holder.fl_good_3.setVisibility(View.GONE);
                        holder.fl_good_4.setVisibility(View.GONE);
                        holder.fl_good_5.setVisibility(View.GONE);
                        holder.fl_good_6.setVisibility(View.GONE);
                        holder.fl_good_7.setVisibility(View.GONE);
                        holder.fl_good_8.setVisibility(View.GONE);
                        holder.fl_good_9.setVisibility(View.GONE);
                        holder.fl_good_10.setVisibility(View.GONE);
                    }
                } else {
                    holder.fl_good_2.setVisibility(View.GONE);
                    holder.fl_good_3.setVisibility(View.GONE);
                    holder.fl_good_4.setVisibility(View.GONE);
                    holder.fl_good_5.setVisibility(View.GONE);
                    holder.fl_good_6.setVisibility(View.GONE);
                    holder.fl_good_7.setVisibility(View.GONE);
                    holder.fl_good_8.setVisibility(View.GONE);
                    holder.fl_good_9.setVisibility(View.GONE);
                    holder.fl_good_10.setVisibility(View.GONE);
                }
            } else {
                holder.fl_good_1.setVisibility(View.GONE);
                holder.fl_good_2.setVisibility(View.GONE);
                holder.fl_good_3.setVisibility(View.GONE);
                holder.fl_good_4.setVisibility(View.GONE);
                holder.fl_good_5.setVisibility(View.GONE);
                holder.fl_good_6.setVisibility(View.GONE);
                holder.fl_good_7.setVisibility(View.GONE);
                holder.fl_good_8.setVisibility(View.GONE);
                holder.fl_good_9.setVisibility(View.GONE);
                holder.fl_good_10.setVisibility(View.GONE);
            }
        } else {
            // A list holding only the headline item, size 1, leaves all eleven slots hidden.
            holder.fl_good_0.setVisibility(View.GONE);
            holder.fl_good_1.setVisibility(View.GONE);
            holder.fl_good_2.setVisibility(View.GONE);
            holder.fl_good_3.setVisibility(View.GONE);
            holder.fl_good_4.setVisibility(View.GONE);
            holder.fl_good_5.setVisibility(View.GONE);
            holder.fl_good_6.setVisibility(View.GONE);
            holder.fl_good_7.setVisibility(View.GONE);
            holder.fl_good_8.setVisibility(View.GONE);
            holder.fl_good_9.setVisibility(View.GONE);
            holder.fl_good_10.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the list size, which is 0 for an empty list.
     */
    @Override
    public int getItemCount() {
        if (mCnrTvGoodsList.size() > 0) {
            return mCnrTvGoodsList.size();
        } else {
            return 0;
        }
    }

    /**
     * Replaces all entries and redraws every card. Passing null makes addAll throw
     * NullPointerException after the list has already been cleared, leaving the adapter empty.
     */
    public void addTVLivingGoodList(List<GetTVLivingItemBean> goodList) {
        mCnrTvGoodsList.clear();
        mCnrTvGoodsList.addAll(goodList);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing entries, but still calls notifyDataSetChanged, so every card is
     * rebound rather than only the new ones.
     */
    public void addTVLivingGoodListAfter(List<GetTVLivingItemBean> goodList) {
        mCnrTvGoodsList.addAll(goodList);
        notifyDataSetChanged();
    }

    /**
     * Prepends by copying the current entries aside, refilling the list with goodList, and then
     * re-adding the copy. For example, existing [A, B, C] with new [X, Y] becomes [X, Y, A, B, C].
     */
    public void addTVLivingGoodListBefore(List<GetTVLivingItemBean> goodList) {
        List<GetTVLivingItemBean> list = new ArrayList<>();
        list.clear();
        list.addAll(mCnrTvGoodsList);
        mCnrTvGoodsList.clear();
        mCnrTvGoodsList.addAll(goodList);
        mCnrTvGoodsList.addAll(list);
        // Notifies only the inserted range at the start, so RecyclerView shifts the existing cards
        // by goodList.size() positions instead of rebinding them.
        notifyItemRangeInserted(0, goodList.size());
    }

    /**
     * Fields stay package-private because the binding class assigns them directly. They must
     * match, one for one, the fields that class sets and clears.
     */
    class TVLivingLeftBigViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvLivingIcon;
        TextView mTvDateTime;
        ZQVideoPlayerStandard mVideoPlayer;
        FrameLayout mFlVideo;
        TextView mTvLivingName;
        TextView mTvSaveNum;
        TextView mTvHighPrice;
        LinearLayout mLlHighPrice;
        TextView mTvSavePrice;
        LinearLayout mLlSavePrice;
        LinearLayout mLlSaveLayout;
        FrameLayout fl_good_0;
        ImageView iv_goods_img_0;
        TextView tv_goods_title_0;
        TextView tv_goods_price_0;
        TextView tv_go_buy_0;
        FrameLayout fl_good_1;
        ImageView iv_goods_img_1;
        TextView tv_goods_title_1;
        TextView tv_goods_price_1;
        TextView tv_go_buy_1;
        FrameLayout fl_good_2;
        ImageView iv_goods_img_2;
        TextView tv_goods_title_2;
        TextView tv_goods_price_2;
        TextView tv_go_buy_2;
        ImageView iv_yg_img;
        LinearLayout ll_save;
        ImageView iv_geduan;
        FrameLayout fl_good_3;
        ImageView iv_goods_img_3;
        TextView tv_goods_title_3;
        TextView tv_goods_price_3;
        TextView tv_go_buy_3;
        FrameLayout fl_good_4;
        ImageView iv_goods_img_4;
        TextView tv_goods_title_4;
        TextView tv_goods_price_4;
        TextView tv_go_buy_4;
        FrameLayout fl_good_5;
        ImageView iv_goods_img_5;
        TextView tv_goods_title_5;
        TextView tv_goods_price_5;
        TextView tv_go_buy_5;
        FrameLayout fl_good_6;
        ImageView iv_goods_img_6;
        TextView tv_goods_title_6;
        TextView tv_goods_price_6;
        TextView tv_go_buy_6;
        FrameLayout fl_good_7;
        ImageView iv_goods_img_7;
        TextView tv_goods_title_7;
        TextView tv_goods_price_7;
        TextView tv_go_buy_7;
        FrameLayout fl_good_8;
        ImageView iv_goods_img_8;
        TextView tv_goods_title_8;
        TextView tv_goods_price_8;
        TextView tv_go_buy_8;
        FrameLayout fl_good_9;
        ImageView iv_goods_img_9;
        TextView tv_goods_title_9;
        TextView tv_goods_price_9;
        TextView tv_go_buy_9;
        FrameLayout fl_good_10;
        ImageView iv_goods_img_10;
        TextView tv_goods_title_10;
        TextView tv_goods_price_10;
        TextView tv_go_buy_10;

        public TVLivingLeftBigViewHolder(View itemView) {
            super(itemView);
            // Fills every field in one pass from the inflated item view. This must run before any
            // bind, since onBindViewHolder dereferences these fields without checks.
            ButterKnife.bind(this, itemView);
        }
    }
}
