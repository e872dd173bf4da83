package net.selrozo.b2b2c.android.ui.tvlive.video;

import cn.jzvd.JZUtils;

/**
 * Player helpers (JiaoZi's JZUtils): dataSourceObjectsContainsUri tells whether a player was set
 * up with the video now loaded.
 */
public class ZQUtils extends JZUtils {
}
