/*
 * Lets the user pick an invoice title and hands it back to the calling screen. Tapping the
 * personal row returns the fixed string "个人". The done button returns whatever company text was
 * typed, even if it is empty. Both paths use result code 3 with the "invoiceInfo" extra and then
 * finish. Back finishes without setting a result.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;

/**
 * 选择发票信息界面
 */
public class CnrInvoiceActivity extends CnrBaseActivity implements
		View.OnClickListener {
	// 公用head
	private RelativeLayout activityHead;
	// 公用body
	private View activityBody;

	RelativeLayout rlPersonal;// 个人
	EditText etCompany;// 公司

	@Override
	public void initialize() {
		mHideInfoBar=true;
		mHideTitleBar=true;
		mHasTitle=true;
		mHasNavigateBar=true;
		mShowBody=true;
		mIsTop=false;
	}

	@Override
	public View createHead() {
		
		activityHead = (RelativeLayout) this.getLayoutInflater().inflate(
				R.layout.cnr_activity_head, null);
		TextView backBT = (TextView) activityHead.findViewById(R.id.textBack);
		TextView titleBT = (TextView) activityHead.findViewById(R.id.title);
		TextView doneBT = (TextView) activityHead.findViewById(R.id.textNext);

		backBT.setVisibility(View.VISIBLE);
		titleBT.setVisibility(View.VISIBLE);
		doneBT.setVisibility(View.VISIBLE);

		backBT.setText("返回");
		titleBT.setText("发票信息");
		doneBT.setText("完成");

		backBT.setOnClickListener(this);
		doneBT.setOnClickListener(this);

		return activityHead;
	}

	@Override
	public View createLinearBody() {
		activityBody = (LinearLayout) this.getLayoutInflater().inflate(
				R.layout.cnr_invoice_activity, null);
		findBodyViewById();
		return activityBody;
	}

	/**
	 * Must run after activityBody is inflated, because onClick later reads etCompany from it.
	 */
	private void findBodyViewById() {
		rlPersonal = (RelativeLayout) activityBody
				.findViewById(R.id.rl_Personal);
		etCompany = (EditText) activityBody.findViewById(R.id.et_Company);
		rlPersonal.setOnClickListener(this);
	}

	/**
	 * One listener serves back, done and the personal row, dispatched by view id.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// head
		case R.id.textBack:
			finish();
			break;
		
		case R.id.textNext:
			String Company=etCompany.getText().toString();
			Intent intentCompany=new Intent();
			intentCompany.putExtra("invoiceInfo", Company);
			// Same code and extra key as the personal branch, so the caller reads either value in
			// the same way.
			setResult(3,intentCompany);
			finish();
			break;
		case R.id.rl_Personal:
			Intent intentPersonal=new Intent();
			intentPersonal.putExtra("invoiceInfo", "个人");
			setResult(3,intentPersonal);
			finish();
			break;
		}
	}
}
