/*
 * Binds the views of a goods search screen to fields of a SearchGoodsShowActivity, attaches click
 * handlers to some of them, and undoes all of it in unbind. The constructor looks up each view by
 * resource id inside the source view, casts it to the field's type and stores it on the target.
 * Views that get a click handler are also kept in this class's own fields, so that unbind can
 * detach their listeners later. Every click goes through a debouncing listener to either
 * target.onClick or target.onSortClick. unbind expects the constructor to have filled every one of
 * these fields.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * The type parameter lets a subclass of SearchGoodsShowActivity reuse this binder. super(target,
 * source) runs first, so the base-class bindings exist before the search-screen views are bound.
 */
public class SearchGoodsShowActivity_ViewBinding<T extends SearchGoodsShowActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each of these fields holds a view that received a click listener. They exist only so unbind
     * can clear that listener. Views bound without a handler are not tracked here.
     */
    private View etSearchTextView;
    private View btnListTypeView;
    private View flListTypeView;
    private View llSortView;
    private View btnSaleView;
    private View rlPriceView;
    private View llScreenView;
    private View ivFootView;
    private View ivTopView;
    private View btnSearchBackView;

    /**
     * Utils.findRequiredView and its variants throw if the id is not found under source. The
     * description string names the field and method, so the failure message says which binding
     * broke.
     */
    public SearchGoodsShowActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // A view that has both a field and a click method is looked up once as a plain View and
        // then cast. The same instance therefore serves as the field and carries the listener.
        view = Utils.findRequiredView(source, R.id.etSearchText, "field 'etSearchText' and method 'onClick'");
        target.etSearchText = Utils.castView(view, R.id.etSearchText, "field 'etSearchText'", TextView.class);
        etSearchTextView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's reset
        // has run on the main thread. A quick double tap therefore reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnListType, "field 'btnListType' and method 'onClick'");
        target.btnListType = Utils.castView(view, R.id.btnListType, "field 'btnListType'", ImageView.class);
        btnListTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.flListType, "field 'flListType' and method 'onClick'");
        target.flListType = Utils.castView(view, R.id.flListType, "field 'flListType'", FrameLayout.class);
        flListTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // btnSort and ivSort are bound as fields only. In this group, only llSort gets the
        // onSortClick handler.
        target.btnSort = Utils.findRequiredViewAsType(source, R.id.btnSort, "field 'btnSort'", TextView.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.ivSort, "field 'ivSort'", ImageView.class);
        // llSort, btnSale, rlPrice and llScreen all share onSortClick. That method receives the
        // clicked view, which is how it can tell them apart.
        view = Utils.findRequiredView(source, R.id.llSort, "field 'llSort' and method 'onSortClick'");
        target.llSort = Utils.castView(view, R.id.llSort, "field 'llSort'", LinearLayout.class);
        llSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSortClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSale, "field 'btnSale' and method 'onSortClick'");
        target.btnSale = Utils.castView(view, R.id.btnSale, "field 'btnSale'", TextView.class);
        btnSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSortClick(clicked);
            }
        });
        // The price label and its up/down arrow images are fields only. Click handling for price
        // sits on rlPrice below.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.ivPriceUp = Utils.findRequiredViewAsType(source, R.id.ivPriceUp, "field 'ivPriceUp'", ImageView.class);
        target.ivPriceDown = Utils.findRequiredViewAsType(source, R.id.ivPriceDown, "field 'ivPriceDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlPrice, "field 'rlPrice' and method 'onSortClick'");
        target.rlPrice = Utils.castView(view, R.id.rlPrice, "field 'rlPrice'", RelativeLayout.class);
        rlPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSortClick(clicked);
            }
        });
        target.btnScreen = Utils.findRequiredViewAsType(source, R.id.btnScreen, "field 'btnScreen'", TextView.class);
        target.ivScreen = Utils.findRequiredViewAsType(source, R.id.ivScreen, "field 'ivScreen'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llScreen, "field 'llScreen' and method 'onSortClick'");
        target.llScreen = Utils.castView(view, R.id.llScreen, "field 'llScreen'", LinearLayout.class);
        llScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSortClick(clicked);
            }
        });
        // The views from tvReload through sc_no_data are bound as fields only, with no click
        // handler.
        target.tvReload = Utils.findRequiredViewAsType(source, R.id.tvReload, "field 'tvReload'", TextView.class);
        target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'rlNoNetwork'", RelativeLayout.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", XRecyclerView.class);
        // ivFoot and ivTop go to the general onClick, like the search text and list-type views.
        view = Utils.findRequiredView(source, R.id.ivFoot, "field 'ivFoot' and method 'onClick'");
        target.ivFoot = Utils.castView(view, R.id.ivFoot, "field 'ivFoot'", ImageView.class);
        ivFootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTop, "field 'ivTop' and method 'onClick'");
        target.ivTop = Utils.castView(view, R.id.ivTop, "field 'ivTop'", ImageView.class);
        ivTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
        target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
        target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
        target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rlGoods, "field 'rlGoods'", RelativeLayout.class);
        target.titleBarSearch = Utils.findRequiredViewAsType(source, R.id.title_bar_search, "field 'titleBarSearch'", ImageView.class);
        target.sc_no_data = Utils.findRequiredViewAsType(source, R.id.sc_no_data, "field 'sc_no_data'", FrameLayout.class);
        // btnSearchBack has a click handler but no field on the target. Only the listener
        // reference is kept here, and unbind has no target field to clear for it.
        view = Utils.findRequiredView(source, R.id.btnSearchBack, "method 'onClick'");
        btnSearchBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Clears in three stages: base bindings via super.unbind, then every target field bound above,
     * then each stored listener view. It relies on the constructor having set all ten listener
     * fields.
     */
    @Override
    public void unbind() {
        // The target is captured into a local before super.unbind runs. The field clears below
        // therefore do not depend on this.target after that call.
        SearchGoodsShowActivity target = (SearchGoodsShowActivity) this.target;

        super.unbind();

        // Nulling the target's fields drops its references into the view hierarchy, so a retained
        // activity object does not keep those views alive.
        target.etSearchText = null;
        target.btnListType = null;
        target.flListType = null;
        target.btnSort = null;
        target.ivSort = null;
        target.llSort = null;
        target.btnSale = null;
        target.tvPrice = null;
        target.ivPriceUp = null;
        target.ivPriceDown = null;
        target.rlPrice = null;
        target.btnScreen = null;
        target.ivScreen = null;
        target.llScreen = null;
        target.tvReload = null;
        target.rlNoNetwork = null;
        target.rvGoods = null;
        target.ivFoot = null;
        target.ivTop = null;
        target.imgEmptyLogo = null;
        target.tvEmptyTitle = null;
        target.tvEmptyBody = null;
        target.btnChoose = null;
        target.layoutEmpty = null;
        target.rlGoods = null;
        target.titleBarSearch = null;
        target.sc_no_data = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners hold
        // the target, so leaving them on the views would keep the target reachable from the views.
        etSearchTextView.setOnClickListener(null);
        etSearchTextView = null;
        btnListTypeView.setOnClickListener(null);
        btnListTypeView = null;
        flListTypeView.setOnClickListener(null);
        flListTypeView = null;
        llSortView.setOnClickListener(null);
        llSortView = null;
        btnSaleView.setOnClickListener(null);
        btnSaleView = null;
        rlPriceView.setOnClickListener(null);
        rlPriceView = null;
        llScreenView.setOnClickListener(null);
        llScreenView = null;
        ivFootView.setOnClickListener(null);
        ivFootView = null;
        ivTopView.setOnClickListener(null);
        ivTopView = null;
        btnSearchBackView.setOnClickListener(null);
        btnSearchBackView = null;
    }
}
