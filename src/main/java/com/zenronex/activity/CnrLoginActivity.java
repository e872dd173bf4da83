/*
 * Runs the login screen. createHead and createLinearBody inflate the header and form and route
 * their clicks to onClick. process reads the page_id extra and prefills the saved credentials. The
 * login button validates the input and sends a DataRequestTask for "login_6.1.1.json".
 * inflateContentViews handles the reply. A CnrUserEntityBean saves the credentials, records a
 * login event, updates the cart count and forwards to the target page. A String is shown as an
 * alert. page_id is carried through to the register, activation and post-login pages.
 */
package com.zenronex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.net.DataRequestTask;
import com.zenronex.tools.LogPrinter;

import yek.bi.Tracker;
import yek.bi.event.UserDo;

public class CnrLoginActivity extends CnrBaseActivity implements View.OnClickListener {
	private EditText editLoginEmail, editLoginPassword;
	private Button btnLogin,btnTvUserActivation;
	private View activityHead;
	private LinearLayout activityBody;
	/**
	 * Target page id from the launching intent; it may be null, which disables forwarding after
	 * login.
	 */
	private String page_id ;

	@Override
	public void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
    	mIsTop = false;
    	currentPageId = "110000";
	}
	
	@Override
	public View createHead() {
		activityHead = (RelativeLayout)getLayoutInflater().inflate(R.layout.cnr_activity_head, null);
		findHeadViewById();
		return activityHead;
	}

	private void findHeadViewById() {
		TextView textBack = (TextView) activityHead.findViewById(R.id.textBack);
		TextView textTitle = (TextView) activityHead.findViewById(R.id.title);
		textBack.setText("返回");
		textTitle.setText("登录");
		textBack.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		textBack.setOnClickListener(this); //返回上一页面按钮
	}
	
	@Override
	public View createLinearBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_login_activity, null);
		findBodyViewById();
		return activityBody;
	}

	private void findBodyViewById() {
		btnLogin = (Button) activityBody.findViewById(R.id.btnLogin);
		btnTvUserActivation = (Button) activityBody.findViewById(R.id.btnTvUserActivation);
		btnLogin.setOnClickListener(this);
		btnTvUserActivation.setOnClickListener(this);
		// The register button gets a listener only when some module's first entry equals 110011;
		// otherwise tapping it does nothing. Null entries are skipped.
		for(String[] ss : mBasePageBean.modulesId)
		{
			String modelId = ss[0];
			if(modelId!=null)
			{
				LogPrinter.debugInfo("CnrLoginActivity() modelid" + modelId );
				if(modelId.equals("110011"))
				{
					Button btnLoginRegister = (Button) activityBody.findViewById(R.id.btnLoginRegister);
					btnLoginRegister.setOnClickListener(this);
				}
			}
		}
		
	}
	
	@Override
	protected void process(Bundle savedInstanceState) {
		
		if(getIntent()!=null)
		{
			 page_id = getIntent().getStringExtra("page_id");
		}
		
		CnrUserEntityBean userBean = CnrUserEntityBean.getInstance();
		editLoginEmail = (EditText)findViewById(R.id.editLoginEmail);
		editLoginPassword = (EditText)findViewById(R.id.editLoginPassword);
		// The fields are filled from the same singleton that a successful login writes to, so the
		// last saved account appears here.
		editLoginEmail.setText(userBean.getUsername());
		editLoginPassword.setText(userBean.getPassword());
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textBack:
			hideSoftInput();
			finish();
			break;
		case R.id.btnLogin:
			String userNameStr = editLoginEmail.getText().toString();
    		String passwordStr = editLoginPassword.getText().toString();
    		// Empty fields are rejected before the length check. A 4-character password fails with
    		// the "less than 5" message, while 5 passes.
    		if(userNameStr ==null || userNameStr.equals("")|| passwordStr==null || passwordStr.equals("")){
    			showSimpleAlertDialog("帐号或密码为空！");
    			return;
    		}else if(passwordStr.length()<5){
    			showSimpleAlertDialog("密码小于5位");
    			return;
    		}
			
			// paramsMap is shared with the base activity, so it is cleared to drop keys from any
			// earlier request.
			paramsMap.clear();
			paramsMap.put("username", editLoginEmail.getText().toString());
			paramsMap.put("password", editLoginPassword.getText().toString());
			paramsMap.put("os", "android");
				mRequestTask = new DataRequestTask(this);
				mRequestTask.execute(4, 2, 110000, paramsMap, "login_6.1.1.json");
			break;
		case R.id.btnLoginRegister:
			// Reusing getIntent() carries every extra of the login launch over to the next page,
			// with page_id written back. finish then closes the login screen.
			Intent intent = getIntent();
			intent.putExtra("page_id", page_id);
			startActivity("111000",0,intent);
			finish();
			break;
		case R.id.btnTvUserActivation:
			Intent TVintent = getIntent();
			TVintent.putExtra("page_id", page_id);
			// Activation also receives this page's own id 110000 as from_page_id.
			TVintent.putExtra("from_page_id", "110000");
			startActivity("104031",0,TVintent);
			finish();
			break;
		}
	}

	
	@Override
	public void inflateContentViews(Object obj) {
		if(obj instanceof CnrUserEntityBean)
		{
			hideSoftInput();
			//设置保存的登陆账号密码
			CnrUserEntityBean userBean = CnrUserEntityBean.getInstance();
			userBean.setPassword(editLoginPassword.getText().toString());
			userBean.setUsername(editLoginEmail.getText().toString());
			userBean.setSave(true);
			// These saved values are what process reads back into the fields on the next visit.
			userBean.save(userBean);
			
			UserDo userDo = new UserDo();
			userDo.setUserID(userBean.getUserid());
			userDo.setDoType(1);
			Tracker.onEvent(userDo);
			
			// The cart count is read from the reply object, not from the singleton.
			changeCarNum(((CnrUserEntityBean)obj).car_total);
			
			// Forwarding needs a non-empty page_id and a valid user. Ids 106000 and 103000 are
			// sent to 107000, and any other id is opened as is. finish runs in every success case,
			// so without a target the user simply returns.
			if(page_id!=null && !page_id.equals("")&&CnrUserEntityBean.getInstance().isValid()){
				Intent it = getIntent();
				if(page_id==null){
					finish();
				}else if(page_id.equals("106000")||page_id.equals("103000")){
					startActivity("107000", 0, it);
				}else{
					startActivity(page_id,0,it);
				}
			}
			finish();
		}
		else if(obj instanceof String)	
		{
			showSimpleAlertDialog((String)obj);
		}
	}		
	
	/**隐藏键盘*/
	private void hideSoftInput(){
		InputMethodManager imm=(InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE);
		// The window token comes from the focused view, so nothing happens when no view has focus.
		View view = getCurrentFocus();
		if (view != null) {
			imm.showSoftInput(view, 0);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
}
