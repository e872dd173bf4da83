/*
 * Builds an AlertDialog from text1 when showPopupWindow is called, so setText1 and
 * setOnDialogConfirm only take effect if they are called before that.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import net.selrozo.b2b2c.R;

/**
 * 确认对话框：shows text1 with a cancel and a confirm button; confirm calls the NCDialogConfirm.
 */
public class NCDialog {

    private Context context;
    /**
     * Empty by default, so a dialog shown without setText1 has buttons but no message.
     */
    private String text1 = "";
    private NCDialogConfirm onDialogConfirm;
    private AlertDialog dialog;

    public NCDialog(Context context) {
        this.context = context;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setOnDialogConfirm(NCDialogConfirm onDialogConfirm) {
        this.onDialogConfirm = onDialogConfirm;
    }

    public void showPopupWindow() {
        // Each call builds a new dialog and replaces the reference, so dismiss() reaches only the
        // latest one.
        dialog = new AlertDialog.Builder(context)
                .setMessage(text1)
                .setNegativeButton(context.getResources().getString(R.string.cancel_), null)
                .setPositiveButton(context.getResources().getString(R.string.sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The dialog closes before the callback runs.
                        d.dismiss();
                        if (onDialogConfirm != null) {
                            onDialogConfirm.onDialogConfirm();
                        }
                    }
                })
                .create();
        dialog.show();
    }

    public void dismiss() {
        // Does nothing if the dialog was never shown or is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
