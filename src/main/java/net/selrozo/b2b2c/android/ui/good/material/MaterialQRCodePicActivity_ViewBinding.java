/*
 * Connects the views in MaterialQRCodePicActivity's layout to its fields and routes taps on the
 * close button and on the download, WeChat, Moments, QQ and Sina rows to the activity's
 * onViewClicked. The constructor looks each id up in the source view; the required lookups fail
 * with an error naming the field when a view is missing or has the wrong type. Views that get a
 * click listener are also kept in private fields so unbind can detach them. unbind nulls every
 * bound field on the activity and then removes and drops those listeners.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class MaterialQRCodePicActivity_ViewBinding<T extends MaterialQRCodePicActivity> extends BaseActivity_ViewBinding<T> {

    public MaterialQRCodePicActivity_ViewBinding(final T target, View source) {
        super(target, source);
        View view;

        // The description string appears only in the error message raised when this id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        viewIvClose = view;
        // DebouncingOnClickListener ignores a repeated tap until it re-enables itself on the main
        // thread, which keeps a double tap from starting two shares or downloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

                // Views with no click handling are fetched and type-checked in one call and are
                // not stored here, since nothing needs detaching later.
                target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
                target.mIvDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'mIvDownload'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_download, "field 'mLlDownload' and method 'onViewClicked'");
        target.mLlDownload = Utils.castView(view, R.id.ll_download, "field 'mLlDownload'", LinearLayout.class);
        viewLlDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

                // The row icons are bound but given no listener; an ImageView is not clickable by
                // default, so a tap on it reaches the enclosing row's listener.
                target.mIvWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'mIvWx'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_wx, "field 'mLlWx' and method 'onViewClicked'");
        target.mLlWx = Utils.castView(view, R.id.ll_wx, "field 'mLlWx'", LinearLayout.class);
        viewLlWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

                target.mIvCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'mIvCircle'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_circle, "field 'mLlCircle' and method 'onViewClicked'");
        target.mLlCircle = Utils.castView(view, R.id.ll_circle, "field 'mLlCircle'", LinearLayout.class);
        viewLlCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

                target.mIvQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'mIvQq'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_qq, "field 'mLlQq' and method 'onViewClicked'");
        target.mLlQq = Utils.castView(view, R.id.ll_qq, "field 'mLlQq'", LinearLayout.class);
        viewLlQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

                target.mIvSina = Utils.findRequiredViewAsType(source, R.id.iv_sina, "field 'mIvSina'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_sina, "field 'mLlSina' and method 'onViewClicked'");
        target.mLlSina = Utils.castView(view, R.id.ll_sina, "field 'mLlSina'", LinearLayout.class);
        viewLlSina = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {

        // The target is taken into a local before the base class unbinds, so the fields below are
        // cleared through that reference.
        T target = this.target;

        super.unbind();

                // After this the activity's view fields are null, so activity code that runs later
                // must not touch them.
                target.mIvClose = null;
                target.mWebView = null;
                target.mIvDownload = null;
                target.mLlDownload = null;
                target.mIvWx = null;
                target.mLlWx = null;
                target.mIvCircle = null;
                target.mLlCircle = null;
                target.mIvQq = null;
                target.mLlQq = null;
                target.mIvSina = null;
                target.mLlSina = null;

        // Detaching each listener stops the views from calling back into the activity after
        // unbinding.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewLlDownload.setOnClickListener(null);
        viewLlDownload = null;
        viewLlWx.setOnClickListener(null);
        viewLlWx = null;
        viewLlCircle.setOnClickListener(null);
        viewLlCircle = null;
        viewLlQq.setOnClickListener(null);
        viewLlQq = null;
        viewLlSina.setOnClickListener(null);
        viewLlSina = null;
    }

    /**
     * These hold the clickable views only so unbind can reach them; all are null once unbind has
     * run.
     */
    private View viewIvClose;
    private View viewLlDownload;
    private View viewLlWx;
    private View viewLlCircle;
    private View viewLlQq;
    private View viewLlSina;
}
