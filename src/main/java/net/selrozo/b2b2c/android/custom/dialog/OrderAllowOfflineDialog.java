/*
 * Keeps one boolean, offline, as the choice. Tapping either check box sets it, and showChoice
 * redraws both boxes and tvPay from it, so exactly one box shows as checked. The caller reads the
 * result with isOffline.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog;

/**
 * 支付方式：online or offline (cash on delivery) payment for an order that allows it. The two
 * check boxes exclude each other; the chosen one is shown in tvPay.
 */
public class OrderAllowOfflineDialog extends BaseAnimationRightDialog {

    TextView tvPay;
    CheckBox cbShowOnlinePay;
    CheckBox cbShowOfflinePay;

    /**
     * False by default, so the dialog opens with online payment chosen.
     */
    private boolean offline;

    public OrderAllowOfflineDialog(Context context) {
        super(context);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.dialog_order_allow_offline);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvCommonTitle comes from the base dialog, and the header is set only when that view
        // exists in the layout.
        if (tvCommonTitle != null) {
            setCommonHeader("支付方式");
        }
        showChoice();
    }

    public boolean isOffline() {
        return offline;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cbShowOnlinePay:
                offline = false;
                showChoice();
                break;
            case R.id.cbShowOfflinePay:
                offline = true;
                showChoice();
                break;
            case R.id.btnBack:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Redraws from offline rather than from the boxes' own state, so a tap on the box already
     * chosen leaves it checked instead of unchecking it.
     */
    private void showChoice() {
        cbShowOnlinePay.setChecked(!offline);
        cbShowOfflinePay.setChecked(offline);
        tvPay.setText(offline ? "货到付款" : "在线支付");
    }
}
