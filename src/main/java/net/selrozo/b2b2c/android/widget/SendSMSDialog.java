/*
 * Confirmation dialog built in code that shows a title text above cancel and OK buttons. Without a
 * listener, OK closes the dialog the same way cancel does. With a listener, OK only calls onOk and
 * leaves the dialog open. The title can be set before or after the dialog is created.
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
 * 发送短信确认：shows the message to be sent; 确定 calls onOk (the caller sends and dismisses),
 * 取消 closes the dialog.
 */
public class SendSMSDialog extends Dialog {

    private final Context context;
    /**
     * Shown in this dialog's own TextView; it is never passed to the window title.
     */
    private CharSequence title = "";
    private TextView tvTitle;
    private OnDialogClickListener listener;

    public SendSMSDialog(Context context) {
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
        tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setPadding(0, 0, 0, pad);
        root.addView(tvTitle);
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
                // The dialog stays open here, so the listener decides when to dismiss it, for
                // example after the send has finished.
                if (listener != null) {
                    listener.onOk();
                } else {
                    dismiss();
                }
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overrides Dialog.setTitle without calling super. Null becomes an empty string, and
        // before onCreate the text waits in the field.
        this.title = title == null ? "" : title;
        if (tvTitle != null) {
            tvTitle.setText(this.title);
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        void onOk();
    }
}
