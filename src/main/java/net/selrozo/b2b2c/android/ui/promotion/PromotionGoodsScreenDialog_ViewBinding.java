/*
 * Connects a PromotionGoodsScreenDialog to the views inside a given root view, wires its click
 * handlers, and undoes both on unbind. The constructor finds each required child by id, casts it
 * to the field's widget type and stores it on the target. Twelve clickable views also get a
 * debouncing listener that calls a method on the target, and each of those views is kept in a
 * private field. unbind() must follow construction and may run only once: it nulls every target
 * field, detaches the listeners through the kept views, and drops the target reference, so a
 * second call throws.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;

/**
 * The type parameter lets one binding fill the fields of PromotionGoodsScreenDialog or any
 * subclass, because all access goes through T.
 */
public class PromotionGoodsScreenDialog_ViewBinding<T extends PromotionGoodsScreenDialog> implements Unbinder {

    /**
     * This stays set until unbind() and is null afterwards, which is how unbind() detects a repeat
     * call.
     */
    protected T target;
    /**
     * Each of these fields holds a view that received a click listener, so unbind() can remove
     * that listener after the target's own field has been nulled.
     */
    private View view2131296450;
    private View view2131296673;
    private View view2131296685;
    private View view2131296688;
    private View view2131296680;
    private View view2131296679;
    private View view2131296678;
    private View view2131296676;
    private View view2131296674;
    private View view2131298722;
    private View view2131296541;
    private View view2131296555;

