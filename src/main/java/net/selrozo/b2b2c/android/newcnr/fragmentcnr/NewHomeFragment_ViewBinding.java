/*
 * Looks up each view of a home fragment layout inside a given root view and stores it in the
 * matching field of the target fragment, then attaches click listeners to six of those views. Five
 * of the clickable views pass the clicked view to target.search, and tvReload calls
 * target.onViewClicked with no argument. The constructor does all of the binding at once. unbind
 * reverses it by nulling the target's fields, detaching the six listeners and dropping the target,
 * and it may run only once per instance.
 */
package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import com.zenronex.goods.widget.NoScrollViewPager;

/**
 * Holds the target fragment and one field per clickable view, kept only so that unbind can remove
 * the listener set on it.
 */
public class NewHomeFragment_ViewBinding<T extends NewHomeFragment> implements Unbinder {
  protected T target;

  private View view2131298414;

  private View view2131298433;

  private View view2131298412;

  private View view2131298413;

  private View view2131299720;

  private View view2131297567;

  /**
   * Every lookup is required: if an id is absent from source, the library throws, and the quoted
   * text names the field and method in that error. target is final because the anonymous listeners
   * capture it.
   */
  public NewHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.newIvRichScan = Utils.findRequiredViewAsType(source, R.id.new_ivRichScan, "field 'newIvRichScan'", ImageView.class);
    target.newTvRichScan = Utils.findRequiredViewAsType(source, R.id.new_tvRichScan, "field 'newTvRichScan'", TextView.class);
    // For a clickable view, the raw view is found first and then cast separately, so the same
    // untyped reference can be stored in view2131298414 and given a listener.
    view = Utils.findRequiredView(source, R.id.new_llScanDed, "field 'newLlScanDed' and method 'search'");
    target.newLlScanDed = Utils.castView(view, R.id.new_llScanDed, "field 'newLlScanDed'", LinearLayout.class);
    view2131298414 = view;
    // The debouncing listener drops a click that arrives before its reset has been posted back on
    // the main thread, so a fast double tap reaches search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    target.newIvSearchRed = Utils.findRequiredViewAsType(source, R.id.new_ivSearchRed, "field 'newIvSearchRed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.new_tvSearchRed, "field 'newTvSearchRed' and method 'search'");
    target.newTvSearchRed = Utils.castView(view, R.id.new_tvSearchRed, "field 'newTvSearchRed'", TextView.class);
    view2131298433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    target.newBtnCameraD = Utils.findRequiredViewAsType(source, R.id.new_btnCameraD, "field 'newBtnCameraD'", Button.class);
    target.newLlSearchBgRed = Utils.findRequiredViewAsType(source, R.id.new_llSearchBgRed, "field 'newLlSearchBgRed'", LinearLayout.class);
    target.newIvGoodsClass = Utils.findRequiredViewAsType(source, R.id.new_ivGoodsClass, "field 'newIvGoodsClass'", ImageView.class);
    target.newTvGoodsClass = Utils.findRequiredViewAsType(source, R.id.new_tvGoodsClass, "field 'newTvGoodsClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_llGoodsClassDed, "field 'newLlGoodsClassDed' and method 'search'");
    target.newLlGoodsClassDed = Utils.castView(view, R.id.new_llGoodsClassDed, "field 'newLlGoodsClassDed'", LinearLayout.class);
    view2131298412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    target.newRlUnredTopFlag = Utils.findRequiredViewAsType(source, R.id.new_rlUnredTopFlag, "field 'newRlUnredTopFlag'", RelativeLayout.class);
    target.newIvMessage = Utils.findRequiredViewAsType(source, R.id.new_ivMessage, "field 'newIvMessage'", ImageView.class);
    // newVhintRed is stored as a plain View, so no cast check is made on it.
    target.newVhintRed = Utils.findRequiredView(source, R.id.new_vhintRed, "field 'newVhintRed'");
    target.newTvMessage = Utils.findRequiredViewAsType(source, R.id.new_tvMessage, "field 'newTvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_llImDed, "field 'newLlImDed' and method 'search'");
    target.newLlImDed = Utils.castView(view, R.id.new_llImDed, "field 'newLlImDed'", LinearLayout.class);
    view2131298413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    target.newHomeSearchRed = Utils.findRequiredViewAsType(source, R.id.new_homeSearchRed, "field 'newHomeSearchRed'", LinearLayout.class);
    target.newHomeTabTag = Utils.findRequiredViewAsType(source, R.id.new_home_tab_tag, "field 'newHomeTabTag'", TabLayout.class);
    target.newRlStatusBar = Utils.findRequiredViewAsType(source, R.id.new_rlStatusBar, "field 'newRlStatusBar'", LinearLayout.class);
    // Unlike the other clickable views, this one calls onViewClicked, which takes no view, so the
    // handler cannot tell which view fired it.
    view = Utils.findRequiredView(source, R.id.tvReload, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tvReload, "field 'tvReload'", TextView.class);
    view2131299720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'rlNoNetwork'", RelativeLayout.class);
    target.newHomeViewpager = Utils.findRequiredViewAsType(source, R.id.new_home_viewpager, "field 'newHomeViewpager'", NoScrollViewPager.class);
    // This ImageView also routes to search, so search receives it as its argument alongside the
    // four layout and text views bound above.
    view = Utils.findRequiredView(source, R.id.iv_go_to_tv_list, "field 'iv_go_to_tv_list' and method 'search'");
    target.iv_go_to_tv_list = Utils.castView(view, R.id.iv_go_to_tv_list, "field 'iv_go_to_tv_list'", ImageView.class);
    view2131297567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    target.sc_no_data = Utils.findRequiredViewAsType(source, R.id.sc_no_data, "field 'sc_no_data'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails with this exception
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment outlive its layout without keeping references into the
    // old view tree.
    target.newIvRichScan = null;
    target.newTvRichScan = null;
    target.newLlScanDed = null;
    target.newIvSearchRed = null;
    target.newTvSearchRed = null;
    target.newBtnCameraD = null;
    target.newLlSearchBgRed = null;
    target.newIvGoodsClass = null;
    target.newTvGoodsClass = null;
    target.newLlGoodsClassDed = null;
    target.newRlUnredTopFlag = null;
    target.newIvMessage = null;
    target.newVhintRed = null;
    target.newTvMessage = null;
    target.newLlImDed = null;
    target.newHomeSearchRed = null;
    target.newHomeTabTag = null;
    target.newRlStatusBar = null;
    target.tvReload = null;
    target.rlNoNetwork = null;
    target.newHomeViewpager = null;
    target.iv_go_to_tv_list = null;
    target.sc_no_data = null;

    // Each kept view is detached from its listener, because the anonymous listeners hold the
    // target fragment. Nulling the field afterwards leaves the binding holding no views.
    view2131298414.setOnClickListener(null);
    view2131298414 = null;
    view2131298433.setOnClickListener(null);
    view2131298433 = null;
    view2131298412.setOnClickListener(null);
    view2131298412 = null;
    view2131298413.setOnClickListener(null);
    view2131298413 = null;
    view2131299720.setOnClickListener(null);
    view2131299720 = null;
    view2131297567.setOnClickListener(null);
    view2131297567 = null;

    // Clearing target last arms the null check at the top of unbind.
    this.target = null;
  }
}
