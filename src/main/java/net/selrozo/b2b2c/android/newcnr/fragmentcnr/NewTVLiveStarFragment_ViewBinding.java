/*
 * Binds each view field of NewTVLiveStarFragment by id from the inflated root and wires the
 * find_more_star_people_rl click to onViewClicked. The constructor runs from ButterKnife.bind in
 * the fragment's onCreateView, and unbind runs from its onDestroyView. Each lookup is required:
 * ButterKnife's Utils fails with an error naming the field when an id is missing or has the wrong
 * type. unbind undoes the work by nulling the fields and removing the click listener.
 */
package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.widget.MyScrollView;

public class NewTVLiveStarFragment_ViewBinding<T extends NewTVLiveStarFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as cleared.
     */
    protected T target;

    /**
     * Keeps the clicked view so unbind can remove its listener after the target field has been
     * nulled.
     */
    private View view2131297039;

    @UiThread
    public NewTVLiveStarFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.findStarListIcon = Utils.findRequiredViewAsType(source, R.id.find_star_list_icon, "field 'findStarListIcon'", ImageView.class);
        target.findStarListTextTitle = Utils.findRequiredViewAsType(source, R.id.find_star_list_text_title, "field 'findStarListTextTitle'", TextView.class);
        target.findStarListRightIcon = Utils.findRequiredViewAsType(source, R.id.find_star_list_right_icon, "field 'findStarListRightIcon'", ImageView.class);
        View view;
        // Fetched untyped first because the same view is both cast into a field and used as the
        // click source; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.find_more_star_people_rl, "field 'findMoreStarPeopleRl' and method 'onViewClicked'");
        target.findMoreStarPeopleRl = Utils.castView(view, R.id.find_more_star_people_rl, "field 'findMoreStarPeopleRl'", RelativeLayout.class);
        view2131297039 = view;
        // ButterKnife's debouncing listener drops clicks that follow one another too quickly, so
        // rapid taps do not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.findStarLv = Utils.findRequiredViewAsType(source, R.id.find_star_lv, "field 'findStarLv'", MyListView.class);
        target.findStarScrollView = Utils.findRequiredViewAsType(source, R.id.find_star_scrollView, "field 'findStarScrollView'", MyScrollView.class);
        target.findStarImgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.find_star_imgEmptyLogo, "field 'findStarImgEmptyLogo'", ImageView.class);
        target.findStarLayoutSearch = Utils.findRequiredViewAsType(source, R.id.find_star_layoutSearch, "field 'findStarLayoutSearch'", RelativeLayout.class);
        target.findStarTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.find_star_tvEmptyTitle, "field 'findStarTvEmptyTitle'", TextView.class);
        target.findStarTvEmptyBody = Utils.findRequiredViewAsType(source, R.id.find_star_tvEmptyBody, "field 'findStarTvEmptyBody'", TextView.class);
        target.findStarBtnChoose = Utils.findRequiredViewAsType(source, R.id.find_star_btnChoose, "field 'findStarBtnChoose'", Button.class);
        target.findStarLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.find_star_layoutEmpty, "field 'findStarLayoutEmpty'", RelativeLayout.class);
        target.noMoreDataText = Utils.findRequiredViewAsType(source, R.id.no_more_data_text, "field 'noMoreDataText'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.findStarListIcon = null;
        target.findStarListTextTitle = null;
        target.findStarListRightIcon = null;
        target.findMoreStarPeopleRl = null;
        target.findStarLv = null;
        target.findStarScrollView = null;
        target.findStarImgEmptyLogo = null;
        target.findStarLayoutSearch = null;
        target.findStarTvEmptyTitle = null;
        target.findStarTvEmptyBody = null;
        target.findStarBtnChoose = null;
        target.findStarLayoutEmpty = null;
        target.noMoreDataText = null;

        // Removing the listener drops the view's reference back to the fragment through the
        // anonymous listener.
        view2131297039.setOnClickListener(null);
        view2131297039 = null;

        // Clearing target is what makes a later unbind throw.
        this.target = null;
    }
}
