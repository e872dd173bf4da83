/*
 * Binds the views of AuthorIdentifyFirstActivity's layout into its fields. Clicks on the back
 * image, the captcha image and the get-code text go to onViewClicked, which switches on the view
 * id. Each clickable view is also kept in view, view2 or view3, so unbind can null the activity's
 * fields and then detach and drop those three listeners.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class AuthorIdentifyFirstActivity_ViewBinding<T extends AuthorIdentifyFirstActivity> extends BaseActivity_ViewBinding<T> {
  private View view;

  private View view2;

  private View view3;

  public AuthorIdentifyFirstActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mIvBackFalse = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back_false, "field 'mIvBackFalse' and method 'onViewClicked'"), R.id.iv_back_false, "field 'mIvBackFalse'", ImageView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two input fields have no click handling and are fetched and cast in one step.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    // A click on the captcha image reaches the ivCode case of onViewClicked, which loads a new
    // captcha image and key.
    target.mIvCode = Utils.castView(view = Utils.findRequiredView(source, R.id.ivCode, "field 'mIvCode' and method 'onViewClicked'"), R.id.ivCode, "field 'mIvCode'", ImageView.class);
    this.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlIdentifyNumber = Utils.findRequiredViewAsType(source, R.id.ll_identify_number, "field 'mLlIdentifyNumber'", LinearLayout.class);
    // initView disables this view at start. A disabled view delivers no clicks, so btnPhoneClick
    // is reached only after the text watchers enable it.
    target.mTvGetCode = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'"), R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    this.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlIdentifyContent = Utils.findRequiredViewAsType(source, R.id.ll_identify_content, "field 'mLlIdentifyContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the activity's fields are cleared
    // through it afterwards.
    AuthorIdentifyFirstActivity target = this.target;

    super.unbind();

    target.mIvBackFalse = null;
    target.mEtPhone = null;
    target.mEtNumber = null;
    target.mIvCode = null;
    target.mLlIdentifyNumber = null;
    target.mTvGetCode = null;
    target.mLlIdentifyContent = null;

    // Each listener is detached before its reference is dropped, which leaves no view holding a
    // path back to the activity.
    this.view.setOnClickListener(null);
    this.view = null;
    this.view2.setOnClickListener(null);
    this.view2 = null;
    this.view3.setOnClickListener(null);
    this.view3 = null;
  }
}
