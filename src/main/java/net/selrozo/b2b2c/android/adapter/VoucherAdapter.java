/*
 * Fills voucher rows for a CommonAdapter list and lets a logged-in member claim a voucher. convert
 * writes the amount, spending limit, goods range and validity period from the row's coupon
 * activity. It then chooses between the claim button and the claimed badge from
 * getMemberIsReceive. A claim posts the token and the coupon's searchSn; on reply the item is
 * marked received and the list redraws, switching the row to the claimed state.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.MemberReceiveVo;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class VoucherAdapter extends CommonAdapter<MemberReceiveVo> {

    public VoucherAdapter(Context context, List<MemberReceiveVo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final MemberReceiveVo memberReceiveVo) {
        // getSearchCouponActivityVo is dereferenced for each text, so every item needs a non-null
        // activity object. Validity example: start S and end E give "S至E有效".
        holder.setText(R.id.tvNum,memberReceiveVo.getSearchCouponActivityVo().getCouponPrice()+"")
                .setText(R.id.tvDesc,memberReceiveVo.getSearchCouponActivityVo().getLimitAmountText())
                .setText(R.id.tvVoucherDesc,memberReceiveVo.getSearchCouponActivityVo().getUseGoodsRangeExplain())
                .setText(R.id.tvVoucherValidDate,memberReceiveVo.getSearchCouponActivityVo().getUseStartTime()+"至"+memberReceiveVo.getSearchCouponActivityVo().getUseEndTime()+"有效");

        // Only 0 and 1 are handled. Any other value leaves the button, badge and row listener as
        // the previously bound item left them.
        int memberIsReceive = memberReceiveVo.getMemberIsReceive();
        View getVoucherView = holder.getView(R.id.tvGetVoucher);
        View statusView = holder.getView(R.id.ivStatus);

        // For an unclaimed voucher, both the button and the whole row start a claim, each only
        // after ShopHelper.isLogin accepts the context.
        if (memberIsReceive == 0) {  //当前账号对该优惠券未领取
            getVoucherView.setVisibility(View.VISIBLE);
            getVoucherView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ShopHelper.isLogin(context))
                        getVoucher(memberReceiveVo);
                }
            });
            holder.getConvertView().setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    if(ShopHelper.isLogin(context))
                        getVoucher(memberReceiveVo);
                }
            });
            statusView.setVisibility(View.GONE);
        } else if (1 == memberIsReceive)//当前账号已领取
        {
            getVoucherView.setVisibility(View.GONE);
            // The row click is cleared so a recycled row cannot keep a claim listener from an
            // unclaimed item.
            holder.getConvertView().setOnClickListener(null);
            statusView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call sends its own request; the row changes only when the reply arrives.
     */
    private void getVoucher(final MemberReceiveVo memberReceiveVo){
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_MEMBER_COUPON_RECEIVE_SEARCH, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // On reply, the toast shows a string resource and the flag is set to 1.
                // notifyDataSetChanged then re-runs convert, which takes the claimed branch.
                TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_voucheradapter5));
                memberReceiveVo.setMemberIsReceive(1);
                notifyDataSetChanged();
            }
        }, new OkHttpUtil.Param("token", MyShopApplication.getInstance().getToken()),
                new OkHttpUtil.Param("searchSn",memberReceiveVo.getSearchCouponActivityVo().getSearchSn()));
    }

}
