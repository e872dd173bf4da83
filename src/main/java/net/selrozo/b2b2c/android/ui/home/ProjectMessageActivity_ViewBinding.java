/*
 * Wires the back button, settings icon and message list of ProjectMessageActivity by id; unbind()
 * nulls them after the base unbind. No click listeners are set here, because the activity attaches
 * its own.
 */
package net.selrozo.b2b2c.android.ui.home;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class ProjectMessageActivity_ViewBinding<T extends ProjectMessageActivity> extends BaseActivity_ViewBinding<T> {

    public ProjectMessageActivity_ViewBinding(T target, View source) {
        super(target, source);
        // Each lookup throws if the layout lacks the id or the view has another type.
        target.mIvBack = Utils.findRequiredViewAsType(source,R.id.iv_back,"field 'mIvBack'",ImageView.class);
        target.mIvSetup = Utils.findRequiredViewAsType(source,R.id.mIvSetup,"field 'mIvSetup'",ImageView.class);
        target.mMMessageList = Utils.findRequiredViewAsType(source,R.id.mMessageList,"field 'mMMessageList'",RecyclerView.class);

    }

    @Override
    public void unbind()
    {
        T target = this.target;

        super.unbind();
        target.mIvBack = null;
        target.mIvSetup = null;
        target.mMMessageList = null;

    }
}
