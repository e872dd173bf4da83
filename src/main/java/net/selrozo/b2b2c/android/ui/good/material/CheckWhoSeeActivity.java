/*
 * Lets the user pick between two visibility options and hands the choice back to the caller.
 * onCreate shows the check icon for the SEE_STATE extra (true when absent), the two rows toggle
 * the icons and isAllSee, and finish() returns the current value.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;

public class CheckWhoSeeActivity extends BaseActivity {
    ImageView mIvBack;
    ImageView mIvAllSee;
    RelativeLayout mAllCanSee;
    ImageView mIvUserSee;
    RelativeLayout mOnlyUserCanSee;
    /**
     * A custom result code used instead of RESULT_OK, so the caller must test for 3332.
     */
    private static final int RESULT_SEE_STATE = 3332;
    private boolean isAllSee = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllSee = getIntent().getBooleanExtra("SEE_STATE", true);
        if (isAllSee) {
            mIvAllSee.setVisibility(View.VISIBLE);
            mIvUserSee.setVisibility(View.GONE);
        } else {
            mIvAllSee.setVisibility(View.GONE);
            mIvUserSee.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_check_who_see);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_false:
                // The back arrow goes through the swipe-back helper rather than calling finish()
                // directly.
                mSwipeBackHelper.backward();
                break;
            case R.id.all_can_see:
                mIvAllSee.setVisibility(View.VISIBLE);
                mIvUserSee.setVisibility(View.GONE);
                isAllSee = true;
                break;
            case R.id.only_user_can_see:
                mIvAllSee.setVisibility(View.GONE);
                mIvUserSee.setVisibility(View.VISIBLE);
                isAllSee = false;
                break;
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("SEE", isAllSee);
        setResult(RESULT_SEE_STATE, intent);
        super.finish();
    }
}
