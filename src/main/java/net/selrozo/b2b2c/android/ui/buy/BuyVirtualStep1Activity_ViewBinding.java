/*
 * Binds the widgets of the activity's layout to the activity's fields, and routes clicks on seven
 * of those widgets to the activity's single onViewClicked method. The constructor first runs the
 * parent binding, then finds each required view in source, checks its type and assigns it to the
 * target. For each clickable widget, the uncast view is also kept in a field of its own, so that
 * its listener can be removed later. unbind() undoes all of this: it clears every field on the
 * target, then detaches each listener and drops the stored views.
 */
package net.selrozo.b2b2c.android.ui.buy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * T lets this binding accept the activity or any subclass of it, and the parent binding receives
 * the same target and source before any field here is set.
 */
public class BuyVirtualStep1Activity_ViewBinding<T extends BuyVirtualStep1Activity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these seven fields holds one clickable view exactly as it was found. They are kept
   * only so that unbind() can remove that view's click listener.
   */
  private View view2131297960;

  private View view2131296469;

  private View view2131297406;

  private View view2131297462;

  private View view2131296549;

  private View view2131297461;

  private View view2131296548;

  public BuyVirtualStep1Activity_ViewBinding(final T target, View source) {
    // The parent binding is constructed before this class touches any field, and unbind() calls it
    // back only after it has read the target.
    super(target, source);

    // This local is reused for every clickable lookup, and it is overwritten before each castView
    // call.
    View view;
    // findRequiredViewAsType throws if the id is not in source or if the view is not the requested
    // class. The quoted text only names the field in that error.
    target.llStoreData = Utils.findRequiredViewAsType(source, R.id.llStoreData, "field 'llStoreData'", LinearLayout.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tvCouponNum, "field 'tvCouponNum'", TextView.class);
    target.tvRPName = Utils.findRequiredViewAsType(source, R.id.tvRPName, "field 'tvRPName'", TextView.class);
    target.llRPName = Utils.findRequiredViewAsType(source, R.id.llRPName, "field 'llRPName'", LinearLayout.class);
    // A clickable view is looked up as a plain View first, so that the same instance can be cast
    // for the field, stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.llRP, "field 'llRP' and method 'onViewClicked'");
    target.llRP = Utils.castView(view, R.id.llRP, "field 'llRP'", RelativeLayout.class);
    view2131297960 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled. All seven clickable views call the same onViewClicked with the clicked view, so the
    // activity must tell them apart by that view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShowOnpayID = Utils.findRequiredViewAsType(source, R.id.tvShowOnpayID, "field 'tvShowOnpayID'", TextView.class);
    target.llShowOnpayID = Utils.findRequiredViewAsType(source, R.id.llShowOnpayID, "field 'llShowOnpayID'", LinearLayout.class);
    target.ifshowOnpayID = Utils.findRequiredViewAsType(source, R.id.ifshowOnpayID, "field 'ifshowOnpayID'", RadioButton.class);
    target.ifshowOffpayID = Utils.findRequiredViewAsType(source, R.id.ifshowOffpayID, "field 'ifshowOffpayID'", RadioButton.class);
    target.rgShowPayID = Utils.findRequiredViewAsType(source, R.id.rgShowPayID, "field 'rgShowPayID'", RadioGroup.class);
    target.tvGoodsmount = Utils.findRequiredViewAsType(source, R.id.tvGoodsmount, "field 'tvGoodsmount'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tvFreight, "field 'tvFreight'", TextView.class);
    target.tvDiscountStores = Utils.findRequiredViewAsType(source, R.id.tvDiscountStores, "field 'tvDiscountStores'", TextView.class);
    target.tvMallPreferential = Utils.findRequiredViewAsType(source, R.id.tvMallPreferential, "field 'tvMallPreferential'", TextView.class);
    target.tvNoGoodsWarning = Utils.findRequiredViewAsType(source, R.id.tvNoGoodsWarning, "field 'tvNoGoodsWarning'", TextView.class);
    target.tvMoneyAll = Utils.findRequiredViewAsType(source, R.id.tvMoneyAll, "field 'tvMoneyAll'", TextView.class);
    // The commit button follows the same find, cast, store and listen steps as llRP.
    view = Utils.findRequiredView(source, R.id.btnCommitOrder, "field 'btnCommitOrder' and method 'onViewClicked'");
    target.btnCommitOrder = Utils.castView(view, R.id.btnCommitOrder, "field 'btnCommitOrder'", Button.class);
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.llCommit, "field 'llCommit'", LinearLayout.class);
    target.ivHint = Utils.findRequiredViewAsType(source, R.id.ivHint, "field 'ivHint'", ImageView.class);
    // Close icon: the same click wiring as above.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view2131297406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlOrderHint = Utils.findRequiredViewAsType(source, R.id.rlOrderHint, "field 'rlOrderHint'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // The phone edit icon and the save-phone control below are wired the same way.
    view = Utils.findRequiredView(source, R.id.ivPhoneEdit, "field 'ivPhoneEdit' and method 'onViewClicked'");
    target.ivPhoneEdit = Utils.castView(view, R.id.ivPhoneEdit, "field 'ivPhoneEdit'", ImageView.class);
    view2131297462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhoneContent = Utils.findRequiredViewAsType(source, R.id.tvPhoneContent, "field 'tvPhoneContent'", TextView.class);
    target.rlPhoneShow = Utils.findRequiredViewAsType(source, R.id.rlPhoneShow, "field 'rlPhoneShow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSavePhone, "field 'btnSavePhone' and method 'onViewClicked'");
    // The cast is to TextView, so the target field only needs to be a TextView. A Button would
    // also pass, because Button extends TextView.
    target.btnSavePhone = Utils.castView(view, R.id.btnSavePhone, "field 'btnSavePhone'", TextView.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhoneEdit = Utils.findRequiredViewAsType(source, R.id.etPhoneEdit, "field 'etPhoneEdit'", EditText.class);
    target.rlPhoneEdit = Utils.findRequiredViewAsType(source, R.id.rlPhoneEdit, "field 'rlPhoneEdit'", RelativeLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The name edit icon and the save-name control below use the same pattern as the phone
    // controls.
    view = Utils.findRequiredView(source, R.id.ivNameEdit, "field 'ivNameEdit' and method 'onViewClicked'");
    target.ivNameEdit = Utils.castView(view, R.id.ivNameEdit, "field 'ivNameEdit'", ImageView.class);
    view2131297461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNameContent = Utils.findRequiredViewAsType(source, R.id.tvNameContent, "field 'tvNameContent'", TextView.class);
    target.rlNameShow = Utils.findRequiredViewAsType(source, R.id.rlNameShow, "field 'rlNameShow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSaveName, "field 'btnSaveName' and method 'onViewClicked'");
    target.btnSaveName = Utils.castView(view, R.id.btnSaveName, "field 'btnSaveName'", TextView.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNameEdit = Utils.findRequiredViewAsType(source, R.id.etNameEdit, "field 'etNameEdit'", EditText.class);
    target.rlNameEdit = Utils.findRequiredViewAsType(source, R.id.rlNameEdit, "field 'rlNameEdit'", RelativeLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'llName'", LinearLayout.class);
    target.tvTaxes = Utils.findRequiredViewAsType(source, R.id.tvTaxes, "field 'tvTaxes'", TextView.class);
    target.rlTaxes = Utils.findRequiredViewAsType(source, R.id.rlTaxes, "field 'rlTaxes'", RelativeLayout.class);
    target.rlFreight = Utils.findRequiredViewAsType(source, R.id.rlFreight, "field 'rlFreight'", RelativeLayout.class);
    // This is the last required lookup. Any id missing from the layout fails the constructor
    // before the target is fully bound.
    target.rlDiscountStores = Utils.findRequiredViewAsType(source, R.id.rlDiscountStores, "field 'rlDiscountStores'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs. The fields below are then
    // cleared on that same object, whatever the parent does with its own reference.
    T target = this.target;
    super.unbind();

    // Nulling each field lets the activity stop holding references to its views once it is
    // unbound.
    target.llStoreData = null;
    target.tvCouponNum = null;
    target.tvRPName = null;
    target.llRPName = null;
    target.llRP = null;
    target.tvShowOnpayID = null;
    target.llShowOnpayID = null;
    target.ifshowOnpayID = null;
    target.ifshowOffpayID = null;
    target.rgShowPayID = null;
    target.tvGoodsmount = null;
    target.tvFreight = null;
    target.tvDiscountStores = null;
    target.tvMallPreferential = null;
    target.tvNoGoodsWarning = null;
    target.tvMoneyAll = null;
    target.btnCommitOrder = null;
    target.llCommit = null;
    target.ivHint = null;
    target.ivClose = null;
    target.rlOrderHint = null;
    target.tvPhone = null;
    target.ivPhoneEdit = null;
    target.tvPhoneContent = null;
    target.rlPhoneShow = null;
    target.btnSavePhone = null;
    target.etPhoneEdit = null;
    target.rlPhoneEdit = null;
    target.llPhone = null;
    target.tvName = null;
    target.ivNameEdit = null;
    target.tvNameContent = null;
    target.rlNameShow = null;
    target.btnSaveName = null;
    target.etNameEdit = null;
    target.rlNameEdit = null;
    target.llName = null;
    target.tvTaxes = null;
    target.rlTaxes = null;
    target.rlFreight = null;
    target.rlDiscountStores = null;

    // Each anonymous listener captures target. Setting it to null breaks the link from the view
    // back to the activity, and nulling the field drops this binding's hold on the view.
    view2131297960.setOnClickListener(null);
    view2131297960 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131297462.setOnClickListener(null);
    view2131297462 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
  }
}
