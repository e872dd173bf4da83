/*
 * Connects GoodVideoBannerFragment's view fields to its inflated layout and routes taps on the
 * cover and play-button views to onViewClicked. The constructor looks up each view by id and fails
 * if a required one is missing or has the wrong type. It keeps the two clickable views so unbind
 * can detach their listeners. unbind nulls the fragment's fields and this binding's references,
 * and a second call throws IllegalStateException.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class GoodVideoBannerFragment_ViewBinding<T extends GoodVideoBannerFragment> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listeners set in the constructor.
     */
    private View imageCoverView;
    private View ctrlView;

    public GoodVideoBannerFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
        view = Utils.findRequiredView(source, R.id.ivImageCover, "field 'mIvImageCover' and method 'onViewClicked'");
        target.mIvImageCover = Utils.castView(view, R.id.ivImageCover, "field 'mIvImageCover'", ImageView.class);
        imageCoverView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // tap does not toggle playback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCtrl, "field 'mIvCtrl' and method 'onViewClicked'");
        target.mIvCtrl = Utils.castView(view, R.id.ivCtrl, "field 'mIvCtrl'", ImageView.class);
        ctrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.mRlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'mRlLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target acts as the bound flag: it is nulled at the end, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mVideoView = null;
        target.mIvImageCover = null;
        target.mIvCtrl = null;
        target.ivImg = null;
        target.mRlLayout = null;

        // Removing the listeners drops their references to the fragment held by the views.
        imageCoverView.setOnClickListener(null);
        imageCoverView = null;
        ctrlView.setOnClickListener(null);
        ctrlView = null;

        this.target = null;
    }
}
