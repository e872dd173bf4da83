/*
 * Replaces fling momentum with one key step. A rightward swipe sends DPAD_LEFT; anything else,
 * including null events, sends DPAD_RIGHT. Returning true stops Gallery's own fling.
 */
package com.zenronex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * 大图浏览的画廊，一次滑动翻一张
 */
@SuppressWarnings("deprecation")
public class CnrFocusGallery extends Gallery {

	public CnrFocusGallery(Context context) {
		super(context);
	}

	public CnrFocusGallery(Context context, AttributeSet attrs) {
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
