/*
 * Butter Knife view binding for PhoneSafeModifyActivity. It finds and casts each required view
 * into the activity's fields and makes the back image call onViewClicked() through a debouncing
 * listener. unbind() nulls those fields and detaches that single listener.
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

public class PhoneSafeModifyActivity_ViewBinding<T extends PhoneSafeModifyActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The back view is kept here only so unbind() can remove its click listener.
   */
  private View viewViewBack;

  /**
   * The target is final because the back listener captures it. A missing or wrongly typed view
   * fails during construction, with the quoted field named in the error.
   */
  public PhoneSafeModifyActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mBaseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'mBaseLine'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_back, "field 'mViewBack' and method 'onViewClicked'");
    target.mViewBack = Utils.castView(view, R.id.view_back, "field 'mViewBack'", ImageView.class);
    viewViewBack = view;
    // The debounced click calls the no-argument handler, because the activity's onViewClicked
    // takes no view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These views are bound as fields only. The activity sets their listeners and text itself in
    // initView.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mIcView = Utils.findRequiredViewAsType(source, R.id.icView, "field 'mIcView'", IdentifyCodeView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind(), so the field clearing below does
    // not rely on this.target afterwards.
    PhoneSafeModifyActivity target = (PhoneSafeModifyActivity) this.target;
    super.unbind();
    target.mBaseLine = null;
    target.mRightTv = null;
    target.mViewBack = null;
    target.mEtPhone = null;
    target.mIcView = null;
    target.mTvInfo = null;
    target.mTvHeader = null;

    // Removing the listener frees the anonymous class that holds the activity.
    viewViewBack.setOnClickListener(null);
    viewViewBack = null;
  }
}
