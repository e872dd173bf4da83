/*
 * Full-screen filter form for the promotion goods list. The caller passes a listener and, through
 * setCategories, the category names. The user fills in the price, minimum batch and commission
 * ranges, picks a category from a chooser and ticks attribute checkboxes. btnSelectSaveClick
 * gathers everything into one map, hands it to the listener and closes the dialog. btnRevertClick
 * only clears the form and sends nothing.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;

/**
 * 推广商品筛选：价格区间、起批量、佣金比例区间、分类和商品属性，保存后把筛选条件交给列表
 */
public class PromotionGoodsScreenDialog extends Dialog {

    TextView tvCommonTitle;
    ImageButton btnMore;
    ImageView ivSearch;
    RelativeLayout rlMore;
    TextView btnClear;
    RelativeLayout rlHeader;
    View vhintMenu;
    EditText etPriceFrom;
    EditText etPriceTo;
    EditText etNumBatch;
    EditText etRateFrom;
    EditText etRateTo;
    TextView tvCategory;
    LinearLayout llCategory;
    LinearLayout llBrand;
    LinearLayout llSort;
    XScrollView scrollView;
    ImageView btnBack;
    CheckBox cbDeliveryFree;
    CheckBox cbStoreVouchers;
    CheckBox cbXianshi;
    CheckBox cbPreShow;
    CheckBox cbPayPresell;
    CheckBox cbOwnShop;
    CheckBox cbOtherShop;
    CheckBox cbGift;
    RelativeLayout rlCategory;
    Button btnReset;
    Button btnSelectSave;

    /**
     * Receives the filter map on save; it may be null, in which case saving just closes the
     * dialog.
     */
    private final OnScreenListener listener;
    /**
     * Category names offered in the chooser; setCategories stores the given list by reference
     * without copying it.
     */
    private List<String> categories = new ArrayList<>();
    /**
     * Name of the chosen category, or empty for all categories; this is the value sent under
     * "category".
     */
    private String category = "";

    public interface OnScreenListener {
        void onScreen(Map<String, String> params);
    }

    public PromotionGoodsScreenDialog(Context context, OnScreenListener listener) {
        super(context, android.R.style.Theme_Light_NoTitleBar);
        this.listener = listener;
        View view = View.inflate(context, R.layout.dialog_promotion_goods_screen, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        tvCommonTitle.setText("筛选");
        rlMore.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        cbDeliveryFree.setText("包邮");
        cbStoreVouchers.setText("店铺券");
        cbXianshi.setText("限时折扣");
        cbPreShow.setText("预展");
        cbPayPresell.setText("预售");
        cbOwnShop.setText("自营");
        cbOtherShop.setText("非自营");
        cbGift.setText("赠品");
        etPriceFrom.setHint("最低价");
        etPriceTo.setHint("最高价");
        etNumBatch.setHint("起批量");
        etRateFrom.setHint("最低佣金%");
        etRateTo.setHint("最高佣金%");
        tvCategory.setText("全部分类");
    }

    public void setCategories(List<String> categories) {
        // Null becomes an empty list, so the chooser still builds and offers only the
        // all-categories option.
        this.categories = categories == null ? new ArrayList<String>() : categories;
    }

    public void onBackClick() {
        dismiss();
    }

    /**
     * 商品属性由CheckBox自己切换；分类弹出分类选择
     */
    public void onSortClick(View v) {
        if (v.getId() == R.id.rlCategory) {
            // One extra slot holds the all-categories entry at index 0. With categories [A, B] the
            // items are [全部分类, A, B]; picking index 2 sets category to B, and picking 0 sets it
            // back to empty.
            final String[] items = new String[categories.size() + 1];
            items[0] = "全部分类";
            for (int i = 0; i < categories.size(); i++) {
                items[i + 1] = categories.get(i);
            }
            new AlertDialog.Builder(getContext()).setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    category = which == 0 ? "" : items[which];
                    tvCategory.setText(items[which]);
                }
            }).show();
        }
    }

    /**
     * Clears the form and the category but keeps the dialog open and does not notify the listener,
     * so the list keeps its old filters until the user saves.
     */
    public void btnRevertClick() {
        etPriceFrom.setText("");
        etPriceTo.setText("");
        etNumBatch.setText("");
        etRateFrom.setText("");
        etRateTo.setText("");
        category = "";
        tvCategory.setText("全部分类");
        for (CheckBox cb : new CheckBox[]{cbDeliveryFree, cbStoreVouchers, cbXianshi, cbPreShow, cbPayPresell, cbOwnShop, cbOtherShop, cbGift}) {
            cb.setChecked(false);
        }
    }

    public void btnSelectSaveClick() {
        // Every key is always present: blank text fields send empty strings and each checkbox
        // sends "1" or "0", so the receiver gets a full set that replaces all earlier filter
        // values at once.
        Map<String, String> params = new HashMap<>();
        params.put("priceFrom", etPriceFrom.getText().toString().trim());
        params.put("priceTo", etPriceTo.getText().toString().trim());
        params.put("numBatch", etNumBatch.getText().toString().trim());
        params.put("rateFrom", etRateFrom.getText().toString().trim());
        params.put("rateTo", etRateTo.getText().toString().trim());
        params.put("category", category);
        params.put("deliveryFree", cbDeliveryFree.isChecked() ? "1" : "0");
        params.put("storeVouchers", cbStoreVouchers.isChecked() ? "1" : "0");
        params.put("xianshi", cbXianshi.isChecked() ? "1" : "0");
        params.put("preShow", cbPreShow.isChecked() ? "1" : "0");
        params.put("presell", cbPayPresell.isChecked() ? "1" : "0");
        params.put("ownShop", cbOwnShop.isChecked() ? "1" : "0");
        params.put("otherShop", cbOtherShop.isChecked() ? "1" : "0");
        params.put("gift", cbGift.isChecked() ? "1" : "0");
        if (listener != null) {
            listener.onScreen(params);
        }
        // Dismissed after the listener runs, whether or not a listener was set.
        dismiss();
    }
}
