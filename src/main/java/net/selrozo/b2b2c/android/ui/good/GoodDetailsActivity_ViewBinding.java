/*
 * Binds the goods detail screen's views to fields of a GoodDetailsActivity and wires its click
 * handlers. The constructor looks up each view by resource id inside source, checks its type and
 * stores it on the target. For clickable views it also keeps the view in a private field here and
 * attaches a debouncing listener that forwards to the target. unbind undoes this: it first clears
 * the target's view fields, then detaches and drops every stored listener. The constructor must
 * run on an inflated layout, and unbind must follow it exactly once.
 */
package net.selrozo.b2b2c.android.ui.good;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import com.zenronex.goods.widget.NoScrollViewPager;

/**
 * T is bounded by GoodDetailsActivity so the fields and the onClick and btnBack methods used below
 * can be reached directly on the target; they therefore cannot be private there.
 */
public class GoodDetailsActivity_ViewBinding<T extends GoodDetailsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these twenty fields holds one view that received a listener in the constructor, kept
   * only so unbind can remove that listener later.
   */
  private View view2131299761;

  private View view2131298212;

  private View view2131299078;

  private View view2131297459;

  private View view2131297482;

  private View view2131296449;

  private View view2131296329;

  private View view2131296653;

  private View view2131297392;

  private View view2131298059;

  private View view2131298047;

  private View view2131297612;

  private View view2131299338;

  private View view2131299351;

  private View view2131299349;

  private View view2131299930;

  private View view2131300330;

  private View view2131297536;

  private View view2131299355;

  private View view2131297259;

  /**
   * super runs first so the base binding is set up before these fields are filled. Every lookup
   * below is required, so the layout passed as source must contain every id listed or binding
   * throws.
   */
  public GoodDetailsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws with the quoted description when the id is absent, so the message
    // names the field and method that needed it. tvShowStore is kept as a plain View, with no
    // cast.
    view = Utils.findRequiredView(source, R.id.tvShowStore, "field 'tvShowStore' and method 'onClick'");
    target.tvShowStore = view;
    view2131299761 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread's next frame, so a
    // fast double tap reaches onClick once. p0 is passed on so the single onClick can tell the
    // views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lvFav, "field 'lvFav' and method 'onClick'");
    // castView checks that the found view is a LinearLayout and throws with the description
    // otherwise. Changing the element type in the layout therefore fails when the screen binds,
    // not later when the field is used.
    target.lvFav = Utils.castView(view, R.id.lvFav, "field 'lvFav'", LinearLayout.class);
    view2131298212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showCartLayoutID, "field 'showCartLayoutID' and method 'onClick'");
    target.showCartLayoutID = Utils.castView(view, R.id.showCartLayoutID, "field 'showCartLayoutID'", LinearLayout.class);
    view2131299078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are only read, like this title, get no listener and so need no private field
    // here. findRequiredViewAsType does the lookup and the type check in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvCommonTitle, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    view2131297459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    view2131297482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabGoods = Utils.findRequiredViewAsType(source, R.id.tabGoods, "field 'tabGoods'", TabLayout.class);
    // The pager must be a NoScrollViewPager in the layout, not just any ViewPager, because the
    // cast checks the exact class or a subclass of it.
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vpFragment, "field 'vpFragment'", NoScrollViewPager.class);
    target.tvFav = Utils.findRequiredViewAsType(source, R.id.tvFav, "field 'tvFav'", TextView.class);
    target.imageFav = Utils.findRequiredViewAsType(source, R.id.imageFav, "field 'imageFav'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnArrivalNotice, "field 'btnArrivalNotice' and method 'onClick'");
    target.btnArrivalNotice = Utils.castView(view, R.id.btnArrivalNotice, "field 'btnArrivalNotice'", Button.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description string only feeds error messages. So its spelling, which matches the field
    // addCartId, need not match the id addCartID.
    view = Utils.findRequiredView(source, R.id.addCartID, "field 'addCartId' and method 'onClick'");
    target.addCartId = Utils.castView(view, R.id.addCartID, "field 'addCartId'", Button.class);
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyStepID, "field 'buyStepID' and method 'onClick'");
    target.buyStepID = Utils.castView(view, R.id.buyStepID, "field 'buyStepID'", Button.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vhintMenu2 is stored as a plain View, so any View subclass in the layout satisfies it and no
    // cast is made.
    target.vhintMenu2 = Utils.findRequiredView(source, R.id.vhintMenu2, "field 'vhintMenu2'");
    target.ll_bottom_layout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'll_bottom_layout'", LinearLayout.class);
    // ivBack is the only view whose click goes to btnBack() instead of onClick, and the clicked
    // view is not passed along.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'btnBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The two button containers rl_new_buy_step and rl_add_cartID are bound as FrameLayout, while
    // their clickable inner rows ll_buyStepID and ll_addCartID are LinearLayouts with their own
    // listeners.
    target.rl_new_buy_step = Utils.findRequiredViewAsType(source, R.id.rl_new_buy_step, "field 'rl_new_buy_step'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_buyStepID, "field 'll_buyStepID' and method 'onClick'");
    target.ll_buyStepID = Utils.castView(view, R.id.ll_buyStepID, "field 'll_buyStepID'", LinearLayout.class);
    view2131298059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_buy_step_bottom = Utils.findRequiredViewAsType(source, R.id.tv_buy_step_bottom, "field 'tv_buy_step_bottom'", TextView.class);
    target.rl_add_cartID = Utils.findRequiredViewAsType(source, R.id.rl_add_cartID, "field 'rl_add_cartID'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_addCartID, "field 'll_addCartID' and method 'onClick'");
    target.ll_addCartID = Utils.castView(view, R.id.ll_addCartID, "field 'll_addCartID'", LinearLayout.class);
    view2131298047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_add_cart_bottom = Utils.findRequiredViewAsType(source, R.id.tv_add_cart_bottom, "field 'tv_add_cart_bottom'", TextView.class);
    target.tv_add_cart_top = Utils.findRequiredViewAsType(source, R.id.tv_add_cart_top, "field 'tv_add_cart_top'", TextView.class);
    target.main_title_layout = Utils.findRequiredViewAsType(source, R.id.main_title_layout, "field 'main_title_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_new_more, "field 'iv_new_more' and method 'onClick'");
    target.iv_new_more = Utils.castView(view, R.id.iv_new_more, "field 'iv_new_more'", ImageView.class);
    view2131297612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.top_back, "field 'top_back' and method 'onClick'");
    target.top_back = Utils.castView(view, R.id.top_back, "field 'top_back'", ImageView.class);
    view2131299338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_share, "field 'top_share' and method 'onClick'");
    target.top_share = Utils.castView(view, R.id.top_share, "field 'top_share'", ImageView.class);
    view2131299351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_more, "field 'top_more' and method 'onClick'");
    target.top_more = Utils.castView(view, R.id.top_more, "field 'top_more'", ImageView.class);
    view2131299349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle, "field 'tv_circle' and method 'onClick'");
    target.tv_circle = Utils.castView(view, R.id.tv_circle, "field 'tv_circle'", TextView.class);
    view2131299930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_click, "field 'tv_top_click' and method 'onClick'");
    target.tv_top_click = Utils.castView(view, R.id.tv_top_click, "field 'tv_top_click'", TextView.class);
    view2131300330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_show_bottom is bound without a listener, while iv_close_bottom inside the same area gets
    // one that goes to onClick like the others.
    target.rl_show_bottom = Utils.findRequiredViewAsType(source, R.id.rl_show_bottom, "field 'rl_show_bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_bottom, "field 'iv_close_bottom' and method 'onClick'");
    target.iv_close_bottom = Utils.castView(view, R.id.iv_close_bottom, "field 'iv_close_bottom'", ImageView.class);
    view2131297536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_share_text = Utils.findRequiredViewAsType(source, R.id.iv_share_text, "field 'iv_share_text'", ImageView.class);
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.top_video_close, "field 'top_video_close' and method 'onClick'");
    target.top_video_close = Utils.castView(view, R.id.top_video_close, "field 'top_video_close'", ImageView.class);
    view2131299355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNoGoods = Utils.findRequiredViewAsType(source, R.id.mTvNoGoods, "field 'mTvNoGoods'", TextView.class);
    // imID is bound only for its click. The target gets no field for it, so the view reaches the
    // activity only as the argument to onClick.
    view = Utils.findRequiredView(source, R.id.imID, "method 'onClick'");
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and the listeners attached here. Every stored view
   * field is dereferenced without a check, so this assumes the constructor completed and unbind
   * has not already run.
   */
  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the clears below still reach it
    // whatever the base class does with its own reference.
    T target = this.target;

    super.unbind();
    // Nulling these fields keeps the activity from holding views once binding ends. Any access to
    // them after unbind sees null, and the order of these clears does not matter.
    target.tvShowStore = null;
    target.lvFav = null;
    target.showCartLayoutID = null;
    target.title = null;
    target.ivMore = null;
    target.ivShare = null;
    target.tabGoods = null;
    target.vpFragment = null;
    target.tvFav = null;
    target.imageFav = null;
    target.btnArrivalNotice = null;
    target.addCartId = null;
    target.buyStepID = null;
    target.vhintMenu2 = null;
    target.ll_bottom_layout = null;
    target.ivBack = null;
    target.tv_title = null;
    target.rl_new_buy_step = null;
    target.ll_buyStepID = null;
    target.tv_buy_step_bottom = null;
    target.rl_add_cartID = null;
    target.ll_addCartID = null;
    target.tv_add_cart_bottom = null;
    target.tv_add_cart_top = null;
    target.main_title_layout = null;
    target.iv_new_more = null;
    target.top_layout = null;
    target.top_back = null;
    target.top_share = null;
    target.top_more = null;
    target.tv_circle = null;
    target.tv_top_click = null;
    target.rl_show_bottom = null;
    target.iv_close_bottom = null;
    target.iv_share_text = null;
    target.rl_no_data = null;
    target.top_video_close = null;
    target.mTvNoGoods = null;

    // Clearing the listener cuts the link from the view back to the target captured by the
    // anonymous listener; only then is the field itself dropped.
    view2131299761.setOnClickListener(null);
    view2131299761 = null;
    view2131298212.setOnClickListener(null);
    view2131298212 = null;
    view2131299078.setOnClickListener(null);
    view2131299078 = null;
    view2131297459.setOnClickListener(null);
    view2131297459 = null;
    view2131297482.setOnClickListener(null);
    view2131297482 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
    view2131298059.setOnClickListener(null);
    view2131298059 = null;
    view2131298047.setOnClickListener(null);
    view2131298047 = null;
    view2131297612.setOnClickListener(null);
    view2131297612 = null;
    view2131299338.setOnClickListener(null);
    view2131299338 = null;
    view2131299351.setOnClickListener(null);
    view2131299351 = null;
    view2131299349.setOnClickListener(null);
    view2131299349 = null;
    view2131299930.setOnClickListener(null);
    view2131299930 = null;
    view2131300330.setOnClickListener(null);
    view2131300330 = null;
    view2131297536.setOnClickListener(null);
    view2131297536 = null;
    view2131299355.setOnClickListener(null);
    view2131299355 = null;
    // imID's listener is cleared too, even though the target never had a field for it, because its
    // anonymous listener still captures the target.
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
  }
}
