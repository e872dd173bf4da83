/*
 * Binds the dialog's title and its two button views into the target's fields, and sends clicks on
 * both buttons to the target's one onViewClicked handler through debouncing listeners. unbind
 * undoes this, and it may run only once per binding.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class CustomIOSChooseDialog_ViewBinding<T extends CustomIOSChooseDialog> implements Unbinder {
    protected T target;

    /**
     * The left button view is kept so that unbind can remove its click listener.
     */
    private View view2131299415;

    private View view2131299416;

    public CustomIOSChooseDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Both buttons call the same onViewClicked, so that handler has to tell them apart by the
        // clicked view's id.
        view = Utils.findRequiredView(source, R.id.tvBtnLeft, "field 'tvBtnLeft' and method 'onViewClicked'");
        target.tvBtnLeft = Utils.castView(view, R.id.tvBtnLeft, "field 'tvBtnLeft'", TextView.class);
        view2131299415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBtnRight, "field 'tvBtnRight' and method 'onViewClicked'");
        target.tvBtnRight = Utils.castView(view, R.id.tvBtnRight, "field 'tvBtnRight'", TextView.class);
        view2131299416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind sets target to null, so a second call throws here rather than failing
        // on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvBtnLeft = null;
        target.tvBtnRight = null;

        view2131299415.setOnClickListener(null);
        view2131299415 = null;
        view2131299416.setOnClickListener(null);
        view2131299416 = null;

        this.target = null;
    }
}
