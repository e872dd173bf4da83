/*
 * Shows one trial report. onCreate sets up a vertical list with TryGoodReportDetailsAdapter and
 * posts the intent's reportId to the report-detail endpoint. When the "report" object parses, the
 * header takes the goods name and the adapter gets the report's image list. The bottom buttons
 * open the trial centre or, once the report has loaded, the goods page by its commonId.
 */
package net.selrozo.b2b2c.android.ui.trys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.TryGoodReportDetailsAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 试用报告详情：报告图片，底部可去看更多试用或购买该商品
 */
public class TryGoodReportDetailsActivity extends BaseActivity {

    RecyclerView rvDetails;
    RelativeLayout activityTryGoodReportDetails;
    TextView tvMoreTry;
    TextView tvBuy;

    /**
     * Null until the detail response parses; the buy button ignores taps until then.
     */
    private TrysReportBean report;
    private TryGoodReportDetailsAdapter adapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_try_good_report_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This generic title stays only until the report loads and the header switches to the
        // goods name.
        setCommonHeader("试用报告");
        tvMoreTry.setText("更多试用");
        tvBuy.setText("立即购买");
        rvDetails.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TryGoodReportDetailsAdapter(context);
        rvDetails.setAdapter(adapter);
        HashMap<String, String> params = new HashMap<>();
        // A missing "reportId" extra is sent as "0".
        params.put("reportId", getIntent().getIntExtra("reportId", 0) + "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_TRYS_REPORT_DETAIL, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // If "report" does not parse, the generic title and the empty list remain.
                report = JsonUtil.toBean(data, "report", TrysReportBean.class);
                if (report != null) {
                    setCommonHeader(report.getGoodsName());
                    adapter.setDatas(report.getImageList());
                }
            }
        }, params);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvMoreTry:
                // Starts a new trial centre each time, with no intent flags, on top of this
                // screen.
                startActivity(new Intent(context, TryGoodShowActivity.class));
                break;
            case R.id.tvBuy:
                // The buy button needs the loaded report for its commonId.
                if (report != null) {
                    Intent intent = new Intent(context, GoodDetailsActivity.class);
                    intent.putExtra(GoodDetailsActivity.COMMONID, report.getCommonId());
                    startActivity(intent);
                }
                break;
        }
    }
}
