/*
 * Models one packet falling in the red-packet rain. The constructor picks a random scale and
 * scales the bitmap, places the packet just above the top edge at a random x, picks random fall
 * and spin speeds, and decides with 80% odds whether the packet is real. The position and motion
 * fields are public for the caller to advance. isContains hit-tests a tap with a margin, and
 * recycle frees the scaled bitmap.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Random;

/**
 * 红包雨中的一个红包：位置、大小、下落速度和旋转角度
 */
public class RedPacket {
    public float x, y;
    public float rotation;
    public float speed;
    public float rotationSpeed;
    public int width, height;
    public Bitmap bitmap;
    public boolean isRealRed;

    private Random random = new Random();

    /**
     * @param originalBitmap 红包图片
     * @param dropSpeed      下落速度（每秒像素的基数）
     * @param maxSize        最大缩放比例
     * @param minSize        最小缩放比例
     * @param viewWidth      红包雨视图宽度
     */
    public RedPacket(Context context, Bitmap originalBitmap, int dropSpeed, float maxSize, float minSize, int viewWidth) {
        double widthRandom = Math.random();
        // A random scale outside [minSize, maxSize] is replaced by maxSize rather than drawn
        // again. With min 0.5 and max 1.0, a draw of 0.3 becomes 1.0, so the largest size comes up
        // more often than any other.
        if (widthRandom < minSize || widthRandom > maxSize) {
            widthRandom = maxSize;
        }
        width = Math.max(1, (int) (originalBitmap.getWidth() * widthRandom));
        // Height keeps the bitmap's aspect ratio in integer math. For a 100x120 image at scale
        // 0.6, width is 60 and height is 60*120/100 = 72. The max(1, …) calls keep both sizes at
        // least 1.
        height = Math.max(1, width * originalBitmap.getHeight() / Math.max(1, originalBitmap.getWidth()));
        bitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, true);
        // A view width of 0 falls back to the screen width.
        int mWidth = viewWidth == 0 ? context.getResources().getDisplayMetrics().widthPixels : viewWidth;
        // Keeps the packet inside the view horizontally. The bound is at least 1, so a packet
        // wider than the view gets x = 0.
        x = random.nextInt(Math.max(1, mWidth - width));
        // Starts one full height above the top edge, so the packet enters the view from outside
        // it.
        y = -height;
        // Speed falls between dropSpeed*10 and dropSpeed*20. For example, dropSpeed 5 gives 50 +
        // nextInt(51), which is 50 to 100.
        speed = dropSpeed * 10 + random.nextInt(dropSpeed * 10 + 1);
        // The initial tilt ranges from -90 to 89 degrees. The spin speed below ranges from -45 to
        // 44.
        rotation = random.nextInt(180) - 90;
        rotationSpeed = random.nextInt(90) - 45;
        isRealRed = isRealRedPacket();
    }

    /**
     * 点击位置是否在红包上
     */
    public boolean isContains(float x, float y) {
        // Accepts taps up to 50 px outside the packet on every side. With x = 100 and width 60,
        // tap x must be strictly between 50 and 210.
        return this.x - 50 < x && this.x + 50 + width > x
                && this.y - 50 < y && this.y + 50 + height > y;
    }

    /**
     * 随机决定是否是真红包
     */
    public boolean isRealRedPacket() {
        // nextInt(10)+1 gives 1 to 10, and 8 of those 10 values pass, so the packet is real 80% of
        // the time.
        return random.nextInt(10) + 1 <= 8;
    }

    public void recycle() {
        // The check makes a second call, or a call after the bitmap was recycled elsewhere, do
        // nothing.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
