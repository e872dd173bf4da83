/*
 * Animates a rain of falling, spinning red-packet bitmaps and reports taps on them. startRain
 * empties the list, asks Glide for count bitmaps, and adds a RedPacket for each one that arrives.
 * It then starts an endlessly repeating ValueAnimator whose listener moves and rotates every
 * packet by the wall-clock time since the previous frame and invalidates, so onDraw repaints them.
 * A packet that falls past the bottom or is tapped jumps back above the top edge. A generation
 * counter, bumped by clear, drops bitmaps that arrive after a newer start or a stop.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import net.selrozo.b2b2c.R;

import java.util.ArrayList;

/**
 * 类名：RedPackageRainView
 * 描述：红包雨
 */

public class RedPackageRainView extends View {
    /**
     * Number of bitmaps startRain requests; 20 unless the layout attributes give another value.
     */
    private int count;
    private int speed;
    private float minSize;
    private float maxSize;
    /**
     * Wall-clock time of the previous frame in milliseconds; it must be reset just before the
     * animator starts, or the first frame would move packets by the whole time since the last run.
     */
    private long prevTime;
    private int mWidth;
    private Paint paint;
    private ValueAnimator animator;
    /**
     * Bumped by every clear; each Glide callback compares it with the value captured when its load
     * was issued and discards its bitmap on a mismatch.
     */
    private int mGeneration;
    /**
     * 图片ID
     */
    private int mImgIds[] = {R.drawable.icon_red_package};
    /***
     * 红包列表
     */
    private ArrayList<RedPacket> redpacketlist = new ArrayList<RedPacket>();

    public RedPackageRainView(Context context) {
        super(context);
        count = 20;
        speed = 20;
        minSize = 0.5f;
        maxSize = 1.2f;
        init();
    }

    public RedPackageRainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index within RedPacketStyle (0 count, 3 speed, 2 minimum size, 1
        // maximum size), each falling back to the same default as the one-argument constructor.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RedPacketStyle);
        count = typedArray.getInt(0, 20);
        speed = typedArray.getInt(3, 20);
        minSize = typedArray.getFloat(2, 0.5f);
        maxSize = typedArray.getFloat(1, 1.2f);
        typedArray.recycle();
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);
        animator = ValueAnimator.ofFloat(0, 1);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        initAnimator();
    }

    private void initAnimator() {
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated fraction is never read; each frame's motion comes from elapsed real
                // time instead.
                long curTime = System.currentTimeMillis();
                // 通过计算当前时间和上个时间的时间差，进而得出时间系数，用来计算帧动画
                float time = (float) (curTime - prevTime) / 1000;
                prevTime = curTime;
                for (int i = 0; i < redpacketlist.size(); i++) {
                    RedPacket redPacket = redpacketlist.get(i);
                    redPacket.y += redPacket.speed * time;
                    //超过屏幕时
                    if (redPacket.y > getHeight()) {
                        // Setting the top to minus its own height places the packet just above the
                        // visible area, so it slides back in rather than appearing suddenly.
                        redPacket.y = 0 - redPacket.height;
                        //随机更换真假
                        redPacket.isRealRed = redPacket.isRealRedPacket();
                    }
                    // 通过时间系数改变红包角度
                    redPacket.rotation += redPacket.rotationSpeed * time;
                }
                invalidate();
            }
        });
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.setDuration(10);
    }

    /**
     * 停止红包雨
     */
    public void stopRainNow() {
        clear();
        invalidate();
        animator.cancel();
    }

    /**
     * 开始红包雨
     */
    public void startRain(String url) {
        // Clearing first bumps the generation, so bitmaps still loading from an earlier start are
        // dropped instead of joining the new set.
        clear();
        setRedpacketCount(count, url);
        prevTime = System.currentTimeMillis();
        animator.start();
    }

    /**
     * Uses the count parameter, not the field. Each load is separate, and a packet is added only
     * when its bitmap arrives, so the list fills gradually and failed loads leave it shorter.
     */
    public void setRedpacketCount(int count, String url) {
        if (mImgIds == null || mImgIds.length == 0) {
            return;
        }
        final int generation = mGeneration;
        for (int i = 0; i < count; i++) {
            // A null or empty url falls back to the first local drawable; either way Glide
            // delivers the bitmap for an 80 dp square target.
            Glide.with(getContext()).asBitmap().load(TextUtils.isEmpty(url) ? mImgIds[0] : url).into(new SimpleTarget<Bitmap>(SizeUtils.dp2px(80), SizeUtils.dp2px(80)) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                    if (generation != mGeneration) {
                        return;
                    }
                    RedPacket redPacket = new RedPacket(getContext(), resource, speed, maxSize, minSize, mWidth);
                    redpacketlist.add(redPacket);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {

                }
            });
        }
    }

    /**
     * Cancelling without clearing keeps packets in place, so restartRain resumes from the same
     * positions.
     */
    public void pauseRain() {
        animator.cancel();
    }

    public void restartRain() {
        // Resetting prevTime keeps the paused interval out of the first frame's time step.
        prevTime = System.currentTimeMillis();
        animator.start();
    }

    private void clear() {
        mGeneration++;
        for (RedPacket redPacket : redpacketlist) {
            redPacket.recycle();
        }
        redpacketlist.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored so that every RedPacket created afterwards receives the current view width.
        mWidth = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < redpacketlist.size(); i++) {
            RedPacket redPacket = redpacketlist.get(i);
            // Rotates about the packet's centre: the centre is moved to the origin, rotated, then
            // moved to x plus half width, y plus half height. E.g. a 100 by 80 packet at (10, 20)
            // is shifted by (-50, -40), rotated, then shifted by (60, 60), so unrotated it lands
            // with its top-left corner at (10, 20).
            Matrix matrix = new Matrix();
            matrix.setTranslate(-redPacket.width / 2, -redPacket.height / 2);
            //设置旋转角度 以中心为基准
            matrix.postRotate(redPacket.rotation);
            matrix.postTranslate(redPacket.width / 2 + redPacket.x, redPacket.height / 2 + redPacket.y);
            canvas.drawBitmap(redPacket.bitmap, matrix, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is hit-tested, but returning true for every action keeps the view
        // receiving the rest of each gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            RedPacket redPacket = isRedPacketClick(event.getX(), event.getY());
            if (redPacket != null) {
                // A tapped packet is reset like one that fell off-screen, so the listener receives
                // it already moved above the top and re-rolled.
                redPacket.y = 0 - redPacket.height;
                redPacket.isRealRed = redPacket.isRealRedPacket();
                if (onRedPacketClickListener != null) {
                    onRedPacketClickListener.onRedPacketClickListener(redPacket, (int) event.getX(), (int) event.getY());
                }
            }
        }
        return true;
    }


    private RedPacket isRedPacketClick(float x, float y) {
        // Walks backwards because onDraw paints in list order, so the last matching packet is the
        // one drawn on top.
        for (int i = redpacketlist.size() - 1; i >= 0; i--) {
            if (redpacketlist.get(i).isContains(x, y)) {
                return redpacketlist.get(i);
            }
        }
        return null;
    }

    private OnRedPacketClickListener onRedPacketClickListener;

    public void setOnRedPacketClickListener(OnRedPacketClickListener onRedPacketClickListener) {
        this.onRedPacketClickListener = onRedPacketClickListener;
    }

    public interface OnRedPacketClickListener {
        void onRedPacketClickListener(RedPacket redPacket, int x, int y);
    }
}
