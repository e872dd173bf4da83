/*
 * Binds the second author-identification screen's views from source into the activity's fields.
 * Clicks on the back icon, the send-number text, the wait-send layout and the request text all go
 * to one onViewClicked handler on the activity. Every lookup is required, so the layout must
 * contain each id. unbind reverses all of this by nulling the fields and detaching the four
 * listeners.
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

public class AuthorIdentifySecondActivity_ViewBinding<T extends AuthorIdentifySecondActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These fields are kept only so unbind can detach the click listeners, because the activity's
   * own fields for the same views are nulled first.
   */
  private View ivBackFalseView;
  private View sendNumberView;
  private View waitSendNumberView;
  private View requestView;

  public AuthorIdentifySecondActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws with this description when the id is absent from source, so a layout
    // that drops the id fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back_false, "field 'mIvBackFalse' and method 'onViewClicked'");
    target.mIvBackFalse = Utils.castView(view, R.id.iv_back_false, "field 'mIvBackFalse'", ImageView.class);
    ivBackFalseView = view;
    // DebouncingOnClickListener swallows rapid repeat taps. All four listeners forward to the same
    // onViewClicked, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one call, and no extra
    // reference is kept for them.
    target.mTvShowCurrentPhone = Utils.findRequiredViewAsType(source, R.id.tv_show_current_phone, "field 'mTvShowCurrentPhone'", TextView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_number, "field 'mTvSendNumber' and method 'onViewClicked'");
    target.mTvSendNumber = Utils.castView(view, R.id.tv_send_number, "field 'mTvSendNumber'", TextView.class);
    sendNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'mTvTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wait_send_number, "field 'mLlWaitSendNumber' and method 'onViewClicked'");
    target.mLlWaitSendNumber = Utils.castView(view, R.id.ll_wait_send_number, "field 'mLlWaitSendNumber'", LinearLayout.class);
    waitSendNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlIdentifyNumber = Utils.findRequiredViewAsType(source, R.id.ll_identify_number, "field 'mLlIdentifyNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'mTvRequest' and method 'onViewClicked'");
    target.mTvRequest = Utils.castView(view, R.id.tv_request, "field 'mTvRequest'", TextView.class);
    requestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local is read before super.unbind(), so the clearing below does not read this.target
    // after the base class has unbound.
    AuthorIdentifySecondActivity target = (AuthorIdentifySecondActivity) this.target;
    super.unbind();

    target.mIvBackFalse = null;
    target.mTvShowCurrentPhone = null;
    target.mEtNumber = null;
    target.mTvSendNumber = null;
    target.mTvTimer = null;
    target.mLlWaitSendNumber = null;
    target.mLlIdentifyNumber = null;
    target.mTvRequest = null;

    // The listeners are removed through the private references so they stop holding the activity.
    // Those references are then nulled, so a second unbind would fail here.
    ivBackFalseView.setOnClickListener(null);
    ivBackFalseView = null;
    sendNumberView.setOnClickListener(null);
    sendNumberView = null;
    waitSendNumberView.setOnClickListener(null);
    waitSendNumberView = null;
    requestView.setOnClickListener(null);
    requestView = null;
  }
}
