/*
 * Builds the account centre page: a head with back and logout labels, and a scrollable body whose
 * module rows are added in the order given by mBasePageBean.modulesId. One shared listener maps
 * each label or row id to a page id string for the base class's startActivity(String, int,
 * Intent). requestNetData asks for user info by userid, and inflateContentViews fills name, points
 * and balance from the reply. If the reply is the string "logout", it records a tracker event,
 * clears the user and closes the page. Logout is only sent after the confirm dialog, and
 * mLogoutRequested turns a later non-matching reply into a failure message.
 */
package com.zenronex.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenronex.R;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.bean.CnrUserInfoBean;
import com.zenronex.net.DataRequestTask;
import com.zenronex.tools.LogPrinter;

import java.util.HashMap;

import yek.bi.Tracker;
import yek.bi.event.UserDo;

public class CnrAccountCenterActivity extends CnrBaseActivity
{
	private LinearLayout activityBody;
	private RelativeLayout activityHead;
	
	/**
	 * Container that findBodyViewById appends each module row into.
	 */
	private LinearLayout contentLayout;
	
	// Set when the user confirms logout, so a failed reply can be told apart from other requests.
	private boolean mLogoutRequested;
	
	//余额、积分
	private TextView tvAccountCenterUserName;
	private TextView tvAccountCenterPoint;
	private TextView tvAccountCenterBalance;
	
	// 遍历出来的widget的声明
	private RelativeLayout relAddManage, relMyOrder, relHistory, relMyCoupons, relShopcard, relFavorite;

