/*
 * Shows a full-width dialog pinned to the bottom of the screen, with up to two action rows and a
 * cancel row, and forwards taps to an OnMoreDialogItemClickListener. The constructor sets the
 * content and window layout, then wires the clicks in initView. setShowType afterwards relabels
 * the two rows for the caller's mode, and getType returns that mode so a reportClick can be read
 * as either report or delete. Each row dismisses the dialog before anything else runs.
 */
package net.selrozo.b2b2c.android.ui.good.material.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import net.selrozo.b2b2c.R;

public class NewMoreDialog extends Dialog {
    private View mView;
    private TextView mTv_collect;
    private TextView mTv_report;
    private TextView mTv_cancel;
    private LinearLayout mRl_tip_dialog;
    private Activity mContext;
    private OnMoreDialogItemClickListener listener;
    /**
     * Mode last passed to setShowType; it stays 0 until setShowType is called.
     */
    private int type;

    public NewMoreDialog(Activity context) {
        // Theme 0 and a null view fall through to the default style and the inflated default
        // layout.
        this(context, 0, null);
    }

    public NewMoreDialog(Activity context, int themeId, View view) {
        super(context, themeId == 0 ? R.style.CommonDialog : themeId);
        mView = view;
        mContext = context;
        // A caller-supplied view must contain ll_main_layout, tv_collect, tv_report and tv_cancel,
        // because initView looks them up in it and calls setOnClickListener on the three text
        // views.
        if (mView == null) {
            mView = View.inflate(context, R.layout.dialog_new_more, null);
        }
        setContentView(mView);
        // Runs only after mView is settled, since every lookup reads from it.
        initView();
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        mRl_tip_dialog = (LinearLayout) mView.findViewById(R.id.ll_main_layout);
        mTv_collect = (TextView) this.mView.findViewById(R.id.tv_collect);
        mTv_report = (TextView) this.mView.findViewById(R.id.tv_report);
        mTv_cancel = (TextView) this.mView.findViewById(R.id.tv_cancel);
        mTv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it is already closing when the listener runs.
                dismiss();
                if (listener != null) {
                    listener.collectClick();
                }
            }
        });
        mTv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.reportClick();
                }
            }
        });
        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel logs an analytics event and does not notify the listener.
                MobclickAgent.onEvent(mContext, "communityUC_cancelButton");
                dismiss();
            }
        });
    }

    public void setShowType(int type) {
        this.type = type;
        //1 "收藏", "举报"
        //2 "删除"
        //3 "取消收藏", "举报"
        if (type == 1) {
            mTv_collect.setText("收藏");
            mTv_report.setText("举报");
            mTv_collect.setVisibility(View.VISIBLE);
            mTv_report.setTextColor(mContext.getResources().getColor(R.color.largeTextColor));
        } else if (type == 2) {
            mTv_report.setText("删除");
            mTv_collect.setVisibility(View.GONE);
            mTv_report.setTextColor(mContext.getResources().getColor(R.color.color_special_sale_tab_selected));
        } else if (type == 3) {
            mTv_collect.setText("取消收藏");
            mTv_report.setText("举报");
            mTv_collect.setVisibility(View.VISIBLE);
            mTv_report.setTextColor(mContext.getResources().getColor(R.color.largeTextColor));
        }
    }

    /**
     * 隐藏删除功能
     */
    public void hideDeleteView() {
        if (mTv_report != null) {
            // Hides the second row whatever its current label; in mode 2 that row is the delete
            // entry.
            mTv_report.setVisibility(View.GONE);
        }
    }

    public interface OnMoreDialogItemClickListener {
        void collectClick();

        void reportClick();
    }

    public void setOnMoreDialogItemClickListener(OnMoreDialogItemClickListener listener) {
        this.listener = listener;
    }

    public int getType() {
        return type;
    }
}
