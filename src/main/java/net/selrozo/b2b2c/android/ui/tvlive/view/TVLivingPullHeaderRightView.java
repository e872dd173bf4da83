/*
 * Header for the pull-to-refresh layout that inflates the same tv_living_bottom_right_view layout
 * as the bottom-right footer on each getView call. It animates nothing: every pull callback is
 * empty, and onFinish only signals that it is done.
 */
package net.selrozo.b2b2c.android.ui.tvlive.view;

import android.content.Context;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

import net.selrozo.b2b2c.R;

public class TVLivingPullHeaderRightView implements IHeaderView {

    private Context context;
    private View mView;

    public TVLivingPullHeaderRightView(Context context) {
        this.context = context;
    }

    @Override
    public View getView() {

        mView = View.inflate(context, R.layout.tv_living_bottom_right_view,null);
        return mView;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {

    }

    /**
     * There is no finishing animation to wait for, so completion is reported straight away.
     */
    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        //结束动画之后，必须手动调用
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {

    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }
}
