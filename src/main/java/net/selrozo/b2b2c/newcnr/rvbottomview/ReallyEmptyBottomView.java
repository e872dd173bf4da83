/*
 * Placeholder footer that inflates a layout and hides its text; every pull callback is empty, so
 * the footer never changes as the user pulls.
 */
package net.selrozo.b2b2c.newcnr.rvbottomview;

import android.content.Context;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IBottomView;

import net.selrozo.b2b2c.R;

public class ReallyEmptyBottomView implements IBottomView {

    private Context context;
    private View mView;

    public ReallyEmptyBottomView(Context context) {
        this.context = context;
    }

    @Override
    public View getView() {
        mView = View.inflate(context, R.layout.t_refresh_bottom_empty, null);
        // INVISIBLE rather than GONE keeps the text's space in the layout, so the footer keeps its
        // height while showing nothing.
        mView.findViewById(R.id.tv).setVisibility(View.INVISIBLE);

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
