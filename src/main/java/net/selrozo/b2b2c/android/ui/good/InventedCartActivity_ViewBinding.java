/*
 * Binds InventedCartActivity's widgets with the butterknife helpers. The constructor finds each
 * required view in the source tree by id, casts it to the widget type the activity field declares,
 * and stores it on the target. It also gives the clickable views debouncing listeners that forward
 * to target.onClick or target.onSortClick. Views that get a listener are also kept in private
 * fields so unbind can detach them. The layout holding these ids must already be inflated under
 * source, and unbind clears both the activity's fields and the listeners.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class InventedCartActivity_ViewBinding<T extends InventedCartActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * One field per view that gets a click listener here, held only so unbind can remove that
   * listener later.
   */
  private View view2131296922;
  private View view2131296491;
  private View view2131297067;
  private View view2131297993;
  private View view2131296544;
  private View view2131298786;
  private View view2131297975;
  private View view2131298098;
  private View view2131296553;

  /**
   * Uses the butterknife Utils lookups: a missing id or a view of the wrong class throws an
   * exception whose message uses the description string, so a layout change that drops or retypes
   * any of these ids fails here at bind time.
   */
  public InventedCartActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view = Utils.findRequiredView(source, R.id.etSearchText, "field 'etSearchText' and method 'onClick'");
    target.etSearchText = Utils.castView(view, R.id.etSearchText, "field 'etSearchText'", TextView.class);
    view2131296922 = view;
    // DebouncingOnClickListener drops a click that comes in before the previous debounced click
    // has been handled, so rapid double taps reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // etSearchText, btnListType, flListType, ll_go_cart and btnSearchBack all forward to the
        // same onClick, so the activity must tell them apart by the clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnListType, "field 'btnListType' and method 'onClick'");
    target.btnListType = Utils.castView(view, R.id.btnListType, "field 'btnListType'", ImageView.class);
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.flListType, "field 'flListType' and method 'onClick'");
    target.flListType = Utils.castView(view, R.id.flListType, "field 'flListType'", FrameLayout.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // btnSort and ivSort get no listener of their own; the sort click is wired on the llSort
    // container below.
    target.btnSort = Utils.findRequiredViewAsType(source, R.id.btnSort, "field 'btnSort'", TextView.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.ivSort, "field 'ivSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llSort, "field 'llSort' and method 'onSortClick'");
    target.llSort = Utils.castView(view, R.id.llSort, "field 'llSort'", LinearLayout.class);
    view2131297993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // llSort, btnSale, rlPrice and llScreen share onSortClick, which receives the clicked view
        // to pick the sort mode.
        target.onSortClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSale, "field 'btnSale' and method 'onSortClick'");
    target.btnSale = Utils.castView(view, R.id.btnSale, "field 'btnSale'", TextView.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortClick(clicked);
      }
    });
    // The price label and its up/down arrows are bound for display only; price sorting is
    // triggered through the rlPrice container.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivPriceUp = Utils.findRequiredViewAsType(source, R.id.ivPriceUp, "field 'ivPriceUp'", ImageView.class);
    target.ivPriceDown = Utils.findRequiredViewAsType(source, R.id.ivPriceDown, "field 'ivPriceDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlPrice, "field 'rlPrice' and method 'onSortClick'");
    target.rlPrice = Utils.castView(view, R.id.rlPrice, "field 'rlPrice'", RelativeLayout.class);
    view2131298786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortClick(clicked);
      }
    });
    target.btnScreen = Utils.findRequiredViewAsType(source, R.id.btnScreen, "field 'btnScreen'", TextView.class);
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.ivScreen, "field 'ivScreen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llScreen, "field 'llScreen' and method 'onSortClick'");
    target.llScreen = Utils.castView(view, R.id.llScreen, "field 'llScreen'", LinearLayout.class);
    view2131297975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortClick(clicked);
      }
    });
    // The rest of the fields cover the no-network, goods list, empty-state and cart-total areas
    // and are bound without listeners.
    target.tvReload = Utils.findRequiredViewAsType(source, R.id.tvReload, "field 'tvReload'", TextView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'rlNoNetwork'", RelativeLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", XRecyclerView.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rlGoods, "field 'rlGoods'", RelativeLayout.class);
    target.titleBarSearch = Utils.findRequiredViewAsType(source, R.id.title_bar_search, "field 'titleBarSearch'", ImageView.class);
    target.sc_no_data = Utils.findRequiredViewAsType(source, R.id.sc_no_data, "field 'sc_no_data'", FrameLayout.class);
    target.tv_again_price = Utils.findRequiredViewAsType(source, R.id.tv_again_price, "field 'tv_again_price'", TextView.class);
    // ll_go_cart is both stored on the activity and given a click listener, so it appears in both
    // cleanup lists in unbind.
    view = Utils.findRequiredView(source, R.id.ll_go_cart, "field 'll_go_cart' and method 'onClick'");
    target.ll_go_cart = Utils.castView(view, R.id.ll_go_cart, "field 'll_go_cart'", LinearLayout.class);
    view2131298098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // btnSearchBack is bound only for its click, with no field on the activity, so unbind just
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.btnSearchBack, "method 'onClick'");
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Runs once per binding: after the first call the listener fields are null, so a second call
   * would throw NullPointerException at the first setOnClickListener below.
   */
  @Override
  public void unbind() {
    // Keep a local reference: the base unbind clears the shared target field
    T target = this.target;
    super.unbind();

    // Clearing the activity's fields stops it from holding views after unbinding, and any later
    // use of them fails with a NullPointerException instead of touching stale widgets.
    target.etSearchText = null;
    target.btnListType = null;
    target.flListType = null;
    target.btnSort = null;
    target.ivSort = null;
    target.llSort = null;
    target.btnSale = null;
    target.tvPrice = null;
    target.ivPriceUp = null;
    target.ivPriceDown = null;
    target.rlPrice = null;
    target.btnScreen = null;
    target.ivScreen = null;
    target.llScreen = null;
    target.tvReload = null;
    target.rlNoNetwork = null;
    target.rvGoods = null;
    target.imgEmptyLogo = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.btnChoose = null;
    target.layoutEmpty = null;
    target.rlGoods = null;
    target.titleBarSearch = null;
    target.sc_no_data = null;
    target.tv_again_price = null;
    target.ll_go_cart = null;
    target.tv_total_price = null;
    target.tv_left = null;
    target.tv_right = null;

    // Each anonymous listener captures target, so detaching it keeps a view that outlives the
    // binding from keeping the activity reachable. The view fields are then cleared for the same
    // reason.
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297993.setOnClickListener(null);
    view2131297993 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131298786.setOnClickListener(null);
    view2131298786 = null;
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
    view2131298098.setOnClickListener(null);
    view2131298098 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
  }
}
