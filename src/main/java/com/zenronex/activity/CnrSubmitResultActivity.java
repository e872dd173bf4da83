/*
 * Shows the result of a submitted order, read from the serialized "submitBean" extra, in a fixed
 * body. From here the user can go to the orders page (118000) or continue to page 100000. Either
 * choice closes this page.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.bean.CnrSubmitResultBean;

/**
 * 订单提交成功(页面ID 125000)：显示结算页传来的 "submitBean" 中的订单号、金额和支付方式
 */
public class CnrSubmitResultActivity extends CnrBaseActivity implements View.OnClickListener {

	@Override
	protected void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = false;
		mCurrentPage = 4;
		currentPageId = "125000";
	}

	@Override
	protected View createHead() {
		RelativeLayout head = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_activity_head, null);
		TextView textTitle = (TextView) head.findViewById(R.id.title);
		textTitle.setText("提交成功");
		textTitle.setVisibility(View.VISIBLE);
		return head;
	}

	@Override
	protected View createLinearBody() {
		LinearLayout body = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_submitresult_activity, null);
		// When the bean or its submitorder is missing, the text views keep whatever the layout
		// itself holds.
		CnrSubmitResultBean submitBean = (CnrSubmitResultBean) getIntent().getSerializableExtra("submitBean");
		if (submitBean != null && submitBean.submitorder != null) {
			((TextView) body.findViewById(R.id.submit_orderid)).setText(submitBean.submitorder.orderid);
			// The price is optional; when present, its value is shown after the ￥ sign.
			if (submitBean.submitorder.price != null) {
				((TextView) body.findViewById(R.id.submit_price)).setText("￥" + submitBean.submitorder.price.value);
			}
			((TextView) body.findViewById(R.id.submit_payway)).setText(submitBean.submitorder.payway);
			((TextView) body.findViewById(R.id.submit_remark)).setText(submitBean.submitorder.remark);
		}
		((Button) body.findViewById(R.id.submit_orders)).setOnClickListener(this);
		((Button) body.findViewById(R.id.submit_continue)).setOnClickListener(this);
		return body;
	}

	@Override
	public void onClick(View v) {
		// One empty intent serves both buttons; only "continue" adds a flag to it.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.submit_orders:
			startActivity("118000", 0, intent);
			// Each choice finishes this page, so going back does not return to the result.
			finish();
			break;
		case R.id.submit_continue:
			// REORDER_TO_FRONT brings an existing instance of the target activity forward instead
			// of stacking a new one.
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity("100000", 0, intent);
			finish();
			break;
		default:
			break;
		}
	}
}
