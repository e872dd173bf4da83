/*
 * Files a complaint about one goods line of an order. onCreate reads ordersId and ordersGoodsId,
 * hides the refund-form widgets the shared layout carries, and calls load. load fetches the goods
 * summary and the list of complaint subjects. Tapping llReason shows those subjects in a dialog
 * and stores the chosen one in the subject field. commit requires both a subject and non-blank
 * content, posts the complaint, then opens OrderComplaintDetailActivity with the returned
 * complainId and finishes itself.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyGridView;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 投诉商品：选择投诉主题、填写内容后提交，打开投诉详情。启动时带 ordersId 和 ordersGoodsId。
 */
public class OrderComplaintGoodActivity extends BaseActivity {

    TextView tvStoreName;
    ImageView ivGoodPic;
    TextView tvGoodName;
    TextView tvGoodsSPec;
    TextView tvGoodPrice;
    TextView tvGoodsNum;
    TextView btnOrderMoney;
    TextView btnOrderGood;
    LinearLayout llOrderRefund;
    TextView tvReason;
    EditText etRefundPrice;
    TextView tvMaxPrice;
    EditText etRefundNum;
    TextView tvMaxNum;
    EditText etBuyerMessage;
    MyGridView gvPhoto;
    LinearLayout llReason;
    Button btnCommit;

    /**
     * 投诉主题
     */
    static class Subject {
        int subjectId;
        String subjectTitle;
    }

    private int ordersId;
    private int ordersGoodsId;
    /**
     * Starts as an empty list, so tapping llReason before load responds opens a dialog with no
     * items instead of failing.
     */
    private List<Subject> subjects = new ArrayList<>();
    /**
     * Stays null until the user picks an entry in the dialog. commit refuses to submit while it is
     * null.
     */
    private Subject subject;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_complaint_good);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("投诉商品");
        ordersId = getIntent().getIntExtra("ordersId", 0);
        ordersGoodsId = getIntent().getIntExtra("ordersGoodsId", 0);
        // The layout is shared with the refund form. Price, quantity, photo and refund-type
        // controls have no role in a complaint, so they are hidden.
        View[] unused = {btnOrderMoney, btnOrderGood, llOrderRefund, etRefundPrice, tvMaxPrice, etRefundNum, tvMaxNum, gvPhoto};
        for (View v : unused) {
            v.setVisibility(View.GONE);
        }
        tvReason.setText("请选择投诉主题");
        etBuyerMessage.setHint("请描述投诉内容");
        btnCommit.setText("提交投诉");
        load();
    }

    /**
     * The request carries both ids. The response supplies "ordersGoods", "subjectList" and a
     * top-level "storeName".
     */
    private void load() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("ordersId", ordersId + "");
        params.put("ordersGoodsId", ordersGoodsId + "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_COMPLAIN_ADD, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                OrderBean.OrderGoodsBean goods = JsonUtil.toBean(data, "ordersGoods", new TypeToken<OrderBean.OrderGoodsBean>() {
                }.getType());
                List<Subject> list = JsonUtil.toBean(data, "subjectList", new TypeToken<ArrayList<Subject>>() {
                }.getType());
                // A missing subject list keeps the previous one, which is the empty list on first
                // load, rather than replacing it with null.
                if (list != null) {
                    subjects = list;
                }
                tvStoreName.setText(JsonUtil.toString(data, "storeName"));
                // If "ordersGoods" is absent, the goods row keeps its layout defaults, but the
                // store name and subjects are still applied.
                if (goods != null) {
                    tvGoodName.setText(goods.goodsName);
                    tvGoodsSPec.setText(goods.goodsFullSpecs);
                    tvGoodPrice.setText(getString(R.string.monetary_unit) + ShopHelper.getPriceString(goods.goodsPrice));
                    tvGoodsNum.setText("× " + goods.buyNum);
                    LoadImage.loadRemoteImg(context, ivGoodPic, goods.imageSrc);
                }
            }
        }, params);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.llReason) {
            // The titles are copied in list order, so the dialog's "which" index points back to
            // the same element of subjects.
            String[] items = new String[subjects.size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = subjects.get(i).subjectTitle;
            }
            new AlertDialog.Builder(context).setTitle("投诉主题").setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    subject = subjects.get(which);
                    tvReason.setText(subject.subjectTitle);
                }
            }).show();
        } else if (view.getId() == R.id.btnCommit) {
            commit();
        }
    }

    /**
     * Validation runs in order: subject first, then trimmed content. The first failing check shows
     * its toast and stops, and no request is sent.
     */
    private void commit() {
        if (subject == null) {
            TToast.showShort(context, "请选择投诉主题");
            return;
        }
        String content = etBuyerMessage.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            TToast.showShort(context, "请填写投诉内容");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("ordersId", ordersId + "");
        params.put("ordersGoodsId", ordersGoodsId + "");
        params.put("subjectId", subject.subjectId + "");
        params.put("complainContent", content);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_COMPLAIN_SAVE, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                TToast.showShort(context, "投诉已提交");
                Intent intent = new Intent(context, OrderComplaintDetailActivity.class);
                intent.putExtra("complainId", JsonUtil.toInteger(data, "complainId"));
                startActivity(intent);
                // finish() removes the form, so pressing back from the detail screen does not
                // return to an already-submitted complaint.
                finish();
            }
        }, params);
    }
}
