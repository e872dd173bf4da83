/*
 * Pull-up footer that only forwards the context to PullBottomViewEmpty.
 */
package net.selrozo.b2b2c.android.widget;

import android.content.Context;

/**
 * 上拉底部（无加载）, as PullBottomViewEmpty.
 */
public class PullBottomEmptyView extends PullBottomViewEmpty {

    public PullBottomEmptyView(Context context) {
        super(context);
    }
}
