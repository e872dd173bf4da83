/*
 * Lists the user's coupons and lets them add a coupon by code. On start it requests the list with
 * Status "0". inflateContentViews handles either a coupon list, which initScreen shows, or an
 * add-coupon reply, whose success text "addcouponcard" triggers a reload with isFirst set. The
 * right head button changes meaning: it reads "新增" when coupons are shown and opens
 * CnrCouponsAddActivity for a result, and reads "完成" otherwise and submits the code typed in the
 * inline field. When started with page_id "107000", tapping a coupon returns it with result code 4
 * and closes the screen.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.adapter.CnrCouponsListAdapter;
import com.zenronex.bean.CnrAddCouponsCardBean;
import com.zenronex.bean.CnrCouponsCardBean;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.net.DataRequestTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的优惠卷列表
 */
public class CnrCouponsActivity extends CnrBaseActivity implements View.OnClickListener {
	private RelativeLayout activityHead;
	private LinearLayout activityBody;
	private TextView textNext;
	private LinearLayout bodyLayout;
	private ListView couponsList;
	private CnrCouponsListAdapter couponsListAdapter;
	private ArrayList<CnrCouponsCardBean> couponsListdata;
	private LinearLayout mNoResultLayout;
	private View noLayout;
	private int show = 0;
	private int from;
	
	private EditText editCouponsPassword;

	private String status = "0";
	private String showId = "-1";
	/**
	 * Becomes true after a successful add, so later loads use the server list instead of the
	 * "couponsCardList" extra.
	 */
	private Boolean isFirst = false;
	
	private String page_id;
	
