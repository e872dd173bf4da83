/*
 * Binds views from a store index layout to the fragment's fields, routes clicks on two radio
 * buttons to its onClick, and undoes all of this on unbind. The constructor looks up each view by
 * id in the source view and casts it, and ButterKnife fails if a view is missing or has the wrong
 * type. The two clickable views are also kept in this binding's own fields so that unbind can
 * detach their listeners. Unbind works once only: a second call finds target null and throws.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;
import net.selrozo.b2b2c.android.custom.MyGridView;

public class StoreIndexFragment_ViewBinding<T extends StoreIndexFragment> implements Unbinder {
  /**
   * Fragment whose fields get filled here; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept apart from target.btnCollectOrder so its listener can still be removed after unbind has
   * nulled that field.
   */
  private View btnCollectOrderView;

  private View btnSaleOrderView;

  public StoreIndexFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so an error for a missing view says
    // which bindings depend on this id.
    view = Utils.findRequiredView(source, R.id.btnCollectOrder, "field 'btnCollectOrder' and method 'onClick'");
    target.btnCollectOrder = Utils.castView(view, R.id.btnCollectOrder, "field 'btnCollectOrder'", RadioButton.class);
    btnCollectOrderView = view;
    // The debouncing listener ignores further clicks until the main looper runs its re-enable
    // post, so a rapid double tap calls onClick once. Both buttons share this handler, which gets
    // the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaleOrder, "field 'btnSaleOrder' and method 'onClick'");
    target.btnSaleOrder = Utils.castView(view, R.id.btnSaleOrder, "field 'btnSaleOrder'", RadioButton.class);
    btnSaleOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgBig = Utils.findRequiredViewAsType(source, R.id.imgBig, "field 'imgBig'", ImageView.class);
    target.textSaleCount = Utils.findRequiredViewAsType(source, R.id.textSaleCount, "field 'textSaleCount'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.textMoney, "field 'textMoney'", TextView.class);
    target.ret1 = Utils.findRequiredViewAsType(source, R.id.ret1, "field 'ret1'", RelativeLayout.class);
    target.imgSmallOne = Utils.findRequiredViewAsType(source, R.id.imgSmallOne, "field 'imgSmallOne'", ImageView.class);
    target.textSaleCountOne = Utils.findRequiredViewAsType(source, R.id.textSaleCountOne, "field 'textSaleCountOne'", TextView.class);
    target.ret2 = Utils.findRequiredViewAsType(source, R.id.ret2, "field 'ret2'", RelativeLayout.class);
    target.imgSmallTwo = Utils.findRequiredViewAsType(source, R.id.imgSmallTwo, "field 'imgSmallTwo'", ImageView.class);
    target.textSaleCountTwo = Utils.findRequiredViewAsType(source, R.id.textSaleCountTwo, "field 'textSaleCountTwo'", TextView.class);
    target.ret3 = Utils.findRequiredViewAsType(source, R.id.ret3, "field 'ret3'", RelativeLayout.class);
    target.llRank = Utils.findRequiredViewAsType(source, R.id.llRank, "field 'llRank'", LinearLayout.class);
    target.llReco = Utils.findRequiredViewAsType(source, R.id.llReco, "field 'llReco'", LinearLayout.class);
    target.sotreGoodsGridViewID = Utils.findRequiredViewAsType(source, R.id.sotreGoodsGridViewID, "field 'sotreGoodsGridViewID'", MyGridView.class);
    target.mDefaultBanner = Utils.findRequiredViewAsType(source, R.id.banner_main_default, "field 'mDefaultBanner'", ImageCycleView.class);
    target.mStoreHomeViewID = Utils.findRequiredViewAsType(source, R.id.storeHomeViewID, "field 'mStoreHomeViewID'", LinearLayout.class);
    target.mRlStoreHead = Utils.findRequiredViewAsType(source, R.id.rlStoreHead, "field 'mRlStoreHead'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnCollectOrder = null;
    target.btnSaleOrder = null;
    target.imgBig = null;
    target.textSaleCount = null;
    target.textMoney = null;
    target.ret1 = null;
    target.imgSmallOne = null;
    target.textSaleCountOne = null;
    target.ret2 = null;
    target.imgSmallTwo = null;
    target.textSaleCountTwo = null;
    target.ret3 = null;
    target.llRank = null;
    target.llReco = null;
    target.sotreGoodsGridViewID = null;
    target.mDefaultBanner = null;
    target.mStoreHomeViewID = null;
    target.mRlStoreHead = null;

    // Listeners are removed through the saved view references, so the anonymous listeners no
    // longer hold the fragment.
    btnCollectOrderView.setOnClickListener(null);
    btnCollectOrderView = null;
    btnSaleOrderView.setOnClickListener(null);
    btnSaleOrderView = null;

    // Clearing target marks this binding as spent; a later unbind throws at the null check.
    this.target = null;
  }
}
