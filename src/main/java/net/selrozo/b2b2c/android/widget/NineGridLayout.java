/*
 * Lays out picture cells in a grid whose column count is chosen from the number of pictures when
 * the list is set. It creates one RatioImageView per shown URL, and each click goes to the
 * subclass with its index. onMeasure and onLayout share cellSize, so measured and placed cells
 * always match. setIsShowAll must be called before setUrlList, because the count is fixed there.
 */
package net.selrozo.b2b2c.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.newcnr.widget.RatioImageView;

/**
 * 九宫格图片: up to nine pictures (all of them with setIsShowAll(true)) in rows of three, two
 * per row for two or four pictures, and one larger picture on its own. A subclass loads each
 * picture and handles the taps.
 */
public abstract class NineGridLayout extends ViewGroup {

    private static final float SPACING_DP = 3;
    private static final int MAX_COUNT = 9;

    protected Context mContext;
    private final int spacing;
    /**
     * This view's own copy of the URLs. Click callbacks receive this list, so they see whatever
     * the latest setUrlList put in it.
     */
    private final List<String> urlList = new ArrayList<>();
    private boolean isShowAll = false;
    private int columns = 3;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.spacing = (int) (SPACING_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setIsShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    public void setUrlList(List<String> urls) {
        urlList.clear();
        if (urls != null) {
            urlList.addAll(urls);
        }
        removeAllViews();
        // Without show-all, a list of twelve URLs still gets only nine cells.
        int count = isShowAll ? urlList.size() : Math.min(urlList.size(), MAX_COUNT);
        // One picture gets one column, two or four get two columns (a 2x2 block for four), and
        // every other count gets three.
        columns = count == 1 ? 1 : (count == 2 || count == 4) ? 2 : 3;
        for (int i = 0; i < count; i++) {
            final int index = i;
            final String url = urlList.get(i);
            RatioImageView imageView = new RatioImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickImage(index, url, urlList);
                }
            });
            addView(imageView);
            if (count == 1) {
                // A lone picture is passed the view's current width, so the subclass can size it
                // itself.
                displayOneImage(imageView, url, getWidth());
            } else {
                displayImage(imageView, url);
            }
        }
        requestLayout();
    }

    private int cellSize(int width) {
        if (getChildCount() == 1) {
            // A single picture takes two thirds of the width. Every other count uses a third of
            // the width left after two gaps, even when there are only two columns.
            return width * 2 / 3;
        }
        return (width - spacing * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = cellSize(width);
        // Rounds up: five pictures in three columns need (5 + 2) / 3 = 2 rows.
        int rows = count == 0 ? 0 : (count + columns - 1) / columns;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // With width 300 and spacing 9 (3 dp at density 3), cells are (300 - 18) / 3 = 94, so two
        // rows are 2 * 94 + 9 = 197 tall. An empty grid is 0 tall.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columns;
            int column = i % columns;
            // Cells start at the left edge with one spacing between them, so any width left over
            // falls to the right.
            int left = column * (cell + spacing);
            int top = row * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    /**
     * Loads the only picture; returns whether the subclass sized the view itself.
     */
    protected abstract boolean displayOneImage(RatioImageView imageView, String url, int parentWidth);

    protected abstract void displayImage(RatioImageView imageView, String url);

    protected abstract void onClickImage(int i, String url, List<String> urlList);
}
