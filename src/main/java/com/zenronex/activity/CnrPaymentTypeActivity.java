/*
 * Lists the payment options passed in by the caller and returns the one the user taps. process
 * reads the "paymentTypeList" extra, and initScreen builds one titled block per group with a row
 * for each option inside it. Tapping a row ends the screen with result code 2 and the option's id
 * and description. The header back text closes the screen without setting a result.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.bean.CnrPaymentBean;

import java.util.ArrayList;

/**
 * 支付方式
 *
 */
public class CnrPaymentTypeActivity extends CnrBaseActivity implements View.OnClickListener {

	private ArrayList<CnrPaymentBean.PaymentPaymentType> paymentTypeList;

	private RelativeLayout activityHead;
	
	private View activityBody;
	
	private LinearLayout paymentTypeLayout;
	
	LinearLayout paymentTypeItemOut;
	LinearLayout paymentTypeItemIn;
	TextView paymentTitle;
	TextView paymentSubTitle;
	LinearLayout paymentType;
	ImageView pamentTypeLine;
	/**
	 * Scratch values overwritten on each pass of the inner loop; the click handler reads the
	 * tapped view's own id and tag instead.
	 */
	String paymentTypeId;
	String paymentTypeDesc;
	
	@Override
	public void initialize() {
		mHideInfoBar=true;
		mHideTitleBar=true;
	    mHasTitle = true;
	    mHasNavigateBar = true;
	    mShowBody = true;
	    mIsTop=false;
	}

	@Override
	public View createHead() {
		activityHead = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_activity_head, null);
		TextView textBack = (TextView) activityHead.findViewById(R.id.textBack);
		TextView textTitle = (TextView) activityHead.findViewById(R.id.title);
		
		textBack.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		
		textBack.setText("返回");
		textTitle.setText("支付方式");
		
		textBack.setOnClickListener(this);
		
		return activityHead;
	}
	
	@Override
	public View createScrollBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_paymenttype_activity, null);
		findBodyViewById();
		return activityBody;
	}
	
	private void findBodyViewById() {
		paymentTypeLayout = (LinearLayout) activityBody.findViewById(R.id.paymentTypeLayout);
	}

	@Override
	protected void process(Bundle savedInstanceState) {
		// The caller must supply an ArrayList of PaymentPaymentType under the key paymentTypeList.
		paymentTypeList = (ArrayList<CnrPaymentBean.PaymentPaymentType>) getIntent().getExtras().get("paymentTypeList");
		initScreen(paymentTypeList);
	}
	
	private void initScreen (ArrayList<CnrPaymentBean.PaymentPaymentType> paymentTypeList) {
		int length = paymentTypeList.size();
		
		for (int i = 0; i < length; i++) {
			paymentTypeItemOut = new LinearLayout(this);
			paymentTypeItemOut = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_paymenttype_item_out, null);
			paymentTitle = new TextView(this);
			paymentTitle = (TextView) paymentTypeItemOut.findViewById(R.id.paymentTitle);
			paymentType = new LinearLayout(this);
			paymentType = (LinearLayout) paymentTypeItemOut.findViewById(R.id.paymenttype);
			paymentTitle.setText(paymentTypeList.get(i).title);
			
			int sublength = paymentTypeList.get(i).groupList.size();
			for (int j = 0; j < sublength; j++) {
				paymentTypeItemIn = new LinearLayout(this);
				paymentTypeItemIn = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_paymenttype_item_in, null);
				paymentSubTitle = new TextView(this);
				paymentSubTitle = (TextView) paymentTypeItemIn.findViewById(R.id.paymentSubTitle);
				pamentTypeLine = new ImageView(this);
				pamentTypeLine = (ImageView) paymentTypeItemIn.findViewById(R.id.pamentTypeLine);
				paymentSubTitle.setText(paymentTypeList.get(i).groupList.get(j).desc);
				// The divider is hidden on a group's last row, except when that row is the cash
				// option. In that case a card-swipe row is added after it, becomes the last row,
				// and hides its own divider instead. For a group [A, cash], the lines of A and
				// cash stay and only the swipe row's line is hidden.
				if (j == (sublength - 1) && !paymentTypeList.get(i).groupList.get(j).desc.equals("现金")) {
					pamentTypeLine.setVisibility(View.GONE);
				}
				
				//id和描述用于回传选中的支付方式
				paymentTypeId = paymentTypeList.get(i).groupList.get(j).id;
				paymentTypeDesc = paymentTypeList.get(i).groupList.get(j).desc;
				paymentTypeItemIn.setOnClickListener(this);
				// Storing the id in the view id and the description in the tag lets each row
				// report its own values. By the time a tap happens, the shared fields already hold
				// a later row's values. The id must parse as an int.
				paymentTypeItemIn.setId(Integer.parseInt(paymentTypeId));
				paymentTypeItemIn.setTag(paymentTypeDesc);
				paymentTypeItemIn.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v){
						Intent intent = new Intent();
						int id = v.getId();
						String desc=(String)v.getTag();
						intent.putExtra("paymentTypeId", id + "");
						intent.putExtra("paymentTypeDesc", desc);
				        // Result code 2 carries paymentTypeId as a decimal string rebuilt from the
				        // view id, so id "7" comes back as "7".
				        setResult(2, intent);
						finish();
					}
				});
				paymentType.addView(paymentTypeItemIn);
				
				//添加刷卡，仅为UI显示，没有数据，没有功能
				if (paymentTypeDesc.equals("现金")) {
					// The swipe row gets grey text and no click listener, so tapping it returns
					// nothing.
					paymentTypeItemIn = new LinearLayout(this);
					paymentTypeItemIn = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_paymenttype_item_in, null);
					paymentSubTitle = new TextView(this);
					paymentSubTitle = (TextView) paymentTypeItemIn.findViewById(R.id.paymentSubTitle);
					pamentTypeLine = new ImageView(this);
					pamentTypeLine = (ImageView) paymentTypeItemIn.findViewById(R.id.pamentTypeLine);
					paymentSubTitle.setText("刷卡");
					paymentSubTitle.setTextColor(getResources().getColor(R.color.color_666666));
					pamentTypeLine.setVisibility(View.GONE);
					paymentType.addView(paymentTypeItemIn);
				}
			}
			
			paymentTypeLayout.addView(paymentTypeItemOut);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the header back text reaches this switch; it closes the screen without setting a
		// result.
		switch (v.getId()) {
		case R.id.textBack :
			finish();
			break;
		}
		
		for (int i = 0; i < paymentTypeList.size(); i++) {
			
		}
	}
	
}
