/*
 * Feeds a RecyclerView of live rooms from one list of LiveTypeBean, where each bean's getMyType
 * picks a banner row, a room cell or a blank row. onBindViewHolder sends banners to
 * resetBannerScale and createBanner, and cells to createCell. Banner taps look up a click target
 * at the same position in the JSON set through setImageJson. Cell buttons post follow or reminder
 * requests through OkHttpUtil; on response they flip the bean's own flags and redraw the whole
 * list. setData and addData either replace mList or append to it, and in some cases adopt the
 * caller's list object itself.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.ItemData;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.home.HomeLoadDataHelper;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.GlideCircleTransform;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.newcnr.bean.LiveBannerBean;
import net.selrozo.b2b2c.newcnr.bean.LiveListBean;
import net.selrozo.b2b2c.newcnr.bean.LiveTypeBean;
import net.selrozo.b2b2c.newcnr.live.NewTXLiveTVActivity;

/**
 * T lets callers keep their own LiveTypeBean subtype in mList. Rows of every type share this one
 * list, and cell rows are cast to LiveListBean.LiveRoomListBean when bound.
 */
public class LiveListAdapter<T extends LiveTypeBean> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<T> mList;
    private LayoutInflater inflater;
    private String imageJson;
    private MyShopApplication application;
    /**
     * Set in onBindViewHolder only for rows that reach a non-null bean, so blank rows and null
     * entries never move it.
     */
    private int currentPosition;//最近一次绑定的位置
    /**
     * Side length of each square goods thumbnail, sized so that four thumbnails fit across the
     * screen.
     */
    private int ivWidth;
    private int dp5;

    /**
     * Values compared against getMyType. TIME_HEAD has no branch in getItemViewType, so such beans
     * show as EMPTY rows.
     */
    private static final int BANNER = 0, TIME_HEAD = 1, LIVE_ITEM = 2, EMPTY = -1;


    public LiveListAdapter(Context context, MyShopApplication application) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.application = application;
        mList = new ArrayList<>();
        // For a 1080 px screen at 3x density, dp2px(39) is 117, so the side is (1080 - 117) / 4 =
        // 240 px after integer division.
        ivWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(39)) / 4;
        dp5 = SizeUtils.dp2px(5);
        // This runs after the field initializer at its declaration has set 0, so this value wins.
        // A 1080 px wide screen gives 1080 * 360 / 640 = 607 px.
        liveImageHeight = ScreenUtils.getScreenWidth() * 360 / 640;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // EMPTY and any other type, TIME_HEAD included, get a bare View with no layout, so the row
        // shows nothing.
        switch (viewType) {
            case BANNER:
                holder = new BannerHolder(inflater.inflate(R.layout.item_live_list_banner, parent, false));
                break;
            case LIVE_ITEM:
                holder = new CellHolder(inflater.inflate(R.layout.item_live_list_cell, parent, false));
                break;
            default:
                holder = new EmptyHolder(new View(context));
                break;

        }
        return holder;

    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Checked before mList.get, so blank rows never read their bean.
        if (holder instanceof LiveListAdapter.EmptyHolder) {
            return;
        }
        LiveTypeBean bean = mList.get(position);
        if (bean == null) {
            return;
        }
        currentPosition = position;
        if (holder instanceof LiveListAdapter.BannerHolder) {
            BannerHolder bannerHolder = (BannerHolder) holder;
            List<LiveBannerBean.LiveRoomSliderBean.ImageVoListBean> bannerList = bean.getBannerList();
            // resetBannerScale runs on every bind but returns early once the measured size already
            // matches.
            resetBannerScale(bannerHolder);
            createBanner(bannerHolder, bannerList);

        } else if (holder instanceof LiveListAdapter.CellHolder) {
            // The cast holds only if every bean whose getMyType is LIVE_ITEM is a
            // LiveListBean.LiveRoomListBean. Any other class throws ClassCastException here.
            LiveListBean.LiveRoomListBean cellBean = (LiveListBean.LiveRoomListBean) bean;
            createCell((CellHolder) holder, cellBean);

        }
    }

    private void createBanner(BannerHolder holder, final List<LiveBannerBean.LiveRoomSliderBean.ImageVoListBean> beanList) {
        // A null or empty list returns before any view change, so a recycled banner keeps whatever
        // it last showed.
        if (beanList == null || beanList.size() == 0) {
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            LiveBannerBean.LiveRoomSliderBean.ImageVoListBean imageBean = beanList.get(i);
            // Null entries are skipped. A null URL still becomes the string "null" through
            // String.valueOf.
            if (imageBean != null) {
                urls.add(String.valueOf(imageBean.getImageUrl()));
            }
        }

        ImageCycleView.ImageCycleViewListener listener = new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                LoadImage.loadIntoUseFitWidth(context, imageView, imageURL);
            }

            @Override
            public void onImageClick(int position, View imageView) {
                // Any exception is swallowed, for example when imageJson holds fewer entries than
                // the position. The tap then does nothing beyond the analytics event already
                // logged.
                try {
                    // Positions are 0-based, so a tap on the first image logs XPLiveList_tab1.
                    MobclickAgent.onEvent(context, "XPLiveList_tab" + (position + 1));
                    final LiveBannerBean.LiveRoomSliderBean.ImageVoListBean imageBean = beanList.get(position);
                    // imageJson is parsed again on every tap, and its list is read at the same
                    // index as the tapped image.
                    List<ItemData> data = getJsonData(imageJson);
                    if (imageBean != null) {
                        HomeLoadDataHelper.doClick(context, String.valueOf(imageBean.getType()), String.valueOf(imageBean.getData()), data.get(position));
                    }
                } catch (Exception e) {

                }

            }

            public List<ItemData> getJsonData(String json) {
                // Null or empty JSON yields an empty list, which makes data.get throw inside the
                // caught block.
                if (TextUtils.isEmpty(json)) {
                    return new ArrayList<>();
                }
                return JsonUtil.toBean(json, new TypeToken<List<ItemData>>() {
                }.getType());
            }
        };
        // urls is empty only when every entry was null, and in that case the banner is hidden.
        if (urls.size() > 0) {
            holder.banner.setFocusable(true);
            holder.banner.setFocusableInTouchMode(true);
            holder.banner.requestFocus();
            holder.banner.requestFocusFromTouch();
            holder.banner.setDelayedTime(5000);
            holder.banner.setVisibility(View.VISIBLE);
            holder.banner.setImageResources(urls, listener, true, true);
            //设置 ImageCycleView 只有一张照片时，不显示指示器
            if (urls.size() == 1) {
                holder.banner.clearIndicator();
            }
        } else {
            holder.banner.clearIndicator();
            holder.banner.setVisibility(View.GONE);
        }
    }

    /**
     * Must be set before a banner tap can reach HomeLoadDataHelper.doClick, since the parsed list
     * supplies the ItemData for the tapped position.
     */
    public void setImageJson(String imageJson) {
        this.imageJson = imageJson;
    }

    private int imageIndex = 0;
    private int liveImageHeight = 0;

    private void createCell(CellHolder cellHolder, final LiveListBean.LiveRoomListBean itemBean) {
        if (itemBean == null) {
            return;
        }
        // A new listener is made on every bind, so oldTime starts at 0 each time and the first tap
        // after binding always passes.
        cellHolder.itemView.setOnClickListener(new View.OnClickListener() {
            private long oldTime;

            @Override
            public void onClick(View v) {
                // The event is logged before the time check, so taps dropped by the 500 ms guard
                // are still counted.
                MobclickAgent.onEvent(context, "XPLiveList_goLiveRoom");
                long newTime = System.currentTimeMillis();
                // Taps within 500 ms of the last accepted one are dropped. For example, taps at
                // 1000 ms and 1400 ms open the room only once.
                if (newTime - oldTime <= 500) {
                    return;
                }
                oldTime = newTime;
                String roomId = itemBean.getRoomId();
                Intent intent = new Intent(context, NewTXLiveTVActivity.class);
                intent.putExtra("roomId", String.valueOf(roomId));
                context.startActivity(intent);

            }
        });
        if (TextUtils.isEmpty(itemBean.getDateStr())) {
            // Visibility is changed only when it differs. An empty date hides the header, and a
            // non-empty one shows the header with the date text.
            if (cellHolder.headLayout.getVisibility() == View.VISIBLE) {
                cellHolder.headLayout.setVisibility(View.GONE);
            }
        } else {
            if (cellHolder.headLayout.getVisibility() == View.GONE) {
                cellHolder.headLayout.setVisibility(View.VISIBLE);
            }
            cellHolder.headText.setText(itemBean.getDateStr());
        }
        Glide.with(context).load(itemBean.getStoreAvatarUrl()).transform(new GlideCircleTransform(context)).into(cellHolder.storeImage);
        cellHolder.storeName.setText(String.valueOf(itemBean.getStoreName()));
        // The divider shows only when the bean asks for it and the holder is not at the last
        // position of mList.
        cellHolder.line.setVisibility(itemBean.isShowLine() && cellHolder.getLayoutPosition() != mList.size() - 1 ? View.VISIBLE : View.GONE);
        // An isOwnShop of "1" labels the cell TV直播. Any other value, null included, gives 商家直播.
        cellHolder.storeNameBottom.setText("1".equals(itemBean.getIsOwnShop()) ? "TV直播" : "商家直播");
        //直播封面
        Glide.with(context).load(itemBean.getLiveImageUrl()).into(cellHolder.liveImage);
        //直播间封面固定高度
        if (liveImageHeight != cellHolder.liveImage.getHeight()) {
            // The cast requires liveImage to sit in a FrameLayout. getHeight is 0 before the first
            // layout, so a fresh holder always gets the height set; later binds skip this once the
            // measured height matches.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cellHolder.liveImage.getLayoutParams();
            layoutParams.height = liveImageHeight;
            cellHolder.liveImage.setLayoutParams(layoutParams);
        }


        cellHolder.title.setText(String.valueOf(itemBean.getRoomTitle()));

        // Status "0" shows the living time as text, "1" shows the icon, and "2" shows the replay
        // label. Any other status leaves both views as the recycled holder had them.
        if ("0".equals(itemBean.getStatus())) {
            cellHolder.leftImageViewStatus.setVisibility(View.GONE);
            cellHolder.leftTextViewStatus.setVisibility(View.VISIBLE);
            cellHolder.leftTextViewStatus.setText(itemBean.getLivingTime());
        } else if ("1".equals(itemBean.getStatus())) {
            cellHolder.leftImageViewStatus.setVisibility(View.VISIBLE);
            cellHolder.leftTextViewStatus.setVisibility(View.GONE);
        } else if ("2".equals(itemBean.getStatus())) {
            cellHolder.leftImageViewStatus.setVisibility(View.GONE);
            cellHolder.leftTextViewStatus.setVisibility(View.VISIBLE);
            cellHolder.leftTextViewStatus.setText("回放");
        }

        cellHolder.statusText.setText(itemBean.getTextWithStatus());
        cellHolder.statusText.setSelected(itemBean.getStatusSelect());
        // The audience count shows only for status 1 or 2. For example, a subCount of "12" reads
        // 12人.
        if ("1".equals(itemBean.getStatus()) || "2".equals(itemBean.getStatus())) {
            cellHolder.subCount.setVisibility(View.VISIBLE);
            cellHolder.subCount.setText(String.format("%s人", String.valueOf(itemBean.getSubCount())));
        } else {
            cellHolder.subCount.setVisibility(View.GONE);
        }
        // A value of -1 marks a bean with no tag image.
        if (itemBean.getTagImageResouce() == -1) {
            cellHolder.tagImageView.setVisibility(View.GONE);
        } else {
            cellHolder.tagImageView.setVisibility(View.VISIBLE);
            cellHolder.tagImageView.setImageResource(itemBean.getTagImageResouce());
        }
        // The same button follows the author when the status is 1 or 2, and toggles the room
        // reminder otherwise.
        cellHolder.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "XPLiveList_AttentionButton");
                boolean isLive = "1".equals(itemBean.getStatus()) || "2".equals(itemBean.getStatus());
                if (itemBean == null) {
                    return;
                }
                // Sends the token and the author's member id. The response body is ignored, and
                // any success callback flips the local follow flag.
                if (isLive) {//关注
                    Map<String, String> map = new HashMap<>();
                    map.put("token", application.getToken());
                    map.put("authorId", "" + itemBean.getMemberId());
                    OkHttpUtil.postAsyn(context, LXConstanUrl.FOLLOW_AUTHOR, new BeanCallback<String>() {
                        @Override
                        public void response(String bean) {
                            // alreadySub is toggled before the count is adjusted, so the
                            // adjustment below reads the new state.
                            if ("1".equals(itemBean.getAlreadySub())) {
                                itemBean.setAlreadySub("0");
                                TToast.showShort(context, "取消关注");
                            } else {
                                itemBean.setAlreadySub("1");
                                TToast.showShort(context, "关注成功");
                            }
                            int value = 0;
                            // A non-numeric subCount throws before setSubCount, so the count stays
                            // as it was. Otherwise "5" becomes "6" on a new follow, and an
                            // unfollow from "0" is held at 0.
                            try {
                                value = Integer.parseInt(itemBean.getSubCount());
                                if ("1".equals(itemBean.getAlreadySub())) {
                                    value += 1;
                                } else {
                                    value -= 1;
                                    if (value < 0) {
                                        value = 0;
                                    }
                                }
                                itemBean.setSubCount(String.valueOf(value));
                            } catch (Exception e) {

                            }

                            // Writes back at this bean's own index in the list and redraws every
                            // row, whichever holder shows it when the response arrives.
                            int index = mList.indexOf(itemBean);
                            if (index >= 0) {
                                mList.set(index, (T) itemBean);
                            }
                            notifyDataSetChanged();


                        }
                    }, map);


                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", application.getToken());
                    map.put("roomId", String.valueOf(itemBean.getRoomId()));
                    map.put("memberId", String.valueOf(itemBean.getMemberId()));
                    // subType "2" is sent when the reminder is on and "1" when it is off, so each
                    // tap asks for the opposite state.
                    map.put("subType", "1".equals(itemBean.getAlreadyFllow()) ? "2" : "1");
                    OkHttpUtil.postAsyn(context, LXConstanUrl.LIVEROOM_SUBSCRIBE, new BeanCallback<String>() {
                        @Override
                        public void response(String bean) {
                            // Flips alreadyFllow locally to match the request, then writes back
                            // and redraws the same way as the follow branch.
                            if ("1".equals(itemBean.getAlreadyFllow())) {
                                itemBean.setAlreadyFllow("0");
                                TToast.showShort(context, "提醒已关闭");
                            } else {
                                itemBean.setAlreadyFllow("1");
                                TToast.showShort(context, "提醒已开启");
                            }
                            int index = mList.indexOf(itemBean);
                            if (index >= 0) {
                                mList.set(index, (T) itemBean);
                            }
                            notifyDataSetChanged();
                        }
                    }, map);
                }
            }
        });
        //holder 复用时先清除之前添加的商品图片
        if (cellHolder.goodsLayout.getChildCount() > 0) {
            // The rebuilt thumbnails below then replace the old ones, in list order.
            cellHolder.goodsLayout.removeAllViews();
        }
        if (itemBean.getLiveRoomGoodsList() != null && itemBean.getLiveRoomGoodsList().size() != 0) {
            cellHolder.goodsLayout.setVisibility(View.VISIBLE);
            int maxSize = itemBean.getLiveRoomGoodsList().size();
            // At most four goods are shown, matching the four-across ivWidth; for example, seven
            // goods show only the first four.
            if (maxSize > 4) {
                maxSize = 4;
            }
            for (int i = 0; i < maxSize; i++) {
                // Entries that are null or have no image are skipped, and later goods do not take
                // their place. So fewer than four may show even when more goods exist.
                if (itemBean.getLiveRoomGoodsList().get(i) != null && !TextUtils.isEmpty(itemBean.getLiveRoomGoodsList().get(i).getImageSrc())) {
                    ImageView goodsImageView = new ImageView(context);
                    goodsImageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    // Added before its layout params are read, so the LinearLayout has assigned
                    // default LinearLayout.LayoutParams. Before addView, getLayoutParams would
                    // return null.
                    cellHolder.goodsLayout.addView(goodsImageView);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                            goodsImageView.getLayoutParams();
                    layoutParams.height = ivWidth;
                    layoutParams.width = ivWidth;
                    // Each square is ivWidth on a side with a 5 dp left margin, so four of them
                    // line up across the row.
                    layoutParams.leftMargin = dp5;
                    goodsImageView.setLayoutParams(layoutParams);
                    Glide.with(context).load(itemBean.getLiveRoomGoodsList().get(i).getImageSrc())
                            .placeholder(R.mipmap.default_img_good)
                            .error(R.mipmap.default_img_good)
                            .into(goodsImageView);
                }
            }
        } else {
            // With no goods, the empty row is hidden rather than left as blank space.
            cellHolder.goodsLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Sizes the banner to the full screen width and a height of 360/640 of it. The
     * RecyclerView.LayoutParams cast requires the banner to be the item's root view.
     */
    private void resetBannerScale(BannerHolder holder) {
        int bannerWidth = ScreenUtils.getScreenWidth();
        int bannerHeight = ScreenUtils.getScreenWidth() * 360 / 640;
        //如果比例已经设置只需要返回就行
        if (bannerHeight == holder.banner.getHeight() && bannerWidth == holder.banner.getWidth())
            return;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.banner
                .getLayoutParams();
        layoutParams.width = bannerWidth;
        layoutParams.height = bannerHeight;
        holder.banner.setLayoutParams(layoutParams);
    }


    @Override
    public int getItemViewType(int position) {
        // Only BANNER and LIVE_ITEM keep their value; every other getMyType becomes EMPTY and gets
        // a blank holder.
        int type = mList.get(position).getMyType();
        int itemViewType;
        switch (type) {
            case BANNER:
                itemViewType = BANNER;
                break;
            case LIVE_ITEM:
                itemViewType = LIVE_ITEM;
                break;
            default:
                itemViewType = EMPTY;
                break;

        }
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Reports the last position that was bound, which follows binding order rather than what is on
     * screen.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Does not notify the RecyclerView, so the caller must follow with a notify call or new data.
     */
    public void clear() {
        if (mList != null) {
            mList.clear();
        }
    }

    public void addData(List<T> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (mList != null) {
            // An empty mList adopts the caller's list object itself, so later appends and follow
            // write-backs change that list too. Otherwise the new items are appended with addAll.
            if (mList.size() == 0) {
                mList = list;
            } else {
                mList.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    @SuppressWarnings("unchecked")
    public void setData(LiveTypeBean bean) {
        if (mList != null) {
            mList.add((T) bean);
        }
        notifyDataSetChanged();
    }

    public void setData(List<T> list) {
        // Null or empty input is ignored, so clear() is the only way to empty the list. Otherwise
        // the caller's list object itself becomes mList.
        if (list == null || list.size() == 0) {
            return;
        }
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made through it show after the next notify.
     */
    public List<T> getData() {
        return mList;
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * banner is filled when ButterKnife.bind runs in the constructor, and it must exist in
     * item_live_list_banner.
     */
    class BannerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.live_banner)
        ImageCycleView banner;

        public BannerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class TimeHeadHolder extends RecyclerView.ViewHolder {
        public TimeHeadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * All fields are filled by ButterKnife.bind at construction, so each id must exist in
     * item_live_list_cell.
     */
    class CellHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_live_list_goodslist_ll)
        LinearLayout goodsLayout;
        @BindView(R.id.item_live_list_head_layout)
        LinearLayout headLayout;
        @BindView(R.id.item_live_list_head_text)
        TextView headText;
        @BindView(R.id.item_live_list_head_image)
        ImageView storeImage;
        @BindView(R.id.item_live_list_head_storename)
        TextView storeName;
        @BindView(R.id.item_live_list_bottom_line)
        View line;
        @BindView(R.id.item_live_list_head_storename_bottom)
        TextView storeNameBottom;
        @BindView(R.id.item_live_list_live_image)
        ImageView liveImage;
        @BindView(R.id.item_live_list_title)
        TextView title;
        @BindView(R.id.item_live_list_current_status_iv)
        ImageView leftImageViewStatus;
        @BindView(R.id.item_live_list_current_status_tv)
        TextView leftTextViewStatus;
        @BindView(R.id.item_live_list_attention_and_alert)
        TextView statusText;
        @BindView(R.id.item_live_list_tag_iv)
        ImageView tagImageView;
        @BindView(R.id.item_live_list_subcount)
        TextView subCount;

        public CellHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
