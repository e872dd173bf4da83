/*
 * Builds a centered loading dialog from a fixed style and layout. createDialog puts the content in
 * place, and setMessage then writes text into that layout's message view.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.selrozo.b2b2c.R;

public class CustomProgressDialog extends Dialog {
    private Context context = null;
    private static CustomProgressDialog customProgressDialog = null;

    public CustomProgressDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Prefer this factory to the constructors: it applies the style, sets the layout and centers
     * the window, and setMessage can only find its TextView once that layout is in place.
     */
    public static CustomProgressDialog createDialog(Context context) {
        CustomProgressDialog dialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.layout_customprogressdialog);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        return dialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (customProgressDialog == null) {
            return;
        }
    }

    public CustomProgressDialog setTitile(String strTitle) {
        return this;
    }

    /**
     * Returns this so calls can be chained; if the content has no id_tv_loadingmsg view, for
     * example because no layout was set, the message is dropped without error.
     */
    public CustomProgressDialog setMessage(String strMessage) {
        TextView tvMsg = (TextView) findViewById(R.id.id_tv_loadingmsg);
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }
        return this;
    }
}
