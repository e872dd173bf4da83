/*
 * Shows a two-button choice dialog with a title, which touches outside the dialog do not close. A
 * tap on either button runs that button's listener if one is set, and it logs an analytics event
 * only in that case. The dialog then always dismisses. View binding follows the window: it is made
 * in onCreate, dropped on detach, and redone in onStart, so the dialog can be shown again.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;

import net.selrozo.b2b2c.R;

public class CustomIOSChooseDialog extends Dialog {


    Context context;
    private Unbinder mUnbinder;

    OnRightClickListener onRightClickListener;
    /**
     * Listeners may be set or replaced at any time. If no listener is set, the button only
     * dismisses the dialog.
     */
    public void setOnLeftListener(OnLeftClickListener onLeftListener) {
        this.onLeftClickListener = onLeftListener;
    }

    public void setOnRightListener(OnRightClickListener onRightListener) {
        this.onRightClickListener = onRightListener;
    }
    /**
     * 设置dialog内容
     *
     * @param title
     * @param positive
     */
    public void setUserMessage(String title, String positive) {
        // The text views are null until onCreate binds them, so call this only after the dialog
        // has been created. The second argument becomes the left button's label.
        tvTitle.setText(title);
        tvBtnLeft.setText(positive);
    }
    public void setNegativeMsg( String negative) {
        // This sets the right button's label and has the same need for bound views.
        tvBtnRight.setText(negative);
    }

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBtnLeft)
    TextView tvBtnLeft;

    @BindView(R.id.tvBtnRight)
    TextView tvBtnRight;
    OnLeftClickListener onLeftClickListener;

    public CustomIOSChooseDialog(Context context) {
        super(context, R.style.promotionDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_custom_ios_choose, null);

        setContentView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(false);
        // The returned Unbinder is kept so the detach callback can release the views.
        mUnbinder = ButterKnife.bind(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The views are unbound on each detach, so a dialog shown again binds them afresh.
        if (mUnbinder == null) {
            mUnbinder = ButterKnife.bind(this);
        }
    }
    @OnClick({
             R.id.tvBtnLeft, R.id.tvBtnRight})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tvBtnLeft:
                    if (onLeftClickListener != null) {
                        onLeftClickListener.onLeftClick();
                        // The event is logged only when a listener ran, so taps with no listener
                        // are not counted.
                        MobclickAgent.onEvent(context, "Unpaid_outorder_cancel");
                    }
                    // Dismissal follows the listener in both branches, so a listener cannot keep
                    // the dialog open.
                    dismiss();
                    break;
                case R.id.tvBtnRight:
                    if (onRightClickListener != null) {
                        onRightClickListener.onRightClick();
                        MobclickAgent.onEvent(context, "Unpaid_outorder_sure");
                    }
                    dismiss();
                    break;

                default:
                    break;
            }
        }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mUnbinder.unbind();
        // Nulling the unbinder is what tells onStart to bind again on the next showing.
        mUnbinder = null;
    }

    /**
     * 取消
     */
    public interface OnLeftClickListener {
        void onLeftClick();
    }
    /**
     * 确定
     */
    public interface OnRightClickListener {
        void onRightClick();
    }
}
