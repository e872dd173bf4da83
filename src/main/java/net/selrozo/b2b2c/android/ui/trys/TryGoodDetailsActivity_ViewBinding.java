/*
 * Binds the views of a try-goods details layout onto a TryGoodDetailsActivity and later releases
 * them. The constructor finds each required view in source by resource id, casts it to the field's
 * type and stores it on target. Three of those views also get click listeners that forward to the
 * activity's onClick methods, and they are kept in private fields. unbind must run after
 * construction: it clears every bound target field and detaches those three listeners.
 */
package net.selrozo.b2b2c.android.ui.trys;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class TryGoodDetailsActivity_ViewBinding<T extends TryGoodDetailsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener set on the tvRequest view.
   */
  private View view2131299724;

  private View view2131297420;

  private View view2131299529;

  public TryGoodDetailsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so a layout mismatch fails at bind time instead of leaving a null for later.
    target.tvTryNum = Utils.findRequiredViewAsType(source, R.id.tvTryNum, "field 'tvTryNum'", TextView.class);
    target.tvTryPeople = Utils.findRequiredViewAsType(source, R.id.tvTryPeople, "field 'tvTryPeople'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    View view;
    // Clickable views are fetched untyped first, so one View can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.tvRequest, "field 'tvRequest' and method 'onClick'");
    target.tvRequest = Utils.castView(view, R.id.tvRequest, "field 'tvRequest'", TextView.class);
    view2131299724 = view;
    // The debouncing listener ignores rapid repeat clicks. This one calls the no-argument onClick,
    // while the other two pass the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoodImg, "field 'ivGoodImg' and method 'onClick'");
    target.ivGoodImg = Utils.castView(view, R.id.ivGoodImg, "field 'ivGoodImg'", ImageView.class);
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // ivGoodImg and tvGoodName both route to the same onClick(View), so the handler has to
        // tell them apart by the view it receives.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoodName, "field 'tvGoodName' and method 'onClick'");
    target.tvGoodName = Utils.castView(view, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
    view2131299529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tvMinute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tvSecond, "field 'tvSecond'", TextView.class);
    target.lltime = Utils.findRequiredViewAsType(source, R.id.lltime, "field 'lltime'", LinearLayout.class);
    target.tvGoodSpec = Utils.findRequiredViewAsType(source, R.id.tvGoodSpec, "field 'tvGoodSpec'", TextView.class);
    target.llGoodName = Utils.findRequiredViewAsType(source, R.id.llGoodName, "field 'llGoodName'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPriceDesc = Utils.findRequiredViewAsType(source, R.id.tvPriceDesc, "field 'tvPriceDesc'", TextView.class);
    target.ivGoodName = Utils.findRequiredViewAsType(source, R.id.ivGoodName, "field 'ivGoodName'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the nulling below does not depend
    // on what the base class does with this.target.
    T target = this.target;
    super.unbind();

    target.tvTryNum = null;
    target.tvTryPeople = null;
    target.tvPrice = null;
    target.llInfo = null;
    target.webview = null;
    target.tvTime = null;
    target.tvRequest = null;
    target.ivGoodImg = null;
    target.tvGoodName = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.lltime = null;
    target.tvGoodSpec = null;
    target.llGoodName = null;
    target.tvDesc = null;
    target.tvPriceDesc = null;
    target.ivGoodName = null;

    // The anonymous listeners capture target, so clearing them stops these views from keeping the
    // activity reachable.
    view2131299724.setOnClickListener(null);
    view2131299724 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131299529.setOnClickListener(null);
    view2131299529 = null;
  }
}
