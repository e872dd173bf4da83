/*
 * Shows the user's shopping card balance and lets the user open card activation. requestNetData
 * sends the current user id, and inflateContentViews writes the balance from a CnrUserInfoBean
 * reply into the text view. The right header button starts CnrShopCardAddActivity for a result; a
 * reply with request code 0 and result code 1 replaces the balance with that activity's "Balance"
 * extra.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.bean.CnrUserInfoBean;
import com.zenronex.net.DataRequestTask;

import java.util.HashMap;

/**
 * 购物卡界面
 * 
 */
public class CnrShopCardActivity extends CnrBaseActivity implements
		View.OnClickListener {
	private View activityHead;

	private LinearLayout activityBody;

	private TextView tvBalance;

	@Override
	protected void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		
		mShowBody = true;
		
		mIsTop = false;

		currentPageId = "104021";
	}

	@Override
	public View createHead() {
		activityHead = getLayoutInflater().inflate(R.layout.cnr_activity_head,
				null);
		findHeadViewById();
		return activityHead;
	}

	private void findHeadViewById() {
		TextView textLeft = (TextView) activityHead.findViewById(R.id.textBack);
		TextView textTitle = (TextView) activityHead.findViewById(R.id.title);
		TextView textRight = (TextView) activityHead.findViewById(R.id.textNext);
		textLeft.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		textRight.setVisibility(View.VISIBLE);
		
		textLeft.setText("返回");
		textTitle.setText("购物卡");
		textRight.setText("激活");

		textLeft.setOnClickListener(this);
		textRight.setOnClickListener(this);
	}

	@Override
	public View createLinearBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(
				R.layout.cnr_shopcard_activity, null);
		findBodyViewById();

		return activityBody;
	}

	private void findBodyViewById() {
		tvBalance = (TextView) activityBody.findViewById(R.id.textViewBalance);
	}

	@Override
	protected void requestNetData() {
		HashMap<String, String> map = new HashMap<String, String>();
		// The only parameter is the user id taken from the CnrUserEntityBean singleton.
		map.put("userid",CnrUserEntityBean.getInstance().getUserid());
		mRequestTask = new DataRequestTask(CnrShopCardActivity.this);
		mRequestTask.execute(4, 1,
				104011, map, "userinfo_6.1.5.json");

	}

	@Override
	public void inflateContentViews(Object obj) {
		// Any other kind of reply is ignored, and the previous balance text stays.
		if (obj instanceof CnrUserInfoBean) {
			CnrUserInfoBean bean = (CnrUserInfoBean) obj;
			tvBalance.setText("￥"+bean.balance);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textBack:
			finish();
			break;
		case R.id.textNext:
			Intent intent = new Intent(this, CnrShopCardAddActivity.class);
			startActivityForResult(intent, 0);
			break;
		default:
			return;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			switch (resultCode) {
			case 1:
				// Shows the string the activation screen returned, prefixed with the yuan sign,
				// without sending a new request.
				tvBalance.setText("￥"+data.getStringExtra("Balance"));
				mIsConnected = true;
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}
}
