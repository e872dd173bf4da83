/*
 * Builds the report-submit sheet in code. onCreate lays out a title, the reason label, a details
 * field and a submit button in a white vertical panel, then stretches the window to full width
 * along the bottom of the screen. setTvReportName may be called before or after show(): the reason
 * is kept in reportName and copied into the label either when onCreate creates it or at once if
 * the label already exists.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.TToast;

/**
 * 举报提交：shows the chosen reason with a field for details; submitting closes the dialog and
 * thanks the user.
 */
public class ReportBottomSumbitDialog extends Dialog {

    private Context context;
    private TextView tvReportName;
    private EditText etReportContent;
    private String reportName = "";

    public ReportBottomSumbitDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 16 dp to pixels; at density 2.0 this is 32 px, and the reason label gets half
        // of it, 16 px, above and below.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(context);
        title.setText(context.getResources().getString(R.string.zenronex_report));
        title.setTextSize(16);
        root.addView(title);
        tvReportName = new TextView(context);
        tvReportName.setText(reportName);
        tvReportName.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(tvReportName);
        etReportContent = new EditText(context);
        etReportContent.setHint("补充说明（选填）");
        root.addView(etReportContent);
        Button btnSubmit = new Button(context);
        btnSubmit.setText("提交");
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the sheet, then shows a short toast through the Context given to the
                // constructor.
                dismiss();
                TToast.showShort(context, "举报已提交");
            }
        });
        root.addView(btnSubmit);
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * A null name is stored as an empty string. The label is null until onCreate runs, so an early
     * call only stores the value.
     */
    public void setTvReportName(String name) {
        reportName = name == null ? "" : name;
        if (tvReportName != null) {
            tvReportName.setText(reportName);
        }
    }
}
