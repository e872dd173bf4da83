/*
 * Binds a balance fragment's RecyclerView and its empty-state views (logo, title, body, choose
 * button, container) to the fragment's fields. It implements Unbinder directly rather than
 * extending a base binding. The constructor stores the fragment in target, and unbind nulls the
 * six fields and then target itself.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class BalanceFragment_ViewBinding<T extends BalanceFragment> implements Unbinder {
    protected T target;

    public BalanceFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or if the view is not of the given class, so
        // the fragment's layout must contain all six views.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
        target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
        target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so any second call ends here with an
        // exception instead of touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRv = null;
        target.imgEmptyLogo = null;
        target.tvEmptyTitle = null;
        target.tvEmptyBody = null;
        target.btnChoose = null;
        target.layoutEmpty = null;

        this.target = null;
    }
}
