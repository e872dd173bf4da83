/*
 * Binds the views of the single-store order confirmation screen into a BuyStep1Activity. The
 * constructor looks up each view by id and assigns it to the activity's fields. Seven views
 * (address, RP row, online-payment row, commit button, close icon, ID-card edit icon and ID-card
 * save button) get debounced click listeners that all forward to onViewClicked. unbind() clears
 * every view field on the activity and then detaches those seven listeners through the private
 * fields that recorded them. Binding requires a layout in source that already contains all these
 * ids.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * Fields are assigned through target, so a subclass of BuyStep1Activity can use this binding
 * unchanged.
 */
public class BuyStep1Activity_ViewBinding<T extends BuyStep1Activity> extends BaseActivity_ViewBinding<T> {
  /**
   * These fields record the views that got listeners, for use by unbind only; the constructor sets
   * each one exactly once.
   */
  private View llAddressClick;
  private View llRPClick;
  private View llShowOnpayIDClick;
  private View btnCommitOrderClick;
  private View ivCloseClick;
  private View ivIDCardEditClick;
  private View btnSaveIDCardClick;

  /**
   * Any absent id or wrong view class makes Butterknife throw IllegalStateException with the
   * quoted description, so the layout must define every id used below, including the ones used
   * only for display.
   */
  public BuyStep1Activity_ViewBinding(final T target, View source) {
    super(target, source);

    // One local is reused for each clickable view so the same object goes into the activity field,
    // the Click field and setOnClickListener.
    View view;
    target.rlNoAddressHint = Utils.findRequiredViewAsType(source, R.id.rlNoAddressHint, "field 'rlNoAddressHint'", RelativeLayout.class);
    target.tvAddressMemberName = Utils.findRequiredViewAsType(source, R.id.tvAddressMemberName, "field 'tvAddressMemberName'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.ivAddress, "field 'ivAddress'", ImageView.class);
    target.tvDef = Utils.findRequiredViewAsType(source, R.id.tvDef, "field 'tvDef'", TextView.class);
    target.tvAddressMemberArea = Utils.findRequiredViewAsType(source, R.id.tvAddressMemberArea, "field 'tvAddressMemberArea'", TextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.llArea, "field 'llArea'", LinearLayout.class);
    target.rlAddressInfo = Utils.findRequiredViewAsType(source, R.id.rlAddressInfo, "field 'rlAddressInfo'", RelativeLayout.class);
    // This lookup passes no class, so any View type under this id is accepted; target.view is the
    // activity's field and is separate from the local named view.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // llAddress is fetched as a plain View first because the listener needs it untyped; castView
    // then checks that it is a LinearLayout before assigning the field.
    view = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    llAddressClick = view;
    // The debouncing listener drops clicks until the main thread has run again after the first,
    // and this state is shared by all seven listeners, so rapid taps on the address row and the
    // commit button in one frame reach the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStoreData = Utils.findRequiredViewAsType(source, R.id.llStoreData, "field 'llStoreData'", LinearLayout.class);
    target.tvRPName = Utils.findRequiredViewAsType(source, R.id.tvRPName, "field 'tvRPName'", TextView.class);
    target.llRPName = Utils.findRequiredViewAsType(source, R.id.llRPName, "field 'llRPName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llRP, "field 'llRP' and method 'onViewClicked'");
    target.llRP = Utils.castView(view, R.id.llRP, "field 'llRP'", RelativeLayout.class);
    llRPClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShowOnpayID = Utils.findRequiredViewAsType(source, R.id.tvShowOnpayID, "field 'tvShowOnpayID'", TextView.class);
    // Here llShowOnpayID is clickable and also bound as a field; in the chain-store binding the
    // same id is only looked up, with no listener.
    view = Utils.findRequiredView(source, R.id.llShowOnpayID, "field 'llShowOnpayID' and method 'onViewClicked'");
    target.llShowOnpayID = Utils.castView(view, R.id.llShowOnpayID, "field 'llShowOnpayID'", LinearLayout.class);
    llShowOnpayIDClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ifshowOnpayID = Utils.findRequiredViewAsType(source, R.id.ifshowOnpayID, "field 'ifshowOnpayID'", RadioButton.class);
    target.ifshowOffpayID = Utils.findRequiredViewAsType(source, R.id.ifshowOffpayID, "field 'ifshowOffpayID'", RadioButton.class);
    target.rgShowPayID = Utils.findRequiredViewAsType(source, R.id.rgShowPayID, "field 'rgShowPayID'", RadioGroup.class);
    target.tvNoGoodsWarning = Utils.findRequiredViewAsType(source, R.id.tvNoGoodsWarning, "field 'tvNoGoodsWarning'", TextView.class);
    target.tvMoneyAll = Utils.findRequiredViewAsType(source, R.id.tvMoneyAll, "field 'tvMoneyAll'", TextView.class);
    // The commit button passes the clicked view to the same onViewClicked as the other six, so the
    // activity decides what to do from that view.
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
    target.tvGoodsmount = Utils.findRequiredViewAsType(source, R.id.tvGoodsmount, "field 'tvGoodsmount'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tvFreight, "field 'tvFreight'", TextView.class);
    target.tvDiscountStores = Utils.findRequiredViewAsType(source, R.id.tvDiscountStores, "field 'tvDiscountStores'", TextView.class);
    target.tvMallPreferential = Utils.findRequiredViewAsType(source, R.id.tvMallPreferential, "field 'tvMallPreferential'", TextView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tvCouponNum, "field 'tvCouponNum'", TextView.class);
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
    target.tvTaxes = Utils.findRequiredViewAsType(source, R.id.tvTaxes, "field 'tvTaxes'", TextView.class);
    target.rlTaxes = Utils.findRequiredViewAsType(source, R.id.rlTaxes, "field 'rlTaxes'", RelativeLayout.class);
    target.tvIDCard = Utils.findRequiredViewAsType(source, R.id.tvIDCard, "field 'tvIDCard'", TextView.class);
    // The ID-card edit icon and the save button below follow the same find, cast, store and listen
    // sequence as the other clickable views.
    view = Utils.findRequiredView(source, R.id.ivIDCardEdit, "field 'ivIDCardEdit' and method 'onViewClicked'");
    target.ivIDCardEdit = Utils.castView(view, R.id.ivIDCardEdit, "field 'ivIDCardEdit'", ImageView.class);
    ivIDCardEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIDCardContent = Utils.findRequiredViewAsType(source, R.id.tvIDCardContent, "field 'tvIDCardContent'", TextView.class);
    target.rlIDCardShow = Utils.findRequiredViewAsType(source, R.id.rlIDCardShow, "field 'rlIDCardShow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSaveIDCard, "field 'btnSaveIDCard' and method 'onViewClicked'");
    // btnSaveIDCard is checked as TextView, so any TextView subclass in the layout passes;
    // changing the activity field's type requires changing this class argument too.
    target.btnSaveIDCard = Utils.castView(view, R.id.btnSaveIDCard, "field 'btnSaveIDCard'", TextView.class);
    btnSaveIDCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIDCardEdit = Utils.findRequiredViewAsType(source, R.id.etIDCardEdit, "field 'etIDCardEdit'", EditText.class);
    target.rlIDCardEdit = Utils.findRequiredViewAsType(source, R.id.rlIDCardEdit, "field 'rlIDCardEdit'", RelativeLayout.class);
    target.llIDCard = Utils.findRequiredViewAsType(source, R.id.llIDCard, "field 'llIDCard'", LinearLayout.class);
    // svBuyStep must be a ScrollView or one of its subclasses; a different scrolling container
    // under this id fails the cast.
    target.svBuyStep = Utils.findRequiredViewAsType(source, R.id.svBuyStep, "field 'svBuyStep'", ScrollView.class);
    target.tvAddressWarning = Utils.findRequiredViewAsType(source, R.id.tvAddressWarning, "field 'tvAddressWarning'", TextView.class);
    target.ivShowOnpayID = Utils.findRequiredViewAsType(source, R.id.ivShowOnpayID, "field 'ivShowOnpayID'", ImageView.class);
    target.rlDiscountStores = Utils.findRequiredViewAsType(source, R.id.rlDiscountStores, "field 'rlDiscountStores'", RelativeLayout.class);
    target.rlDiscountMarket = Utils.findRequiredViewAsType(source, R.id.rlDiscountMarket, "field 'rlDiscountMarket'", RelativeLayout.class);
  }

  /**
   * Afterwards all bound fields on the activity are null, so activity code that runs after unbind
   * must not touch these views.
   */
  @Override
  public void unbind() {
    // target is copied before the base unbind runs, so the nulling below still reaches the
    // activity whatever the base class does with its own field.
    T target = this.target;
    super.unbind();

    target.rlNoAddressHint = null;
    target.tvAddressMemberName = null;
    target.ivAddress = null;
    target.tvDef = null;
    target.tvAddressMemberArea = null;
    target.llArea = null;
    target.rlAddressInfo = null;
    // This clears the activity's field named view; the local used in the constructor no longer
    // exists here.
    target.view = null;
    target.llAddress = null;
    target.llStoreData = null;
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
    target.tvGoodsmount = null;
    target.tvFreight = null;
    target.tvDiscountStores = null;
    target.tvMallPreferential = null;
    target.tvCouponNum = null;
    target.ivHint = null;
    target.ivClose = null;
    target.rlOrderHint = null;
    target.tvTaxes = null;
    target.rlTaxes = null;
    target.tvIDCard = null;
    target.ivIDCardEdit = null;
    target.tvIDCardContent = null;
    target.rlIDCardShow = null;
    target.btnSaveIDCard = null;
    target.etIDCardEdit = null;
    target.rlIDCardEdit = null;
    target.llIDCard = null;
    target.svBuyStep = null;
    target.tvAddressWarning = null;
    target.ivShowOnpayID = null;
    target.rlDiscountStores = null;
    target.rlDiscountMarket = null;

    // Removing each listener breaks the reference chain from view to listener to captured
    // activity; the field is nulled next so this binding stops referencing the view too.
    llAddressClick.setOnClickListener(null);
    llAddressClick = null;
    llRPClick.setOnClickListener(null);
    llRPClick = null;
    llShowOnpayIDClick.setOnClickListener(null);
    llShowOnpayIDClick = null;
    btnCommitOrderClick.setOnClickListener(null);
    btnCommitOrderClick = null;
    ivCloseClick.setOnClickListener(null);
    ivCloseClick = null;
    ivIDCardEditClick.setOnClickListener(null);
    ivIDCardEditClick = null;
    btnSaveIDCardClick.setOnClickListener(null);
    btnSaveIDCardClick = null;
  }
}