	/**
	 * Shared by the head labels and every module row; each case passes a target page id plus a new
	 * Intent, adding extras only where that page needs them.
	 */
	View.OnClickListener MyClickListener = new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v)
		{
			Intent it = new Intent();
			switch (v.getId())
			{
				case R.id.textBack: // 返回
					startActivity("104000", 0, it);
				break;
				
				case R.id.textNext: // 退出
					// With no valid stored user the logout tap does nothing, so no dialog appears.
					if(CnrUserEntityBean.getInstance().isValid())
					{
						doLogout();
					}
				break;
				case R.id.relAddManage: // 地址管理
					
					// In CnrAddressListActivity, from 1 makes a row tap open the address editor
					// rather than return a selection.
					it.putExtra("from", 1);
					startActivity("115000", 0, it);
				break;
				case R.id.relMyCoupons: // 我的优惠券
					// Passes this page's own id, the same value as currentPageId.
					it.putExtra("page_id", "108000");
					startActivity("126000", 0, it);
				break;
				case R.id.relFavorite: // 商品收藏
					startActivity("119000", 0, it);
				break;
				case R.id.relHistory: // 商品历史
					startActivity("124000", 0, it);
				break;
				case R.id.relMyOrder: // 我的订单
					startActivity("118000", 0, it);
				break;
				case R.id.relShopcard: // 购物车
					startActivity("104021", 0, it);
				break;
				default:
				break;
			}
		}
	};
	
	@Override
    public void initialize()
	{
		mHideInfoBar = true; // layout主体的状态栏隐藏
		mHideTitleBar = true; // layout主体的title隐藏
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true; // 代表主体显示
		mIsTop = false; // 该layout不是最顶层的layout
		
		currentPageId = "108000"; 
	}

	@Override
    public View createHead()
	{
		activityHead = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_activity_head, null);

		findHeadViewById();
		return activityHead;
    }
	
	private void findHeadViewById()
	{
		TextView textBack = (TextView) activityHead.findViewById(R.id.textBack);
		TextView textTitle = (TextView) activityHead.findViewById(R.id.title);
		TextView textNext = (TextView) activityHead.findViewById(R.id.textNext);
		
		textBack.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		textNext.setVisibility(View.VISIBLE);
		
		textBack.setText("返回");
		textTitle.setText("帐户中心");
		textNext.setText("退出");
		
		textBack.setOnClickListener(MyClickListener);
		textNext.setOnClickListener(MyClickListener);
	}
	
	@Override
    public View createScrollBody()
	{
		activityBody = (LinearLayout) getLayoutInflater().inflate(
		        R.layout.cnr_accountcenter_activity, null);
		
		
		// Must be found before findBodyViewById runs, because the module loop adds its rows to it.
		contentLayout = (LinearLayout) activityBody.findViewById(R.id.caa_content_layout);
		findBodyViewById();

		
		return activityBody;
	}

	private void findBodyViewById()
	{
		//余额、积分
		tvAccountCenterUserName   = (TextView)activityBody.findViewById(R.id.tvAccountCenterUserName);
		tvAccountCenterPoint      = (TextView)activityBody.findViewById(R.id.tvAccountCenterPoint);
		tvAccountCenterBalance    = (TextView)activityBody.findViewById(R.id.tvAccountCenterBalance);
		

		// Only the first string of each entry is read; unknown ids are skipped, and a repeated id
		// adds its row twice with the field keeping the last one. Example: [["108021"],
		// ["108011"]] shows orders above address management.
		for (String[] modelId : mBasePageBean.modulesId)
		{
			String str = modelId[0];
			LogPrinter.debugInfo(this + " modelId = " + str);
			// 创建地址管理
			if(str.equals("108011")){
				View addresManageView = getLayoutInflater().inflate(R.layout.cnr_accountcenter_module_addmanage_layout, null);
				relAddManage = (RelativeLayout)addresManageView.findViewById(R.id.relAddManage);
				relAddManage.setOnClickListener(MyClickListener);
				contentLayout.addView(addresManageView);
				
			}
			// 创建我的订单
			else if(str.equals("108021")){
				View orderView = getLayoutInflater().inflate(R.layout.cnr_accountcenter_module_order_layout, null);
				relMyOrder = (RelativeLayout)orderView.findViewById(R.id.relMyOrder);
				relMyOrder.setOnClickListener(MyClickListener);
				contentLayout.addView(orderView);
			}
			// 商品历史
			else if(str.equals("108031")){
				View historyView = getLayoutInflater().inflate(R.layout.cnr_accountcenter_module_history_layout, null);
				relHistory = (RelativeLayout)historyView.findViewById(R.id.relHistory);
				relHistory.setOnClickListener(MyClickListener);
				contentLayout.addView(historyView);
			}
			// 我的优惠券
			else if(str.equals("108041")){
				View couponsView = getLayoutInflater().inflate(R.layout.cnr_accountcenter_module_coupons_layout, null);
				relMyCoupons = (RelativeLayout)couponsView.findViewById(R.id.relMyCoupons);
				relMyCoupons.setOnClickListener(MyClickListener);
				contentLayout.addView(couponsView);
			}
			// 购物车
			else if(str.equals("108051")){
				View shopcardView = getLayoutInflater().inflate(R.layout.cnr_accountcenter_module_shopcard_layout, null);
				relShopcard = (RelativeLayout)shopcardView.findViewById(R.id.relShopcard);
				relShopcard.setOnClickListener(MyClickListener);
				contentLayout.addView(shopcardView);
			}
			// 商品收藏
			else if(str.equals("108061")){
				View favoriteView = getLayoutInflater().inflate(R.layout.cnr_accountcenter_module_favorite_layout, null);
				relFavorite = (RelativeLayout)favoriteView.findViewById(R.id.relFavorite);
				relFavorite.setOnClickListener(MyClickListener);
				contentLayout.addView(favoriteView);
			}
		}
		
		//姓名显示
		if(CnrUserEntityBean.getInstance().isValid()){
			tvAccountCenterUserName.setText(CnrUserEntityBean.getInstance().getUsername());
		}else{
			tvAccountCenterUserName.setText("未登录");
		}
	
		
	}
	
	private void doLogout(){ 
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("您确定要退出吗?");
		
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// Set before the request is sent, so the reply can be recognised as belonging to a
				// logout.
				mLogoutRequested = true;
				mRequestTask = new DataRequestTask(CnrAccountCenterActivity.this);
				// Logout sends no parameters, unlike the user-info request.
				mRequestTask.execute(4, 1, 
						125081, null, "logout_6.1.4.json");
				
			}
		});
		builder.setNegativeButton("取消", null);
		builder.show();
	}
	@Override
	protected void requestNetData()
	{
		HashMap<String, String> params = new HashMap<String, String>();
		// The user id comes from the singleton, the same source the logout path reads.
		params.put("userid", CnrUserEntityBean.getInstance().getUserid());
		mRequestTask = new DataRequestTask(this);
		mRequestTask.execute(4, 1, 
				104011, params, "userinfo_6.1.5.json");
	}
	@Override
	public void inflateContentViews(Object object)
	{
		//用户信息返回
		if(object instanceof CnrUserInfoBean){
			CnrUserInfoBean infobean = (CnrUserInfoBean)object;
			tvAccountCenterUserName.setText(infobean.username);
			tvAccountCenterPoint.setText(infobean.point);
			// Balance is shown with the currency suffix appended, e.g. a balance of 12.5 becomes
			// "12.5元".
			tvAccountCenterBalance.setText(infobean.balance +"元");
			
		}else if("logout".equals(object)){
			//登出后的操作， 清空UserID
			CnrUserEntityBean userBean = CnrUserEntityBean.getInstance();
			// The user id is read for the tracker event before logOut runs, because that call
			// clears the stored user.
			UserDo userDo = new UserDo();
			userDo.setUserID(userBean.getUserid());
			userDo.setDoType(2);
			Tracker.onEvent(userDo);
			CnrUserEntityBean.logOut();
			Toast.makeText(this,"注销成功", Toast.LENGTH_SHORT).show();
			// The page closes only on a successful logout; a failure keeps it open with a toast.
			finish(); // 关闭页面
		}else if(mLogoutRequested){
			// After a confirmed logout, any other result, including null, is reported as a failed logout.
			mLogoutRequested = false;
			Toast.makeText(this,"注销失败", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	    // Back opens page "104000", the same target as the back label, then finishes; the event is
	    // still passed to super afterwards.
	    if (keyCode == KeyEvent.KEYCODE_BACK)
	    {
	    	Intent intent = new Intent();
	    	startActivity("104000", 0, intent);
	    	finish();
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
}
