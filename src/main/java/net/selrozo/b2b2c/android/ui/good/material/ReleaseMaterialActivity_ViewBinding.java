/*
 * Wires the release-material screen's views into fields of a ReleaseMaterialActivity and sends
 * taps on five of them to its single onViewClicked method. The constructor looks up each view by
 * id in source, casts it to the field's type and stores it on target. For clickable views it also
 * keeps the View in a private field, so that unbind can later detach the listener. unbind clears
 * every bound field on the target, removes the five listeners and drops the held views, so it has
 * to run after the constructor.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import androidx.recyclerview.widget.RecyclerView;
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

/**
 * T is bounded to ReleaseMaterialActivity so that its fields and onViewClicked are reachable; the
 * base binding is invoked first in both the constructor and unbind.
 */
public class ReleaseMaterialActivity_ViewBinding<T extends ReleaseMaterialActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each of these five fields holds one clickable view, is assigned once in the constructor and
     * is read only by unbind, which removes that view's listener.
     */
    private View view2131299916;
    private View view2131300220;
    private View view2131298921;
    private View view2131299877;
    private View view2131297548;

    public ReleaseMaterialActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails instead of returning null when the id is missing or the
        // view has another type, and the quoted text names the field in the error, so a layout
        // that drops one of these ids fails at bind time.
        target.mInputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'mInputText'", EditText.class);
        target.mTextNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'mTextNum'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pic_list_view, "field 'recyclerView'", RecyclerView.class);
        target.mStoreImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'mStoreImg'", ImageView.class);
        target.mStoreName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'mStoreName'", TextView.class);
        View view;
        // Clickable views are first found untyped, so that the same View can be cast into the
        // field and also given a listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        view2131299916 = view;
        // DebouncingOnClickListener ignores rapid repeat taps; every clickable view here forwards
        // to the same onViewClicked, which has to tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        view = Utils.findRequiredView(source, R.id.rl_setting, "field 'mRlSetting' and method 'onViewClicked'");
        target.mRlSetting = Utils.castView(view, R.id.rl_setting, "field 'mRlSetting'", RelativeLayout.class);
        view2131298921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvSeeState = Utils.findRequiredViewAsType(source, R.id.tv_see_state, "field 'mTvSeeState'", TextView.class);
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.mLlNormalLayout = Utils.findRequiredViewAsType(source, R.id.ll_normal_layout, "field 'mLlNormalLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'mTvAddGoods' and method 'onViewClicked'");
        target.mTvAddGoods = Utils.castView(view, R.id.tv_add_goods, "field 'mTvAddGoods'", TextView.class);
        view2131299877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClicked'");
        target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        view2131297548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind, so the local copy stays usable even if the
        // base class clears its own reference.
        T target = this.target;
        super.unbind();

        target.mInputText = null;
        target.mTextNum = null;
        target.recyclerView = null;
        target.mStoreImg = null;
        target.mStoreName = null;
        target.mTvCancel = null;
        target.mTvRelease = null;
        target.mRlSetting = null;
        target.mTvSeeState = null;
        target.mRightTv = null;
        target.mLlNormalLayout = null;
        target.mTvAddGoods = null;
        target.mIvDel = null;

        // Removing the listeners breaks the path from each view, through its anonymous listener,
        // back to target; after this the view fields are null, so unbind is meant to run only
        // once.
        view2131299916.setOnClickListener(null);
        view2131299916 = null;
        view2131300220.setOnClickListener(null);
        view2131300220 = null;
        view2131298921.setOnClickListener(null);
        view2131298921 = null;
        view2131299877.setOnClickListener(null);
        view2131299877 = null;
        view2131297548.setOnClickListener(null);
        view2131297548 = null;
    }
}
