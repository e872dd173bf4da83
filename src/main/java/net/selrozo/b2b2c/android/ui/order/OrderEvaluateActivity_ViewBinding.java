/*
 * Wires an order-evaluation screen's three rating bars and list view into the target activity's
 * fields and routes one button's click to its AddEvaluateOrder method, then on unbind clears those
 * fields and the listener so the activity no longer holds the views.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.RatingBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.custom.MyListView;

public class OrderEvaluateActivity_ViewBinding<T extends OrderEvaluateActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can detach the click listener from the button.
     */
    private View viewBinding;

    public OrderEvaluateActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.rbDescriptionScore = Utils.findRequiredViewAsType(source, R.id.rbDescriptionScore, "field 'rbDescriptionScore'", RatingBar.class);
        target.rbServiceScore = Utils.findRequiredViewAsType(source, R.id.rbServiceScore, "field 'rbServiceScore'", RatingBar.class);
        target.rbGoodsFast = Utils.findRequiredViewAsType(source, R.id.rbGoodsFast, "field 'rbGoodsFast'", RatingBar.class);
        target.lvEvaluate = Utils.findRequiredViewAsType(source, R.id.lvEvaluate, "field 'lvEvaluate'", MyListView.class);
        // Unlike the rating bars and list, the button is not stored on the target; the string
        // names the bound method for the error raised if the view is absent.
        View view = Utils.findRequiredView(source, R.id.btnAddEvaluateOrder, "method 'AddEvaluateOrder'");
        viewBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.AddEvaluateOrder();
            }
        });
    }

    @Override
    public void unbind() {
        OrderEvaluateActivity target = (OrderEvaluateActivity) this.target;
        super.unbind();

        target.rbDescriptionScore = null;
        target.rbServiceScore = null;
        target.rbGoodsFast = null;
        target.lvEvaluate = null;


        // Removing the listener drops the anonymous class's reference to the target.
        viewBinding.setOnClickListener(null);
        viewBinding = null;
    }
}
