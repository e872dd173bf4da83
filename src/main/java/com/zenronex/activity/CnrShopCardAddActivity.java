/*
 * Runs a two-step shopping-card opening flow that hands the card's remaining balance back to the
 * caller. Step one sends the card number, password and an amount picked from a list, as request
 * 128000. Step two is shown only when that reply says the card is not yet valid. It collects name,
 * ID card and phone, and after a confirm dialog sends request 128001 with the card data from the
 * step-one reply. Either success path sets result code 1 with a "Balance" extra and closes the
 * screen. pageFlag records which step is visible, so back steps back before it closes.
 */
package com.zenronex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.bean.CnrShopCardIdBean;
import com.zenronex.bean.CnrShopCardUserIdBean;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.net.DataRequestTask;

public class CnrShopCardAddActivity extends CnrBaseActivity implements View.OnClickListener{

	private View activityHead;
	private LinearLayout activityBody;
	private EditText ShopCardName;
	private EditText ShopCardIDCard;
	private EditText ShopCardPhone;
	private EditText ShopCardNumber;
	private EditText ShopCardPassword;
	TextView ShopCardAmount;
	LinearLayout ShopCardAdd1;
	LinearLayout ShopCardAdd2;
	/**
	 * Reply to step one. It is kept so that step two can resend its cardid, password and price.
	 */
	private CnrShopCardIdBean cnrShopCardIdBean;
	private CnrShopCardUserIdBean cnrShopCardUserIdBean;
	/**
	 * Holds Leftprice from whichever reply succeeds and is sent back to the caller as the
	 * "Balance" extra.
	 */
	private String balance="";
	/**
	 * Is 0 while the card panel (shopcard_add_1) shows and 1 while the identity panel
	 * (shopcard_add_2) shows. The back key and the back text both read it to step back instead of
	 * closing.
	 */
	private int pageFlag=0;
	/**
	 * Choices offered by CreatDialog. The chosen text is sent as the price parameter.
	 */
	final String[] mItems = { "300", "500", "1000"};
	/**
	 * Index into mItems, kept across openings of the dialog so it reopens on the last pick. It
	 * starts at 0, the first item.
	 */
	int mSingleChoiceID = 0;
	//初始化设置
	@Override
	protected void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = false;

	}
	//配置头部
	@Override
	public View createHead() {
		activityHead = getLayoutInflater().inflate(R.layout.cnr_activity_head,
				null);
		findHeadViewById();
		return activityHead;
	}

	private void findHeadViewById() {
		TextView textBack = (TextView) activityHead.findViewById(R.id.textBack);
		TextView textTitle = (TextView) activityHead.findViewById(R.id.title);
		textBack.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		//设置文字和点击事件
		textBack.setText("返回");
		textTitle.setText("购物卡开卡");
		textBack.setOnClickListener(this);
	}
	//加载页面
	@Override
	public View createLinearBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_shopcard_add_activity,null);
		
		findBodyViewById();
		
		return activityBody;
	}

	private void findBodyViewById() {
		ShopCardAdd1=(LinearLayout) activityBody.findViewById(R.id.shopcard_add_1);
		ShopCardAdd2=(LinearLayout) activityBody.findViewById(R.id.shopcard_add_2);
		// Only step one shows at start. The panels swap when the step-one reply has isValidate
		// "false".
		ShopCardAdd2.setVisibility(View.GONE);
		ShopCardName = (EditText) activityBody.findViewById(R.id.EditTextShopCardName);
		ShopCardIDCard = (EditText) activityBody.findViewById(R.id.EditTextShopCardIDCard);
		ShopCardPhone = (EditText) activityBody.findViewById(R.id.EditTextShopCardPhone);
		ShopCardNumber = (EditText) activityBody.findViewById(R.id.editShopCardNumber);
		ShopCardPassword = (EditText) activityBody.findViewById(R.id.editShopCardPassword);
		LinearLayout llAmount=(LinearLayout) activityBody.findViewById(R.id.llAmount);
		ShopCardAmount = (TextView) activityBody.findViewById(R.id.editAmount);
		TextView ShopCardSubmit1 = (TextView) activityBody.findViewById(R.id.TextViewSubmit1);
		ShopCardSubmit1.setOnClickListener(this);
		TextView ShopCardSubmit2 = (TextView) activityBody.findViewById(R.id.TextViewSubmit2);
		ShopCardSubmit2.setOnClickListener(this);
		ShopCardAmount.setOnClickListener(this);
		llAmount.setOnClickListener(this);
	}
	//配置返回的数据
	@Override
	public void inflateContentViews(Object object) {
		// Replies are told apart by bean type: CnrShopCardIdBean answers the step-one request and
		// CnrShopCardUserIdBean answers the step-two request; an "error" reply of either shows the
		// server's text.
		if(object instanceof CnrShopCardIdBean){
			cnrShopCardIdBean = (CnrShopCardIdBean)object;
			if(cnrShopCardIdBean.response.equals("error")){
				showSimpleAlertDialog(cnrShopCardIdBean.error.text);
			}else if(cnrShopCardIdBean.validateshopcard.isValidate.equals("true")){
				// A card that is already valid needs no identity step, so its balance goes
				// straight back with result code 1 and the screen closes.
				balance = cnrShopCardIdBean.Leftprice;
				Intent intent =new Intent();
				intent.putExtra("Balance", balance);
				setResult(1, intent);
				CnrShopCardAddActivity.this.finish();
			}else if(cnrShopCardIdBean.validateshopcard.isValidate.equals("false")){
				// The card is accepted but needs the identity step, so step two is shown and
				// pageFlag is set so that back returns to step one.
				ShopCardAdd1.setVisibility(View.GONE);
				ShopCardAdd2.setVisibility(View.VISIBLE);
				pageFlag=1;
			}else{
				// Any other isValidate value is reported as a wrong card number or password.
				showSimpleAlertDialog("您输入的卡号或密码有误，请重新输入！");
			}
		}else if(object instanceof CnrShopCardUserIdBean && ((CnrShopCardUserIdBean)object).response.equals("error")){
			showSimpleAlertDialog(((CnrShopCardUserIdBean)object).error.text);
		}else if(object instanceof CnrShopCardUserIdBean){
			// Before returning, the shared user entity is marked active and valid and saved. Then
			// the balance from the validateid part goes back with result code 1.
			CnrUserEntityBean userBeanTv = CnrUserEntityBean.getInstance();
			userBeanTv.setIsactive(true);
			userBeanTv.setValid(true);
			userBeanTv.save(userBeanTv);
			cnrShopCardUserIdBean = (CnrShopCardUserIdBean)object;
			balance = cnrShopCardUserIdBean.validateid.Leftprice;
			Intent intent =new Intent();
			intent.putExtra("Balance", balance);
			setResult(1, intent);
			CnrShopCardAddActivity.this.finish();
		}
	}
	//键盘事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Stays false when back is handled here, so the back key returns false whether it steps
		// back or closes. Other keys get the base class's answer.
		boolean stopFlag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 返回键，第二步时回到第一步，否则关闭页面
			if(pageFlag==1){
				ShopCardAdd1.setVisibility(View.VISIBLE);
				ShopCardAdd2.setVisibility(View.GONE);
				pageFlag=0;
			}else{
				finish();
			}
		} else {
			stopFlag = super.onKeyDown(keyCode, event);
		}
		return stopFlag;
	}
	//事件处理
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//返回键处理
		case R.id.textBack:
			if (pageFlag == 1) {
				ShopCardAdd1.setVisibility(View.VISIBLE);
				ShopCardAdd2.setVisibility(View.GONE);
				pageFlag = 0;
			} else {
				finish();
			}
			break;
			//点击选择金额的处理
		case R.id.llAmount:
		case R.id.editAmount:
			
			CreatDialog();
			break;
			//第一步的提交
		case R.id.TextViewSubmit1:
			// 验证购物卡的合法性
			if (ShopCardNumber.getText().toString().equals("")) {
				showSimpleAlertDialog("卡号不能为空！");
			} else if (ShopCardPassword.getText().toString().equals("")) {
				showSimpleAlertDialog("密码不能为空！");
			} else if (ShopCardAmount.getText().toString().equals("")) {
				showSimpleAlertDialog("请选择金额！");
			} else {
				// The shared parameter map is cleared first, so keys from an earlier step-two
				// request are not sent again.
				paramsMap.clear();
				paramsMap.put("cardid", ShopCardNumber.getText().toString());
				paramsMap.put("password", ShopCardPassword.getText().toString());
				paramsMap.put("price", ShopCardAmount.getText().toString());
				// Request 128000. Its reply comes back through inflateContentViews as a
				// CnrShopCardIdBean.
				mRequestTask = new DataRequestTask(this);
				mRequestTask.execute(Integer.valueOf(4), Integer.valueOf(2), Integer.valueOf(128000), paramsMap,
						"validateshopcard_6.5.2.json");
			}
			// The keyboard is hidden after every tap on this button, whether or not a field was
			// empty.
			hideSoftInput();
			break;
			//第二步的验证
		case R.id.TextViewSubmit2:
			// 提交验证身份
			if (ShopCardName.getText().toString().equals("")) {
				showSimpleAlertDialog("姓名不能为空！");
			} else if (ShopCardIDCard.getText().toString().equals("")) {
				showSimpleAlertDialog("身份证号不能为空！");
			} else if (ShopCardPhone.getText().toString().equals("")) {
				showSimpleAlertDialog("手机号不能为空！");
			} else {
				// Step two sends nothing until the confirm dialog is accepted.
				showCustomAlertDialog("您确认要为本账户开卡么？");
			}
			hideSoftInput();
			break;
		default:
			break;
		}
	}
	//选择金额的dialog
	public void CreatDialog(){
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		
		// The list opens with the last stored index checked. If nothing is tapped, the confirm
		// button writes mItems at that index.
		b.setSingleChoiceItems(mItems, mSingleChoiceID, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				mSingleChoiceID = which;
			}
		})
		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Writes the picked amount into the amount field, which step one requires
						// to be non-empty. For example, picking the second item shows 500.
						if (mSingleChoiceID >= 0) {
							//显示选择的金额
							ShopCardAmount.setText(mItems[mSingleChoiceID]);
						}
					}
		})
		.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
		})
		.show();
	}
	//提交身份信息的dialog
	public void showCustomAlertDialog(String msg) {
		// The dialog is stored in mSimpleAlertDialog. The button labelled from R.string.Cancel
		// only closes it; the one labelled from R.string.Ensure sends the identity request.
		mSimpleAlertDialog = new AlertDialog.Builder(this)
				.setTitle(getString(R.string.tip_title1))
				.setMessage(msg)
				.setPositiveButton(getString(R.string.Cancel),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// 关闭窗口
								return;

							}
						})
				.setNegativeButton(getString(R.string.Ensure),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// 网络验证
								paramsMap.clear();
								// Card details come from the stored step-one reply rather than the
								// step-one fields, so step two resends exactly what the server
								// validated.
								paramsMap.put("cardid", cnrShopCardIdBean.validateshopcard.cardid);
								paramsMap.put("password", cnrShopCardIdBean.validateshopcard.password);
								paramsMap.put("price", cnrShopCardIdBean.validateshopcard.price);
								paramsMap.put("name", ShopCardName.getText().toString());
								paramsMap.put("idcard", ShopCardIDCard.getText().toString());
								paramsMap.put("mobile", ShopCardPhone.getText().toString());
								// Request 128001. Its reply arrives in inflateContentViews as a
								// CnrShopCardUserIdBean.
								mRequestTask = new DataRequestTask(
										CnrShopCardAddActivity.this);
								mRequestTask
										.execute(
												Integer.valueOf(4),
												Integer.valueOf(2),
												Integer.valueOf(128001),
												paramsMap,
												"validateid_6.5.3.json");
							}
						}).create();

		mSimpleAlertDialog.show();
	}

	private void hideSoftInput() {
		// Does nothing when no view has focus.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View v = getCurrentFocus();
		if (v != null) {
			imm.showSoftInput(v, 0);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}

	}
}
