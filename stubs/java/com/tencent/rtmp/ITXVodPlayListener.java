/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Professional; native streaming that
 * cannot run here). Plain stand-in with only the members this app calls, written from its callers.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
