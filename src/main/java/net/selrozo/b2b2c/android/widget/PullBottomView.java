package net.selrozo.b2b2c.android.widget;

import android.content.Context;

/**
 * 上拉加载底部：the lists' load-more footer ("上拉加载更多").
 */
public class PullBottomView extends CustomPullBottomView {

    public PullBottomView(Context context) {
        super(context);
    }
}
