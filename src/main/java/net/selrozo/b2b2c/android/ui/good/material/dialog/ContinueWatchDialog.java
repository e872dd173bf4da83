/*
 * Offers a continue-or-stop choice in a dialog sized from the screen width and maps its two
 * buttons to the two listener callbacks. The constructor inflates a default layout when no view is
 * supplied and wires both buttons. Outside touches do not close it, but the back key still cancels
 * it without calling the listener. Each button dismisses first, then notifies the listener if one
 * is set.
 */
package net.selrozo.b2b2c.android.ui.good.material.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.selrozo.b2b2c.R;

public class ContinueWatchDialog extends Dialog {

    private Context mContext;
    private OnCheckContinueClickListener listener;
    private View mView;
    private TextView mTv_give_up, mTv_cancel;
    private LinearLayout mRl_tip_dialog;

    public ContinueWatchDialog(Context context) {
        this(context, 0, null);
    }

    public ContinueWatchDialog(Context context, int themeResId, View view) {
        super(context, themeResId == 0 ? R.style.MyDialogStyle : themeResId);
        mView = view;
        mContext = context;

        if (view == null) {
            mView = View.inflate(context, R.layout.dialog_continue_watch, null);
        }
        setContentView(mView);
        initView();
        setCanceledOnTouchOutside(false);
    }

    public void setTextCancel(){
        // Replaces the cancel button label with a fixed text; it can be called any time after
        // construction because the view is already bound.
        mTv_cancel.setText("退出");
    }


    private void initView() {
        mRl_tip_dialog = (LinearLayout) mView.findViewById(R.id.ll_main_layout);
        mTv_give_up = (TextView) mView.findViewById(R.id.tv_give_up);
         mTv_cancel = (TextView) mView.findViewById(R.id.tv_cancel);

        // 83% by 33% of the screen width, so a 1080 px wide screen gives 896 by 356 px.
        mRl_tip_dialog.setLayoutParams(new FrameLayout.LayoutParams((int) (getMobileWidth(mContext) * 0.83), (int) (getMobileWidth(mContext) * 0.33)));

        // The view named cancel drives clickPause, and the give-up view drives clickContinue.
        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.clickPause();
                }
            }
        });

        mTv_give_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.clickContinue();
                }
            }
        });


    }

    /**
     * Description: 得到手机屏幕的Width
     */
    public static int getMobileWidth(Context context) {
        // Requires an Activity context; any other Context fails the cast.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        return widthPixels;
    }



    public void setOnCheckContinueClickListener(OnCheckContinueClickListener listener) {
        this.listener = listener;
    }

    public interface OnCheckContinueClickListener {
        void clickContinue();
        void clickPause();

    }


}
