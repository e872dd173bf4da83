/*
 * Binds the views of a DownloadReleaseDialog from its inflated layout into the dialog's fields.
 * Clicks on the iv_open_wx image and the tv_cancel text go to the dialog's onViewClicked. The
 * constructor does all the binding at once. unbind reverses it by clearing the seven view fields
 * and the two listeners, and it may run only once.
 */
package net.selrozo.b2b2c.android.ui.good.material.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class DownloadReleaseDialog_ViewBinding<T extends DownloadReleaseDialog> implements Unbinder {
    protected T target;

    /**
     * Keeps the iv_open_wx view so unbind can still detach its listener after the target's own
     * field has been set to null.
     */
    private View view2131297619;

    private View view2131299916;

    public DownloadReleaseDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.mCenterText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mCenterText'", TextView.class);
        target.mCenterLayout = Utils.findRequiredViewAsType(source, R.id.center_layout, "field 'mCenterLayout'", LinearLayout.class);
        View view;
        // The plain view is fetched first because it is needed both for the cast field and for the
        // click listener. The description string names both uses, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.iv_open_wx, "field 'mIvOpenWx' and method 'onViewClicked'");
        target.mIvOpenWx = Utils.castView(view, R.id.iv_open_wx, "field 'mIvOpenWx'", ImageView.class);
        view2131297619 = view;
        // Both listeners call the same onViewClicked, so the dialog has to tell the two apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlJumpWx = Utils.findRequiredViewAsType(source, R.id.ll_jump_wx, "field 'mLlJumpWx'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        view2131299916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlDlDialog = Utils.findRequiredViewAsType(source, R.id.ll_dl_dialog, "field 'mLlDlDialog'", LinearLayout.class);
        target.ll_has_common_layout = Utils.findRequiredViewAsType(source, R.id.ll_has_common_layout, "field 'll_has_common_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mCenterText = null;
        target.mCenterLayout = null;
        target.mIvOpenWx = null;
        target.mLlJumpWx = null;
        target.mTvCancel = null;
        target.mLlDlDialog = null;
        target.ll_has_common_layout = null;

        // Listeners are removed through the stored views, not the target fields nulled above. This
        // drops each listener's reference to target.
        view2131297619.setOnClickListener(null);
        view2131297619 = null;
        view2131299916.setOnClickListener(null);
        view2131299916 = null;

        this.target = null;
    }
}
