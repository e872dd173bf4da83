/*
 * Butter Knife view binding for OrderCouponDialog. It finds the tab headers, the tab indicators,
 * both coupon lists, the summary text, the commit button and the empty-state views, and stores
 * them on the dialog's fields. Clicks on the two tab containers, the commit button and the back
 * button go to the dialog's onViewClicked through debouncing listeners. unbind clears every field
 * it set and removes those four listeners.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog_ViewBinding;

public class OrderCouponDialog_ViewBinding<T extends OrderCouponDialog> extends BaseAnimationRightDialog_ViewBinding<T> {
    /**
     * One field for each view that got a listener, kept so unbind can detach it.
     */
    private View view2131298804;
    private View view2131298807;
    private View view2131296468;
    private View view2131296450;

    /**
     * Any required id that is missing, or any view of an unexpected type, makes Utils throw; the
     * quoted text names the field or method being bound.
     */
    public OrderCouponDialog_ViewBinding(final T target, View source) {
        super(target, source);

        target.tvTabLeft = Utils.findRequiredViewAsType(source, R.id.tvTabLeft, "field 'tvTabLeft'", TextView.class);
        target.vTabLeft = Utils.findRequiredView(source, R.id.vTabLeft, "field 'vTabLeft'");
        View view;
        // The left tab container is both stored and made clickable. Its click reaches
        // onViewClicked, which switches to tab 0.
        view = Utils.findRequiredView(source, R.id.rlTabLeft, "field 'rlTabLeft' and method 'onViewClicked'");
        target.rlTabLeft = Utils.castView(view, R.id.rlTabLeft, "field 'rlTabLeft'", RelativeLayout.class);
        view2131298804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTabRight = Utils.findRequiredViewAsType(source, R.id.tvTabRight, "field 'tvTabRight'", TextView.class);
        target.vTabRight = Utils.findRequiredView(source, R.id.vTabRight, "field 'vTabRight'");
        // The right tab container is wired the same way and leads to changeTab(1).
        view = Utils.findRequiredView(source, R.id.rlTabRight, "field 'rlTabRight' and method 'onViewClicked'");
        target.rlTabRight = Utils.castView(view, R.id.rlTabRight, "field 'rlTabRight'", RelativeLayout.class);
        view2131298807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUsableCoupon = Utils.findRequiredViewAsType(source, R.id.tvUsableCoupon, "field 'tvUsableCoupon'", TextView.class);
        target.xrvUsableCoupon = Utils.findRequiredViewAsType(source, R.id.xrvUsableCoupon, "field 'xrvUsableCoupon'", XRecyclerView.class);
        target.llUsableCoupon = Utils.findRequiredViewAsType(source, R.id.llUsableCoupon, "field 'llUsableCoupon'", LinearLayout.class);
        target.xrvDisableCoupon = Utils.findRequiredViewAsType(source, R.id.xrvDisableCoupon, "field 'xrvDisableCoupon'", XRecyclerView.class);
        // The commit button is stored so changeTab can show or hide it, and its click dismisses
        // the dialog.
        view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
        view2131296468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
        target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
        target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
        // The back button is looked up only to route its click; the dialog has no field for it.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        view2131296450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied before super.unbind(), so the nulling below still reaches the
        // dialog after the base class has finished its own unbind.
        T target = this.target;

        super.unbind();

        target.tvTabLeft = null;
        target.vTabLeft = null;
        target.rlTabLeft = null;
        target.tvTabRight = null;
        target.vTabRight = null;
        target.rlTabRight = null;
        target.tvUsableCoupon = null;
        target.xrvUsableCoupon = null;
        target.llUsableCoupon = null;
        target.xrvDisableCoupon = null;
        target.btnCommit = null;
        target.imgEmptyLogo = null;
        target.tvEmptyTitle = null;
        target.tvEmptyBody = null;
        target.btnChoose = null;
        target.layoutEmpty = null;

        // Removing each listener keeps the views from holding anonymous listeners that refer back
        // to the dialog.
        view2131298804.setOnClickListener(null);
        view2131298804 = null;

        view2131298807.setOnClickListener(null);
        view2131298807 = null;

        view2131296468.setOnClickListener(null);
        view2131296468 = null;

        view2131296450.setOnClickListener(null);
        view2131296450 = null;

    }
}
