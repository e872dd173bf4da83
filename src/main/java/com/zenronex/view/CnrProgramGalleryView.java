/*
 * Each fling becomes a single DPAD key press that moves the selection one item. It moves left when
 * the finger ended to the right of where it started, and right otherwise, including when either
 * event is null.
 */
package com.zenronex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * 横向画廊，一次滑动只移动一项
 */
@SuppressWarnings("deprecation")
public class CnrProgramGalleryView extends Gallery {

	public CnrProgramGalleryView(Context context) {
		super(context);
	}

	public CnrProgramGalleryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		int keyCode = e2 != null && e1 != null && e2.getX() > e1.getX()
				? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
		onKeyDown(keyCode, null);
		return true;
	}
}
