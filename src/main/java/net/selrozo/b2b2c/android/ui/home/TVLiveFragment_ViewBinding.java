/*
 * Binds the views of a live-stream fragment's layout into the fragment's fields and sends clicks
 * on nine of those views to the fragment's single onClick(View) method. The constructor resolves
 * each view by id from the given root, checks its type and stores it on the target. Clickable
 * views are also kept in private fields of this binder so their listeners can be detached later.
 * unbind reverses the work: it clears the target's view fields, removes the kept listeners and
 * drops the target, which makes a second unbind call fail.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.widget.CustomVideoView;
import net.selrozo.b2b2c.android.widget.MyScrollView;

/**
 * T is bounded by TVLiveFragment, so any subclass can be bound while its fields are still reached
 * directly.
 */
public class TVLiveFragment_ViewBinding<T extends TVLiveFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value marks the bindings as
   * already released.
   */
  protected T target;

  /**
   * Each ...ClickView field holds a view that was given a listener, and unbind reads it to detach
   * that listener; nine exist, one per clickable view.
   */
  private View ivCtrlClickView;

  private View tvBeforeYesterdayClickView;

  private View tvYesterdayClickView;

  private View tvTodayClickView;

  private View rlVideoViewClickView;

  private View tvLiveGoodsRlClickView;

  /**
   * The rl* click views back the target fields prefixed with m (mRlBeforeYesterday and so on), so
   * binder and fragment names differ here.
   */
  private View rlBeforeYesterdayClickView;

  private View rlYesterdayClickView;

  private View rlTodayClickView;

  /**
   * source is the root of the inflated layout. Every lookup is "required": Butter Knife's Utils
   * throws IllegalStateException, quoting the description string, if an id is missing or the view
   * has the wrong class, so the binding fails as a whole rather than leaving a null field.
   */
  public TVLiveFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tvCommonTitle, "field 'tvCommonTitle'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageButton.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    // Bound with no cast, so vhintMenu accepts a view of any class.
    target.vhintMenu = Utils.findRequiredView(source, R.id.vhintMenu, "field 'vhintMenu'");
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", CustomVideoView.class);
    target.ivImageCover = Utils.findRequiredViewAsType(source, R.id.ivImageCover, "field 'ivImageCover'", ImageView.class);
    // Scratch variable reused for each clickable view: it is found once, cast into the target
    // field, remembered in a ...ClickView field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ivCtrl, "field 'ivCtrl' and method 'onClick'");
    target.ivCtrl = Utils.castView(view, R.id.ivCtrl, "field 'ivCtrl'", ImageView.class);
    ivCtrlClickView = view;
    // Butter Knife's debouncing listener drops a click that follows another debounced click before
    // the main thread runs again, which stops a double tap from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, not this.target, so the listener keeps a reference
        // to the fragment even after unbind nulls the field; that is why unbind must remove each
        // listener explicitly.
        target.onClick(v);
      }
    });
    // The three date labels and the three date containers further down all reach the same onClick.
    // The clicked view v is the handler's only argument and so its only way to tell these sources
    // apart.
    view = Utils.findRequiredView(source, R.id.tvBeforeYesterday, "field 'tvBeforeYesterday' and method 'onClick'");
    target.tvBeforeYesterday = Utils.castView(view, R.id.tvBeforeYesterday, "field 'tvBeforeYesterday'", TextView.class);
    tvBeforeYesterdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYesterday, "field 'tvYesterday' and method 'onClick'");
    target.tvYesterday = Utils.castView(view, R.id.tvYesterday, "field 'tvYesterday'", TextView.class);
    tvYesterdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToday, "field 'tvToday' and method 'onClick'");
    target.tvToday = Utils.castView(view, R.id.tvToday, "field 'tvToday'", TextView.class);
    tvTodayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rlStatusBar, "field 'rlStatusBar'", RelativeLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", RelativeLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    // The video container is the fifth clickable view; videoView and ivImageCover, bound above,
    // have no listener of their own.
    view = Utils.findRequiredView(source, R.id.rlVideoView, "field 'rlVideoView' and method 'onClick'");
    target.rlVideoView = Utils.castView(view, R.id.rlVideoView, "field 'rlVideoView'", RelativeLayout.class);
    rlVideoViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Goods-panel ids use snake_case while the fields use camelCase, so the description string is
    // the name that appears in a lookup error.
    target.tvLiveGoodsTitleName = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_title_name, "field 'tvLiveGoodsTitleName'", TextView.class);
    target.tvLiveGoodsMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_money_num, "field 'tvLiveGoodsMoneyNum'", TextView.class);
    target.tvLiveGoodsGetMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_get_money_num, "field 'tvLiveGoodsGetMoneyNum'", TextView.class);
    target.tvLiveGoodsToGoods = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_to_goods, "field 'tvLiveGoodsToGoods'", TextView.class);
    // Of the goods-panel views, only this container gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_live_goods_rl, "field 'tvLiveGoodsRl' and method 'onClick'");
    target.tvLiveGoodsRl = Utils.castView(view, R.id.tv_live_goods_rl, "field 'tvLiveGoodsRl'", RelativeLayout.class);
    tvLiveGoodsRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLiveGoodsGetMoneyLl = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_get_money_ll, "field 'tvLiveGoodsGetMoneyLl'", LinearLayout.class);
    target.tvLiveGoodsTitleGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_title_goods_num, "field 'tvLiveGoodsTitleGoodsNum'", TextView.class);
    // The id is rlBeforeYesterday while the field is mRlBeforeYesterday; the failure message names
    // the field.
    view = Utils.findRequiredView(source, R.id.rlBeforeYesterday, "field 'mRlBeforeYesterday' and method 'onClick'");
    target.mRlBeforeYesterday = Utils.castView(view, R.id.rlBeforeYesterday, "field 'mRlBeforeYesterday'", RelativeLayout.class);
    rlBeforeYesterdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlYesterday, "field 'mRlYesterday' and method 'onClick'");
    target.mRlYesterday = Utils.castView(view, R.id.rlYesterday, "field 'mRlYesterday'", RelativeLayout.class);
    rlYesterdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlToday, "field 'mRlToday' and method 'onClick'");
    target.mRlToday = Utils.castView(view, R.id.rlToday, "field 'mRlToday'", RelativeLayout.class);
    rlTodayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last binding has no listener and needs no matching ...ClickView field.
    target.iv_on_living = Utils.findRequiredViewAsType(source, R.id.iv_on_living, "field 'iv_on_living'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local once, so the checks and clears below all act on the same
    // instance.
    T target = this.target;
    // Calling unbind twice, or after a previous unbind, reaches this throw because the last step
    // clears this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each view field bound in the constructor is set to null here, so the fragment no longer
    // holds references into the released view tree.
    target.btnBack = null;
    target.tvCommonTitle = null;
    target.btnMore = null;
    target.ivSearch = null;
    target.vhintMenu = null;
    target.rlMore = null;
    target.btnClear = null;
    target.videoView = null;
    target.ivImageCover = null;
    target.ivCtrl = null;
    target.tvBeforeYesterday = null;
    target.tvYesterday = null;
    target.tvToday = null;
    target.lv = null;
    target.scrollView = null;
    target.rlStatusBar = null;
    target.rlHeader = null;
    target.imgEmptyLogo = null;
    target.layoutSearch = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.btnChoose = null;
    target.layoutEmpty = null;
    target.rlVideoView = null;
    target.tvLiveGoodsTitleName = null;
    target.tvLiveGoodsMoneyNum = null;
    target.tvLiveGoodsGetMoneyNum = null;
    target.tvLiveGoodsToGoods = null;
    target.tvLiveGoodsRl = null;
    target.tvLiveGoodsGetMoneyLl = null;
    target.tvLiveGoodsTitleGoodsNum = null;
    target.mRlBeforeYesterday = null;
    target.mRlYesterday = null;
    target.mRlToday = null;
    target.iv_on_living = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners
    // capture the fragment, so a view still holding one would keep the fragment reachable.
    ivCtrlClickView.setOnClickListener(null);
    ivCtrlClickView = null;
    tvBeforeYesterdayClickView.setOnClickListener(null);
    tvBeforeYesterdayClickView = null;
    tvYesterdayClickView.setOnClickListener(null);
    tvYesterdayClickView = null;
    tvTodayClickView.setOnClickListener(null);
    tvTodayClickView = null;
    rlVideoViewClickView.setOnClickListener(null);
    rlVideoViewClickView = null;
    tvLiveGoodsRlClickView.setOnClickListener(null);
    tvLiveGoodsRlClickView = null;
    rlBeforeYesterdayClickView.setOnClickListener(null);
    rlBeforeYesterdayClickView = null;
    rlYesterdayClickView.setOnClickListener(null);
    rlYesterdayClickView = null;
    rlTodayClickView.setOnClickListener(null);
    rlTodayClickView = null;

    // Cleared last, so a failure in the steps above leaves target set and the guard does not
    // report the bindings as cleared.
    this.target = null;
  }
}
