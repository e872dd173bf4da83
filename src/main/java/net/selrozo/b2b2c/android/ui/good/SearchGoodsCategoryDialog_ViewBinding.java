/*
 * Wires SearchGoodsCategoryDialog to its layout: each required view is found in source and cast to
 * its field type, and the lookup fails with the given description if the view is absent or of
 * another type. Clicks on btnBack and rlCategory both go to target.onViewClicked through a
 * debouncing listener. The two clicked views are kept so unbind can detach those listeners. unbind
 * nulls every bound field and may run only once.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

/**
 * Binds the views and click handlers of SearchGoodsCategoryDialog: the title bar's back button and
 * title, the 全部分类 row with its tick, and the category list.
 */
public class SearchGoodsCategoryDialog_ViewBinding<T extends SearchGoodsCategoryDialog> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view; clickedRlCategory serves
   * the same purpose.
   */
  private View clickedBtnBack;

  private View clickedRlCategory;

  public SearchGoodsCategoryDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    clickedBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tvCommonTitle, "field 'tvCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlCategory, "field 'rlCategory' and method 'onViewClicked'");
    target.rlCategory = Utils.castView(view, R.id.rlCategory, "field 'rlCategory'", RelativeLayout.class);
    clickedRlCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.ivCategory, "field 'ivCategory'", ImageView.class);
    target.elvCategory = Utils.findRequiredViewAsType(source, R.id.elvCategory, "field 'elvCategory'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvCommonTitle = null;
    target.rlCategory = null;
    target.ivCategory = null;
    target.elvCategory = null;

    clickedBtnBack.setOnClickListener(null);
    clickedBtnBack = null;
    clickedRlCategory.setOnClickListener(null);
    clickedRlCategory = null;

    this.target = null;
  }
}
