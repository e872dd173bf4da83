/*
 * Lists report reasons in a bottom sheet backed by a vertical XRecyclerView, with pull-to-refresh
 * and load-more both switched off. onCreate builds the adapter and the list, and setReportItems
 * later supplies the reason strings. Tapping a reason opens a ReportBottomSumbitDialog for that
 * text, and the close label dismisses the sheet.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.ReportAdapter;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationBottomDialog;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;

public class ReportBottomDialog extends BaseAnimationBottomDialog {

    XRecyclerView xrv;
    ImageView tvOut;
    TextView tvClose;
    /**
     * This is the same list the adapter shows. onItemClick looks up the tapped text here by
     * position, so reports and the adapter data must be replaced together.
     */
    List<String> reports = new ArrayList<>();
    ReportAdapter adapter;
    private long startTime;

    public ReportBottomDialog(Context context) {
        super(context);
    }

    /**
     * adapter is created in onCreate, so call this only after the dialog has been created. The
     * list is stored by reference here and also handed to the adapter.
     */
    public void setReportItems(List<String> reportItems) {
        reports = reportItems;
        adapter.setDatas(reportItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void setView() {
        setContentView(R.layout.dialog_report_bottom);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(context.getResources().getString(R.string.zenronex_report));
        adapter = new ReportAdapter(context);
        // xrv, tvOut and tvClose are read right after super.onCreate, so their binding must
        // already be in place by then.
        tvOut.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv.setLayoutManager(linearLayoutManager);
        xrv.setRefreshProgressStyle(22);
        xrv.setLoadingMoreProgressStyle(22);
        // With refresh and load-more both disabled, the empty listener below has nothing to do.
        xrv.setPullRefreshEnabled(false);
        xrv.setLoadingMoreEnabled(false);
        xrv.setAdapter(adapter);
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // ignore repeated taps within 500 ms
                if (System.currentTimeMillis() - startTime > 500) {
                    // startTime begins at 0, so the first tap always passes, and each accepted tap
                    // restarts the window. For example, taps at 1000 ms and 1300 ms open one
                    // dialog, and a third tap at 1600 ms opens another.
                    startTime = System.currentTimeMillis();
                    ReportBottomSumbitDialog reportBottomSumbitDialog = new ReportBottomSumbitDialog(context);
                    reportBottomSumbitDialog.setTvReportName(reports.get(position));
                    reportBottomSumbitDialog.show();
                }
            }
        });
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width and its
        // height fits the content.
        getWindow().setLayout(-1, -2);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
