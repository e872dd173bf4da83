/*
 * Shows a screen with three buttons, each of which forwards to another page through the base
 * class's startActivity(String, int, Intent) and then closes this screen. Each button adds page
 * codes to this activity's own incoming intent before passing it on. The back text simply closes
 * the screen.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenronex.R;

/**
 * 立即购物
 */
public class CnrShoppingNowActivity extends CnrBaseActivity implements View.OnClickListener{

	private View activityHead;
	private LinearLayout activityBody;
	
	@Override
	protected void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = false;
		// The same code is sent as page_id by the easy-buy button and as from_page_id by the
		// activation button.
		currentPageId = "106099";
	}

	@Override
	public View createHead() {
		activityHead = getLayoutInflater().inflate(R.layout.cnr_activity_head, null);
		findHeadViewById();
		return activityHead;
	}
	
	private void findHeadViewById(){
		TextView textBack = (TextView)activityHead.findViewById(R.id.textBack);
		TextView textTitle = (TextView)activityHead.findViewById(R.id.title);
		textBack.setText("返回");
		textTitle.setText("立即购物");
		textBack.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		textBack.setOnClickListener(this);
	}
	
	@Override
	public View createLinearBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_shoppingnow_activity, null);
		findBodyViewById();
		return activityBody;
	}
	
	private void findBodyViewById(){
		Button btnEasyBuy = (Button)activityBody.findViewById(R.id.btnEasyBuy);
		Button btnShoppingNowLogin = (Button)activityBody.findViewById(R.id.btnShoppingNowLogin);
		Button btnShoppingNowActivation = (Button)activityBody.findViewById(R.id.btnShoppingNowActivation);
		btnEasyBuy.setOnClickListener(this);
		btnShoppingNowLogin.setOnClickListener(this);
		btnShoppingNowActivation.setOnClickListener(this);
		
	}
	
	@Override
	protected void process(Bundle bundle){
		@SuppressWarnings("unused")
		Intent intent = getIntent();
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch(v.getId()){
		case R.id.textBack:
			finish();
			break;
		case R.id.btnEasyBuy://快速购物
			// Reuses this activity's incoming intent, so any extras it already carries go along
			// with the added page_id.
			intent = getIntent();
			intent.putExtra("page_id", "106099");
			startActivity("107000", 0, intent);
			finish();
			break;
		case R.id.btnShoppingNowLogin://立即购买  已注册
			// Both buy buttons send page_id 107000. Only the activation button also sends this
			// page's code as from_page_id.
			intent = getIntent();
			intent.putExtra("page_id", "107000");
			startActivity("110000", 0, intent);
			finish();
			break;
		case R.id.btnShoppingNowActivation://立即购买  未注册
			intent = getIntent();
			intent.putExtra("page_id", "107000");
			intent.putExtra("from_page_id", "106099");
			startActivity("104031", 0, intent);
			finish();
			break;
		default:
			break;
		}
	}

}
