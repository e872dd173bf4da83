/*
 * Draws a vertical picker that shows visibleItems text rows centred on currentItem and turns
 * vertical drags into item changes. The adapter supplies the text for each row, and the current
 * row is drawn bold and black. onTouchEvent adds up the finger movement in dragOffset and calls
 * setCurrentItem once per half-item crossed. setCurrentItem notifies every registered listener
 * with the old and new index. onDraw shifts all rows by the offset that is left over, so the text
 * follows the finger until it is released.
 */
package com.zenronex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenronex.adapter.CnrOnWheelChangedListener;
import com.zenronex.adapter.CnrWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：竖向显示 visibleItems 个条目，中间一项为当前项；上下拖动切换当前项
 */
public class WheelView extends View {

	/**
	 * Text size in density-independent units; init multiplies it by the screen density, so a
	 * density of 3 gives 48 px text and 96 px rows.
	 */
	private static final int ITEM_TEXT_SIZE_DP = 16;

	private CnrWheelAdapter adapter;

	private int currentItem;

	private int visibleItems = 5;

	/**
	 * Listeners are called in the order they were added, each time currentItem really changes.
	 */
	private final List<CnrOnWheelChangedListener> changingListeners = new ArrayList<CnrOnWheelChangedListener>();

	private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private float lastY;

	/**
	 * Pixels dragged but not yet turned into an item change. During a drag it stays within half a
	 * row, except at the first or last item, where it can grow further.
	 */
	private float dragOffset;

	public WheelView(Context context) {
		super(context);
		init();
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		float size = ITEM_TEXT_SIZE_DP * getResources().getDisplayMetrics().density;
		itemPaint.setTextSize(size);
		itemPaint.setColor(Color.GRAY);
		itemPaint.setTextAlign(Paint.Align.CENTER);
		currentPaint.setTextSize(size);
		currentPaint.setColor(Color.BLACK);
		currentPaint.setFakeBoldText(true);
		currentPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setAdapter(CnrWheelAdapter adapter) {
		this.adapter = adapter;
		invalidate();
	}

	/**
	 * 设置当前项，超出范围的值被忽略；当前项改变时通知监听器
	 */
	public void setCurrentItem(int index) {
		// With no adapter or no items, every call is ignored and currentItem keeps its old value.
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		// Out-of-range indexes and the index already current return early, so listeners only hear
		// about real changes.
		if (index < 0 || index >= adapter.getItemsCount() || index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		// Iterates over a copy, so a listener that adds a listener during onChanged does not
		// disturb the loop.
		for (CnrOnWheelChangedListener listener : new ArrayList<CnrOnWheelChangedListener>(changingListeners)) {
			listener.onChanged(this, old, currentItem);
		}
		invalidate();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		// Height in onMeasure depends on visibleItems, so a new layout pass is needed as well as a
		// redraw.
		requestLayout();
		invalidate();
	}

	public void addChangingListener(CnrOnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	private int itemHeight() {
		// Each row is twice the text height. Row height, measured height and drag thresholds all
		// come from this value.
		return (int) (itemPaint.getTextSize() * 2);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			// With no width limit from the parent, the view asks for five text sizes, e.g. 240 px
			// for 48 px text.
			width = (int) (itemPaint.getTextSize() * 5);
		}
		// Wanted height is one row per visible item (96 × 5 = 480 px) and is then reduced to fit
		// the parent's spec.
		int height = resolveSize(itemHeight() * visibleItems, heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (adapter == null) {
			return;
		}
		int h = itemHeight();
		float centerY = getHeight() / 2f;
		float x = getWidth() / 2f;
		// Rows run from -half to half. An even count such as 4 still draws 5 rows (half = 2).
		int half = visibleItems / 2;
		for (int i = -half; i <= half; i++) {
			// Indexes next to the ends fall outside the data. Rows for which the adapter returns
			// null are skipped and left blank.
			String text = adapter.getItem(currentItem + i);
			if (text == null) {
				continue;
			}
			// Subtracting (descent + ascent) / 2 moves the baseline so the glyphs are centred on
			// the row's centre line (ascent is negative).
			float y = centerY + i * h + dragOffset - (itemPaint.descent() + itemPaint.ascent()) / 2;
			canvas.drawText(text, x, y, i == 0 ? currentPaint : itemPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			dragOffset = 0;
			// Stops a scrolling parent from taking over the vertical gesture once a drag has
			// started here.
			getParent().requestDisallowInterceptTouchEvent(true);
			return true;
		case MotionEvent.ACTION_MOVE:
			dragOffset += event.getY() - lastY;
			lastY = event.getY();
			int h = itemHeight();
			// Example with h = 96: an offset of 60 passes 48, so it becomes -36 and the previous
			// item becomes current. At item 0 the loop stops and the offset keeps growing.
			while (dragOffset > h / 2f && currentItem > 0) {
				dragOffset -= h;
				setCurrentItem(currentItem - 1);
			}
			// Mirror of the loop above for upward drags, stopping at the last item.
			while (dragOffset < -h / 2f && currentItem < adapter.getItemsCount() - 1) {
				dragOffset += h;
				setCurrentItem(currentItem + 1);
			}
			invalidate();
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// The wheel snaps back to the current row on release. There is no fling, so the item
			// chosen during the move stays.
			dragOffset = 0;
			invalidate();
			return true;
		default:
			return true;
		}
	}
}
