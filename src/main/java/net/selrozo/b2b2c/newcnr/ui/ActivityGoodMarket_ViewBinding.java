/*
 * ButterKnife binding that looks up the activity's list, back button, title and share button by
 * id, stores them in its fields, and clears them again on unbind.
 */
package net.selrozo.b2b2c.newcnr.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class ActivityGoodMarket_ViewBinding<T extends ActivityGoodMarket> extends BaseActivity_ViewBinding<T> {
    public ActivityGoodMarket_ViewBinding(T target, View source) {
        super(target, source);

        // The findRequired calls fail, quoting the field name, when an id is missing from the
        // layout, so the layout and the fields must stay in step.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.backk = Utils.findRequiredView(source, R.id.backk, "field 'backk'");
        target.titlee = Utils.findRequiredViewAsType(source, R.id.titlee, "field 'titlee'", TextView.class);
        target.shareBtn = Utils.findRequiredView(source, R.id.sharee, "field 'shareBtn'");
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        // Nulling the fields drops the activity's references to the views.
        target.recyclerView = null;
        target.backk = null;
        target.titlee = null;
        target.shareBtn = null;
    }
}
