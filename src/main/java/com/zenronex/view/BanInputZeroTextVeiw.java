package com.zenronex.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 购买数量输入框：只能输入数字，且不能以 0 开头
 */
public class BanInputZeroTextVeiw extends EditText {

	public BanInputZeroTextVeiw(Context context) {
		super(context);
		init();
	}

	public BanInputZeroTextVeiw(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setInputType(InputType.TYPE_CLASS_NUMBER);
		setFilters(new InputFilter[] { new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				if (dstart == 0 && end > start && source.charAt(start) == '0') {
					return "";
				}
				return null;
			}
		} });
	}
}
