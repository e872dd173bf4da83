/*
 * Connects the activity's layout to its fields and sends clicks on seven row containers to one
 * onViewClicked(View) handler. The constructor looks up each view by resource id, casts it to the
 * field's declared type and stores each clickable container in a private field. unbind then nulls
 * every field it set on the activity and removes each container's click listener. The private
 * container fields hold a view only between construction and unbind.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * T lets a subclass of the activity use this binding, and the superclass binds the views declared
 * by the base activity.
 */
public class QRCodePicShowActivity_ViewBinding<T extends QRCodePicShowActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so that unbind can reach each container again to detach its listener.
     */
    private View mCheckAllView;
    private View mCloseView;
    private View mDownloadView;
    private View mWxView;
    private View mCircleView;
    private View mQqView;
    private View mSinaView;

    public QRCodePicShowActivity_ViewBinding(final T target, View source) {
        // The base bindings are set up first, so the inherited views exist before this class binds
        // its own.
        super(target, source);

        // findRequiredViewAsType throws IllegalStateException, naming the field in the message,
        // when the id is missing from the layout or the view is not an ImageView.
        target.mIvCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'mIvCheckAll'", ImageView.class);
        View view;
        // The container is found once as a plain View so that one reference serves the typed
        // field, the click listener and the later cleanup.
        view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'mLlCheckAll' and method 'onViewClicked'");
        target.mLlCheckAll = Utils.castView(view, R.id.ll_check_all, "field 'mLlCheckAll'", LinearLayout.class);
        mCheckAllView= view;
        // The debouncing listener suppresses repeated clicks until it re-enables itself, and it
        // passes the clicked view on so that the shared handler can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        mCloseView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The pager and the icon images get fields only, with no listener, so clicks on them reach
        // no handler from this binding.
        target.mVpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'mVpPic'", ViewPager.class);
        target.mIvDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_download, "field 'mLlDownload' and method 'onViewClicked'");
        target.mLlDownload = Utils.castView(view, R.id.ll_download, "field 'mLlDownload'", LinearLayout.class);
        mDownloadView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mIvWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'mIvWx'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_wx, "field 'mLlWx' and method 'onViewClicked'");
        target.mLlWx = Utils.castView(view, R.id.ll_wx, "field 'mLlWx'", LinearLayout.class);
        mWxView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mIvCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'mIvCircle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_circle, "field 'mLlCircle' and method 'onViewClicked'");
        target.mLlCircle = Utils.castView(view, R.id.ll_circle, "field 'mLlCircle'", LinearLayout.class);
        mCircleView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mIvQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'mIvQq'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_qq, "field 'mLlQq' and method 'onViewClicked'");
        target.mLlQq = Utils.castView(view, R.id.ll_qq, "field 'mLlQq'", LinearLayout.class);
        mQqView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mIvSina = Utils.findRequiredViewAsType(source, R.id.iv_sina, "field 'mIvSina'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_sina, "field 'mLlSina' and method 'onViewClicked'");
        target.mLlSina = Utils.castView(view, R.id.ll_sina, "field 'mLlSina'", LinearLayout.class);
        mSinaView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local before super.unbind, so the fields below can still be
        // cleared after the base cleanup runs.
        T target = this.target;
        super.unbind();

        // Nulling the fields drops the activity's references to the views, so the views can be
        // collected even while the activity object lives on.
        target.mIvCheckAll = null;
        target.mLlCheckAll = null;
        target.mIvClose = null;
        target.mVpPic = null;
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

        // Each anonymous listener holds the activity, so clearing it here breaks the link between
        // the view and the target.
        mCheckAllView.setOnClickListener(null);
        mCheckAllView=null;
        mCloseView.setOnClickListener(null);
        mCloseView=null;
        mDownloadView.setOnClickListener(null);
        mDownloadView=null;
        mWxView.setOnClickListener(null);
        mWxView=null;
        mCircleView.setOnClickListener(null);
        mCircleView=null;
        mQqView.setOnClickListener(null);
        mQqView=null;
        mSinaView.setOnClickListener(null);
        mSinaView=null;
    }
}
