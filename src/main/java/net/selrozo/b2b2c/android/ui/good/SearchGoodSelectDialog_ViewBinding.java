/*
 * Wires a SearchGoodSelectDialog to the views in its content. The constructor looks up each
 * required view under source and stores it, cast to the expected type, in the matching field of
 * the target. Views that react to taps also get a debouncing click listener that forwards to a
 * handler on the target. Every filter checkbox and the rlCategory row share the single onSortClick
 * handler, which gets the tapped view and must tell them apart itself, while back, revert and save
 * each have their own handler. Each view given a listener is also kept in a private clicked* field
 * so unbind can detach it, and unbind may run only once per binding.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;

public class SearchGoodSelectDialog_ViewBinding<T extends SearchGoodSelectDialog> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null target is what marks this
   * binding as already released.
   */
  protected T target;

  /**
   * Each clicked* field holds the view that got a click listener in the constructor, so unbind can
   * still reach it after the target's own field has been nulled.
   */
  private View clickedBtnBack;

  private View clickedCbDeliveryFree;

  private View clickedCbStoreVouchers;

  private View clickedCbXianshi;

  private View clickedCbPreShow;

  private View clickedCbPayPresell;

  private View clickedCbOwnShop;

  private View clickedCbOtherShop;

  private View clickedCbGift;

  private View clickedBtnRevert;

  private View clickedBtnSelectSave;

  private View clickedRlCategory;

  private View clickedCbSeckill;

  private View clickedCbRetail;

  private View clickedCbWholesale;

  private View clickedCbVirtual;

  private View clickedCbOverseas;

  /**
   * source is the root searched for every id; findRequiredView fails instead of returning null
   * when an id is absent, so after this constructor returns every field set on target holds a
   * view.
   */
  public SearchGoodSelectDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable view: found once, cast into the target field, remembered
    // in a clicked* field, then given its listener.
    View view;
    // The description names both the field and the method, so a lookup or cast failure points at
    // whichever binding needed this id.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    clickedBtnBack = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap runs onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept in a clicked*
    // field, since unbind has no listener to remove from them.
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tvCommonTitle, "field 'tvCommonTitle'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageButton.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    // vhintMenu is stored as a plain View, so no cast or type check is done for it.
    target.vhintMenu = Utils.findRequiredView(source, R.id.vhintMenu, "field 'vhintMenu'");
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", TextView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.etPriceFrom = Utils.findRequiredViewAsType(source, R.id.etPriceFrom, "field 'etPriceFrom'", EditText.class);
    target.etPriceTo = Utils.findRequiredViewAsType(source, R.id.etPriceTo, "field 'etPriceTo'", EditText.class);
    target.etNumBatch = Utils.findRequiredViewAsType(source, R.id.etNumBatch, "field 'etNumBatch'", EditText.class);
    // From here on, each filter checkbox forwards to onSortClick with itself as the argument, so
    // the handler can switch on the view or its id.
    view = Utils.findRequiredView(source, R.id.cbDeliveryFree, "field 'cbDeliveryFree' and method 'onSortClick'");
    target.cbDeliveryFree = Utils.castView(view, R.id.cbDeliveryFree, "field 'cbDeliveryFree'", CheckBox.class);
    clickedCbDeliveryFree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbStoreVouchers, "field 'cbStoreVouchers' and method 'onSortClick'");
    target.cbStoreVouchers = Utils.castView(view, R.id.cbStoreVouchers, "field 'cbStoreVouchers'", CheckBox.class);
    clickedCbStoreVouchers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbXianshi, "field 'cbXianshi' and method 'onSortClick'");
    target.cbXianshi = Utils.castView(view, R.id.cbXianshi, "field 'cbXianshi'", CheckBox.class);
    clickedCbXianshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbPreShow, "field 'cbPreShow' and method 'onSortClick'");
    target.cbPreShow = Utils.castView(view, R.id.cbPreShow, "field 'cbPreShow'", CheckBox.class);
    clickedCbPreShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbPayPresell, "field 'cbPayPresell' and method 'onSortClick'");
    target.cbPayPresell = Utils.castView(view, R.id.cbPayPresell, "field 'cbPayPresell'", CheckBox.class);
    clickedCbPayPresell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbOwnShop, "field 'cbOwnShop' and method 'onSortClick'");
    target.cbOwnShop = Utils.castView(view, R.id.cbOwnShop, "field 'cbOwnShop'", CheckBox.class);
    clickedCbOwnShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbOtherShop, "field 'cbOtherShop' and method 'onSortClick'");
    target.cbOtherShop = Utils.castView(view, R.id.cbOtherShop, "field 'cbOtherShop'", CheckBox.class);
    clickedCbOtherShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbGift, "field 'cbGift' and method 'onSortClick'");
    target.cbGift = Utils.castView(view, R.id.cbGift, "field 'cbGift'", CheckBox.class);
    clickedCbGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    // These three layouts are bound without listeners; they are containers whose contents the
    // dialog fills or toggles itself.
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.llCategory, "field 'llCategory'", LinearLayout.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.llBrand, "field 'llBrand'", LinearLayout.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
    // Revert and save call handlers that take no argument, so the clicked view p0 is dropped here.
    view = Utils.findRequiredView(source, R.id.btnRevert, "field 'btnRevert' and method 'btnRevertClick'");
    target.btnRevert = Utils.castView(view, R.id.btnRevert, "field 'btnRevert'", Button.class);
    clickedBtnRevert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRevertClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectSave, "field 'btnSelectSave' and method 'btnSelectSaveClick'");
    target.btnSelectSave = Utils.castView(view, R.id.btnSelectSave, "field 'btnSelectSave'", Button.class);
    clickedBtnSelectSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSelectSaveClick();
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    // rlCategory is a RelativeLayout, not a CheckBox, yet it also goes to onSortClick, so that
    // handler must not assume every view it gets is a CheckBox.
    view = Utils.findRequiredView(source, R.id.rlCategory, "field 'rlCategory' and method 'onSortClick'");
    target.rlCategory = Utils.castView(view, R.id.rlCategory, "field 'rlCategory'", RelativeLayout.class);
    clickedRlCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    // Bound as the custom XScrollView type, so the cast fails if the layout uses a different
    // scroll view class under this id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", XScrollView.class);
    view = Utils.findRequiredView(source, R.id.cbSeckill, "field 'cbSeckill' and method 'onSortClick'");
    target.cbSeckill = Utils.castView(view, R.id.cbSeckill, "field 'cbSeckill'", CheckBox.class);
    clickedCbSeckill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRetail, "field 'cbRetail' and method 'onSortClick'");
    target.cbRetail = Utils.castView(view, R.id.cbRetail, "field 'cbRetail'", CheckBox.class);
    clickedCbRetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbWholesale, "field 'cbWholesale' and method 'onSortClick'");
    target.cbWholesale = Utils.castView(view, R.id.cbWholesale, "field 'cbWholesale'", CheckBox.class);
    clickedCbWholesale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbVirtual, "field 'cbVirtual' and method 'onSortClick'");
    target.cbVirtual = Utils.castView(view, R.id.cbVirtual, "field 'cbVirtual'", CheckBox.class);
    clickedCbVirtual = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbOverseas, "field 'cbOverseas' and method 'onSortClick'");
    target.cbOverseas = Utils.castView(view, R.id.cbOverseas, "field 'cbOverseas'", CheckBox.class);
    clickedCbOverseas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call lands here because target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these lets the dialog object outlive its views without keeping them in memory.
    target.btnBack = null;
    target.tvCommonTitle = null;
    target.btnMore = null;
    target.ivSearch = null;
    target.vhintMenu = null;
    target.rlMore = null;
    target.btnClear = null;
    target.rlHeader = null;
    target.etPriceFrom = null;
    target.etPriceTo = null;
    target.etNumBatch = null;
    target.cbDeliveryFree = null;
    target.cbStoreVouchers = null;
    target.cbXianshi = null;
    target.cbPreShow = null;
    target.cbPayPresell = null;
    target.cbOwnShop = null;
    target.cbOtherShop = null;
    target.cbGift = null;
    target.llCategory = null;
    target.llBrand = null;
    target.llSort = null;
    target.btnRevert = null;
    target.btnSelectSave = null;
    target.tvCategory = null;
    target.rlCategory = null;
    target.scrollView = null;
    target.cbSeckill = null;
    target.cbRetail = null;
    target.cbWholesale = null;
    target.cbVirtual = null;
    target.cbOverseas = null;

    // Listeners are removed through the clicked* references because the target fields were nulled
    // above; removing them also drops each anonymous listener's reference to target.
    clickedBtnBack.setOnClickListener(null);
    clickedBtnBack = null;
    clickedCbDeliveryFree.setOnClickListener(null);
    clickedCbDeliveryFree = null;
    clickedCbStoreVouchers.setOnClickListener(null);
    clickedCbStoreVouchers = null;
    clickedCbXianshi.setOnClickListener(null);
    clickedCbXianshi = null;
    clickedCbPreShow.setOnClickListener(null);
    clickedCbPreShow = null;
    clickedCbPayPresell.setOnClickListener(null);
    clickedCbPayPresell = null;
    clickedCbOwnShop.setOnClickListener(null);
    clickedCbOwnShop = null;
    clickedCbOtherShop.setOnClickListener(null);
    clickedCbOtherShop = null;
    clickedCbGift.setOnClickListener(null);
    clickedCbGift = null;
    clickedBtnRevert.setOnClickListener(null);
    clickedBtnRevert = null;
    clickedBtnSelectSave.setOnClickListener(null);
    clickedBtnSelectSave = null;
    clickedRlCategory.setOnClickListener(null);
    clickedRlCategory = null;
    clickedCbSeckill.setOnClickListener(null);
    clickedCbSeckill = null;
    clickedCbRetail.setOnClickListener(null);
    clickedCbRetail = null;
    clickedCbWholesale.setOnClickListener(null);
    clickedCbWholesale = null;
    clickedCbVirtual.setOnClickListener(null);
    clickedCbVirtual = null;
    clickedCbOverseas.setOnClickListener(null);
    clickedCbOverseas = null;

    // Cleared last so the null check at the top rejects any later call.
    this.target = null;
  }
}
