/*
 * Fills the ten view fields of a special-sale row holder from the row view and clears them on
 * unbind. Each lookup needs its id to be present in source and of the field's type; otherwise
 * ButterKnife's Utils throws IllegalStateException naming the field. None of these views gets a
 * click listener, so unbind only nulls fields.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class SpecialSaleItemAdapter$SpecialSaleViewHolder_ViewBinding<T extends SpecialSaleItemAdapter.SpecialSaleViewHolder> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind; while it is null, a further unbind
     * throws.
     */
    protected T target;

    public SpecialSaleItemAdapter$SpecialSaleViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvHasSale = Utils.findRequiredViewAsType(source, R.id.tv_has_sale, "field 'mTvHasSale'", TextView.class);
        // mPbSale is typed ProgressBar, so the pb_sale view must be a ProgressBar or a subclass of
        // it.
        target.mPbSale = Utils.findRequiredViewAsType(source, R.id.pb_sale, "field 'mPbSale'", ProgressBar.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvExpectSale = Utils.findRequiredViewAsType(source, R.id.tv_expect_sale, "field 'mTvExpectSale'", TextView.class);
        target.mLlExpectSale = Utils.findRequiredViewAsType(source, R.id.ll_expect_sale, "field 'mLlExpectSale'", LinearLayout.class);
        target.mTvSaveBuy = Utils.findRequiredViewAsType(source, R.id.tv_save_buy, "field 'mTvSaveBuy'", TextView.class);
        target.mTvShareGet = Utils.findRequiredViewAsType(source, R.id.tv_share_get, "field 'mTvShareGet'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvGoods = null;
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvHasSale = null;
        target.mPbSale = null;
        target.mTvPrice = null;
        target.mTvExpectSale = null;
        target.mLlExpectSale = null;
        target.mTvSaveBuy = null;
        target.mTvShareGet = null;

        // Clearing target is what lets the null check above detect a repeated unbind.
        this.target = null;
    }
}
