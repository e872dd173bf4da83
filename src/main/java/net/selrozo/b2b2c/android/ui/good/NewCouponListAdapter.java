/*
 * Shows a list of coupons in a RecyclerView with two row kinds, chosen by getItemViewType: items
 * whose templateId is 0 use the PINB layout and all others use the QUAN layout. onBindViewHolder
 * fills each row and picks its icons and click handlers from the item's memberIsReceive value. In
 * state 0 a tap sends a claim request, in state 1 a tap calls the use listener, and in state 2 a
 * tap opens InventedCartActivity. A successful claim writes the returned state back into the
 * shared list and calls notifyItemChanged, so the row is bound again in its new state. The
 * blacklist and the listener are read only when a tap happens, so they may be set after binding.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.bean.ReceiveCouponBean;
import net.selrozo.b2b2c.android.ui.good.material.view.ReceiveCouponView;
import net.selrozo.b2b2c.android.url.WJConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.newcnr.bean.BlackCouponListBean;

import okhttp3.Call;

public class NewCouponListAdapter extends RecyclerView.Adapter
{
    /**
     * Row-kind codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * PINB as QUAN.
     */
    public static final int PINB = 1001;
    public static final int QUAN = 1002;

    private Context mContext;
    /**
     * Held by reference, as passed in; claim callbacks change its entries in place, and every
     * lookup by position assumes the order has not changed since the row was bound.
     */
    private List<NewCouponBean> mCouponList;
    private OnItemToUseClickListener listener;//自定义点击事件
    /**
     * Sent with every claim, both in the direct POST for PINB rows and in the MaterialPresenter
     * call for QUAN rows.
     */
    private String mCommonId;
    /**
     * Optional; while it is null or empty the blacklist checks in the click handlers match
     * nothing.
     */
    private List<BlackCouponListBean> blackList;

    public NewCouponListAdapter(Context context, List<NewCouponBean> couponList,String commonId)
    {
        this.mContext = context;
        this.mCouponList = couponList;
        this.mCommonId = commonId;
    }

    public void setBlackList(List<BlackCouponListBean> blacks)
    {
        this.blackList = blacks;
    }

    @Override
    public int getItemCount()
    {
        // A null list and an empty list both count as zero rows, so null is safe here. Other
        // methods read mCouponList only for positions below this count.
        return mCouponList != null && mCouponList.size() > 0 ? mCouponList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view;
        // For example, an item with templateId 0 yields PINB from getItemViewType and gets
        // layout_pinb_item here.
        if (viewType == PINB)
        {
            view = View.inflate(mContext, R.layout.layout_pinb_item, null);
            return new PinBCouponViewHolder(view);
        }
        else
        {
            view = View.inflate(mContext, R.layout.layout_quan_item, null);
            return new QuanCouponViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        // Click handlers below capture this position and the bean, so a tap acts on the item that
        // was at this index when the row was bound.
        final NewCouponBean newCouponBean = mCouponList.get(position);

        if (holder instanceof PinBCouponViewHolder)
        {
            final PinBCouponViewHolder pinbHolder = (PinBCouponViewHolder) holder;
            // Only the row at position 0 shows the PINB header. The GONE branch is needed because
            // a recycled holder may still show the header from an earlier bind.
            if (position == 0 && pinbHolder.tv_top != null)
            {
                pinbHolder.tv_top.setVisibility(View.VISIBLE);
            }
            else if (pinbHolder.tv_top != null)
            {
                pinbHolder.tv_top.setVisibility(View.GONE);
            }

            pinbHolder.mTvPinbNum.setText(newCouponBean.getCouponPrice().toString());
            pinbHolder.mTvPinbContent.setText(newCouponBean.getLimitAmountText());
            pinbHolder.mTvPinbDetails.setText(newCouponBean.getCouponPrice().toString() + "元优惠券");

            // A validDays of 0 selects a fixed start and end date; any other value is shown as a
            // count of days from the day of claiming.
            if (newCouponBean.getValidDays() == 0)
            {
                String startT = "";
                try
                {
                    // Keeps only the text before the first space, so a date followed by a time
                    // shows just the date part.
                    if (newCouponBean.getUseStartTime().contains(" "))
                    {
                        startT = newCouponBean.getUseStartTime().split(" ")[0];
                    }
                    else
                    {
                        startT = newCouponBean.getUseStartTime();
                    }
                }
                catch (Exception e)
                {
                    startT = newCouponBean.getUseStartTime();
                }
                String endT = "";
                try
                {
                    if (newCouponBean.getUseEndTime().contains(" "))
                    {
                        endT = newCouponBean.getUseEndTime().split(" ")[0];
                    }
                    else
                    {
                        endT = newCouponBean.getUseEndTime();
                    }
                }
                catch (Exception e)
                {
                    endT = newCouponBean.getUseEndTime();
                }
                pinbHolder.mTvPinbDate.setText(startT + "至" + endT);
            }
            else
            {
                // For example, validDays 7 gives "领取之日起7天有效".
                pinbHolder.mTvPinbDate.setText("领取之日起" + newCouponBean.getValidDays() + "天有效");
            }

            // Values 0, 1 and 2 each select a branch. Any other value matches none, and the row
            // keeps the images and listeners left by its previous bind.
            final int memberIsReceive = newCouponBean.getMemberIsReceive();

            if (memberIsReceive == 0)
            {
                if (pinbHolder.mIvHasGet != null)
                {
                    pinbHolder.mIvHasGet.setVisibility(View.GONE);
                }
                if (pinbHolder.mIvControl != null)
                {
                    pinbHolder.mIvControl.setVisibility(View.VISIBLE);
                }
                Glide.with(mContext).load(R.drawable.icon_pinbi_lingqu).into(pinbHolder.mIvControl);
                // The claim icon and the whole row (set up below) send the same request, so
                // tapping anywhere on an unclaimed row claims it.
                pinbHolder.mIvControl.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // When ShopHelper.isLogin returns false the tap does nothing.
                        if (ShopHelper.isLogin(mContext))
                        {
                            Map<String, String> params = new HashMap<>();
                            params.put("token", MyShopApplication.getInstance().getToken());
                            params.put("activityId", mCouponList.get(position).getActivityId());
                            params.put("commonId", mCommonId);
                            // POSTs token, activityId and commonId to GET_COUPON_MEMBER; the
                            // server reply carries the new memberIsReceive value.
                            OkHttpUtil.postAsyn(mContext, WJConstantUrl.GET_COUPON_MEMBER, new BeanCallback<String>()
                            {
                                @Override
                                public void response(String data)
                                {
                                    // The returned state is stored in the list item, and
                                    // notifyItemChanged rebinds the row. For example, a reply of 1
                                    // moves the row into the "use" branch.
                                    int s = JsonUtil.toInteger(data, "memberIsReceive");
                                    TToast.showShort(mContext, mContext.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_voucheradapter5));
                                    mCouponList.get(position).setMemberIsReceive(s);
                                    notifyItemChanged(position);
                                }

                                @Override
                                public void fail(String response)
                                {
                                    // Failures and errors are passed to BeanCallback's own
                                    // handling only; the item's state stays unchanged.
                                    super.fail(response);
                                }

                                @Override
                                public void error(Call call, Exception e, int id)
                                {
                                    super.error(call, e, id);
                                }
                            }, params);
                        }
                    }
                });

                // This row-level handler must be replaced in the other states, because a recycled
                // holder would otherwise keep claiming on a row tap.
                holder.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (ShopHelper.isLogin(mContext))
                        {
                            Map<String, String> params = new HashMap<>();
                            params.put("token", MyShopApplication.getInstance().getToken());
                            params.put("activityId", mCouponList.get(position).getActivityId());
                            params.put("commonId", mCommonId);
                            OkHttpUtil.postAsyn(mContext, WJConstantUrl.GET_COUPON_MEMBER, new BeanCallback<String>()
                            {
                                @Override
                                public void response(String data)
                                {
                                    int s = JsonUtil.toInteger(data, "memberIsReceive");
                                    TToast.showShort(mContext, mContext.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_voucheradapter5));
                                    mCouponList.get(position).setMemberIsReceive(s);
                                    notifyItemChanged(position);
                                }

                                @Override
                                public void fail(String response)
                                {
                                    super.fail(response);
                                }

                                @Override
                                public void error(Call call, Exception e, int id)
                                {
                                    super.error(call, e, id);
                                }
                            }, params);
                        }
                    }
                });
            }
            else if (1 == memberIsReceive)
            {
                if (pinbHolder.mIvHasGet != null)
                {
                    pinbHolder.mIvHasGet.setVisibility(View.VISIBLE);
                }
                if (pinbHolder.mIvControl != null)
                {
                    pinbHolder.mIvControl.setVisibility(View.VISIBLE);
                }
                Glide.with(mContext).load(R.drawable.icon_pinbi_use).into(pinbHolder.mIvControl);
                // Clears a row tap handler that a recycled holder may have kept from state 0.
                holder.itemView.setOnClickListener(null);
                Glide.with(mContext).load(R.drawable.icon_pb_geted).into(pinbHolder.mIvHasGet);


                pinbHolder.mIvControl.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // If this coupon's activity id appears in the blacklist, the tap sends a
                        // broadcast whose action is "1", opens MainFragmentManager and returns
                        // before the normal use handling.
                        if (blackList != null && blackList.size() > 0)
                        {
                            try
                            {
                                for (BlackCouponListBean listBean : blackList)
                                {
                                    // The item's id goes through String.valueOf so both sides are
                                    // compared as strings; null entries or ids are skipped.
                                    if (listBean != null && listBean.getActivityId() != null && newCouponBean != null && newCouponBean.getActivityId() != null && listBean.getActivityId().equals(String.valueOf(newCouponBean.getActivityId())) == true)
                                    {
                                        Intent intent = new Intent(mContext, MainFragmentManager.class);
                                        mContext.sendBroadcast(new Intent("1"));
                                        mContext.startActivity(intent);
                                        return;
                                    }
                                }
                            }
                            catch (Exception ep)
                            {
                            }
                        }
                        // The listener is read at tap time and may be null. CommonUtil.isFastClick
                        // gates the call.
                        if (null != listener && CommonUtil.isFastClick())
                        {
                            listener.clickToUse();
                        }
                    }
                });
            }
            else if (2 == memberIsReceive)
            {
                if (pinbHolder.mIvHasGet != null)
                {
                    pinbHolder.mIvHasGet.setVisibility(View.VISIBLE);
                }
                if (pinbHolder.mIvControl != null)
                {
                    pinbHolder.mIvControl.setVisibility(View.VISIBLE);
                }
                Glide.with(mContext).load(R.drawable.icon_pinbi_coudan).into(pinbHolder.mIvControl);
                holder.itemView.setOnClickListener(null);
                Glide.with(mContext).load(R.drawable.icon_pb_geted).into(pinbHolder.mIvHasGet);
                pinbHolder.mIvControl.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Same blacklist check as the state-1 handler: a match redirects to
                        // MainFragmentManager and skips the cart.
                        if (blackList != null && blackList.size() > 0)
                        {
                            try
                            {
                                for (BlackCouponListBean listBean : blackList)
                                {
                                    if (listBean != null && listBean.getActivityId() != null && newCouponBean != null && newCouponBean.getActivityId() != null && listBean.getActivityId().equals(String.valueOf(newCouponBean.getActivityId())) == true)
                                    {
                                        Intent intent = new Intent(mContext, MainFragmentManager.class);
                                        mContext.sendBroadcast(new Intent("1"));
                                        mContext.startActivity(intent);
                                        return;
                                    }
                                }
                            }
                            catch (Exception ep)
                            {
                            }
                        }
                        // Opens InventedCartActivity with the threshold amount, the coupon price
                        // and the activity id as extras, gated by CommonUtil.isFastClick.
                        if (CommonUtil.isFastClick())
                        {
                            Intent intent = new Intent(mContext, InventedCartActivity.class);
                            intent.putExtra("limitAmount", newCouponBean.getLimitAmount());
                            intent.putExtra("couponPrice", newCouponBean.getCouponPrice());
                            intent.putExtra("couponActivityId", newCouponBean.getActivityId());
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        }
        else if (holder instanceof QuanCouponViewHolder)
        {
            QuanCouponViewHolder quanHolder = (QuanCouponViewHolder) holder;
            // Shows the QUAN header on the first QUAN row after PINB rows, or at position 0. For
            // example, types [PINB, PINB, QUAN, QUAN] show it only at position 2.
            if (position == 0 || (position > 0 && getItemViewType(position - 1) == PINB))
            {
                if (quanHolder.mTvQuanTop != null)
                {
                    quanHolder.mTvQuanTop.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                if (quanHolder.mTvQuanTop != null)
                {
                    quanHolder.mTvQuanTop.setVisibility(View.GONE);
                }
            }

            // QUAN rows show templatePrice and templateTitle instead of couponPrice. Their dates
            // are joined as stored, without trimming.
            quanHolder.mTvQuanNum.setText(newCouponBean.getTemplatePrice().toString());
            quanHolder.mTvQuanContent.setText(newCouponBean.getLimitAmountText());
            quanHolder.mTvQuanDetails.setText(newCouponBean.getTemplateTitle());
            quanHolder.mTvQuanDate.setText(newCouponBean.getUseStartTime() + "至" + newCouponBean.getUseEndTime());

            final int memberIsReceive = newCouponBean.getMemberIsReceive();
            // Unlike PINB rows, claiming here goes through getVoucher with the item's templateId
            // instead of a direct POST.
            if (memberIsReceive == 0)
            {
                if (quanHolder.mIvQuanHasGet != null)
                {
                    quanHolder.mIvQuanHasGet.setVisibility(View.GONE);
                }
                if (quanHolder.mIvQuanControl != null)
                {
                    quanHolder.mIvQuanControl.setVisibility(View.VISIBLE);
                }
                Glide.with(mContext).load(R.drawable.icon_quan_lingqu).into(quanHolder.mIvQuanControl);
                quanHolder.mIvQuanControl.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (ShopHelper.isLogin(mContext))
                        {
                            getVoucher(position, newCouponBean.getTemplateId());
                        }
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (ShopHelper.isLogin(mContext))
                        {
                            getVoucher(position, newCouponBean.getTemplateId());
                        }
                    }
                });
            }
            else if (1 == memberIsReceive)
            {
                if (quanHolder.mIvQuanHasGet != null)
                {
                    quanHolder.mIvQuanHasGet.setVisibility(View.VISIBLE);
                }
                if (quanHolder.mIvQuanControl != null)
                {
                    quanHolder.mIvQuanControl.setVisibility(View.VISIBLE);
                }
                Glide.with(mContext).load(R.drawable.icon_quan_use).into(quanHolder.mIvQuanControl);
                holder.itemView.setOnClickListener(null);
                Glide.with(mContext).load(R.drawable.icon_quan_geted).into(quanHolder.mIvQuanHasGet);

                // QUAN rows in state 1 skip the blacklist check and call the listener directly.
                quanHolder.mIvQuanControl.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (null != listener && CommonUtil.isFastClick())
                        {
                            listener.clickToUse();
                        }
                    }
                });
            }
            else if (2 == memberIsReceive)
            {
                if (quanHolder.mIvQuanHasGet != null)
                {
                    quanHolder.mIvQuanHasGet.setVisibility(View.VISIBLE);
                }
                if (quanHolder.mIvQuanControl != null)
                {
                    quanHolder.mIvQuanControl.setVisibility(View.VISIBLE);
                }
                Glide.with(mContext).load(R.drawable.icon_quan_coudan).into(quanHolder.mIvQuanControl);
                holder.itemView.setOnClickListener(null);
                Glide.with(mContext).load(R.drawable.icon_quan_geted).into(quanHolder.mIvQuanHasGet);
                quanHolder.mIvQuanControl.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Passes storeId as a string extra, made by concatenating with "", instead
                        // of an activity id; the price extra comes from templatePrice.
                        if (CommonUtil.isFastClick())
                        {
                            Intent intent = new Intent(mContext, InventedCartActivity.class);
                            intent.putExtra("limitAmount", newCouponBean.getLimitAmount());
                            intent.putExtra("couponPrice", newCouponBean.getTemplatePrice());
                            intent.putExtra("storeId", newCouponBean.getStoreId() + "");
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Called from onBindViewHolder for the previous row as well, so it must stay consistent
        // with how rows are bound. A templateId of 0 means PINB; any other value means QUAN.
        if (mCouponList.get(position).getTemplateId() == 0)
        {
            return PINB;
        }
        else
        {
            return QUAN;
        }
    }

    /**
     * 领取优惠券
     * @param position
     */
    private void getVoucher(final int position, int templateId)
    {
        // Creates a new MaterialPresenter for each claim. On success it stores the returned state
        // and rebinds the row, just as the PINB POST callback does.
        new MaterialPresenter(new ReceiveCouponView()
        {
            @Override
            public void receiveCouponSuccess(ReceiveCouponBean s)
            {
                TToast.showShort(mContext, mContext.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_voucheradapter5));
                mCouponList.get(position).setMemberIsReceive(s.getMemberIsReceive());
                notifyItemChanged(position);
            }

            @Override
            public void receiveCouponFail(String msg)
            {

            }
        }).receiveCoupon(mContext, MyShopApplication.getInstance().getToken(), templateId, mCommonId);
    }

    /**
     * The listener may stay null; the state-1 handlers check for null before calling it.
     */
    public void setOnItemToUseClickListener(OnItemToUseClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * 点击前往使用回调接口
     */
    public interface OnItemToUseClickListener
    {
        /**
         * Called when a state-1 row's control icon is tapped and, for PINB rows, the coupon is not
         * in the blacklist.
         */
        void clickToUse();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching ViewBinding class, so each
     * field needs a view with its id in layout_pinb_item.
     */
    class PinBCouponViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_pinb_num)
        TextView mTvPinbNum;
        @BindView(R.id.tv_pinb_content)
        TextView mTvPinbContent;
        @BindView(R.id.iv_has_get)
        ImageView mIvHasGet;
        @BindView(R.id.tv_pinb_details)
        TextView mTvPinbDetails;
        @BindView(R.id.tv_pinb_date)
        TextView mTvPinbDate;
        @BindView(R.id.iv_control)
        ImageView mIvControl;
        @BindView(R.id.rl_pinb)
        RelativeLayout mRlPinb;

        PinBCouponViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Bound the same way from layout_quan_item; its field ids must match that layout, or binding
     * fails when the holder is created.
     */
    class QuanCouponViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_quan_top)
        TextView mTvQuanTop;
        @BindView(R.id.tv_quan_num)
        TextView mTvQuanNum;
        @BindView(R.id.tv_quan_content)
        TextView mTvQuanContent;
        @BindView(R.id.iv_quan_has_get)
        ImageView mIvQuanHasGet;
        @BindView(R.id.tv_quan_details)
        TextView mTvQuanDetails;
        @BindView(R.id.tv_quan_date)
        TextView mTvQuanDate;
        @BindView(R.id.iv_quan_control)
        ImageView mIvQuanControl;
        @BindView(R.id.rl_quan)
        RelativeLayout mRlQuan;

        QuanCouponViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
