/*
 * Spawns one short-lived child view per addHeart call: a filled 24dp circle placed at the bottom
 * centre, then moved up, drifted sideways and faded out together over two seconds by one
 * AnimatorSet. The shared Random only picks the sideways drift. Each heart removes itself when its
 * animation ends, so the layout's children are just the hearts still in flight.
 */
package net.selrozo.b2b2c.newcnr.widget.heart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Random;

/**
 * 点赞飘心：each addHeart sends a heart of the given colour up from the bottom, drifting sideways
 * and fading out.
 */
public class HeartLayout extends FrameLayout {

    private final Random random = new Random();

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeart(int color) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        final View heart = new View(getContext());
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        heart.setBackground(drawable);
        addView(heart, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // The rise is the full height less one heart, but at least four heart sizes, so a heart
        // still moves before layout. At density 2, size is 48px: a height of 1000 gives -952, and
        // a height of 0 gives -192.
        float rise = -Math.max(getHeight() - size, size * 4);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(heart, "translationY", 0, rise),
                ObjectAnimator.ofFloat(heart, "translationX", 0, (random.nextFloat() - 0.5f) * size * 3),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f));
        set.setDuration(2000);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        set.start();
    }
}
