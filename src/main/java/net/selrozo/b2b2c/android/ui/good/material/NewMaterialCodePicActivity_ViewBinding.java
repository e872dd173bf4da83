/*
 * Attaches the views of a NewMaterialCodePicActivity layout to the activity's fields and sends
 * clicks on seven rows to its onViewClicked, then undoes both in unbind. The constructor looks up
 * each view in source by id, casts it to the field's type and stores it on target. Each clickable
 * row also gets a listener and is kept in one of this class's own fields so that unbind can detach
 * the listener later. unbind expects the constructor to have run, and it can run only once because
 * it nulls the fields it reads.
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

public class NewMaterialCodePicActivity_ViewBinding<T extends NewMaterialCodePicActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These seven fields hold exactly the views that received click listeners. unbind reads each
     * one to clear its listener, so every field must be set by the constructor.
     */
    private View view2131298063;
    private View view2131297535;
    private View view2131298081;
    private View view2131298195;
    private View view2131298066;
    private View view2131298147;
    private View view2131298170;

    public NewMaterialCodePicActivity_ViewBinding(final T target, View source) {
        // The base binding runs first so that views declared by the base activity are bound before
        // this layout's views.
        super(target, source);

        View view;
        // findRequiredView fails instead of returning null when the id is missing from source. The
        // description string names the field and method in that failure message.
        view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'mLlCheckAll' and method 'onViewClicked'");
        target.mLlCheckAll = Utils.castView(view, R.id.ll_check_all, "field 'mLlCheckAll'", LinearLayout.class);
        view2131298063 = view;
        // A DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being handled, so a fast double tap on any of these rows reaches onViewClicked once. All
        // seven rows share the same handler, and the activity tells the rows apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        view2131297535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // call. They are not kept in this class because unbind has no listener to remove from
        // them.
        target.mVpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'mVpPic'", ViewPager.class);
        target.mIvDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_download, "field 'mLlDownload' and method 'onViewClicked'");
        target.mLlDownload = Utils.castView(view, R.id.ll_download, "field 'mLlDownload'", LinearLayout.class);
        view2131298081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'mIvWx'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_wx, "field 'mLlWx' and method 'onViewClicked'");
        target.mLlWx = Utils.castView(view, R.id.ll_wx, "field 'mLlWx'", LinearLayout.class);
        view2131298195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'mIvCircle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_circle, "field 'mLlCircle' and method 'onViewClicked'");
        target.mLlCircle = Utils.castView(view, R.id.ll_circle, "field 'mLlCircle'", LinearLayout.class);
        view2131298066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'mIvQq'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_qq, "field 'mLlQq' and method 'onViewClicked'");
        target.mLlQq = Utils.castView(view, R.id.ll_qq, "field 'mLlQq'", LinearLayout.class);
        view2131298147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvSina = Utils.findRequiredViewAsType(source, R.id.iv_sina, "field 'mIvSina'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_sina, "field 'mLlSina' and method 'onViewClicked'");
        target.mLlSina = Utils.castView(view, R.id.ll_sina, "field 'mLlSina'", LinearLayout.class);
        view2131298170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_check_all = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'iv_check_all'", ImageView.class);
        target.mRlVp = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'mRlVp'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind() runs, so the field clearing below
        // does not depend on what the base class does with its own reference.
        NewMaterialCodePicActivity target = (NewMaterialCodePicActivity) this.target;
        super.unbind();
        // Nulling the activity's view fields lets the views be reclaimed after unbinding. Later
        // code in the activity that touches these fields would then see null.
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

        // Clearing each listener drops the view's reference to the anonymous listener, which
        // captures target. Nulling the field afterwards means a second unbind call would fail at
        // this line.
        view2131298063.setOnClickListener(null);
        view2131298063 = null;
        view2131297535.setOnClickListener(null);
        view2131297535 = null;
        view2131298081.setOnClickListener(null);
        view2131298081 = null;
        view2131298195.setOnClickListener(null);
        view2131298195 = null;
        view2131298066.setOnClickListener(null);
        view2131298066 = null;
        view2131298147.setOnClickListener(null);
        view2131298147 = null;
        view2131298170.setOnClickListener(null);
        view2131298170 = null;
    }
}
