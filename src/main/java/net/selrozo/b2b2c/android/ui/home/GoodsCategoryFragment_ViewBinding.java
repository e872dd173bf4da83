/*
 * Binds a GoodsCategoryFragment's view fields to views found by id in a source view, and sends
 * debounced clicks on the back button to the fragment's onViewClicked. The constructor does all
 * lookups and wiring; unbind later nulls the fields, detaches the listener and drops the target,
 * and can succeed only once.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

// Generated code from Butter Knife. Do not modify!
public class GoodsCategoryFragment_ViewBinding<T extends GoodsCategoryFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view that received it.
   */
  private View btnBackView;

  public GoodsCategoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // missing any of these views fails at construction.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.llGoodsClassRoot = Utils.findRequiredViewAsType(source, R.id.llGoodsClassRoot, "field 'llGoodsClassRoot'", LinearLayout.class);
    target.svGoodsClassRoot = Utils.findRequiredViewAsType(source, R.id.svGoodsClassRoot, "field 'svGoodsClassRoot'", ScrollView.class);
    target.gvBrand = Utils.findRequiredViewAsType(source, R.id.gvBrand, "field 'gvBrand'", GridView.class);
    target.llGoodsClass = Utils.findRequiredViewAsType(source, R.id.llGoodsClass, "field 'llGoodsClass'", RelativeLayout.class);
    target.svGoodsClass = Utils.findRequiredViewAsType(source, R.id.svGoodsClass, "field 'svGoodsClass'", ScrollView.class);
    View view;
    // The view is fetched untyped first so the same instance can be cast for the field and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.btnBack1 = Utils.findRequiredViewAsType(source, R.id.btnBack1, "field 'btnBack1'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSearch = null;
    target.llGoodsClassRoot = null;
    target.svGoodsClassRoot = null;
    target.gvBrand = null;
    target.llGoodsClass = null;
    target.svGoodsClass = null;
    target.btnBack = null;
    target.btnBack1 = null;

    // Detaching the listener keeps a late click from calling onViewClicked after the fields are
    // cleared.
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}
