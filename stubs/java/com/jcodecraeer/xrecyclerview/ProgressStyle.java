/*
 * Stand-in for the XRecyclerView library (com.jcodecraeer:xrecyclerview, not served by any
 * registry): the spinner style numbers passed to setRefreshProgressStyle and
 * setLoadingMoreProgressStyle. Written from this app's calls (which also pass 22 directly).
 */
package com.jcodecraeer.xrecyclerview;

public class ProgressStyle {
    public static final int BallSpinFadeLoader = 22;
}
