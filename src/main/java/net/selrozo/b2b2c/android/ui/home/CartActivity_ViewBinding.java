/*
 * Binds the cart screen's views into the CartActivity target on top of the base activity binding,
 * which super(target, source) sets up first. Each field is looked up by resource id in the source
 * view. Two text views, btnModify and btnFinish, also get click listeners that forward to
 * target.onClick. unbind reverses this by nulling every field and detaching both listeners.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.custom.MyGridView;

public class CartActivity_ViewBinding<T extends CartActivity> extends BaseActivity_ViewBinding<T> {
    public CartActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws, with the quoted description in its message, if the layout lacks
        // this id, and castView fails if the view is not a TextView. The raw view is also kept in
        // btnModifyView because target.btnModify is nulled in unbind before the listener is
        // removed.
        view = Utils.findRequiredView(source, R.id.btnModify, "field 'btnModify' and method 'onClick'");
        target.btnModify = Utils.castView(view, R.id.btnModify, "field 'btnModify'", TextView.class);
        btnModifyView = view;
        // Both buttons call the same target.onClick, which has to tell them apart by the view
        // passed in. The debouncing listener drops a repeat click that arrives before the previous
        // one has been reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'onClick'");
        target.btnFinish = Utils.castView(view, R.id.btnFinish, "field 'btnFinish'", TextView.class);
        btnFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A missing or wrongly typed view here aborts the constructor, leaving the earlier fields
        // assigned and both listeners attached.
        target.llFragment = Utils.findRequiredViewAsType(source, R.id.llFragment, "field 'llFragment'", LinearLayout.class);
        target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
        target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
        target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
        target.gvGuessLike = Utils.findRequiredViewAsType(source, R.id.gvGuessLike, "field 'gvGuessLike'", MyGridView.class);
        target.svEmpty = Utils.findRequiredViewAsType(source, R.id.svEmpty, "field 'svEmpty'", ScrollView.class);
        target.llGuessLike = Utils.findRequiredViewAsType(source, R.id.llGuessLike, "field 'llGuessLike'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind(), so this class can still clear its
        // own fields even if the base binding drops its reference. There is no already-cleared
        // check at this level.
        T target = this.target;
        super.unbind();
        target.btnModify = null;
        target.btnFinish = null;
        target.llFragment = null;
        target.imgEmptyLogo = null;
        target.tvEmptyTitle = null;
        target.tvEmptyBody = null;
        target.btnChoose = null;
        target.layoutEmpty = null;
        target.gvGuessLike = null;
        target.svEmpty = null;
        target.llGuessLike = null;


        // Removing the listeners stops the views from keeping the target reachable through the
        // anonymous listener classes, which capture it.
        btnModifyView.setOnClickListener(null);
        btnModifyView =null;
        btnFinishView.setOnClickListener(null);
        btnFinishView =null;

    }

    private View btnModifyView;
    private View btnFinishView;

}
