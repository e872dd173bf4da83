/*
 * Looks up each view field of CnrHostListActivity in the inflated layout and routes clicks on the
 * grid, the confirm button and the back button to its onViewClicked. unbind reverses both steps.
 * The three clickable views are kept in fields of this class so their listeners can be removed
 * later.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class CnrHostListActivity_ViewBinding<T extends CnrHostListActivity> extends
		BaseActivity_ViewBinding<T> {

	private View cnrHostRyView;
	private View btnBackView;
	private View hostBtView;

	public CnrHostListActivity_ViewBinding(final T target, View source) {
		super(target, source);

		// Each lookup throws if the id is absent from source or the view has another type. The
		// quoted text names the field in that error.
		target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
		target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
		target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", RelativeLayout.class);
		target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
		target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
		target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
		target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
		View view;
		view = Utils.findRequiredView(source, R.id.cnr_host_ry, "field 'cnrHostRy' and method 'onViewClicked'");
		target.cnrHostRy = Utils.castView(view, R.id.cnr_host_ry, "field 'cnrHostRy'", RecyclerView.class);
		cnrHostRyView = view;
		// The debouncing listener drops a click that arrives before the previous one has been
		// dispatched. This keeps a quick double tap from running the handler twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.host_bt, "field 'hostBt' and method 'onViewClicked'");
		target.hostBt = Utils.castView(view, R.id.host_bt, "field 'hostBt'", TextView.class);
		hostBtView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.hostBtRight = Utils.findRequiredViewAsType(source, R.id.host_bt_right, "field 'hostBtRight'", ImageView.class);
		// The back button has no field on the activity. It is looked up only so the click handler
		// can be attached.
		view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
		btnBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		super.unbind();
		// Nulling the fields releases the activity's references to the views. The activity must
		// not use them after unbind.
		target.rightTv = null;
		target.imgEmptyLogo = null;
		target.layoutSearch = null;
		target.tvEmptyTitle = null;
		target.tvEmptyBody = null;
		target.btnChoose = null;
		target.layoutEmpty = null;
		target.cnrHostRy = null;
		target.hostBt = null;
		target.hostBtRight = null;
 		
		// The anonymous listeners capture target, so detaching them stops the views from keeping
		// the activity reachable.
		cnrHostRyView.setOnClickListener(null);
		cnrHostRyView = null;
		hostBtView.setOnClickListener(null);
		hostBtView = null;
		btnBackView.setOnClickListener(null);
		btnBackView = null;
	}
}
