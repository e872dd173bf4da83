/*
 * Shows a list of banks to choose from. Tapping a row records its position, redraws every row and
 * posts a PositionEvent carrying that bank on EventBus. The chosen row shows its tick icon and red
 * text; all other rows show grey text.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.custom.dialog.ChooseBankDialog;
import net.selrozo.b2b2c.android.ui.mine.BindUserBankcard;

/**
 * @desc 选择银行卡列表
 */
public class ChooseBankAdapter extends RRecyclerAdapter<ChooseBankDialog.RootBean.BankListBean> {
    /**
     * -1 means nothing is chosen, so every row starts grey with its icon hidden.
     */
    private int currentIndex = -1;

    public ChooseBankAdapter(Context context) {
        super(context, R.layout.withdraw_choose_bank_item);
    }


    @Override
    public void convert(RecyclerHolder holder, final ChooseBankDialog.RootBean.BankListBean bean, final int position) {
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full refresh re-runs convert on all rows, so the previously chosen row goes
                // back to grey and loses its icon.
                currentIndex = position;
                notifyDataSetChanged();
                EventBus.getDefault().post(new BindUserBankcard.PositionEvent(bean));
            }
        });

        int redcolor = context.getResources().getColor(R.color.nc_red);
        int grey = context.getResources().getColor(R.color.c333);

        // A null or empty bank name is shown as blank text.
        holder.setText(R.id.withdraw_choose_bank_item_tv, TextUtils.isEmpty(bean.getBankName()) ? "" : bean.getBankName());
        holder.setVisible(R.id.withdraw_choose_bank_item_iv, currentIndex == position);
        holder.setTextColor(R.id.withdraw_choose_bank_item_tv, currentIndex != position ? grey : redcolor);
    }

    public interface OnPositionSelectListener {
        void onPositionSelect(int position);
    }

    private OnPositionSelectListener onPositionSelectListener;

    public void setPositionSelectListener(OnPositionSelectListener onPositionSelectListener) {
        this.onPositionSelectListener = onPositionSelectListener;
    }
}
