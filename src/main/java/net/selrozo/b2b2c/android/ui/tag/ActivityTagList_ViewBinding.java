/*
 * Binds the picker's views to its fields by resource id and routes clicks on the delete and cancel
 * views to its onClickListener, then undoes both in unbind.
 */
package net.selrozo.b2b2c.android.ui.tag;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class ActivityTagList_ViewBinding<T extends ActivityTagList> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the click listeners it set.
     */
    private View view2131296808;
    private View view2131296658;

    public ActivityTagList_ViewBinding(final T target, View source) {
        super(target, source);
        // findRequiredView throws if the id is missing from the layout, and the quoted text names
        // the field in that message.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        target.tRefresh = Utils.findRequiredViewAsType(source, R.id.t_refresh, "field 'tRefresh'", TwinklingRefreshLayout.class);
        // The delete view serves both as the iconDelete field and as a click source.
        View view = Utils.findRequiredView(source, R.id.delete, "field 'iconDelete' and method 'onClickListener'");
        target.iconDelete = Utils.castView(view, R.id.delete, "field 'iconDelete'", ImageView.class);
        view2131296808 = view;
        // ButterKnife's debouncing listener drops a click that follows another too quickly, so
        // rapid taps run onClickListener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickListener'");
        view2131296658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first because the base unbind runs before the fields are cleared.
        T target = this.target;
        super.unbind();

        target.mTabLayout = null;
        target.mViewPager = null;
        target.editSearch = null;
        target.mRecycleView = null;
        target.tRefresh = null;
        target.iconDelete = null;

        // Removing the listeners drops their references to the activity along with the stored
        // views.
        view2131296808.setOnClickListener(null);
        view2131296808 = null;
        view2131296658.setOnClickListener(null);
        view2131296658 = null;
    }
}
