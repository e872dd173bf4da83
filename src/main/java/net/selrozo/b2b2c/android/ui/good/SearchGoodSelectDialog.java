/*
 * Full-screen filter form for goods search: a price range, a batch quantity, a category picked in
 * a separate dialog, and a set of on/off options. The form is filled from a map of request
 * parameter names to values. On confirm, the non-empty fields are gathered into a new map of the
 * same shape, handed to OnSelectListener, and the dialog closes. The category arrives through
 * EventBus while the dialog is started. Option checkboxes are held in flags, which must be built
 * before show runs. Reset only clears the form, and nothing is reported until the user confirms.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ypy.eventbus.EventBus;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.event.SearchGoodsEvent;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;

/**
 * 商品筛选：价格区间、起批量、分类（SearchGoodsCategoryDialog）和一组勾选条件。确定后把选中的条件
 * （搜索请求的参数名与值）交给 OnSelectListener；重置清空全部条件。
 */
public class SearchGoodSelectDialog extends Dialog {

    ImageView btnBack;
    TextView tvCommonTitle;
    ImageButton btnMore;
    ImageView ivSearch;
    View vhintMenu;
    RelativeLayout rlMore;
    TextView btnClear;
    RelativeLayout rlHeader;
    EditText etPriceFrom;
    EditText etPriceTo;
    EditText etNumBatch;
    CheckBox cbDeliveryFree;
    CheckBox cbStoreVouchers;
    CheckBox cbXianshi;
    CheckBox cbPreShow;
    CheckBox cbPayPresell;
    CheckBox cbOwnShop;
    CheckBox cbOtherShop;
    CheckBox cbGift;
    LinearLayout llCategory;
    LinearLayout llBrand;
    LinearLayout llSort;
    Button btnRevert;
    Button btnSelectSave;
    TextView tvCategory;
    RelativeLayout rlCategory;
    XScrollView scrollView;
    CheckBox cbSeckill;
    CheckBox cbRetail;
    CheckBox cbWholesale;
    CheckBox cbVirtual;
    CheckBox cbOverseas;

    /**
     * Receives a new map on every confirm; a key is present only when its field was filled or its
     * option ticked, and each ticked option has the value "1".
     */
    public interface OnSelectListener {
        void onSelect(Map<String, String> selected);
    }

    private final Context context;
    private final Map<String, String> current;
    private final OnSelectListener listener;
    private Unbinder unbinder;
    /**
     * Id of the chosen category; an empty string means all categories and keeps "cat" and
     * "catName" out of the result.
     */
    private String cat = "";
    /**
     * Option checkboxes keyed by request parameter name, in insertion order; show and
     * btnSelectSaveClick both walk this map, so an option added here is both loaded and saved.
     */
    private Map<String, CheckBox> flags;

    public SearchGoodSelectDialog(Context context, Map<String, String> current, OnSelectListener listener) {
        super(context, R.style.CommonDialog);
        this.context = context;
        // A null map becomes an empty one, so show can look keys up without null checks and the
        // form opens blank.
        this.current = current == null ? new HashMap<String, String>() : current;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search_good_select);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        unbinder = ButterKnife.bind(this);
        tvCommonTitle.setText("筛选");
        btnRevert.setText("重置");
        btnSelectSave.setText("确定");
        // Built before show(current) below, because show iterates flags.
        flags = new LinkedHashMap<>();
        flags.put("deliveryFree", cbDeliveryFree);
        flags.put("storeVoucher", cbStoreVouchers);
        flags.put("xianshi", cbXianshi);
        flags.put("preShow", cbPreShow);
        flags.put("payPresell", cbPayPresell);
        flags.put("ownShop", cbOwnShop);
        flags.put("otherShop", cbOtherShop);
        flags.put("gift", cbGift);
        flags.put("seckill", cbSeckill);
        flags.put("retail", cbRetail);
        flags.put("wholesale", cbWholesale);
        flags.put("virtual", cbVirtual);
        flags.put("overseas", cbOverseas);
        show(current);
    }

    /**
     * Missing keys give blank fields, the 全部分类 label and unticked options; an option is ticked
     * only for exactly "1", so "0" or "true" leave it unticked.
     */
    private void show(Map<String, String> values) {
        etPriceFrom.setText(values.containsKey("priceFrom") ? values.get("priceFrom") : "");
        etPriceTo.setText(values.containsKey("priceTo") ? values.get("priceTo") : "");
        etNumBatch.setText(values.containsKey("batchNum") ? values.get("batchNum") : "");
        cat = values.containsKey("cat") ? values.get("cat") : "";
        tvCategory.setText(values.containsKey("catName") ? values.get("catName") : "全部分类");
        for (Map.Entry<String, CheckBox> e : flags.entrySet()) {
            e.getValue().setChecked("1".equals(values.get(e.getKey())));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a category chosen while the dialog is
        // stopped is not received.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * 分类选择（SearchGoodsCategoryDialog）
     */
    public void onEventMainThread(SearchGoodsEvent event) {
        Bundle bundle = event.getBundle();
        // The event uses the key "catname", while the saved and loaded map uses "catName"; only
        // the label text carries the name across.
        cat = bundle.getString("cat", "");
        tvCategory.setText(bundle.getString("catname", "全部分类"));
    }

    public void onBackClick(View v) {
        dismiss();
    }

    public void onSortClick(View v) {
        if (v.getId() == R.id.rlCategory) {
            // The category dialog reports its choice back through SearchGoodsEvent, which
            // onEventMainThread handles.
            new SearchGoodsCategoryDialog(context).show();
        }
    }

    public void btnRevertClick() {
        // Clears the form only; the caller's filter stays as it was until the user confirms.
        show(new HashMap<String, String>());
    }

    public void btnSelectSaveClick() {
        Map<String, String> selected = new HashMap<>();
        // Input is trimmed first, so a field holding only spaces is left out rather than sent.
        putIfNotEmpty(selected, "priceFrom", etPriceFrom.getText().toString().trim());
        putIfNotEmpty(selected, "priceTo", etPriceTo.getText().toString().trim());
        putIfNotEmpty(selected, "batchNum", etNumBatch.getText().toString().trim());
        if (!TextUtils.isEmpty(cat)) {
            selected.put("cat", cat);
            // The name is read from the label, which holds the last name set by show or by a
            // category event.
            selected.put("catName", tvCategory.getText().toString());
        }
        for (Map.Entry<String, CheckBox> e : flags.entrySet()) {
            if (e.getValue().isChecked()) {
                selected.put(e.getKey(), "1");
            }
        }
        if (listener != null) {
            listener.onSelect(selected);
        }
        dismiss();
    }

    private static void putIfNotEmpty(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    @Override
    public void dismiss() {
        // unbinder is nulled after the first unbind, so a later dismiss does not unbind again.
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
