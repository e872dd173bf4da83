/*
 * Looks up the fragment's XRecyclerView and its empty-state views (layout, logo, title, body text
 * and button) by id in source and stores them in fields of the fragment. No click listeners are
 * attached. unbind sets those fields back to null and can be called only once.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;

public class OrderRefundAndReturnListFragment_ViewBinding<T extends OrderRefundAndReturnListFragment>
		implements Unbinder {
	/**
	 * The bound fragment, which stays set until unbind; null afterwards marks the bindings as
	 * already cleared.
	 */
	protected T target;

	public OrderRefundAndReturnListFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rvRefund,
				"field 'rvRefund'", XRecyclerView.class);
		target.imgEmptyLogo = Utils.findRequiredViewAsType(source,
				R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
		target.tvEmptyTitle = Utils.findRequiredViewAsType(source,
				R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
		target.tvEmptyBody = Utils.findRequiredViewAsType(source,
				R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
		target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose,
				"field 'btnChoose'", Button.class);
		target.layoutEmpty = Utils.findRequiredViewAsType(source,
				R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second call to unbind throws IllegalStateException instead of silently doing nothing.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		target.rvRefund = null;
		target.imgEmptyLogo = null;
		target.tvEmptyTitle = null;
		target.tvEmptyBody = null;
		target.btnChoose = null;
		target.layoutEmpty = null;

		// Clearing target last is what makes the null check above reject a repeated unbind.
		this.target = null;
	}
}
