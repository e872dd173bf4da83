/*
 * Attaches the avatar image and the three-image row of one result item to a
 * GrassResultAdapter.ViewHolder, and unbind nulls them. Lookups throw when an id is missing or the
 * view class differs. A second unbind throws because target is already null.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class GrassResultAdapter$ViewHolder_ViewBinding<T extends GrassResultAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GrassResultAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.item_grass_result_header_img, "field 'headerView'", ImageView.class);
    target.thirdImgLayout = Utils.findRequiredViewAsType(source, R.id.item_grass_result_third_img, "field 'thirdImgLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerView = null;
    target.thirdImgLayout = null;

    this.target = null;
  }
}
