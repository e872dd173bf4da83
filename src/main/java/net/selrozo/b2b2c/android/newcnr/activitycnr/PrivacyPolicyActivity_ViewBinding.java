/*
 * Binds three views of the target activity from the source view, right after the base class has
 * done its own binding: the web view, the header layout and the share icon. Each lookup is a
 * required view cast to the field's type. Unbinding reverses this, calling the base unbind first
 * and then clearing the three fields.
 */
package net.selrozo.b2b2c.android.newcnr.activitycnr;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class PrivacyPolicyActivity_ViewBinding<T extends PrivacyPolicyActivity> extends BaseActivity_ViewBinding<T> {
    public PrivacyPolicyActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
        target.rlHeader= Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
        target.baseIvShare= Utils.findRequiredViewAsType(source, R.id.base_iv_Share, "field 'baseIvShare'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        // The target is saved before the base unbind runs, so these three fields can still be
        // cleared afterwards.
        target.wvContent = null;
        target.rlHeader = null;
        target.baseIvShare = null;
    }
}
