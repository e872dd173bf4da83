/*
 * Binds the views of the chain-store order confirmation screen into a BuyChainStep1Activity and
 * wires its clickable views to the activity's onViewClicked. The constructor does all lookups and
 * listener setup in one pass. Each clickable view is also kept in a private field. unbind() then
 * reverses the work: it clears every view field on the activity and removes each stored listener.
 * Binding must happen after the layout holding these ids has been inflated into source, and unbind
 * must run only once after that.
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
 * T is bounded by BuyChainStep1Activity and every assignment goes through target, so the binding
 * also works when the bound object is a subclass of that activity.
 */
public class BuyChainStep1Activity_ViewBinding<T extends BuyChainStep1Activity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these seven fields holds a view that received a click listener, so unbind can find it
   * again and detach the listener after the activity's own fields have been cleared.
   */
  private View llRPClick;
  private View btnCommitOrderClick;
  private View ivCloseClick;
  private View ivPhoneEditClick;
  private View btnSavePhoneClick;
  private View ivNameEditClick;
  private View btnSaveNameClick;

  /**
   * Every lookup here is required. If source lacks an id, or the view under it is not of the class
   * named, Butterknife throws IllegalStateException and puts the quoted description in the
   * message, so one missing id in the layout makes the whole binding fail.
   */
  public BuyChainStep1Activity_ViewBinding(final T target, View source) {
    super(target, source);

    // The local is reused for each clickable view so that one object is cast into the activity
    // field, stored in the matching Click field and given the listener.
    View view;
    target.llStoreData = Utils.findRequiredViewAsType(source, R.id.llStoreData, "field 'llStoreData'", LinearLayout.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tvCouponNum, "field 'tvCouponNum'", TextView.class);
    target.tvRPName = Utils.findRequiredViewAsType(source, R.id.tvRPName, "field 'tvRPName'", TextView.class);
    target.llRPName = Utils.findRequiredViewAsType(source, R.id.llRPName, "field 'llRPName'", LinearLayout.class);
    // The clickable views use a two-step lookup, findRequiredView then castView, because the
    // listener needs the plain View while the activity field needs the typed one.
    view = Utils.findRequiredView(source, R.id.llRP, "field 'llRP' and method 'onViewClicked'");
    target.llRP = Utils.castView(view, R.id.llRP, "field 'llRP'", RelativeLayout.class);
    llRPClick = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once more
    // after the first one. A double tap therefore reaches onViewClicked only once, and because the
    // flag is shared, taps on two different bound views in the same frame also fire only the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this anonymous class, so the
        // listener keeps the activity referenced until unbind detaches it.
        target.onViewClicked(p0);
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
    // All seven listeners call the same onViewClicked and pass the clicked view, so the activity
    // must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btnCommitOrder, "field 'btnCommitOrder' and method 'onViewClicked'");
    target.btnCommitOrder = Utils.castView(view, R.id.btnCommitOrder, "field 'btnCommitOrder'", Button.class);
    btnCommitOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.llCommit, "field 'llCommit'", LinearLayout.class);
    target.ivHint = Utils.findRequiredViewAsType(source, R.id.ivHint, "field 'ivHint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOrderHint = Utils.findRequiredViewAsType(source, R.id.rlOrderHint, "field 'rlOrderHint'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivPhoneEdit, "field 'ivPhoneEdit' and method 'onViewClicked'");
    target.ivPhoneEdit = Utils.castView(view, R.id.ivPhoneEdit, "field 'ivPhoneEdit'", ImageView.class);
    ivPhoneEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneContent = Utils.findRequiredViewAsType(source, R.id.tvPhoneContent, "field 'tvPhoneContent'", TextView.class);
    target.rlPhoneShow = Utils.findRequiredViewAsType(source, R.id.rlPhoneShow, "field 'rlPhoneShow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSavePhone, "field 'btnSavePhone' and method 'onViewClicked'");
    // btnSavePhone is cast to TextView rather than Button, so any TextView subclass in the layout
    // satisfies the check; if the activity field's type changes, this class argument has to change
    // with it.
    target.btnSavePhone = Utils.castView(view, R.id.btnSavePhone, "field 'btnSavePhone'", TextView.class);
    btnSavePhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etPhoneEdit must be an EditText in the layout; a plain TextView under this id would fail the
    // type check in findRequiredViewAsType.
    target.etPhoneEdit = Utils.findRequiredViewAsType(source, R.id.etPhoneEdit, "field 'etPhoneEdit'", EditText.class);
    target.rlPhoneEdit = Utils.findRequiredViewAsType(source, R.id.rlPhoneEdit, "field 'rlPhoneEdit'", RelativeLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivNameEdit, "field 'ivNameEdit' and method 'onViewClicked'");
    target.ivNameEdit = Utils.castView(view, R.id.ivNameEdit, "field 'ivNameEdit'", ImageView.class);
    ivNameEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameContent = Utils.findRequiredViewAsType(source, R.id.tvNameContent, "field 'tvNameContent'", TextView.class);
    target.rlNameShow = Utils.findRequiredViewAsType(source, R.id.rlNameShow, "field 'rlNameShow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSaveName, "field 'btnSaveName' and method 'onViewClicked'");
    // btnSaveName uses the same TextView cast as btnSavePhone above, so the same type rule holds
    // for it.
    target.btnSaveName = Utils.castView(view, R.id.btnSaveName, "field 'btnSaveName'", TextView.class);
    btnSaveNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNameEdit = Utils.findRequiredViewAsType(source, R.id.etNameEdit, "field 'etNameEdit'", EditText.class);
    target.rlNameEdit = Utils.findRequiredViewAsType(source, R.id.rlNameEdit, "field 'rlNameEdit'", RelativeLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'llName'", LinearLayout.class);
    target.tvTaxes = Utils.findRequiredViewAsType(source, R.id.tvTaxes, "field 'tvTaxes'", TextView.class);
    target.rlTaxes = Utils.findRequiredViewAsType(source, R.id.rlTaxes, "field 'rlTaxes'", RelativeLayout.class);
    target.rlFreight = Utils.findRequiredViewAsType(source, R.id.rlFreight, "field 'rlFreight'", RelativeLayout.class);
    target.rlDiscountStores = Utils.findRequiredViewAsType(source, R.id.rlDiscountStores, "field 'rlDiscountStores'", RelativeLayout.class);
  }

  /**
   * After this runs, every view field on the activity is null, so activity code that touches these
   * views later throws NullPointerException.
   */
  @Override
  public void unbind() {
    // target is copied into a local before the base unbind runs, so the clearing below does not
    // depend on what the base class does with its own target field.
    T target = this.target;
    super.unbind();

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

    // Setting the listener to null removes the view's reference to the anonymous listener and,
    // through it, to the captured activity; nulling the field then drops this binding's own
    // reference to the view.
    llRPClick.setOnClickListener(null);
    llRPClick = null;
    btnCommitOrderClick.setOnClickListener(null);
    btnCommitOrderClick = null;
    ivCloseClick.setOnClickListener(null);
    ivCloseClick = null;
    ivPhoneEditClick.setOnClickListener(null);
    ivPhoneEditClick = null;
    btnSavePhoneClick.setOnClickListener(null);
    btnSavePhoneClick = null;
    ivNameEditClick.setOnClickListener(null);
    ivNameEditClick = null;
    btnSaveNameClick.setOnClickListener(null);
    btnSaveNameClick = null;
  }
}
