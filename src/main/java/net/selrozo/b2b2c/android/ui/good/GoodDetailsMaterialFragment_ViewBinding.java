/*
 * Looks up the six views of GoodDetailsMaterialFragment's layout and stores them in its fields,
 * failing with the quoted description when an id is missing or a view has another type. unbind
 * nulls those fields once and refuses a second call.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;

public class GoodDetailsMaterialFragment_ViewBinding<T extends GoodDetailsMaterialFragment> implements Unbinder {
  /**
   * unbind sets this to null, so a non-null value means the fields are still bound.
   */
  protected T target;

  public GoodDetailsMaterialFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    // rvMaterial has to be bound here before onCreateView calls initRecyclerView, which uses it
    // straight away.
    target.rvMaterial = Utils.findRequiredViewAsType(source, R.id.rvMaterial, "field 'rvMaterial'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgEmptyLogo = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.btnChoose = null;
    target.layoutEmpty = null;
    // GoodDetailsMaterialFragment checks layoutEmpty against null, so clearing these fields makes
    // late network replies skip their view updates.
    target.rvMaterial = null;

    this.target = null;
  }
}
