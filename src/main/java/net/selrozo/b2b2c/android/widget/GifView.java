/*
 * Plays a GIF, decoded with the platform Movie class from a raw resource, stretched to fill the
 * view. onDraw works out the frame position from the uptime clock while running, then posts the
 * next redraw, so drawing itself is the animation loop. setPaused freezes the current frame; on
 * resume it shifts the start time so playback continues from that frame.
 */
package net.selrozo.b2b2c.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

/**
 * Plays a GIF from a raw resource, looping while not paused.
 */
public class GifView extends View {

    private Movie movie;
    private boolean paused = false;
    /**
     * Uptime at which position 0 would have played; 0 means not started yet, and the next running
     * draw sets it to the current time.
     */
    private long movieStart;
    /**
     * Last position drawn within one loop, in milliseconds; while paused the same position is
     * drawn again.
     */
    private int pausedTime;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMovieResource(int rawId) {
        try (InputStream in = getResources().openRawResource(rawId)) {
            movie = Movie.decodeStream(in);
        } catch (Exception e) {
            movie = null;
        }
        requestLayout();
        invalidate();
    }

    public void setPaused(boolean paused) {
        if (this.paused && !paused) {
            // Back-dates the start by the frozen position: paused at 300 ms and resumed at uptime
            // 10000 gives 9700, so the next draw computes (10000 - 9700) % duration = 300 and
            // carries on from that frame.
            movieStart = SystemClock.uptimeMillis() - pausedTime;
        }
        this.paused = paused;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null && movie.width() > 0 && movie.height() > 0) {
            // Uses the GIF's own pixel size as the wanted size, clamped by resolveSize to what the
            // parent allows.
            setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            return;
        }
        // A duration of 0 falls back to 1000 ms, so the modulo below never divides by zero.
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        if (!paused) {
            long now = SystemClock.uptimeMillis();
            if (movieStart == 0) {
                movieStart = now;
            }
            pausedTime = (int) ((now - movieStart) % duration);
        }
        movie.setTime(pausedTime);
        // Each axis is scaled on its own, so the GIF fills the view without keeping its aspect
        // ratio.
        float scaleX = movie.width() > 0 ? (float) getWidth() / movie.width() : 1f;
        float scaleY = movie.height() > 0 ? (float) getHeight() / movie.height() : 1f;
        canvas.save();
        canvas.scale(scaleX, scaleY);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        if (!paused) {
            // Only a running GIF schedules another frame; a paused one is redrawn only when
            // something else invalidates it.
            postInvalidateOnAnimation();
        }
    }
}
