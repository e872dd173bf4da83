/*
 * Stand-in for Tencent Cloud VOD's short-video upload (TXUGCPublish, the "videoupload" module; a
 * cloud upload service that cannot run here). Only the members this app calls, written from its
 * callers. No upload happens: publishVideo answers onPublishComplete with retCode -1 ("upload is
 * not available") on the main thread, and no video id or URL.
 */
package net.selrozo.b2b2c.android.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TXUGCPublish {

    public static final int ERR_NOT_AVAILABLE = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context, String userId) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        final TXUGCPublishTypeDef.ITXVideoPublishListener target = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                    result.retCode = ERR_NOT_AVAILABLE;
                    result.descMsg = "upload is not available";
                    target.onPublishComplete(result);
                }
            }
        });
        return 0;
    }
}
