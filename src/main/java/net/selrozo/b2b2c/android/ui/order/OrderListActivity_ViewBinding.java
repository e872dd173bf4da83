/*
 * Wires an order-list screen's views onto its activity. The constructor looks up each required
 * view in the source layout and stores it in the matching target field. Clickable views also get a
 * debounced listener that forwards to the target's onClick or onViewClicked handlers, and each of
 * those views is kept in a private field of this binding. unbind clears every target field and
 * removes every listener, and it is expected to run once per binding, after the constructor.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.xrefresh.XRefreshView;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> extends BaseActivity_ViewBinding<T> {


    /**
     * Views that received a click listener, held only so unbind can set their listeners back to
     * null; the target's own view fields are cleared separately.
     */
    private View allClickView;
    private View newClickView;
    private View payClickView;
    private View sendClickView;
    private View noevalClickView;
    private View searchClickView;
    private View zenronexClickView;
    private View ivSearchClickView;

    public OrderListActivity_ViewBinding(final T target, View source) {
        // The base binding runs first, so any views it binds are in place before this class's
        // lookups.
        super(target, source);

        // A required lookup throws an exception carrying the quoted description if the id is
        // missing from source or the view is of the wrong type, so a layout mismatch fails here
        // rather than as a later null.
        target.etOrderSearch = Utils.findRequiredViewAsType(source, R.id.etOrderSearch, "field 'etOrderSearch'", EditText.class);
        View view = null;
        // Clickable views take two steps, findRequiredView then castView, so the untyped View can
        // be stored for unbind and given a listener while the typed reference goes to the target
        // field.
        view = Utils.findRequiredView(source, R.id.btnOrderAll, "field 'btnOrderAll' and method 'onClick'");
        target.btnOrderAll = Utils.castView(view, R.id.btnOrderAll, "field 'btnOrderAll'", RadioButton.class);
        allClickView = view;
        // DebouncingOnClickListener drops a click that comes too soon after another debounced
        // click, so quick repeated taps call target.onClick only once. The clicked view is passed
        // so one handler can tell the five status buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderNew, "field 'btnOrderNew' and method 'onClick'");
        target.btnOrderNew = Utils.castView(view, R.id.btnOrderNew, "field 'btnOrderNew'", RadioButton.class);
        newClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderPay, "field 'btnOrderPay' and method 'onClick'");
        target.btnOrderPay = Utils.castView(view, R.id.btnOrderPay, "field 'btnOrderPay'", RadioButton.class);
        payClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderSend, "field 'btnOrderSend' and method 'onClick'");
        target.btnOrderSend = Utils.castView(view, R.id.btnOrderSend, "field 'btnOrderSend'", RadioButton.class);
        sendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderNoeval, "field 'btnOrderNoeval' and method 'onClick'");
        target.btnOrderNoeval = Utils.castView(view, R.id.btnOrderNoeval, "field 'btnOrderNoeval'", RadioButton.class);
        noevalClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The empty-state views and the list with its refresh and scroll containers get no
        // listeners, so they need no click-view field and no listener cleanup.
        target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
        target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
        target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
        target.lvOrderList = Utils.findRequiredViewAsType(source, R.id.lvOrderList, "field 'lvOrderList'", MyListView.class);
        target.xscrollview = Utils.findRequiredViewAsType(source, R.id.xscrollview, "field 'xscrollview'", XScrollView.class);
        target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
        view = Utils.findRequiredView(source, R.id.btnOrderSearch, "field 'btnOrderSearch' and method 'onClick'");
        target.btnOrderSearch = Utils.castView(view, R.id.btnOrderSearch, "field 'btnOrderSearch'", Button.class);
        searchClickView = view;
        // Unlike the status buttons, the search button calls the target's no-argument onClick, so
        // that handler never receives the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.llOrderSearch = Utils.findRequiredViewAsType(source, R.id.llOrderSearch, "field 'llOrderSearch'", LinearLayout.class);
        target.rgOrder = Utils.findRequiredViewAsType(source, R.id.rgOrder, "field 'rgOrder'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.mIvZenronex, "field 'mIvZenronex' and method 'onClick'");
        target.mIvZenronex = Utils.castView(view, R.id.mIvZenronex, "field 'mIvZenronex'", ImageView.class);
        zenronexClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.sc_no_date = Utils.findRequiredViewAsType(source, R.id.sc_no_date, "field 'sc_no_date'", ScrollView.class);
        // ivSearch is bound only for its listener and the target gets no field for it, so
        // ivSearchClickView is the only reference kept.
        view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onViewClicked'");
        ivSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before the base unbind runs, and all the clearing below
        // goes through that local.
        final T target = this.target;
        super.unbind();


        // Nulling the target's view fields drops the activity's references to the layout's views.
        target.etOrderSearch = null;

        target.btnOrderAll = null;

        target.btnOrderNew = null;

        target.btnOrderPay = null;

        target.btnOrderSend = null;

        target.btnOrderNoeval = null;

        target.imgEmptyLogo = null;

        target.tvEmptyTitle = null;

        target.tvEmptyBody = null;

        target.btnChoose = null;

        target.layoutEmpty = null;

        target.lvOrderList = null;

        target.xscrollview = null;

        target.xrefreshview = null;

        target.btnOrderSearch = null;

        target.llOrderSearch = null;

        target.rgOrder = null;

        target.mIvZenronex = null;

        target.sc_no_date = null;

        // Removing each listener also drops the anonymous listener that holds target. The
        // click-view fields are null afterwards, so this block relies on unbind being called only
        // once per binding.
        allClickView.setOnClickListener(null);
        allClickView = null;

        newClickView.setOnClickListener(null);
        newClickView = null;

        payClickView.setOnClickListener(null);
        payClickView = null;

        sendClickView.setOnClickListener(null);
        sendClickView = null;

        noevalClickView.setOnClickListener(null);
        noevalClickView = null;

        searchClickView.setOnClickListener(null);
        searchClickView = null;

        zenronexClickView.setOnClickListener(null);
        zenronexClickView = null;

        ivSearchClickView.setOnClickListener(null);
        ivSearchClickView = null;

    }


}
