/*
 * Wires a DownloadDialog to its inflated views. The constructor looks up each required view under
 * source and stores it in the target's fields. It also attaches debounced click listeners to the
 * two update buttons, and both listeners forward to target.onClick. unbind reverses all of this
 * and may run only once. The two click views are kept in fields so their listeners can be removed
 * at that point.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class DownloadDialog_ViewBinding<T extends DownloadDialog> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    protected T target;

    private View nowUpdateClickView;
    private View afterUpdateClickView;

    public DownloadDialog_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field name if the id is absent from source.
        // A layout missing any of these ids therefore fails when the dialog is created rather than
        // on first use.
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'tvDescription'", TextView.class);
        target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'progressBar'", ImageView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        nowUpdateClickView = Utils.findRequiredView(source, R.id.now_update, "field 'nowUpdate' and method 'onClick'");
        target.nowUpdate = Utils.castView(nowUpdateClickView, R.id.now_update, "field 'nowUpdate'", TextView.class);
        // The debouncing listener drops repeat taps that arrive before the current click has been
        // handled, so one burst of taps reaches onClick once.
        nowUpdateClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both buttons share target.onClick, which must tell them apart by the clicked
                // view's id.
                target.onClick(clicked);
            }
        });
        afterUpdateClickView = Utils.findRequiredView(source, R.id.after_update, "field 'afterUpdate' and method 'onClick'");
        target.afterUpdate = Utils.castView(afterUpdateClickView, R.id.after_update, "field 'afterUpdate'", TextView.class);
        afterUpdateClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.topContent = Utils.findRequiredViewAsType(source, R.id.top_content, "field 'topContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvDescription = null;
        target.tvVersionCode = null;
        target.tv = null;
        target.progressBar = null;
        target.line = null;
        target.nowUpdate = null;
        target.afterUpdate = null;
        target.topContent = null;

        // Removing the listeners drops the anonymous classes' references to target, so the views
        // no longer hold the dialog.
        nowUpdateClickView.setOnClickListener(null);
        nowUpdateClickView = null;
        afterUpdateClickView.setOnClickListener(null);
        afterUpdateClickView = null;

        this.target = null;
    }
}
