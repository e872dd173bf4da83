/*
 * Lets the user add, edit or delete a shipping address: name, phone, street detail and a region
 * picked from three linked wheels (province, city, county) that are filled from the local SQLite
 * table TPOST. The "type" extra picks the mode. With 2 (edit), initEditContent loads the passed
 * bean and builds the wheels on the main thread. Any other value (add) loads provinces on a worker
 * thread, and Handler message 1 then runs initSelCity. The wheel listeners and the dialog buttons
 * share the fields provinceValue, cityValue, areaValue, postid and newPostId, and the Next button
 * either returns those values to the caller or sends them in an add or update request.
 */
package com.zenronex.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.adapter.CnrArrayWheelAdapter;
import com.zenronex.adapter.CnrOnWheelChangedListener;
import com.zenronex.bean.CnrAddressBean;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.db.CnrAddressDB;
import com.zenronex.net.DataRequestTask;
import com.zenronex.net.ErrorInfo;
import com.zenronex.tools.LogPrinter;
import com.zenronex.view.AddNewAddressTextView;
import com.zenronex.view.WheelView;

import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * Implements OnKeyListener so that a key press on a province, city or county list dialog removes
 * that dialog.
 */
public class CnrAddressManagerActivity extends CnrBaseActivity implements DialogInterface.OnKeyListener {

	private RelativeLayout activityHead;
	private LinearLayout addressManagerBody;
	private TextView textBack, textNext, textTitle;// 标题栏
	private TextView delete;// 删除地址
	private AddNewAddressTextView editMobile;
	private EditText editConsignee, editAddr;
	private RelativeLayout area_layout; // 收货地址管理的 放地址信息
	private TextView area_text; // 所在地区的解析
	private String consigneeValue, phoneValue, addrValue; // 收货人名字,收货人电话,收货人详细地址的值
	/**
	 * Id of the list dialog most recently built by onCreateDialog; onKey removes the dialog with
	 * this id.
	 */
	private int index; // 当前对话框id
	private int type; // 区分新增和修改 2为修改
	private String userid; // 登陆用户的id
	protected String area_value;
	protected String postcode_value;

	private ArrayList<Province> privinceList; // 省的集合
	private ArrayList<City> cityList; // 市的集合
	private ArrayList<Area> areaList; // 镇的集合
	private String provinceValue, cityValue, areaValue; // 所在省，市区县的值
	/**
	 * County id of the current wheel selection; it is updated together with areaValue and postid.
	 */
	private String areaID = "";
	/**
	 * Positions of the edited bean's province, city and county in the current lists, found by
	 * getPdata, getCdata and getAdata and used as the starting wheel items; each stays 0 when
	 * nothing matches.
	 */
	private int newPlocation,newClocation,newAlocation;

	private SQLiteDatabase database;
	private CnrAddressDB db;
	/**
	 * True only while initEditContent builds the lists, so that initProvinceData, initCityData and
	 * initAreaData do not replace the bean's values with each list's first entry.
	 */
	private boolean isFrist;
	/**
	 * Wheel and dialog labels built from the lists, with names longer than three characters
	 * shortened.
	 */
	private String[] pArray, cArray, aArray; // 初始显示省市区的数组
	/**
	 * Index of the row whose name equals the current value, recorded by the query methods as they
	 * read rows.
	 */
	private int pCurrentPlocation, cCurrentPlocation, aCurrentPlocation;
	private String addressid; // 具体的那条地址id
	private AlertDialog.Builder adb; // 提示框

	private WheelView provinceView; // 地区的省
	private WheelView CityView; // 地区的市
	private WheelView AreaView; // 地区的镇
	/**
	 * Region text and post code saved when the picker dialog opens, so Cancel can restore them
	 * after the wheels have changed them live.
	 */
	private String tempAddress, tempPostid;
	/**
	 * Post code of the current wheel choice; it is copied into postid only when the picker's OK
	 * button is pressed.
	 */
	private String newPostId;

