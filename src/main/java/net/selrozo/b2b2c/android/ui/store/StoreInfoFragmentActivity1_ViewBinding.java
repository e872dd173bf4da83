/*
 * Wires a store page's views into its StoreInfoFragmentActivity1 target. The constructor looks up
 * each required view in the source hierarchy, casts it and stores it in a target field. Thirteen
 * of those views also get a click listener that forwards to onClick, onFavoritesAdd or
 * onFavoritesDelete on the target. Those views are also kept in this object's own fields so that
 * unbind can detach the same listeners later. unbind undoes the constructor: it clears every
 * target field the constructor set and removes each listener, so the target holds no views after
 * teardown.
 */
package net.selrozo.b2b2c.android.ui.store;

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
 * Generic over T, so the same binding code serves StoreInfoFragmentActivity1 and any subclass of
 * it; the base binding receives the same target and source.
 */
public class StoreInfoFragmentActivity1_ViewBinding<T extends StoreInfoFragmentActivity1> extends BaseActivity_ViewBinding<T> {
    /**
     * References to the views that were given click listeners, kept only so unbind can call
     * setOnClickListener(null) on the same instances; the numeric suffixes are used as they stand.
     */
    private View view2131296553;
    private View view2131296922;
    private View view2131297270;
    private View view2131297272;
    private View view2131297016;
    private View view2131297017;
    private View view2131298615;
    private View view2131298614;
    private View view2131298616;
    private View view2131298613;
    private View view2131299247;
    private View view2131299241;
    private View view2131299231;

