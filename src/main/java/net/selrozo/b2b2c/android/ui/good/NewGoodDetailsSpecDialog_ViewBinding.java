/*
 * Binds the views of a goods specification dialog to fields of its target and wires click
 * handlers, then tears those bindings down again. The constructor looks up each view by resource
 * id in the given source view, assigns it to the matching target field, and for clickable views
 * installs a debouncing listener that forwards to a target method. Each clickable view is also
 * kept in a private field so that unbind can detach its listener later. The constructor must run
 * before unbind, and unbind may run only once, since it clears the target reference that marks the
 * binding as live.
 */
package net.selrozo.b2b2c.android.ui.good;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import net.selrozo.b2b2c.R;

/**
 * Holds the state of one binding between a target dialog and its view tree; the generic bound lets
 * the same binder also serve subclasses of the dialog.
 */
public class NewGoodDetailsSpecDialog_ViewBinding<T extends NewGoodDetailsSpecDialog> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  protected T target;

  /**
   * Each of the thirteen private view fields keeps a clickable view with a listener on it, so
   * unbind can remove that listener without looking the view up again.
   */
  private View btnBuyView;

  private View btnAddCartView;

  private View btnArrivalNoticeView;

  private View btnAppCommonMinusView;

  private View btnAppCommonAddView;

  private View btnEditSelectedListView;

  private View btnSpecDeleteView;

  private View btnSpecCloseView;

  private View imIDView;

  private View showCartLayoutIDView;

  private View btnBuyPreView;

  private View tvOutView;

  private View tvNewClickView;

  /**
   * Every lookup is required, so if any id is missing from source, or a view has an unexpected
   * type, the library throws and the constructor stops partway, leaving later fields unset.
   */
  public NewGoodDetailsSpecDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable: for each clickable view it holds the found view while it is cast
    // into the target field, saved for unbind, and given a listener.
    View view;
    // The quoted description is used only in the library's error message when the view cannot be
    // found or cast.
    target.ivSelectedGoodsImg = Utils.findRequiredViewAsType(source, R.id.ivSelectedGoodsImg, "field 'ivSelectedGoodsImg'", ImageView.class);
    target.tvSelectedPrice = Utils.findRequiredViewAsType(source, R.id.tvSelectedPrice, "field 'tvSelectedPrice'", TextView.class);
    target.llSpecContent = Utils.findRequiredViewAsType(source, R.id.llSpecContent, "field 'llSpecContent'", LinearLayout.class);
    target.llSpec = Utils.findRequiredViewAsType(source, R.id.llSpec, "field 'llSpec'", LinearLayout.class);
    target.tvSpecName0 = Utils.findRequiredViewAsType(source, R.id.tvSpecName0, "field 'tvSpecName0'", TextView.class);
    // The rvSpecList fields hold flex layouts, not recycler views, so code using them must treat
    // them as FlexboxLayout.
    target.rvSpecList0 = Utils.findRequiredViewAsType(source, R.id.rvSpecList0, "field 'rvSpecList0'", FlexboxLayout.class);
    target.llSpec0 = Utils.findRequiredViewAsType(source, R.id.llSpec0, "field 'llSpec0'", LinearLayout.class);
    target.tvSpecName1 = Utils.findRequiredViewAsType(source, R.id.tvSpecName1, "field 'tvSpecName1'", TextView.class);
    target.rvSpecList1 = Utils.findRequiredViewAsType(source, R.id.rvSpecList1, "field 'rvSpecList1'", FlexboxLayout.class);
    target.llSpec1 = Utils.findRequiredViewAsType(source, R.id.llSpec1, "field 'llSpec1'", LinearLayout.class);
    target.tvSpecName2 = Utils.findRequiredViewAsType(source, R.id.tvSpecName2, "field 'tvSpecName2'", TextView.class);
    target.rvSpecList2 = Utils.findRequiredViewAsType(source, R.id.rvSpecList2, "field 'rvSpecList2'", FlexboxLayout.class);
    target.llSpec2 = Utils.findRequiredViewAsType(source, R.id.llSpec2, "field 'llSpec2'", LinearLayout.class);
    target.rlAllNumPrice = Utils.findRequiredViewAsType(source, R.id.rlAllNumPrice, "field 'rlAllNumPrice'", RelativeLayout.class);
    target.tvAllNumPrice = Utils.findRequiredViewAsType(source, R.id.tvAllNumPrice, "field 'tvAllNumPrice'", TextView.class);
    // Clickable views take two steps, a plain find and then a cast, because the untyped View is
    // also stored for listener removal and used for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so quick double taps reach the target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so one target onClick(View) can serve btnBuy, btnAddCart,
        // btnArrivalNotice and tv_new_click, telling them apart by the view.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddCart, "field 'btnAddCart' and method 'onClick'");
    target.btnAddCart = Utils.castView(view, R.id.btnAddCart, "field 'btnAddCart'", Button.class);
    btnAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnArrivalNotice, "field 'btnArrivalNotice' and method 'onClick'");
    target.btnArrivalNotice = Utils.castView(view, R.id.btnArrivalNotice, "field 'btnArrivalNotice'", Button.class);
    btnArrivalNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBuyCart = Utils.findRequiredViewAsType(source, R.id.llBuyCart, "field 'llBuyCart'", LinearLayout.class);
    // The quantity buttons call methods with no arguments, so each handler is tied to exactly one
    // button.
    view = Utils.findRequiredView(source, R.id.btnAppCommonMinus, "field 'btnAppCommonMinus' and method 'btnAppCommonMinusClick'");
    target.btnAppCommonMinus = Utils.castView(view, R.id.btnAppCommonMinus, "field 'btnAppCommonMinus'", Button.class);
    btnAppCommonMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnAppCommonMinusClick();
      }
    });
    // The count is an EditText, so the user can type a quantity as well as step it with the minus
    // and add buttons.
    target.tvAppCommonCount = Utils.findRequiredViewAsType(source, R.id.tvAppCommonCount, "field 'tvAppCommonCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAppCommonAdd, "field 'btnAppCommonAdd' and method 'btnAppCommonAddClick'");
    target.btnAppCommonAdd = Utils.castView(view, R.id.btnAppCommonAdd, "field 'btnAppCommonAdd'", Button.class);
    btnAppCommonAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnAppCommonAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditSelectedList, "field 'btnEditSelectedList' and method 'onClick'");
    target.btnEditSelectedList = Utils.castView(view, R.id.btnEditSelectedList, "field 'btnEditSelectedList'", Button.class);
    btnEditSelectedListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onClick, a different method from the onClick(View) used by the
        // purchase buttons, so changing one does not affect the other.
        target.onClick();
      }
    });
    target.llSpecBtnGroup = Utils.findRequiredViewAsType(source, R.id.llSpecBtnGroup, "field 'llSpecBtnGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSpecDelete, "field 'btnSpecDelete' and method 'btnSpecDeleteClick'");
    target.btnSpecDelete = Utils.castView(view, R.id.btnSpecDelete, "field 'btnSpecDelete'", Button.class);
    btnSpecDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSpecDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSpecClose, "field 'btnSpecClose' and method 'btnSpecCloseClick'");
    target.btnSpecClose = Utils.castView(view, R.id.btnSpecClose, "field 'btnSpecClose'", Button.class);
    btnSpecCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSpecCloseClick();
      }
    });
    target.rvSelectedGoods = Utils.findRequiredViewAsType(source, R.id.rvSelectedGoods, "field 'rvSelectedGoods'", RecyclerView.class);
    target.tvSkuStorage = Utils.findRequiredViewAsType(source, R.id.tvSkuStorage, "field 'tvSkuStorage'", TextView.class);
    target.tvSelectedSpec = Utils.findRequiredViewAsType(source, R.id.tvSelectedSpec, "field 'tvSelectedSpec'", TextView.class);
    target.llPreBottom = Utils.findRequiredViewAsType(source, R.id.llPreBottom, "field 'llPreBottom'", LinearLayout.class);
    // imID is bound as a TextView but, like showCartLayoutID and btnBuyPre, forwards its view to
    // the shared onPreClick handler.
    view = Utils.findRequiredView(source, R.id.imID, "field 'imID' and method 'onPreClick'");
    target.imID = Utils.castView(view, R.id.imID, "field 'imID'", TextView.class);
    imIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.showCartLayoutID, "field 'showCartLayoutID' and method 'onPreClick'");
    target.showCartLayoutID = Utils.castView(view, R.id.showCartLayoutID, "field 'showCartLayoutID'", TextView.class);
    showCartLayoutIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreClick(v);
      }
    });
    // The third view routed to onPreClick; together with imID and showCartLayoutID these make up
    // the llPreBottom row.
    view = Utils.findRequiredView(source, R.id.btnBuyPre, "field 'btnBuyPre' and method 'onPreClick'");
    target.btnBuyPre = Utils.castView(view, R.id.btnBuyPre, "field 'btnBuyPre'", Button.class);
    btnBuyPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOut, "field 'tvOut' and method 'tvOutClick'");
    // Despite its tv prefix, tvOut is cast to ImageView; a layout change to a TextView would make
    // this cast throw.
    target.tvOut = Utils.castView(view, R.id.tvOut, "field 'tvOut'", ImageView.class);
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvOutClick();
      }
    });
    target.llNumAndDiscount = Utils.findRequiredViewAsType(source, R.id.llNumAndDiscount, "field 'llNumAndDiscount'", LinearLayout.class);
    target.llSelectedGoodsImg = Utils.findRequiredViewAsType(source, R.id.llSelectedGoodsImg, "field 'llSelectedGoodsImg'", LinearLayout.class);
    target.tvBatchNum = Utils.findRequiredViewAsType(source, R.id.tvBatchNum, "field 'tvBatchNum'", TextView.class);
    target.llAllNumPrice = Utils.findRequiredViewAsType(source, R.id.llAllNumPrice, "field 'llAllNumPrice'", LinearLayout.class);
    target.llBtnGroup = Utils.findRequiredViewAsType(source, R.id.llBtnGroup, "field 'llBtnGroup'", LinearLayout.class);
    target.rlSpecChoose = Utils.findRequiredViewAsType(source, R.id.rlSpecChoose, "field 'rlSpecChoose'", RelativeLayout.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tvLimit, "field 'tvLimit'", TextView.class);
    // Joins the purchase buttons on the shared onClick(View); its description string uses the id
    // name with underscores as it appears in the layout.
    view = Utils.findRequiredView(source, R.id.tv_new_click, "field 'tv_new_click' and method 'onClick'");
    target.tv_new_click = Utils.castView(view, R.id.tv_new_click, "field 'tv_new_click'", TextView.class);
    tvNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the null check and all later writes use the same reference.
    T target = this.target;
    // A second call, or a call after the target was cleared, fails here rather than dereferencing
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling every bound field releases the dialog's hold on the view tree, and any later access
    // to these fields in the dialog will see null.
    target.ivSelectedGoodsImg = null;
    target.tvSelectedPrice = null;
    target.llSpecContent = null;
    target.llSpec = null;
    target.tvSpecName0 = null;
    target.rvSpecList0 = null;
    target.llSpec0 = null;
    target.tvSpecName1 = null;
    target.rvSpecList1 = null;
    target.llSpec1 = null;
    target.tvSpecName2 = null;
    target.rvSpecList2 = null;
    target.llSpec2 = null;
    target.rlAllNumPrice = null;
    target.tvAllNumPrice = null;
    target.btnBuy = null;
    target.btnAddCart = null;
    target.btnArrivalNotice = null;
    target.llBuyCart = null;
    target.btnAppCommonMinus = null;
    target.tvAppCommonCount = null;
    target.btnAppCommonAdd = null;
    target.btnEditSelectedList = null;
    target.llSpecBtnGroup = null;
    target.btnSpecDelete = null;
    target.btnSpecClose = null;
    target.rvSelectedGoods = null;
    target.tvSkuStorage = null;
    target.tvSelectedSpec = null;
    target.llPreBottom = null;
    target.imID = null;
    target.showCartLayoutID = null;
    target.btnBuyPre = null;
    target.tvOut = null;
    target.llNumAndDiscount = null;
    target.llSelectedGoodsImg = null;
    target.tvBatchNum = null;
    target.llAllNumPrice = null;
    target.llBtnGroup = null;
    target.rlSpecChoose = null;
    target.tvLimit = null;
    target.tv_new_click = null;

    // Removing listeners matters because each anonymous listener captures the target; leaving them
    // set would keep the dialog reachable from the views. These fields are never null here, since
    // the constructor either set them all or threw.
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    btnAddCartView.setOnClickListener(null);
    btnAddCartView = null;
    btnArrivalNoticeView.setOnClickListener(null);
    btnArrivalNoticeView = null;
    btnAppCommonMinusView.setOnClickListener(null);
    btnAppCommonMinusView = null;
    btnAppCommonAddView.setOnClickListener(null);
    btnAppCommonAddView = null;
    btnEditSelectedListView.setOnClickListener(null);
    btnEditSelectedListView = null;
    btnSpecDeleteView.setOnClickListener(null);
    btnSpecDeleteView = null;
    btnSpecCloseView.setOnClickListener(null);
    btnSpecCloseView = null;
    imIDView.setOnClickListener(null);
    imIDView = null;
    showCartLayoutIDView.setOnClickListener(null);
    showCartLayoutIDView = null;
    btnBuyPreView.setOnClickListener(null);
    btnBuyPreView = null;
    tvOutView.setOnClickListener(null);
    tvOutView = null;
    tvNewClickView.setOnClickListener(null);
    tvNewClickView = null;

    // Cleared last, after every field and listener, so a failure midway leaves the binding still
    // marked as live.
    this.target = null;
  }
}
