/*
 * Shows one product and turns the user's choices into requests and page switches. The page takes
 * the product id from its intent and asks for the detail. inflateContentViews receives each
 * response and dispatches on its class. A detail response fills the gallery, prices, size buttons,
 * description and recommendations, and also stores a browsing-history entry. The size buttons
 * carry size ids in their tags. selectedSku and skuAndNumber read those tags back when the cart or
 * buy-now button is pressed. Cart, buy-now and share only act once detailBean holds a loaded
 * detail.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenronex.R;
import com.zenronex.adapter.CnrDetailGalleryAdapter;
import com.zenronex.adapter.CnrProductDetailRecommentAdapter;
import com.zenronex.bean.CnrAddCarParseBean;
import com.zenronex.bean.CnrAddFavoriteBean;
import com.zenronex.bean.CnrHistoryBean;
import com.zenronex.bean.CnrProductDetailBean;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.net.DataRequestTask;
import com.zenronex.tools.CnrHistoryResolver;
import com.zenronex.view.MyListView;

/**
 * 商品详情(页面ID 106000)：由 "productid" 加载商品，选择规格和数量后加入购物车(106001)、
 * 立即购买(已登录到结算 107000，未登录到立即购物 106099)或收藏(106071)。
 */
@SuppressWarnings("deprecation")
public class CnrProductDetailActivity extends CnrBaseActivity implements View.OnClickListener {

	/**
	 * Read from the launching intent; sent with the detail and favorite requests, passed to the
	 * share page, stored in history, and used as the sku when no size is chosen.
	 */
	private String productid;
	/**
	 * Null until the detail response arrives; the cart and buy-now buttons return early while it
	 * is null.
	 */
	private CnrProductDetailBean detailBean;
	private LinearLayout activityBody;
	private Gallery bannerGallery;
	private TextView textName, textPrice1, textPrice2, textBrand, textSalenum, textDesc;
	private RadioGroup sizeGroup;
	private EditText editNumber;
	private MyListView recommendList;

