package net.selrozo.b2b2c.shortvideo.watching;

import android.text.TextUtils;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

/**
 * Builds cache file names for the video proxy cache from the URL.
 */
public class XPFileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = getExtension(url);
        int lastSplash = url.lastIndexOf('.');
        // A URL of 18 characters or fewer, one whose last dot is at index 18 or below, or one with
        // a slash from 18 characters before the last dot onwards, gets an MD5 name. Otherwise the
        // name is the 18 characters before the last dot plus the rest of the URL.
        if (url.length() <= 18 || lastSplash <= 18 || url.indexOf('/', lastSplash - 18) != -1) {
            String name = ProxyCacheUtils.computeMD5(url);
            return TextUtils.isEmpty(extension) ? name : name + '.' + extension;
        } else {
            return url.substring(lastSplash - 18);
        }
    }

    private String getExtension(String url) {
        String extension = "";
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // The extension is kept only when the last dot comes after the last slash and at most 4
        // characters follow it. For example, "a/b.mp4" gives "mp4", while a 5-character ending
        // gives "".
        if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length()) {
            extension = url.substring(dotIndex + 1, url.length());
        }
        return extension;
    }
}
