/*
 * Butter Knife view binding for LoginByPhoneActivity. The constructor looks up each required view
 * in the source layout by id, casts it and stores it in the activity's field. For seven clickable
 * text views it also installs a debouncing click listener that forwards to the activity's single
 * onViewClicked(View). Those seven views are kept in this class's own fields so that unbind() can
 * detach their listeners after it has nulled every activity field it set.
 */
package net.selrozo.b2b2c.android.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.widget.IdentifyCodeView;

public class LoginByPhoneActivity_ViewBinding<T extends LoginByPhoneActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these fields holds the same view that was given a click listener, so unbind() can
   * remove that listener without looking the view up again.
   */
  private View viewTvBack;
  private View viewTvReSend;
  private View viewTvNotSend;
  private View viewTvLogin;
  private View viewTvAccountLogin;
  private View viewTvYs;
  private View viewTvXy;

  /**
   * The target is final because every anonymous listener below captures it. A missing id or a view
   * of the wrong type makes Butter Knife fail here, and the quoted string names the field (and
   * method) in that error.
   */
  public LoginByPhoneActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Views that only need a field are found and cast in a single step; views that also get a
    // listener are found first and cast afterwards.
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    View view;
    // The description mentions both the field and the method, because this one view feeds mTvBack
    // and is also a click source.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    viewTvBack = view;
    // Butter Knife's debouncing listener drops a click that arrives straight after another, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, because all seven listeners call the same handler
        // and the view is the only thing that tells them apart.
        target.onViewClicked(p0);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mIcView = Utils.findRequiredViewAsType(source, R.id.icView, "field 'mIcView'", IdentifyCodeView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    // The resend, not-sent, login and account-login views below follow the same find, cast,
    // remember and listen pattern as the back view.
    view = Utils.findRequiredView(source, R.id.tv_reSend, "field 'mTvReSend' and method 'onViewClicked'");
    target.mTvReSend = Utils.castView(view, R.id.tv_reSend, "field 'mTvReSend'", TextView.class);
    viewTvReSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_send, "field 'mTvNotSend' and method 'onViewClicked'");
    target.mTvNotSend = Utils.castView(view, R.id.tv_not_send, "field 'mTvNotSend'", TextView.class);
    viewTvNotSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain layout containers are bound as fields only; no listener is attached to them.
    target.mRlGetNumber = Utils.findRequiredViewAsType(source, R.id.rl_get_number, "field 'mRlGetNumber'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_login, "field 'mTvAccountLogin' and method 'onViewClicked'");
    target.mTvAccountLogin = Utils.castView(view, R.id.tv_account_login, "field 'mTvAccountLogin'", TextView.class);
    viewTvAccountLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fillCode = Utils.findRequiredViewAsType(source, R.id.fill_code, "field 'fillCode'", TextView.class);
    target.ll_go_to_text = Utils.findRequiredViewAsType(source, R.id.ll_go_to_text, "field 'll_go_to_text'", LinearLayout.class);
    // tv_ys and tv_xy keep their odd field names as they are. They are wired like the other click
    // sources.
    view = Utils.findRequiredView(source, R.id.tv_ys, "field 'tv_ys' and method 'onViewClicked'");
    target.tv_ys = Utils.castView(view, R.id.tv_ys, "field 'tv_ys'", TextView.class);
    viewTvYs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tv_xy' and method 'onViewClicked'");
    target.tv_xy = Utils.castView(view, R.id.tv_xy, "field 'tv_xy'", TextView.class);
    viewTvXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_identify_layout = Utils.findRequiredViewAsType(source, R.id.ll_identify_layout, "field 'll_identify_layout'", LinearLayout.class);
  }

  /**
   * Clears every field the constructor set on the activity, then removes the seven click
   * listeners.
   */
  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind(), so the lines below do not depend on
    // this.target once the base class has run.
    LoginByPhoneActivity target = (LoginByPhoneActivity) this.target;
    super.unbind();
    target.mRightTv = null;
    target.mTvBack = null;
    target.mEtPhone = null;
    target.mIcView = null;
    target.mEtNumber = null;
    target.mTvReSend = null;
    target.mTvNotSend = null;
    target.mRlGetNumber = null;
    target.mTvLogin = null;
    target.mTvAccountLogin = null;
    target.fillCode = null;
    target.ll_go_to_text = null;
    target.tv_ys = null;
    target.tv_xy = null;
    target.ll_identify_layout = null;

    // Setting each listener to null frees the anonymous listeners, which hold a reference to the
    // activity through the captured target. The view references are then dropped.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvReSend.setOnClickListener(null);
    viewTvReSend = null;
    viewTvNotSend.setOnClickListener(null);
    viewTvNotSend = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvAccountLogin.setOnClickListener(null);
    viewTvAccountLogin = null;
    viewTvYs.setOnClickListener(null);
    viewTvYs = null;
    viewTvXy.setOnClickListener(null);
    viewTvXy = null;
  }
}
