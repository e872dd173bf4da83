/*
 * TextureView that sizes itself from the video size given to setVideoSize, its own rotation and
 * the parent's measured size. setVideoSize and setRotation store the new value and request a
 * layout only when it changes. onMeasure then turns the measure specs into a size that keeps the
 * video's ratio. ZQVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE then chooses whether to take the parent's
 * ratio (1), grow to cover the parent (2) or use the raw video size (3).
 */
package net.selrozo.b2b2c.android.ui.tvlive.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

/**
 * 用来根据视频宽高适应视频窗口大小的 Texture
 */

public class ZQResizeTextureView extends TextureView {
  protected static final String TAG = "JZResizeTextureView";

  /**
   * Zero means the size is not known yet; onMeasure then skips all ratio work and uses the default
   * size from the specs.
   */
  public int currentVideoWidth = 0;
  public int currentVideoHeight = 0;

  public ZQResizeTextureView(Context context) {
    super(context);
    currentVideoWidth = 0;
    currentVideoHeight = 0;
  }

  public ZQResizeTextureView(Context context, AttributeSet attrs) {
    super(context, attrs);
    currentVideoWidth = 0;
    currentVideoHeight = 0;
  }

  /**
   * Compares before storing, so repeated reports of the same size do not start a layout pass each
   * time.
   */
  public void setVideoSize(int videoWith, int videoHeight) {
    if (currentVideoWidth != videoWith || currentVideoHeight != videoHeight) {
      currentVideoWidth = videoWith;
      currentVideoHeight = videoHeight;
      requestLayout();
    }
  }

  /**
   * A new layout is needed because onMeasure swaps the specs and parent bounds at 90 and 270
   * degrees; the int cast there means only exact right angles swap.
   */
  @Override
  public void setRotation(float rotation) {
    if (rotation != getRotation()) {
      super.setRotation(rotation);
      requestLayout();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    Log.i(TAG, "onMeasure  [" + this.hashCode() + "] ");

    int rotate = (int) this.getRotation();
    int videoWidth = currentVideoWidth;
    int videoHeight = currentVideoHeight;
    int maxHeight = ((View) this.getParent()).getMeasuredHeight();
    int maxWidth = ((View) this.getParent()).getMeasuredWidth();

    //铺满父布局时按父布局的宽高比计算视频高度，旋转90或270度时需要交换父布局的宽高。
    if (maxWidth != 0 && maxHeight != 0 && videoWidth != 0 && videoHeight != 0 && ZQVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE == 1) {
      if (rotate == 90 || rotate == 270) {
        int temp = maxWidth;
        maxWidth = maxHeight;
        maxHeight = temp;
      }
      // Replaces the video's height with one that matches the parent's ratio. With a 1080x1920
      // parent and a video width of 1280, integer division gives 1280*1920/1080 = 2275, so the fit
      // below takes the parent's shape.
      videoHeight = videoWidth * maxHeight / maxWidth;
    }

    int widthMode, heightMode;
    // At a quarter turn the view's own width shows on screen as height, so it is measured against
    // the parent's height spec, and the reverse.
    if (rotate == 90 || rotate == 270) {
      widthMode = heightMeasureSpec;
      heightMode = widthMeasureSpec;
    } else {
      widthMode = widthMeasureSpec;
      heightMode = heightMeasureSpec;
    }

    // Used as is when the video size is unknown: an UNSPECIFIED spec yields the video size and any
    // other mode yields the spec size.
    int width = getDefaultSize(videoWidth, widthMode);
    int height = getDefaultSize(videoHeight, heightMode);

    if (videoWidth > 0 && videoHeight > 0) {
      int widthMode2 = MeasureSpec.getMode(widthMode);
      int widthSize2 = MeasureSpec.getSize(widthMode);
      int heightMode2 = MeasureSpec.getMode(heightMode);
      int heightSize2 = MeasureSpec.getSize(heightMode);

      Log.i(TAG, "widthMeasureSpec  [" + MeasureSpec.toString(widthMode) + "]");
      Log.i(TAG, "heightMeasureSpec [" + MeasureSpec.toString(heightMode) + "]");

      if (widthMode2 == MeasureSpec.EXACTLY && heightMode2 == MeasureSpec.EXACTLY) {
        // the size is fixed
        width = widthSize2;
        height = heightSize2;
        // Cross-multiplies to compare ratios without dividing, then shrinks one side to fit. A
        // 1080x1080 spec with a 1920x1080 video gives height 1080*1080/1920 = 607.
        if (videoWidth * height < width * videoHeight) {
          width = height * videoWidth / videoHeight;
        } else if (videoWidth * height > width * videoHeight) {
          height = width * videoHeight / videoWidth;
        }
      } else if (widthMode2 == MeasureSpec.EXACTLY) {
        // only the width is fixed, adjust the height to match aspect ratio
        // if possible
        width = widthSize2;
        height = width * videoHeight / videoWidth;
        if (heightMode2 == MeasureSpec.AT_MOST && height > heightSize2) {
          // couldn't match aspect ratio within the constraints
          height = heightSize2;
          width = height * videoWidth / videoHeight;
        }
      } else if (heightMode2 == MeasureSpec.EXACTLY) {
        // only the height is fixed, adjust the width to match aspect ratio
        // if possible
        height = heightSize2;
        width = height * videoWidth / videoHeight;
        if (widthMode2 == MeasureSpec.AT_MOST && width > widthSize2) {
          // couldn't match aspect ratio within the constraints
          width = widthSize2;
          height = width * videoHeight / videoWidth;
        }
      } else {
        // neither the width nor the height are fixed, try to use actual video
        // size
        width = videoWidth;
        height = videoHeight;
        // Clamps height first and then width, so a size already shrunk for height can shrink again
        // if it is still too wide.
        if (heightMode2 == MeasureSpec.AT_MOST && height > heightSize2) {
          // too tall, decrease both width and height
          height = heightSize2;
          width = height * videoWidth / videoHeight;
        }
        if (widthMode2 == MeasureSpec.AT_MOST && width > widthSize2) {
          // too wide, decrease both width and height
          width = widthSize2;
          height = width * videoHeight / videoWidth;
        }
      }
    }

    if (maxWidth != 0 && maxHeight != 0 && videoWidth != 0 && videoHeight != 0) {
      if (ZQVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE == 3) {
        // 原始尺寸
        width = videoWidth;
        height = videoHeight;
      } else if (ZQVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE == 2) {
        // Runs only for type 2, and the earlier swap runs only for type 1, so the bounds are never
        // swapped twice.
        if (rotate == 90 || rotate == 270) {
          int temp = maxWidth;
          maxWidth = maxHeight;
          maxHeight = temp;
        }
        // Long products keep the multiplications from overflowing. The side on which the video is
        // longer spills past the parent. For a 1080x1920 parent and a 1080x2400 video, the exact
        // fit gives 864x1920, which becomes 1080 by 1080*1920/864 = 2400.
        if ((long) videoHeight * maxWidth > (long) maxHeight * videoWidth) {
          height = (int) ((long) maxWidth * height / width);
          width = maxWidth;
        } else if ((long) videoHeight * maxWidth < (long) maxHeight * videoWidth) {
          width = (int) ((long) maxHeight * width / height);
          height = maxHeight;
        }
      }
    }

    setMeasuredDimension(width, height);
  }
}
