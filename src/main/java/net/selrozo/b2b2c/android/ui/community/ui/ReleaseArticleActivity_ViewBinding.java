/*
 * Connects ReleaseArticleActivity to its layout: the constructor looks up each required id in
 * source, casts it to the field's type and writes it straight into the target's fields. Five of
 * those views (cancel, release, add-goods, delete and write-article) also get a debouncing click
 * listener that forwards to target.onViewClicked. Those five are kept in fields here so unbind can
 * detach them. unbind clears every bound field on the target and removes those listeners, so it
 * can run only once, after the constructor, since a second call would find the stored views
 * already null.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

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

public class ReleaseArticleActivity_ViewBinding<T extends ReleaseArticleActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the click listeners, which reach the target through the
     * anonymous listener classes.
     */
    private View mTvCancelView;
    private View mTvReleaseView;
    private View mRlAddGoodsView;
    private View mIvDelView;
    private View mLlWriteArticleView;

    public ReleaseArticleActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView fails with the given description if the id is absent from the layout,
        // so a renamed id surfaces as an error at binding time rather than as a null field later.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        mTvCancelView = view;
        // The debouncing listener ignores further taps until the current one has been dispatched,
        // so a double tap does not start a release or open a screen twice through onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onViewClicked'");
        target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
        mTvReleaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in one call; a view whose type
        // differs from the one requested fails the cast here.
        target.mPicListView = Utils.findRequiredViewAsType(source, R.id.pic_list_view, "field 'mPicListView'", RecyclerView.class);
        target.mTvLastTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_last_title_num, "field 'mTvLastTitleNum'", TextView.class);
        target.mTvCurrentTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_current_title_num, "field 'mTvCurrentTitleNum'", TextView.class);
        target.mInputTitleText = Utils.findRequiredViewAsType(source, R.id.input_title_text, "field 'mInputTitleText'", EditText.class);
        target.mInputContentText = Utils.findRequiredViewAsType(source, R.id.input_content_text, "field 'mInputContentText'", EditText.class);
        target.mTvAddGoods = Utils.findRequiredViewAsType(source, R.id.tv_add_goods, "field 'mTvAddGoods'", TextView.class);
        target.mTvWriteGoodArticle = Utils.findRequiredViewAsType(source, R.id.tv_write_good_article, "field 'mTvWriteGoodArticle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_add_goods, "field 'mRlAddGoods' and method 'onViewClicked'");
        target.mRlAddGoods = Utils.castView(view, R.id.rl_add_goods, "field 'mRlAddGoods'", RelativeLayout.class);
        mRlAddGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.mIvGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
        target.mTvGoodsGet = Utils.findRequiredViewAsType(source, R.id.tv_goods_get, "field 'mTvGoodsGet'", TextView.class);
        target.mLlVipLayout = Utils.findRequiredViewAsType(source, R.id.ll_vip_layout, "field 'mLlVipLayout'", LinearLayout.class);
        target.mLlCheckedGoods = Utils.findRequiredViewAsType(source, R.id.ll_checked_goods, "field 'mLlCheckedGoods'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClicked'");
        target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        mIvDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_write_article, "field 'mLlWriteArticle' and method 'onViewClicked'");
        target.mLlWriteArticle = Utils.castView(view, R.id.ll_write_article, "field 'mLlWriteArticle'", LinearLayout.class);
        mLlWriteArticleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is saved in a local before the base unbind runs, so the fields below can
        // still be cleared on it.
        T target = this.target;
        super.unbind();

        // After this, any activity code that touches these fields, such as onViewClicked or the
        // text watchers, would hit a NullPointerException.
        target.mTvCancel = null;
        target.mTvRelease = null;
        target.mPicListView = null;
        target.mTvLastTitleNum = null;
        target.mTvCurrentTitleNum = null;
        target.mInputTitleText = null;
        target.mInputContentText = null;
        target.mTvAddGoods = null;
        target.mTvWriteGoodArticle = null;
        target.mRlAddGoods = null;
        target.mRightTv = null;
        target.mIvGoodsPic = null;
        target.mTvGoodsName = null;
        target.mTvGoodsPrice = null;
        target.mTvGoodsGet = null;
        target.mLlVipLayout = null;
        target.mLlCheckedGoods = null;
        target.mIvDel = null;
        target.mLlWriteArticle = null;

        // Removing the listeners drops their references to the target, so the detached views no
        // longer keep the activity reachable.
        mTvCancelView.setOnClickListener(null);
        mTvCancelView = null;
        mTvReleaseView.setOnClickListener(null);
        mTvReleaseView = null;
        mRlAddGoodsView.setOnClickListener(null);
        mRlAddGoodsView = null;
        mIvDelView.setOnClickListener(null);
        mIvDelView = null;
        mLlWriteArticleView.setOnClickListener(null);
        mLlWriteArticleView = null;
    }
}
