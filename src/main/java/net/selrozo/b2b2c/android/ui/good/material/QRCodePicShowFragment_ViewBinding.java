/*
 * Binds the picture view, the first_layout section and the check icon of the fragment. A click on
 * the check icon calls the fragment's no-argument onViewClicked. unbind rejects a second call,
 * nulls the bound fields and removes the listener.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class QRCodePicShowFragment_ViewBinding<T extends QRCodePicShowFragment> implements Unbinder {
    /**
     * The target is non-null from construction until unbind, and unbind uses its null to detect a
     * repeat call.
     */
    protected T target;
    private View mCheckView;

    public QRCodePicShowFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mIvShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'mIvShow'", ImageView.class);
        target.mFirstLayout = Utils.findRequiredView(source, R.id.first_layout, "field 'mFirstLayout'");
        View view;
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'mIvCheck' and method 'onViewClicked'");
        target.mIvCheck = Utils.castView(view, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
        mCheckView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The handler takes no argument, so the clicked view is dropped.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws this exception instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvShow = null;
        target.mFirstLayout = null;
        target.mIvCheck = null;

        mCheckView.setOnClickListener(null);
        mCheckView=null;
        this.target = null;
    }
}