    /**
     * source is the root to search. Each lookup throws if the id is absent or the view has the
     * wrong class, so a layout missing any of these views fails here. Fields bound before the
     * failure stay set on the target, and no binding is returned.
     */
    public PromotionGoodsScreenDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message when a lookup fails. The untyped
        // findRequiredView result is kept so its listener can be removed later, and castView then
        // gives the typed field.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackClick'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
        view2131296450 = view;
        // DebouncingOnClickListener drops a further click that arrives before the main thread
        // re-enables it, so a quick double tap on back calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tvCommonTitle, "field 'tvCommonTitle'", TextView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageButton.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        // vhintMenu is stored as a plain View, so no cast happens and any widget with that id is
        // accepted.
        target.vhintMenu = Utils.findRequiredView(source, R.id.vhintMenu, "field 'vhintMenu'");
        target.rlMore = Utils.findRequiredViewAsType(source, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
        target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", TextView.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
        target.etPriceFrom = Utils.findRequiredViewAsType(source, R.id.etPriceFrom, "field 'etPriceFrom'", EditText.class);
        target.etPriceTo = Utils.findRequiredViewAsType(source, R.id.etPriceTo, "field 'etPriceTo'", EditText.class);
        target.etNumBatch = Utils.findRequiredViewAsType(source, R.id.etNumBatch, "field 'etNumBatch'", EditText.class);
        target.etRateFrom = Utils.findRequiredViewAsType(source, R.id.etRateFrom, "field 'etRateFrom'", EditText.class);
        target.etRateTo = Utils.findRequiredViewAsType(source, R.id.etRateTo, "field 'etRateTo'", EditText.class);
        // The eight filter check boxes and rlCategory all share onSortClick and pass the clicked
        // view, so the target must tell them apart by v, for example by its id.
        view = Utils.findRequiredView(source, R.id.cbDeliveryFree, "field 'cbDeliveryFree' and method 'onSortClick'");
        target.cbDeliveryFree = Utils.castView(view, R.id.cbDeliveryFree, "field 'cbDeliveryFree'", CheckBox.class);
        view2131296673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbStoreVouchers, "field 'cbStoreVouchers' and method 'onSortClick'");
        target.cbStoreVouchers = Utils.castView(view, R.id.cbStoreVouchers, "field 'cbStoreVouchers'", CheckBox.class);
        view2131296685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbXianshi, "field 'cbXianshi' and method 'onSortClick'");
        target.cbXianshi = Utils.castView(view, R.id.cbXianshi, "field 'cbXianshi'", CheckBox.class);
        view2131296688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbPreShow, "field 'cbPreShow' and method 'onSortClick'");
        target.cbPreShow = Utils.castView(view, R.id.cbPreShow, "field 'cbPreShow'", CheckBox.class);
        view2131296680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbPayPresell, "field 'cbPayPresell' and method 'onSortClick'");
        target.cbPayPresell = Utils.castView(view, R.id.cbPayPresell, "field 'cbPayPresell'", CheckBox.class);
        view2131296679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbOwnShop, "field 'cbOwnShop' and method 'onSortClick'");
        target.cbOwnShop = Utils.castView(view, R.id.cbOwnShop, "field 'cbOwnShop'", CheckBox.class);
        view2131296678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbOtherShop, "field 'cbOtherShop' and method 'onSortClick'");
        target.cbOtherShop = Utils.castView(view, R.id.cbOtherShop, "field 'cbOtherShop'", CheckBox.class);
        view2131296676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbGift, "field 'cbGift' and method 'onSortClick'");
        target.cbGift = Utils.castView(view, R.id.cbGift, "field 'cbGift'", CheckBox.class);
        view2131296674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortClick(v);
            }
        });
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        // rlCategory is bound as a RelativeLayout yet goes to the same onSortClick as the check
        // boxes. tvCategory just above takes no clicks.
        view = Utils.findRequiredView(source, R.id.rlCategory, "field 'rlCategory' and method 'onSortClick'");
        target.rlCategory = Utils.castView(view, R.id.rlCategory, "field 'rlCategory'", RelativeLayout.class);
        view2131298722 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortClick(v);
            }
        });
        target.llCategory = Utils.findRequiredViewAsType(source, R.id.llCategory, "field 'llCategory'", LinearLayout.class);
        target.llBrand = Utils.findRequiredViewAsType(source, R.id.llBrand, "field 'llBrand'", LinearLayout.class);
        target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", XScrollView.class);
        // Reset and save call handlers that take no arguments, so unlike onSortClick they receive
        // no view.
        view = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'btnRevertClick'");
        target.btnReset = Utils.castView(view, R.id.btnReset, "field 'btnReset'", Button.class);
        view2131296541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnRevertClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSelectSave, "field 'btnSelectSave' and method 'btnSelectSaveClick'");
        target.btnSelectSave = Utils.castView(view, R.id.btnSelectSave, "field 'btnSelectSave'", Button.class);
        view2131296555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnSelectSaveClick();
            }
        });
    }

    /**
     * The state check comes first, so a second call fails at once instead of reaching the view
     * fields that were already nulled.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's fields lets the widgets be collected while the dialog object lives
        // on. Any later read of these fields on the target gets null.
        target.btnBack = null;
        target.tvCommonTitle = null;
        target.btnMore = null;
        target.ivSearch = null;
        target.vhintMenu = null;
        target.rlMore = null;
        target.btnClear = null;
        target.rlHeader = null;
        target.etPriceFrom = null;
        target.etPriceTo = null;
        target.etNumBatch = null;
        target.etRateFrom = null;
        target.etRateTo = null;
        target.cbDeliveryFree = null;
        target.cbStoreVouchers = null;
        target.cbXianshi = null;
        target.cbPreShow = null;
        target.cbPayPresell = null;
        target.cbOwnShop = null;
        target.cbOtherShop = null;
        target.cbGift = null;
        target.tvCategory = null;
        target.rlCategory = null;
        target.llCategory = null;
        target.llBrand = null;
        target.llSort = null;
        target.scrollView = null;
        target.btnReset = null;
        target.btnSelectSave = null;

        // Listeners are removed through the kept views, not the target fields, which were nulled
        // just above. Each kept view is then dropped too.
        view2131296450.setOnClickListener(null);
        view2131296450 = null;
        view2131296673.setOnClickListener(null);
        view2131296673 = null;
        view2131296685.setOnClickListener(null);
        view2131296685 = null;
        view2131296688.setOnClickListener(null);
        view2131296688 = null;
        view2131296680.setOnClickListener(null);
        view2131296680 = null;
        view2131296679.setOnClickListener(null);
        view2131296679 = null;
        view2131296678.setOnClickListener(null);
        view2131296678 = null;
        view2131296676.setOnClickListener(null);
        view2131296676 = null;
        view2131296674.setOnClickListener(null);
        view2131296674 = null;
        view2131298722.setOnClickListener(null);
        view2131298722 = null;
        view2131296541.setOnClickListener(null);
        view2131296541 = null;
        view2131296555.setOnClickListener(null);
        view2131296555 = null;

        // Clearing target last marks the binding as used up, so the check at the top throws on any
        // later call.
        this.target = null;
    }
}
