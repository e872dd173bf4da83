/*
 * Binds the search screen's views from a source hierarchy into the target activity's fields. It
 * also sends clicks on four views (sort row, search button, clear-history row, back button) to the
 * target's single onClick method. The constructor runs after the base binding and looks up each
 * view by resource id, casting it to the field's type. It keeps its own reference to each
 * clickable view so that unbind can later clear the target's fields and detach those listeners.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.custom.LineBreakLayout;
import net.selrozo.b2b2c.android.custom.edittext.EditTextForDelete;

public class SearchGoodActivity_ViewBinding<T extends SearchGoodActivity> extends BaseActivity_ViewBinding<T> {
  private View llSortView;

  private View btnSearchView;

  private View btnClearHistoryView;

  /**
   * The back button has no field on the target, so this reference is the only way unbind can reach
   * it.
   */
  private View btnSearchBackView;

  public SearchGoodActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // A missing view or one of the wrong type fails here with an error, and the quoted text names
    // the field for that message.
    target.tvSortName = Utils.findRequiredViewAsType(source, R.id.tvSortName, "field 'tvSortName'", TextView.class);
    View view;
    // Views that are both a field and a click source are looked up as a plain View first, so the
    // same object can get the listener and then be cast.
    view = Utils.findRequiredView(source, R.id.llSort, "field 'llSort' and method 'onClick'");
    target.llSort = Utils.castView(view, R.id.llSort, "field 'llSort'", LinearLayout.class);
    llSortView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding the view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.etSearchText, "field 'etSearchText'", EditTextForDelete.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llChoosens = Utils.findRequiredViewAsType(source, R.id.llChoosens, "field 'llChoosens'", ListView.class);
    target.lblHotSearch = Utils.findRequiredViewAsType(source, R.id.lblHotSearch, "field 'lblHotSearch'", LineBreakLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lvHistory, "field 'lvHistory'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btnClearHistory, "field 'btnClearHistory' and method 'onClick'");
    target.btnClearHistory = Utils.castView(view, R.id.btnClearHistory, "field 'btnClearHistory'", RelativeLayout.class);
    btnClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click listener is needed here, so there is no cast or field assignment.
    view = Utils.findRequiredView(source, R.id.btnSearchBack, "method 'onClick'");
    btnSearchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before the base unbind runs, and the fields below are cleared through
    // this local.
    T target = this.target;
    super.unbind();

    target.tvSortName = null;
    target.llSort = null;
    target.etSearchText = null;
    target.btnSearch = null;
    target.llChoosens = null;
    target.lblHotSearch = null;
    target.tvHistory = null;
    target.lvHistory = null;
    target.btnClearHistory = null;

    // These references are null after the first call, so unbind cannot be repeated.
    llSortView.setOnClickListener(null);
    llSortView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnClearHistoryView.setOnClickListener(null);
    btnClearHistoryView = null;
    btnSearchBackView.setOnClickListener(null);
    btnSearchBackView = null;
  }
}
