/*
 * Binds the refund form's views onto its activity and routes the commit button to the target's
 * no-argument onClick; unbind later clears those fields and detaches the listener.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.custom.MyGridView;

public class OrderRefundActivity_ViewBinding<T extends OrderRefundActivity> extends BaseActivity_ViewBinding<T> {


    /**
     * The commit button has no field on the target, so this reference is the only one unbind can
     * use to detach its listener.
     */
    private View commitClickView;

    public OrderRefundActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
        target.llGood = Utils.findRequiredViewAsType(source, R.id.llGood, "field 'llGood'", LinearLayout.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
        // etRefundPrice is looked up as a TextView, so a view of that type or any subclass, such
        // as EditText, satisfies the lookup.
        target.etRefundPrice = Utils.findRequiredViewAsType(source, R.id.etRefundPrice, "field 'etRefundPrice'", TextView.class);
        target.etBuyerMessage = Utils.findRequiredViewAsType(source, R.id.etBuyerMessage, "field 'etBuyerMessage'", EditText.class);
        target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gvPhoto, "field 'gvPhoto'", MyGridView.class);
        View view = null;
        view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onClick'");
        commitClickView = view;
        // Debounced, so quick repeated taps on commit reach target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        final T target = this.target;
        super.unbind();


        target.tvStoreName = null;

        target.llGood = null;

        target.tvReason = null;

        target.etRefundPrice = null;

        target.etBuyerMessage = null;

        target.gvPhoto = null;

        // This clears the listener that holds target. commitClickView is null afterwards, so this
        // relies on unbind running only once.
        commitClickView.setOnClickListener(null);
        commitClickView = null;

    }


}
