/*
 * Shows the dialog_confirm layout in the shared CommonDialog style; onClick closes it.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;

/**
 * 确认对话框：the list llChoosens with a confirm button that closes the dialog.
 */
public class ConfirmDialog extends Dialog {

    ListView llChoosens;

    public ConfirmDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // Binds llChoosens from the layout that was just set, so this call must follow
        // setContentView.
        ButterKnife.bind(this);
    }

    public void onClick() {
        dismiss();
    }
}
