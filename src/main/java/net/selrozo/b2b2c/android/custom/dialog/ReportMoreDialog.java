/*
 * Builds the whole popup in its constructor: a single padded text item, which the constructor also
 * shows below clickView before returning, so creating the object is enough to display it. Tapping
 * the item closes the popup and opens the report-reason sheet, filled from the report_reasons
 * string array.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Arrays;

import net.selrozo.b2b2c.R;

/**
 * 更多：a small menu under the clicked view with one entry, "举报", which opens the report
 * reasons (ReportBottomDialog).
 */
public class ReportMoreDialog extends PopupWindow {

    public ReportMoreDialog(final Context context, View clickView) {
        super(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView tvReport = new TextView(context);
        tvReport.setText(context.getResources().getString(R.string.zenronex_report));
        // The sides get twice the vertical padding: at density 2.0 that is 24 px above and below
        // and 48 px left and right.
        tvReport.setPadding(pad * 2, pad, pad * 2, pad);
        tvReport.setBackgroundColor(0xFFFFFFFF);
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ReportBottomDialog reportBottomDialog = new ReportBottomDialog(context);
                reportBottomDialog.show();
                reportBottomDialog.setReportItems(Arrays.asList(context.getResources().getStringArray(R.array.report_reasons)));
            }
        });
        setContentView(tvReport);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A touch outside closes the popup, and because it is focusable it takes key input, so
        // Back closes it too.
        setOutsideTouchable(true);
        setFocusable(true);
        showAsDropDown(clickView);
    }
}
