/*
 * Runs the checkout screen: it fetches checkout data, builds the body from the page's module list,
 * lets the user choose address, payment type, invoice, coupon and gift-card use in child screens,
 * and submits the order. requestNetData sends the first checkout request with either a quick-buy
 * sku or a cart type. Each DataRequestTask result comes back through inflateContentViews, which
 * inflates the module layouts through findViewBodyById on the first CnrPaymentBean and then fills
 * them. Child screens answer through onActivityResult, which stores the choice and calls
 * resendRequest so the server recalculates the checkout. Logged-in users and guests use different
 * request ids and parameter sets throughout.
 */
package com.zenronex.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.adapter.CnrPaymentProductAdapter;
import com.zenronex.bean.CnrAddressBean;
import com.zenronex.bean.CnrCouponsCardBean;
import com.zenronex.bean.CnrPaymentBean;
import com.zenronex.bean.CnrSubmitResultBean;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.cache.ImageTaskExecutor;
import com.zenronex.net.DataRequestTask;
import com.zenronex.tools.ClassRepository;
import com.zenronex.tools.LogPrinter;
import com.zenronex.view.CnrProductListView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import yek.bi.Tracker;
import yek.bi.event.Goods;
import yek.bi.event.OrderFail;
import yek.bi.event.OrderOK;

