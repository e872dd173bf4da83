/*
 * Binds the views of a home screen layout to fields of a HomeFragment, wires their click handlers,
 * and undoes all of it on unbind. The constructor looks up each view by resource id under the
 * given source view, casts it to the field's type and stores it on the target. For each view that
 * gets a handler, it also keeps its own reference so the listener can be removed later. Debounced
 * listeners forward clicks to the target's gotoTop, search or onViewClicked methods. unbind may
 * succeed only once per instance; it clears the target's fields, detaches every listener and drops
 * the target.
 */
package net.selrozo.b2b2c.android.ui.home;

import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;
import net.selrozo.b2b2c.android.xrefresh.XRefreshView;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;

/**
 * The bound on T lets the same binding fill the fields of any HomeFragment subclass, since it only
 * touches fields and methods declared there.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Serves as the cleared marker: unbind sets it to null, and a second unbind detects that and
   * throws.
   */
  protected T target;

  /**
   * This and the following View fields exist only so unbind can detach the listeners; for llScan,
   * llScanDed and llImD they are the sole reference kept, because those views have no field on the
   * target.
   */
  private View topBtnView;

  private View tvSearchDView;

  private View llImDedView;

  private View tvReloadView;

  private View tvSearchRedView;

  private View llGoodsClassDedView;

  private View llGoodsClassView;

  private View llScanView;

  private View llScanDedView;

  private View llImDView;

  /**
   * Every lookup here is required, so a missing id or wrong view type throws partway through and
   * leaves the fields bound before it already set on the target.
   */
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused temporary for each view that needs both a field and a listener, so the lookup happens
    // once per view.
    View view;
    target.cycleView = Utils.findRequiredViewAsType(source, R.id.cycleView, "field 'cycleView'", ImageCycleView.class);
    target.homeSearch = Utils.findRequiredViewAsType(source, R.id.homeSearch, "field 'homeSearch'", LinearLayout.class);
    target.homeSearchRed = Utils.findRequiredViewAsType(source, R.id.homeSearchRed, "field 'homeSearchRed'", LinearLayout.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    // Finding and casting in two steps keeps the untyped view for the listener, and the
    // description names both the field and the method so a failure points at both uses.
    view = Utils.findRequiredView(source, R.id.top_btn, "field 'toTopBtn' and method 'gotoTop'");
    target.toTopBtn = Utils.castView(view, R.id.top_btn, "field 'toTopBtn'", Button.class);
    topBtnView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling doClick; the anonymous
    // class captures the final target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTop(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'scrollView'", XScrollView.class);
    target.homeViewID = Utils.findRequiredViewAsType(source, R.id.homeViewID, "field 'homeViewID'", LinearLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    // tvSearchD is the first of eight views routed to search; the clicked view is passed through
    // as p0, and at this call it is the only thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.tvSearchD, "field 'tvSearchD' and method 'search'");
    target.tvSearchD = Utils.castView(view, R.id.tvSearchD, "field 'tvSearchD'", TextView.class);
    tvSearchDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    target.rlUnredFlag = Utils.findRequiredViewAsType(source, R.id.rlUnredFlag, "field 'rlUnredFlag'", RelativeLayout.class);
    // vhint and vhintRed are bound as plain View with no cast, so any view type with these ids is
    // accepted.
    target.vhint = Utils.findRequiredView(source, R.id.vhint, "field 'vhint'");
    target.rlUnredTopFlag = Utils.findRequiredViewAsType(source, R.id.rlUnredTopFlag, "field 'rlUnredTopFlag'", RelativeLayout.class);
    target.vhintRed = Utils.findRequiredView(source, R.id.vhintRed, "field 'vhintRed'");
    view = Utils.findRequiredView(source, R.id.llImDed, "field 'llImDed' and method 'search'");
    target.llImDed = Utils.castView(view, R.id.llImDed, "field 'llImDed'", LinearLayout.class);
    llImDedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    // Unlike the other handlers, tvReload's click calls onViewClicked with no argument, so the
    // clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.tvReload, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tvReload, "field 'tvReload'", TextView.class);
    tvReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'rlNoNetwork'", RelativeLayout.class);
    target.llStatusBar = Utils.findRequiredViewAsType(source, R.id.llStatusBar, "field 'llStatusBar'", LinearLayout.class);
    target.ivRichScan = Utils.findRequiredViewAsType(source, R.id.ivRichScan, "field 'ivRichScan'", ImageView.class);
    target.tvRichScan = Utils.findRequiredViewAsType(source, R.id.tvRichScan, "field 'tvRichScan'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.ivSearchRed = Utils.findRequiredViewAsType(source, R.id.ivSearchRed, "field 'ivSearchRed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSearchRed, "field 'tvSearchRed' and method 'search'");
    target.tvSearchRed = Utils.castView(view, R.id.tvSearchRed, "field 'tvSearchRed'", TextView.class);
    tvSearchRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    target.llSearchBgRed = Utils.findRequiredViewAsType(source, R.id.llSearchBgRed, "field 'llSearchBgRed'", LinearLayout.class);
    target.ivGoodsClass = Utils.findRequiredViewAsType(source, R.id.ivGoodsClass, "field 'ivGoodsClass'", ImageView.class);
    target.tvGoodsClass = Utils.findRequiredViewAsType(source, R.id.tvGoodsClass, "field 'tvGoodsClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llGoodsClassDed, "field 'llGoodsClassDed' and method 'search'");
    target.llGoodsClassDed = Utils.castView(view, R.id.llGoodsClassDed, "field 'llGoodsClassDed'", LinearLayout.class);
    llGoodsClassDedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGoodsClass, "field 'llGoodsClass' and method 'search'");
    // llGoodsClass is cast to RelativeLayout while llGoodsClassDed is a LinearLayout; each cast
    // must match the layout or binding fails here.
    target.llGoodsClass = Utils.castView(view, R.id.llGoodsClass, "field 'llGoodsClass'", RelativeLayout.class);
    llGoodsClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rlStatusBar, "field 'rlStatusBar'", RelativeLayout.class);
    // The two tab layouts are separate views with separate fields; neither is given a listener
    // here.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mTabLayout1 = Utils.findRequiredViewAsType(source, R.id.tab_layout1, "field 'mTabLayout1'", TabLayout.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mRvSpecialLayout = Utils.findRequiredViewAsType(source, R.id.rv_special_layout, "field 'mRvSpecialLayout'", RecyclerView.class);
    target.mLlSpecialSale = Utils.findRequiredViewAsType(source, R.id.ll_special_sale, "field 'mLlSpecialSale'", LinearLayout.class);
    // Bound for its click only: the description mentions just the method, and no target field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.llScan, "method 'search'");
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llScanDed, "method 'search'");
    llScanDedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llImD, "method 'search'");
    llImDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
  }

  /**
   * Must run on a binding that has not yet been unbound; the target is read into a local first so
   * the null check and the clearing below use the same reference.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the target's references to the views, so the view tree can be
    // collected while the fragment object lives on.
    target.cycleView = null;
    target.homeSearch = null;
    target.homeSearchRed = null;
    target.xrefreshview = null;
    target.toTopBtn = null;
    target.scrollView = null;
    target.homeViewID = null;
    target.head = null;
    target.tvSearchD = null;
    target.rlUnredFlag = null;
    target.vhint = null;
    target.rlUnredTopFlag = null;
    target.vhintRed = null;
    target.llImDed = null;
    target.tvReload = null;
    target.rlNoNetwork = null;
    target.llStatusBar = null;
    target.ivRichScan = null;
    target.tvRichScan = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.ivSearchRed = null;
    target.tvSearchRed = null;
    target.llSearchBgRed = null;
    target.ivGoodsClass = null;
    target.tvGoodsClass = null;
    target.llGoodsClassDed = null;
    target.llGoodsClass = null;
    target.rlStatusBar = null;
    target.mTabLayout = null;
    target.mTabLayout1 = null;
    target.mIvShare = null;
    target.mRvSpecialLayout = null;
    target.mLlSpecialSale = null;

    // Removing the listener before dropping the reference breaks the path from the view back to
    // the target through the captured listener; each of the ten listener views is handled the same
    // way.
    topBtnView.setOnClickListener(null);
    topBtnView = null;
    tvSearchDView.setOnClickListener(null);
    tvSearchDView = null;
    llImDedView.setOnClickListener(null);
    llImDedView = null;
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;
    tvSearchRedView.setOnClickListener(null);
    tvSearchRedView = null;
    llGoodsClassDedView.setOnClickListener(null);
    llGoodsClassDedView = null;
    llGoodsClassView.setOnClickListener(null);
    llGoodsClassView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
    llScanDedView.setOnClickListener(null);
    llScanDedView = null;
    llImDView.setOnClickListener(null);
    llImDView = null;

    // Clearing the target last makes any further unbind call hit the null check and throw.
    this.target = null;
  }
}
