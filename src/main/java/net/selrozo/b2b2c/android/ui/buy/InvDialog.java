/*
 * Shows a full-screen dialog with an invoice notice taken from Global.invDetails, and clicking the
 * enter view closes it. When isForeign equals 1 it shows the cross-border notice as plain text.
 * For any other value it renders the general notice as HTML.
 */
package net.selrozo.b2b2c.android.ui.buy;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseDialog;
import net.selrozo.b2b2c.android.util.Global;

public class InvDialog extends BaseDialog {
    TextView invoiceContent;
    /**
     * This stays 0 when the one-argument constructor is used, so that dialog always shows the HTML
     * notice.
     */
    private int isForeign;

    public InvDialog(Context context) {
        super(context);
        window.setWindowAnimations(R.style.animDialogAlpha);

    }

    public InvDialog(Context context,int isForeign) {
        super(context);
        window.setWindowAnimations(R.style.animDialogAlpha);
        this.isForeign = isForeign;
    }

    @Override
    protected void initUI() {
        // Binding must come before setText, because invoiceContent is only assigned by the
        // binding.
        ButterKnife.bind(this,  window.findViewById(R.id.rootView));
        // Only exactly 1 selects the cross-border text. Values such as 0 or 2 fall through to the
        // HTML branch.
        if (isForeign == 1) {
            invoiceContent.setText(Global.invDetails.getCrossBorderInvoiceNotice());
        } else {
            invoiceContent.setText(Html.fromHtml(Global.invDetails.getInvoiceNotice()));
        }
    }
    /**
     * The binding's click listener calls this.
     */
    public void enter(View view) {
        dismiss();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_inv_style_1;
    }

    @Override
    protected boolean isFullWidth() {
        return true;
    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }
}
