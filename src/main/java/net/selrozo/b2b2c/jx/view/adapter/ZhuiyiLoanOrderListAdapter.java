/*
 * Renders loan order rows. Numeric status and loan-type codes are turned into labels from two
 * string-array resources read once in the constructor. Each row shows the status label, the order
 * number, the loan reason, the order time with the type label, and the amount prefixed with ￥.
 */
package net.selrozo.b2b2c.jx.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.jx.entities.ZhuiyiLoanOrderEntity;

public class ZhuiyiLoanOrderListAdapter extends JXBasicAdapter<ZhuiyiLoanOrderEntity, ListView> {

    private LayoutInflater mInflater;

    /**
     * Indexed by status minus one, so the array needs at least 12 entries or index 11 throws.
     */
    String[] loanOrderStatusArr;

    /**
     * Indexed 0 to 2 by the loan-type switch, so the array needs at least 3 entries.
     */
    String[] loanOrderTypesArr;

    public ZhuiyiLoanOrderListAdapter(Context context, List<ZhuiyiLoanOrderEntity> list) {
        super(context, list);
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        loanOrderStatusArr = context.getResources().getStringArray(R.array.jx_zhuiyi_loan_order_status);
        loanOrderTypesArr = context.getResources().getStringArray(R.array.jx_zhuiyi_loan_order_type);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = null == convertView ? mInflater.inflate(R.layout.jx_zhuiyi_loan_order_item, null) : convertView;
        ZhuiyiLoanOrderEntity orderInfo = list.get(position);

        TextView tvLoanStatus = (TextView) convertView.findViewById(R.id.tv_loan_order_status);
        TextView tvLoanOrderId = (TextView) convertView.findViewById(R.id.tv_loan_order_id);
        TextView tvLoanReason = (TextView) convertView.findViewById(R.id.tv_loan_reason);
        TextView tvLoanTimeAndType = (TextView) convertView.findViewById(R.id.tv_load_time_and_type);
        TextView tvLoanAmt = (TextView) convertView.findViewById(R.id.tv_loan_amt);
        ImageView ivLoanImg = (ImageView) convertView.findViewById(R.id.iv_loan_img);

        int orderStatus = orderInfo.getOrderStatus();
        // Statuses 1 to 12 map to indexes 0 to 11. Any other value, such as 0, 13 or a negative,
        // also uses index 0, the same label as status 1.
        if (orderStatus >= 1 && orderStatus <= 12) {
            orderStatus = orderStatus - 1;
        }else{
            orderStatus = 0;
        }
        tvLoanStatus.setText(loanOrderStatusArr[orderStatus]);

        String orderId = context.getString(R.string.jx_order_num) + orderInfo.getOrderId();
        tvLoanOrderId.setText(orderId);

        tvLoanReason.setText(orderInfo.getLoanReason());

        String targetStr = "";
        // Index 0 is the fallback for any loan type the switch does not list.
        String orderType = loanOrderTypesArr[0];

        // 202007 selects index 1 and 202009 selects index 2. 202060 selects index 0 explicitly,
        // the same as an unknown code.
        switch (orderInfo.getLoanType()){
            case 202007:
                orderType = loanOrderTypesArr[1];
                break;
            case 202009:
                orderType = loanOrderTypesArr[2];
                break;
            case 202060:
                orderType = loanOrderTypesArr[0];
                break;
        }

        targetStr = orderInfo.getOrderTime() + " " + orderType;
        tvLoanTimeAndType.setText(targetStr);
        // The amount is joined as it is, with no number formatting.
        tvLoanAmt.setText("￥" + orderInfo.getLoanAmt());

        return convertView;
    }

    /**
     * The inherited list is cleared and refilled in place, then the rows are redrawn.
     */
    public void refresh(List<ZhuiyiLoanOrderEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

}
