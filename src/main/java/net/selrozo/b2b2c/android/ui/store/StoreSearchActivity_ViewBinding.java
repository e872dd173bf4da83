/*
 * Binds StoreSearchActivity's five views on top of the base binding and sends clicks on four of
 * them to the activity's single OnClick method, which switches on the view id. unbind clears the
 * fields and detaches the four listeners through the View references it kept.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class StoreSearchActivity_ViewBinding<T extends StoreSearchActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These references are kept only so unbind can remove the listeners after the target fields are
   * nulled.
   */
  private View ivBackView;
  private View etSearchTextView;
  private View textSearchButtonView;
  private View textSearchAllView;

  public StoreSearchActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each clickable view gets its own debouncing listener, but all of them call OnClick, so the
    // activity's switch needs a case for every id registered here.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etSearchText, "field 'etSearchText' and method 'OnClick'");
    target.etSearchText = Utils.castView(view, R.id.etSearchText, "field 'etSearchText'", EditText.class);
    etSearchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textSearchButton, "field 'textSearchButton' and method 'OnClick'");
    target.textSearchButton = Utils.castView(view, R.id.textSearchButton, "field 'textSearchButton'", TextView.class);
    textSearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textSearchAll, "field 'textSearchAll' and method 'OnClick'");
    target.textSearchAll = Utils.castView(view, R.id.textSearchAll, "field 'textSearchAll'", TextView.class);
    textSearchAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The layout id lv_category differs from the field name; only the id has to match the layout.
    target.lvCategory = Utils.findRequiredViewAsType(source, R.id.lv_category, "field 'lvCategory'", ListView.class);
  }

  @Override
  public void unbind() {
    // The local copy is taken before super.unbind(), so clearing the fields does not depend on how
    // the base class handles its target.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.etSearchText = null;
    target.textSearchButton = null;
    target.textSearchAll = null;
    target.lvCategory = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    etSearchTextView.setOnClickListener(null);
    etSearchTextView = null;
    textSearchButtonView.setOnClickListener(null);
    textSearchButtonView = null;
    textSearchAllView.setOnClickListener(null);
    textSearchAllView = null;
  }
}
