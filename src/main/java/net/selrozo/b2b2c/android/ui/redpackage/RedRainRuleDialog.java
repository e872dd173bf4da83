/*
 * A dialog that shows rule text as a vertical list, splitting the content string on "&&" into one
 * row per piece and passing those rows to RuleListAdapter. The constructor makes sure a content
 * view exists, sets it and then calls initView. initView sizes the container from the screen
 * metrics, makes the bottom tip view dismiss the dialog and fills the list. Screen size comes from
 * the two static helpers, which cast the context to Activity.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;

public class RedRainRuleDialog extends Dialog {
    private View view;
    private Context context;
    private String mContent;
    private TextView mBv_tip_bottom;
    private RecyclerView mRv_rule;

    private RuleListAdapter mRuleListAdapter;
    private LinearLayout mRl_rule_dialog;

    public RedRainRuleDialog(Context context, String content) {
        this(context, 0, null, content);
    }

    public RedRainRuleDialog(Context context, int theme, View view, String content) {
        // A theme of 0 selects R.style.MyDialogStyle; the two-argument constructor always passes 0
        // and a null view, so it always gets the default layout and style.
        super(context, theme == 0 ? R.style.MyDialogStyle : theme);
        mContent = "";
        mContent = content;
        this.view = view;
        this.context = context;
        if (this.view == null) {
            this.view = View.inflate(context, R.layout.dialog_red_rain_rule, null);
        }
        // this.view must be non-null before initView runs, because initView finds every child on
        // it rather than on the dialog.
        setContentView(this.view);
        initView();

        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initView() {
        mBv_tip_bottom = view.findViewById(R.id.bv_tip_bottom);
        mRl_rule_dialog = view.findViewById(R.id.rl_rule_dialog);
        mRv_rule = view.findViewById(R.id.rv_rule);
        // Long rule text gets a fixed height so the list scrolls inside the dialog
        if (mContent.length() > 450) {
            mRl_rule_dialog.setLayoutParams(new FrameLayout.LayoutParams((int) (0.83 * getMobileWidth(context)), (int) (0.6 * getMobileHeight(context))));
        } else {
            mRl_rule_dialog.setLayoutParams(new FrameLayout.LayoutParams((int) (0.83 * getMobileWidth(context)), FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        mBv_tip_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayoutManager ruleLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRv_rule.setLayoutManager(ruleLinearLayoutManager);
        mRuleListAdapter = new RuleListAdapter(context);
        mRv_rule.setAdapter(mRuleListAdapter);
        List<String> rule = new ArrayList<>();
        // For example, "a&&b&&c" gives the three rows "a", "b" and "c". split drops trailing empty
        // pieces, so "a&&" gives only "a". Text without "&&" becomes a single row.
        if (mContent.contains("&&")) {
            String[] contents = mContent.split("&&");
            for (int i = 0; i < contents.length; i++) {
                rule.add(contents[i]);
            }
        } else {
            rule.add(mContent);
        }

        if (mRuleListAdapter != null) mRuleListAdapter.setRuleList(rule);
    }


    /**
     * The context must be an Activity, or the cast throws ClassCastException; the width is read
     * from the default display of its window manager.
     */
    public static int getMobileWidth(Context mContext) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        return width;

    }

    /**
     * Has the same Activity requirement as getMobileWidth; it returns the display height in
     * pixels.
     */
    public static int getMobileHeight(Context mContext) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        return height;

    }

}
