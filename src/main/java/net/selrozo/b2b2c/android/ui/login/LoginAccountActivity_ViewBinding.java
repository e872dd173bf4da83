/*
 * Connects the login activity's fields to views in the layout by id and sends clicks on six of
 * them to onViewClicked. The constructor looks up each view and casts it to the field's type. For
 * the clickable ones it keeps the view in a field and attaches a debouncing listener. unbind
 * clears every target field and detaches those listeners, which is why the activity's callbacks
 * check for a destroyed activity or a null view.
 */
package net.selrozo.b2b2c.android.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.widget.IdentifyCodeView;

/**
 * Each clickable view is held here only so unbind can detach its listener afterwards.
 */
public class LoginAccountActivity_ViewBinding<T extends LoginAccountActivity> extends BaseActivity_ViewBinding<T> {
    private View tvBackView;
    private View tvLoginView;
    private View tvPhoneLoginView;
    private View tvForgetPwdView;
    private View tvXyView;
    private View tvYsView;

    /**
     * Every lookup is required: a missing id or a view of the wrong type fails with an exception
     * whose message includes the description string passed in.
     */
    public LoginAccountActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        View view;
        // Clickable views are found first and cast afterwards, so the same view reference can be
        // kept for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
        target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
        tvBackView = view;
        // DebouncingOnClickListener ignores further clicks until its queued re-enable runs, so a
        // quick double tap on login does not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and cast in one call, and no view reference is
        // kept for them.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
        target.mIcView = Utils.findRequiredViewAsType(source, R.id.icView, "field 'mIcView'", IdentifyCodeView.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
        target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'mTvPhoneLogin' and method 'onViewClicked'");
        target.mTvPhoneLogin = Utils.castView(view, R.id.tv_phone_login, "field 'mTvPhoneLogin'", TextView.class);
        tvPhoneLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'onViewClicked'");
        target.mTvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
        tvForgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_go_to_text = Utils.findRequiredViewAsType(source, R.id.ll_go_to_text, "field 'll_go_to_text'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tv_xy' and method 'onViewClicked'");
        target.tv_xy = Utils.castView(view, R.id.tv_xy, "field 'tv_xy'", TextView.class);
        tvXyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ys, "field 'tv_ys' and method 'onViewClicked'");
        target.tv_ys = Utils.castView(view, R.id.tv_ys, "field 'tv_ys'", TextView.class);
        tvYsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the bindings so the activity's view fields and the listeners no longer point at each
     * other.
     */
    @Override
    public void unbind() {
        // target is copied into a local before super.unbind(), so the lines below do not depend on
        // what the base class leaves in this.target.
        T target = this.target;

        super.unbind();

        // After this point the activity's view fields are null. Code running later, such as the
        // login callbacks, must check for that.
        target.mRightTv = null;
        target.mTvBack = null;
        target.mEtPhone = null;
        target.mEtPwd = null;
        target.mIcView = null;
        target.mTvLogin = null;
        target.mTvPhoneLogin = null;
        target.mTvForgetPwd = null;
        target.ll_go_to_text = null;
        target.tv_xy = null;
        target.tv_ys = null;
        // Each listener captures target, so removing it stops the views from keeping the activity
        // reachable.
        tvBackView.setOnClickListener(null);
        tvBackView = null;

        tvLoginView.setOnClickListener(null);
        tvLoginView = null;

        tvPhoneLoginView.setOnClickListener(null);
        tvPhoneLoginView = null;

        tvForgetPwdView.setOnClickListener(null);
        tvForgetPwdView = null;

        tvXyView.setOnClickListener(null);
        tvXyView = null;

        tvYsView.setOnClickListener(null);
        tvYsView = null;
    }
}
