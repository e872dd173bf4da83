/*
 * Attaches eight views from the fragment's layout to the fields of a TVMenuListFragment and
 * detaches them on unbind. The constructor finds each id inside the source view, casts the view to
 * the field's type and fails with the quoted field name if the view is missing or has another
 * type. unbind nulls all eight fields and then the target, so calling it a second time throws
 * IllegalStateException.
 */
package net.selrozo.b2b2c.android.ui.live;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

public class TVMenuListFragment_ViewBinding<T extends TVMenuListFragment> implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  protected T target;

  @UiThread
  public TVMenuListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mXrvMenuList = Utils.findRequiredViewAsType(source, R.id.xrv_menu_list, "field 'mXrvMenuList'", RecyclerView.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'mLayoutSearch'", RelativeLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    // The layout id menu_refresh_layout fills mMasterRefreshLayout; the id and the field name
    // differ, so changing one does not rename the other.
    target.mMasterRefreshLayout = Utils.findRequiredViewAsType(source, R.id.menu_refresh_layout, "field 'mMasterRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a repeated unbind, such as a second onDestroyView, from passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXrvMenuList = null;
    target.imgEmptyLogo = null;
    target.mLayoutSearch = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.btnChoose = null;
    // Once this is null, the fragment's initListView skips its visibility changes for late
    // responses.
    target.layoutEmpty = null;
    target.mMasterRefreshLayout = null;

    this.target = null;
  }
}
