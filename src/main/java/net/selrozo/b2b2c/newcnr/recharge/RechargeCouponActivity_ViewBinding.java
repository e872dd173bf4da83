/*
 * Wires RechargeCouponActivity's view pager, tab layout and base line view to the activity, and
 * routes taps on the enter_ok button to its onEnterClick. unbind reverses this wiring after the
 * base binding has been undone.
 */
package net.selrozo.b2b2c.newcnr.recharge;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.widget.MyTabLayout;

public class RechargeCouponActivity_ViewBinding<T extends RechargeCouponActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public RechargeCouponActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", MyTabLayout.class);
        target.baseLine = Utils.findRequiredView(source, R.id.base_line, "field 'baseLine'");
        // enter_ok is not stored on the activity. It is kept in enterOkView only so that unbind
        // can remove its click listener.
        View view = Utils.findRequiredView(source, R.id.enter_ok, "method 'onEnterClick'");
        enterOkView = view;
        // The debouncing listener drops a rapid second tap, so onEnterClick is not run twice for
        // one quick double press.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEnterClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured in a local first, so the nulling below does not depend on what
        // super.unbind() leaves in this.target.
        T target = this.target;
        super.unbind();

        target.mViewPager = null;
        target.mTabLayout = null;
        target.baseLine = null;

        enterOkView.setOnClickListener(null);
        enterOkView = null;
    }

    private View enterOkView;
}
