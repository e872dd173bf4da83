/*
 * Looks up the refund and return list screen's tab labels, tab views, four clickable tab
 * containers and fragment container by id in source and stores them in fields of the activity.
 * Taps on the four containers are routed to the activity's onViewClicked. The constructor first
 * runs the base binding's constructor, and unbind first runs the base unbind before clearing this
 * class's own fields. The containers are also kept in this object so that unbind can detach their
 * click listeners after the activity's fields are nulled.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class OrderRefundAndReturnListActivity_ViewBinding<T extends OrderRefundAndReturnListActivity>
		extends BaseActivity_ViewBinding<T> {
	/**
	 * Raw references to the four clickable containers, kept so unbind can remove their listeners
	 * without relying on the activity's fields, which unbind sets to null first.
	 */
	private View rlTabLeftView;
	private View rlTabMiddleView;
	private View rlTabRightView;
	private View rlTabMiddle2View;

	public OrderRefundAndReturnListActivity_ViewBinding(final T target,
			View source) {
		super(target, source);

		target.tvTabLeft = Utils.findRequiredViewAsType(source, R.id.tvTabLeft,
				"field 'tvTabLeft'", TextView.class);
		target.vTabLeft = Utils.findRequiredView(source, R.id.vTabLeft,
				"field 'vTabLeft'");
		View view;
		// If the id is absent from source, findRequiredView fails with an error that quotes this
		// description, so the message names both the field and the click handler.
		view = Utils.findRequiredView(source, R.id.rlTabLeft,
				"field 'rlTabLeft' and method 'onViewClicked'");
		target.rlTabLeft = Utils.castView(view, R.id.rlTabLeft,
				"field 'rlTabLeft'", RelativeLayout.class);
		rlTabLeftView = view;
		// DebouncingOnClickListener ignores a click that arrives while an earlier one is still
		// pending, so a rapid double tap calls onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The handler is shared by all four tabs, so onViewClicked must tell them apart by
				// the id of v.
				target.onViewClicked(v);
			}
		});
		target.tvTabMiddle = Utils.findRequiredViewAsType(source,
				R.id.tvTabMiddle, "field 'tvTabMiddle'", TextView.class);
		target.vTabMiddle = Utils.findRequiredView(source, R.id.vTabMiddle,
				"field 'vTabMiddle'");
		view = Utils.findRequiredView(source, R.id.rlTabMiddle,
				"field 'rlTabMiddle' and method 'onViewClicked'");
		target.rlTabMiddle = Utils.castView(view, R.id.rlTabMiddle,
				"field 'rlTabMiddle'", RelativeLayout.class);
		rlTabMiddleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tvTabRight = Utils.findRequiredViewAsType(source,
				R.id.tvTabRight, "field 'tvTabRight'", TextView.class);
		target.vTabRight = Utils.findRequiredView(source, R.id.vTabRight,
				"field 'vTabRight'");
		view = Utils.findRequiredView(source, R.id.rlTabRight,
				"field 'rlTabRight' and method 'onViewClicked'");
		target.rlTabRight = Utils.castView(view, R.id.rlTabRight,
				"field 'rlTabRight'", RelativeLayout.class);
		rlTabRightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The fragment container is only looked up; unlike the tab containers it gets no click
		// listener.
		target.flFragment = Utils.findRequiredViewAsType(source,
				R.id.flFragment, "field 'flFragment'", FrameLayout.class);
		target.tvTabMiddle2 = Utils.findRequiredViewAsType(source,
				R.id.tvTabMiddle2, "field 'tvTabMiddle2'", TextView.class);
		target.vTabMiddle2 = Utils.findRequiredView(source, R.id.vTabMiddle2,
				"field 'vTabMiddle2'");
		view = Utils.findRequiredView(source, R.id.rlTabMiddle2,
				"field 'rlTabMiddle2' and method 'onViewClicked'");
		target.rlTabMiddle2 = Utils.castView(view, R.id.rlTabMiddle2,
				"field 'rlTabMiddle2'", RelativeLayout.class);
		rlTabMiddle2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		// Copying target into a local keeps the reference usable after super.unbind() runs, which
		// the field clearing below depends on.
		T target = this.target;

		super.unbind();

		target.tvTabLeft = null;
		target.vTabLeft = null;
		target.rlTabLeft = null;
		target.tvTabMiddle = null;
		target.vTabMiddle = null;
		target.rlTabMiddle = null;
		target.tvTabRight = null;
		target.vTabRight = null;
		target.rlTabRight = null;
		target.flFragment = null;
		target.tvTabMiddle2 = null;
		target.vTabMiddle2 = null;
		target.rlTabMiddle2 = null;
		// Listeners are removed through the stored views, because the activity's matching fields
		// were already set to null above.
		rlTabLeftView.setOnClickListener(null);
		rlTabLeftView = null;
		rlTabMiddleView.setOnClickListener(null);
		rlTabMiddleView = null;
		rlTabRightView.setOnClickListener(null);
		rlTabRightView = null;
		rlTabMiddle2View.setOnClickListener(null);
		rlTabMiddle2View = null;
	}
}
