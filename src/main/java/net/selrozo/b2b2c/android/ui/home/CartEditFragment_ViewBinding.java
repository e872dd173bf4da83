/*
 * Connects CartEditFragment's layout to its fields and wires the select-all and delete controls to
 * the fragment's onClick. Binding happens in the constructor, in the order the lookups are
 * written. unbind nulls every bound field, detaches the two listeners and then drops target. This
 * makes the binding single-use.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.MyGridView;
import net.selrozo.b2b2c.android.xrefresh.XRefreshView;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;

public class CartEditFragment_ViewBinding<T extends CartEditFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterwards. unbind relies on this to
     * detect a second call.
     */
    protected T target;

    /**
     * Kept apart from target.ivCartAll and target.tvDelete so the listeners can still be detached
     * after those fields are nulled.
     */
    private View ivCartAllView;
    private View tvDeleteView;

    public CartEditFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.llCartStore = Utils.findRequiredViewAsType(source, R.id.llCartStore, "field 'llCartStore'", LinearLayout.class);
        // If ivCartAll is absent or not a TextView, the constructor throws here. llCartStore has
        // already been assigned by then.
        view = Utils.findRequiredView(source, R.id.ivCartAll, "field 'ivCartAll' and method 'onClick'");
        target.ivCartAll = Utils.castView(view, R.id.ivCartAll, "field 'ivCartAll'", TextView.class);
        ivCartAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // xrvCart and xsvCart must be the custom refresh and scroll view classes; a plain view
        // under these ids fails the type check.
        target.xrvCart = Utils.findRequiredViewAsType(source, R.id.xrvCart, "field 'xrvCart'", XRefreshView.class);
        target.gvGuessLike = Utils.findRequiredViewAsType(source, R.id.gvGuessLike, "field 'gvGuessLike'", MyGridView.class);
        target.xsvCart = Utils.findRequiredViewAsType(source, R.id.xsvCart, "field 'xsvCart'", XScrollView.class);
        view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llGuessLike = Utils.findRequiredViewAsType(source, R.id.llGuessLike, "field 'llGuessLike'", LinearLayout.class);
        target.cartGuessLikeLayout = Utils.findRequiredViewAsType(source, R.id.cart_guess_like_layout, "field 'cartGuessLikeLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here instead of calling methods on the already-nulled
        // listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.llCartStore = null;
        target.ivCartAll = null;
        target.xrvCart = null;
        target.gvGuessLike = null;
        target.xsvCart = null;
        target.tvDelete = null;
        target.llGuessLike = null;
        target.cartGuessLikeLayout = null;

        ivCartAllView.setOnClickListener(null);
        ivCartAllView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;

        // Cleared last, so a failure partway through unbind leaves target set.
        this.target = null;
    }
}
