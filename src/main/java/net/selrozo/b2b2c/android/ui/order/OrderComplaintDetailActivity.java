/*
 * Shows one complaint and lets the buyer add lines to its conversation. onCreate reads complainId,
 * hides the layout parts this screen does not use, and calls load. load posts token and complainId
 * and fills every text from the nested "complain" object in the response. Sending a talk line
 * posts it, clears the input and calls load again, so the whole screen is refreshed from the
 * server. The commonId field is set by load and read by the goods tap, so that tap does nothing
 * until a response with a commonId has arrived.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyGridView;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 投诉详情：投诉的商品、主题、内容、状态、商家申诉和仲裁意见，以及与商家的对话（可追加）。
 * 启动时带 complainId。
 */
public class OrderComplaintDetailActivity extends BaseActivity {

    TextView tvComplaintGoods;
    TextView tvComplaintState;
    TextView tvComplaintTime;
    TextView tvComplaintTheme;
    TextView tvComplaintContent;
    TextView tvImageNone;
    FlexboxLayout fblImages;
    TextView tvTalk;
    LinearLayout llTalk;
    TextView tvArbitrationTime;
    TextView tvArbitrationOpinion;
    LinearLayout llArbitrament;
    LinearLayout llComplaintGoods;
    TextView tvSubmmit;
    MyGridView gvPhoto;
    RelativeLayout rlSupplementary;
    TextView tvSupplementary;
    TextView tvMyComplaintInfo;
    TextView tvAccusedTime;
    TextView tvAccusedContent;
    FlexboxLayout fblImagesSeller;
    LinearLayout llSellerInfo;
    Button btnSubmitArbitration;
    EditText etTalkAdd;
    TextView tvTalkAdd;
    LinearLayout llTalkAdd;

    /**
     * Comes from the launching Intent and defaults to 0 if the extra is absent. It is sent with
     * both the info request and the talk request.
     */
    private int complainId;
    /**
     * Set to 0 until load parses a value. onViewClicked treats 0 as "no goods to open".
     */
    private int commonId;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_complaint_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("投诉详情");
        complainId = getIntent().getIntExtra("complainId", 0);
        // These views belong to the shared layout but play no part in this screen. They are hidden
        // once and never shown again.
        View[] unused = {fblImages, fblImagesSeller, gvPhoto, rlSupplementary, btnSubmitArbitration};
        for (View v : unused) {
            v.setVisibility(View.GONE);
        }
        tvImageNone.setText("无图片");
        tvSubmmit.setText("发送");
        tvTalkAdd.setText("对话");
        load();
    }

    /**
     * The response callback overwrites every field it touches, so calling load again after a new
     * talk line is posted just redraws the current state without leaving stale text.
     */
    private void load() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("complainId", complainId + "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_COMPLAIN_INFO, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                String id = JsonUtil.toString(data, "complain", "commonId");
                // An empty or missing id becomes 0. A value that is not empty but is not numeric
                // would throw NumberFormatException from parseInt.
                commonId = TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id);
                tvComplaintGoods.setText(JsonUtil.toString(data, "complain", "goodsName"));
                tvComplaintState.setText(JsonUtil.toString(data, "complain", "complainStateText"));
                tvComplaintTime.setText(JsonUtil.toString(data, "complain", "createTime"));
                tvComplaintTheme.setText(JsonUtil.toString(data, "complain", "subjectTitle"));
                tvComplaintContent.setText(JsonUtil.toString(data, "complain", "complainContent"));
                tvMyComplaintInfo.setText("我的投诉");
                String accused = JsonUtil.toString(data, "complain", "accusedContent");
                // The seller's appeal block is shown only when accusedContent is not empty. The
                // arbitration block below follows the same rule using finalHandleMessage.
                llSellerInfo.setVisibility(TextUtils.isEmpty(accused) ? View.GONE : View.VISIBLE);
                tvAccusedContent.setText(accused);
                tvAccusedTime.setText(JsonUtil.toString(data, "complain", "accusedTime"));
                String opinion = JsonUtil.toString(data, "complain", "finalHandleMessage");
                llArbitrament.setVisibility(TextUtils.isEmpty(opinion) ? View.GONE : View.VISIBLE);
                tvArbitrationOpinion.setText(opinion);
                tvArbitrationTime.setText(JsonUtil.toString(data, "complain", "finalHandleTime"));
                String talk = JsonUtil.toString(data, "complain", "complainTalk");
                // An empty conversation shows the "暂无对话" placeholder instead of a blank area.
                tvTalk.setText(TextUtils.isEmpty(talk) ? "暂无对话" : talk);
            }
        }, params);
    }

    public void onViewClicked(View v) {
        if (v.getId() == R.id.llComplaintGoods) {
            // The guard stops navigation when the load response has not arrived yet or carried no
            // commonId.
            if (commonId > 0) {
                ShopHelper.gotoGoodDetailsActivity(context, commonId);
            }
        } else if (v.getId() == R.id.tvSubmmit) {
            // The input is trimmed, so text made only of spaces counts as empty and is rejected
            // with a toast before any request is sent.
            String talk = etTalkAdd.getText().toString().trim();
            if (TextUtils.isEmpty(talk)) {
                TToast.showShort(context, "请输入对话内容");
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("token", application.getToken());
            params.put("complainId", complainId + "");
            params.put("talkContent", talk);
            OkHttpUtil.postAsyn(context, ConstantUrl.URL_COMPLAIN_TALK_SAVE, new BeanCallback<String>() {
                @Override
                public void response(String data) {
                    // The input is cleared only after the server accepts the line. If the request
                    // fails, the typed text stays in the box.
                    etTalkAdd.setText("");
                    load();
                }
            }, params);
        }
    }
}
