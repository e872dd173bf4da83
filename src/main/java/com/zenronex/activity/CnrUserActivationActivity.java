/*
 * Collects a name, ID card number and mobile number from a form and sends them with one of two
 * requests, chosen by whether the shared CnrUserEntityBean singleton is already valid.
 * inflateContentViews branches on the response field of a CnrUserActivationBean. A "validatetv"
 * reply marks the singleton active and valid, saves it, and shows a dialog that closes the screen.
 * An "unregistervalidatetv" reply that carries a validateid forwards it with the typed values to
 * page "111000". Any other reply shows its error text. The intent field is assigned only in
 * process, and onClick, onKeyDown and inflateContentViews all read it.
 */
package com.zenronex.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.bean.CnrUserActivationBean;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.net.DataRequestTask;

public class CnrUserActivationActivity extends CnrBaseActivity implements View.OnClickListener {
	private View activityBody;
	private RelativeLayout activityHead;
	private EditText editMyName;
	private EditText editMyIDCard;
	private EditText editMyPhone;
	private Button btnUserActivationRegister;
	private CnrUserActivationBean cnrUserActivationBean;
	/**
	 * Holds the launch intent, which is later reused as the carrier of extras for the next page
	 * instead of a new Intent.
	 */
	private Intent intent;
	private String page_id = "";	
	/**
	 * Set only in the unverified branch of onClick, so the forward in inflateContentViews sends
	 * exactly what was typed when that request was made.
	 */
	private String name;
	private String idcard;
	private String mobile;
	
	@Override
	protected void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = false;
		currentPageId = "104031";
	}

	@Override
	public View createHead() {
		activityHead = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.cnr_activity_head, null);

		TextView textBack = (TextView) activityHead.findViewById(R.id.textBack);
		TextView textTitle = (TextView) activityHead.findViewById(R.id.title);

		textBack.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);

		textBack.setText("返回");
		textTitle.setText("电视用户激活");
		textBack.setOnClickListener(this);

		return activityHead;
	}


	@Override
	public View createLinearBody() {
		activityBody = getLayoutInflater().inflate(R.layout.cnr_useractivation,
				null);
		findBodyViewById();
		return activityBody;
	}

	private void findBodyViewById() {
		editMyName = (EditText) activityBody.findViewById(R.id.editMyName);
		editMyIDCard = (EditText) activityBody.findViewById(R.id.editMyIDCard);
		editMyPhone = (EditText) activityBody.findViewById(R.id.editMyPhone);
		btnUserActivationRegister = (Button) activityBody
				.findViewById(R.id.btnUserActivationRegister);
		btnUserActivationRegister.setOnClickListener(this);

	}

	@Override
	protected void process(Bundle savedInstanceState) {
		 intent = getIntent();
		page_id = intent.getStringExtra("page_id");
	}
	@Override
	public void inflateContentViews(Object obj) {
		if(obj instanceof CnrUserActivationBean){
			cnrUserActivationBean = (CnrUserActivationBean)obj;
			
			// The activation is saved locally before the dialog appears, so it is kept even if the
			// user never taps the button.
			if(cnrUserActivationBean.response.equals("validatetv")){//电视用户认证
				CnrUserEntityBean userBeanTv = CnrUserEntityBean.getInstance();
				userBeanTv.setIsactive(true);
				userBeanTv.setValid(true);
				userBeanTv.save(userBeanTv);			
				// The key listener swallows the back key, so the positive button, which calls
				// finish, is the only way to leave the dialog.
				new AlertDialog.Builder(this).setTitle("温馨提示").setMessage(cnrUserActivationBean.message)
				.setPositiveButton("知道了",
	                    new DialogInterface.OnClickListener() {

	                        @Override
	                        public void onClick(DialogInterface dialog,
	                                int which) {
	                        	finish();
	                        }
	                    }
	                    ).setOnKeyListener(new DialogInterface.OnKeyListener() {
				    @Override
				    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				        if (keyCode == KeyEvent.KEYCODE_BACK) { // 禁止使用物理实现返回键
				            return true;
				        }
				        return false;
				    }
				}).show();				
            	
			}else if(cnrUserActivationBean.response.equals("unregistervalidatetv")){
				// With no validateid there is nothing to verify against, so the server message is
				// shown instead of moving on.
				if(cnrUserActivationBean.validateid==null||cnrUserActivationBean.validateid.equals("")){
					showSimpleAlertDialog(cnrUserActivationBean.message);//没有返回验证码been 提示信息
				}else{
					// The extras go onto the launch intent itself, so the next page also receives
					// the extras this page was started with, such as page_id and from_page_id.
					intent.putExtra("validateid", cnrUserActivationBean.validateid);
					intent.putExtra("name", name);
					intent.putExtra("idcard", idcard);
					intent.putExtra("mobile", mobile);
					startActivity("111000", 0, intent);
				}
						
			}else{
				showSimpleAlertDialog(cnrUserActivationBean.error.text);
			}
			
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textBack:
			// Coming from "110000", that page is started again with this page's own intent before
			// this one finishes; in every case the activity finishes.
			if (intent.getStringExtra("from_page_id").equals("110000")) {
				Intent it = getIntent();
				
				startActivity("110000", 0,
						it);
			}			
			finish();
			break;
		case R.id.btnUserActivationRegister:	
			CnrUserEntityBean userBean = CnrUserEntityBean.getInstance();
			//验证用户是否认证
			if(!userBean.isValid()){
				name = editMyName.getText().toString();
				idcard = editMyIDCard.getText().toString();
				mobile = editMyPhone.getText().toString();				
				paramsMap.clear();
				paramsMap.put("name", editMyName.getText().toString());
				paramsMap.put("idcard", editMyIDCard.getText().toString());
				paramsMap.put("mobile", editMyPhone.getText().toString());
				mRequestTask = new DataRequestTask(this);
				mRequestTask.execute(4, 2, 123455, paramsMap,
						"unregistervalidatetv_6.8.json");	
			}else{
				paramsMap.clear();
				paramsMap.put("name", editMyName.getText().toString());
				paramsMap.put("idcard", editMyIDCard.getText().toString());
				paramsMap.put("mobile", editMyPhone.getText().toString());				
				mRequestTask = new DataRequestTask(this);
				mRequestTask.execute(4, 2, 123456, paramsMap,
						"validatetv_6.5.5.json");		
			}			
			
			
			break;

		default:
			break;
		}
	}	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Acting only when the repeat count is 0 stops a held back key from starting "110000"
			// more than once; the steps match the textBack case in onClick.
			if (event.getRepeatCount() == 0) {				
				if (intent.getStringExtra("from_page_id").equals(
						"110000")) {
					Intent it = getIntent();
					startActivity("110000", 0,
							it);
				}

				finish();
			}
			break;
		}
		return false;
	}
	
}
