/*
 * Connects TiXPhoneModifyActivity to its layout by looking up each field by id in source and
 * casting it to its widget type. The back, resend, not-sent and next views get ButterKnife
 * DebouncingOnClickListener instances that all forward to onViewClicked, which tells them apart by
 * id. unbind reverses this by nulling every field and removing the four listeners, which is why
 * the activity's callbacks check mIcView and mTvReSend for null before touching them.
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
import net.selrozo.b2b2c.android.widget.IdentifyCodeView;

public class TiXPhoneModifyActivity_ViewBinding<T extends TiXPhoneModifyActivity> extends BaseActivity_ViewBinding<T> {

  /**
   * The four clickable views are kept only so unbind can detach their listeners.
   */
  private View backView;

  private View reSendView;

  private View notSendView;

  private View nextView;

  public TiXPhoneModifyActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Required lookups fail at bind time when the id is missing from the layout instead of leaving
    // a null field.
    target.mBaseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'mBaseLine'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    View view;
    // The description names both the field and the method, so a failure message points to each.
    view = Utils.findRequiredView(source, R.id.view_back, "field 'mViewBack' and method 'onViewClicked'");
    target.mViewBack = Utils.castView(view, R.id.view_back, "field 'mViewBack'", ImageView.class);
    backView = view;
    // Debouncing keeps a rapid double tap from reaching onViewClicked twice, for example
    // submitting the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mIcView = Utils.findRequiredViewAsType(source, R.id.icView, "field 'mIcView'", IdentifyCodeView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reSend, "field 'mTvReSend' and method 'onViewClicked'");
    target.mTvReSend = Utils.castView(view, R.id.tv_reSend, "field 'mTvReSend'", TextView.class);
    reSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_send, "field 'mTvNotSend' and method 'onViewClicked'");
    target.mTvNotSend = Utils.castView(view, R.id.tv_not_send, "field 'mTvNotSend'", TextView.class);
    notSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlGetNumber = Utils.findRequiredViewAsType(source, R.id.rl_get_number, "field 'mRlGetNumber'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    nextView = view;
    // Next reaches modifyTiXianPhone through onViewClicked; whether it is enabled is managed by
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind() so the fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.mBaseLine = null;
    target.mRightTv = null;
    target.mViewBack = null;
    target.mTvHeader = null;
    target.mEtPhone = null;
    target.mIcView = null;
    target.mEtNumber = null;
    target.mTvReSend = null;
    target.mTvNotSend = null;
    target.mRlGetNumber = null;
    target.mTvNext = null;

    // Listeners are removed before the references are dropped so these views no longer call into
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    reSendView.setOnClickListener(null);
    reSendView = null;
    notSendView.setOnClickListener(null);
    notSendView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
