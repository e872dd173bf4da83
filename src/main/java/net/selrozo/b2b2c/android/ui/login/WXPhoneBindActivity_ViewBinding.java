/*
 * Connects the layout to WXPhoneBindActivity: it looks up each view by id, casts it into the
 * activity's package-private field, and for five views installs a debounced click listener that
 * routes to onViewClicked(View). Those five views are kept in private fields so unbind can detach
 * their listeners. unbind clears the activity's fields, so they must not be used afterwards.
 */
package net.selrozo.b2b2c.android.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.widget.IdentifyCodeView;

public class WXPhoneBindActivity_ViewBinding<T extends WXPhoneBindActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131299916;
  private View view2131300214;
  private View view2131299905;
  private View view2131299871;
  private View view2131300150;

  public WXPhoneBindActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequired* fails with the quoted description when the id is missing from the inflated
    // layout or has the wrong type.
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131299916 = view;
    // DebouncingOnClickListener drops clicks arriving right after one already handled, so rapid
    // taps do not trigger two binds or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mIcView = Utils.findRequiredViewAsType(source, R.id.icView, "field 'mIcView'", IdentifyCodeView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reSend, "field 'mTvReSend' and method 'onViewClicked'");
    target.mTvReSend = Utils.castView(view, R.id.tv_reSend, "field 'mTvReSend'", TextView.class);
    view2131300214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlGetNumber = Utils.findRequiredViewAsType(source, R.id.rl_get_number, "field 'mRlGetNumber'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'mTvBind' and method 'onViewClicked'");
    target.mTvBind = Utils.castView(view, R.id.tv_bind, "field 'mTvBind'", TextView.class);
    view2131299905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_bind, "field 'mTvAccountBind' and method 'onViewClicked'");
    target.mTvAccountBind = Utils.castView(view, R.id.tv_account_bind, "field 'mTvAccountBind'", TextView.class);
    view2131299871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_send, "field 'mTvNotSend' and method 'onViewClicked'");
    target.mTvNotSend = Utils.castView(view, R.id.tv_not_send, "field 'mTvNotSend'", TextView.class);
    view2131300150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind, which may clear the base class's target reference.
    T target = this.target;
    super.unbind();

    target.mRightTv = null;
    target.mTvCancel = null;
    target.mEtPhone = null;
    target.mIcView = null;
    target.mEtNumber = null;
    target.mTvReSend = null;
    target.mRlGetNumber = null;
    target.mTvBind = null;
    target.mTvAccountBind = null;
    target.mTvNotSend = null;

    // Listeners are removed so the released views no longer hold the activity through the
    // anonymous listener.
    view2131299916.setOnClickListener(null);
    view2131299916 = null;
    view2131300214.setOnClickListener(null);
    view2131300214 = null;
    view2131299905.setOnClickListener(null);
    view2131299905 = null;
    view2131299871.setOnClickListener(null);
    view2131299871 = null;
    view2131300150.setOnClickListener(null);
    view2131300150 = null;
  }
}
