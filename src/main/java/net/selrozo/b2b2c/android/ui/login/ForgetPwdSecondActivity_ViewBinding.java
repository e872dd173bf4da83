/*
 * Binds the second-step views into ForgetPwdSecondActivity. It fills ten fields by id and connects
 * four of those views (back, submit, resend and not-received) to onViewClicked through debouncing
 * listeners. Each clickable view is also held in its own field, so unbind can detach its listener
 * after the activity's fields have been set to null.
 */
package net.selrozo.b2b2c.android.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * 忘记密码第二步
 */

public class ForgetPwdSecondActivity_ViewBinding<T extends ForgetPwdSecondActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These four fields hold the clickable views for unbind, independent of the activity's fields,
   * which unbind sets to null first.
   */
  private View mBackView;

  private View mReleaseView;

  private View mResendView;

  private View mNotSendView;

  public ForgetPwdSecondActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    // The description string goes into the error raised when no view with this id exists in the
    // layout.
    View view = Utils.findRequiredView(source, R.id.view_back, "field 'mViewBack' and method 'onViewClicked'");
    target.mViewBack = Utils.castView(view, R.id.view_back, "field 'mViewBack'", ImageView.class);
    mBackView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so onViewClicked runs once per
    // burst instead of once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSetPwd = Utils.findRequiredViewAsType(source, R.id.tv_set_pwd, "field 'mTvSetPwd'", TextView.class);
    target.mEtSetPwd = Utils.findRequiredViewAsType(source, R.id.et_set_pwd, "field 'mEtSetPwd'", EditText.class);
    target.mTvSetPwdTwo = Utils.findRequiredViewAsType(source, R.id.tv_set_pwd_two, "field 'mTvSetPwdTwo'", TextView.class);
    target.mEtSetPwdTwo = Utils.findRequiredViewAsType(source, R.id.et_set_pwd_two, "field 'mEtSetPwdTwo'", EditText.class);
    // The local view is reused for each clickable view, so each one is saved to its own field
    // before the local is reassigned.
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onViewClicked'");
    target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
    mReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reSend, "field 'mTvReSend' and method 'onViewClicked'");
    target.mTvReSend = Utils.castView(view, R.id.tv_reSend, "field 'mTvReSend'", TextView.class);
    mResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_send, "field 'tv_not_send' and method 'onViewClicked'");
    target.tv_not_send = Utils.castView(view, R.id.tv_not_send, "field 'tv_not_send'", TextView.class);
    mNotSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is held in a local before super.unbind() runs, so the fields below are cleared
    // without reading this.target afterwards.
    ForgetPwdSecondActivity target = this.target;
    super.unbind();

    target.mRightTv = null;
    target.mViewBack = null;
    target.mTvSetPwd = null;
    target.mEtSetPwd = null;
    target.mTvSetPwdTwo = null;
    target.mEtSetPwdTwo = null;
    target.mTvRelease = null;
    target.mEtNumber = null;
    target.mTvReSend = null;
    target.tv_not_send = null;

    // Listeners are removed through the saved views, because the matching activity fields are
    // already null at this point.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mReleaseView.setOnClickListener(null);
    mReleaseView = null;
    mResendView.setOnClickListener(null);
    mResendView = null;
    mNotSendView.setOnClickListener(null);
    mNotSendView = null;
  }
}
