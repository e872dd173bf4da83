package com.zenronex.cnr_video.video.render;

import android.view.View;

/**
 * Works out the size of a render view from the video size, its rotation and the scale type.
 */
public class MeasureHelper {

    /** Keeps the video's aspect ratio inside the given space. */
    public static final int SCREEN_SCALE_DEFAULT = 0;
    /** Fills the given space, stretching the video. */
    public static final int SCREEN_SCALE_MATCH_PARENT = 3;
    /** Keeps the aspect ratio and covers the given space, cutting off what is over. */
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    private int mVideoWidth;
    private int mVideoHeight;
    private int mCurrentScreenScale = SCREEN_SCALE_DEFAULT;
    private int mVideoRotationDegree;

    public void setVideoRotation(int videoRotationDegree) {
        mVideoRotationDegree = videoRotationDegree;
    }

    public void setVideoSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
    }

    public void setScreenScale(int screenScale) {
        mCurrentScreenScale = screenScale;
    }

    /** Answers {width, height} for the given measure specs. */
    public int[] doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mVideoRotationDegree == 90 || mVideoRotationDegree == 270) {
            int tempSpec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = tempSpec;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (mVideoHeight == 0 || mVideoWidth == 0 || width == 0 || height == 0) {
            return new int[]{width, height};
        }
        switch (mCurrentScreenScale) {
            case SCREEN_SCALE_MATCH_PARENT:
                return new int[]{width, height};
            case SCREEN_SCALE_CENTER_CROP:
                if (mVideoWidth * height > width * mVideoHeight) {
                    width = height * mVideoWidth / mVideoHeight;
                } else {
                    height = width * mVideoHeight / mVideoWidth;
                }
                return new int[]{width, height};
            default:
                if (mVideoWidth * height > width * mVideoHeight) {
                    height = width * mVideoHeight / mVideoWidth;
                } else {
                    width = height * mVideoWidth / mVideoHeight;
                }
                return new int[]{width, height};
        }
    }
}