public class CnrPaymentActivity extends CnrBaseActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	/**
	 * Row height in density-independent units; inflateContentViews multiplies it by screen density
	 * and the product count to size the product list.
	 */
	final private int ITEM_HEIGHT = 102;
	/**
	 * Divider height in raw pixels, added once per product row with no density scaling.
	 */
	final private int DIVIDER_HEIGHT = 1;
	final private int DEFAULT_SELECTION = 0;
	/**
	 * Result codes that child screens return under request code 0; onActivityResult uses each one
	 * to pick which part of the checkout state to update.
	 */
	final private int RESULT_ADDRESS = 1;
	final private int RESULT_PAYMENTTYPE = 2;
	final private int RESULT_INVOICE = 3;
	final private int RESULT_COUPONS = 4;
	final private int RESULT_ADDRESSADD = 5;
	/**
	 * Shown in place of recipientInfoLayout while no address is known; both rows open an address
	 * screen when clicked.
	 */
	private RelativeLayout recipientInfoLayout0 = null;
	private RelativeLayout recipientInfoLayout = null;// 收货人信息布局
	private RelativeLayout paymentTypeLayout = null; // 支付方式布局
	private RelativeLayout emailLayout = null;// email布局
	private RelativeLayout deliverTimeLayout = null; // 送货时间布局
	private RelativeLayout deliverTypeLayout = null; // 送货方式布局
	private RelativeLayout askForInvoiceLayout = null; // 开具发票布局
	private RelativeLayout commentsLayout = null; // 订购说明
	private RelativeLayout couponInfoLayout = null;// 优惠券布局
	private RelativeLayout shopcardLayout = null; // 购物卡布局
	private RelativeLayout ordermarketLayout = null; // 订单备注布局
	private CnrProductListView listView = null; // 商品列表
	private TextView textRecipientName = null; // 收货人姓名
	private TextView textRecipientTel = null; // 收货人电话
	private TextView textRecipientAddr = null; // 收货人地址
	private TextView textPaymentType = null; // 支付方式
	private EditText email = null; // email
	private TextView textDeliverTime = null; // 送货时间
	private TextView textDeliverType = null; // 送货方式
	private TextView textInvoiceInfo = null; // 发票信息
	private TextView textCommentInfo = null; // 订购说明信息
	private TextView textCouponInfo = null;// 优惠券信息
	private ImageView couponsline = null;//优惠券后的分割线
	private ImageView emailline = null;//email的分割线
	private TextView textShopcardBalance = null; // 购物卡余额
	private EditText textOrdermarket = null; // 订单备注
	private CheckBox checkBoxshopcard = null;//购物卡是否选中
	private TextView textEnjoyedInfo = null; // 优惠信息
	private TextView textNumber = null; // 总数量
	private TextView textNumber_laber = null;
	private TextView textSaveMoney = null; // 共计 省
	private TextView textSaveMoney_laber = null;
	private TextView textScore = null; // 积分
	private TextView textScore_laber = null;
	private TextView textDeliverFee = null; // 配送费用
	private TextView textDeliverFee_laber = null;
	private TextView textTotal = null; // 合计
	private TextView textTotal_laber = null;
	private EditText commentsInput = null;// 订购说明输入框
	private LinearLayout invoiceInputLayout = null; // 发票输入布局
	private LinearLayout titleInputLayout = null; // 新建title输入布局
	private RadioGroup invoiceTitleGroup = null;
	private EditText invoiceTitleInput = null;
	private RadioGroup invoiceTypeGroup = null;
	private LinearLayout invoiceContentLayout = null;
	private TextView textNext = null; // 提交订单
	private Button btnSubmit2 = null; // 提交订单

	private AlertDialog menuDialog = null;
	/**
	 * Latest checkout response; onClick ignores every click until it is set, and the submit
	 * tracking events read its product list.
	 */
	private CnrPaymentBean paymentBean = null;
	private CnrSubmitResultBean submitBean = null;
	/**
	 * Empty until an address comes from the server or the address picker; while empty, a logged-in
	 * user cannot submit.
	 */
	private String addressId = "";// 收货地址ID
	private String recipientName = ""; // 收货人姓名
	private String recipientTel = ""; // 收货人联系电话
	private String recipientAddr = ""; // 收货人地址
	private int paymentType = 0; // 收款付款方式
	private int deliverTime = 0; // 交收时间类型
	private int deliverType = 0; // 收货方式类型
	private int couponsType = 0;// 优惠券类型
	private String userComments = ""; // 购物说明
	private String invoiceTitle = ""; // 发票抬头
	private int tempTitleType = 0; // 临时可能更改的抬头类型
	private int terminalTitleType = 0; // 终定的抬头类型
	private int tempInvoiceType = 0; // 临时可能更改的发票类型
	
	
	private int terminalInvoiceType = 0; // 终定的发票类型
	private String sInvoiceType = "";
	private int tempInvoiceContent = 0; // 临时可能更改的发票内容项
	private int terminalInvoiceContent = 0; // 终定的发票内容
	private String sInvoiceContent = "";
	/**
	 * Sent as couponcard in refresh requests and as couponcode on submit; reset to empty when the
	 * picked coupon has no id.
	 */
	private String couponsId = "";//优惠券卡号ID
	private String couponsName = ""; //优惠券名称
	private CnrCouponsCardBean couponsbean = null;
	/**
	 * Collects every choice made on this screen, one value per key, so each refresh carries all
	 * earlier choices and not only the latest one.
	 */
	private Map<String, String> resendParamMap = new HashMap<String, String>();
	/**
	 * Read again from the isquick extra before each request that needs it.
	 */
	private boolean mIsQuickBuy = false; 
	/**
	 * Guest address fields returned by the add-address screen; a non-empty addressName is what
	 * lets a guest submit.
	 */
	private String addressName="";
	private String mobile="";
	private String addresspca="";
	private String addressdetail="";
	private String post="";
	
	/**
	 * Taken from the server's selected option on every refresh and from the payment-type picker;
	 * sent as payway.
	 */
	private String paymentTypeId="";
	private String paymentTypeDesc="";
	/**
	 * Free-text invoice description from the invoice screen, sent as invoicetext on submit.
	 */
	private String invoiceInfo="";
	/**
	 * Mirrors the gift-card checkbox so its state can be restored when a refresh binds the
	 * checkbox again.
	 */
	private Boolean shopcardSelect=false;
	/**
	 * Copy of the order-note text, taken before each refresh and written back into the note field
	 * when the response is shown.
	 */
	private String ordermarket="";
	/**
	 * Set once a coupon is picked; from then on the coupon row shows couponsbean's name.
	 */
	public Boolean isfromCoupons = false;
	/**
	 * Address used in the order tracking events; it is replaced by the picker's choice or has its
	 * location parts filled from the server's consignee info.
	 */
	CnrAddressBean bean = new CnrAddressBean();
	CnrUserEntityBean userBean = CnrUserEntityBean.getInstance();
	private EditText etDialogLoginName;
	private EditText etDialogPassword;
	private ImageView invoiceline;
	/**
	 * Scrolling body container made in createScrollBody; module layouts are inflated into it.
	 */
	LinearLayout layout;
	private AlertDialog.Builder loginDialog;
	private String page_id;
	private TextView textBack;
	@Override
	protected void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = false;
		mCurrentPage = 4;
		currentPageId = "107000";
	}

	@Override
	protected void onStart() {
		super.onStart();
		mIsActive = true;
		mTaskExecutor = new ImageTaskExecutor();
		// Lets the body container hold focus itself, including in touch mode.
		layout.setFocusable(true);
		layout.setFocusableInTouchMode(true);
	}

	@Override
	protected View createHead() {
		RelativeLayout layout = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.cnr_activity_head, null);
		textBack = (TextView) layout.findViewById(R.id.textBack);
		TextView textTitle = (TextView) layout.findViewById(R.id.title);
		textNext = (TextView) layout.findViewById(R.id.textNext);
		textBack.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		textNext.setVisibility(View.VISIBLE);
		textBack.setText("返回");
		textTitle.setText("结算中心");
		textNext.setText("提交订单");
		textNext.setBackgroundResource(R.drawable.cnr_topright_black_long_selector);
		textBack.setOnClickListener(this);
		textNext.setOnClickListener(this);
		return layout;
	}

	@Override
	protected View createScrollBody() {
		layout = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_pay_body, null);
		return layout;
	}

	/**
	 * Inflates one layout per recognised module id from mBasePageBean.modulesId into layout, in
	 * list order, and binds that layout's views and listeners. Ids not handled here add nothing,
	 * so the fields for those modules stay null. It has to run only once, because a second run
	 * would inflate duplicate rows; inflateContentViews guards it with mIsConnected.
	 */
	private void findViewBodyById() {
		for (String[] ss : mBasePageBean.modulesId) {
			String modelId = ss[0];
			String modelName = ss[1];
			LogPrinter.debugInfo("modelId = " + modelId + "| modelName = " + modelName);
			// This one layout holds the address, email, payment, invoice, coupon, gift-card and
			// note rows, so all of their fields are bound in this branch.
			if (modelId.equals("107011")) {
				getLayoutInflater().inflate(R.layout.cnr_payment_module_consigneeinfo_layout,layout);// 收货人信息布局
				recipientInfoLayout = (RelativeLayout) layout.findViewById(R.id.recipient_info_layout);
				textRecipientName = (TextView) layout.findViewById(R.id.recipient_name);
				textRecipientTel = (TextView) layout.findViewById(R.id.recipient_phone);
				textRecipientAddr = (TextView) layout.findViewById(R.id.recipient_address);
				recipientInfoLayout.setOnClickListener(this);

				recipientInfoLayout0 = (RelativeLayout) layout.findViewById(R.id.recipient_info_layout0);
				recipientInfoLayout0.setOnClickListener(this);
				
				emailLayout = (RelativeLayout) layout.findViewById(R.id.email_layout);
				email = (EditText) layout.findViewById(R.id.et_email); 
				
				paymentTypeLayout = (RelativeLayout) layout.findViewById(R.id.payment_type_layout);// 支付方式布局
				textPaymentType = (TextView) layout.findViewById(R.id.payment_type);
				emailline = (ImageView) layout.findViewById(R.id.email_line);
				paymentTypeLayout.setOnClickListener(this);
				
				askForInvoiceLayout = (RelativeLayout) layout.findViewById(R.id.ask_for_invoice_layout); // 开具发票布局
				textInvoiceInfo = (TextView) layout.findViewById(R.id.ask_for_invoice);
				invoiceline = (ImageView) layout.findViewById(R.id.invoiceline);
				askForInvoiceLayout.setOnClickListener(this);
				
				couponInfoLayout = (RelativeLayout) layout.findViewById(R.id.coupon_info_layout);// 优惠券布局
				textCouponInfo = (TextView) layout.findViewById(R.id.coupon_info);
				couponsline = (ImageView) layout.findViewById(R.id.couponsline);
				couponInfoLayout.setOnClickListener(this);

				shopcardLayout = (RelativeLayout) layout.findViewById(R.id.shopcard_balance_layout);// 购物卡布局
				textShopcardBalance = (TextView) layout.findViewById(R.id.shopcard_balance);
				checkBoxshopcard = (CheckBox) layout.findViewById(R.id.checkBoxShopcard);
				// Cleared before the listener is attached, so this starting state does not trigger
				// resendRequest.
				checkBoxshopcard.setChecked(false);
				checkBoxshopcard.setOnCheckedChangeListener(this);
				
				ordermarketLayout= (RelativeLayout) layout.findViewById(R.id.ordermarket_layout);
				textOrdermarket = (EditText) layout.findViewById(R.id.ordermarket);
			} else if (modelId.equals("107091")) {
				getLayoutInflater().inflate(R.layout.cnr_payment_module_productlist_layout,layout);
				listView = (CnrProductListView) layout.findViewById(R.id.payment_list);
			} else if (modelId.equals("107101")) {
				getLayoutInflater().inflate(R.layout.cnr_payment_module_statistics_layout,layout);
				textNumber = (TextView) layout.findViewById(R.id.number);
				textSaveMoney = (TextView) layout.findViewById(R.id.save_money);
				textScore = (TextView) layout.findViewById(R.id.score);
				textDeliverFee = (TextView) layout.findViewById(R.id.deliver_fee);
				textTotal = (TextView) layout.findViewById(R.id.total);
				textNumber_laber = (TextView) layout.findViewById(R.id.number_laber);
				textSaveMoney_laber = (TextView) layout.findViewById(R.id.save_money_laber);
				textScore_laber = (TextView) layout.findViewById(R.id.score_laber);
				textDeliverFee_laber = (TextView) layout.findViewById(R.id.deliver_fee_laber);
				textTotal_laber = (TextView) layout.findViewById(R.id.total_laber);
			} else if (modelId.equals("107111")) {
				getLayoutInflater().inflate(R.layout.cnr_payment_module_submit_layout,layout);
				btnSubmit2 = (Button) layout.findViewById(R.id.submit2);
				btnSubmit2.setOnClickListener(this);
			}
		}

	}

	@Override
	protected void process(Bundle savedInstanceState) {
		
		page_id=getIntent().getStringExtra("page_id");
	}

	/**
	 * Adds the item source to params and returns the same map: a quick buy sends the sku extra,
	 * any other case sends the shopcartype extra. For example, an intent with isquick=true and
	 * sku=A yields {sku=A}. It also refreshes mIsQuickBuy as a side effect.
	 */
	private Map<String, String> wrapQuickBuyParams(Map<String, String> params) {

		Intent intent = getIntent();
		mIsQuickBuy = intent.getBooleanExtra("isquick", false);
		if (mIsQuickBuy) { // 立即购买时发送sku
			params.put("sku", intent.getStringExtra("sku"));
			LogPrinter.debugError("sku = " + intent.getStringExtra("sku"));
		} else {
			params.put("shopcartype", intent.getStringExtra("shopcartype"));
		}

		return params;
	}

	@Override
	protected void requestNetData() {
		if (CnrUserEntityBean.getInstance().isValid()) {
			mRequestTask = new DataRequestTask(this);
			mRequestTask.execute(4, 2, 107000,
					wrapQuickBuyParams(new HashMap<String, String>()),
					"checkout_5.4.json");
		} else {
			mRequestTask = new DataRequestTask(this);
			mRequestTask.execute(4, 2, 107001,
					wrapQuickBuyParams(new HashMap<String, String>()),
					"checkout_5.4.json");
		}
	}

	@Override
	public void onClick(View v) {
		if (paymentBean != null) {
			if (v == recipientInfoLayout0 || v == recipientInfoLayout) {
				// Logged-in users open the saved-address screen with the current addressId; guests
				// open a different screen with type 3 and this page's id.
				if (CnrUserEntityBean.getInstance().isValid()) {
					Class<?> clazz;
					try {
						clazz = ClassRepository.getClassById(this, "115000");
						Intent intent = new Intent(this, clazz);
						intent.putExtra("from",2);
						intent.putExtra("addressid",addressId);
						startActivityForResult(intent, 0);
					} catch (IOException e) {
						e.printStackTrace();
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				} else {

					Class<?> clazz;
					try {
						clazz = ClassRepository.getClassById(this, "115001");
						Intent intent = new Intent(this, clazz);
						intent.putExtra("type", 3);
						intent.putExtra("page_id", "107000");
						startActivityForResult(intent, 0);
					} catch (IOException e) {
						e.printStackTrace();
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				}
				
			} else if (v == paymentTypeLayout) {
				Class<?> clazz;
				try {
					clazz = ClassRepository.getClassById(this, "107002");
					Intent intent = new Intent(this, clazz);
					intent.putExtra("paymentTypeList",paymentBean.paymentTypeList);
					startActivityForResult(intent, 0);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
			else if (v == askForInvoiceLayout) {
				Class<?> clazz;
				try {
					clazz = ClassRepository.getClassById(this, "107003");
					Intent intent;
					intent = new Intent(this, clazz);
					startActivityForResult(intent, 0);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}

			}
			else if (v == couponInfoLayout) {
				Class<?> clazz;
				try {
					clazz = ClassRepository.getClassById(this, "126000");
					Intent intent;
					intent = new Intent(this, clazz);
					intent.putExtra("couponsCardList", paymentBean.couponsCardList);
					intent.putExtra("page_id", "107000");
					startActivityForResult(intent, 0);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}

			}else if (v == textNext || v == btnSubmit2) {
				// An address is needed before submitting: logged-in users need addressId and
				// guests need addressName; otherwise a prompt is shown and nothing is sent.
				if (("".equals(addressId)) && (CnrUserEntityBean.getInstance()
						.isValid())) {
					showSimpleAlertDialog(getString(R.string.prompt_recipient_info));
				} else if ((!CnrUserEntityBean.getInstance().isValid())
						&& (addressName.equals(""))) {
					showSimpleAlertDialog(getString(R.string.prompt_recipient_info));
				} else {
					submitOrder();
				}

			} else if (v == textBack) {
				// When the screen was launched after registration, back opens page 103000 before
				// closing; otherwise it only closes.
				if ((getIntent().getStringExtra("fromRegistActivity") != null)
						&& !(getIntent().getStringExtra("fromRegistActivity")
								.equals(""))) {
					Intent intent = new Intent();
					CnrPaymentActivity.this.startActivity("103000", 0, intent);
					CnrPaymentActivity.this.finish();
				} else {
					CnrPaymentActivity.this.finish();
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if ((getIntent().getStringExtra("fromRegistActivity") != null)
					&& !(getIntent().getStringExtra("fromRegistActivity")
							.equals(""))) {
				Intent intent = new Intent();
				CnrPaymentActivity.this.startActivity("103000", 0, intent);
				CnrPaymentActivity.this.finish();
			} else {
				CnrPaymentActivity.this.finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Posts the order as request 125000; the result returns to inflateContentViews as a
	 * CnrSubmitResultBean. Logged-in orders send the address id, gift-card flag and coupon code;
	 * guest orders send the entered address fields and email instead, with no coupon or gift card.
	 * Cart orders add shopcartype, and quick buys add no item field here.
	 */
	private void submitOrder() {
		Intent intent = getIntent();
		mIsQuickBuy = intent.getBooleanExtra("isquick", false);

		if (CnrUserEntityBean.getInstance().isValid()) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("address", addressId);
			params.put("payway", paymentTypeId);
			params.put("invoicetext", invoiceInfo);
			// The note is read from the field as it is now, not from the ordermarket copy.
			params.put("ordermarket",textOrdermarket.getText().toString());
			if (shopcardSelect) {
				params.put("buycard", "true");
			} else {
				params.put("buycard", "false");
			}
			params.put("couponcode", couponsId);
			if (!mIsQuickBuy) {
				params.put("shopcartype",
						intent.getStringExtra("shopcartype"));
			}
			
			mRequestTask = new DataRequestTask(this);
			mRequestTask.execute(4, 2, 125000, params,
					"submitorder_5.5.json");
		} else {
			Map<String, String> params = new HashMap<String, String>();
			params.put("addressname", addressName);
			params.put("email", email.getText().toString());
			params.put("post", post);
			params.put("addressdetail", addressdetail);
			params.put("mobile", mobile);
			params.put("payway", paymentTypeId);
			params.put("invoicetext", invoiceInfo);
			params.put("ordermarket", textOrdermarket.getText().toString());
			if (!mIsQuickBuy) {
				params.put("shopcartype",
						intent.getStringExtra("shopcartype"));
			}
			mRequestTask = new DataRequestTask(this);
			mRequestTask.execute(4, 2, 125000, params,
					"submitorder_5.5.json");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			switch (resultCode) {
			case RESULT_ADDRESS:
				// A null pick keeps the current address and skips the refresh.
				CnrAddressBean picked = (CnrAddressBean) data.getSerializableExtra("AddressBean");
				if (picked != null) {
					bean = picked;
					addressId = bean.id;
					recipientName = bean.name;
					recipientTel = bean.mobilephone;
					// The parts are joined with no separator: province A, city B, area C and
					// detail D give "ABCD".
					recipientAddr = "" + bean.province + bean.city
							+ bean.area + bean.detail;
					textRecipientName.setText(recipientName);
					textRecipientTel.setText(recipientTel);
					textRecipientAddr.setText(recipientAddr);
					recipientInfoLayout.setVisibility(View.VISIBLE);
					recipientInfoLayout0.setVisibility(View.GONE);
					resendRequest("address",addressId);
				}
				break;
			case RESULT_PAYMENTTYPE:
				paymentTypeId=data.getStringExtra("paymentTypeId");
				paymentTypeDesc=data.getStringExtra("paymentTypeDesc");
				textPaymentType.setText(paymentTypeDesc);
				resendRequest("payway",paymentTypeId);
				break;
			// The invoice text is only stored and shown here; it reaches the server on submit, not
			// through a refresh.
			case RESULT_INVOICE:
				invoiceInfo = data.getStringExtra("invoiceInfo");
				textInvoiceInfo.setText(invoiceInfo);
				break;
			case RESULT_COUPONS:
				couponsbean = (CnrCouponsCardBean) data.getSerializableExtra("couponsbean");
				couponsId = couponsbean.id;
				if (couponsId == null || couponsName == null) {
					couponsId = "";
					couponsName = "";
				}
				// Makes the next refresh show couponsbean's name in the coupon row.
				isfromCoupons = true;
				resendRequest("couponcard", couponsId);
			
				break;
			case RESULT_ADDRESSADD:
				addressName = data.getStringExtra("addressname");
				mobile = data.getStringExtra("mobile");
				addresspca = data.getStringExtra("addresspca");
				addressdetail = data.getStringExtra("addressdetail");
				post = data.getStringExtra("post");
				// Only post goes into the refresh; the other guest fields are kept locally for
				// submit and for the next display.
				resendRequest("post",post);
				break;
			default:
				break;
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void inflateContentViews(Object obj) {
		if (obj != null) {
			if (obj instanceof CnrPaymentBean) {
				paymentBean = (CnrPaymentBean) obj;
				if (paymentBean.errorText != null && !paymentBean.errorText.equals("")) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle("温馨提示");
					builder.setMessage(paymentBean.errorText);
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							if ((getIntent().getStringExtra("fromRegistActivity") != null)
									&& !(getIntent().getStringExtra(
											"fromRegistActivity").equals(""))) {
								Intent intent = new Intent();
								CnrPaymentActivity.this.startActivity("103000",0, intent);
								CnrPaymentActivity.this.finish();
							} else {
								CnrPaymentActivity.this.finish();
							}

						}
					});
					// Only the title-bar submit text is hidden here; btnSubmit2 is left as it is.
					textNext.setVisibility(View.GONE);
					builder.show();
					return;
				}
			}
			if (obj instanceof CnrPaymentBean) {
				// Module views exist only after the first successful response; later refreshes
				// reuse them, so findViewBodyById runs once.
				if(!mIsConnected){
					mIsConnected = true;
					findViewBodyById();	
				}
				paymentBean = (CnrPaymentBean) obj;
				// Each module in the page's list is refreshed from paymentBean; a module absent
				// from the list leaves its views untouched.
				for (String[] ss : mBasePageBean.modulesId) {
					String modelId = ss[0];

					if (modelId.equals("107011")){ // 收货人信息布局
						// Guests see the address they entered locally; logged-in users see the
						// server's consignee unless they have already chosen an address.
						if (!CnrUserEntityBean.getInstance().isValid()) {
							if (!addressName.equals("")) {
								recipientInfoLayout0.setVisibility(View.GONE);
								recipientInfoLayout.setVisibility(View.VISIBLE);
								textRecipientName.setText(addressName);
								textRecipientTel.setText(mobile);
								textRecipientAddr.setText("" + addresspca
										+ addressdetail);
							}else{
								recipientInfoLayout0.setVisibility(View.VISIBLE);
								recipientInfoLayout.setVisibility(View.GONE);
							}
						} else {
							if (paymentBean.consigneeinfo == null) {
								recipientInfoLayout0.setVisibility(View.VISIBLE);
								recipientInfoLayout.setVisibility(View.GONE);
							} else {
								if (!"".equals(paymentBean.consigneeinfo.id)) {
									recipientInfoLayout0.setVisibility(View.GONE);
									recipientInfoLayout
											.setVisibility(View.VISIBLE);
									// A chosen addressId is kept across refreshes, and the
									// server's default fills it only while it is empty. Here bean
									// gets only the location parts, which the tracking events use.
									if ("".equals(addressId)) { 
										addressId = paymentBean.consigneeinfo.id;
										recipientName = paymentBean.consigneeinfo.name;
										recipientTel = paymentBean.consigneeinfo.mobilephone;
										recipientAddr = ""
												+ paymentBean.consigneeinfo.province
												+ paymentBean.consigneeinfo.city
												+ paymentBean.consigneeinfo.area
												+ paymentBean.consigneeinfo.detail;
										bean.province = paymentBean.consigneeinfo.province;
										bean.city = paymentBean.consigneeinfo.city;
										bean.area = paymentBean.consigneeinfo.area;
										bean.detail = paymentBean.consigneeinfo.detail;

										textRecipientName
												.setText(recipientName);
										textRecipientTel.setText(recipientTel);
										textRecipientAddr
												.setText(recipientAddr);
									}
								}

							}
						}
					}else if (modelId.equals("107021")){ // 支付方式
						if (paymentBean.paymentTypeList.size() == 0) {
							textPaymentType.setText("");
						} else {	
							// If several options are flagged as selected, the last one in list
							// order sets both the label and paymentTypeId.
							for (int i = 0; i < paymentBean.paymentTypeList.size(); i++) {
								CnrPaymentBean.PaymentPaymentType mPaymentType = paymentBean.paymentTypeList.get(i);
								for (int j = 0; j < mPaymentType.groupList.size(); j++) {
									if (mPaymentType.groupList.get(j).isSelect) {
										textPaymentType.setText( mPaymentType.groupList.get(j).desc);
										paymentTypeId=mPaymentType.groupList.get(j).id;		
									}
								}	
							}	
						}
					}else if (modelId.equals("107051")){ // 开具发票布局
						// Shows the chosen invoice text, or "个人" while none is chosen; invoiceInfo itself is not changed here.
						textInvoiceInfo.setText(invoiceInfo == null || invoiceInfo.equals("") ? "个人" : invoiceInfo);
					}else if (modelId.equals("107061")){ // email
						if (!CnrUserEntityBean.getInstance().isValid()) {
							emailLayout.setVisibility(View.VISIBLE);
							emailline.setVisibility(View.VISIBLE);
						}else{
							emailLayout.setVisibility(View.GONE);	
							emailline.setVisibility(View.GONE);
						}
					}else if (modelId.equals("107081")){ // 优惠券布局
						if (!CnrUserEntityBean.getInstance().isValid()) {
							couponInfoLayout.setVisibility(View.GONE);
							couponsline.setVisibility(View.GONE);
							invoiceline.setVisibility(View.GONE);
						}else{
							couponInfoLayout.setVisibility(View.VISIBLE);
							couponsline.setVisibility(View.VISIBLE);
							invoiceline.setVisibility(View.VISIBLE);
							// couponsbean is set by the coupon result before isfromCoupons becomes
							// true.
							if (isfromCoupons) {
								couponsName = couponsbean.name;
								textCouponInfo.setText(couponsName);
							}else{
								textCouponInfo.setText("无");
							}
						}
					}else if (modelId.equals("107009")){ // 购物卡布局
						if (!CnrUserEntityBean.getInstance().isValid()) {
							shopcardLayout.setVisibility(View.GONE);
							
						}else{
							shopcardLayout.setVisibility(View.VISIBLE);
							// An empty or zero balance shows zero and hides the checkbox; any
							// other value is shown as the balance. The checkbox is then set from
							// shopcardSelect.
							if (paymentBean.buycard.equals("")||paymentBean.buycard.equals("0")) {
								textShopcardBalance.setText("￥"+0);
								checkBoxshopcard.setVisibility(View.GONE);
							}else{
								textShopcardBalance.setText("￥" + paymentBean.buycard);
							}
							checkBoxshopcard.setChecked(shopcardSelect);
						}
					}else if (modelId.equals("107010")){ //订单备注
						// Puts back the note text copied by the last resendRequest.
						textOrdermarket.setText(ordermarket);	
						
					}else if (modelId.equals("107091")){ //商品列表
						// An empty product list leaves the list view without a size or an adapter.
						if (paymentBean.productList.size() == 0) {
						} else {
							CnrPaymentProductAdapter adapter = new CnrPaymentProductAdapter(this, paymentBean.productList);
							// Example: density 2.0 with 3 products gives (int)(2.0*102*3) = 612,
							// plus 3 divider pixels, for 615 pixels; the width is the full screen
							// width.
							final int dimensionPixelOffsets = mDisplayMetrics.widthPixels;
							final int height = (int) (mDisplayMetrics.density
									* ITEM_HEIGHT * paymentBean.productList.size())
									+ paymentBean.productList.size() * DIVIDER_HEIGHT;
							listView.setLayoutParams(dimensionPixelOffsets, height);
							listView.setAdapter(adapter);
						}
					}else if (modelId.equals("107101")){ // 统计
						// When statistics is null, the previous totals stay on screen.
						if (paymentBean.statistics != null) {
							textNumber.setText(paymentBean.statistics.totalnumber);
							textSaveMoney.setText(paymentBean.statistics.price2);
							textScore.setText(paymentBean.statistics.point);
							textDeliverFee.setText("￥" + paymentBean.statistics.price1);
							textTotal.setText("￥" + paymentBean.statistics.totalprice);	
						}
					}else if (modelId.equals("107111")){ // 提交订单
				        
					}
					
				}

			} else if (obj instanceof CnrSubmitResultBean) {
				submitBean = (CnrSubmitResultBean) obj;
				// Success is signalled by a response field equal to "submitorder"; any other value
				// is treated as a failure.
				if ("submitorder".equals(submitBean.response)) {
					OrderOK orderOK;
					// The time pattern has three spaces between the date part and the time part.
					SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
					String time = sDateFormat.format(new Date()); 
					orderOK = new OrderOK();
					orderOK.setOrderNO(submitBean.submitorder.orderid);
					orderOK.setOrderAmount(submitBean.submitorder.price.value);
					orderOK.setOrderTime(time);
					orderOK.setProvince(bean.province);
					orderOK.setCity(bean.city);
					orderOK.setRegion(bean.area);
					orderOK.setAddress(bean.detail);
					orderOK.setDelivery("");
					orderOK.setDeliveryTime("");
					orderOK.setPayment(submitBean.submitorder.payway);
					
					// Adds one Goods entry per product in the last checkout response; each number
					// must parse as an int, or Integer.parseInt throws NumberFormatException.
					for (int i = 0; i < paymentBean.productList.size(); i++) {
						Goods goods1 = new Goods();
						goods1.setName(paymentBean.productList.get(i).name);
						goods1.setNumber(Integer.parseInt(paymentBean.productList.get(i).number));
						goods1.setPrice(paymentBean.productList.get(i).price2);
						goods1.setSKU(paymentBean.productList.get(i).productid);
						orderOK.addGoods(goods1);
					}
					Tracker.onEvent(orderOK);
					
					// Passes the submit result to page 125000 and closes this screen.
					Intent intent = new Intent();
					intent.putExtra("submitBean", submitBean);
					CnrPaymentActivity.this.startActivity("125000", 0, intent);
					CnrPaymentActivity.this.finish();
				} else { 
					OrderFail orderFail;
					orderFail = new OrderFail();
					orderFail.setReason(submitBean.error.text);
					orderFail.setProvince(bean.province);
					orderFail.setCity(bean.city);
					orderFail.setRegion(bean.area);
					orderFail.setAddress(bean.detail);
					orderFail.setDelivery("");
					orderFail.setDeliveryTime("");
					// The failure event reports the locally chosen payment id, while the success
					// event reports the payway the server returned.
					orderFail.setPayment(paymentTypeId);
					for (int i = 0; i < paymentBean.productList.size(); i++) {
						Goods goods1 = new Goods();
						goods1.setName(paymentBean.productList.get(i).name);
						goods1.setNumber(Integer.parseInt(paymentBean.productList.get(i).number));
						goods1.setPrice(paymentBean.productList.get(i).price2);
						goods1.setSKU(paymentBean.productList.get(i).productid);
						orderFail.addGoods(goods1);
					}
					Tracker.onEvent(orderFail);
					
					showSimpleAlertDialog(getString(R.string.submit_failed));
				}
			} else if (obj instanceof String) {
				showSimpleAlertDialog((String) obj);
			}
		}
	}

	/**
	 * Merges key=value and the current shopcartype into resendParamMap, replacing any earlier
	 * value under the same key, then reposts the whole map with the same request ids as
	 * requestNetData. For example, after payway=2 and then couponcard=9 are chosen, the map holds
	 * both together. The order note is first copied into ordermarket so the refreshed screen can
	 * restore it.
	 */
	private void resendRequest(String key,String value) {
		if (!(textOrdermarket.getText().toString().equals("")) || textOrdermarket.getText().toString() != null) {
			ordermarket = textOrdermarket.getText().toString();
		}
		Intent intent = getIntent();
		// Unlike wrapQuickBuyParams, this adds shopcartype in every case and never adds sku.
		resendParamMap.put("shopcartype",intent.getStringExtra("shopcartype"));
		
		if(resendParamMap.containsKey(key)){
			resendParamMap.remove(key);
			resendParamMap.put(key, value);
		}else{
			resendParamMap.put(key, value);
		}
		
		if (CnrUserEntityBean.getInstance().isValid()) {
			mRequestTask = new DataRequestTask(this);
			mRequestTask.execute(4, 2, 107000,
					resendParamMap, "checkout_5.4.json");
		} else {
			mRequestTask = new DataRequestTask(this);
			mRequestTask.execute(4, 2, 107001,
					 resendParamMap, "checkout_5.4.json");
		}
	}

	/**
	 * Shows a single-choice list with checkItem preselected and a cancel button; the caller's
	 * listener handles the choice, and the dialog is kept in menuDialog.
	 */
	private void showSelectionDialog(int titleId, String[] selectionContent,
			int checkItem, DialogInterface.OnClickListener onClickListener) {
		menuDialog = new AlertDialog.Builder(this).setTitle(titleId)
				.setSingleChoiceItems(selectionContent, checkItem,
						onClickListener).setNegativeButton(R.string.cancel,
						null).create();
		menuDialog.show();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked){
			shopcardSelect = true;
			resendRequest("buycard", "true");
		}else{
			shopcardSelect = false;
			resendRequest("buycard", "false");
		}
	}

	/**
	 * Shows a message whose OK button repeats the first checkout request through requestNetData;
	 * the dialog is stored in the inherited mSimpleAlertDialog.
	 */
	public void showCustomAlertDialog(String msg) {
		mSimpleAlertDialog = new AlertDialog.Builder(this)
				.setTitle(getString(R.string.tip_title1))
				.setMessage(msg)
				.setPositiveButton(getString(R.string.OK),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								requestNetData();
							}
						}).create();
		mSimpleAlertDialog.show();
	}
}
