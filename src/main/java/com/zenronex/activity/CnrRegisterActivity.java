/*
 * Registration screen: registerAction checks name, email and passwords in a fixed order, showing
 * the first failure in an alert, then userRegisterAction posts the form. When the launching intent
 * carries a non-empty "validateid", the name, idcard and mobile extras are also sent under a
 * different request code. inflateContentViews saves the returned user into the CnrUserEntityBean
 * singleton, records a tracking event, and shows a dialog whose button navigates onward. process
 * must run before any click, since it stores the intent in it, which the request and response
 * paths dereference, and reads page_id, which gotoActivity uses to choose the next page.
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
import com.zenronex.bean.CnrRegisterBean;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.net.DataRequestTask;
import com.zenronex.tools.LogPrinter;
import com.zenronex.tools.ValidationRule;

import yek.bi.Tracker;
import yek.bi.event.UserDo;

public class CnrRegisterActivity extends CnrBaseActivity implements
		View.OnClickListener {
	private RelativeLayout activityHead;
	private View activityBody;
	private EditText editRegisterName; // 注册用户名
	private EditText editRegisterEmail;
	private EditText editRegisterPassword; // 用户密码
	private EditText editRegisterPasswordAgain; // 再次输入用户密码
	private Button btnRegister; // 注册
	private String registerPassword; // 密码
	private String registerPasswordAgain; // 密码
	private String registerName;
	private String registerEmail;

	/**
	 * Same base-activity flags as other screens: custom title row, body shown, no info or default
	 * title bar.
	 */
	public void initialize() {
		mHideInfoBar = true;

		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = false;

	}

	public View createHead() {
		activityHead = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.cnr_activity_head, null);
		TextView textBack = (TextView) activityHead.findViewById(R.id.textBack);
		TextView textTitle = (TextView) activityHead.findViewById(R.id.title);
		textBack.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		textBack.setText("返回");
		textTitle.setText("注册");
		textBack.setOnClickListener(this);
		return activityHead;
	}

	public View createLinearBody() {
		activityBody = getLayoutInflater().inflate(
				R.layout.cnr_registeractivity, null);
		return activityBody;
	}

	/**
	 * The body views are looked up through the activity, so they must already be attached to the
	 * content view by the time this runs.
	 */
	protected void process(Bundle savedInstanceState) {
		findBodyViewById();
		// Kept in a field because later steps read its validateid, sku, name, idcard and mobile
		// extras.
		it = getIntent();
		if (it != null) {
			page_id = it.getStringExtra("page_id");
		}
		LogPrinter.debugError("register=" + page_id);
	}

	private void findBodyViewById() {

		editRegisterName = (EditText) findViewById(R.id.editRegisterName);
		editRegisterEmail = (EditText) findViewById(R.id.editRegisterEmail);
		editRegisterPassword = (EditText) findViewById(R.id.editRegisterPassword);
		editRegisterPasswordAgain = (EditText) findViewById(R.id.editRegisterPasswordAgain);
		btnRegister = (Button) findViewById(R.id.btnRegister);
		btnRegister.setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.textBack :
				// Going back forwards the launching intent, with all its extras, to page "110000".
				Intent it = getIntent();
				startActivity("110000", 0, it);
				finish();
				break;
			case R.id.btnRegister :

				registerAction();
				break;
			default :
				break;
		}
	}

	/***************************************************************************
	 * 功能描述：注册 (1.用户名为3到12位的非汉字字符
	 * 2.Email须格式正确 3.密码及确认密码为6到16位 4.两次输入的密码必须相同)
	 **************************************************************************/
	private void registerAction() {
		// All four inputs are trimmed, so leading or trailing spaces in a password are dropped
		// before the length checks.
		registerName = editRegisterName.getText().toString().trim();
		registerEmail = editRegisterEmail.getText().toString().trim();
		registerPassword = editRegisterPassword.getText().toString().trim();
		registerPasswordAgain = editRegisterPasswordAgain.getText().toString()
				.trim();

		// The email is checked up front, but its result is only reported after the name checks
		// pass.
		boolean isEmail = ValidationRule.checkEmail(registerEmail);

		// The first failing check wins and only one alert is shown. The name check compares
		// character count to encoded byte count: under Android's default UTF-8, "abc" gives 3 and
		// 3 and passes, while "ab中" gives 3 and 5 and fails.
		if ("".equals(registerName)) {
			showSimpleAlertDialog("用户名不能为空");
		} else if (registerName.length() < 3 || registerName.length() > 12
				|| registerName.length() < registerName.getBytes().length) {
			showSimpleAlertDialog("用户名须3到12位的非汉字字符");
		} else if ("".equals(registerEmail)) {
			showSimpleAlertDialog("Email不能为空!");
		} else if (!isEmail) {
			showSimpleAlertDialog("请输入正确的Email");
			// 密码检查
		} else if ("".equals(registerPassword)) {
			showSimpleAlertDialog("请输入密码！");
		} else if ("".equals(registerPasswordAgain)) {
			showSimpleAlertDialog("请输入确认密码！");
		} else if (registerPassword.length() < 6) {
			showSimpleAlertDialog("密码长度不够6位！");
		} else if (registerPassword.length() > 16) {
			showSimpleAlertDialog("密码长度超过16位！");
		} else if (!registerPassword.equals(registerPasswordAgain)) {
			// On mismatch both password fields are cleared and focus goes back to the first one.
			editRegisterPassword.setText("");
			editRegisterPasswordAgain.setText("");
			editRegisterPassword.clearFocus();
			editRegisterPassword.requestFocus();
			showSimpleAlertDialog("两次输入的密码不一致,请重新输入！");
		} else {
			// 提交数据
			userRegisterAction(registerName, registerEmail, registerPassword);
		}

	}

	/***************************************************************************
	 * 功能描述：发送请求注册信息
	 * 
	 * @param userName
	 *            注册用户名
	 * @param email
	 *            注册邮箱
	 * @param passWord
	 *            密码
	 **************************************************************************/
	private void userRegisterAction(String userName, String email,
			String passWord) {
		// A non-empty "validateid" extra selects the variant that also sends identity fields under
		// code 110009. Otherwise only username, email and password go under 111000.
		if (null != it.getStringExtra("validateid")
				&& !it.getStringExtra("validateid").equals("")) {
			System.out.println("---->" + it.getStringExtra("mobile")
					+ it.getStringExtra("name") + it.getStringExtra("idcard"));
			paramsMap.clear();
			paramsMap.put("username", userName);
			paramsMap.put("email", email);
			paramsMap.put("password", passWord);
			paramsMap.put("validateid", it.getStringExtra("validateid"));
			paramsMap.put("name", it.getStringExtra("name"));
			paramsMap.put("idcard", it.getStringExtra("idcard"));
			paramsMap.put("mobile", it.getStringExtra("mobile"));
			mRequestTask = new DataRequestTask(this);
			mRequestTask.execute(4, 2, 110009, paramsMap,
					"register_6.1.2.json");
		} else {

			mRequestTask = new DataRequestTask(this);
			paramsMap.clear();
			paramsMap.put("username", userName);
			paramsMap.put("email", email);
			paramsMap.put("password", passWord);
			LogPrinter.debugError("Register>>>username = " + userName
					+ ", email = " + email);
			mRequestTask
					.execute(4, 2, 111000, paramsMap, "register_6.1.2.json");
		}

	}

	/**
	 * Replaces the shared simple dialog with one whose OK button leaves the screen through
	 * gotoActivity.
	 */
	public void showCustomAlertDialog(String msg) {
		mSimpleAlertDialog = new AlertDialog.Builder(this).setTitle(
				getString(R.string.tip_title1)).setMessage(msg).setPositiveButton(
				getString(R.string.OK), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

						gotoActivity();

					}
				}).create();
		mSimpleAlertDialog.show();
	}

	// 跳转到之前的页面
	private void gotoActivity() {
		// With no page_id the activity just finishes. Pages "106000" and "103000" are redirected
		// to "107000", and any other id is reopened with the current intent.
		if (page_id != null && !page_id.equals("")) {
			Intent it = getIntent();
			if (page_id.equals("106000") || page_id.equals("103000")) {
				startActivity("107000", 0, it);
			} else {
				startActivity(page_id, 0, it);
			}
		}
		finish();
		LogPrinter.debugError("register=" + page_id);
	}
    private Intent it;
	public void inflateContentViews(Object obj) {
		CnrRegisterBean register = (CnrRegisterBean) obj;

		// A null bean is reported as a server error. Any response other than "register" or
		// "logout" is shown as the alert text itself.
		if (register == null) {
			showSimpleAlertDialog("服务器错误");
		} else if (register.response.equals("register")) {
			// 保存用户信息

			CnrUserEntityBean userBean = CnrUserEntityBean.getInstance();
			userBean.setPassword(registerPassword);
			userBean.setUserid(register.userid);
			// The stored username is the email entered, not the name field.
			userBean.setUsername(registerEmail);
			userBean.setUserSession(register.usersession);
			userBean.setValid(true);
			userBean.save(userBean);
			// 统计用户信息
			UserDo ud = new UserDo();
			ud.setUserID(register.userid);
			ud.setDoType(0);
			Tracker.onEvent(ud);
			
			// In the validated flow the user is also marked active. The dialog shows the server
			// message, and its button opens "107000" (tagged fromRegistActivity) when an sku extra
			// is present, otherwise "108000". This path does not finish the activity.
			if (null != it.getStringExtra("validateid")
					&& !it.getStringExtra("validateid").equals("")) {
				CnrUserEntityBean userBeanTv = CnrUserEntityBean.getInstance();
				userBeanTv.setIsactive(true);
				userBeanTv.setValid(true);
				userBeanTv.save(userBeanTv);

				new AlertDialog.Builder(this).setTitle(register.message)
						.setPositiveButton("知道了",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										if (null != it.getStringExtra("sku")
												&& !it.getStringExtra("sku")
														.equals("")) {
											it.putExtra("fromRegistActivity",
													"fromRegistActivity");
											startActivity("107000", 0, it);
										} else {
											startActivity("108000", 0, it);
										}

									}
								}).create().show();
			} else {
				// 弹出框后在跳转
				showCustomAlertDialog("注册成功");
			}

		} else if (register.response.equals("logout")) {
			// A "logout" response still counts as registered, but not logged in, and it leaves
			// through the same dialog and gotoActivity path.
			showCustomAlertDialog("注册成功,未登录");
		} else {
			showSimpleAlertDialog(register.response);
		}
	}

	private String page_id;

	/**
	 * 设置监听处理返回键
	 */
	// 拦截处理返回键
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled, so a held key does not start page "110000"
		// repeatedly. The method returns false in every case.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			Intent it = getIntent();
			startActivity("110000", 0, it);
			finish();
		}
		return false;
	}
}
