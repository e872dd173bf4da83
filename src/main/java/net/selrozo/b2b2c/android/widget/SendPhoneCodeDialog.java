/*
 * Confirmation dialog built in code: a text and two buttons with equal weight. The sure flag tells
 * the dismiss listener why the dialog is closing, so exactly one of clickSure or clickCancel is
 * reported for each showing. Content can be set before or after the dialog is created.
 */
package net.selrozo.b2b2c.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.selrozo.b2b2c.R;

/**
 * 发送验证码确认：shows where the SMS code will go ("我们将发送短信验证码至…"); 确定 calls clickSure,
 * 取消 (or closing the dialog) calls clickCancel.
 */
public class SendPhoneCodeDialog extends Dialog {

    private final Context context;
    private String content = "";
    private TextView tvContent;
    private OnDialogClickSureListener listener;
    /**
     * True only between a tap on OK and the dismiss callback that follows it; it is reset there
     * for the next showing.
     */
    private boolean sure;

    public SendPhoneCodeDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);
        tvContent = new TextView(context);
        tvContent.setText(content);
        tvContent.setPadding(0, 0, 0, pad);
        root.addView(tvContent);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(context.getResources().getString(R.string.cancel_));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button ok = new Button(context);
        ok.setText(context.getResources().getString(R.string.sure));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismiss, so the dismiss listener sees a confirmed close and does not
                // also report a cancel.
                sure = true;
                dismiss();
                if (listener != null) {
                    listener.clickSure();
                }
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        // Back, an outside tap or the cancel button all end here with sure false, so each of them
        // reports clickCancel. The listener is only registered in onCreate.
        setOnDismissListener(d -> {
            if (!sure && listener != null) {
                listener.clickCancel();
            }
            sure = false;
        });
    }

    public void setContent(String content) {
        // Null is kept as an empty string. Before onCreate the text is only stored and applied
        // when the view is built.
        this.content = content == null ? "" : content;
        if (tvContent != null) {
            tvContent.setText(this.content);
        }
    }

    public void setOnDialogClickSureListener(OnDialogClickSureListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickSureListener {
        void clickSure();

        void clickCancel();
    }
}
