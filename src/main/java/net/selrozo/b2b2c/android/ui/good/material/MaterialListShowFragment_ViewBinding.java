/*
 * Looks up the list, empty-state and no-network views of a MaterialListShowFragment by id and
 * stores them in its fields, and unbind sets those fields back to null. The fragment's null check
 * on mXrvMaterialList relies on that reset to ignore list responses that arrive after its view is
 * gone.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;

public class MaterialListShowFragment_ViewBinding<T extends MaterialListShowFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MaterialListShowFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mXrvMaterialList = Utils.findRequiredViewAsType(source, R.id.xrv_material_list, "field 'mXrvMaterialList'", XRecyclerView.class);
    target.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRlEmptyLayout'", RelativeLayout.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'rlNoNetwork'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXrvMaterialList = null;
    target.mRlEmptyLayout = null;
    target.rlNoNetwork = null;

    this.target = null;
  }
}
