/*
 * Binds withdrawal records to list rows, showing state, cash serial number, time and amount.
 * Tapping a row opens the withdrawal detail screen, passing the record's cash id as a string extra
 * named "cashId".
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.WithDrawDeposit;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.ui.mine.PredepositWithdrawDetailActivity;

/**
 * @desc 提现列表
 */
public class DepositWithDrawAdapter extends RRecyclerAdapter<WithDrawDeposit> {

    public DepositWithDrawAdapter(Context context) {
        super(context, R.layout.item_deposit_withdraw);
    }

    @Override
    public void convert(RecyclerHolder holder, final WithDrawDeposit withDrawDeposit, int position) {
        // The state and serial rows are prefixed with resource labels. The same state text is
        // shown again without a label just below.
        holder.setText(R.id.mine_deposit_state, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_depositwithdrawadapter0) + withDrawDeposit.getStateText())
                .setText(R.id.mine_deposit_order, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_depositwithdrawadapter1) + withDrawDeposit.getCashSn())
                .setText(R.id.mine_deposit_time, withDrawDeposit.getAddTime());

        holder.setText(R.id.withdraw_state, withDrawDeposit.getStateText());

        // The amount colour is set on every bind, so a recycled row never keeps a colour from an
        // earlier record.
        holder.setTextColorRes(R.id.mine_deposit_payment, R.color.c333)
                .setText(R.id.mine_deposit_payment, ShopHelper.getPriceString(withDrawDeposit.getAmount()));
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PredepositWithdrawDetailActivity.class);
                // The cash id is converted to a String, so the detail screen must read it back as
                // a String extra.
                intent.putExtra("cashId", String.valueOf(withDrawDeposit.getCashId()));
                context.startActivity(intent);
            }
        });
    }
}