	@Override
	public void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = false;
		currentPageId = "126000";
	}

	@Override
	public View createHead() {
		activityHead = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_activity_head, null);
		findHeadViewById();
		return activityHead;
	}

	private void findHeadViewById() {
		TextView textBack = (TextView) activityHead.findViewById(R.id.textBack);
		TextView textTitle = (TextView) activityHead.findViewById(R.id.title);
		textNext = (TextView) activityHead.findViewById(R.id.textNext);
		textBack.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		textNext.setVisibility(View.VISIBLE);
		textBack.setText("返回");
		textTitle.setText("优惠券");
		textNext.setText("完成");
		textBack.setOnClickListener(this);
		textNext.setOnClickListener(this);
	}

	@Override
	public View createLinearBody() {
		bodyLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_coupons_activity, null);
		noLayout = bodyLayout.findViewById(R.id.cnr_coupons_no_result_layout);
		findBodyViewById();
		return bodyLayout;
	}

	private void findBodyViewById() {

		couponsList = (ListView) bodyLayout.findViewById(R.id.coupons_list);
		ImageView noResultImage = (ImageView) bodyLayout.findViewById(R.id.no_result_image);
		TextView noResultText = (TextView) bodyLayout.findViewById(R.id.no_result_text);

		editCouponsPassword = (EditText) bodyLayout.findViewById(R.id.editCouponsPassword);
		editCouponsPassword.setHint("请输入优惠卷验证码");
		editCouponsPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			// Toggles between calls. Action id 3 always hides the keyboard, while id 0 hides it
			// only when the previous call did not. Any other id, or a second 0 in a row, resets
			// the flag. Returning true consumes every action.
			private boolean isEntry = true;

			@Override
			public boolean onEditorAction(android.widget.TextView v, int actionId, KeyEvent event) {
				if (3 == actionId) {
					hideSoftInput();
				} else if (actionId == 0 && isEntry) {
					hideSoftInput();
					isEntry = false;
				} else {
					isEntry = true;
				}
				return true;
			}
		});
	}

	private void hideSoftInput() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		View view = getCurrentFocus();
		if (view != null) {
			imm.showSoftInput(view, 0);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	@Override
	protected void process(Bundle savedInstanceState) {
		// page_id must be present in the intent, since equals is called on it directly.
		page_id = getIntent().getStringExtra("page_id");
		couponsListdata = new ArrayList<CnrCouponsCardBean>();
		if(page_id.equals("107000")){
			couponsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				  @Override
				  public void onItemClick(AdapterView<?> parent, View view,
				    int position, long id) {
					  Intent intent = new Intent();
				       // Reads couponsListdata at tap time, which initScreen replaces with the
				       // displayed list.
				       intent.putExtra("couponsbean", (Serializable) couponsListdata.get(position));
					   setResult(4, intent);
					   finish();
				  }
			});
		}
	}

	@Override
	protected void requestNetData() {
		paramsMap.clear();
		paramsMap.put("Status", status);
		mRequestTask = new DataRequestTask(this);
		mRequestTask.execute(4, 1, 126000, paramsMap, "couponcard_6.5.json");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void inflateContentViews(Object obj) {
		if ((obj != null) && !"".equals(obj)) {
			if (obj instanceof CnrAddCouponsCardBean) {
				CnrAddCouponsCardBean addCouponsCardBean = (CnrAddCouponsCardBean) obj;
				if (addCouponsCardBean.response.equals("addcouponcard")) {
					isFirst = true;
					paramsMap.clear();
					paramsMap.put("Status", status);
					mRequestTask = new DataRequestTask(this);
					mRequestTask.execute(4, 1, 126000, paramsMap, "couponcard_6.5.json");

				} else {
					showSimpleAlertDialog(addCouponsCardBean.response);
				}

			} else if (obj instanceof ArrayList) {
				// Until an add succeeds, a list passed in the "couponsCardList" extra takes
				// precedence over the loaded one.
				if ((getIntent().getSerializableExtra("couponsCardList") != null) && !isFirst) {
					initScreen((ArrayList<CnrCouponsCardBean>) getIntent().getSerializableExtra("couponsCardList"));
				} else {
					// An empty loaded list skips initScreen, leaving the screen in its initial
					// state with "完成" on the button.
					if (((ArrayList<CnrCouponsCardBean>) obj).size() > 0) {
						initScreen((ArrayList<CnrCouponsCardBean>) obj);
					}
				}
			}
		}
	}

	private void initScreen(ArrayList<CnrCouponsCardBean> couponsListdata) {
		// The button text set here drives onClick: "新增" opens the add screen, and anything else
		// submits the inline code.
		if ((couponsListdata != null) && (couponsListdata.size() != 0)) {
			textNext.setText("新增");
			textNext.setBackgroundResource(R.drawable.cnr_topright_red_small_selector);
			noLayout.setVisibility(View.GONE);
			couponsList.setVisibility(View.VISIBLE);
			this.couponsListdata = couponsListdata;
			couponsListAdapter = new CnrCouponsListAdapter(this, couponsListdata);
			couponsList.setAdapter(couponsListAdapter);
		} else {
			textNext.setText("完成");
			textNext.setBackgroundResource(R.drawable.cnr_topright_black_middle_selector);
			noLayout.setVisibility(View.VISIBLE);
			couponsList.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textBack:
			finish();
			break;
		case R.id.textNext:
			if (("新增").equals(textNext.getText().toString())) {
				Intent intent = new Intent(this, CnrCouponsAddActivity.class);
				// The add screen is not kept in the back stack once the user leaves it.
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				startActivityForResult(intent, 0);
			} else {
				// Uses a local map, not the shared paramsMap. Nothing is sent unless the user
				// session is valid, and the reply is handled in the CnrAddCouponsCardBean branch
				// of inflateContentViews.
				String value = editCouponsPassword.getText().toString();
				Map<String, String> paramsMap = new HashMap<String, String>();
				if (CnrUserEntityBean.getInstance().isValid()) {
					paramsMap.put("value", value);
					mRequestTask = new DataRequestTask(this);
					mRequestTask.execute(4, 2, 107071, paramsMap, "addcouponcard_6.5.1.json");
				}

			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			switch (resultCode) {
			// Result code 1 is what CnrCouponsAddActivity sets on success. isFirst is set so the
			// reloaded server list replaces any list passed in the extra.
			case 1:
				isFirst = true;
				requestNetData();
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
