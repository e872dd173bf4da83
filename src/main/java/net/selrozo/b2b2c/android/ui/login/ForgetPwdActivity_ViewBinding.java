/*
 * Binds the forgot-password screen's views into its activity. It looks up the title text, back
 * icon, phone field and code view by id from the source view, and sends taps on the back icon to
 * the activity's onViewClicked. unbind later clears those activity fields and detaches the back
 * icon's listener.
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
import net.selrozo.b2b2c.android.widget.IdentifyCodeView;

/**
 * 忘记密码界面
 */

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> extends BaseActivity_ViewBinding<T> {
  private View mBackView;

  public ForgetPwdActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.view_back, "field 'mViewBack' and method 'onViewClicked'");
    target.mViewBack = Utils.castView(view, R.id.view_back, "field 'mViewBack'", ImageView.class);
    // The back view is also kept here, so unbind can still remove its click listener after the
    // activity's field has been set to null.
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mIcView = Utils.findRequiredViewAsType(source, R.id.icView, "field 'mIcView'", IdentifyCodeView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so the clearing below does not
    // depend on this.target afterwards.
    ForgetPwdActivity target = this.target;
    super.unbind();

    target.mRightTv = null;
    target.mViewBack = null;
    target.mEtPhone = null;
    target.mIcView = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
