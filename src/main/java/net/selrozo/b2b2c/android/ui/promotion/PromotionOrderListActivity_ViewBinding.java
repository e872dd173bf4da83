/*
 * Binds the order-list screen's views to fields on the activity and sends clicks on its five
 * order-filter radio buttons to the activity's onViewClicked handler. The constructor finds each
 * view by id in the source view, checks its type and stores it on the target. It also keeps the
 * five buttons in its own fields so that unbind can remove their listeners after the target fields
 * are cleared. unbind undoes this and should run at most once, because a second call would call
 * setOnClickListener on button fields that were already set to null.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.xrefresh.XRefreshView;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;

/**
 * 类说明：订单列表
 */
public class PromotionOrderListActivity_ViewBinding<T extends PromotionOrderListActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These hold the clickable buttons apart from the target's fields, so unbind can still reach
     * them to remove their listeners.
     */
    private View btnOrderAllView;
    private View btnOrderOngoingView;
    private View btnOrderExchangeView;
    private View btnOrderCanceledView;
    private View btnOrderPayedView;

    public PromotionOrderListActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws if the layout has no view with this id, and the description text
        // goes into that error message.
        view = Utils.findRequiredView(source, R.id.btnOrderAll, "field 'mBtnOrderAll' and method 'onViewClicked'");
        // castView fails if the view found is not a RadioButton, so a layout change to another
        // widget type shows up at bind time.
        target.mBtnOrderAll = Utils.castView(view, R.id.btnOrderAll, "field 'mBtnOrderAll'", RadioButton.class);
        btnOrderAllView = view;
        // DebouncingOnClickListener ignores a fast repeat click that arrives before the previous
        // click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All five buttons call this same handler and pass the clicked view, so the
                // activity must tell them apart by the view's id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderOngoing, "field 'mBtnOrderOngoing' and method 'onViewClicked'");
        target.mBtnOrderOngoing = Utils.castView(view, R.id.btnOrderOngoing, "field 'mBtnOrderOngoing'", RadioButton.class);
        btnOrderOngoingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderExchange, "field 'mBtnOrderExchange' and method 'onViewClicked'");
        target.mBtnOrderExchange = Utils.castView(view, R.id.btnOrderExchange, "field 'mBtnOrderExchange'", RadioButton.class);
        btnOrderExchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderCanceled, "field 'mBtnOrderCanceled' and method 'onViewClicked'");
        target.mBtnOrderCanceled = Utils.castView(view, R.id.btnOrderCanceled, "field 'mBtnOrderCanceled'", RadioButton.class);
        btnOrderCanceledView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderPayed, "field 'mBtnOrderPayed' and method 'onViewClicked'");
        target.mBtnOrderPayed = Utils.castView(view, R.id.btnOrderPayed, "field 'mBtnOrderPayed'", RadioButton.class);
        btnOrderPayedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // These views get no click listener, so the binding keeps no separate reference to them
        // for unbind.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", MyListView.class);
        target.mXrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'mXrefreshview'", XRefreshView.class);
        target.mXscrollview = Utils.findRequiredViewAsType(source, R.id.xscrollview, "field 'mXscrollview'", XScrollView.class);
        // emptyView is bound as a plain View with no type check.
        target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        // Takes a typed local copy of the target so that the lines below can clear its fields.
        PromotionOrderListActivity target = (PromotionOrderListActivity) this.target;

        // The base class's bindings are released before this class clears its own.
        super.unbind();
        target.mBtnOrderAll = null;
        target.mBtnOrderOngoing = null;
        target.mBtnOrderExchange = null;
        target.mBtnOrderCanceled = null;
        target.mBtnOrderPayed = null;
        target.mListView = null;
        target.mXrefreshview = null;
        target.mXscrollview = null;
        target.emptyView = null;

        // Each listener is removed before its view reference is dropped, so the button no longer
        // holds the listener that captures the activity.
        this.btnOrderAllView.setOnClickListener(null);
        this.btnOrderAllView = null;
        this.btnOrderOngoingView.setOnClickListener(null);
        this.btnOrderOngoingView = null;
        this.btnOrderExchangeView.setOnClickListener(null);
        this.btnOrderExchangeView = null;
        this.btnOrderCanceledView.setOnClickListener(null);
        this.btnOrderCanceledView = null;
        this.btnOrderPayedView.setOnClickListener(null);
        this.btnOrderPayedView = null;
    }
}
