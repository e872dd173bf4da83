/*
 * An input filter blocks a leading zero as it is typed or pasted, and a text watcher strips zeros
 * left at the front by deletions.
 */
package com.zenronex.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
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
				// Only text inserted at offset 0 whose first character is '0' is dropped, and it
				// is dropped in full: pasting "05" at the start inserts nothing. Returning null
				// keeps the insertion unchanged.
				if (dstart == 0 && end > start && source.charAt(start) == '0') {
					return "";
				}
				return null;
			}
		} });
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Deleting the first digit of e.g. "10" or "105" leaves a leading zero; drop it.
				while (s.length() > 0 && s.charAt(0) == '0') {
					s.delete(0, 1);
				}
			}
		});
	}
}
