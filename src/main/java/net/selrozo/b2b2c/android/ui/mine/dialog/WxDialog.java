/*
 * Confirmation dialog with an enter button and a cancel button. onClick closes it for either one,
 * and enter also calls the single listener set by setOnEnterClickListener. onCreate sets the
 * layout first, then ButterKnife binds this dialog.
 */
package net.selrozo.b2b2c.android.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;

/**
 * 解除微信绑定确认框: "enter" confirms and calls the listener, "cancel" only closes.
 */
public class WxDialog extends Dialog {

    /**
     * Holds at most one listener: a later set replaces it, and null means enter only closes the
     * dialog.
     */
    private OnEnterClickListener onEnterClickListener;

    public WxDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wx);
        ButterKnife.bind(this);
    }

    public void setOnEnterClickListener(OnEnterClickListener onEnterClickListener) {
        this.onEnterClickListener = onEnterClickListener;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enter:
                // The dialog is dismissed before the listener runs, so it is already closing when
                // the listener acts.
                dismiss();
                if (onEnterClickListener != null) {
                    onEnterClickListener.onEnterClick();
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public interface OnEnterClickListener {
        void onEnterClick();
    }
}
