/*
 * Stores the fragment's two MyListView lists, its empty-state layout with logo and texts, and a
 * voucher_line layout, all found by id in the inflated view. Unbind nulls each of these fields and
 * then clears the target.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.MyListView;

public class MineVoucherMyFragment_ViewBinding<T extends MineVoucherMyFragment> implements Unbinder {

    protected T target;

    public MineVoucherMyFragment_ViewBinding(T target, View source) {
        // Set first so unbind can later reach the fragment; it is the binding's only state.
        this.target = target;

        // Every lookup is required: if an id is missing or its view is not of the given class,
        // construction throws and no later field is set.
        target.mine_pre_recycler = Utils.findRequiredViewAsType(source, R.id.mine_pre_recycler, "field 'mine_pre_recycler'", MyListView.class);
        target.mine_pre_recycler2 = Utils.findRequiredViewAsType(source, R.id.mine_pre_recycler2, "field 'mine_pre_recycler2'", MyListView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
        target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
        target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
        target.voucher_line = Utils.findRequiredViewAsType(source, R.id.voucher_line, "field 'voucher_line'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mine_pre_recycler = null;
        target.mine_pre_recycler2 = null;
        target.layoutEmpty = null;
        target.imgEmptyLogo = null;
        target.tvEmptyTitle = null;
        target.tvEmptyBody = null;
        target.voucher_line = null;

        // Clearing the target last arms the null check above, so each binding can be unbound only
        // once.
        this.target = null;
    }
}
