/*
 * Extends the base activity binding for a MinePointsActivity. It attaches the point-log list, the
 * point number and title, the empty-state views and the photo, and nulls all eight on unbind.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class MinePointsActivity_ViewBinding<T extends MinePointsActivity> extends BaseActivity_ViewBinding<T> {
  public MinePointsActivity_ViewBinding(T target, View source) {
    super(target, source);

    // The field recyclerView takes the view with id lvPointLog. Every required lookup throws if
    // its id is missing or the view has another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lvPointLog, "field 'recyclerView'", XRecyclerView.class);
    target.mine_point_num = Utils.findRequiredViewAsType(source, R.id.mine_point_num, "field 'mine_point_num'", TextView.class);
    target.mine_point_title = Utils.findRequiredViewAsType(source, R.id.mine_point_title, "field 'mine_point_title'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the eight fields below are cleared through this local,
    // whatever the base class does with this.target.
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
    target.mine_point_num = null;
    target.mine_point_title = null;
    target.layoutEmpty = null;
    target.imgEmptyLogo = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.ivPhoto = null;
  }
}
