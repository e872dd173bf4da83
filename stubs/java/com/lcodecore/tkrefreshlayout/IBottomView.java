/*
 * Stand-in for the tkrefreshlayout library (com.lcodecorex:tkrefreshlayout, not served by any
 * registry): the pull-up footer contract of TwinklingRefreshLayout, written from this app's footer
 * views. Not the library's code.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    /** The view shown below the content while it is pulled up or loading more. */
    View getView();

    /** fraction is the pull distance divided by the footer height (1 = far enough to load). */
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    /** Loading more has started. */
    void startAnim(float maxBottomHeight, float bottomHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    /** Loading more has finished. */
    void onFinish();

    void reset();
}
