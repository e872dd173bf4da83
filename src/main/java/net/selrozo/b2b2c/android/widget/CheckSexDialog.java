/*
 * A bottom dialog offering three rows, each tied to a code: the mLlBoy row to 1, mLlGirl to 2,
 * mLlGone to 0. The starting code comes from the constructor, and showCheckLayout colours the
 * labels and shows only the matching tick. ButterKnife.bind(this) in onCreate fills the view
 * fields through CheckSexDialog_ViewBinding, which sends clicks to onViewClicked.
 */
package net.selrozo.b2b2c.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;

public class CheckSexDialog extends Dialog {

    private Context mContext;
    private int mSex;
    /**
     * Package-private so the binding class in this package can assign these fields.
     */
    ImageView mIvCloseDialog;
    TextView mMTvBoy;
    ImageView mMIvBoy;
    LinearLayout mMLlBoy;
    TextView mMTvGirl;
    ImageView mMIvGirl;
    LinearLayout mMLlGirl;
    TextView mMTvGone;
    ImageView mMIvGone;
    LinearLayout mMLlGone;
    private OnSexItemClickListener listener;

    public CheckSexDialog(Context context, int sex) {
        super(context, R.style.CommonDialog);
        this.mContext = context;
        this.mSex = sex;
    }

    /**
     * With a code outside 0, 1 and 2, the mMTvGirl label turns red yet no tick is shown, since
     * every visibility test fails.
     */
    private void showCheckLayout() {
        mMTvBoy.setTextColor(Color.parseColor( (mSex == 0) ? "#666666" : (mSex == 1)? "#EA3F3C" :"#666666"));
        mMTvGirl.setTextColor(Color.parseColor( (mSex == 0) ? "#666666" : (mSex == 1)? "#666666" :"#EA3F3C"));
        mMTvGone.setTextColor(Color.parseColor((mSex == 0) ? "#EA3F3C" : "#666666"));

        mMIvBoy.setVisibility(mSex == 1 ? View.VISIBLE : View.GONE);
        mMIvGirl.setVisibility(mSex == 2 ? View.VISIBLE : View.GONE);
        mMIvGone.setVisibility(mSex == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_sex_layout);
        // Must follow setContentView, because the binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        showCheckLayout();
    }

    /**
     * Public because the binding's click listeners call it; the close icon dismisses without
     * notifying the listener.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
            case R.id.mLlBoy:
                // Each row updates the code, redraws, notifies an optional listener, then
                // dismisses, in that order.
                mSex = 1;
                showCheckLayout();
                if(listener!=null)listener.sexItemClick(mSex);
                dismiss();
                break;
            case R.id.mLlGirl:
                mSex = 2;
                showCheckLayout();
                if(listener!=null)listener.sexItemClick(mSex);
                dismiss();
                break;
            case R.id.mLlGone:
                mSex = 0;
                showCheckLayout();
                if(listener!=null)listener.sexItemClick(mSex);
                dismiss();
                break;
        }
    }

    public void setOnSexItemClickListener(OnSexItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnSexItemClickListener{
        void sexItemClick(int sex);
    }

}
