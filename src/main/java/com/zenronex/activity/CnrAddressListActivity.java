/*
 * Lists the user's saved addresses and serves two callers, chosen by the "from" extra. With 1 (the
 * default), tapping a row opens CnrAddressManagerActivity to edit it; with 2, tapping returns the
 * chosen CnrAddressBean through setResult. With no logged-in user, it first opens the login screen
 * and loads when that returns. The "新增地址" label opens the manager with type 3 and no address.
 * Login and editor launches share request code 500, so every return reloads the list.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.adapter.CnrAddressListAdapter;
import com.zenronex.bean.CnrAddressBean;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.net.DataRequestTask;
import com.zenronex.tools.LogPrinter;

import java.util.ArrayList;

/**
 * @category com.zenronex.activity
 * @label 地址列表
 */
public class CnrAddressListActivity extends CnrBaseActivity
{
	private RelativeLayout addressHead;
	private RelativeLayout addressBody;
	private ListView listAddr;
	private CnrAddressListAdapter addressListAdapter;
	private ArrayList<CnrAddressBean> addressList;
	private View noLayout;
	/**
	 * Index of the last tapped row, read by goBack to pick the returned address.
	 */
	private int show = 0;
	private String userid;
	/**
	 * 1 opens the editor on tap, 2 returns the selection; any other value makes a tap do nothing.
	 */
	private int from = 1;
	/**
	 * Id handed to the adapter; taken from the "addressid" extra, or replaced by the first address
	 * once result is set.
	 */
	private String showAddressId;
	/**
	 * Becomes true after any request-code-500 return; from then on the first address in each
	 * loaded list becomes showAddressId.
	 */
	private boolean result = false;

	@Override
	protected void initialize()
	{
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;

		mShowBody = true; // 代表布局主体显示，未显示数据的提示语
		mIsTop = false; // 该标记为是否最上层标记
		mCurrentPage = 5;
	}

	@Override
	public View createHead()
	{
		addressHead = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_activity_head, null);

