/*
 * Connects VipInviteActivity's fields to views in the inflated layout and routes btnShare clicks
 * to its onClick, then undoes all of it in unbind.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class VipInviteActivity_ViewBinding<T extends VipInviteActivity> extends BaseActivity_ViewBinding<T> {
    private View view2131296558;

    public VipInviteActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The same btnShare view serves as both the field and the click source; findRequiredView
        // fails if the layout lacks it.
        view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onClick'");
        target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", TextView.class);
        view2131296558 = view;
        // The debouncing listener drops a click that comes before the previous one is handled, so
        // a double tap does not fire onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivBigPic = Utils.findRequiredViewAsType(source, R.id.ivBigPic, "field 'ivBigPic'", ImageView.class);
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'wvContent'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.btnShare = null;
        target.ivBigPic = null;
        target.wvContent = null;

        // Removing the listener stops the view from calling into the unbound activity.
        view2131296558.setOnClickListener(null);
        view2131296558 = null;
    }
}
