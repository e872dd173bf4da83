/*
 * Connects MenuFragment's view fields to the views in its layout and routes taps on ivCamera,
 * ivMessage and btnBack to MenuFragment.onViewClicked. The constructor runs inside
 * ButterKnife.bind and fills every field before onCreateView continues. unbind, called from
 * onDestroyView, reverses this by nulling the fields and removing the listeners. The three
 * clickable views are kept in their own fields because unbind still needs them after the target's
 * fields are cleared.
 */
package net.selrozo.b2b2c.android.ui.home;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class MenuFragment_ViewBinding<T extends MenuFragment> implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as cleared.
     */
    protected T target;

    /**
     * view2131297396, view2131297454 and view2131296450 hold ivCamera, ivMessage and btnBack so
     * unbind can remove their listeners.
     */
    private View view2131297396;
    private View view2131297454;
    private View view2131296450;

    public MenuFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the quoted text names the field in that error.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rvMenu, "field 'rvMenu'", RecyclerView.class);
        target.ivAd = Utils.findRequiredViewAsType(source, R.id.ivAd, "field 'ivAd'", ImageView.class);
        target.svMenuItem = Utils.findRequiredViewAsType(source, R.id.svMenuItem, "field 'svMenuItem'", NestedScrollView.class);
        target.rvMenuItem = Utils.findRequiredViewAsType(source, R.id.rvMenuItem, "field 'rvMenuItem'", RecyclerView.class);
        View view;
        // For clickable views the view is found first and cast separately, so the same reference
        // can be assigned to the fragment and kept for unbind.
        view = Utils.findRequiredView(source, R.id.ivCamera, "field 'ivCamera' and method 'onViewClicked'");
        target.ivCamera = Utils.castView(view, R.id.ivCamera, "field 'ivCamera'", ImageView.class);
        view2131297396 = view;
        // Taps pass through DebouncingOnClickListener, which debounces repeated taps, before
        // reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'onViewClicked'");
        target.ivMessage = Utils.castView(view, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
        view2131297454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.vhint = Utils.findRequiredView(source, R.id.vhint, "field 'vhint'");
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
        view2131296450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.btnBack1 = Utils.findRequiredViewAsType(source, R.id.btnBack1, "field 'btnBack1'", ImageView.class);
        target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rlMessage, "field 'rlMessage'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvSearch = null;
        target.rvMenu = null;
        target.ivAd = null;
        target.svMenuItem = null;
        target.rvMenuItem = null;
        target.ivCamera = null;
        target.ivMessage = null;
        target.vhint = null;
        target.btnBack = null;
        target.btnBack1 = null;
        target.rlMessage = null;

        // Removing the listeners drops the views' references to the fragment held through the
        // anonymous classes.
        view2131297396.setOnClickListener(null);
        view2131297396 = null;
        view2131297454.setOnClickListener(null);
        view2131297454 = null;
        view2131296450.setOnClickListener(null);
        view2131296450 = null;

        this.target = null;
    }
}
