/*
 * Binds the footprint screen's list and empty-state views into the activity's fields on top of the
 * base binding. On unbind, those same fields are set back to null.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.custom.RXRecyclerView;

public class MineFootPrintActivity_ViewBinding<T extends MineFootPrintActivity> extends BaseActivity_ViewBinding<T> {
  public MineFootPrintActivity_ViewBinding(T target, View source) {
    super(target, source);

    // The list is bound as RXRecyclerView from id my_footprint_recycler. If the layout has no view
    // with that id, or one of another type, construction fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_footprint_recycler, "field 'recyclerView'", RXRecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Each field assigned in the constructor is cleared here. A field left out would keep its view
    // reachable from the activity after unbind.
    target.recyclerView = null;
    target.layoutEmpty = null;
    target.imgEmptyLogo = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
  }
}
