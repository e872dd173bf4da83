/*
 * Binds an OrderComplaintGoodActivity to its layout through ButterKnife: the constructor finds
 * each required view in source, casts it and stores it in the matching activity field, and gives
 * llReason and btnCommit debounced click handlers that both forward to the activity's onClick.
 * unbind reverses this by nulling the fields and detaching both listeners, so it belongs after a
 * completed constructor and only once, since a second call reaches already-nulled view fields.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.custom.MyGridView;

public class OrderComplaintGoodActivity_ViewBinding<T extends OrderComplaintGoodActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Holds the llReason view so unbind can still detach its listener after target.llReason has
     * been cleared.
     */
    private View view2131297963;
    /**
     * Same role for the btnCommit view.
     */
    private View view2131296468;

    public OrderComplaintGoodActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws, naming the quoted field, when the id is missing from
        // source or the view has another class, so dropping or retyping a view in the layout
        // breaks binding right here.
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
        target.ivGoodPic = Utils.findRequiredViewAsType(source, R.id.ivGoodPic, "field 'ivGoodPic'", ImageView.class);
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
        target.tvGoodsSPec = Utils.findRequiredViewAsType(source, R.id.tvGoodsSPec, "field 'tvGoodsSPec'", TextView.class);
        target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodPrice, "field 'tvGoodPrice'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
        target.btnOrderMoney = Utils.findRequiredViewAsType(source, R.id.btnOrderMoney, "field 'btnOrderMoney'", TextView.class);
        target.btnOrderGood = Utils.findRequiredViewAsType(source, R.id.btnOrderGood, "field 'btnOrderGood'", TextView.class);
        target.llOrderRefund = Utils.findRequiredViewAsType(source, R.id.llOrderRefund, "field 'llOrderRefund'", LinearLayout.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
        // Fetched untyped first so one instance can both be cast into llReason and receive the
        // click listener.
        view2131297963 = Utils.findRequiredView(source, R.id.llReason, "field 'llReason' and method 'onClick'");
        target.llReason = Utils.castView(view2131297963, R.id.llReason, "field 'llReason'", LinearLayout.class);
        // The debouncing listener ignores clicks arriving while an earlier one is still being
        // handled, so a quick double tap reaches onClick once; onClick tells llReason from
        // btnCommit by the view passed in.
        view2131297963.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.etRefundPrice = Utils.findRequiredViewAsType(source, R.id.etRefundPrice, "field 'etRefundPrice'", EditText.class);
        target.tvMaxPrice = Utils.findRequiredViewAsType(source, R.id.tvMaxPrice, "field 'tvMaxPrice'", TextView.class);
        target.etRefundNum = Utils.findRequiredViewAsType(source, R.id.etRefundNum, "field 'etRefundNum'", EditText.class);
        target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tvMaxNum, "field 'tvMaxNum'", TextView.class);
        target.etBuyerMessage = Utils.findRequiredViewAsType(source, R.id.etBuyerMessage, "field 'etBuyerMessage'", EditText.class);
        target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gvPhoto, "field 'gvPhoto'", MyGridView.class);
        // Same pattern as llReason: the button is both a field and a click source sharing the one
        // onClick.
        view2131296468 = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view2131296468, R.id.btnCommit, "field 'btnCommit'", Button.class);
        view2131296468.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before super.unbind so the nulling below uses this reference whatever
        // the base class does to this.target.
        T target = this.target;
        super.unbind();

        target.tvStoreName = null;
        target.ivGoodPic = null;
        target.tvGoodName = null;
        target.tvGoodsSPec = null;
        target.tvGoodPrice = null;
        target.tvGoodsNum = null;
        target.btnOrderMoney = null;
        target.btnOrderGood = null;
        target.llOrderRefund = null;
        target.tvReason = null;
        target.llReason = null;
        target.etRefundPrice = null;
        target.tvMaxPrice = null;
        target.etRefundNum = null;
        target.tvMaxNum = null;
        target.etBuyerMessage = null;
        target.gvPhoto = null;
        target.btnCommit = null;

        // Detaching drops the anonymous handlers, which capture target and would otherwise keep
        // the activity reachable from the views.
        view2131297963.setOnClickListener(null);
        view2131297963 = null;
        view2131296468.setOnClickListener(null);
        view2131296468 = null;
    }
}