	View layout; // 新增地区的解析
	private AlertDialog alertDialogAdd; // 新增地区的提示框
	private CnrAddressBean bean;
	/**
	 * Post code sent with add and update requests and returned in the result intent.
	 */
	private String postid;

	@Override
	protected void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = false;
		mShowBody = true;
		mIsTop = false;
		mCurrentPage = 5;
	}

	/**
	 * Inflates the shared head layout and wires its Back and Next texts.
	 */
	@Override
	public View createHead() {
		activityHead = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_activity_head, null);
		findHeadViewById();
		return activityHead;
	}

	private void findHeadViewById() {
		textBack = (TextView) activityHead.findViewById(R.id.textBack);
		textTitle = (TextView) activityHead.findViewById(R.id.title);
		textNext = (TextView) activityHead.findViewById(R.id.textNext);

		textBack.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		textNext.setVisibility(View.VISIBLE);

		textBack.setText("返回");
		textTitle.setText("地址管理");
		textNext.setText("修改");

		// One listener serves both buttons; MyOnClickListener.onClick tells them apart by view id.
		MyOnClickListener myOnClickListener = new MyOnClickListener();
		textBack.setOnClickListener(myOnClickListener);
		textNext.setOnClickListener(myOnClickListener);
	}

	@Override
	public View createScrollBody() {
		addressManagerBody = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_addressmanager_activity, null);
		findBodyViewById();
		return addressManagerBody;
	}

	/**
	 * The delete text starts hidden; process shows it only in edit mode.
	 */
	protected void findBodyViewById() {
		area_layout = (RelativeLayout) addressManagerBody.findViewById(R.id.area_layout);
		// Both the row and its text open the region picker, but onClick accepts the row only in
		// edit mode.
		area_layout.setOnClickListener(new MyOnClickListener());
		area_text = (TextView) addressManagerBody.findViewById(R.id.area_text);
		area_text.setVisibility(View.VISIBLE);
		area_text.setOnClickListener(new MyOnClickListener());

		editConsignee = (EditText) addressManagerBody.findViewById(R.id.editConsignee);
		editMobile = (AddNewAddressTextView) addressManagerBody.findViewById(R.id.editMobile);
		editAddr = (EditText) addressManagerBody.findViewById(R.id.editAddr);
		delete = (TextView) addressManagerBody.findViewById(R.id.textDelete);
		delete.setVisibility(View.GONE);
		delete.setOnClickListener(new MyOnClickListener());

	}

	@Override
	protected void process(Bundle savedInstanceState) {
		// Shared builder reused by onDataRequestError and showDialog(String); each use sets its
		// own title, message and button.
		adb = new AlertDialog.Builder(this);

		// 显示新增还是修改收货地址，2为修改，其他为新增
		type = getIntent().getIntExtra("type", 0);
		userid = CnrUserEntityBean.getInstance().getUserid();
		db = new CnrAddressDB(this);
		// The database opened here stays open for the wheel queries and is closed in onDestroy.
		database = db.openDatabase();

		// 新增地址
		alertDialogAdd = new AlertDialog.Builder(CnrAddressManagerActivity.this).create();
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layout = inflater.inflate(R.layout.cnr_addwheel, null);
		// 地区three view
		provinceView = (WheelView) layout.findViewById(R.id.province);
		CityView = (WheelView) layout.findViewById(R.id.city);
		AreaView = (WheelView) layout.findViewById(R.id.area);

		// Edit mode builds the lists on the main thread because initEditContent needs them at once
		// to place the wheels on the bean's region.
		if (type == 2) {
			initEditContent();
			textTitle.setText("修改");
			// Runs after initEditContent, which hides the delete text, so in edit mode it ends up
			// visible.
			delete.setVisibility(View.VISIBLE);

		} else {
			textTitle.setText("新增地址");
			delete.setVisibility(View.GONE);
			textNext.setText("完成");

			// The province query runs off the main thread; the message then makes the Handler call
			// initSelCity, which touches views, on the main thread.
			Thread thread = new Thread(new Runnable() {

				@Override
				public void run() {
					getProvinceList();
					myHandler.sendMessage(myHandler.obtainMessage(1));
				}
			});
			thread.start();
		}
	}
	
	
	@Override
	protected void onDestroy() {
		// Drops a pending message 1 so that initSelCity does not run against the database closed
		// just below.
		myHandler.removeMessages(1);
		if (database != null && database.isOpen()) {
			database.close();
		}
		super.onDestroy();
	}

	/**
	 * Copies the bean passed in the "addressbean" extra into the value fields and the edit texts,
	 * then builds the lists and wheels with isFrist set. The value fields must be filled first,
	 * because the query methods compare each row against provinceValue, cityValue and areaValue to
	 * record the current indexes.
	 */
	private void initEditContent() {
		delete.setVisibility(View.GONE);
		textNext.setText("修改");
		type = 2;
		bean = (CnrAddressBean) getIntent().getSerializableExtra("addressbean");
		consigneeValue = bean.name;
		provinceValue = bean.province;
		cityValue = bean.city;
		areaValue = bean.area;
		addrValue = bean.detail;
		addressid = bean.id;
		phoneValue = bean.mobilephone;
		isFrist = true;
		area_text.setText(provinceValue + cityValue + areaValue);
		editConsignee.setText(consigneeValue);
		editMobile.setText(phoneValue);
		editAddr.setText(addrValue);
		
		getProvinceList();
		initSelCity();
		isFrist = false;
	}
	
	
	/**
	 * Linear scan comparing trimmed names with the bean's province, so the last match wins; for
	 * example, if the names are A, B, C and the bean holds B, newPlocation becomes 1.
	 */
	public void getPdata(ArrayList<Province> list){
		for(int i=0;i<list.size();i++){
			if(list.get(i).provincName.trim().equals(bean.province)){
				newPlocation=i;
			}
		}
	}
	
	public void getCdata(ArrayList<City> list){
		for(int i=0;i<list.size();i++){
			if(list.get(i).cityName.trim().equals(bean.city)){
				newClocation=i;
			}
		}
	}
	
	public void getAdata(ArrayList<Area> list){
		for(int i=0;i<list.size();i++){
			if(list.get(i).areaName.trim().equals(bean.area)){
				newAlocation=i;
			}
		}
	}

	/**
	 * Rebuilds privinceList from the distinct STATE and STATENAME rows of TPOST, skipping values
	 * below 10 and the header row, in STATE order. It reopens the database if it was closed.
	 * pCurrentPlocation takes the list size just before the add, which is the new row's index; for
	 * example, if the third row matches provinceValue, it becomes 2. If an exception is thrown,
	 * the list keeps the rows read so far.
	 */
	private void getProvinceList() {
		privinceList = new ArrayList<Province>();
		if (database == null || !database.isOpen()) {
			db = new CnrAddressDB(this);
			database = db.openDatabase();
		}
		String[] columns = { "provinceID", "province" };

		Cursor cursor = null;
		try {
			String strSql = "select distinct STATE , STATENAME from TPOST where STATE >=10 AND STATE<>'STATE' order by STATE";
			cursor = database.rawQuery(strSql, null);
			while (cursor.moveToNext()) {
				Province p = new Province();
				p.provinceId = cursor.getString(0);
				p.provincName = cursor.getString(1);
				URLDecoder.decode(p.provincName, "UTF-8");
				if (p.provincName.equals(provinceValue)) {
					pCurrentPlocation = privinceList.size();
				}
				privinceList.add(p);
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Replaces cityList with the distinct cities of the given STATE in CITY order; father holds
	 * the STATE, and cCurrentPlocation gets the index of the row whose name equals cityValue.
	 */
	private void getCityList(String provinceId) {
		cityList = new ArrayList<City>();
		String[] columns = { "cityID", "CityName", "father", "IsShow" };
		String args = "father = " + provinceId;
		Cursor cursor = null;
		try {
			String strSql = "select distinct CITY , CITYNAME , STATE from TPOST where STATE = " + provinceId + " order by CITY";
			cursor = database.rawQuery(strSql, null);
			while (cursor.moveToNext()) {
				City c = new City();
				c.cityID = cursor.getString(0);
				c.cityName = cursor.getString(1);
				c.father = cursor.getString(2);
				if (c.cityName.equals(cityValue)) {
					cCurrentPlocation = cityList.size();
				}

				cityList.add(c);
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * 初始化省市区地区
	 */
	private Handler myHandler = new Handler() {

		// Message 1 is sent only by the worker thread in process, after privinceList is filled.
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 1:
				initSelCity();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Builds the cascade from the province list. It loads the cities of the province at
	 * newPlocation and then the counties of the city at newClocation, and takes the county fields
	 * from aCurrentPlocation. After that it builds the label arrays, sets the adapters and start
	 * items, and adds the three change listeners. In add mode isFrist is false, so the init*Data
	 * calls reset the values to the first entries.
	 */
	private void initSelCity() {
		LogPrinter.debugError("address>>initSelCity");
		if(bean!=null){
			getPdata(privinceList);
		}
		
		if (privinceList != null && privinceList.size() > pCurrentPlocation) {
			getCityList(privinceList.get(newPlocation).provinceId);
		}

		provinceValue = privinceList.get(newPlocation).provincName;
		
		if(bean!=null){
			getCdata(cityList);
		}

		if (cityList != null && cityList.size() > cCurrentPlocation) {
			getArea(cityList.get(newClocation).cityID);
		}
		cityValue = cityList.get(newClocation).cityName;
		if (areaList != null && areaList.size() > aCurrentPlocation) {
			areaValue = areaList.get(aCurrentPlocation).areaName;
			postid=areaList.get(aCurrentPlocation).postCode;
			newPostId=postid;
			areaID = areaList.get(aCurrentPlocation).areaId;
			// In edit mode the region text keeps the bean's saved value; add mode shows the
			// default combination.
			if(bean==null){
				area_text.setText(provinceValue + cityValue + areaValue);
			}
		}

		initProvinceData();
		initCityData();
		initAreaData();

		provinceView.setAdapter(new CnrArrayWheelAdapter<String>(pArray));
		CityView.setAdapter(new CnrArrayWheelAdapter<String>(cArray));
		AreaView.setAdapter(new CnrArrayWheelAdapter<String>(aArray));
		
		// Runs after getArea has filled areaList, so newAlocation refers to the county wheel's
		// current rows.
		if(bean!=null){
			getAdata(areaList);
		}
		
		provinceView.setVisibleItems(5);
		CityView.setVisibleItems(5);
		AreaView.setVisibleItems(5);

		provinceView.setCurrentItem(newPlocation);
		// A province change reloads its cities and the first city's counties, rebuilds both lower
		// wheels at item 0, and writes the values, postid and the region text at once. This is why
		// the picker keeps a snapshot for Cancel.
		provinceView.addChangingListener(new CnrOnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				getCityList(privinceList.get(newValue).provinceId);
				provinceValue = privinceList.get(newValue).provincName;
				// If the new province has no cities, the city and county wheels and the values
				// keep their previous contents.
				if (cityList.size() > 0) {
					getArea(cityList.get(0).cityID);
					initCityData();
					initAreaData();
					CityView.setAdapter(new CnrArrayWheelAdapter<String>(cArray));
					AreaView.setAdapter(new CnrArrayWheelAdapter<String>(aArray));

					CityView.setCurrentItem(0);
					cityValue = cityList.get(0).cityName;
					AreaView.setCurrentItem(0);
					areaValue = areaList.get(0).areaName;
					postid = areaList.get(0).postCode;
					newPostId = postid;
					areaID = areaList.get(0).areaId;
					// Shows province and city first, then adds the county name when the list has a
					// first county.
					area_text.setText(provinceValue + cityList.get(0).cityName);

					if (areaList.size() > 0) {
						area_text.setText(provinceValue + cityList.get(0).cityName + areaList.get(0).areaName);
					}
				}
			}
		});
		CityView.setCurrentItem(newClocation);
		// A city change reloads only the counties and resets the county wheel to its first row.
		CityView.addChangingListener(new CnrOnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (cityList.size() > newValue) {
					getArea(cityList.get(newValue).cityID);
					cityValue = cityList.get(newValue).cityName;
					initAreaData();
					AreaView.setAdapter(new CnrArrayWheelAdapter<String>(aArray));
					AreaView.setCurrentItem(0);
					areaValue = areaList.get(0).areaName;
					postid = areaList.get(0).postCode;
					newPostId = postid;
					areaID = areaList.get(0).areaId;

					if (areaList.size() > 0) {
						area_text.setText(provinceValue + cityValue + areaList.get(0).areaName);
					}
				}
			}
		});
		AreaView.setCurrentItem(newAlocation);
		// A county change only reads fields of the chosen row; no query is needed.
		AreaView.addChangingListener(new CnrOnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

				areaValue = areaList.get(newValue).areaName;
				areaID = areaList.get(newValue).areaId;
				postid = areaList.get(newValue).postCode;
				newPostId = postid;
				area_text.setText(provinceValue + cityValue + areaValue);
				Log.v("ceshi", (pCurrentPlocation + cCurrentPlocation + aCurrentPlocation) + "");
			}
		});
	}

	/**
	 * Labels longer than three characters keep the first three and get a period; for example,
	 * "ABCDE" becomes "ABC." and "ABC" stays as it is.
	 */
	private void initProvinceData() {

		pArray = new String[privinceList.size()];
		for (int i = 0; i < privinceList.size(); i++) {
			String temp = privinceList.get(i).provincName;
			if (temp.length() > 3) {
				pArray[i] = temp.substring(0, 3) + ".";
			} else {
				pArray[i] = temp;
			}
		}
		// Outside edit setup the chosen province falls back to the first row, which matches a
		// wheel reset to item 0.
		if (!isFrist) {
			provinceValue = privinceList.get(0).provincName;
		}
	}

	private void initCityData() {
		cArray = new String[cityList.size()];
		for (int i = 0; i < cityList.size(); i++) {
			String temp = cityList.get(i).cityName;
			if (temp.length() > 3) {
				cArray[i] = temp.substring(0, 3) + ".";
			} else {
				cArray[i] = temp;
			}
		}
		if (!isFrist) {
			cityValue = cityList.get(0).cityName;
		}
	}

	private void initAreaData() {

		aArray = new String[areaList.size()];
		for (int i = 0; i < areaList.size(); i++) {
			String temp = areaList.get(i).areaName;
			if (temp.length() > 3) {
				aArray[i] = temp.substring(0, 3) + ".";
			} else {
				aArray[i] = temp;
			}
		}
		// Also resets postid and newPostId, so a rebuilt county list always commits its first post
		// code until another county is chosen.
		if (!isFrist) {
			areaValue = areaList.get(0).areaName;
			postid = areaList.get(0).postCode;
			newPostId = postid;
		}
	}

	/**
	 * Row holders for the three query methods.
	 */
	class Province {
		public String provinceId;
		public String provincName;
	}

	class City {
		public String cityID;
		public String cityName;
		public String father;
		public String isShow;
	}

	class Area {
		public String areaId;
		public String areaName;
		public String father;
		public String isShow;
		public String postCode;
	}

	/**
	 * Uses a new builder so it does not change the shared adb.
	 */
	private void alertDialog(String title, String des) {
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle(title);
		adb.setMessage(des);
		adb.setPositiveButton("确定", null);
		adb.show();
	}

	private class MyOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			
			if (v.getId() == R.id.textNext) {
				
				
				// When the page_id extra is "107000", nothing is sent to the server: the three
				// fields are only checked for non-empty text, untrimmed, and the values come back
				// to the caller with result code 5.
				if (getIntent().getStringExtra("page_id").equals("107000")) {

					if (editConsignee.getText().toString().equals("")) {
						showSimpleAlertDialog("请填写收货人姓名");
					} else if (editMobile.getText().toString().equals("")) {
						showSimpleAlertDialog("请填写收货人电话号码");
					} else if (editAddr.getText().toString().equals("")) {
						showSimpleAlertDialog("请填写收货人详细地址");
					} else {
						Intent intent = new Intent();
						intent.putExtra("addressname", editConsignee.getText().toString());
						intent.putExtra("mobile", editMobile.getText().toString());
						intent.putExtra("addressdetail", editAddr.getText().toString());
						intent.putExtra("addresspca", area_text.getText().toString());
						intent.putExtra("post", postid);
						setResult(5, intent);
						finish();
					}

				} else {

					// Otherwise the fields are fully validated, then an update is sent in edit
					// mode or an add in any other mode.
					if (checkInputValue()) {
						if (type == 2) {
							updateData();
						} else {
							addAddr();
						}
					}
				}
			} else if (v.getId() == R.id.textBack) {
				finish();
			} else {
				// Both the region picker and delete need a non-blank region text; otherwise an
				// error alert is shown.
				if (area_text.getText().toString().trim() != null && !"".equals(area_text.getText().toString().trim())) {

					if (v.getId() == R.id.area_text || (v.getId() == R.id.area_layout && type == 2)) {
						// Snapshot taken before the dialog opens, because the wheel listeners
						// change area_text and postid while the user scrolls.
						tempAddress = area_text.getText().toString();
						tempPostid = postid;
						// The adapters are rebuilt from the current label arrays, and the wheels
						// keep their current items.
						provinceView.setAdapter(new CnrArrayWheelAdapter<String>(pArray));
						CityView.setAdapter(new CnrArrayWheelAdapter<String>(cArray));
						AreaView.setAdapter(new CnrArrayWheelAdapter<String>(aArray));
						alertDialogAdd.setView(layout);
						alertDialogAdd.setButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// OK writes the wheel choice to the region text and commits
								// newPostId.
								area_text.setText(provinceValue + cityValue + areaValue);
								postid = newPostId;
								System.out.println("当前postid" + postid);

							}
						});

						alertDialogAdd.setButton2("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Cancel puts back the text and post code saved when the dialog
								// opened.
								area_text.setText(tempAddress);
								postid = tempPostid;
								System.out.println("当前postid" + postid);
							}
						});
						alertDialogAdd.show();
						// Closes the soft keyboard of whichever edit field has focus while the
						// picker is shown.
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						View view = getCurrentFocus();
						if (view != null) {
							imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
						}

					}

					else if (v.getId() == R.id.textDelete) {// 删除地址

						// deleteAddr runs only from the positive button; the negative button does
						// nothing.
						new AlertDialog.Builder(CnrAddressManagerActivity.this).setTitle(getString(R.string.sure_delete))
								.setPositiveButton(getString(R.string.Ensure), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										deleteAddr();
									}
								}).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
									}
								}).show();
					}

				} else {
					alertDialog(getString(R.string.errorTitle), "地址不能为空");

				}
			}

		}
	}

	protected void onClickClient(View v) {

	}

	/**
	 * 检查输入内容
	 */
	private boolean checkInputValue() {
		if (editConsignee.getText().toString() == null || "".equals(editConsignee.getText().toString().trim())) {
			showSimpleAlertDialog(getString(R.string.no_name));
			return false;
		} else if (editMobile.getText().toString() == null || "".equals(editMobile.getText().toString().trim())) {
			showSimpleAlertDialog(getString(R.string.no_phone));
			return false;
		} else if (editMobile.getText().toString().length() < 7) {
			showSimpleAlertDialog(getString(R.string.error_phone));
			return false;
		} else if (editMobile.getText().toString().length() > 12) {
			showSimpleAlertDialog("电话长度超过12位");
			return false;
		} else if (editAddr.getText().toString() == null || "".equals(editAddr.getText().toString().trim())) {
			showSimpleAlertDialog(getString(R.string.no_addr));
			return false;
		}
		return true;
	}

	/**
	 * 删除地址
	 */
	private void deleteAddr() {
		// paramsMap is cleared first so keys left from an earlier request are not sent again.
		paramsMap.clear();
		paramsMap.put("id", addressid);
		mRequestTask = new DataRequestTask(this);
		mRequestTask.execute(4, 2, 117900, paramsMap, "addressdel_6.3.3.json");
	}

	/**
	 * 添加新的地址
	 */
	private void addAddr() {
		// The name is sent as typed, while phone and detail go through isNull; postid is the last
		// committed post code.
		paramsMap.clear();
		paramsMap.put("Userid", userid);
		paramsMap.put("name", editConsignee.getText().toString());
		paramsMap.put("mobilephone", isNull(editMobile.getText().toString()));
		paramsMap.put("detail", isNull(editAddr.getText().toString()));
		paramsMap.put("post", postid);
		mRequestTask = new DataRequestTask(this);
		mRequestTask.execute(4, 2, 116000, paramsMap, "addressadd_6.3.1.json");
	}

	/**
	 * 更新内容
	 */
	private void updateData() {
		// Sends the same fields as addAddr, but the address id takes the place of the user id.
		paramsMap.clear();
		paramsMap.put("id", addressid);
		paramsMap.put("name", editConsignee.getText().toString());
		paramsMap.put("mobilephone", isNull(editMobile.getText().toString()));
		paramsMap.put("detail", isNull(editAddr.getText().toString()));
		paramsMap.put("post", postid);
		mRequestTask = new DataRequestTask(this);
		mRequestTask.execute(4, 2, 117000, paramsMap, "addressedit_6.3.2.json");
	}

	@Override
	public void inflateContentViews(Object object) {
		// The request result is expected to be a String and is turned into a success or failure
		// alert.
		showDialog((String) object);

	}

	@Override
	public void onDataRequestError(ErrorInfo errorInfo) {

		// Error code 7 shows an alert whose button closes the screen; all other codes are left to
		// the base class.
		switch (errorInfo.errorCode) {
		case 7:

			adb.setTitle(getString(R.string.tip_title1));
			adb.setMessage(errorInfo.errorMsg);
			adb.setPositiveButton(getString(R.string.back), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					finish();
				}
			});
			adb.show();
			break;
		default:
			super.onDataRequestError(errorInfo);
		}

	}

	/**
	 * Null becomes "", and other text is trimmed with newlines turned into tabs; for example, "
	 * a\nb " becomes "a\tb".
	 */
	private String isNull(String str) {
		if (str == null)
			return "";
		else
			return str.trim().replace('\n', '\t');
	}

	@Override
	protected Dialog onCreateDialog(int id) {

		// Ids 0, 1 and 2 build single-choice lists of provinces, cities and counties with the
		// current index checked; any other id returns null. Each pick calls removeDialog, so the
		// next showDialog builds the list again from the updated arrays and is not reused from the
		// activity's dialog cache.
		index = id;
		AlertDialog dialog = null;
		switch (id) {
		case 0: // 省
			dialog = new AlertDialog.Builder(CnrAddressManagerActivity.this).setTitle("省").setSingleChoiceItems(pArray, pCurrentPlocation, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int whichButton) {
							// A province pick reloads its cities and the first city's counties,
							// then resets the city and county indexes to 0.
							getCityList(privinceList.get(whichButton).provinceId);
							if (cityList.size() > 0) {
								getArea(cityList.get(0).cityID);
								initCityData();
								initAreaData();
							}
							provinceValue = privinceList.get(whichButton).provincName;
							pCurrentPlocation = whichButton;
							cCurrentPlocation = 0;
							aCurrentPlocation = 0;
							removeDialog(0);

						}
					}).setOnKeyListener(CnrAddressManagerActivity.this).create();
			break;
		case 1: // 市
			Log.e("city", cArray[0]);
			dialog = new AlertDialog.Builder(CnrAddressManagerActivity.this).setTitle("市").setSingleChoiceItems(cArray, cCurrentPlocation, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {

							if (cityList.size() > whichButton) {
								getArea(cityList.get(whichButton).cityID);
								initAreaData();
							}
							removeDialog(1);
							cCurrentPlocation = whichButton;
							cityValue = cityList.get(whichButton).cityName;

						}
					}).setOnKeyListener(CnrAddressManagerActivity.this).create();
			break;
		case 2: // 区
			Log.e("aArray", aArray[0]);
			dialog = new AlertDialog.Builder(CnrAddressManagerActivity.this).setTitle("区").setSingleChoiceItems(aArray, aCurrentPlocation, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							aCurrentPlocation = whichButton;
							areaValue = areaList.get(whichButton).areaName;
							// A county pick here writes postid directly, while the wheel picker
							// goes through newPostId.
							postid = areaList.get(whichButton).postCode;
							removeDialog(2);

						}
					}).setOnKeyListener(CnrAddressManagerActivity.this).create();
			break;
		}
		if (dialog != null) {
			// Both calls happen after create() and before the dialog is shown, which the window
			// feature request needs.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		return dialog;
	}

	// 按键时关闭当前选择对话框
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Returns false so the key event still goes on to its normal handling after the dialog is
		// removed.
		removeDialog(index);
		return false;
	}

	/**
	 * 选择单击事件
	 */
	private class TextClickListener implements View.OnClickListener {
		/**
		 * This field hides the activity's index; it holds the dialog id that showDialog(int)
		 * opens.
		 */
		int index = -1;

		public TextClickListener(int i) {
			index = i;
		}

		@Override
		public void onClick(View v) {
			showDialog(index);
		}
	}

	/**
	 * Replaces areaList with the distinct counties of the given CITY in COUNTY order. Each row
	 * stores its CITY in father and POST_NO as postCode, and aCurrentPlocation gets the index of
	 * the row whose name equals areaValue.
	 */
	private void getArea(String cityID) {
		areaList = new ArrayList<Area>();
		String[] columns = { "areaID", "area", "father", "IsShow", "PostalCode" };
		String args = "father = " + cityID;
		Cursor cursor = null;

		String strSql = "select distinct COUNTY , COUNTYNAME , CITY , POST_NO from TPOST where CITY= " + cityID + " order by COUNTY";
		try {
			cursor = database.rawQuery(strSql, null);
			while (cursor.moveToNext()) {
				Area a = new Area();
				a.areaId = cursor.getString(0);
				a.areaName = cursor.getString(1);
				a.father = cursor.getString(2);
				a.postCode = cursor.getString(3);
				if (a.areaName.equals(areaValue)) {
					aCurrentPlocation = areaList.size();
				}
				areaList.add(a);
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	private void showDialog(final String info) {

		// Does nothing unless mIsActive is set; any result text containing "error" counts as a
		// failure, and the failure alert's button closes the screen.
		if (mIsActive) {
			if (info.indexOf("error") >= 0) {
				adb.setTitle(getString(R.string.tip_title1));
				adb.setMessage(getString(R.string.operate_error));
				adb.setPositiveButton(getString(R.string.back), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						finish();
					}
				});
				adb.show();
			} else {

				adb.setTitle(getString(R.string.tip_title1));
				adb.setMessage(getString(R.string.operate_success));
				adb.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// A success returns true under "result" with code 500 before closing the
						// screen.
						Intent intent = new Intent();
						intent.putExtra("result", true);
						setResult(500, intent);
						finish();
					}
				});
				adb.show();
			}
		}
	}

}
