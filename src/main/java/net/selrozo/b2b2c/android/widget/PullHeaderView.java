package net.selrozo.b2b2c.android.widget;

import android.content.Context;

import net.selrozo.b2b2c.newcnr.rvbottomview.HomePullHeaderView;

/**
 * 下拉刷新头部：the animated pull-down header of the lists, without the home page's tag offset.
 */
public class PullHeaderView extends HomePullHeaderView {

    public PullHeaderView(Context context) {
        super(context);
    }
}
