/*
 * Generated ButterKnife binding that extends the base activity binding. It looks up imgMenu as
 * both a field and a click target, plus three click-only views. Each of the four views gets a
 * DebouncingOnClickListener that forwards to target.doClick. The views are kept in fields so
 * unbind can detach each listener and drop the references.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class StoreGoodsListFragmentManager_ViewBinding<T extends StoreGoodsListFragmentManager> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the imgMenu view only so unbind can remove its listener; the other three fields do the
   * same for their views.
   */
  private View view2131297272;

  private View view2131296922;

  private View view2131297270;

  private View view2131296553;

  public StoreGoodsListFragmentManager_ViewBinding(final T target, View source) {
    // The base binding handles the fields declared by BaseActivity before this class adds its own.
    super(target, source);

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.imgMenu, "field 'imgMenu' and method 'doClick'");
    target.imgMenu = Utils.castView(view, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
    view2131297272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etSearchText, "method 'doClick'");
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClassify, "method 'doClick'");
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearchBack, "method 'doClick'");
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind runs, so the field reset below still has a reference
    // to it.
    T target = this.target;

    super.unbind();

    target.imgMenu = null;

    // Removing listeners stops the views from holding the activity through target.
    view2131297272.setOnClickListener(null);
    view2131297272 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
  }
}
