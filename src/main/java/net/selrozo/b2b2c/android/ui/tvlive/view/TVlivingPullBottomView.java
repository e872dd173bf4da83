/*
 * Load-more footer that shows tv_living_bottom_view, the same layout as TVLivingPullHeaderView,
 * inflating a new copy on every getView call. All pull and animation callbacks are empty, so the
 * view stays still while the user pulls.
 */
package net.selrozo.b2b2c.android.ui.tvlive.view;

import android.content.Context;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IBottomView;

import net.selrozo.b2b2c.R;

public class TVlivingPullBottomView implements IBottomView {

    private Context context;
    private View mView;

    public TVlivingPullBottomView(Context context) {

        this.context = context;
    }

    @Override
    public View getView() {

        mView = View.inflate(context, R.layout.tv_living_bottom_view,null);
        return mView;
    }

    @Override
    public void startAnim(float height, float maxBottomHeight) {

    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {

    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void reset() {

    }
}
