/*
 * Connects the activity's view fields to the inflated layout by resource id and sends clicks on
 * the empty placeholder to onEmptyClick. The constructor must run before the activity uses those
 * fields. unbind undoes the binding by nulling every field and removing the click listener.
 */
package net.selrozo.b2b2c.android.ui.mine;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class ShopkeeperAllSaleMoneyActivity_ViewBinding<T extends ShopkeeperAllSaleMoneyActivity> extends
		BaseActivity_ViewBinding<T> {
	/**
	 * Kept so that unbind can remove the click listener from the empty view.
	 */
	private View view2131296875;

	public ShopkeeperAllSaleMoneyActivity_ViewBinding(final T target, View source) {
		super(target, source);

		// findRequiredViewAsType fails if the id is missing from the layout or the view has a
		// different type.
		target.strAllSell = Utils.findRequiredViewAsType(source, R.id.str_all_sell, "field 'strAllSell'", TextView.class);
		target.strAllIncome = Utils.findRequiredViewAsType(source, R.id.str_all_income, "field 'strAllIncome'", TextView.class);
		target.tRefresh = Utils.findRequiredViewAsType(source, R.id.t_refresh, "field 'tRefresh'", TwinklingRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
		View view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'onEmptyClick'");
		target.emptyView = view;
		view2131296875 = view;
		// The debouncing listener ignores a click that comes too soon after another, so a quick
		// double tap starts only one refresh.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onEmptyClick();
			}
		});
	}

	@Override
	public void unbind() {
		ShopkeeperAllSaleMoneyActivity target = this.target;
		super.unbind();
		target.strAllSell = null;
		target.strAllIncome = null;
		target.tRefresh = null;
		target.recyclerView = null;
		target.emptyView = null;
		// Clears the listener so the view no longer keeps a reference to the activity.
		view2131296875.setOnClickListener(null);
		view2131296875 = null;
	}
}