		findHeadViewById();
		return addressHead;
	}

	private void findHeadViewById()
	{
		TextView textBack = (TextView) addressHead.findViewById(R.id.textBack);
		TextView textTitle = (TextView) addressHead.findViewById(R.id.title);
		TextView textNext = (TextView) addressHead.findViewById(R.id.textNext);

		textBack.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		textNext.setVisibility(View.VISIBLE);

		textBack.setText("返回");
		textTitle.setText("地址管理");
		textNext.setText("新增地址");
		textNext.setBackgroundResource(R.drawable.cnr_topright_red_long_selector);

		MyOnClickListener myOnClickListener = new MyOnClickListener();
		textBack.setOnClickListener(myOnClickListener);
		textNext.setOnClickListener(myOnClickListener);
	}

	@Override
	public View createLinearBody()
	{
		addressBody = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_addresslistactivity, null);
		findBodyViewById();
		return addressBody;
	}

	private void findBodyViewById()
	{
		listAddr = (ListView) addressBody.findViewById(R.id.listAddr);
		listAddr.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				gotoItem(position);
			}
		});
		noLayout = addressBody.findViewById(R.id.cnr_no_result_layout);
		// The empty-state view is visible until a non-empty list arrives.
		noLayout.setVisibility(View.VISIBLE);

		ImageView noImage = (ImageView) addressBody.findViewById(R.id.no_result_image);
		TextView noText = (TextView) addressBody.findViewById(R.id.no_result_text);
		Button noButton = (Button) addressBody.findViewById(R.id.no_result_button);

		noImage.setImageResource(R.drawable.cnr_empty_dz);
		noText.setText(getString(R.string.no_address_list));
		// The button is hidden; its listener would only act if its id matched textBack or
		// textNext.
		noButton.setVisibility(View.GONE);
		noButton.setOnClickListener(new MyOnClickListener());
	}

	@Override
	protected void process(Bundle savedInstanceState)
	{
		// Reads the extras before any request is made, so gotoItem knows its mode.
		from = getIntent().getIntExtra("from", 1);
		showAddressId = getIntent().getStringExtra("addressid");
	}

	@Override
	protected void requestNetData()
	{
		// 有没有登陆

		if (CnrUserEntityBean.getInstance().isValid())
		{
			loadData();
		}
		else
		{
			Intent intent = new Intent(getApplicationContext(), CnrLoginActivity.class);
			// Code 500 makes onActivityResult call loadData once login returns.
			startActivityForResult(intent, 500);
		}
	}

	public void loadData()
	{
		userid = CnrUserEntityBean.getInstance().getUserid();
		paramsMap.clear();
		// The key is sent as "Userid", with that capitalisation.
		paramsMap.put("Userid", userid);

		mRequestTask = new DataRequestTask(this);
		mRequestTask.execute(4, 1,
		        115000, paramsMap, "addresslist_6.3.json");
		
		System.out.println("CAddressListActivity.loadData(=========)"+mIsActive);

	}

	@Override
	public void inflateContentViews(Object object)
	{
		// An empty list passes this check and reaches initListData, which shows the empty state.
		if (object != null && !"".equals(object))
		{
			if (((ArrayList<CnrAddressBean>) object).size() > 0)
			{
				System.out.println("CAddressListActivity.inflateContentViews(=======)" + ((ArrayList<CnrAddressBean>) object).get(0).id);
			}
			initListData((ArrayList<CnrAddressBean>) object);
			
			mIsConnected = true;
		}
	}

	private void initListData(ArrayList<CnrAddressBean> addressList)
	{
		if (addressList == null || addressList.size() == 0)
		{
			noLayout.setVisibility(View.VISIBLE);
			listAddr.setVisibility(View.GONE);
		}
		else
		{
			// Stored only when non-empty, so an empty reply hides the list but keeps the earlier
			// list for gotoItem and goBack.
			this.addressList = addressList;
			if (result)
			{
				// Example: after a login round trip, a reply [A, B] sets showAddressId to A's id.
				showAddressId = addressList.get(0).id;
			}
			LogPrinter.debugInfo("addresslist>>addressId=" + showAddressId);

			addressListAdapter = new CnrAddressListAdapter(this, addressList, showAddressId);
			listAddr.setAdapter(addressListAdapter);

			noLayout.setVisibility(View.GONE);
			listAddr.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Reloads for any result code, including a cancelled login or editor exit, since only the
		// request code is checked.
		if (requestCode == 500)
		{
			// The active flag is set before loadData sends the new request.
			mIsActive = true;
			loadData();
			result = true;
		}
	}

	private void gotoItem(int position)
	{
		show = position;
		if (from == 1)
		{
			Intent intent = new Intent();
			intent.setClass(CnrAddressListActivity.this, CnrAddressManagerActivity.class);
			// Type 2 sends the tapped address for editing, while the add label uses type 3 with no
			// address.
			intent.putExtra("type", 2);
			intent.putExtra("userid", userid);
			intent.putExtra("addressbean", addressList.get(position));
			intent.putExtra("page_id", "115000");
			System.out.println("CAddressListActivity.gotoItem()" + addressList.get(position).mobilephone);
			intent.setClass(this, CnrAddressManagerActivity.class);
			startActivityForResult(intent, 500);
		}
		else if (from == 2)
		{
			goBack();
		}
	}

	private void goBack()
	{
		Intent intent = new Intent();

		// Checks the list and index, so an empty or missing list returns an Intent with no
		// address.
		if (addressList != null && addressList.size() != 0 && show < addressList.size())
		{
			CnrAddressBean addressBean = addressList.get(show);
			if (addressBean != null)
			{
				intent.putExtra("AddressBean", addressList.get(show));
			}
		}
		// Callers see result code 1 whether or not an address was attached.
		setResult(1, intent);
		finish();
	}

	public class MyOnClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			switch (v.getId())
			{
			case R.id.textBack:
				finish();
				break;
			case R.id.textNext:
				Intent intent = new Intent(CnrAddressListActivity.this, CnrAddressManagerActivity.class);
				intent.putExtra("type", 3);
				intent.putExtra("userid", userid);
				intent.putExtra("page_id", "115000");
				startActivityForResult(intent, 500);
				break;
			default:
				break;
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	    // Back only finishes, returning false without passing the key to super; no result is set,
	    // unlike goBack.
	    if (keyCode == KeyEvent.KEYCODE_BACK)
	    {
	    	finish();
	    	return false;
	    }
	    return super.onKeyDown(keyCode, event);
	}
}
