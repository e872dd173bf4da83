/*
 * Connects MaterialCodePicActivity's fields to the views in its layout. It looks up each view by
 * id in source and stores it in the matching activity field. It also routes clicks on
 * ll_check_all, iv_close and the five action layouts to target.onViewClicked. The constructor must
 * run before the activity touches those fields. unbind reverses the work by clearing the fields
 * and detaching the click listeners.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class MaterialCodePicActivity_ViewBinding<T extends MaterialCodePicActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each of these fields keeps a clickable view so that unbind can remove its listener later.
     */
    private View checkAllClickView;
    private View closeClickView;
    private View downloadClickView;
    private View wxClickView;
    private View circleClickView;
    private View qqClickView;
    private View sinaClickView;

    /**
     * A view that is missing or has the wrong type makes the lookup fail, with the description
     * string naming the field.
     */
    public MaterialCodePicActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Clickable views are found once, cast into the field, and given a listener. The same
        // local view is reused for each one in turn.
        view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'mLlCheckAll' and method 'onViewClicked'");
        target.mLlCheckAll = Utils.castView(view, R.id.ll_check_all, "field 'mLlCheckAll'", LinearLayout.class);
        checkAllClickView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that only need a field reference are found and cast in one call.
        target.mVpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'mVpPic'", ViewPager.class);
        target.mIvDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_download, "field 'mLlDownload' and method 'onViewClicked'");
        target.mLlDownload = Utils.castView(view, R.id.ll_download, "field 'mLlDownload'", LinearLayout.class);
        downloadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'mIvWx'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_wx, "field 'mLlWx' and method 'onViewClicked'");
        target.mLlWx = Utils.castView(view, R.id.ll_wx, "field 'mLlWx'", LinearLayout.class);
        wxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'mIvCircle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_circle, "field 'mLlCircle' and method 'onViewClicked'");
        target.mLlCircle = Utils.castView(view, R.id.ll_circle, "field 'mLlCircle'", LinearLayout.class);
        circleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'mIvQq'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_qq, "field 'mLlQq' and method 'onViewClicked'");
        target.mLlQq = Utils.castView(view, R.id.ll_qq, "field 'mLlQq'", LinearLayout.class);
        qqClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvSina = Utils.findRequiredViewAsType(source, R.id.iv_sina, "field 'mIvSina'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_sina, "field 'mLlSina' and method 'onViewClicked'");
        target.mLlSina = Utils.castView(view, R.id.ll_sina, "field 'mLlSina'", LinearLayout.class);
        sinaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_check_all and mRlVp are used by the activity's select-all icon and its pager-height
        // check.
        target.iv_check_all = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'iv_check_all'", ImageView.class);
        target.mRlVp = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'mRlVp'", RelativeLayout.class);
    }

    /**
     * Releases every reference set in the constructor.
     */
    @Override
    public void unbind() {
        // A local, typed copy of target is taken before the base unbind runs.
        MaterialCodePicActivity target = (MaterialCodePicActivity) this.target;
        super.unbind();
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
        target.iv_check_all = null;
        target.mRlVp = null;

        // Removing the listeners drops the anonymous classes that keep a reference to target.
        checkAllClickView.setOnClickListener(null);
        checkAllClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        downloadClickView.setOnClickListener(null);
        downloadClickView = null;
        wxClickView.setOnClickListener(null);
        wxClickView = null;
        circleClickView.setOnClickListener(null);
        circleClickView = null;
        qqClickView.setOnClickListener(null);
        qqClickView = null;
        sinaClickView.setOnClickListener(null);
        sinaClickView = null;
    }
}
