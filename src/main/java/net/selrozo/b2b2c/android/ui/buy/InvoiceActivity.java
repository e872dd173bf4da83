/*
 * Starts in no-invoice mode with the first content option preselected, after onCreate reads the
 * options and store id from the launching intent. Clicks on the two mode buttons go through
 * onViewClicked, which rebuilds the content rows each time need-mode is shown. The chosen row is
 * kept in the content field, which those rows and onAddClick share. Confirming checks the title,
 * builds the result map, posts it on the default EventBus and closes the screen.
 */
package net.selrozo.b2b2c.android.ui.buy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.TToast;

/**
 * 发票信息：不开发票，或填写抬头、纳税人识别号并选择发票内容。确认后以 BuyStepBus.INVOICE 把
 * {invoiceTitle, invoiceCode, invoiceContent}（不开发票时为空）交给确认订单页，storeId 标明是哪个店铺的发票。
 * 启动时可带 "invoiceContentList"（发票内容可选项）和 "storeId"。
 */
public class InvoiceActivity extends BaseActivity {

    RadioButton rbNo;
    RadioButton rbNeed;
    EditText etInvoiceTitle;
    TextView tvInvoiceContent;
    LinearLayout rvInvoice;
    EditText etTaxpayerNum;

    private ArrayList<String> contents;
    private String content = "";
    private int storeId;

    @Override
    protected void setView() {
        setContentView(R.layout.b2b_activity_invoice);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("发票信息");
        // Reads 0 when the extra is missing, and that 0 is then sent in the result.
        storeId = getIntent().getIntExtra("storeId", 0);
        contents = getIntent().getStringArrayListExtra("invoiceContentList");
        // Null or empty options fall back to one default, so get(0) below cannot throw and
        // need-mode always shows at least one row.
        if (contents == null || contents.isEmpty()) {
            contents = new ArrayList<>();
            contents.add("明细");
        }
        content = contents.get(0);
        rbNo.setChecked(true);
        rbNo.setText("不开发票");
        rbNeed.setText("开具发票");
        showNeed(false);
        tvInvoiceContent.setText("确定");
    }

    private void showNeed(boolean need) {
        etInvoiceTitle.setVisibility(need ? View.VISIBLE : View.GONE);
        etTaxpayerNum.setVisibility(need ? View.VISIBLE : View.GONE);
        rvInvoice.setVisibility(need ? View.VISIBLE : View.GONE);
        // Rows are cleared on every call, so showing need-mode again rebuilds them instead of
        // adding duplicates.
        rvInvoice.removeAllViews();
        if (!need) {
            return;
        }
        for (final String item : contents) {
            final RadioButton rb = new RadioButton(this);
            rb.setText(item);
            // Rebuilt rows recheck the saved content, so a choice survives switching to no-invoice
            // and back.
            rb.setChecked(item.equals(content));
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    content = item;
                    // The rows sit in a LinearLayout rather than a RadioGroup, so only one stays
                    // checked because of this loop; its cast means rvInvoice must only ever hold
                    // RadioButtons.
                    for (int i = 0; i < rvInvoice.getChildCount(); i++) {
                        ((RadioButton) rvInvoice.getChildAt(i)).setChecked(rvInvoice.getChildAt(i) == rb);
                    }
                }
            });
            rvInvoice.addView(rb);
        }
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rbNo:
                rbNo.setChecked(true);
                rbNeed.setChecked(false);
                showNeed(false);
                break;
            case R.id.rbNeed:
                rbNeed.setChecked(true);
                rbNo.setChecked(false);
                showNeed(true);
                break;
            default:
                break;
        }
    }

    /**
     * 确定
     */
    public void onAddClick(View v) {
        HashMap<String, Object> invoice = new HashMap<>();
        // storeId goes in even without an invoice, so the no-invoice map holds only that key.
        invoice.put("storeId", storeId);
        if (rbNeed.isChecked()) {
            String title = etInvoiceTitle.getText().toString().trim();
            // A blank title after trimming stops here with a toast and posts no event; the
            // taxpayer number is not checked and may be empty.
            if (TextUtils.isEmpty(title)) {
                TToast.showShort(context, "请填写发票抬头");
                return;
            }
            invoice.put("invoiceTitle", title);
            invoice.put("invoiceCode", etTaxpayerNum.getText().toString().trim());
            invoice.put("invoiceContent", content);
        }
        EventBus.getDefault().post(new BuyStepBus(BuyStepBus.INVOICE, invoice));
        finish();
    }
}
