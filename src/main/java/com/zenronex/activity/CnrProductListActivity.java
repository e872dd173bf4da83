/*
 * Shows a paged product list that the user can view as a plain list, a small-image list or a
 * large-image gallery, and re-sort by sales volume, price or time. execNetWork builds each request
 * from the current intent's extras plus page, page size and sort order. The response arrives in
 * inflateContentViews, which replaces the accumulated bean on page 1 or appends to it on later
 * pages, then refreshes the adapters. The fields currentDataPageId, order, currentID and the
 * ascending flags are shared state: sort taps, the filter screen's result and the "more" footer
 * all change them and then request again.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenronex.R;
import com.zenronex.adapter.CnrProductListGridAdapter;
import com.zenronex.adapter.CnrProductListLargeAdapter;
import com.zenronex.adapter.CnrProductListListAdapter;
import com.zenronex.bean.CnrProductListBean;
import com.zenronex.net.DataRequestTask;
import com.zenronex.tools.LogPrinter;
import com.zenronex.tools.SingletonRecord;
import com.zenronex.view.CnrProgramGalleryView;

import java.util.HashMap;
import java.util.Map;

import yek.bi.Tracker;
import yek.bi.event.DoSearch;
import yek.bi.event.GoodsDetail;

public class CnrProductListActivity extends CnrBaseActivity implements OnClickListener{
	/**
	 * Passed to createShowProductlistListbox when the body is built.
	 */
	private String count="1111111";
	
	/** 当前显示的样式：列表 */
	private static  final int SHOW_STYLE_LIST=1;
	/** 小图样式 */
	private static  final int SHOW_STYLE_GRID=2;
	/** 大图样式 */
	private static  final int SHOW_STYLE_BIG=3;	
	
	/**
	 * Selects which module view inflateContentViews and the style popup put into mContentLayout;
	 * starts as the list style.
	 */
	private  int currentStyle= SHOW_STYLE_LIST;
	
	/**
	 * Page size, sent as per_page and also used to decide whether another page may exist: a
	 * combined list length that is a multiple of 9 keeps the "more" footer.
	 */
	private int numberItem=9;
	private RelativeLayout linearLayout;
	private LinearLayout mContentLayout;
	private LinearLayout mNoResultLayout;
	/**
	 *  下载数据的页面信息
	 ******/
	private int currentDataPageId=1;
	/**
	 * Default matches SALES_VOLUME_DOWN, which is also the tab that currentID and
	 * setSortButtonStyle mark as active at start.
	 */
	private String order = "sale_down";
	/** 排序时间价格iDlayout */
	private LinearLayout llOrder;
	private LinearLayout footerLayout;
	public static final String TIME_UP="desc_up";
	public static final String TIME_DOWN="desc_down";
	public static final String PRICE_UP="price_up";
	public static final String PRICE_DOWN="price_down";
	public static final String SALES_VOLUME_UP="sale_up";
	public static final String SALES_VOLUME_DOWN="sale_down";
	/**
	 * Id of the active sort tab; tapping this same tab again flips its direction, while tapping
	 * another tab only switches to it.
	 */
	private int currentID=R.id.pmol_sales_volume_layout;
	
	/**
	 * Per-tab direction; each tab keeps its own last direction when another tab becomes active.
	 */
	private boolean isAscTime=false;
	private boolean isAscPrice=false;
	private boolean isAscSalesVolume=false;

	/**
	 * Initialized to true and never reassigned in this class, so an active tab always toggles on a
	 * repeat tap.
	 */
	private boolean isChangeTime=true;
	private boolean isChangePrice=true;
	private boolean isChangeSalesVolume=true;
	/**
	 * Accumulated data across all loaded pages; the adapters, setBigProductDetail and
	 * openProductDetail all read from it.
	 */
	private CnrProductListBean productListBean =null;
	private CnrProductListBean productListBeanSift =null;
	private LinearLayout rlTime=null;
	private TextView ivTime=null;
	private ImageView ivTimeArrows=null;
	
	private LinearLayout rlPrice=null;
	private TextView ivPrice=null;
	private ImageView ivPriceArrows=null;

	private LinearLayout rlSalesVolume=null;
	private TextView ivSalesVolume=null;
	private ImageView ivSalesVolumeArrows=null;
	
	/**
	 * Most recent single-page response; its pagecount limits paging and its listFilter2 feeds the
	 * filter screen.
	 */
	private CnrProductListBean plb;
	private ListView listView=null;
	private ListView gridView=null;
	private CnrProgramGalleryView gallery=null;
	View bigPicLR;
	private TextView large_iamge_privce1Name;
	private TextView large_iamge_privce1Value;
	private TextView large_iamge_privce2Name;
	private TextView large_iamge_privce2Value;
	private ImageView large_image_left;
	private ImageView large_image_right;
	private TextView large_image_title;
	/**
	 * Index of the item shown in the large gallery; the arrow buttons and onItemSelected keep it
	 * in step with the gallery selection.
	 */
	private int bigPosition;	
	private CnrProductListListAdapter productListAdapter;
	private CnrProductListGridAdapter productGridAdapter;
	//cnr_view_style_line
	private View lineView;
	
	private TextView sift;
	private RelativeLayout style_layout;
	private ImageView style;
	private PopupWindow lPopupWindow;
	//layout
	LinearLayout lrbig;
	LinearLayout lrsmall;
	LinearLayout lrlist;
	
	private CnrProductListLargeAdapter productLargeAdapter;
	/**
	 * Item count of the gallery adapter as of the last selection, used by the right arrow to
	 * prefetch one step before the end.
	 */
	private int bigParentPosision;
	ImageView title_view;
	int selection = 0;
	private Handler myHandler = new Handler();
	@Override
	protected void initialize() {
		// Sets the base-class display flags and the page id; the same number 105000 is also passed
		// to the request task in execNetWork.
		mHideInfoBar=true;
		mHideTitleBar=true;
		mHasTitle=true;
		mHasNavigateBar=true;
		mShowBody=true;
		mIsTop=false;
		currentPageId="105000";
	}

	@Override
	protected void checkHead() {
		// Header height is 44 dp converted to pixels, for example 88 px at density 2.0.
		if(mHasTitle){
			LinearLayout.LayoutParams mainParams2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					(int) (44 * mDisplayMetrics.density));
			View view = createHead();
			if (view != null) {
				mHeadLayout.addView(view,mainParams2);
			}
		}
	}
	@Override
	protected View createHead() {
		// Title comes from the "titleName" extra; back, style icon, style area and filter button
		// all route their taps to this activity's onClick.
		RelativeLayout relativeLayout = (RelativeLayout) this.getLayoutInflater().inflate(R.layout.cnr_productlist_head, null);
		TextView text_back = (TextView) relativeLayout.findViewById(R.id.textBack);
		TextView title = (TextView) relativeLayout.findViewById(R.id.title);
		title.setText(getIntent().getStringExtra("titleName"));
		text_back.setOnClickListener(this);
		style= (ImageView) relativeLayout.findViewById(R.id.cnr_productlist_head_image);
		style.setOnClickListener(this);
		style.setBackgroundResource(R.drawable.cnr_list_icon);
		style_layout = (RelativeLayout) relativeLayout.findViewById(R.id.ph_style_bt);
		style_layout.setOnClickListener(this);
		sift = (TextView) relativeLayout.findViewById(R.id.ph_sift_bt);
		sift.setOnClickListener(this);
		return relativeLayout;
	}
	
	@Override
	protected View createLinearBody() {
		// Order matters: the footer must exist before the list views add it, and mContentLayout
		// must be found before the sort bar is added to it.
		linearLayout=(RelativeLayout)this.getLayoutInflater().inflate(R.layout.cnr_productlist_activity, null);
		mContentLayout=(LinearLayout) linearLayout.findViewById(R.id.pa_content_layout);	
		lineView=this.getLayoutInflater().inflate(R.layout.cnr_view_style_line, null);
		createListFooterLayout();
		createShowProductlistOrder();
		createShowProductlistListbox(count);
		createShowProductlistPictext();
		createShowProductlistLargeGallyry();	
		return 	linearLayout;
	}

	@Override
	protected void requestNetData() {
		// paramsMap is rebuilt inside execNetWork, so passing it here has no effect on the request
		// contents.
		execNetWork(paramsMap);
	}
	
	private void execNetWork(Map<String, String> map){
		// Rebuilt from scratch each time: intent extras first, then page, per_page and order are
		// put last, so they override any extras with the same keys.
		paramsMap.clear();
		getMapByBundle(getIntent());	
		paramsMap.put("page", String.valueOf(currentDataPageId));
		paramsMap.put("per_page", String.valueOf(numberItem));
		paramsMap.put("order", order);
		mRequestTask=new DataRequestTask(this);
		mRequestTask.execute(4,1,105000,paramsMap,"specaillist_3.1.json");
	}
	
	/**
	 * Copies each listed extra that is present into paramsMap, trimmed; absent keys are skipped,
	 * so the map holds only the filters the caller supplied.
	 */
	public HashMap<String, String> getMapByBundle(Intent i){
		String[] keyStr = { "activeid", "brandId", "category", "color","keyword", "order", "page", "per_page", "price_max","price_min", "recommend", "price", "target", "topic",
				"others" };

		for (int y = 0; y < keyStr.length; y++) {
			String valueStr = i.getStringExtra(keyStr[y]);
			if (valueStr != null) {
				paramsMap.put(keyStr[y], valueStr.trim());
			}
		}
		return paramsMap;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent information) {
		// Only a non-null result counts; the returned intent becomes this activity's intent, so
		// its extras become the filters for the next request.
		if(information!=null){
		    mIsActive=true;
			setIntent(information);
			System.out.println("CProductListActivity.onActivityResult()"+requestCode+" "+resultCode);
			// Resets to page 1 with descending sales volume, so the response replaces the
			// accumulated bean instead of appending to it; the price and time direction flags keep
			// their values.
			currentDataPageId=1;
			productListBean=null;
			order="sale_down";
			isAscSalesVolume=false;
			currentID=R.id.pmol_sales_volume_layout;
			execNetWork(paramsMap);
		}
	}
	
	@Override
	public void inflateContentViews(Object obj){
		// selection is reset on every response and set only when a later page is appended.
		plb = (CnrProductListBean)obj;
		selection = 0;
		if(plb!=null && plb.pictext!=null){
			// An empty section on page 1 shows the no-result layout and disables the style
			// buttons; an empty section on a later page means paging is done, so only the footer
			// is removed.
			if(plb.pictext.picTextIsEmpty() || plb.box.boxIsEmpty() || plb.large.largeIsEmpty()){
				if(currentDataPageId > 1){
					Toast.makeText(CnrProductListActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
					if(currentStyle==SHOW_STYLE_GRID){
						gridView.removeFooterView(footerLayout);
					}else if(currentStyle==SHOW_STYLE_LIST){
						listView.removeFooterView(footerLayout);
					}
				}else{
					mContentLayout.removeAllViews();
					mContentLayout.addView(getNoResultLayout());
					style.setOnClickListener(null);
					style_layout.setOnClickListener(null);
				}
				
			}else{
				// Page 1 replaces the accumulated bean. For later pages, selection becomes the old
				// item count minus 3 (9 items gives 6), and the three section lists are appended
				// in place.
				if(currentDataPageId <= 1){
					productListBean=(CnrProductListBean) obj;
				}else{
					selection = productListBean.pictext.list.length-3;
					productListBean.box.addAll(plb.box.list);
					productListBean.pictext.addAll(plb.pictext.list);
					productListBean.large.addAll(plb.large.list);
				}
				
				// Each module entry's first element picks which adapter to feed; 105011 is
				// skipped, 105021 to 105023 feed the grid, 105031 feeds the list and also the
				// gallery, and 105041 feeds only the gallery.
				for(String [] ss : mBasePageBean.modulesId){
					String modelId=ss[0];
					LogPrinter.debugInfo(this +" modelId = " +modelId);
					if(!modelId.equals("105011")){
						if(modelId.equals("105021")|| modelId.equals("105022") || modelId.equals("105023")){
							if(productGridAdapter==null){
								// The grid adapter is created once, with the content width at that
								// moment, and later responses only swap in the bean; its item
								// callback mirrors openProductDetail.
								productGridAdapter=new CnrProductListGridAdapter(this,productListBean,mContentLayout.getWidth(),new CnrProductListGridAdapter.OnCL() {
									@Override
									public void onC(int position) {
										Intent intent=new Intent();
										String idStr=productListBean.pictext.list[position].id;
										String nameStr=productListBean.pictext.list[position].name;
										intent.putExtra("currentPageNo", String.valueOf(mCurrentPage));
										intent.putExtra("productid",idStr);
										
										GoodsDetail event = new GoodsDetail();
										event.setGoodsID(idStr);
										event.setGoodsName(nameStr);
										Tracker.onEvent(event);
										
										startActivity("106000", 0,intent);
									}
								},modelId);
								gridView.setAdapter(productGridAdapter);
								
							}else{
								productGridAdapter.setListBean(productListBean);
							}
							// 数据量为每页条数的整数倍且未到最后一页时显示"查看更多"
							if(productListBean.box.list.length % numberItem==0&&currentDataPageId!=Integer.parseInt(plb.pagecount)){
								// The footer count check keeps the footer from being added twice
								// when several pages arrive.
								if(gridView.getFooterViewsCount()==0){
									gridView.addFooterView(footerLayout);
								}
							}else{
								gridView.removeFooterView(footerLayout);
							}
							productGridAdapter.notifyDataSetChanged();
						}else  if(modelId.equals("105031")){
							if(productListAdapter==null){
								productListAdapter=new CnrProductListListAdapter(this,productListBean);
								listView.setAdapter(productListAdapter);
							}else{
								productListAdapter.setListBean(productListBean);
							}
							
							// Same footer rule as the grid, applied to the pictext list that the
							// list view shows.
							if(productListBean.pictext.list.length % numberItem==0&&currentDataPageId!=Integer.parseInt(plb.pagecount)){
								
								if(listView.getFooterViewsCount()==0){
									listView.addFooterView(footerLayout);
								}
							}else{
								listView.removeFooterView(footerLayout);
							}
							productListAdapter.notifyDataSetChanged();	
							if(productLargeAdapter==null){
								productLargeAdapter=new CnrProductListLargeAdapter(this,productListBean);
								gallery.setAdapter(productLargeAdapter);
							}else{
								productLargeAdapter.setListBean(productListBean);
							}
							productLargeAdapter.notifyDataSetChanged();
							// Refreshes the gallery's text for bigPosition and restores the
							// selection after the adapter gets more items; bigPosition must be
							// within the large list.
							setBigProductDetail();
							gallery.setSelection(bigPosition);
						}else if(modelId.equals("105041")){
							if(productLargeAdapter==null){
								productLargeAdapter=new CnrProductListLargeAdapter(this,productListBean);
								gallery.setAdapter(productLargeAdapter);
							}else{
								productLargeAdapter.setListBean(productListBean);
							}
							productLargeAdapter.notifyDataSetChanged();
						}
					}
				}
				// Reapplies the highlight for the active tab after every successful response.
				setSortButtonStyle(currentID);
				
				style.setOnClickListener(this);
				style_layout.setOnClickListener(this);
				// Every module view is removed before re-adding, because adding a view that still
				// has a parent throws; removing a view that is not a child does nothing.
				mContentLayout.removeView(getNoResultLayout());
				mContentLayout.removeView(listView);
				mContentLayout.removeView(gridView);
				mContentLayout.removeView(bigPicLR);
				mContentLayout.removeView(lineView);
				mContentLayout.removeView(llOrder);
				// The sort bar always goes first, then the view for the current style; only the
				// list and grid styles get the separator line.
				mContentLayout.addView(llOrder);
				if(currentStyle==SHOW_STYLE_GRID){
					mContentLayout.addView(gridView);
					mContentLayout.addView(lineView);
				}else if(currentStyle==SHOW_STYLE_LIST){
					mContentLayout.addView(listView);
					mContentLayout.addView(lineView);
				}else if(currentStyle==SHOW_STYLE_BIG){
					mContentLayout.addView(bigPicLR);
				}
				
				// Set only on a successful load.
				mIsConnected=true;
			}
		}else{
			// A null response or null pictext section shows the no-result layout, but the style
			// buttons stay active here.
			mContentLayout.removeAllViews();
			mContentLayout.addView(getNoResultLayout());
		}
	}

	/**
	 * One footer view is shared by the list and grid views; its height is 35 dp in pixels.
	 */
	private LinearLayout createListFooterLayout(){
		footerLayout = new LinearLayout(this);
		LinearLayout.LayoutParams mainParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (35* mDisplayMetrics.density));
		footerLayout.setGravity(Gravity.CENTER);
		footerLayout.setBackgroundResource(R.anim.class_list_select);
		TextView tvMore = new TextView(this);
		tvMore.setGravity(Gravity.CENTER);
		tvMore.setText("查看更多↓");
		footerLayout.addView(tvMore,mainParams2);
		footerLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				LogPrinter.debugInfo("createListFooterLayout=======");
				// Asks for the next page; inflateContentViews then appends because the page number
				// is above 1.
				currentDataPageId+=1;
				execNetWork(paramsMap);
			}
		});
		return footerLayout;
	}

	/**
	 * Built lazily through getNoResultLayout; its button starts page 100000 and asks the system to
	 * reorder an existing instance to the front.
	 */
	private void createShowTopiclistIsEmptyLayout() {
		mNoResultLayout=(LinearLayout)this.getLayoutInflater().inflate(R.layout.cnr_no_result_body, null);
		mNoResultLayout.findViewById(R.id.cnr_no_result_layout).setVisibility(View.VISIBLE);
		ImageView mNoResultImage = (ImageView)mNoResultLayout.findViewById(R.id.no_result_image);
		TextView mNoResultText = (TextView)mNoResultLayout.findViewById(R.id.no_result_text);
		Button mNoResultButton = (Button)mNoResultLayout.findViewById(R.id.no_result_button);
		mNoResultButton.setText(R.string.random_look);
		mNoResultText.setText(R.string.list_is_null);
		mNoResultImage.setImageResource(R.drawable.a_no_result1);
		mNoResultButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity("100000", 0,intent);
			}
		});
				
	}
	
	/**
	 * The sort bar is added to mContentLayout right away and starts with the sales-volume tab
	 * marked active.
	 */
	private void createShowProductlistOrder(){
		llOrder= (LinearLayout) this.getLayoutInflater().inflate(R.layout.cnr_productlist_module_order_layout, null);
		rlTime=(LinearLayout) llOrder.findViewById(R.id.pmol_time_layout);
		rlPrice=(LinearLayout) llOrder.findViewById(R.id.pmol_price_layout);
		rlSalesVolume=(LinearLayout) llOrder.findViewById(R.id.pmol_sales_volume_layout);
		
		ivTime=(TextView) llOrder.findViewById(R.id.pmol_time_text_iv);
		ivPrice=(TextView) llOrder.findViewById(R.id.pmol_price_text_iv);
		ivSalesVolume=(TextView) llOrder.findViewById(R.id.pmol_sales_volume_text_iv);
		
		ivTimeArrows=(ImageView) llOrder.findViewById(R.id.pmol_time_order_iv);
		ivPriceArrows=(ImageView) llOrder.findViewById(R.id.pmol_price_order_iv);
		ivSalesVolumeArrows=(ImageView) llOrder.findViewById(R.id.pmol_sales_volume_order_iv);
		llOrder.setVisibility(View.VISIBLE);
		rlTime.setOnClickListener(this);
		rlPrice.setOnClickListener(this);
		rlSalesVolume.setOnClickListener(this);
		mContentLayout.addView(llOrder);
		setSortButtonStyle(R.id.pmol_sales_volume_layout);
		
	}

	/**
	 * textMore
	 */
	private void createShowProductlistPictext(){
		listView=(ListView) this.getLayoutInflater().inflate(R.layout.cnr_productlist_module_pictext_layout, null);
		listView.setId(R.layout.cnr_productlist_module_pictext_layout);
		// The footer is added before any adapter is set; inflateContentViews later removes or
		// re-adds it depending on whether more pages exist.
		listView.addFooterView(footerLayout);
		listView.setOnItemClickListener(new OnItemClickListener() {
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				// The tapped position indexes into the accumulated pictext list.
				openProductDetail(arg2);
			}
		});
	}
	
	/**
	 * productlist
	 */
	private void createShowProductlistListbox(String model){
		// The small-image style is also a ListView from the same layout; its adapter is attached
		// when the first data arrives.
		gridView=(ListView) this.getLayoutInflater().inflate(R.layout.cnr_productlist_module_pictext_layout, null);
		gridView.addFooterView(footerLayout);
	}
	
	private void createShowProductlistLargeGallyry(){
		bigPicLR=this.getLayoutInflater().inflate(R.layout.cnr_productlist_module_large_pic_layout, null);
		gallery= (CnrProgramGalleryView) bigPicLR.findViewById(R.id.pmlpl_galley);
		large_iamge_privce1Name=(TextView)bigPicLR.findViewById(R.id.large_pic_price1Name);
		large_iamge_privce1Value=(TextView)bigPicLR.findViewById(R.id.large_pic_price1Value);
		
		large_image_title=(TextView)bigPicLR.findViewById(R.id.large_pic_title);
		
		large_iamge_privce2Name=(TextView)bigPicLR.findViewById(R.id.large_pic_price2Name);
		large_iamge_privce2Value=(TextView)bigPicLR.findViewById(R.id.large_pic_price2Value);
		
		large_image_left=(ImageView)bigPicLR.findViewById(R.id.large_image_left);

		large_image_right=(ImageView)bigPicLR.findViewById(R.id.large_image_right);
		large_image_left.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					// Moves one item left, clamped at 0.
					bigPosition=bigPosition-1;
					if(bigPosition<=0){
						bigPosition=0;
					}
					gallery.setSelection(bigPosition);
				}
		});
		large_image_right.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					// Moving right near the end prefetches: when more pages may exist and the new
					// position is two before the gallery's item count, the next page is requested.
					bigPosition=bigPosition+1;
					if(productListBean.large.list.length%numberItem==0 && currentDataPageId != Integer.parseInt(plb.pagecount)
							&& bigPosition == bigParentPosision - 2){
						currentDataPageId+=1;
						execNetWork(paramsMap);
					}
					// Past the last loaded item the step is undone, so bigPosition stays a valid
					// index.
					if(bigPosition < productListBean.large.list.length){
						gallery.setSelection(bigPosition);
					}else{
						bigPosition = bigPosition - 1;
					}
			}
		});
		gallery.setOnItemSelectedListener(new OnItemSelectedListener() {
		
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				// Records the selection and item count, then loads the next page once the last
				// item is selected and more pages may exist.
				bigPosition=position;
				bigParentPosision=parent.getCount();
				setBigProductDetail();
				if(productListBean.large.list.length%numberItem==0 && currentDataPageId != Integer.parseInt(plb.pagecount)
						&& position>=parent.getCount()-1){
					currentDataPageId+=1;
					execNetWork(paramsMap);
				}
			}
		});
		gallery.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				openProductDetail(arg2);
			}
		});
	}
	/**
	 * Reads productListBean.large at bigPosition, so the bean must be loaded and the index in
	 * range; name labels get a " : " suffix and values a yuan sign.
	 */
	private void setBigProductDetail(){
		large_image_title.setText(productListBean.large.list[bigPosition].name);
		large_iamge_privce1Name.setText(productListBean.large.list[bigPosition].price1Name+" : ");
		large_iamge_privce1Value.setText("￥"+productListBean.large.list[bigPosition].price1Value);
		large_iamge_privce2Name.setText(productListBean.large.list[bigPosition].price2Name+" : ");
		large_iamge_privce2Value.setText("￥"+productListBean.large.list[bigPosition].price2Value);
	}

	/**
	 * First resets all three tabs to unselected and hides every arrow, then highlights only the
	 * tab with the given id: selected background, white text, black text on the others, and an up
	 * arrow when that tab is ascending.
	 */
	private void setSortButtonStyle(int id){
		rlPrice.setBackgroundResource(R.drawable.cnr_class_tab_b);
		rlTime.setBackgroundResource(R.drawable.cnr_class_tab_c);
		rlSalesVolume.setBackgroundResource(R.drawable.cnr_class_tab_a);
		
		ivTimeArrows.setVisibility(View.GONE);
		ivPriceArrows.setVisibility(View.GONE);
		ivSalesVolumeArrows.setVisibility(View.GONE);
		switch(id){
		case R.id.pmol_time_layout:
			rlTime.setBackgroundResource(R.drawable.cnr_class_tab_c_select);
			ivTimeArrows.setVisibility(View.VISIBLE);
			ivTime.setTextColor(Color.WHITE);
			ivPrice.setTextColor(Color.BLACK);
			ivSalesVolume.setTextColor(Color.BLACK);
			if(isAscTime){
				ivTimeArrows.setBackgroundResource(R.drawable.cnr_class_tab_arrow_up);
			}else{
				ivTimeArrows.setBackgroundResource(R.drawable.cnr_class_tab_arrow);
			}
			
			
			break;
		case R.id.pmol_price_layout:
			ivPriceArrows.setVisibility(View.VISIBLE);
			rlPrice.setBackgroundResource(R.drawable.cnr_class_tab_b_select);
			ivPrice.setTextColor(Color.WHITE);
			ivTime.setTextColor(Color.BLACK);
			ivSalesVolume.setTextColor(Color.BLACK);
			if(isAscPrice){
				ivPriceArrows.setBackgroundResource(R.drawable.cnr_class_tab_arrow_up);
			}else{
				ivPriceArrows.setBackgroundResource(R.drawable.cnr_class_tab_arrow);
			}
			break;
		case R.id.pmol_sales_volume_layout:
			ivSalesVolumeArrows.setVisibility(View.VISIBLE);
			rlSalesVolume.setBackgroundResource(R.drawable.cnr_class_tab_a_select);
			ivSalesVolume.setTextColor(Color.WHITE);
			ivTime.setTextColor(Color.BLACK);
			ivPrice.setTextColor(Color.BLACK);
			if(isAscSalesVolume){
				ivSalesVolumeArrows.setBackgroundResource(R.drawable.cnr_class_tab_arrow_up);
			}else{
				ivSalesVolumeArrows.setBackgroundResource(R.drawable.cnr_class_tab_arrow);
			}
			
			break;
		// Any other id leaves all tabs unselected and the text colors unchanged.
		default:System.out.println("CTopicListActivity.setSortButtonStyle(default)");
			break;
		}
	}
	private LinearLayout getNoResultLayout(){
		if(mNoResultLayout==null){
			createShowTopiclistIsEmptyLayout();
		}
		return mNoResultLayout;
	}
	
	@Override
	public void onClick(View v) {
		// A DoSearch event is created on every tap but sent only by the sort tabs, each with its
		// own type code: price 0 or 1, sales 2 or 3, time 4 or 5.
		DoSearch event = new DoSearch();
		// Cleared on every tap; execNetWork rebuilds it anyway before a request.
		paramsMap.clear();
		switch(v.getId()){
			case R.id.textBack://返回
				finish();
				break;
				
				//列表样式
			case R.id.cnr_productlist_list:
				// The three style cases rely on title_view and lPopupWindow, which addPopouWindow
				// assigns before these popup rows can be tapped.
				mContentLayout.removeView(listView);
				mContentLayout.removeView(gridView);
				mContentLayout.removeView(bigPicLR);
				mContentLayout.removeView(lineView);
				currentStyle=SHOW_STYLE_LIST;
				style.setBackgroundResource(R.drawable.cnr_list_icon);
				mContentLayout.addView(listView);
				mContentLayout.addView(lineView);
				title_view.setBackgroundResource(R.drawable.cnr_list_icon);
				lPopupWindow.dismiss();
				break;
				
				//小图样式
			case R.id.cnr_productlist_small:
				mContentLayout.removeView(listView);
				mContentLayout.removeView(gridView);
				mContentLayout.removeView(bigPicLR);
				mContentLayout.removeView(lineView);
				currentStyle=SHOW_STYLE_GRID;
				style.setBackgroundResource(R.drawable.cnr_small_img_icon);
				mContentLayout.addView(gridView);
				mContentLayout.addView(lineView);
				title_view.setBackgroundResource(R.drawable.cnr_small_img_icon);
				lPopupWindow.dismiss();
				break;
				
				//大图样式
			case R.id.cnr_productlist_big:
				mContentLayout.removeView(listView);
				mContentLayout.removeView(gridView);
				mContentLayout.removeView(bigPicLR);
				mContentLayout.removeView(lineView);
				currentStyle=SHOW_STYLE_BIG;
				style.setBackgroundResource(R.drawable.cnr_img_icon);
				mContentLayout.addView(bigPicLR);
				title_view.setBackgroundResource(R.drawable.cnr_img_icon);
				lPopupWindow.dismiss();
				break;
			case R.id.ph_sift_bt:
				// Reuses this activity's intent so the current filter extras carry over to the
				// filter screen, adding the current order.
				Intent _intent=getIntent();
				if(_intent==null){
					_intent=new Intent();
				}else{
					_intent.setClass(this, CnrSiftActivity.class);
				}
				Bundle bundleNew=new Bundle();
				bundleNew.putString("order", order);
				_intent.putExtras(bundleNew);
				if(plb==null || plb.listFilter2==null){
					showSimpleAlertDialog("没有数据可以筛选");
				}else{
					// Filter data is handed over through the shared record map under "listfilter";
					// the result returns through onActivityResult with request code 1.
					SingletonRecord.getInstance().getRecordMap().put("listfilter", plb.listFilter2);
					startActivityForResult(_intent, 1);
				}
				bigPosition=0;
				break;
			case R.id.ph_style_bt:
				addPopouWindow();
				selectStyleImage();
				break;
			case R.id.cnr_productlist_head_image:
				addPopouWindow();
				selectStyleImage();
				break;
				
			case R.id.pmol_sales_volume_layout:
				// The direction flips only when the tab is already active. For example, a tap on
				// the active descending price tab sets isAscPrice and order "price_up", while a
				// first tap on time keeps descending and sends "desc_down".
				if(v.getId()==currentID){
					if(isChangeSalesVolume){
						isAscSalesVolume=isAscSalesVolume?false:true; 
					}
				}
				if(isAscSalesVolume){
					order=SALES_VOLUME_UP;
					event.setDoType(2);
					Tracker.onEvent(event);
				}else{
					order=SALES_VOLUME_DOWN;
					event.setDoType(3);
					Tracker.onEvent(event);
				}
				
				// The gallery restarts at its first item because the list is reloaded from page 1.
				bigPosition=0;
				rearranging(v.getId());
				break;
			case R.id.pmol_price_layout:
				if(v.getId()==currentID){
					if(isChangePrice){
						isAscPrice=isAscPrice?false:true;
					}
				}
				if(isAscPrice){
					order=PRICE_UP;
					event.setDoType(0);
					Tracker.onEvent(event);
				}else{
					order=PRICE_DOWN;
					event.setDoType(1);
					Tracker.onEvent(event);
				}

				bigPosition=0;
				rearranging(v.getId());
				break;
			case R.id.pmol_time_layout:
				if(v.getId()==currentID){
					if(isChangeTime){
						isAscTime=isAscTime?false:true; 
					}
				}
				if(isAscTime){
					order=TIME_UP;
					event.setDoType(4);
					Tracker.onEvent(event);
				}else{
					order=TIME_DOWN;
					event.setDoType(5);
					Tracker.onEvent(event);
				}

				bigPosition=0;
				rearranging(v.getId());
				break;
		}
	}

	/**
	 * Marks the tapped tab, remembers it as active and reloads from page 1, so the response
	 * replaces the accumulated data.
	 */
	private void rearranging(int id){
				setSortButtonStyle(id);

				currentID=id;
				currentDataPageId=1;
				execNetWork(paramsMap);
	}
	
	
	/**
	 * Reads id and name from the pictext list at the position, passes the current page number and
	 * product id, logs a GoodsDetail event, then opens page 106000.
	 */
	private void openProductDetail(int position){
		Intent intent=new Intent();
		String idStr=productListBean.pictext.list[position].id;
		String nameStr=productListBean.pictext.list[position].name;
		intent.putExtra("currentPageNo", String.valueOf(mCurrentPage));
		intent.putExtra("productid",idStr);
		
		GoodsDetail event = new GoodsDetail();
		event.setGoodsID(idStr);
		event.setGoodsName(nameStr);
		Tracker.onEvent(event);
		
		startActivity("106000", 0,intent);
	}
	
	/**
	 * A new popup is built on each tap, placed 2 px right and down from the style area's on-screen
	 * position.
	 */
	private void addPopouWindow() {
		View popou_linear = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.cnr_produclist_popouwindow, null);
		
		lPopupWindow = new PopupWindow(popou_linear, LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, true);
		lPopupWindow.setFocusable(true);
		// A background drawable is set, which older platform versions require for outside touches
		// to dismiss the popup.
		lPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		lPopupWindow.setOutsideTouchable(true);
		lPopupWindow.setTouchable(true);
		int[] location = new int[2];
		style_layout.getLocationOnScreen(location);
		lPopupWindow.showAtLocation(style_layout, Gravity.NO_GRAVITY, location[0] + 2,
				location[1] + 2);
		lrlist=(LinearLayout) popou_linear.findViewById(R.id.cnr_productlist_list);
		lrbig=(LinearLayout) popou_linear.findViewById(R.id.cnr_productlist_big);
		lrsmall=(LinearLayout) popou_linear.findViewById(R.id.cnr_productlist_small);
		title_view=(ImageView) popou_linear.findViewById(R.id.cnr_productlist_image_one);
		// The popup rows route their taps to onClick, where the style cases swap the content view
		// and dismiss this popup.
		lrbig.setOnClickListener(this);
		lrsmall.setOnClickListener(this);
		lrlist.setOnClickListener(this);
		

	}
	
	/**
	 * Marks the current style in the popup header; it must run after addPopouWindow because
	 * title_view is assigned there.
	 */
	private void selectStyleImage(){
		if(currentStyle==SHOW_STYLE_LIST){
			title_view.setBackgroundResource(R.drawable.cnr_list_icon);
		}else if(currentStyle==SHOW_STYLE_GRID){
			title_view.setBackgroundResource(R.drawable.cnr_small_img_icon);
		}else if(currentStyle==SHOW_STYLE_BIG){
			title_view.setBackgroundResource(R.drawable.cnr_img_icon);
		}
	}
}
