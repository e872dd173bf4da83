/*
 * Looks up nine required views in a root view and stores them in the fields of a TV live-show
 * fragment. unbind later nulls those fields and the target, and may be called only once.
 */
package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.widget.MyScrollView;

public class NewTVLiveShowFragment_ViewBinding<T extends NewTVLiveShowFragment> implements Unbinder {
  protected T target;

  /**
   * No listeners are set here, so the binding keeps no view references of its own. A missing id or
   * a view of the wrong class makes the lookup throw.
   */
  public NewTVLiveShowFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", RelativeLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    target.noMoreDataText = Utils.findRequiredViewAsType(source, R.id.no_more_data_text, "field 'noMoreDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.scrollView = null;
    target.imgEmptyLogo = null;
    target.layoutSearch = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.btnChoose = null;
    target.layoutEmpty = null;
    target.noMoreDataText = null;

    // Clearing the target last makes any later unbind call fail at the check above.
    this.target = null;
  }
}
