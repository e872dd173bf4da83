/*
 * Activates a coupon by code: "完成" trims and submits the entered code, and on a successful
 * "addcouponcard" reply the screen returns result code 1 to its caller and closes.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.bean.CnrAddCouponsCardBean;
import com.zenronex.net.DataRequestTask;

public class CnrCouponsAddActivity extends CnrBaseActivity implements View.OnClickListener {
	private View activityBody;
	private EditText editCouponsPassword;

	@Override
	public void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = false;
		currentPageId = "128000";
	}

	@Override
	public View createHead() {
		RelativeLayout activityHead = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_activity_head, null);
		TextView textBack = (TextView) activityHead.findViewById(R.id.textBack);
		TextView textTitle = (TextView) activityHead.findViewById(R.id.title);
		TextView textNext = (TextView) activityHead.findViewById(R.id.textNext);
		textBack.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		textNext.setVisibility(View.VISIBLE);
		textBack.setText("返回");
		textTitle.setText("激活优惠");
		textNext.setText("完成");
		textBack.setOnClickListener(this);
		textNext.setOnClickListener(this);
		return activityHead;
	}

	@Override
	public View createScrollBody() {
		activityBody = getLayoutInflater().inflate(R.layout.cnr_coupons_add_activity, null);
		editCouponsPassword = (EditText) activityBody.findViewById(R.id.editCouponsPassword);
		return activityBody;
	}

	/**
	 * An empty or whitespace-only code is never sent; the user gets an alert instead.
	 */
	protected void checkCounpons() {
		paramsMap.clear();
		String value = editCouponsPassword.getText().toString().trim();
		if ((value != null) && !"".equals(value)) {
			paramsMap.put("value", value);
			mRequestTask = new DataRequestTask(this);
			mRequestTask.execute(4, 2, 107071, paramsMap, "addcouponcard_6.5.1.json");
		} else {
			showSimpleAlertDialog(getString(R.string.no_psw));
		}

	}

	@Override
	public void inflateContentViews(Object obj) {
		if (obj != null) {
			CnrAddCouponsCardBean addCouponsCardBean = (CnrAddCouponsCardBean) obj;
			// The reply text doubles as the error message: anything other than "addcouponcard" is
			// shown in an alert and the screen stays open for another try.
			if (addCouponsCardBean.response.equals("addcouponcard")) {
				Intent intent = new Intent();
				// CnrCouponsActivity reloads its list when it receives result code 1 for this
				// request.
				setResult(1, intent);
				finish();
			} else {
				showSimpleAlertDialog(addCouponsCardBean.response);
			}

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textBack:
			finish();
			break;
		case R.id.textNext:
			checkCounpons();
			break;
		default:
			break;
		}
	}
}
