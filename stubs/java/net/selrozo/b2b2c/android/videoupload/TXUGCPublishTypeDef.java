/*
 * Stand-in for the types of Tencent Cloud VOD's short-video upload (TXUGCPublish, the "videoupload"
 * module; a cloud upload service that cannot run here). Only the members this app calls, written
 * from its callers.
 */
package net.selrozo.b2b2c.android.videoupload;

public class TXUGCPublishTypeDef {

    /** What to upload: the file, its cover and the upload signature from the app's server. */
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    /** The outcome of an upload: retCode 0 on success, with the video's id and URLs. */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
