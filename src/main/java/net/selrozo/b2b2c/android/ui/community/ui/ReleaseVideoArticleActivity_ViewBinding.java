/*
 * Fills the target activity's view fields from the layout passed as source, then detaches them
 * again in unbind. Views that need clicks get a debounced listener, and all seven of these
 * listeners forward to the single target.onViewClicked(View), so the activity must tell them apart
 * by the clicked view's id. Each clickable view is also kept in a field of this class, because
 * unbind needs it to remove the listener. The constructor runs once per binding and calls the base
 * binding first; unbind clears the target's fields and listeners, and must come after it.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class ReleaseVideoArticleActivity_ViewBinding<T extends ReleaseVideoArticleActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * One field per clickable view, named as they stand; they exist only so unbind can reach these
     * views after the target's own fields have been nulled.
     */
    private View view2131299916;
    private View view2131300220;
    private View view2131297059;
    private View view2131297058;
    private View view2131298076;
    private View view2131299877;
    private View view2131297548;

    @UiThread
    public ReleaseVideoArticleActivity_ViewBinding(final T target, View source) {
        // The base binding binds its own fields before the ones below are filled.
        super(target, source);

        // ButterKnife's findRequired methods fail with an exception when the id is missing from
        // the layout or the view has the wrong type, so a layout change that drops one of these
        // ids breaks the screen on open.
        target.mBaseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'mBaseLine'", TextView.class);
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        View view;
        // Looked up once as a plain View and then cast, because the same instance fills the field,
        // is stored for unbind and receives the listener. The description string only feeds the
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        view2131299916 = view;
        // The debouncing listener drops repeat clicks that arrive before the previous click has
        // been handled, so fast double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through unchanged; the same one-line forwarding appears
                // in all seven listeners.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onViewClicked'");
        target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
        view2131300220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fiv_add, "field 'mFivAdd' and method 'onViewClicked'");
        target.mFivAdd = Utils.castView(view, R.id.fiv_add, "field 'mFivAdd'", ImageView.class);
        view2131297059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fiv, "field 'mFiv' and method 'onViewClicked'");
        target.mFiv = Utils.castView(view, R.id.fiv, "field 'mFiv'", ImageView.class);
        view2131297058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only; unlike the delete layout below it, this image gets no click
        // listener.
        target.mIvDelVideo = Utils.findRequiredViewAsType(source, R.id.iv_del_video, "field 'mIvDelVideo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_del, "field 'mLlDel' and method 'onViewClicked'");
        target.mLlDel = Utils.castView(view, R.id.ll_del, "field 'mLlDel'", LinearLayout.class);
        view2131298076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
        target.mTvLastTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_last_title_num, "field 'mTvLastTitleNum'", TextView.class);
        target.mTvCurrentTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_current_title_num, "field 'mTvCurrentTitleNum'", TextView.class);
        target.mInputTitleText = Utils.findRequiredViewAsType(source, R.id.input_title_text, "field 'mInputTitleText'", EditText.class);
        target.mInputContentText = Utils.findRequiredViewAsType(source, R.id.input_content_text, "field 'mInputContentText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'mTvAddGoods' and method 'onViewClicked'");
        target.mTvAddGoods = Utils.castView(view, R.id.tv_add_goods, "field 'mTvAddGoods'", TextView.class);
        view2131299877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
        target.mTvGoodsGet = Utils.findRequiredViewAsType(source, R.id.tv_goods_get, "field 'mTvGoodsGet'", TextView.class);
        target.mLlVipLayout = Utils.findRequiredViewAsType(source, R.id.ll_vip_layout, "field 'mLlVipLayout'", LinearLayout.class);
        target.mLlCheckedGoods = Utils.findRequiredViewAsType(source, R.id.ll_checked_goods, "field 'mLlCheckedGoods'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClicked'");
        target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        view2131297548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlAddGoods = Utils.findRequiredViewAsType(source, R.id.rl_add_goods, "field 'mRlAddGoods'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Takes a local reference to the target before the base class unbinds, so the fields below
        // can still be cleared through it.
        T target = this.target;
        super.unbind();
        // Nulling every bound field lets the activity stop holding the view tree. Any code in the
        // activity that reads these fields after unbind sees null.
        target.mBaseLine = null;
        target.mRightTv = null;
        target.mTvCancel = null;
        target.mTvRelease = null;
        target.mFivAdd = null;
        target.mFiv = null;
        target.mIvDelVideo = null;
        target.mLlDel = null;
        target.mTvDuration = null;
        target.mTvLastTitleNum = null;
        target.mTvCurrentTitleNum = null;
        target.mInputTitleText = null;
        target.mInputContentText = null;
        target.mTvAddGoods = null;
        target.mIvGoodsPic = null;
        target.mTvGoodsName = null;
        target.mTvGoodsPrice = null;
        target.mTvGoodsGet = null;
        target.mLlVipLayout = null;
        target.mLlCheckedGoods = null;
        target.mIvDel = null;
        target.mRlAddGoods = null;

        // Removing each listener breaks the link from the view back to the anonymous listener,
        // which captures target. Unbind must run at most once, because a second call would
        // dereference these fields after they were set to null.
        view2131299916.setOnClickListener(null);
        view2131299916 = null;
        view2131300220.setOnClickListener(null);
        view2131300220 = null;
        view2131297059.setOnClickListener(null);
        view2131297059 = null;
        view2131297058.setOnClickListener(null);
        view2131297058 = null;
        view2131298076.setOnClickListener(null);
        view2131298076 = null;
        view2131299877.setOnClickListener(null);
        view2131299877 = null;
        view2131297548.setOnClickListener(null);
        view2131297548 = null;
    }
}
