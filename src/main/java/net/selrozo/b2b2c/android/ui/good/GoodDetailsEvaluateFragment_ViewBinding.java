/*
 * Connects a GoodDetailsEvaluateFragment to the views of its inflated layout. The constructor
 * looks up each required view in source, stores it in the fragment's field, and sends clicks on
 * the five radio buttons to the fragment's single onClick method. unbind reverses this by clearing
 * the fragment's fields and the listeners, so the views stop referring to the fragment. The
 * constructor must run before the fragment reads those fields, and unbind may run only once per
 * binding.
 */
package net.selrozo.b2b2c.android.ui.good;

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

public class GoodDetailsEvaluateFragment_ViewBinding<T extends GoodDetailsEvaluateFragment> implements Unbinder {
  /**
   * This is the fragment whose fields are filled in. It becomes null after unbind, which is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * Each radio button is also kept in a field here, so unbind can still remove its click listener
   * after the fragment's own fields have been cleared.
   */
  private View allEvaView;

  private View betterEvaView;

  private View normalEvaView;

  private View bedEvaView;

  private View imgEvaView;

  public GoodDetailsEvaluateFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This fails with the quoted description if the layout has no view with this id. The one view
    // found is both cast into the fragment's field and given a listener.
    view = Utils.findRequiredView(source, R.id.rbGoodAllEva, "field 'rbGoodAllEva' and method 'onClick'");
    target.rbGoodAllEva = Utils.castView(view, R.id.rbGoodAllEva, "field 'rbGoodAllEva'", RadioButton.class);
    allEvaView = view;
    // The debouncing listener drops rapid repeat taps. All five buttons call the same onClick
    // method, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbGoodBetterEva, "field 'rbGoodBetterEva' and method 'onClick'");
    target.rbGoodBetterEva = Utils.castView(view, R.id.rbGoodBetterEva, "field 'rbGoodBetterEva'", RadioButton.class);
    betterEvaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbGoodNormalEva, "field 'rbGoodNormalEva' and method 'onClick'");
    target.rbGoodNormalEva = Utils.castView(view, R.id.rbGoodNormalEva, "field 'rbGoodNormalEva'", RadioButton.class);
    normalEvaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbGoodBedEva, "field 'rbGoodBedEva' and method 'onClick'");
    target.rbGoodBedEva = Utils.castView(view, R.id.rbGoodBedEva, "field 'rbGoodBedEva'", RadioButton.class);
    bedEvaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbGoodImgEva, "field 'rbGoodImgEva' and method 'onClick'");
    target.rbGoodImgEva = Utils.castView(view, R.id.rbGoodImgEva, "field 'rbGoodImgEva'", RadioButton.class);
    imgEvaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These six views are only looked up and cast, with no listener attached. A view of another
    // type fails the cast instead of being stored.
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rvEvaluate, "field 'rvEvaluate'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbGoodAllEva = null;
    target.rbGoodBetterEva = null;
    target.rbGoodNormalEva = null;
    target.rbGoodBedEva = null;
    target.rbGoodImgEva = null;
    target.imgEmptyLogo = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.btnChoose = null;
    target.layoutEmpty = null;
    target.rvEvaluate = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the button
    // no longer keeps the fragment reachable.
    allEvaView.setOnClickListener(null);
    allEvaView = null;
    betterEvaView.setOnClickListener(null);
    betterEvaView = null;
    normalEvaView.setOnClickListener(null);
    normalEvaView = null;
    bedEvaView.setOnClickListener(null);
    bedEvaView = null;
    imgEvaView.setOnClickListener(null);
    imgEvaView = null;

    this.target = null;
  }
}
