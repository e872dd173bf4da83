/*
 * Binds WXHomeLoginActivity's views. It looks up each required view in the source layout and
 * assigns it to the matching target field. Debounced click listeners on the WeChat, phone and
 * guest views all forward to target.onViewClicked. unbind reverses this by nulling the target's
 * fields and detaching the three listeners.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class WXHomeLoginActivity_ViewBinding<T extends WXHomeLoginActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the click listeners from exactly the views it attached them to.
     */
    private View llWxLoginView;
    private View mobileLoginView;
    private View tvGuestView;

    public WXHomeLoginActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted description
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_wx_login, "field 'mLlWxLogin' and method 'onViewClicked'");
        target.mLlWxLogin = Utils.castView(view, R.id.ll_wx_login, "field 'mLlWxLogin'", LinearLayout.class);
        llWxLoginView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mobile_login, "field 'mTvMobileLogin' and method 'onViewClicked'");
        target.mTvMobileLogin = Utils.castView(view, R.id.tv_mobile_login, "field 'mTvMobileLogin'", TextView.class);
        mobileLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Views with no click handler are only looked up, cast to the given type and assigned.
        target.agreement_layout_1 = Utils.findRequiredViewAsType(source, R.id.agreement_layout_1, "field 'agreement_layout_1'", FrameLayout.class);
        target.mTvClick1 = Utils.findRequiredViewAsType(source, R.id.mTvClick1, "field 'mTvClick1'", TextView.class);
        target.mTvClick2 = Utils.findRequiredViewAsType(source, R.id.mTvClick2, "field 'mTvClick2'", TextView.class);
        target.disagree = Utils.findRequiredViewAsType(source, R.id.disagree, "field 'disagree'", TextView.class);
        target.enter = Utils.findRequiredViewAsType(source, R.id.enter, "field 'enter'", TextView.class);

        target.exit_app = Utils.findRequiredViewAsType(source, R.id.exit_app, "field 'exit_app'", TextView.class);
        target.try_read = Utils.findRequiredViewAsType(source, R.id.try_read, "field 'try_read'", TextView.class);
        target.agreement_layout_2 = Utils.findRequiredViewAsType(source, R.id.agreement_layout_2, "field 'agreement_layout_2'", FrameLayout.class);

        target.check_agree = Utils.findRequiredViewAsType(source, R.id.check_agree, "field 'check_agree'", CheckBox.class);
        target.mtv_privacy = Utils.findRequiredViewAsType(source, R.id.mtv_privacy, "field 'mtv_privacy'", TextView.class);
        target.mtv_userservice = Utils.findRequiredViewAsType(source, R.id.mtv_userservice, "field 'mtv_userservice'", TextView.class);

        target.agree_linearlyout = Utils.findRequiredViewAsType(source, R.id.agree_linearlyout, "field 'agree_linearlyout'", LinearLayout.class);

        // tv_guest has no target field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.tv_guest, "method 'onViewClicked'");
        tvGuestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local before super.unbind(), so the nulling below does not
        // depend on what the superclass does with its own reference.
        T target = this.target;
        super.unbind();

        target.mLlWxLogin = null;
        target.mTvMobileLogin = null;

        target.agreement_layout_1 = null;
        target.mTvClick1 = null;
        target.mTvClick2 = null;
        target.disagree = null;
        target.enter = null;

        target.exit_app = null;
        target.try_read = null;
        target.agreement_layout_2 = null;
        target.check_agree = null;
        target.mtv_privacy = null;
        target.mtv_userservice = null;
        target.agree_linearlyout = null;

        // Detaching the listeners means the views no longer hold listeners that reference the
        // target.
        llWxLoginView.setOnClickListener(null);
        llWxLoginView = null;
        mobileLoginView.setOnClickListener(null);
        mobileLoginView = null;
        tvGuestView.setOnClickListener(null);
        tvGuestView = null;
    }
}
