/*
 * Binds the views of an AuthorIdentificationActivity layout into the activity's fields and sends
 * clicks on five of them to the activity's onViewClicked. The constructor looks up each view by id
 * in the source view and casts it to the field's type. Each clickable view also gets a debouncing
 * listener and is kept in one of the five view fields. unbind reverses this: it nulls the
 * activity's fields, then detaches and forgets each listener, so it must follow the constructor
 * and run at most once.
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

public class AuthorIdentificationActivity_ViewBinding<T extends AuthorIdentificationActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * This field and view2 to view5 hold the clickable views only so unbind can remove their
   * listeners; this one holds the back image.
   */
  private View view;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  public AuthorIdentificationActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // A single local is reused for every clickable lookup; the assignment inside each castView
    // call captures the raw view so the listener and the view field below refer to the same
    // object.
    View view;
    // findRequiredView fails with the given description if the id is not in the layout, so every
    // bound id must exist in the inflated layout; castView then checks the type against ImageView.
    target.mIvBackFalse = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back_false, "field 'mIvBackFalse' and method 'onViewClicked'"), R.id.iv_back_false, "field 'mIvBackFalse'", ImageView.class);
    this.view = view;
    // The DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not reach onViewClicked twice. Every listener passes on the
    // clicked view so the activity can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    target.mTvSendNumber = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_send_number, "field 'mTvSendNumber' and method 'onViewClicked'"), R.id.tv_send_number, "field 'mTvSendNumber'", TextView.class);
    this.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlIdentifyNumber = Utils.findRequiredViewAsType(source, R.id.ll_identify_number, "field 'mLlIdentifyNumber'", LinearLayout.class);
    target.mTvRequest = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_request, "field 'mTvRequest' and method 'onViewClicked'"), R.id.tv_request, "field 'mTvRequest'", TextView.class);
    this.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlIdentifyContent = Utils.findRequiredViewAsType(source, R.id.ll_identify_content, "field 'mLlIdentifyContent'", LinearLayout.class);
    target.mTvIdentifySuccess = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_identify_success, "field 'mTvIdentifySuccess' and method 'onViewClicked'"), R.id.tv_identify_success, "field 'mTvIdentifySuccess'", TextView.class);
    this.view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlIdentifySuccess = Utils.findRequiredViewAsType(source, R.id.ll_identify_success, "field 'mLlIdentifySuccess'", LinearLayout.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'mTvTimer'", TextView.class);
    target.mLlWaitSendNumber = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_wait_send_number, "field 'mLlWaitSendNumber' and method 'onViewClicked'"), R.id.ll_wait_send_number, "field 'mLlWaitSendNumber'", LinearLayout.class);
    this.view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before super.unbind(), so the fields below are cleared through
    // this reference whatever the base class does with its own.
    AuthorIdentificationActivity target = this.target;

    super.unbind();

    target.mIvBackFalse = null;
    target.mEtPhone = null;
    target.mEtNumber = null;
    target.mTvSendNumber = null;
    target.mLlIdentifyNumber = null;
    target.mTvRequest = null;
    target.mLlIdentifyContent = null;
    target.mTvIdentifySuccess = null;
    target.mLlIdentifySuccess = null;
    target.mTvTimer = null;
    target.mLlWaitSendNumber = null;

    // Removing the listener drops the anonymous class's hold on target before the view reference
    // itself is cleared.
    this.view.setOnClickListener(null);
    this.view = null;
    this.view2.setOnClickListener(null);
    this.view2 = null;
    this.view3.setOnClickListener(null);
    this.view3 = null;
    this.view4.setOnClickListener(null);
    this.view4 = null;
    this.view5.setOnClickListener(null);
    this.view5 = null;
  }
}
