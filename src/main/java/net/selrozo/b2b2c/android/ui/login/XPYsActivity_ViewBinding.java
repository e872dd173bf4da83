/*
 * Binds the views of XPYsActivity's layout to its fields (back icon, info list, base line text,
 * right-hand text) and routes clicks on the back icon to onViewClicked(); unbind() clears each
 * field and detaches the listener.
 */
package net.selrozo.b2b2c.android.ui.login;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class XPYsActivity_ViewBinding<T extends XPYsActivity> extends BaseActivity_ViewBinding<T> {
    private View ivBackView;

    public XPYsActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Required lookup: if the layout lacks iv_back, Utils raises an error quoting this
        // description, so a layout mismatch fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mRvInfoList = Utils.findRequiredViewAsType(source, R.id.rv_info_list, "field 'mRvInfoList'", RecyclerView.class);
        target.mBaseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'mBaseLine'", TextView.class);
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Held in a local before super.unbind() runs, so the field clearing below does not depend
        // on what the base class leaves in this.target.
        T target = this.target;

        super.unbind();
        target.mIvBack = null;
        target.mRvInfoList = null;
        target.mBaseLine = null;
        target.mRightTv = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }
}
