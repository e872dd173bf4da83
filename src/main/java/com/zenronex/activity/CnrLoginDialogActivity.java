/*
 * Holds login fields and a page id and implements a click handler whose body is empty, so clicks
 * have no effect.
 */
package com.zenronex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * MINE登录Dialog页
 *
 */
public class CnrLoginDialogActivity implements View.OnClickListener {
	private EditText editLoginEmail, editLoginPassword;
	private Button btnLogin,btnTvUserActivation;
	private String page_id;

	@Override
	public void onClick(View v) {
	}

}
