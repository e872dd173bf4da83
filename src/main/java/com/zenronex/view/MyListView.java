/*
 * Measures at the fixed width and height when they are positive. With no height set, it gives
 * ListView an AT_MOST limit, under which ListView adds up its rows and sizes itself to fit them
 * all.
 */
package com.zenronex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在 ScrollView 中的列表：设置了 width、height 时按其大小显示，否则展开显示全部条目
 */
public class MyListView extends ListView {

	public int width;

	public int height;

	public MyListView(Context context) {
		super(context);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (width > 0) {
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		}
		if (height > 0) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		} else {
			// Integer.MAX_VALUE >> 2 is large enough that it never caps the rows, and it still
			// fits in a MeasureSpec's size bits.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
