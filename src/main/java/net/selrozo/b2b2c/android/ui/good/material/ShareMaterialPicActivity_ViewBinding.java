/*
 * Binds the share screen's cancel button, image grid and share button into a
 * ShareMaterialPicActivity, and sends taps on both buttons to its onViewClicked. The two clickable
 * views are kept in fields so that unbind can remove their listeners; unbind then nulls the three
 * target fields.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class ShareMaterialPicActivity_ViewBinding<T extends ShareMaterialPicActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These fields are read only by unbind, which clears each view's listener and then the field
     * itself.
     */
    private View view2131299916;
    private View view2131300267;

    public ShareMaterialPicActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // A missing view or a view of the wrong type makes binding fail rather than leave the
        // field null. Both buttons get a debounced listener that forwards to onViewClicked, which
        // switches on the view id.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        view2131299916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvMultiPic = Utils.findRequiredViewAsType(source, R.id.rv_multi_pic, "field 'mRvMultiPic'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
        target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
        view2131300267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind, so it stays usable if the base class clears its
        // own reference.
        T target = this.target;
        super.unbind();

        target.mTvCancel = null;
        target.mRvMultiPic = null;
        target.mTvShare = null;

        view2131299916.setOnClickListener(null);
        view2131299916 = null;
        view2131300267.setOnClickListener(null);
        view2131300267 = null;
    }
}
