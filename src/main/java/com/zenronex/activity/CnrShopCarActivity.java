/*
 * Shows the shopping cart grouped by merchant, lets the user edit quantities or delete items, and
 * starts checkout with the merchant groups that are ticked. onStart asks for the cart data, and
 * the base class hands each reply to inflateContentViews, which calls initScreen to rebuild one
 * seller block per merchant with its own product list adapter. Deleting and editing both use
 * getAllAlterProduct to build the sku parameter and then send a new request. When the delete reply
 * redraws the cart, the isDel flag set by delProduct makes initScreen report the removal to the
 * Tracker and show a confirmation. shopcartypemap, filled by the seller checkboxes, holds the cart
 * types sent on at checkout.
 */
package com.zenronex.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.adapter.CnrNormalProductAdapter;
import com.zenronex.bean.CnrShopCarBean;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.net.DataRequestTask;
import com.zenronex.net.ErrorInfo;
import com.zenronex.tools.LogPrinter;
import com.zenronex.view.CnrProductListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import yek.bi.Tracker;
import yek.bi.event.MoveFromCart;

/**
 * 购物车列表
 * 
 */
public class CnrShopCarActivity extends CnrBaseActivity implements
		View.OnClickListener {

	private LinearLayout llAllShopcar = null;
	private Button btnSettlement = null;// 结算按钮
	/**
	 * True while the list is in edit mode; each adapter created in initScreen receives it, so a
	 * redraw keeps the current mode.
	 */
	private boolean editFlag = false;
	/**
	 * Cleared when finishing an edit finds a product with an empty quantity, and set back to true
	 * after the warning is shown.
	 */
	private boolean canPostCarData = true;

	// 购物车所用全局变量
	StringBuffer skuedit = new StringBuffer();
	StringBuffer skudel = new StringBuffer();
	StringBuffer shopcartype = new StringBuffer();
	Map editmap = new HashMap();
	/**
	 * Keyed by a seller checkbox tag (the merchant's shopcartype); the value is the same tag while
	 * ticked and "" once unticked, and only non-empty values are sent to checkout.
	 */
	Map shopcartypemap = new HashMap();// key tag,type

	private LinearLayout activityBody;
	private TextView textBack;
	private TextView textEdit;
	private TextView textNext;
	private EditText number;
	private LinearLayout sellerLayout;
	private LinearLayout productLayout;
	private RelativeLayout activityHead;
	private CnrShopCarBean shopCarBean;
	private ArrayList<CnrShopCarBean.CarProduct> CarProductList;

	/**
	 * bisku, biGoodsName and biNumber are filled by getAllAlterProduct for a single product id and
	 * read when initScreen reports a deletion.
	 */
	private String bisku = "";
	private String biGoodsName = "";// 商品名字
	private int biNumber;// 商品数量
	private CnrProductListView mNormalProductListView = null;
	private CnrNormalProductAdapter mNormalProductAdapter = null;
	private Button noButton;
	private ImageView noImage;
	private TextView noText;
	private View noLayout;
	/**
	 * Fields rather than locals; the seller and product loops in initScreen write them.
	 */
	int i = 0;
	int j = 0;
	/**
	 * Set by delProduct and consumed by the next initScreen; null replies, non-cart replies and
	 * request errors clear it, so a failed delete is never reported later.
	 */
	private boolean isDel;

	@Override
	public void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mCurrentPage = 4;
		mIsTop = true;

		currentPageId = "103000";
	}

	/**
	 * Leaves edit mode on the current adapter and reloads the cart from scratch each time the
	 * screen becomes visible.
	 */
	protected void onStart() {
		super.onStart();

		if (mNormalProductAdapter != null) {
			mNormalProductAdapter.setEditState(false);
			textEdit.setText(R.string.edit);
		}
		paramsMap.clear();
		requestNetData();
	}

	@Override
	public View createHead() {

		activityHead = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.cnr_activity_head, null);
		findHeadViewById();
		return activityHead;
	}

	private void findHeadViewById() {
		textBack = (TextView) activityHead.findViewById(R.id.textBack);
		textEdit = (TextView) activityHead.findViewById(R.id.textBack2);
		TextView textTitle = (TextView) activityHead.findViewById(R.id.title);
		textNext = (TextView) activityHead.findViewById(R.id.textNext);

		textBack.setText("返回");
		textEdit.setText("编辑");
		textTitle.setText("购物车");
		textNext.setText("结算");

		textNext.setBackgroundResource(R.drawable.cnr_topright_red_small_selector);
		textBack.setVisibility(View.GONE);
		textEdit.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		textNext.setVisibility(View.VISIBLE);

		textBack.setOnClickListener(this);
		textEdit.setOnClickListener(this);
		textNext.setOnClickListener(this);
	}

	@Override
	public View createScrollBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(
				R.layout.cnr_shopcar_activity, null);
		findBodyViewById();
		return activityBody;

	}

	private void findBodyViewById() {
		llAllShopcar = (LinearLayout) activityBody
				.findViewById(R.id.llAllShopcar);
		btnSettlement = (Button) activityBody.findViewById(R.id.btnSettlement);
		btnSettlement.setOnClickListener(this);
		noLayout = activityBody.findViewById(R.id.cnr_no_result_layout);
		noImage = (ImageView) activityBody
				.findViewById(R.id.no_result_image);
		noText = (TextView) activityBody.findViewById(R.id.no_result_text);
		noButton = (Button) activityBody.findViewById(R.id.no_result_button);
		noButton.setOnClickListener(this);
	}

	@Override
	protected void requestNetData() {

		mRequestTask = new DataRequestTask(CnrShopCarActivity.this);
		mRequestTask.execute(4, 1,
				103000, null, "car_5.json");

	}

	@Override
	public void inflateContentViews(Object obj) {
		// A null reply still counts as connected but leaves the screen as it was.
		if (obj == null) {
			isDel = false;
			mIsConnected = true;
			return;
		} else if (obj instanceof CnrShopCarBean) {
			// Cleared before the redraw so that only the checkboxes being created now register
			// their cart types.
			shopcartypemap.clear();
			initScreen((CnrShopCarBean) obj);
		} else {
			isDel = false;
		}
		mIsConnected = true;
	}

	@Override
	public void onDataRequestError(ErrorInfo errorInfo) {
		isDel = false;
		super.onDataRequestError(errorInfo);
	}

	private void initScreen(CnrShopCarBean obj) {
		llAllShopcar.removeAllViews();
		skuedit.delete(0, skudel.length());
		shopcartype.delete(0, skudel.length());
		editmap.clear();
		shopCarBean = obj;
		String carTotal = shopCarBean.carTotal;
		changeCarNum(carTotal);
		if (Integer.parseInt(shopCarBean.carTotal) >= 1) {

			// When the loop reaches a merchant named 北京仓库 it swaps it to index 0, and when it
			// reaches one named 电视购物 it swaps it to the last index, unless those slots already
			// hold them. For example, [A, 北京仓库, B] becomes [北京仓库, A, B] at i = 1.
			for (int i = 0; i < shopCarBean.MerchantList.size(); i++) {
				if (!shopCarBean.MerchantList.get(0).marchantname
						.equals("北京仓库")) {
					if (shopCarBean.MerchantList.get(i).marchantname
							.equals("北京仓库")) {
						CnrShopCarBean.Merchant mMerchant = shopCarBean.MerchantList
								.get(0);
						shopCarBean.MerchantList.set(0,
								shopCarBean.MerchantList.get(i));
						shopCarBean.MerchantList.set(i, mMerchant);
					}
				}
				if (!shopCarBean.MerchantList
						.get(shopCarBean.MerchantList.size() - 1).marchantname
						.equals("电视购物")) {
					if (shopCarBean.MerchantList.get(i).marchantname
							.equals("电视购物")) {
						CnrShopCarBean.Merchant mMerchant = shopCarBean.MerchantList
								.get(shopCarBean.MerchantList.size() - 1);
						shopCarBean.MerchantList.set(
								shopCarBean.MerchantList.size() - 1,
								shopCarBean.MerchantList.get(i));
						shopCarBean.MerchantList.set(i, mMerchant);
					}
				}
			}

			// 切换编辑完成
			if (editFlag == true) {
				textEdit.setText("完成");
				textBack.setVisibility(View.GONE);
			} else {
				textEdit.setText("编辑");
				textBack.setVisibility(View.GONE);
			}
			// 切换布局和按钮
			textNext.setVisibility(View.VISIBLE);
			noLayout.setVisibility(View.GONE);
			llAllShopcar.setVisibility(View.VISIBLE);
			btnSettlement.setVisibility(View.VISIBLE);
			int length = shopCarBean.MerchantList.size();

			// Builds one seller block per merchant: a checkbox, the name, the totals and a product
			// list.
			for (i = 0; i < length; i++) {
				sellerLayout = new LinearLayout(CnrShopCarActivity.this);
				sellerLayout = (LinearLayout) getLayoutInflater().inflate(
						R.layout.cnr_shopcar_seller_item, null);

				TextView tvSellerName = (TextView) sellerLayout
						.findViewById(R.id.tvSellerName);
				android.widget.CheckBox checkSeller = (android.widget.CheckBox) sellerLayout
						.findViewById(R.id.checkSeller);
				LinearLayout allProduct = (LinearLayout) sellerLayout
						.findViewById(R.id.allProduct);
				LinearLayout SellerSend = (LinearLayout) sellerLayout
						.findViewById(R.id.sellerSendTip);
				TextView tipTextView = (TextView) SellerSend
						.findViewById(R.id.cnr_seller_tip);
				ImageView sellerSendTipLine = (ImageView) sellerLayout
						.findViewById(R.id.sellerSendTipLine);
				TextView tvSellerNumber = (TextView) sellerLayout
						.findViewById(R.id.tvSellerNumber);
				TextView tvSellerPoint = (TextView) sellerLayout
						.findViewById(R.id.tvSellerPoint);
				TextView tvSellerPrice = (TextView) sellerLayout
						.findViewById(R.id.tvSellerPrice);

				// The tag becomes the key in shopcartypemap, both here and in the listener below.
				checkSeller.setTag(shopCarBean.MerchantList.get(i).shopcartype);
				// These two merchants start ticked and registered. Every other merchant starts
				// unticked and shows the tip row; when it is the only merchant, the tip reads that
				// its goods do not support cash on delivery.
				if (shopCarBean.MerchantList.get(i).marchantname
						.equals("北京仓库")
						|| shopCarBean.MerchantList.get(i).marchantname
								.equals("电视购物")) {
					checkSeller.setChecked(true);
					shopcartypemap.put(checkSeller.getTag(),
							checkSeller.getTag());
				} else {
					// 该CheckBox上面灰色字体
					SellerSend.setVisibility(View.VISIBLE);
					sellerSendTipLine.setVisibility(View.VISIBLE);
					checkSeller.setChecked(false);
					if (length == 1)
						tipTextView.setText("下述商品不支持货到付款");
				}
				checkSeller
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(
									CompoundButton buttonView, boolean isChecked) {
								if (buttonView.isChecked() == true) {
									shopcartypemap.put(buttonView.getTag(),
											buttonView.getTag());
								} else {
									// The key is kept with "" rather than removed, and the
									// checkout loop skips empty values.
									shopcartypemap.put(buttonView.getTag(), "");
								}
							}
						});

				tvSellerName.setText(shopCarBean.MerchantList.get(i).marchantname);
				tvSellerNumber
						.setText(shopCarBean.MerchantList.get(i).statistics.totalNumber.value);
				tvSellerPoint
						.setText(shopCarBean.MerchantList.get(i).statistics.point.value);
				tvSellerPrice.setText("￥"+
						shopCarBean.MerchantList.get(i).statistics.totalPrice.value);
				

				int productlength = shopCarBean.MerchantList.get(i).CarProductList
						.size();
				// mNormalProductListView and mNormalProductAdapter are replaced on each pass, so
				// after the loop they belong to the last merchant.
				CarProductList = shopCarBean.MerchantList.get(i).CarProductList;

				mNormalProductListView = (CnrProductListView) getLayoutInflater()
						.inflate(R.layout.shopcar_module_productlist_layout,
								null);
				mNormalProductAdapter = new CnrNormalProductAdapter(this,
						shopCarBean.MerchantList.get(i).CarProductList,
						editFlag);
				mNormalProductListView.setAdapter(mNormalProductAdapter);
				// Sizes the list to fit all of its rows, so it does not scroll inside the page.
				reSetLayoutParams(
						shopCarBean.MerchantList.get(i).CarProductList.size(),
						mNormalProductListView);
				allProduct.addView(mNormalProductListView);

				// A merchant counts as gift-only when none of its products has isGift equal to
				// "false".
				Boolean isOnlyGift = true;
				for (j = 0; j < productlength; j++) {
					if (shopCarBean.MerchantList.get(i).CarProductList.get(j).isGift
							.equals("false"))
						isOnlyGift = false;
				}
				// 如果某商店只有赠品，该CheckBox不显示
				if (isOnlyGift == true) {
					// The listener is already attached, so unticking a pre-ticked merchant here
					// also writes "" into shopcartypemap and leaves the merchant out of checkout.
					checkSeller.setVisibility(View.GONE);
					checkSeller.setChecked(false);
				}

				llAllShopcar.addView(sellerLayout);
			}
		} else {

			// Empty cart: hides the list and checkout, and shows the empty message with a browse
			// button and only the back label in the header.
			noLayout.setVisibility(View.VISIBLE);
			noImage.setBackgroundResource(R.drawable.cnr_empty);
			noText.setText("您的购物车还没有商品哦！");
			noButton.setText("去逛逛");
			noButton.setOnClickListener(this);
			llAllShopcar.setVisibility(View.GONE);
			btnSettlement.setVisibility(View.GONE);
			textBack.setVisibility(View.VISIBLE);
			textEdit.setVisibility(View.GONE);
			textNext.setVisibility(View.GONE);
		}

		// Runs once per delete: the flag is flipped off after the MoveFromCart event is sent. The
		// header then switches to back-only if the cart is now empty.
		if (isDel) {
			MoveFromCart move = new MoveFromCart();
			move.setSKU(bisku);
			move.setGoodsName(biGoodsName);
			move.setNumber(biNumber);
			Tracker.onEvent(move);
			isDel = !isDel;

			if(Integer.parseInt(shopCarBean.carTotal)<1) {
				textEdit.setVisibility(View.GONE);
				textBack.setVisibility(View.VISIBLE);
				textNext.setVisibility(View.GONE);
			} else {
				textBack.setVisibility(View.GONE);
				textEdit.setText("编辑");
				textEdit.setVisibility(View.VISIBLE);
			}
			
			showSimpleAlertDialog(getString(R.string.delete_successfully));
		}

		// Hides the cart badge when the total is null, empty, "0" or "件"; otherwise it shows the
		// total.
		if (carTotal == null || carTotal.equals("件") || carTotal.equals("0")
				|| carTotal.equals("")) {
			mCartNum.setVisibility(View.GONE);
		} else {
			mCartNum.setVisibility(View.VISIBLE);
			mCartNum.setText(carTotal);
		}
	}

	public void reSetLayoutParams(int size, CnrProductListView parent) {
		// Gives each row 110 dp plus one pixel. For example, a density of 2 and 3 rows give
		// (int)(2 × 3 × 110) + 3 = 663 px.
		int height = (int) (mDisplayMetrics.density * size * 110.0F) + size;
		parent.setLayoutParams(mDisplayMetrics.widthPixels, height);
	}

	/**
	 * For a real id, returns "productid:number" for the first matching product and stores its
	 * name, count and that string for deletion tracking; it returns "" if no product matches. For
	 * "-1", it returns every product as "productid:number|". For example, p1 × 2 and p2 × 1 give
	 * "p1:2|p2:1|".
	 */
	public String getAllAlterProduct(String id) {
		StringBuffer sb = new StringBuffer();

		final String separator = ":";
		for (int i = 0; i < shopCarBean.MerchantList.size(); i++) {

			for (int j = 0; j < shopCarBean.MerchantList.get(i).CarProductList
					.size(); j++) {
				CnrShopCarBean.CarProduct bean = shopCarBean.MerchantList
						.get(i).CarProductList.get(j);
				mNormalProductListView.getChildAt(j);
				if (!id.equals("-1")) {
					if (id.equals(bean.productid)) {
						// An empty quantity is replaced with "1" before it is appended, so the
						// returned string, biNumber and the bean all hold 1.
						if(bean.number.equals(""))
							bean.number = "1";
						sb.append(bean.productid);
						sb.append(separator);
						sb.append(bean.number);
						
						biGoodsName = bean.name;
						
						biNumber = Integer.parseInt(bean.number);
						bisku = sb.toString();

						return sb.toString();
					}

				} else {
					sb.append(bean.productid);
					sb.append(separator);
					// A product with a blank quantity keeps the header in edit mode, showing 完成.
					if (bean.number == null || bean.number.equals("")) {
						textEdit.setText("完成");
						textEdit.setVisibility(View.VISIBLE);
						textBack.setVisibility(View.GONE);
					}
					sb.append(bean.number);
					sb.append("|");
				}
			}

		}
		LogPrinter.debugInfo("ShopCarActivity.getAllAlterProduct()"
				+ sb.toString());
		return sb.toString();
	}

	/**
	 * getAllAlterProduct runs twice with the same id, once for the log and once for the parameter,
	 * and both runs store the same tracking values. isDel and editFlag are set before the reply
	 * arrives, so the redraw that follows reports the deletion and leaves edit mode.
	 */
	public void delProduct(String id, int position) {
		LogPrinter.debugInfo("ShopCarActivity.delProduct()"
				+ getAllAlterProduct(id));
		paramsMap.clear();
		paramsMap.put("sku", this.getAllAlterProduct(id));
		mRequestTask = new DataRequestTask(CnrShopCarActivity.this);
		mRequestTask.execute(4,
				2, 103001, paramsMap,
				"cardel_5.2.json");
		
		isDel = true;
		editFlag = false;

	}

	/**
	 * Runs on the thread that created the activity, after the one-second delay started when an
	 * edit is finished. It drops the trailing "|" from the full product list, so "p1:2|p2:1|" is
	 * sent as "p1:2|p2:1" in the edit request.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			paramsMap.clear();
			paramsMap.put(
					"sku",
					CnrShopCarActivity.this
							.getAllAlterProduct("-1")
							.substring(
									0,
									CnrShopCarActivity.this
											.getAllAlterProduct("-1").length() - 1));

			mRequestTask = new DataRequestTask(CnrShopCarActivity.this);
			mRequestTask.execute(4,
					2, 103002, paramsMap,
					"caredit_5.3.json");
		}
	};

	/**
	 * Resets the header to non-edit mode; onStart, which runs next, reloads the cart.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		editFlag = false;
		textBack.setVisibility(View.GONE);
		textEdit.setText("编辑");
		textEdit.setVisibility(View.VISIBLE);
		textBack.setVisibility(View.GONE);
	}

	/**
	 * Hides the keyboard for whichever view has focus, if any.
	 */
	private void hideSoftInput() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		View view = getCurrentFocus();
		if (view != null) {
			imm.showSoftInput(view, 0);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	// 编辑、结算、非会员提交
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textNext:
		case R.id.btnSettlement:// 结算提交
			// The header reads 完成 only in edit mode, so checkout is refused until the edit is
			// finished.
			if (textEdit.getText().equals("完成")) {
				showSimpleAlertDialog("请先完成编辑");
				return;
			} else {
				Intent intent = new Intent();

				// Joins the non-empty cart types with commas, then removes the last comma below.
				// For example, {a:"a", b:"", c:"c"} gives "a,c"; the order follows HashMap
				// iteration.
				Iterator it = shopcartypemap.keySet().iterator();
				shopcartype.delete(0, skudel.length());
				shopcartype.setLength(0);
				for (; it.hasNext();) {
					Object key = it.next();
					Object value = shopcartypemap.get(key);
					if (value.equals("") || value.equals(null)) {

					} else {
						shopcartype.append(value).append(",");
					}
				}
				if (shopcartype.toString().equals("")
						|| shopcartype.toString() == null) {
					// Nothing ticked: a dialog is shown and the screen stays.
					new AlertDialog.Builder(CnrShopCarActivity.this)
							.setTitle("请至少选择一个购物车！")
							.setPositiveButton(
									"知道了",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											return;
										}
									}).create().show();
					return;
				}
				// A valid user entity goes to page 107000 and anyone else to page 110000; both
				// receive the same shopcartype string.
				if (CnrUserEntityBean.getInstance().isValid()) {
					shopcartype.deleteCharAt(shopcartype.length() - 1);
					intent.putExtra("page_id", "103000");
					intent.putExtra("shopcartype", shopcartype.toString());
					startActivity("107000", 0, intent);
				} else {
					shopcartype.deleteCharAt(shopcartype.length() - 1);
					intent.putExtra("page_id", "107000");
					intent.putExtra("shopcartype", shopcartype.toString());
					startActivity("110000",
							0, intent);
				}
			}
			break;
		case R.id.no_result_button:
			Intent intent = new Intent();
			// Brings an existing instance of page 100000 to the front instead of stacking a new
			// one.
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity("100000", 0, intent);
			break;
		case R.id.textBack:
			if (textBack.getText().toString().equals("返回")) {
				finish();
			}
			break;
		case R.id.textBack2:
			// Entering edit mode redraws every list so that each new adapter receives editFlag =
			// true.
			if (textEdit.getText().toString().equals("编辑")) {
				editFlag = true;
				textEdit.setText("完成");
				shopcartypemap.clear();
				initScreen(shopCarBean);

			} else {
				// Finishing an edit requires every product to have a quantity. Then edit mode
				// ends, and after a one-second wait on a background thread the handler sends the
				// edits.
				for (int i = 0; i < shopCarBean.MerchantList.size(); i++) {

					for (int j = 0; j < shopCarBean.MerchantList.get(i).CarProductList
							.size(); j++) {
						CnrShopCarBean.CarProduct bean = shopCarBean.MerchantList
								.get(i).CarProductList.get(j);
						if (bean.number.equals("")) {
							canPostCarData = false;
						}
					}
				}

				if (canPostCarData) {
					editFlag = false;
					textEdit.setText("编辑");
					new Thread(new Runnable() {

						@Override
						public void run() {
							SystemClock.sleep(1000);
							handler.sendMessage(new Message());
						}
					}).start();
					hideSoftInput();
				} else {
					showSimpleAlertDialog("商品数量不能为空");
					canPostCarData = true;
				}
			}
			break;
		default:
			return;
		}
	}
}
