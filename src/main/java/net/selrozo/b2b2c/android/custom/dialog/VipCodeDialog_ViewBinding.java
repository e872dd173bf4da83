/*
 * Binds VipCodeDialog's nine view fields from the dialog's content and routes taps on four of them
 * to onViewClicked. Each clickable view is kept in a private field with a debouncing listener, so
 * unbind can detach it after nulling the dialog's fields. unbind then clears target, so a second
 * call throws IllegalStateException.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selrozo.b2b2c.R;

public class VipCodeDialog_ViewBinding<T extends VipCodeDialog> implements Unbinder {
  protected T target;

  /**
   * Kept clickable views, one for each listener the constructor adds and unbind removes.
   */
  private View view2131300627;

  private View view2131300628;

  private View view2131300629;

  private View view2131300626;

  /**
   * Required lookups throw if an id is missing from source or a view has the wrong type.
   * VipCodeDialog binds again after each dismiss, which builds a new instance of this class with
   * new listeners.
   */
  public VipCodeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vipDialogTitleName = Utils.findRequiredViewAsType(source, R.id.vip_dialog_title_name, "field 'vipDialogTitleName'", TextView.class);
    target.vipDialogTitleText1 = Utils.findRequiredViewAsType(source, R.id.vip_dialog_title_text1, "field 'vipDialogTitleText1'", TextView.class);
    target.vipDialogTitleText2 = Utils.findRequiredViewAsType(source, R.id.vip_dialog_title_text2, "field 'vipDialogTitleText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_dialog_copy_code, "field 'vipDialogCopyCode' and method 'onViewClicked'");
    target.vipDialogCopyCode = Utils.castView(view, R.id.vip_dialog_copy_code, "field 'vipDialogCopyCode'", TextView.class);
    view2131300627 = view;
    // All four listeners forward to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vipDialogTeacherCode = Utils.findRequiredViewAsType(source, R.id.vip_dialog_teacher_code, "field 'vipDialogTeacherCode'", SimpleDraweeView.class);
    target.vipDialogTeacherCodeRl = Utils.findRequiredViewAsType(source, R.id.vip_dialog_teacher_code_rl, "field 'vipDialogTeacherCodeRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.vip_dialog_copy_wechat_num, "field 'vipDialogCopyWechatNum' and method 'onViewClicked'");
    target.vipDialogCopyWechatNum = Utils.castView(view, R.id.vip_dialog_copy_wechat_num, "field 'vipDialogCopyWechatNum'", TextView.class);
    view2131300628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_dialog_dismiss, "field 'vipDialogDismiss' and method 'onViewClicked'");
    target.vipDialogDismiss = Utils.castView(view, R.id.vip_dialog_dismiss, "field 'vipDialogDismiss'", TextView.class);
    view2131300629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_dialog_close, "field 'vipDialogClose' and method 'onViewClicked'");
    target.vipDialogClose = Utils.castView(view, R.id.vip_dialog_close, "field 'vipDialogClose'", ImageView.class);
    view2131300626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Called from VipCodeDialog's dismiss wrapper. Afterwards the dialog's view fields stay null
   * until onStart binds again.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vipDialogTitleName = null;
    target.vipDialogTitleText1 = null;
    target.vipDialogTitleText2 = null;
    target.vipDialogCopyCode = null;
    target.vipDialogTeacherCode = null;
    target.vipDialogTeacherCodeRl = null;
    target.vipDialogCopyWechatNum = null;
    target.vipDialogDismiss = null;
    target.vipDialogClose = null;

    view2131300627.setOnClickListener(null);
    view2131300627 = null;
    view2131300628.setOnClickListener(null);
    view2131300628 = null;
    view2131300629.setOnClickListener(null);
    view2131300629 = null;
    view2131300626.setOnClickListener(null);
    view2131300626 = null;

    this.target = null;
  }
}
