/*
 * Connects a fragment's layout views to its fields and click handling, then releases them again.
 * The constructor looks up each required view by id in the given root view, stores it in a field
 * of the target, and attaches a click listener to four of them. All four listeners forward to the
 * target's single onClick method. unbind reverses this once: it clears the target's view fields,
 * detaches the listeners and drops the target, so a second call fails.
 */
package net.selrozo.b2b2c.android.ui.trys;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.horizontalnavigationbar.NCHorizontalNavigationBar;

public class TryGoodShowFragment_ViewBinding<T extends TryGoodShowFragment> implements Unbinder {
    /**
     * Doubles as the bound/unbound flag: non-null from construction until unbind, after which
     * unbind refuses to run again.
     */
    protected T target;

    /**
     * This and the next three fields keep the clickable views so unbind can remove their listeners
     * after the target's own fields are cleared.
     */
    private View llSortView;

    private View llStateView;

    private View ivTopView;

    private View ivHorizontalNavigationView;

    /**
     * Each required lookup throws if the id is absent from source or the view has the wrong type,
     * with the quoted field name in the message, so a layout missing any of these ids fails here
     * rather than later with a null field.
     */
    public TryGoodShowFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.btnSort = Utils.findRequiredViewAsType(source, R.id.btnSort, "field 'btnSort'", TextView.class);
        // The plain View is fetched first and cast separately because the uncast reference is also
        // kept in llSortView and given the listener.
        View llSort = Utils.findRequiredView(source, R.id.llSort, "field 'llSort' and method 'onClick'");
        target.llSort = Utils.castView(llSort, R.id.llSort, "field 'llSort'", LinearLayout.class);
        llSortView = llSort;
        // The debouncing listener drops repeat taps that arrive in quick succession. Because this
        // and the other three listeners all call the same target.onClick, that method must tell
        // the views apart by the view it receives, such as by its id.
        llSort.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.btnState = Utils.findRequiredViewAsType(source, R.id.btnState, "field 'btnState'", TextView.class);
        View llState = Utils.findRequiredView(source, R.id.llState, "field 'llState' and method 'onClick'");
        target.llState = Utils.castView(llState, R.id.llState, "field 'llState'", LinearLayout.class);
        llStateView = llState;
        llState.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
        View ivTop = Utils.findRequiredView(source, R.id.ivTop, "field 'ivTop' and method 'onClick'");
        target.ivTop = Utils.castView(ivTop, R.id.ivTop, "field 'ivTop'", ImageView.class);
        ivTopView = ivTop;
        ivTop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", RelativeLayout.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
        target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
        target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
        // The navigation bar itself is only bound here; the image button below is the clickable
        // part.
        target.horizontalNavigation = Utils.findRequiredViewAsType(source, R.id.horizontal_navigation, "field 'horizontalNavigation'", NCHorizontalNavigationBar.class);
        View ivHorizontalNavigation = Utils.findRequiredView(source, R.id.ivHorizontalNavigation, "field 'ivHorizontalNavigation' and method 'onClick'");
        target.ivHorizontalNavigation = Utils.castView(ivHorizontalNavigation, R.id.ivHorizontalNavigation, "field 'ivHorizontalNavigation'", ImageButton.class);
        ivHorizontalNavigationView = ivHorizontalNavigation;
        ivHorizontalNavigation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rlHorizontalNavigation = Utils.findRequiredViewAsType(source, R.id.rlHorizontalNavigation, "field 'rlHorizontalNavigation'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is set to null only at the end of a
        // successful call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing each field lets the views be released even if the fragment object stays alive.
        target.btnSort = null;
        target.llSort = null;
        target.btnState = null;
        target.llState = null;
        target.rvGoods = null;
        target.ivTop = null;
        target.imgEmptyLogo = null;
        target.layoutSearch = null;
        target.tvEmptyTitle = null;
        target.tvEmptyBody = null;
        target.btnChoose = null;
        target.layoutEmpty = null;
        target.horizontalNavigation = null;
        target.ivHorizontalNavigation = null;
        target.rlHorizontalNavigation = null;

        // The anonymous listeners hold the target, so removing them also stops the views from
        // keeping the fragment reachable.
        llSortView.setOnClickListener(null);
        llSortView = null;
        llStateView.setOnClickListener(null);
        llStateView = null;
        ivTopView.setOnClickListener(null);
        ivTopView = null;
        ivHorizontalNavigationView.setOnClickListener(null);
        ivHorizontalNavigationView = null;

        this.target = null;
    }
}