    public StoreInfoFragmentActivity1_ViewBinding(final T target, View source) {
        // The base binding runs before any field of this class is assigned.
        super(target, source);

        View view;
        // findRequiredView throws, quoting the description string, when the id is absent from
        // source, so a layout without btnSearchBack stops binding here instead of leaving a null
        // field; castView likewise throws when the view is not of the given class.
        view = Utils.findRequiredView(source, R.id.btnSearchBack, "field 'btnSearchBack' and method 'onClick'");
        target.btnSearchBack = Utils.castView(view, R.id.btnSearchBack, "field 'btnSearchBack'", ImageView.class);
        view2131296553 = view;
        // DebouncingOnClickListener forwards through doClick and ignores further clicks until its
        // re-enable step has run, so a rapid second tap is dropped; the clicked view is passed on
        // so onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Display-only view, bound in one step with findRequiredViewAsType because no listener
        // needs the raw View kept.
        target.titleBarSearch = Utils.findRequiredViewAsType(source, R.id.title_bar_search, "field 'titleBarSearch'", ImageView.class);
        // Cast as a TextView and routed to onClick like the back button, so a tap on the search
        // text is handled as a click.
        view = Utils.findRequiredView(source, R.id.etSearchText, "field 'etSearchText' and method 'onClick'");
        target.etSearchText = Utils.castView(view, R.id.etSearchText, "field 'etSearchText'", TextView.class);
        view2131296922 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgClassify, "field 'imgClassify' and method 'onClick'");
        target.imgClassify = Utils.castView(view, R.id.imgClassify, "field 'imgClassify'", ImageView.class);
        view2131297270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgMenu, "field 'imgMenu' and method 'onClick'");
        target.imgMenu = Utils.castView(view, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
        view2131297272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Store header views that the target fills in itself; none of them gets a listener.
        target.storeInFoPic = Utils.findRequiredViewAsType(source, R.id.storeInFoPic, "field 'storeInFoPic'", ImageView.class);
        target.storePic = Utils.findRequiredViewAsType(source, R.id.storePic, "field 'storePic'", ImageView.class);
        target.storeNameID = Utils.findRequiredViewAsType(source, R.id.storeNameID, "field 'storeNameID'", TextView.class);
        // The favourite add and delete buttons are the only views that go to handlers other than
        // onClick; each handler receives the tapped button's view.
        view = Utils.findRequiredView(source, R.id.favoritesAddID, "field 'favoritesAddID' and method 'onFavoritesAdd'");
        target.favoritesAddID = Utils.castView(view, R.id.favoritesAddID, "field 'favoritesAddID'", Button.class);
        view2131297016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFavoritesAdd(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.favoritesDeleteID, "field 'favoritesDeleteID' and method 'onFavoritesDelete'");
        target.favoritesDeleteID = Utils.castView(view, R.id.favoritesDeleteID, "field 'favoritesDeleteID'", Button.class);
        view2131297017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFavoritesDelete(clicked);
            }
        });
        target.textFanCount = Utils.findRequiredViewAsType(source, R.id.textFanCount, "field 'textFanCount'", TextView.class);
        // relFan is cast to LinearLayout and linearLayout1 to RelativeLayout; each class passed
        // must match the widget in the layout or castView throws, so change these lines together
        // with the layout.
        target.relFan = Utils.findRequiredViewAsType(source, R.id.relFan, "field 'relFan'", LinearLayout.class);
        target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", RelativeLayout.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", RelativeLayout.class);
        // Four tab groups follow, each made of an icon, a label and a RelativeLayout container.
        // Only the containers (rStoreHome, rStoreGoods, rStoreNew, rStoreActivity) are clickable,
        // and all four share onClick, which must tell them apart by view id. Some field names
        // differ from their ids, for example homeBtn is bound from btnStoreHome.
        target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
        target.homeBtn = Utils.findRequiredViewAsType(source, R.id.btnStoreHome, "field 'homeBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rStoreHome, "field 'rStoreHome' and method 'onClick'");
        target.rStoreHome = Utils.castView(view, R.id.rStoreHome, "field 'rStoreHome'", RelativeLayout.class);
        view2131298615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.goodsBtn = Utils.findRequiredViewAsType(source, R.id.btnStoreGoods, "field 'goodsBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rStoreGoods, "field 'rStoreGoods' and method 'onClick'");
        target.rStoreGoods = Utils.castView(view, R.id.rStoreGoods, "field 'rStoreGoods'", RelativeLayout.class);
        view2131298614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.imgNew = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'imgNew'", ImageView.class);
        target.newBtn = Utils.findRequiredViewAsType(source, R.id.btnStoreNew, "field 'newBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rStoreNew, "field 'rStoreNew' and method 'onClick'");
        target.rStoreNew = Utils.castView(view, R.id.rStoreNew, "field 'rStoreNew'", RelativeLayout.class);
        view2131298616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.imgActivity = Utils.findRequiredViewAsType(source, R.id.img_activity, "field 'imgActivity'", ImageView.class);
        target.activeBtn = Utils.findRequiredViewAsType(source, R.id.btnStoreActivity, "field 'activeBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rStoreActivity, "field 'rStoreActivity' and method 'onClick'");
        target.rStoreActivity = Utils.castView(view, R.id.rStoreActivity, "field 'rStoreActivity'", RelativeLayout.class);
        view2131298613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Containers for the page body, bound without listeners.
        target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", RelativeLayout.class);
        // The three bottom-bar text views all route to the shared onClick.
        view = Utils.findRequiredView(source, R.id.textIntroduce, "field 'textIntroduce' and method 'onClick'");
        target.textIntroduce = Utils.castView(view, R.id.textIntroduce, "field 'textIntroduce'", TextView.class);
        view2131299247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.textGetQuan, "field 'textGetQuan' and method 'onClick'");
        target.textGetQuan = Utils.castView(view, R.id.textGetQuan, "field 'textGetQuan'", TextView.class);
        view2131299241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.textCall, "field 'textCall' and method 'onClick'");
        target.textCall = Utils.castView(view, R.id.textCall, "field 'textCall'", TextView.class);
        view2131299231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Local copy taken first so the lines below do not depend on this.target after
        // super.unbind() has run.
        StoreInfoFragmentActivity1 target = this.target;
        super.unbind();

        // Nulls every field the constructor assigned so the target keeps no view references after
        // teardown; a field added to the constructor needs a matching line here.
        target.btnSearchBack = null;
        target.titleBarSearch = null;
        target.etSearchText = null;
        target.imgClassify = null;
        target.imgMenu = null;
        target.storeInFoPic = null;
        target.storePic = null;
        target.storeNameID = null;
        target.favoritesAddID = null;
        target.favoritesDeleteID = null;
        target.textFanCount = null;
        target.relFan = null;
        target.linearLayout1 = null;
        target.topView = null;
        target.imgHome = null;
        target.homeBtn = null;
        target.rStoreHome = null;
        target.imgGoods = null;
        target.goodsBtn = null;
        target.rStoreGoods = null;
        target.imgNew = null;
        target.newBtn = null;
        target.rStoreNew = null;
        target.imgActivity = null;
        target.activeBtn = null;
        target.rStoreActivity = null;
        target.llSort = null;
        target.llContent = null;
        target.bottomView = null;
        target.textIntroduce = null;
        target.textGetQuan = null;
        target.textCall = null;

        // Each listener is removed from the exact view instance it was attached to, and then the
        // reference is dropped; these pairs must match the thirteen listeners attached in the
        // constructor.
        view2131296553.setOnClickListener(null);
        view2131296553 = null;
        view2131296922.setOnClickListener(null);
        view2131296922 = null;
        view2131297270.setOnClickListener(null);
        view2131297270 = null;
        view2131297272.setOnClickListener(null);
        view2131297272 = null;
        view2131297016.setOnClickListener(null);
        view2131297016 = null;
        view2131297017.setOnClickListener(null);
        view2131297017 = null;
        view2131298615.setOnClickListener(null);
        view2131298615 = null;
        view2131298614.setOnClickListener(null);
        view2131298614 = null;
        view2131298616.setOnClickListener(null);
        view2131298616 = null;
        view2131298613.setOnClickListener(null);
        view2131298613 = null;
        view2131299247.setOnClickListener(null);
        view2131299247 = null;
        view2131299241.setOnClickListener(null);
        view2131299241 = null;
        view2131299231.setOnClickListener(null);
        view2131299231 = null;
    }
}
