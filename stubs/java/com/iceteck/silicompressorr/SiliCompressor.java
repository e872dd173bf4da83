/*
 * Stand-in for SiliCompressor (com.iceteck.silicompressorr, not served by any registry). The
 * library re-encodes a video with the device's hardware codec; this stand-in cannot re-encode, so
 * compressVideo writes a copy of the source into the destination folder and answers that copy's
 * path ("" when the copy fails), which is what the callers upload. Only the members this app
 * calls; written from its callers.
 */
package com.iceteck.silicompressorr;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;

public class SiliCompressor {

    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context);
    }

    /**
     * videoFilePath is a file path or a file:// or content:// URI; destinationDir the folder for
     * the result. width, height and bitrate are the re-encoding targets, which a copy cannot meet.
     */
    public String compressVideo(String videoFilePath, String destinationDir, int outWidth, int outHeight, int bitrate)
            throws URISyntaxException {
        File dir = new File(destinationDir);
        if (!dir.isDirectory() && !dir.mkdirs()) return "";
        File out = new File(dir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = open(videoFilePath); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[64 * 1024];
            int len;
            while ((len = in.read(buf)) != -1) os.write(buf, 0, len);
        } catch (IOException e) {
            out.delete();
            return "";
        }
        return out.getAbsolutePath();
    }

    private InputStream open(String source) throws URISyntaxException, IOException {
        if (source.startsWith("content:")) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(source));
            if (in == null) throw new IOException("cannot open " + source);
            return in;
        }
        if (source.startsWith("file:")) {
            return new java.io.FileInputStream(new File(new URI(source)));
        }
        return new java.io.FileInputStream(source);
    }
}
