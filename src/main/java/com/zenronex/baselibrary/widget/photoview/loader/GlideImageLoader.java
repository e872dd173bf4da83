/*
 * Implements the viewer's ImageLoader with Glide download-only requests. loadSource fetches a url
 * into the disk cache and reports the resulting file through the callback. getCache looks a file
 * up without fetching it, and the last two methods expose and clear Glide's caches.
 */
package com.zenronex.baselibrary.widget.photoview.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * Fetches the viewer's pictures into Glide's disk cache and hands back the cached file.
 */
public class GlideImageLoader implements ImageLoader {

    private final Context context;

    private GlideImageLoader(Context context) {
        // With the application context, requests are tied to the app rather than to a page, so
        // they are not cancelled when a page stops.
        this.context = context.getApplicationContext();
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader(context);
    }

    @Override
    public void loadSource(String originUrl, final SourceCallback callback) {
        if (callback != null) {
            // onStart fires before the request begins. Every callback call is skipped when
            // callback is null.
            callback.onStart();
        }
        Glide.with(context).downloadOnly().load(originUrl).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                if (callback != null) {
                    // No intermediate progress is reported, only 100, right before the file is
                    // delivered.
                    callback.onProgress(100);
                    callback.onDelivered(STATUS_DISPLAY_SUCCESS, resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    // A failure delivers a null file.
                    callback.onDelivered(STATUS_DISPLAY_FAILED, null);
                }
            }

            // Nothing is kept from the resource, so there is nothing to release here.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * The cached file for the url, or null when it is not cached. Blocks, so not for the main
     * thread.
     */
    @Override
    public File getCache(String originUrl) {
        try {
            // onlyRetrieveFromCache makes a missing entry fail instead of downloading. That
            // failure, or any other exception, returns null.
            return Glide.with(context).downloadOnly().load(originUrl).onlyRetrieveFromCache(true)
                    .submit().get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public File getCacheDir() {
        return Glide.getPhotoCacheDir(context);
    }

    @Override
    public void clearCache() {
        Glide.get(context).clearMemory();
        // Glide clears the disk cache only off the main thread, hence the new thread.
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }
}
