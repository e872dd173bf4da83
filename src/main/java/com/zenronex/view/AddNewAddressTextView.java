/*
 * Both constructors set the phone input type after super, so it overrides any inputType given in
 * XML attributes.
 */
package com.zenronex.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 新增地址页的手机号输入框
 */
public class AddNewAddressTextView extends EditText {

	public AddNewAddressTextView(Context context) {
		super(context);
		setInputType(InputType.TYPE_CLASS_PHONE);
	}

	public AddNewAddressTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setInputType(InputType.TYPE_CLASS_PHONE);
	}
}
