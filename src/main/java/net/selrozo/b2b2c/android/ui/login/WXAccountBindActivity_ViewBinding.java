/*
 * Binds WXAccountBindActivity's view fields to views in the inflated layout by id, and routes
 * clicks on cancel, bind, phone bind and forget password to the activity's onViewClicked through
 * debouncing listeners. The constructor must run before the activity uses those fields; unbind
 * undoes every assignment and listener.
 */
package net.selrozo.b2b2c.android.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.widget.IdentifyCodeView;

/**
 * 微信账号绑定页面的视图绑定
 */

public class WXAccountBindActivity_ViewBinding<T extends WXAccountBindActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View tvCancelView;
  private View tvBindView;
  private View tvPhoneBindView;
  private View tvForgetPwdView;

  public WXAccountBindActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The quoted description is used in the error raised when a required id is absent from the
    // layout; right_tv is bound but gets no click listener.
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    View view;
    // Each clickable view is found once, cast into its field and kept in a member; the same
    // pattern repeats for tv_bind, tv_phone_bind and tv_forget_pwd.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap yields one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mIcView = Utils.findRequiredViewAsType(source, R.id.icView, "field 'mIcView'", IdentifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'mTvBind' and method 'onViewClicked'");
    target.mTvBind = Utils.castView(view, R.id.tv_bind, "field 'mTvBind'", TextView.class);
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_bind, "field 'mTvPhoneBind' and method 'onViewClicked'");
    target.mTvPhoneBind = Utils.castView(view, R.id.tv_phone_bind, "field 'mTvPhoneBind'", TextView.class);
    tvPhoneBindView = view;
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
  }

  @Override
  public void unbind() {
    // target is captured before super.unbind() so the field clearing below still has the activity
    // whatever the base class does with its reference.
    T target = this.target;
    super.unbind();

    target.mRightTv = null;
    target.mTvCancel = null;
    target.mEtPhone = null;
    target.mEtPwd = null;
    target.mIcView = null;
    target.mTvBind = null;
    target.mTvPhoneBind = null;
    target.mTvForgetPwd = null;

    // Listeners are detached and references dropped so the views and this binding no longer point
    // at the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    tvPhoneBindView.setOnClickListener(null);
    tvPhoneBindView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
