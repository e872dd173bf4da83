/*
 * Adds a two-int setLayoutParams that updates or creates layout params and reapplies them, so the
 * new width and height take effect on the next layout.
 */
package com.zenronex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * 放在滚动页面中的商品列表，高度由页面按行数算出后设置
 */
public class CnrProductListView extends ListView {

	public CnrProductListView(Context context) {
		super(context);
	}

	public CnrProductListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLayoutParams(int width, int height) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp == null) {
			// With no params yet, LinearLayout params are created, which suits a LinearLayout
			// parent.
			lp = new LinearLayout.LayoutParams(width, height);
		} else {
			lp.width = width;
			lp.height = height;
		}
		setLayoutParams(lp);
	}
}
