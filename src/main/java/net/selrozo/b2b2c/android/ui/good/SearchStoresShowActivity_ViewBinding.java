/*
 * Binds the views of a search results layout to fields of a SearchStoresShowActivity and wires
 * their clicks. The header controls and the search-back button call the target's onClick, and the
 * three sort labels call its onSortClick. Every view that gets a listener is also kept in a
 * private field, so unbind can later detach it. The constructor must run before unbind: unbind
 * nulls the target's fields first and then clears those stored listeners.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * 搜索结果页（店铺）
 */

public class SearchStoresShowActivity_ViewBinding<T extends SearchStoresShowActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The base binding runs first via super. Each required lookup throws if the id is missing from
     * source, and the quoted description names the field or method in that error.
     */
    public SearchStoresShowActivity_ViewBinding(final T target, View source) {
        super(target, source);
        View clickView;

        // clickView is reused for each listener-bearing view. It is found once as a plain View and
        // then cast for the target field, so the field and the listener share one lookup.
        clickView = Utils.findRequiredView(source, R.id.etSearchText, "field 'etSearchText' and method 'onClick'");
        target.etSearchText = Utils.castView(clickView, R.id.etSearchText, "field 'etSearchText'", TextView.class);
        // Kept so unbind can remove this listener. Without it, the view would keep the anonymous
        // listener and, through it, the activity.
        etSearchTextClickView = clickView;
        // ButterKnife's DebouncingOnClickListener ignores a click that comes before the previous
        // click's reset has run, so a quick double tap calls onClick only once.
        etSearchTextClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        clickView = Utils.findRequiredView(source, R.id.imgClassify, "field 'imgClassify' and method 'onClick'");
        target.imgClassify = Utils.castView(clickView, R.id.imgClassify, "field 'imgClassify'", ImageView.class);
        imgClassifyClickView = clickView;
        imgClassifyClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        clickView = Utils.findRequiredView(source, R.id.imgMenu, "field 'imgMenu' and method 'onClick'");
        target.imgMenu = Utils.castView(clickView, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
        imgMenuClickView = clickView;
        imgMenuClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // These views only fill target fields and get no listener, so none of them needs a stored
        // reference for unbind.
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", XRecyclerView.class);
        target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
        target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
        target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);

        // The three sort labels share onSortClick rather than onClick. The target has to tell them
        // apart from the clicked view it receives.
        clickView = Utils.findRequiredView(source, R.id.tvDefault, "field 'tvDefault' and method 'onSortClick'");
        target.tvDefault = Utils.castView(clickView, R.id.tvDefault, "field 'tvDefault'", TextView.class);
        tvDefaultClickView = clickView;
        tvDefaultClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSortClick(clickedView);
            }
        });

        clickView = Utils.findRequiredView(source, R.id.tvSale, "field 'tvSale' and method 'onSortClick'");
        target.tvSale = Utils.castView(clickView, R.id.tvSale, "field 'tvSale'", TextView.class);
        tvSaleClickView = clickView;
        tvSaleClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSortClick(clickedView);
            }
        });

        clickView = Utils.findRequiredView(source, R.id.tvFavirate, "field 'tvFavirate' and method 'onSortClick'");
        target.tvFavirate = Utils.castView(clickView, R.id.tvFavirate, "field 'tvFavirate'", TextView.class);
        tvFavirateClickView = clickView;
        tvFavirateClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSortClick(clickedView);
            }
        });

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
        target.titleBarSearch = Utils.findRequiredViewAsType(source, R.id.title_bar_search, "field 'titleBarSearch'", ImageView.class);
        // vhintMenu is bound as a plain View with no cast, so the target field must accept a View.
        target.vhintMenu = Utils.findRequiredView(source, R.id.vhintMenu, "field 'vhintMenu'");

        target.flStores = Utils.findRequiredViewAsType(source, R.id.flStores, "field 'flStores'", FrameLayout.class);

        // btnSearchBack has no field on the target. Only its listener is bound, so
        // btnSearchBackClickView is the binding's only reference to it.
        clickView = Utils.findRequiredView(source, R.id.btnSearchBack, "method 'onClick'");
        btnSearchBackClickView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local before super.unbind(), so this method can still clear
        // the subclass fields after the base class unbinds.
        SearchStoresShowActivity target = (SearchStoresShowActivity) this.target;
        super.unbind();

        target.etSearchText = null;
        target.imgClassify = null;
        target.imgMenu = null;
        target.rvGoods = null;
        target.imgEmptyLogo = null;
        target.tvEmptyTitle = null;
        target.tvEmptyBody = null;
        target.btnChoose = null;
        target.layoutEmpty = null;
        target.tvDefault = null;
        target.tvSale = null;
        target.tvFavirate = null;
        target.btnBack = null;
        target.titleBarSearch = null;
        target.vhintMenu = null;
        target.flStores = null;

        // Listeners are removed before the references are dropped. Otherwise a view outliving the
        // activity would keep the target reachable through its listener.
        etSearchTextClickView.setOnClickListener(null);
        etSearchTextClickView = null;
        imgClassifyClickView.setOnClickListener(null);
        imgClassifyClickView = null;
        imgMenuClickView.setOnClickListener(null);
        imgMenuClickView = null;
        tvDefaultClickView.setOnClickListener(null);
        tvDefaultClickView = null;
        tvSaleClickView.setOnClickListener(null);
        tvSaleClickView = null;
        tvFavirateClickView.setOnClickListener(null);
        tvFavirateClickView = null;
        btnSearchBackClickView.setOnClickListener(null);
        btnSearchBackClickView = null;
    }

    /**
     * Each field is set in the constructor and nulled in unbind.
     */
    private View etSearchTextClickView;
    private View imgClassifyClickView;
    private View imgMenuClickView;
    private View tvDefaultClickView;
    private View tvSaleClickView;
    private View tvFavirateClickView;
    private View btnSearchBackClickView;
}
