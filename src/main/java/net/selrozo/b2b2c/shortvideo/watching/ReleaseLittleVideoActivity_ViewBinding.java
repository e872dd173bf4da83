/*
 * Wires the activity's layout to its fields and click handler in ButterKnife's binding form. The
 * constructor looks up each view by id under the source view and sets the matching field on the
 * target, throwing if a view is absent or of the wrong type. Six views (cancel, release, save, tag
 * picker, add goods and delete) also get a debouncing click listener that forwards to
 * onViewClicked, and they are kept here so unbind can detach those listeners. unbind clears every
 * field and every listener it set.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class ReleaseLittleVideoActivity_ViewBinding<T extends ReleaseLittleVideoActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * source is the root to search; every id below must exist there, or findRequiredView throws
     * with the quoted field name in its message.
     */
    public ReleaseLittleVideoActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType finds and casts in one step, for views that only need a field.
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        // Reused for each clickable view: it is found as a plain View, cast for its field, then
        // kept for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        // Stored so unbind can remove the listener set just below.
        tvCancelView = view;
        // DebouncingOnClickListener ignores a click that comes right after another, which helps
        // keep a quick double tap on release or save from starting two upload chains.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, and onViewClicked switches on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onViewClicked'");
        target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
        tvReleaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
        target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound with findRequiredViewAsType only receive a field and get no listener.
        target.mFiv = Utils.findRequiredViewAsType(source, R.id.fiv, "field 'mFiv'", ImageView.class);
        target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
        target.mTvLastTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_last_title_num, "field 'mTvLastTitleNum'", TextView.class);
        target.mTvCurrentTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_current_title_num, "field 'mTvCurrentTitleNum'", TextView.class);
        target.mInputTitleText = Utils.findRequiredViewAsType(source, R.id.input_title_text, "field 'mInputTitleText'", EditText.class);
        target.mLlDoNotHaveTag = Utils.findRequiredViewAsType(source, R.id.ll_do_not_have_tag, "field 'mLlDoNotHaveTag'", RelativeLayout.class);
        target.mGrayIcon = Utils.findRequiredViewAsType(source, R.id.gray_icon, "field 'mGrayIcon'", ImageView.class);
        target.mArrowIcon = Utils.findRequiredViewAsType(source, R.id.arrow_icon, "field 'mArrowIcon'", ImageView.class);
        // The class given here must match the layout's view, or the cast fails at bind time.
        target.mRlHaveTag = Utils.findRequiredViewAsType(source, R.id.rl_have_tag, "field 'mRlHaveTag'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.select_tag, "field 'mSelectTag' and method 'onViewClicked'");
        target.mSelectTag = Utils.castView(view, R.id.select_tag, "field 'mSelectTag'", FrameLayout.class);
        selectTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'mTvAddGoods' and method 'onViewClicked'");
        target.mTvAddGoods = Utils.castView(view, R.id.tv_add_goods, "field 'mTvAddGoods'", TextView.class);
        tvAddGoodsView = view;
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
        target.mTvCurrentTag = Utils.findRequiredViewAsType(source, R.id.tv_current_tag, "field 'mTvCurrentTag'", TextView.class);
        target.mLlVipLayout = Utils.findRequiredViewAsType(source, R.id.ll_vip_layout, "field 'mLlVipLayout'", LinearLayout.class);
        target.mLlCheckedGoods = Utils.findRequiredViewAsType(source, R.id.ll_checked_goods, "field 'mLlCheckedGoods'", LinearLayout.class);
        // The delete icon is wired like the other clickable views, and the activity hides it when
        // the goods are locked.
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClicked'");
        target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        ivDelView = view;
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
        // The target is read into a local before super.unbind, so its fields can still be cleared
        // afterwards.
        final ReleaseLittleVideoActivity target = (ReleaseLittleVideoActivity) this.target;
        super.unbind();

        // Once these are null, code such as switchTagStatus sees unbound views and skips its work.
        target.mRightTv = null;
        target.mTvCancel = null;
        target.mTvRelease = null;
        target.mTvSave = null;
        target.mFiv = null;
        target.mTvDuration = null;
        target.mTvLastTitleNum = null;
        target.mTvCurrentTitleNum = null;
        target.mInputTitleText = null;
        target.mLlDoNotHaveTag = null;
        target.mGrayIcon = null;
        target.mArrowIcon = null;
        target.mRlHaveTag = null;
        target.mSelectTag = null;
        target.mTvAddGoods = null;
        target.mIvGoodsPic = null;
        target.mTvGoodsName = null;
        target.mTvGoodsPrice = null;
        target.mTvGoodsGet = null;
        target.mTvCurrentTag = null;
        target.mLlVipLayout = null;
        target.mLlCheckedGoods = null;
        target.mIvDel = null;
        target.mRlAddGoods = null;

        // Detaching the listeners stops the views from holding the activity through the captured
        // target.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvReleaseView.setOnClickListener(null);
        tvReleaseView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        selectTagView.setOnClickListener(null);
        selectTagView = null;
        tvAddGoodsView.setOnClickListener(null);
        tvAddGoodsView = null;
        ivDelView.setOnClickListener(null);
        ivDelView = null;
    }

    /**
     * Clickable views kept from the constructor for unbind.
     */
    private View tvCancelView;
    private View tvReleaseView;
    private View tvSaveView;
    private View selectTagView;
    private View tvAddGoodsView;
    private View ivDelView;
}
