/*
 * Binds the views of BuyBookStep1Activity's layout to its fields by id, using Butter Knife
 * helpers, and connects seven clickable views to the activity's handlers through debouncing
 * listeners. The constructor looks up each view in source, and each lookup fails with an exception
 * naming the field if the id is missing or the view has the wrong type. unbind reverses this: it
 * nulls every field it set and detaches the seven listeners. The seven private view fields exist
 * only so unbind can reach those views after the activity's own fields are cleared.
 */
package net.selrozo.b2b2c.android.ui.buy;

import android.view.View;
import android.widget.Button;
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
import net.selrozo.b2b2c.android.custom.edittext.EditTextForDelete;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;

public class BuyBookStep1Activity_ViewBinding<T extends BuyBookStep1Activity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the rlAddress view for unbind; each of the seven view fields pairs with exactly one
   * listener set in the constructor.
   */
  private View view2131298710;

  private View view2131296534;

  private View view2131296480;

  private View view2131297960;

  private View view2131296469;

  private View view2131297462;

  private View view2131296549;

  /**
   * The order matters only for the shared local view, which each click-bound lookup reassigns
   * before it is cast, stored and given a listener.
   */
  public BuyBookStep1Activity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.rlNoAddressHint = Utils.findRequiredViewAsType(source, R.id.rlNoAddressHint, "field 'rlNoAddressHint'", RelativeLayout.class);
    target.tvAddressMemberName = Utils.findRequiredViewAsType(source, R.id.tvAddressMemberName, "field 'tvAddressMemberName'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.ivAddress, "field 'ivAddress'", ImageView.class);
    target.tvDef = Utils.findRequiredViewAsType(source, R.id.tvDef, "field 'tvDef'", TextView.class);
    target.tvAddressMemberArea = Utils.findRequiredViewAsType(source, R.id.tvAddressMemberArea, "field 'tvAddressMemberArea'", TextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.llArea, "field 'llArea'", LinearLayout.class);
    target.rlAddressInfo = Utils.findRequiredViewAsType(source, R.id.rlAddressInfo, "field 'rlAddressInfo'", RelativeLayout.class);
    // R.id.view is bound as a plain View, with no cast, so any view type passes.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // A tap on rlAddress runs two handlers in order, rlAddressClick first and then onViewClicked
    // with the view.
    view = Utils.findRequiredView(source, R.id.rlAddress, "field 'rlAddress', method 'rlAddressClick', and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    view2131298710 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap calls the handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlAddressClick();
        target.onViewClicked(p0);
      }
    });
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    // btnPreSelect and btnFinishSelect both route to onClick, which receives the tapped view to
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.btnPreSelect, "field 'btnPreSelect' and method 'onClick'");
    target.btnPreSelect = Utils.castView(view, R.id.btnPreSelect, "field 'btnPreSelect'", ImageView.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPayPre = Utils.findRequiredViewAsType(source, R.id.llPayPre, "field 'llPayPre'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnFinishSelect, "field 'btnFinishSelect' and method 'onClick'");
    target.btnFinishSelect = Utils.castView(view, R.id.btnFinishSelect, "field 'btnFinishSelect'", ImageView.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPayFinish = Utils.findRequiredViewAsType(source, R.id.llPayFinish, "field 'llPayFinish'", LinearLayout.class);
    target.llStoreData = Utils.findRequiredViewAsType(source, R.id.llStoreData, "field 'llStoreData'", LinearLayout.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tvCouponNum, "field 'tvCouponNum'", TextView.class);
    target.tvRPName = Utils.findRequiredViewAsType(source, R.id.tvRPName, "field 'tvRPName'", TextView.class);
    target.llRPName = Utils.findRequiredViewAsType(source, R.id.llRPName, "field 'llRPName'", LinearLayout.class);
    // llRP must be a RelativeLayout in the layout, or castView fails at bind time.
    view = Utils.findRequiredView(source, R.id.llRP, "field 'llRP' and method 'onViewClicked'");
    target.llRP = Utils.castView(view, R.id.llRP, "field 'llRP'", RelativeLayout.class);
    view2131297960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShowOnpayID = Utils.findRequiredViewAsType(source, R.id.tvShowOnpayID, "field 'tvShowOnpayID'", TextView.class);
    target.llShowOnpayID = Utils.findRequiredViewAsType(source, R.id.llShowOnpayID, "field 'llShowOnpayID'", LinearLayout.class);
    target.ifshowOnpayID = Utils.findRequiredViewAsType(source, R.id.ifshowOnpayID, "field 'ifshowOnpayID'", RadioButton.class);
    target.ifshowOffpayID = Utils.findRequiredViewAsType(source, R.id.ifshowOffpayID, "field 'ifshowOffpayID'", RadioButton.class);
    target.rgShowPayID = Utils.findRequiredViewAsType(source, R.id.rgShowPayID, "field 'rgShowPayID'", RadioGroup.class);
    target.tvNoGoodsWarning = Utils.findRequiredViewAsType(source, R.id.tvNoGoodsWarning, "field 'tvNoGoodsWarning'", TextView.class);
    target.tvMoneyAll = Utils.findRequiredViewAsType(source, R.id.tvMoneyAll, "field 'tvMoneyAll'", TextView.class);
    // btnCommitOrder, ivPhoneEdit and btnSavePhone share onViewClicked with rlAddress and llRP, so
    // that handler gets the view to branch on.
    view = Utils.findRequiredView(source, R.id.btnCommitOrder, "field 'btnCommitOrder' and method 'onViewClicked'");
    target.btnCommitOrder = Utils.castView(view, R.id.btnCommitOrder, "field 'btnCommitOrder'", Button.class);
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.llCommit, "field 'llCommit'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivPhoneEdit, "field 'ivPhoneEdit' and method 'onViewClicked'");
    target.ivPhoneEdit = Utils.castView(view, R.id.ivPhoneEdit, "field 'ivPhoneEdit'", ImageView.class);
    view2131297462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneContent = Utils.findRequiredViewAsType(source, R.id.tvPhoneContent, "field 'tvPhoneContent'", TextView.class);
    target.rlPhoneShow = Utils.findRequiredViewAsType(source, R.id.rlPhoneShow, "field 'rlPhoneShow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSavePhone, "field 'btnSavePhone' and method 'onViewClicked'");
    target.btnSavePhone = Utils.castView(view, R.id.btnSavePhone, "field 'btnSavePhone'", TextView.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etPhoneEdit and svBuyStep must be these project classes, or subclasses of them, for the
    // typed lookup to succeed.
    target.etPhoneEdit = Utils.findRequiredViewAsType(source, R.id.etPhoneEdit, "field 'etPhoneEdit'", EditTextForDelete.class);
    target.rlPhoneEdit = Utils.findRequiredViewAsType(source, R.id.rlPhoneEdit, "field 'rlPhoneEdit'", RelativeLayout.class);
    target.svBuyStep = Utils.findRequiredViewAsType(source, R.id.svBuyStep, "field 'svBuyStep'", XScrollView.class);
    target.tvAddressWarning = Utils.findRequiredViewAsType(source, R.id.tvAddressWarning, "field 'tvAddressWarning'", TextView.class);
  }

  /**
   * A second unbind call would reach the nulled view fields below and throw, so it runs once per
   * binding.
   */
  @Override
  public void unbind() {
    // Read before super.unbind(), so the clearing below does not depend on what the base class
    // leaves in this.target.
    T target = this.target;

    super.unbind();
    // Nulling every bound field drops the activity's references to its views, so it no longer
    // keeps the view tree alive after unbinding.
    target.rlNoAddressHint = null;
    target.tvAddressMemberName = null;
    target.ivAddress = null;
    target.tvDef = null;
    target.tvAddressMemberArea = null;
    target.llArea = null;
    target.rlAddressInfo = null;
    target.view = null;
    target.rlAddress = null;
    target.llPhone = null;
    target.btnPreSelect = null;
    target.llPayPre = null;
    target.btnFinishSelect = null;
    target.llPayFinish = null;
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
    target.tvNoGoodsWarning = null;
    target.tvMoneyAll = null;
    target.btnCommitOrder = null;
    target.llCommit = null;
    target.tvPhone = null;
    target.ivPhoneEdit = null;
    target.tvPhoneContent = null;
    target.rlPhoneShow = null;
    target.btnSavePhone = null;
    target.etPhoneEdit = null;
    target.rlPhoneEdit = null;
    target.svBuyStep = null;
    target.tvAddressWarning = null;

    // Each anonymous listener captured target; removing it from its view breaks the link from the
    // views back to the activity, and then the stored view is cleared.
    view2131298710.setOnClickListener(null);
    view2131298710 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131297960.setOnClickListener(null);
    view2131297960 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131297462.setOnClickListener(null);
    view2131297462 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
  }
}
