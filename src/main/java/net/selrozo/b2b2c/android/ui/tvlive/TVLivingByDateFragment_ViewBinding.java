/*
 * Binds the view fields of TVLivingByDateFragment from its layout root and routes clicks on
 * iv_current_living to the fragment's no-argument onViewClicked. The binding keeps the target
 * itself. unbind may run only once: it clears every field and the listener, then nulls target.
 */
package net.selrozo.b2b2c.android.ui.tvlive;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

public class TVLivingByDateFragment_ViewBinding<T extends TVLivingByDateFragment> implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    protected T target;

    private View view2131297547;

    @UiThread
    public TVLivingByDateFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
        target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
        target.mRvSmallList = Utils.findRequiredViewAsType(source, R.id.rv_small_list, "field 'mRvSmallList'", RecyclerView.class);
        target.mTwRightRf = Utils.findRequiredViewAsType(source, R.id.tw_right_rf, "field 'mTwRightRf'", TwinklingRefreshLayout.class);
        target.mRvBigList = Utils.findRequiredViewAsType(source, R.id.rv_big_list, "field 'mRvBigList'", RecyclerView.class);
        target.mTwLeftRf = Utils.findRequiredViewAsType(source, R.id.tw_left_rf, "field 'mTwLeftRf'", TwinklingRefreshLayout.class);
        target.mTbDate = Utils.findRequiredViewAsType(source, R.id.tb_date, "field 'mTbDate'", TabLayout.class);
        // The only clickable view; it is kept so unbind can remove its listener.
        view2131297547 = Utils.findRequiredView(source, R.id.iv_current_living, "field 'iv_current_living' and method 'onViewClicked'");
        target.iv_current_living = Utils.castView(view2131297547, R.id.iv_current_living, "field 'iv_current_living'", ImageView.class);
        view2131297547.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the handler takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvNoData = null;
        target.mLlNoData = null;
        target.mRvSmallList = null;
        target.mTwRightRf = null;
        target.mRvBigList = null;
        target.mTwLeftRf = null;
        target.mTbDate = null;
        target.iv_current_living = null;

        view2131297547.setOnClickListener(null);
        view2131297547 = null;

        // Marks the binding as cleared for the check at the top.
        this.target = null;
    }
}
