package net.selrozo.b2b2c.android.widget;

import android.content.Context;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IBottomView;

import net.selrozo.b2b2c.R;

/**
 * 上拉底部（无加载）：a footer that only shows the layout's text and does nothing while pulled,
 * for lists that load everything at once.
 */
public class PullBottomViewEmpty implements IBottomView {

    private Context context;
    private View mView;

    public PullBottomViewEmpty(Context context) {
        this.context = context;
    }

    @Override
    public View getView() {
        mView = View.inflate(context, R.layout.t_refresh_bottom_empty, null);
        return mView;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
    }
}
