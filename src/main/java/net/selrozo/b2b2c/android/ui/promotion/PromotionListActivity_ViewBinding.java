/*
 * Binds a PromotionListActivity's search text, sort, sale and screen controls, empty-state panel,
 * list, buttons and price header to the views under a root view. It does this after the base
 * activity binding has run. Each view is found by id, cast to its field type and stored on the
 * target. Nine of them also get a debouncing listener that sends every click to the single
 * onClick(View) method. unbind() lets the base class clean up first, then nulls this class's
 * fields and detaches its nine listeners.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * Extending the base activity binding means one unbind() call tears down both the base views and
 * the ones bound here.
 */
public class PromotionListActivity_ViewBinding<T extends PromotionListActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * These are the views that received a listener, kept so unbind() can detach those listeners
     * after the target fields are cleared.
     */
    private View view2131299737;
    private View view2131297841;
    private View view2131297993;
    private View view2131299729;
    private View view2131297975;
    private View view2131296500;
    private View view2131296439;
    private View view2131299543;
    private View view2131298786;

    public PromotionListActivity_ViewBinding(final T target, View source) {
        // The base binding runs before any lookup here, so a failure there stops construction
        // before these fields are touched.
        super(target, source);

        View view;
        // Every clickable view in this layout calls the same onClick(View). The activity must
        // branch on the passed view to tell search, category, sort, sale, screen, button,
        // goods-info and price taps apart.
        view = Utils.findRequiredView(source, R.id.tvSearchText, "field 'tvSearchText' and method 'onClick'");
        target.tvSearchText = Utils.castView(view, R.id.tvSearchText, "field 'tvSearchText'", TextView.class);
        view2131299737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The id and the field name differ here (llCategory and mLlCategory). The description
        // string names the field, which is what appears in the exception if the view is missing or
        // is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.llCategory, "field 'mLlCategory' and method 'onClick'");
        target.mLlCategory = Utils.castView(view, R.id.llCategory, "field 'mLlCategory'", LinearLayout.class);
        view2131297841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The sort text and icon are bound without listeners; only the surrounding mLlSort takes
        // the tap.
        target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tvSort, "field 'mTvSort'", TextView.class);
        target.mIvSort = Utils.findRequiredViewAsType(source, R.id.ivSort, "field 'mIvSort'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llSort, "field 'mLlSort' and method 'onClick'");
        target.mLlSort = Utils.castView(view, R.id.llSort, "field 'mLlSort'", LinearLayout.class);
        view2131297993 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSale, "field 'mTvSale' and method 'onClick'");
        target.mTvSale = Utils.castView(view, R.id.tvSale, "field 'mTvSale'", TextView.class);
        view2131299729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvScreen = Utils.findRequiredViewAsType(source, R.id.tvScreen, "field 'mTvScreen'", TextView.class);
        target.mIvScreen = Utils.findRequiredViewAsType(source, R.id.ivScreen, "field 'mIvScreen'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llScreen, "field 'mLlScreen' and method 'onClick'");
        target.mLlScreen = Utils.castView(view, R.id.llScreen, "field 'mLlScreen'", LinearLayout.class);
        view2131297975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The empty-state views, including btnChoose, and the RecyclerView are bound as plain
        // fields with no click handling here.
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
        target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
        target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
        target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // The same kind of mismatch as above: the btnMyRepo id fills the mBtnExist field.
        view = Utils.findRequiredView(source, R.id.btnMyRepo, "field 'mBtnExist' and method 'onClick'");
        target.mBtnExist = Utils.castView(view, R.id.btnMyRepo, "field 'mBtnExist'", Button.class);
        view2131296500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAdd, "field 'mBtnAdd' and method 'onClick'");
        target.mBtnAdd = Utils.castView(view, R.id.btnAdd, "field 'mBtnAdd'", Button.class);
        view2131296439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGoodsInfo, "field 'mTvGoodsInfo' and method 'onClick'");
        target.mTvGoodsInfo = Utils.castView(view, R.id.tvGoodsInfo, "field 'mTvGoodsInfo'", TextView.class);
        view2131299543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The price label and both arrow icons take no clicks; taps land on rlPrice below.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.ivPriceUp = Utils.findRequiredViewAsType(source, R.id.ivPriceUp, "field 'ivPriceUp'", ImageView.class);
        target.ivPriceDown = Utils.findRequiredViewAsType(source, R.id.ivPriceDown, "field 'ivPriceDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlPrice, "field 'rlPrice' and method 'onClick'");
        target.rlPrice = Utils.castView(view, R.id.rlPrice, "field 'rlPrice'", RelativeLayout.class);
        view2131298786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs. The clearing below then
        // works on that object whatever the base unbind does to this.target.
        PromotionListActivity target = (PromotionListActivity) this.target;

        super.unbind();

        // Fields are nulled in the order they were bound, and the activity sees null in each of
        // them after unbind.
        target.tvSearchText = null;
        target.mLlCategory = null;
        target.mTvSort = null;
        target.mIvSort = null;
        target.mLlSort = null;
        target.mTvSale = null;
        target.mTvScreen = null;
        target.mIvScreen = null;
        target.mLlScreen = null;
        target.layoutEmpty = null;
        target.imgEmptyLogo = null;
        target.tvEmptyTitle = null;
        target.tvEmptyBody = null;
        target.btnChoose = null;
        target.mRv = null;
        target.mBtnExist = null;
        target.mBtnAdd = null;
        target.mTvGoodsInfo = null;
        target.tvPrice = null;
        target.ivPriceUp = null;
        target.ivPriceDown = null;
        target.rlPrice = null;

        // Each listener is removed through its kept view, and then that reference is dropped, so
        // this binding holds no views after unbind.
        view2131299737.setOnClickListener(null);
        view2131299737 = null;
        view2131297841.setOnClickListener(null);
        view2131297841 = null;
        view2131297993.setOnClickListener(null);
        view2131297993 = null;
        view2131299729.setOnClickListener(null);
        view2131299729 = null;
        view2131297975.setOnClickListener(null);
        view2131297975 = null;
        view2131296500.setOnClickListener(null);
        view2131296500 = null;
        view2131296439.setOnClickListener(null);
        view2131296439 = null;
        view2131299543.setOnClickListener(null);
        view2131299543 = null;
        view2131298786.setOnClickListener(null);
        view2131298786 = null;
    }
}
