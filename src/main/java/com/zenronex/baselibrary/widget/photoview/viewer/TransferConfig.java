/*
 * Holds the options PhotoViewer reads. A Builder sets them by writing straight into one
 * TransferConfig instance. create returns that same instance, so builder setters called afterwards
 * still change it, and a second create returns the same object.
 */
package com.zenronex.baselibrary.widget.photoview.viewer;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenronex.baselibrary.widget.photoview.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * What PhotoViewer shows and how: the picture urls, the one to open at, placeholders, background
 * and the loader. Built with TransferConfig.build()...create().
 */
public class TransferConfig {

    /**
     * Never null: it starts empty, and the builder stores a copy, or an empty list for null.
     */
    private List<String> sourceUrlList = new ArrayList<>();
    /**
     * Not checked here; PhotoViewer clamps it into the url list.
     */
    private int nowThumbnailIndex;
    /**
     * Resource ids. 0 means no placeholder, and PhotoViewer then sets nothing on the page.
     */
    private int missPlaceHolder;
    private int errorPlaceHolder;
    /**
     * Black unless the builder sets another colour.
     */
    private int backgroundColor = Color.BLACK;
    /**
     * Starts at 1. PhotoViewer raises values below 1 to 1.
     */
    private int offscreenPageLimit = 1;
    /**
     * 0 means PhotoViewer shows the viewer without fading in.
     */
    private long duration;
    private boolean justLoadHitPage;
    private boolean dragClose;
    private boolean dragHide;
    private boolean dragPause;
    private boolean hideThumb;
    private boolean scrollingWithPageChange;
    /**
     * When null, PhotoViewer shows the error placeholder on every page.
     */
    private ImageLoader imageLoader;
    private RecyclerView recyclerView;
    private ImageView imageView;

    public static Builder build() {
        return new Builder();
    }

    public List<String> getSourceUrlList() {
        // Returns the stored list itself, not a copy, so changes made to it reach the next show.
        return sourceUrlList;
    }

    public int getNowThumbnailIndex() {
        return nowThumbnailIndex;
    }

    public int getMissPlaceHolder() {
        return missPlaceHolder;
    }

    public int getErrorPlaceHolder() {
        return errorPlaceHolder;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * How long the viewer takes to fade in, in ms.
     */
    public long getDuration() {
        return duration;
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public static class Builder {
        /**
         * The single instance that every setter writes into and that create hands out.
         */
        private final TransferConfig config = new TransferConfig();

        public Builder setSourceUrlList(List<String> sourceUrlList) {
            // Copied, so later changes to the caller's list do not reach the config.
            config.sourceUrlList = sourceUrlList == null ? new ArrayList<>() : new ArrayList<>(sourceUrlList);
            return this;
        }

        public Builder setNowThumbnailIndex(int index) {
            // Any int is kept, including values outside the list.
            config.nowThumbnailIndex = index;
            return this;
        }

        public Builder setMissPlaceHolder(int resId) {
            config.missPlaceHolder = resId;
            return this;
        }

        public Builder setErrorPlaceHolder(int resId) {
            config.errorPlaceHolder = resId;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            config.backgroundColor = color;
            return this;
        }

        public Builder setOffscreenPageLimit(int limit) {
            config.offscreenPageLimit = limit;
            return this;
        }

        public Builder setDuration(long duration) {
            config.duration = duration;
            return this;
        }

        public Builder enableJustLoadHitPage(boolean enable) {
            config.justLoadHitPage = enable;
            return this;
        }

        public Builder enableDragClose(boolean enable) {
            config.dragClose = enable;
            return this;
        }

        public Builder enableDragHide(boolean enable) {
            config.dragHide = enable;
            return this;
        }

        public Builder enableDragPause(boolean enable) {
            config.dragPause = enable;
            return this;
        }

        public Builder enableHideThumb(boolean enable) {
            config.hideThumb = enable;
            return this;
        }

        public Builder enableScrollingWithPageChange(boolean enable) {
            config.scrollingWithPageChange = enable;
            return this;
        }

        public Builder setImageLoader(ImageLoader imageLoader) {
            config.imageLoader = imageLoader;
            return this;
        }

        /**
         * The list and picture the viewer was opened from.
         */
        public Builder bindRecyclerView(RecyclerView recyclerView, ImageView imageView) {
            config.recyclerView = recyclerView;
            config.imageView = imageView;
            return this;
        }

        public TransferConfig create() {
            return config;
        }
    }
}
