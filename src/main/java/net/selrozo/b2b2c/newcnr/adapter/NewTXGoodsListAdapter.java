/*
 * Shows a live room's goods as RecyclerView rows, each with image, 1-based position, name, price,
 * an optional struck-through old price, promotion tag and action label. setData stores the room,
 * the IM credentials and the goods, then refreshes every row. onBindViewHolder fills a row and
 * wires two clicks. The row click records analytics events, may log into IM through the shared
 * MLVBLiveRoom and send a custom room message, and then opens a detail screen chosen by promotion
 * type. The speak click builds a request text from the position and hands it to
 * OnGoToSpeakClickListener. Rows exist only after setData, so mLiveRoomBean is set before any bind
 * reads it.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.tencent.imsdk.TIMManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.group.GroupDetailActivity;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.GlideRoundTransform;
import net.selrozo.b2b2c.newcnr.IMLVBLiveRoomListener;
import net.selrozo.b2b2c.newcnr.bean.LoginInfo;
import net.selrozo.b2b2c.newcnr.bean.TXLiveGoodsBean;
import net.selrozo.b2b2c.newcnr.bean.TXVideoBean;
import net.selrozo.b2b2c.newcnr.util.MLVBLiveRoom;

/**
 * 腾讯商品列表
 */
public class NewTXGoodsListAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount is 0 until setData supplies goods. The first non-empty setData
     * keeps the caller's list object itself, and later calls add into that same object.
     */
    private List<TXLiveGoodsBean.LiveRoomGoodsCommonListBean> mLiveRoomGoodsList = new ArrayList<>();
    private Context mContext;
    /**
     * Read at click time; while null, speak clicks that pass the rate check do nothing.
     */
    public OnGoToSpeakClickListener listener;
    private AttentionClickListener attentionClickListener;
    /**
     * Shared instance used both for IM login and for sending the room message on row clicks.
     */
    private MLVBLiveRoom liveRoom;
    private TXVideoBean.LiveRoomBean mLiveRoomBean;
    /**
     * These five values are copied into a LoginInfo only when a row click finds no logged-in IM
     * user.
     */
    private String mMemberID;
    private String mUserSig;
    private String mUserName;
    private String mAvatar;
    private String mSdkAppID;

    public NewTXGoodsListAdapter(Context context) {
        this.mContext = context;
        liveRoom = MLVBLiveRoom.sharedInstance(mContext);
    }

    /**
     * Example: with an empty list, setData with 3 goods shows rows 1 to 3; a second call with 2
     * goods gives 5 rows, and the new goods get positions 4 and 5. A null list keeps the current
     * goods but still updates the room and credentials. txVideoBean must not be null because
     * getLiveRoom is called on it unconditionally.
     */
    public void setData(TXVideoBean txVideoBean, List<TXLiveGoodsBean.LiveRoomGoodsCommonListBean> liveRoomGoodsList, String mMemberID, String mUserSig, String mUserName, String mAvatar, String mSdkAppID) {
        this.mLiveRoomBean = txVideoBean.getLiveRoom();
        if (liveRoomGoodsList != null) {
            if (mLiveRoomGoodsList.size() == 0) {
                mLiveRoomGoodsList = liveRoomGoodsList;
            } else {
                mLiveRoomGoodsList.addAll(liveRoomGoodsList);
            }
        }
        this.mMemberID = mMemberID;
        this.mUserSig = mUserSig;
        this.mUserName = mUserName;
        this.mAvatar = mAvatar;
        this.mSdkAppID = mSdkAppID;
        // A full refresh redraws every row, so the status-based action label reflects the new
        // room.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType inflates the goods row layout, so each holder passed to onBindViewHolder
        // is a GoodsListViewHolder.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tx_goods_good_list, parent, false);
        return new GoodsListViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // Leaves the row unfilled when the list is empty or i exceeds its size.
        if (mLiveRoomGoodsList.size() < i || mLiveRoomGoodsList.size() == 0) {
            return;
        }
        // Shows the default goods image while loading and on error, and applies FitCenter followed
        // by GlideRoundTransform with 8.
        RequestBuilder<android.graphics.drawable.Drawable> placeholder = Glide.with(mContext).load(mLiveRoomGoodsList.get(i).getImageSrc()).placeholder(R.mipmap.default_img_good).error(R.mipmap.default_img_good).transform(new FitCenter(), (new GlideRoundTransform(mContext, 8)));
        GoodsListViewHolder goodsListViewHolder = (GoodsListViewHolder) holder;
        placeholder.into(goodsListViewHolder.txLiveGoodsGoodImg);
        // Positions are 1-based, so i = 0 shows "1".
        goodsListViewHolder.txLiveGoodsGoodPosition.setText((i + 1) + "");
        goodsListViewHolder.txLiveGoodsGoodDescribe.setText(mLiveRoomGoodsList.get(i).getGoodsName());
        String appPrice0 = mLiveRoomGoodsList.get(i).getAppPrice0();
        String batchPrice0 = mLiveRoomGoodsList.get(i).getBatchPrice0();
        // Both prices are parsed only to compare them, and the raw strings are what gets
        // displayed. Text that does not parse throws here. Example: app "9.9" and batch "19.9"
        // shows the old price struck through, while equal prices hide it.
        double appPrice = Double.parseDouble(appPrice0);
        double batchPrice = Double.parseDouble(batchPrice0);

        goodsListViewHolder.txLiveGoodsGoodPrice.setText("￥" + appPrice0);
        if (appPrice >= batchPrice) {
            goodsListViewHolder.txLiveGoodsGoodPriceOld.setVisibility(View.GONE);
        } else {
            goodsListViewHolder.txLiveGoodsGoodPriceOld.setVisibility(View.VISIBLE);
            goodsListViewHolder.txLiveGoodsGoodPriceOld.setText("￥" + batchPrice0);
            // OR-ing in the flag keeps the paint flags the view already has.
            goodsListViewHolder.txLiveGoodsGoodPriceOld.setPaintFlags(goodsListViewHolder.txLiveGoodsGoodPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        }
        goodsListViewHolder.txLiveGoodsGoodTag.setText(mLiveRoomGoodsList.get(i).getPromotionTypeText());
        // A room status of 0 always shows the coming-soon label. Any other status chooses between
        // the group-buy and buy labels by promotion type.
        if (mLiveRoomBean.getStatus() == 0) {
            goodsListViewHolder.txLiveGoodsGoodDetial.setText("敬请期待");
        } else {
            // Promotion type is a string parsed to int on every bind, and 4 selects the group-buy
            // wording.
            if (Integer.parseInt(mLiveRoomGoodsList.get(i).getPromotionType()) == 4) {
                goodsListViewHolder.txLiveGoodsGoodDetial.setText("去拼团");
            } else {
                goodsListViewHolder.txLiveGoodsGoodDetial.setText("去购买");
            }
        }


        // The listener captures i at bind time and uses it for analytics, the goods lookup and the
        // target screen.
        goodsListViewHolder.txLiveGoodsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends two events: a fixed one, and one with the 1-based position appended; for
                // example i = 2 gives "liveRoom_goodsList3".
                MobclickAgent.onEvent(mContext, "liveRoom_goShoppingButton");
                StringBuilder goodsStringBuilder = new StringBuilder();
                goodsStringBuilder.append("liveRoom_goodsList");
                goodsStringBuilder.append(i + 1);
                MobclickAgent.onEvent(mContext, goodsStringBuilder.toString());

                // Only the IM message depends on this check; the navigation below runs whatever it
                // returns.
                if (CommonUtil.isFastBuyClick()) {
                    // With no logged-in IM user, the adapter logs in first using the credentials
                    // stored by setData.
                    if (TIMManager.getInstance().getLoginUser() == null) {
                        LoginInfo loginInfo = new LoginInfo();
                        // Stays 0 when mSdkAppID does not parse; the error is logged and login
                        // still proceeds with 0.
                        long sdkAppId = 0;
                        try {

                            sdkAppId = Long.parseLong(mSdkAppID);
                        } catch (Exception e) {
                            Log.e("lalaw-LoginIM", "onError: " + e.getMessage());
                        }
                        loginInfo.sdkAppID = sdkAppId;
                        loginInfo.userID = mMemberID;
                        loginInfo.userSig = mUserSig;
                        loginInfo.userName = mUserName;
                        loginInfo.userAvatar = mAvatar;
                        loginInfo.userIdentity = "1";
                        // The room message is sent once login succeeds. A failure is only logged
                        // and does not stop the navigation.
                        liveRoom.login(loginInfo, new IMLVBLiveRoomListener.LoginCallback() {
                            @Override
                            public void onError(int errCode, String errInfo) {
                                Log.e("lalaw-LoginIM", "onError: errorCode = " + errCode + " info = " + errInfo);
                            }

                            @Override
                            public void onSuccess() {
                                Log.e("lalaw-LoginIM", "onSuccess: ");
                                liveRoom.sendRoomCustomMsg(String.valueOf(8), "", null);
                            }
                        });
                    } else {
                        // Already logged in, so the same custom message goes out directly.
                        liveRoom.sendRoomCustomMsg(String.valueOf(8), "", null);
                    }
                }

                // Starts at once and does not wait for the login callback. Promotion type 4 opens
                // GroupDetailActivity and any other type opens GoodDetailsActivity, and both get
                // commonId and saleChannel "50002".
                if (Integer.parseInt(mLiveRoomGoodsList.get(i).getPromotionType()) == 4) {
                    Intent positionIntent = new Intent(mContext, GroupDetailActivity.class);
                    positionIntent.putExtra("commonId", mLiveRoomGoodsList.get(i).getCommonId());
                    positionIntent.putExtra("saleChannel", "50002");
                    mContext.startActivity(positionIntent);
                } else {
                    Intent positionIntent = new Intent(mContext, GoodDetailsActivity.class);
                    positionIntent.putExtra("commonId", mLiveRoomGoodsList.get(i).getCommonId());
                    positionIntent.putExtra("saleChannel", "50002");
                    mContext.startActivity(positionIntent);
                }
            }
        });
        goodsListViewHolder.tx_live_goods_speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: i = 0 passes "求讲解1号宝贝" to the listener. When the check returns false,
                // only a toast asking the user not to click repeatedly appears.
                if (CommonUtil.isFastSpeakClick()) {
                    int position = i + 1;
                    if (listener != null) {
                        String speakMessage = "求讲解" + position + "号宝贝";
                        listener.gotoSpeak(speakMessage);
                    }
                } else {
                    TToast.showShort(mContext, "消息已发送，请不要频繁点击");
                }

            }
        });
    }

    /**
     * Replaces any earlier listener, and null turns the speak action off.
     */
    public void setOnGoToSpeakClickListener(OnGoToSpeakClickListener listener) {
        this.listener = listener;
    }

    public void setOnAttentionClickListener(AttentionClickListener listener) {
        this.attentionClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so the row count always equals the number of goods.
        if (mLiveRoomGoodsList.size() == 0) {
            return 0;
        } else {
            return mLiveRoomGoodsList.size();
        }
    }

    /**
     * ButterKnife.bind fills every field in the constructor, before onBindViewHolder reads them.
     */
    class GoodsListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_live_goods_good_Img)
        ImageView txLiveGoodsGoodImg;
        @BindView(R.id.tx_live_goods_good_position)
        TextView txLiveGoodsGoodPosition;
        @BindView(R.id.tx_live_goods_good_tag)
        TextView txLiveGoodsGoodTag;
        @BindView(R.id.tx_live_goods_good_describe)
        TextView txLiveGoodsGoodDescribe;
        @BindView(R.id.tx_live_goods_good_price)
        TextView txLiveGoodsGoodPrice;
        @BindView(R.id.tx_live_goods_good_price_old)
        TextView txLiveGoodsGoodPriceOld;
        @BindView(R.id.tx_live_goods_good_detial)
        TextView txLiveGoodsGoodDetial;
        @BindView(R.id.tx_live_goods_speak)
        TextView tx_live_goods_speak;
        @BindView(R.id.tx_live_goods_ll)
        LinearLayout txLiveGoodsLl;

        GoodsListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the five header views; its fields are likewise filled by ButterKnife.bind in the
     * constructor.
     */
    class GoodsTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_live_goods_title_img)
        ImageView txLiveGoodsTitleImg;
        @BindView(R.id.tx_live_goods_title_name)
        TextView txLiveGoodsTitleName;
        @BindView(R.id.tx_live_goods_title_attention)
        TextView txLiveGoodsTitleAttention;
        @BindView(R.id.tx_live_goods_describe_text)
        TextView txLiveGoodsDescribeText;
        @BindView(R.id.tx_live_goods_own)
        TextView txLiveGoodsOwn;


        GoodsTitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the request text built from the clicked row's 1-based position.
     */
    public interface OnGoToSpeakClickListener {
        void gotoSpeak(String message);
    }

    /**
     * The callback is given the TextView itself, so the receiver can change its text or state
     * directly.
     */
    public interface AttentionClickListener {
        void onAttentionClick(TextView isAttention);
    }
}
