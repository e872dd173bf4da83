/*
 * Wraps an AlertDialog rather than extending Dialog. The constructor builds it with a translucent
 * style, a bottom entry animation and outside-touch cancelling. show() installs the subclass
 * layout and window settings, then calls initUI. Subclasses supply getContentView, isFullWidth and
 * isFullHeight, and may enable haveEditText.
 */
package net.selrozo.b2b2c.android.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.ScreenUtil;

public abstract class BaseDialog {

    protected AlertDialog dialog;
    protected Context context;
    protected Window window;

    public BaseDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(this.context, R.style.Translucent_NoTitle).create();
        window = dialog.getWindow();
        window.setWindowAnimations(R.style.animDialogFromBottom);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void show() {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        dialog.show();

        // The layout is set after dialog.show() because AlertDialog installs its own content when
        // first shown, which would replace an earlier setContentView. A return of 0 keeps that
        // default content.
        if (getContentView() != 0) {
            window.setContentView(getContentView());
        }

        if (haveEditText()) {
            // AlertDialog blocks the soft keyboard when its content has no text fields, so these
            // flags are cleared to let an EditText in the custom layout take input. The keyboard
            // starts hidden and the window pans instead of resizing.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // Gravity is centred only when a full dimension is requested. Otherwise the window
        // attributes stay as the style sets them.
        if (isFullWidth() || isFullHeight()) {
            WindowManager.LayoutParams p = window.getAttributes();
            p.gravity = Gravity.CENTER;
            if (isFullWidth()) {
                p.width = ScreenUtil.getScreenSize(context).x;
            }
            if (isFullHeight()) {
                p.height = ScreenUtil.getScreenSize(context).y;
            }

            window.setAttributes(p);
        }
        // initUI runs last so subclasses can find their views in the content just installed.
        initUI();
    }

    public void dismiss() {
        try {
            // Any exception while dismissing is swallowed, so callers get no signal when the
            // dialog stays open.
            if (dialog != null && dialog.isShowing()) {
                if (context instanceof Activity) {
                    if (!((Activity) context).isFinishing()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setOnDisLis(DialogInterface.OnDismissListener onDisLis) {
        dialog.setOnDismissListener(onDisLis);
    }

    public void setCancel(boolean cancel) {
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
    }


    protected abstract int getContentView();

    protected abstract void initUI();

    protected boolean haveEditText() {
        return false;
    }

    protected abstract boolean isFullWidth();

    protected abstract boolean isFullHeight();

    public AlertDialog getDialog() {
        return dialog;
    }
}
