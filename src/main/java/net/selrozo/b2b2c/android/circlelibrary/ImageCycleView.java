/*
 * setImageResources rebuilds everything: it copies the urls, makes one dot per url and installs a
 * fresh CyclePagerAdapter. It then picks a start page and starts the timer. The adapter's page
 * count is either the url count or LOOP_PAGES. Every adapter position is folded back to a url
 * index by realPosition, which the page listener and the adapter both use. The turn runnable,
 * posted on a main-thread handler, moves one page and reposts itself. startImageCycle,
 * pushImageCycle and the attach and detach callbacks add and remove that one post, so at most one
 * is queued.
 */
package net.selrozo.b2b2c.android.circlelibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：pages of images (the listener loads each url into its ImageView and hears taps) with a
 * row of dots under them. With infinite loop the pages wrap around; with auto cycle they turn
 * every delayed time (3 s unless set).
 */
public class ImageCycleView extends FrameLayout {

    /**
     * Adapter page count in loop mode; starting near the middle leaves thousands of pages to swipe
     * in either direction before an end is reached.
     */
    private static final int LOOP_PAGES = 10000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Main-looper handler, so turn always runs on the UI thread where the pager may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> urls = new ArrayList<>();
    private ImageCycleViewListener listener;
    private boolean infiniteLoop;
    private boolean autoCycle;
    private int delayedTime = 3000;

    /**
     * Reposts itself unconditionally, so once started it runs until removeCallbacks(turn); it only
     * moves the pager when there are two or more urls and an adapter.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1 && viewPager.getAdapter() != null) {
                int next = viewPager.getCurrentItem() + 1;
                // Wraps at the adapter's last page: without loop and 3 urls, current 2 gives next
                // 3, which is not below 3, so it goes back to page 0.
                if (next >= viewPager.getAdapter().getCount()) {
                    next = 0;
                }
                viewPager.setCurrentItem(next, true);
            }
            handler.postDelayed(this, delayedTime);
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    /**
     * Builds the pager to fill the frame and a centred dot row pinned to the bottom with a 6dp
     * margin; the generated id lets the pager's state be saved and restored with the view
     * hierarchy.
     */
    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        lp.bottomMargin = dp(6);
        addView(indicator, lp);
        // Folds the adapter position to a url index so the lit dot follows both manual swipes and
        // automatic turns.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(realPosition(position));
            }
        });
    }

    /**
     * Replaces any previous images. The pending turn is removed first so it cannot fire against
     * the old adapter. The list is copied, so later changes to the caller's list do not reach the
     * pages.
     */
    public void setImageResources(ArrayList<String> imageUrlList, ImageCycleViewListener imageCycleViewListener, boolean infiniteLoop, boolean autoCycle) {
        handler.removeCallbacks(turn);
        urls.clear();
        // A null list is treated as empty: no dots, zero pages and no cycling.
        if (imageUrlList != null) {
            urls.addAll(imageUrlList);
        }
        this.listener = imageCycleViewListener;
        // Loop mode is forced off for 0 or 1 url: one url with infiniteLoop true still gives a
        // one-page adapter.
        this.infiniteLoop = infiniteLoop && urls.size() > 1;
        this.autoCycle = autoCycle;
        indicator.removeAllViews();
        // One 6dp dot with 3dp margins each side per url; their colours are set by showDot.
        for (int i = 0; i < urls.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
        viewPager.setAdapter(new CyclePagerAdapter());
        int start = 0;
        if (this.infiniteLoop) {
            // infiniteLoop here implies at least 2 urls, so the modulo is safe; the start is
            // rounded down to a multiple of the count so it maps to index 0. With 3 urls, 5000 -
            // 5000 % 3 = 4998, and 4998 % 3 = 0.
            start = LOOP_PAGES / 2 - (LOOP_PAGES / 2) % urls.size();
        }
        viewPager.setCurrentItem(start, false);
        // Lights dot 0 directly rather than waiting on the page listener; both possible start
        // pages map to url index 0.
        showDot(0);
        startImageCycle();
    }

    /**
     * Jumps without animation to the url at index, clamped to 0..size-1, inside the current block
     * of pages so loop mode stays near the middle. With 3 urls and current 4999 (index 1), index 2
     * gives 4999 - 1 + 2 = 5000; index 9 is clamped to 2.
     */
    public void setCurrentShow(int index) {
        if (urls.isEmpty()) {
            return;
        }
        int real = Math.max(0, Math.min(index, urls.size() - 1));
        int current = viewPager.getCurrentItem();
        viewPager.setCurrentItem(current - realPosition(current) + real, false);
        showDot(real);
    }

    /**
     * Read when turn is next posted, so a pending turn keeps the old delay and the new one applies
     * from the following turn.
     */
    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    /**
     * Turns the pages again (after pushImageCycle), when auto cycle is on.
     */
    public void startImageCycle() {
        // Removing first keeps repeated calls from queueing several turns, which would move pages
        // faster than delayedTime.
        handler.removeCallbacks(turn);
        if (autoCycle && urls.size() > 1) {
            handler.postDelayed(turn, delayedTime);
        }
    }

    /**
     * Stops turning the pages.
     */
    public void pushImageCycle() {
        // autoCycle stays set, so startImageCycle or a new attach to a window resumes the turning.
        handler.removeCallbacks(turn);
    }

    /**
     * showDot then has no children to colour; the next setImageResources rebuilds the dots.
     */
    public void clearIndicator() {
        indicator.removeAllViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting turn while the view is off-window; onAttachedToWindow restarts
        // it.
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only if auto cycle is on and there are two or more urls.
        startImageCycle();
    }

    private int realPosition(int position) {
        // In non-loop mode positions are already below the count, so this returns them unchanged;
        // the empty check avoids a division by zero.
        return urls.isEmpty() ? 0 : position % urls.size();
    }

    private void showDot(int selected) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // A new oval per dot on every call: white for the selected index and half-transparent
            // white otherwise. An index outside the dots leaves all of them dimmed.
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(d);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels, truncating: at density 2.75, dp(6) is 16.5, giving 16.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Reads the outer urls, listener and infiniteLoop each time it is asked, so its count follows
     * the view's current state.
     */
    private class CyclePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return infiniteLoop ? LOOP_PAGES : urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The url index is captured once per page, so a click reports the url index, not the
            // adapter position.
            final int real = realPosition(position);
            ImageView imageView = new ImageView(getContext());
            // Stretches the image to the page's size, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onImageClick(real, v);
                    }
                }
            });
            // Loading is left entirely to the listener; without one the page stays an empty
            // ImageView.
            if (listener != null) {
                listener.displayImage(urls.get(real), imageView);
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the ImageView returned by instantiateItem, which is why
            // isViewFromObject can compare by identity.
            container.removeView((View) object);
        }
    }

    /**
     * displayImage is called once for each page the adapter creates; onImageClick receives the url
     * index, not the pager position.
     */
    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(int position, View imageView);
    }
}
