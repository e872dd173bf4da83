/*
 * Binds five views of the goods dialog's layout into the dialog's fields and routes clicks on two
 * of them, the refresh layout and the close container, to the dialog's onViewClicked. The two
 * clickable views are kept in private fields so unbind can remove their listeners. unbind then
 * clears the fields and the target, and a second call throws.
 */
package net.selrozo.b2b2c.newcnr.live;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

public class NewTXLiveGoodsDialog_ViewBinding<T extends NewTXLiveGoodsDialog> implements Unbinder {
  protected T target;

  /**
   * Each of the two private view fields keeps a clickable view for listener removal in unbind.
   */
  private View view2131298442;

  private View view2131298438;

  public NewTXLiveGoodsDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.newTxLiveGoodsDialogTitle = Utils.findRequiredViewAsType(source, R.id.new_tx_live_goods_dialog_title, "field 'newTxLiveGoodsDialogTitle'", TextView.class);
    target.newTxLiveGoodsList = Utils.findRequiredViewAsType(source, R.id.new_tx_live_goods_list, "field 'newTxLiveGoodsList'", RecyclerView.class);
    // The refresh layout gets a listener even though the dialog's onViewClicked has no case for
    // its id.
    view = Utils.findRequiredView(source, R.id.new_tx_live_goods_refresh, "field 'newTxLiveGoodsRefresh' and method 'onViewClicked'");
    target.newTxLiveGoodsRefresh = Utils.castView(view, R.id.new_tx_live_goods_refresh, "field 'newTxLiveGoodsRefresh'", TwinklingRefreshLayout.class);
    view2131298442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks here reach the close case of onViewClicked, which dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.new_tx_live_goods_dialog_close, "field 'newTxLiveGoodsDialogClose' and method 'onViewClicked'");
    target.newTxLiveGoodsDialogClose = Utils.castView(view, R.id.new_tx_live_goods_dialog_close, "field 'newTxLiveGoodsDialogClose'", LinearLayout.class);
    view2131298438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The loading image takes no clicks, so it is found and cast in one call.
    target.newTxLiveGoodsLoading = Utils.findRequiredViewAsType(source, R.id.new_tx_live_goods_loading, "field 'newTxLiveGoodsLoading'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind rather than using a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newTxLiveGoodsDialogTitle = null;
    target.newTxLiveGoodsList = null;
    target.newTxLiveGoodsRefresh = null;
    target.newTxLiveGoodsDialogClose = null;
    target.newTxLiveGoodsLoading = null;

    // Removes both listeners so the views no longer call into the dialog.
    view2131298442.setOnClickListener(null);
    view2131298442 = null;
    view2131298438.setOnClickListener(null);
    view2131298438 = null;

    this.target = null;
  }
}
