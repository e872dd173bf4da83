/*
 * ButterKnife binding for FindPasswordActivity. The constructor finds the phone and captcha
 * inputs, the captcha image and the phone row by id and assigns them to the activity's fields. It
 * binds btnSubmit and not_verification_code both as fields and as click targets, and each forwards
 * clicks to the activity's onClick through a debouncing listener. unbind nulls every field it set
 * and detaches both listeners, so the views no longer call into a closed screen.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class FindPasswordActivity_ViewBinding<T extends FindPasswordActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the click listeners it installed.
   */
  private View btnSubmitView;
  private View notVerificationCodeView;

  public FindPasswordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.llEtPhone = Utils.findRequiredViewAsType(source, R.id.llEtPhone, "field 'llEtPhone'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Rapid repeat taps are collapsed into one, so sendPhoneData is not fired twice by a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.not_verification_code, "field 'notVerificationCode' and method 'onClick'");
    target.notVerificationCode = Utils.castView(view, R.id.not_verification_code, "field 'notVerificationCode'", TextView.class);
    notVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is taken into a local before super.unbind so that the fields below can still be
    // cleared.
    T target = this.target;
    super.unbind();

    target.etPhone = null;
    target.llEtPhone = null;
    target.etCode = null;
    target.ivCode = null;
    target.btnSubmit = null;
    target.notVerificationCode = null;

    // Detaching the listeners comes after the fields are nulled, and each view reference is
    // dropped right after its listener is removed.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    notVerificationCodeView.setOnClickListener(null);
    notVerificationCodeView = null;
  }
}