	@Override
	protected void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = false;
		currentPageId = "106000";
		// getStringExtra yields null when the extra is missing; process checks for that.
		productid = getIntent().getStringExtra("productid");
	}

	@Override
	protected View createHead() {
		RelativeLayout head = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_activity_head, null);
		TextView textBack = (TextView) head.findViewById(R.id.textBack);
		TextView textTitle = (TextView) head.findViewById(R.id.title);
		TextView textNext = (TextView) head.findViewById(R.id.textNext);
		textBack.setText("返回");
		textTitle.setText("商品详情");
		textNext.setText("分享");
		textBack.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		textNext.setVisibility(View.VISIBLE);
		textBack.setOnClickListener(this);
		textNext.setOnClickListener(this);
		return head;
	}

	@Override
	protected View createScrollBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_productdetail_activity, null);
		bannerGallery = (Gallery) activityBody.findViewById(R.id.productdetail_gallery);
		textName = (TextView) activityBody.findViewById(R.id.productdetail_name);
		textPrice1 = (TextView) activityBody.findViewById(R.id.productdetail_price1);
		textPrice2 = (TextView) activityBody.findViewById(R.id.productdetail_price2);
		textBrand = (TextView) activityBody.findViewById(R.id.productdetail_brand);
		textSalenum = (TextView) activityBody.findViewById(R.id.productdetail_salenum);
		textDesc = (TextView) activityBody.findViewById(R.id.productdetail_desc);
		sizeGroup = (RadioGroup) activityBody.findViewById(R.id.productdetail_sizes);
		editNumber = (EditText) activityBody.findViewById(R.id.productdetail_number);
		recommendList = (MyListView) activityBody.findViewById(R.id.productdetail_recommend);
		((Button) activityBody.findViewById(R.id.productdetail_addcar)).setOnClickListener(this);
		((Button) activityBody.findViewById(R.id.productdetail_buynow)).setOnClickListener(this);
		((Button) activityBody.findViewById(R.id.productdetail_favorite)).setOnClickListener(this);
		return activityBody;
	}

	@Override
	protected void requestNetData() {
		// paramsMap is shared by every request on this page, so it is cleared first to drop keys
		// left by an earlier request.
		paramsMap.clear();
		paramsMap.put("productid", productid);
		mRequestTask = new DataRequestTask(this);
		mRequestTask.execute(4, 1, 106000, paramsMap, "productdetail_4.json");
	}

	@Override
	public void inflateContentViews(Object obj) {
		// Every response ends the loading dialog, whatever its type; the response class then
		// decides what follows.
		dismissLoadingDialog();
		if (obj instanceof CnrProductDetailBean) {
			mIsConnected = true;
			detailBean = (CnrProductDetailBean) obj;
			showDetail();
		} else if (obj instanceof CnrAddCarParseBean) {
			CnrAddCarParseBean addCar = (CnrAddCarParseBean) obj;
			// Adding to the cart succeeds only when responseStr is exactly "addcar", and then the
			// cart count is updated from carTotal.
			if ("addcar".equals(addCar.responseStr)) {
				changeCarNum(addCar.carTotal);
				Toast.makeText(this, "已加入购物车", Toast.LENGTH_SHORT).show();
			} else {
				showSimpleAlertDialog("加入购物车失败");
			}
		} else if (obj instanceof CnrAddFavoriteBean) {
			String result = ((CnrAddFavoriteBean) obj).addFavorite;
			// A favorite reply counts as success when it contains "addfavorite"; a null reply is
			// treated as failure.
			if (result != null && result.contains("addfavorite")) {
				Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
			} else {
				showSimpleAlertDialog("收藏失败");
			}
		}
	}

	private void showDetail() {
		final CnrProductDetailBean.ProductProperty property = detailBean.productProperty;
		// The gallery is wired only when banner pictures exist; the rest of the detail is still
		// shown without them.
		if (detailBean.productBanner != null && detailBean.productBanner.productBannerHelper != null) {
			final CnrDetailGalleryAdapter galleryAdapter = new CnrDetailGalleryAdapter(this, detailBean.productBanner);
			bannerGallery.setAdapter(galleryAdapter);
			bannerGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					galleryAdapter.setSelectPosition(position);
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
			bannerGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Joins every banner picture into one comma list for the large-picture page,
					// with the tapped index; for pictures a and b and a tap on b, pics is "a,b"
					// and position is 1.
					StringBuilder pics = new StringBuilder();
					for (CnrProductDetailBean.ProductBanner.ProductBannerHelper helper : detailBean.productBanner.productBannerHelper) {
						if (pics.length() > 0) {
							pics.append(',');
						}
						pics.append(helper.pic);
					}
					Intent intent = new Intent(CnrProductDetailActivity.this, CnrLargePictureActivity.class);
					intent.putExtra("pics", pics.toString());
					intent.putExtra("position", position);
					startActivity(intent);
				}
			});
		}
		// Without a property block nothing below runs, the history entry included.
		if (property == null) {
			return;
		}
		textName.setText(property.title);
		if (property.price1 != null) {
			// price1 and price2 are label/value pairs: index 0 is shown as the label and index 1
			// as the amount; the first price is struck through.
			textPrice1.setText(property.price1[0] + " : ￥" + property.price1[1]);
			textPrice1.setPaintFlags(textPrice1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		}
		if (property.price2 != null) {
			textPrice2.setText(property.price2[0] + " : ￥" + property.price2[1]);
		}
		textBrand.setText(property.brandname);
		textSalenum.setText("已售 " + property.salenum);
		// Drops size buttons from an earlier detail before adding new ones.
		sizeGroup.removeAllViews();
		if (property.productPropertySizeHelper != null) {
			for (int i = 0; i < property.productPropertySizeHelper.length; i++) {
				RadioButton button = new RadioButton(this);
				// Button IDs run 1, 2, 3… in list order, so check(1) picks the first size, and the
				// tag keeps the size id that selectedSku returns; with sizes S and M tagged a1 and
				// a2, S is preselected and selectedSku gives a1.
				button.setId(i + 1);
				button.setText(property.productPropertySizeHelper[i].value);
				button.setTag(property.productPropertySizeHelper[i].id);
				sizeGroup.addView(button);
			}
			if (property.productPropertySizeHelper.length > 0) {
				sizeGroup.check(1);
			}
		}
		StringBuilder desc = new StringBuilder();
		if (detailBean.productMultidesc != null) {
			for (CnrProductDetailBean.ProductMultidesc.ProductMultidescHelper helper : detailBean.productMultidesc.productMultidescHelper) {
				desc.append(helper.propertykey).append(" : ").append(helper.propertycontent).append('\n');
			}
		}
		// Each entry adds "key : content" and a newline; trim removes the final newline.
		textDesc.setText(desc.toString().trim());
		if (detailBean.productRecommend != null) {
			recommendList.setAdapter(new CnrProductDetailRecommentAdapter(this, detailBean.productRecommend,
					new CnrProductDetailRecommentAdapter.OnCL() {
						@Override
						public void onC(int position) {
							Intent intent = new Intent();
							// A tapped recommendation opens page 106000 again, with that product's
							// id.
							intent.putExtra("productid", detailBean.productRecommend.productRecommendHelper[position].id);
							startActivity("106000", 0, intent);
						}
					}));
		}
		// Runs after the size buttons exist, so the history records the preselected size.
		saveHistory(property);
	}

	/** 加入浏览历史 */
	private void saveHistory(CnrProductDetailBean.ProductProperty property) {
		// HistoryItemBean is an inner class, so it is created through a new CnrHistoryBean
		// instance.
		CnrHistoryBean.HistoryItemBean item = new CnrHistoryBean().new HistoryItemBean();
		item.id = productid;
		item.name = property.title;
		// Only the amount (index 1) is kept; a missing price is stored as an empty string.
		item.saledPrice = property.price2 == null ? "" : property.price2[1];
		item.marketPrice = property.price1 == null ? "" : property.price1[1];
		item.size = selectedSku();
		if (detailBean.productBanner != null && detailBean.productBanner.productBannerHelper != null
				&& detailBean.productBanner.productBannerHelper.length > 0) {
			item.url = detailBean.productBanner.productBannerHelper[0].pic;
		}
		CnrHistoryResolver.getHistoryResolver(this).insert(item);
	}

	/** 选中的 sku 编号，没有规格可选时为商品编号 */
	private String selectedSku() {
		// With nothing checked, getCheckedRadioButtonId gives -1 and no button is found; then, as
		// when the checked button has no tag, the product id is used.
		View checked = sizeGroup.findViewById(sizeGroup.getCheckedRadioButtonId());
		if (checked != null && checked.getTag() != null) {
			return checked.getTag().toString();
		}
		return productid;
	}

	/** "sku:数量"，数量为空时按 1 件 */
	private String skuAndNumber() {
		// Example: with size a1 and an empty field the result is "a1:1"; with 3 typed it is
		// "a1:3".
		String number = editNumber.getText().toString().trim();
		if (number.equals("")) {
			number = "1";
		}
		return selectedSku() + ":" + number;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textBack:
			finish();
			break;
		case R.id.textNext:
			// Share opens only after the detail is loaded; the image extra is added only when a
			// banner picture exists.
			if (detailBean != null && detailBean.productProperty != null) {
				Intent share = new Intent(this, CnrMyShareActivity.class);
				share.putExtra("product_id", productid);
				share.putExtra("product_name", detailBean.productProperty.title);
				if (detailBean.productBanner != null && detailBean.productBanner.productBannerHelper != null
						&& detailBean.productBanner.productBannerHelper.length > 0) {
					share.putExtra("img_url", detailBean.productBanner.productBannerHelper[0].pic);
				}
				startActivity(share);
			}
			break;
		case R.id.productdetail_addcar:
			if (detailBean == null) {
				return;
			}
			paramsMap.clear();
			paramsMap.put("sku", skuAndNumber());
			mRequestTask = new DataRequestTask(this);
			mRequestTask.execute(4, 2, 106001, paramsMap, "addcar_5.1.json");
			break;
		case R.id.productdetail_buynow:
			if (detailBean == null) {
				return;
			}
			Intent intent = new Intent();
			// Both targets receive the isquick flag and the sku string; a logged-in user goes to
			// checkout with this page as page_id, anyone else to page 106099.
			intent.putExtra("isquick", true);
			intent.putExtra("sku", skuAndNumber());
			if (CnrUserEntityBean.getInstance().isValid()) {
				intent.putExtra("page_id", "106000");
				startActivity("107000", 0, intent);
			} else {
				startActivity("106099", 0, intent);
			}
			break;
		case R.id.productdetail_favorite:
			// Favoriting needs a logged-in user; others are sent to page 110000 and no request is
			// made.
			if (!CnrUserEntityBean.getInstance().isValid()) {
				startActivity("110000", 0, new Intent());
				return;
			}
			paramsMap.clear();
			paramsMap.put("productid", productid);
			paramsMap.put("userid", CnrUserEntityBean.getInstance().getUserid());
			mRequestTask = new DataRequestTask(this);
			mRequestTask.execute(4, 2, 106071, paramsMap, "addfavorite_4.1.json");
			break;
		default:
			break;
		}
	}

	@Override
	protected void process(Bundle savedInstanceState) {
		// A missing or empty product id only raises an alert; the activity stays open.
		if (productid == null || productid.equals("")) {
			showSimpleAlertDialog("商品不存在");
		}
	}
}
