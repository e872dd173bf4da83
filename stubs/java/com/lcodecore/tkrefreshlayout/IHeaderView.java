/*
 * Stand-in for the tkrefreshlayout library (com.lcodecorex:tkrefreshlayout, not served by any
 * registry): the pull-down header contract of TwinklingRefreshLayout, written from this app's
 * header views. Not the library's code.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    /** The view shown above the content while it is pulled down or refreshing. */
    View getView();

    /** fraction is the pull distance divided by headHeight (1 = far enough to refresh). */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    /** The refresh has started. */
    void startAnim(float maxHeadHeight, float headHeight);

    /** The refresh is finishing; the header calls animEndListener.onAnimEnd() when it is done. */
    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
