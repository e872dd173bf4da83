/*
 * Connects the store search screen's views to the fields and click handlers of a
 * StoreSearchFragment, then undoes that link. The constructor looks up each view by id in the
 * source view, stores it in the target, and attaches click listeners that forward taps to the
 * target. The view fields keep the clickable views so that unbind can detach their listeners
 * later. unbind must follow the constructor and may run only once.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;

public class StoreSearchFragment_ViewBinding<T extends StoreSearchFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds one clickable view (btnListType, tvSort, tvSale, rlPrice, in
   * that order) so that unbind can remove its listener.
   */
  private View view2131296491;

  private View view2131299769;

  private View view2131299729;

  private View view2131298786;

  public StoreSearchFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this description if the layout lacks the id,
    // so a missing view surfaces here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btnListType, "field 'btnListType' and method 'OnClick'");
    target.btnListType = Utils.castView(view, R.id.btnListType, "field 'btnListType'", ImageView.class);
    view2131296491 = view;
    // The debouncing listener ignores a second tap that arrives before the first one has been
    // dispatched, so a quick double tap triggers OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This button calls the target's capitalised OnClick, whereas the sort, sale and price
        // views call onClick, so they are two separate handlers.
        target.OnClick(p0);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", XRecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
    view = Utils.findRequiredView(source, R.id.tvSort, "field 'tvSort' and method 'onClick'");
    target.tvSort = Utils.castView(view, R.id.tvSort, "field 'tvSort'", TextView.class);
    view2131299769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSale, "field 'tvSale' and method 'onClick'");
    target.tvSale = Utils.castView(view, R.id.tvSale, "field 'tvSale'", RadioButton.class);
    view2131299729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivPriceUp = Utils.findRequiredViewAsType(source, R.id.ivPriceUp, "field 'ivPriceUp'", ImageView.class);
    target.ivPriceDown = Utils.findRequiredViewAsType(source, R.id.ivPriceDown, "field 'ivPriceDown'", ImageView.class);
    // rlPrice is bound only for its click handler; no target field receives it.
    view = Utils.findRequiredView(source, R.id.rlPrice, "method 'onClick'");
    view2131298786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnListType = null;
    target.rvGoods = null;
    target.layoutEmpty = null;
    target.imgEmptyLogo = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.btnChoose = null;
    target.tvSort = null;
    target.tvSale = null;
    target.tvPrice = null;
    target.ivPriceUp = null;
    target.ivPriceDown = null;

    // Each listener is removed before its reference is dropped; otherwise the view would keep
    // holding a listener that refers to the fragment.
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131299769.setOnClickListener(null);
    view2131299769 = null;
    view2131299729.setOnClickListener(null);
    view2131299729 = null;
    view2131298786.setOnClickListener(null);
    view2131298786 = null;

    this.target = null;
  }
}
