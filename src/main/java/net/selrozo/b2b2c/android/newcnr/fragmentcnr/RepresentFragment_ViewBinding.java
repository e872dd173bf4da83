/*
 * Binds each view field of RepresentFragment by id from the inflated root; the constructor runs
 * from ButterKnife.bind in onCreateView and unbind from onDestroyView. No click listeners are
 * attached, so unbind only nulls the fields and then the target. Each lookup is required, so a
 * missing id or wrong view type fails with an error naming the field.
 */
package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class RepresentFragment_ViewBinding<T extends RepresentFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as cleared.
     */
    protected T target;

    @UiThread
    public RepresentFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tvCommonTitle, "field 'tvCommonTitle'", TextView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageButton.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        // vhintMenu is declared as plain View, so it is looked up without a type cast.
        target.vhintMenu = Utils.findRequiredView(source, R.id.vhintMenu, "field 'vhintMenu'");
        target.baseIvShare = Utils.findRequiredViewAsType(source, R.id.base_iv_Share, "field 'baseIvShare'", ImageView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.rightTvLayout = Utils.findRequiredViewAsType(source, R.id.right_tv_layout, "field 'rightTvLayout'", LinearLayout.class);
        target.rlMore = Utils.findRequiredViewAsType(source, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
        target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", TextView.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
        target.representRecyclerview = Utils.findRequiredViewAsType(source, R.id.represent_recyclerview, "field 'representRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnBack = null;
        target.tvCommonTitle = null;
        target.btnMore = null;
        target.ivSearch = null;
        target.vhintMenu = null;
        target.baseIvShare = null;
        target.rightTv = null;
        target.rightTvLayout = null;
        target.rlMore = null;
        target.btnClear = null;
        target.rlHeader = null;
        target.representRecyclerview = null;

        // Clearing target is what makes a later unbind throw.
        this.target = null;
    }
}
