/*
 * Wires WXLoginActivity's views by id. Each required view is looked up in source, cast to the
 * field's type and stored on the target. The WeChat, phone and guest views get debouncing click
 * listeners that all call target.onViewClicked. Those three views are kept so that unbind can
 * detach their listeners after it nulls the target's fields.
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

public class WXLoginActivity_ViewBinding<T extends WXLoginActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind can remove the click listeners from these three views.
     */
    private View viewLlWxLogin;
    private View viewTvMobileLogin;
    private View viewTvGuest;

    public WXLoginActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws with this description when the id is absent from the layout; the
        // text names both the field and the method that depend on it.
        view = Utils.findRequiredView(source, R.id.ll_wx_login, "field 'mLlWxLogin' and method 'onViewClicked'");
        target.mLlWxLogin = Utils.castView(view, R.id.ll_wx_login, "field 'mLlWxLogin'", LinearLayout.class);
        viewLlWxLogin = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps
        // reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mobile_login, "field 'mTvMobileLogin' and method 'onViewClicked'");
        target.mTvMobileLogin = Utils.castView(view, R.id.tv_mobile_login, "field 'mTvMobileLogin'", TextView.class);
        viewTvMobileLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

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
        // The guest button has no field on the target, so it is looked up only to attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_guest, "method 'onViewClicked'");
        viewTvGuest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(); every bound field is then set to null so the
        // activity holds no views after unbinding.
        WXLoginActivity target = (WXLoginActivity) this.target;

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

        // Listeners are removed before the references are dropped, so the detached views no longer
        // call back into the activity.
        viewLlWxLogin.setOnClickListener(null);
        viewLlWxLogin = null;
        viewTvMobileLogin.setOnClickListener(null);
        viewTvMobileLogin = null;
        viewTvGuest.setOnClickListener(null);
        viewTvGuest = null;
    }

}
