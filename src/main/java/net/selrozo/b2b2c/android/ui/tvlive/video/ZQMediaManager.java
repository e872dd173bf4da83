package net.selrozo.b2b2c.android.ui.tvlive.video;

import cn.jzvd.JZMediaManager;

/**
 * The media player shared by all ZQVideoPlayers (JiaoZi's JZMediaManager): getCurrentDataSource
 * tells which video is loaded.
 */
public class ZQMediaManager extends JZMediaManager {
}
