package net.selrozo.b2b2c.android.ui.tvlive.video;

import cn.jzvd.JZUserAction;

/**
 * The player's user-action codes (JiaoZi's JZUserAction).
 */
public interface ZQUserAction extends JZUserAction {
}
