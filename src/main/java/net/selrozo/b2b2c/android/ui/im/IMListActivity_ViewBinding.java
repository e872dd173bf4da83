/*
 * Binds the rvSellers RecyclerView from source onto an IMListActivity, failing if the id is
 * missing, and clears that field on unbind.
 */
package net.selrozo.b2b2c.android.ui.im;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class IMListActivity_ViewBinding<T extends IMListActivity> extends BaseActivity_ViewBinding<T> {

    public IMListActivity_ViewBinding(T target, View source){
        super(target, source);

        target.rvSellers = Utils.findRequiredViewAsType(source, R.id.rvSellers, "field 'rvSellers'", RecyclerView.class);
    }

    @Override
    public void unbind(){
        // The target is read before super.unbind() so its field can still be cleared through this
        // local.
        IMListActivity target = this.target;
        super.unbind();

        target.rvSellers = null;
    }
}
