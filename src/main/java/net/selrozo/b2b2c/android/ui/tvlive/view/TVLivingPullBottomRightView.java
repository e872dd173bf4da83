/*
 * Footer for the pull-to-refresh layout that only supplies a fixed view. Every pull and animation
 * callback is empty, so nothing moves while the user drags. Each getView call inflates
 * tv_living_bottom_right_view again from the stored context and keeps the latest one in mView.
 */
package net.selrozo.b2b2c.android.ui.tvlive.view;

import android.content.Context;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IBottomView;

import net.selrozo.b2b2c.R;

public class TVLivingPullBottomRightView implements IBottomView {

    private Context context;
    private View mView;

    public TVLivingPullBottomRightView(Context context) {

        this.context = context;
    }

    @Override
    public View getView() {

        mView = View.inflate(context, R.layout.tv_living_bottom_right_view,null);
        return mView;
    }

    @Override
    public void startAnim(float height, float maxHeadHeight) {

    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void reset() {

    }
}
