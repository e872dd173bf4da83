/*
 * Pull-down header that inflates tv_living_bottom_view again on each getView call and keeps the
 * latest copy in mView. It ignores pull progress, and onFinish is the only callback that does any
 * work.
 */
package net.selrozo.b2b2c.android.ui.tvlive.view;

import android.content.Context;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

import net.selrozo.b2b2c.R;

public class TVLivingPullHeaderView implements IHeaderView {

    private Context context;
    private View mView;

    public TVLivingPullHeaderView(Context context) {

        this.context = context;
    }

    @Override
    public View getView() {

        //下拉刷新视图
        mView = View.inflate(context, R.layout.tv_living_bottom_view,null);
        return mView;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {

    }

    /**
     * No finishing animation runs, so the end is reported at once, and a null listener is simply
     * skipped.
     */
    @Override
    public void onFinish(OnAnimEndListener animEndListener) {

        //结束动画之后，必须手动调用
        if (animEndListener != null) {
            animEndListener.onAnimEnd();
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }
}
