/*
 * Stand-in for AndroidVideoCache (com.danikula:videocache, not served here): names the cache file
 * of a URL. Written from this app's implementation.
 */
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
