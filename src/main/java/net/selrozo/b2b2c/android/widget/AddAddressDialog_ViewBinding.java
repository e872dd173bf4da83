/*
 * Connects AddAddressDialog's seven view fields to views found under a source view and sends
 * clicks on the close icon, the area row and the save button to onViewClicked. The constructor
 * does every lookup at once and keeps the three clickable views so that unbind can detach their
 * listeners. unbind then clears the dialog's fields and may run only once.
 */
package net.selrozo.b2b2c.android.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class AddAddressDialog_ViewBinding<T extends AddAddressDialog> implements Unbinder {
  /**
   * This is set in the constructor and nulled by unbind; the null value is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * These three fields hold the close icon, area row and save button only so that unbind can
   * remove their click listeners.
   */
  private View view2131297537;

  private View view2131298848;

  private View view2131300242;

  public AddAddressDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source layout, so a layout without
    // any of these views fails at binding time rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "field 'mIvCloseDialog' and method 'onViewClicked'");
    target.mIvCloseDialog = Utils.castView(view, R.id.iv_close_dialog, "field 'mIvCloseDialog'", ImageView.class);
    view2131297537 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, before the earlier
    // click has finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text fields and the label get no click handler, so they are only looked up and cast to
    // their declared types.
    target.mEtMemberName = Utils.findRequiredViewAsType(source, R.id.et_member_name, "field 'mEtMemberName'", EditText.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mTvAddressChoose = Utils.findRequiredViewAsType(source, R.id.tv_address_choose, "field 'mTvAddressChoose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_address, "field 'mRlChooseAddress' and method 'onViewClicked'");
    target.mRlChooseAddress = Utils.castView(view, R.id.rl_choose_address, "field 'mRlChooseAddress'", RelativeLayout.class);
    view2131298848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtInputAddress = Utils.findRequiredViewAsType(source, R.id.et_input_address, "field 'mEtInputAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131300242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to its views, so any later use of them in
    // the dialog meets null.
    target.mIvCloseDialog = null;
    target.mEtMemberName = null;
    target.mEtPhoneNumber = null;
    target.mTvAddressChoose = null;
    target.mRlChooseAddress = null;
    target.mEtInputAddress = null;
    target.mTvSave = null;

    // The anonymous listeners capture the target, so removing them cuts the views' references back
    // to the dialog.
    view2131297537.setOnClickListener(null);
    view2131297537 = null;
    view2131298848.setOnClickListener(null);
    view2131298848 = null;
    view2131300242.setOnClickListener(null);
    view2131300242 = null;
  }
}
