/*
 * Connects BindNewPhoneActivity's view fields to views found by id under the source view, and
 * routes clicks on the back, resend, submit and not-sent views to its onViewClicked. The
 * constructor looks up each required view; ButterKnife throws with the given field description if
 * an id is missing or has the wrong type. unbind reverses this by nulling the target's fields and
 * clearing the four stored views' listeners. The stored View fields exist only so unbind can reach
 * those views.
 */
package net.selrozo.b2b2c.android.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class BindNewPhoneActivity_ViewBinding<T extends BindNewPhoneActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Views holding click listeners, kept so unbind can detach them.
   */
  private View viewBack;
  private View reSend;
  private View release;
  private View notSend;

  public BindNewPhoneActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    target.mBaseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'mBaseLine'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    // Each clickable view is looked up once, cast for the activity field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.view_back, "field 'mViewBack' and method 'onViewClicked'");
    target.mViewBack = Utils.castView(view, R.id.view_back, "field 'mViewBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener filters quick repeated taps, so a double tap does not trigger the
    // handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvChangePwd = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd, "field 'mTvChangePwd'", TextView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reSend, "field 'mTvReSend' and method 'onViewClicked'");
    target.mTvReSend = Utils.castView(view, R.id.tv_reSend, "field 'mTvReSend'", TextView.class);
    reSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlGetNumber = Utils.findRequiredViewAsType(source, R.id.rl_get_number, "field 'mRlGetNumber'", RelativeLayout.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onViewClicked'");
    target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
    release = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_send, "field 'mTvNotSend' and method 'onViewClicked'");
    target.mTvNotSend = Utils.castView(view, R.id.tv_not_send, "field 'mTvNotSend'", TextView.class);
    notSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind(), so its fields below can still be
    // cleared whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    target.mBaseLine = null;
    target.mRightTv = null;
    target.mViewBack = null;
    target.mTvChangePwd = null;
    target.mEtNumber = null;
    target.mTvReSend = null;
    target.mRlGetNumber = null;
    target.mEtPwd = null;
    target.mTvRelease = null;
    target.mTvNotSend = null;

    // Clearing listeners releases the anonymous classes that hold the activity, so the detached
    // views no longer keep it reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    reSend.setOnClickListener(null);
    reSend = null;
    release.setOnClickListener(null);
    release = null;
    notSend.setOnClickListener(null);
    notSend = null;
  }
}
