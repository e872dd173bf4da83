/*
 * Asks the user to confirm giving up an edit, in a dialog sized from the screen width with a
 * title, a give-up button and a cancel button. The constructor inflates a default layout when no
 * view is supplied, wires both buttons, and allows an outside touch to close it. Cancel only
 * closes the dialog. Give-up closes it and then calls the optional listener, so the listener never
 * fires for cancel, back or outside touches.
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

public class CancelEditDialog extends Dialog {

    private Context mContext;
    private OnGiveupClickListener listener;
    private View mView;
    private TextView title;
    private TextView mTv_give_up, mTv_cancel;
    private LinearLayout mRl_tip_dialog;

    public CancelEditDialog(Context context) {
        this(context, 0, null);
    }

    public CancelEditDialog(Context context, int themeResId, View view) {
        super(context, themeResId == 0 ? R.style.MyDialogStyle : themeResId);
        mView = view;
        mContext = context;

        if (view == null) {
            mView = View.inflate(context, R.layout.dialog_cancel_edit, null);
        }
        setContentView(mView);
        initView();
        setCanceledOnTouchOutside(true);
    }


    private void initView() {
        title = (TextView) mView.findViewById(R.id.title);

        mRl_tip_dialog = (LinearLayout) mView.findViewById(R.id.ll_main_layout);
        mTv_give_up = (TextView) mView.findViewById(R.id.tv_give_up);
         mTv_cancel = (TextView) mView.findViewById(R.id.tv_cancel);

        // Width is 83% and height 33% of the screen width; a 1080 px wide screen gives 896 by 356
        // px.
        mRl_tip_dialog.setLayoutParams(new FrameLayout.LayoutParams((int) (getMobileWidth(mContext) * 0.83), (int) (getMobileWidth(mContext) * 0.33)));

        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTv_give_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.clickGiveup();
                }
            }
        });


    }

    /**
     * Description: 得到手机屏幕的Width
     */
    public static int getMobileWidth(Context context) {
        // Requires an Activity context; any other Context fails the cast with ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        return widthPixels;
    }

    /**
     * Description: 得到手机屏幕的Height
     */
    public static int getMobileHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int heightPixels = dm.heightPixels;
        return heightPixels;
    }


    public void setOnGiveupClickListener(OnGiveupClickListener listener) {
        this.listener = listener;
    }

    /**
     * Overloads rather than overrides the Dialog title setters, so a String argument sets the text
     * view inside the layout, not the window title. String.valueOf turns null into the text
     * "null".
     */
    public void setTitle(String text){
        if (null != title){
            title.setText(String.valueOf(text));
        }
    }

    public void setRightText(String text){
        // The guard covers a caller-supplied view without this id; the text replaces the give-up
        // button label.
        if (null != mTv_give_up){
            mTv_give_up.setText(String.valueOf(text));
        }
    }

    public interface OnGiveupClickListener {
        void clickGiveup();
    }
}
