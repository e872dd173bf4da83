/*
 * Shows product search results, filled either by a paged keyword search sent over the network or
 * by a scanned result passed in the intent as "scanBean". Sort taps and the "查看更多↓" footer call
 * requestNetData, which sends the keyword, order and page. A CnrSearchBean response is routed
 * through inflateContentViews, then swichView and dataOprate. The fields currentPage, searchType,
 * pictexts, adapter and footer carry the paging state between these calls. swichView chooses which
 * of the cue, stockout, hot-sell and sorted-product sections are visible.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenronex.R;
import com.zenronex.adapter.CnrSearchListAdapter;
import com.zenronex.bean.CnrBeanInter;
import com.zenronex.bean.CnrScanBean;
import com.zenronex.bean.CnrSearchBean;
import com.zenronex.net.DataRequestTask;

import java.io.Serializable;
import java.util.ArrayList;

import yek.bi.Tracker;
import yek.bi.event.GoodsDetail;

public class CnrSearchReasultActivity extends CnrBaseActivity implements
		OnClickListener{

	/**
	 * Search keyword from the intent; createHead replaces null with "", so it is never null once
	 * the head exists.
	 */
	private String content;
	/** 排序参数 sale:销量排序。price：价格排序 price_down:降序。price_up:升序 */
	private String searchType = "sale_down" ;
	/**
	 * saleType and priceType keep each column's own last direction, so returning to a column flips
	 * from where it stopped; searchType holds whichever one was tapped last.
	 */
	private String saleType = "sale_down" ;
	private String priceType = "price_down" ;
	/**
	 * Page sent as "page". It is overwritten with the server's current page on each response and
	 * then advanced by dataOprate; "1" means the list is rebuilt instead of appended.
	 */
	private String currentPage = "1" ;

	private LinearLayout searchBody ;
	private RelativeLayout searchCue ; //搜索关键词提示语
	private RelativeLayout stockoutLayout ; //对不起，您需要的商品缺货（现货客服）
	private RelativeLayout hotSellLayout ; //相关性商品
	private RelativeLayout sortProductsLayout ; //搜索的商品
	
	private ListView productsListView ; //商品列表
	private LinearLayout footer ;
	
 	private TextView serachCueText ; //搜索关键词提示语
	//搜索的bean
	private CnrSearchBean searchBean ;
	
	//缺货商品
	private ImageView stockoutPic ; //商品的图片
	private TextView stockoutTitle; //商品的标题
	private TextView stockoutHappyName; //商场价名称
	private TextView stockoutMarketName; //市场价名称
	private TextView stockoutMarketPrice ; //市场价
	private TextView stockoutHappyPrice ; //商场价
	
	private RelativeLayout sortSell ; //销量排序
	private ImageView sortSellPic ; //销量背景图
	private TextView sellText ; //销量文字
	private ImageView sellDirection ; //销量排序方向

	private RelativeLayout sortPrice ; //价格排序
	private ImageView sortPricePic ; //价格背景图
	private TextView priceText ; //价格文字
	private ImageView priceDirection ; //价格排序方向
	
	//搜索商品列表的适配器
	private CnrSearchListAdapter adapter ;
	/**
	 * Non-null only when opened from a scan; it keeps onStart from refilling the views and keeps
	 * dataOprate from adding the paging footer.
	 */
	private CnrScanBean scanBean ;
	private final static String SEARCH = "productlist_3.2.json" ;
	/**
	 * Items shown by the adapter, accumulated across pages; only searchRequest clears it.
	 */
	ArrayList<CnrBeanInter> pictexts = new ArrayList<CnrBeanInter>();

	@Override
	protected void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = false;
	}

	@Override
	public View createHead() {
		
		// The keyword is read here, so the head must be created before requestNetData sends it.
		// When it is empty the title shows "搜索结果", and an empty keyword is sent.
		content = getIntent().getStringExtra("content") ;
		
		LinearLayout layoutHead = (LinearLayout) getLayoutInflater()
				.inflate(R.layout.cnr_search_head, null);

		layoutHead.findViewById(R.id.searchBack).setOnClickListener(
				new OnClickListener() {
					public void onClick(View v) {
						finish();
					}
				});

		TextView textView = (TextView) layoutHead
				.findViewById(R.id.searchTitle);
		
		if (TextUtils.isEmpty(content)) {
			content = "";
			textView.setText("搜索结果");
		} else {
			textView.setText(content);
		}
		return layoutHead;
	}

	@Override
	protected View createLinearBody() {
		searchBody = (LinearLayout) getLayoutInflater().inflate(
				R.layout.cnr_search_body,
				null);
		// Views are bound before the body is returned, so the fields used by click handlers and
		// responses are set from then on.
		findViewBodyById();
		return searchBody;
	}

	private void findViewBodyById(){
		searchCue = (RelativeLayout)searchBody.findViewById(R.id.searchCue) ;
		stockoutLayout = (RelativeLayout)searchBody.findViewById(R.id.stockoutLayout) ;
		hotSellLayout = (RelativeLayout)searchBody.findViewById(R.id.hotSellLayout) ;
		sortProductsLayout = (RelativeLayout)searchBody.findViewById(R.id.sortProductsLayout) ;
		
		serachCueText = (TextView)searchBody.findViewById(R.id.serachCueText) ;
		stockoutPic = (ImageView)searchBody.findViewById(R.id.stockoutPic) ;
		stockoutTitle = (TextView)searchBody.findViewById(R.id.stockoutTitle) ;
		stockoutHappyName = (TextView)searchBody.findViewById(R.id.stockoutHappyName) ;
		stockoutMarketName = (TextView)searchBody.findViewById(R.id.stockoutMarketName) ;
		stockoutMarketPrice = (TextView)searchBody.findViewById(R.id.stockoutMarketPrice) ;
		stockoutHappyPrice = (TextView)searchBody.findViewById(R.id.stockoutHappyPrice) ;	
		
		sortSell = (RelativeLayout)searchBody.findViewById(R.id.sortSell) ;
		sortSellPic = (ImageView)searchBody.findViewById(R.id.sortSellPic) ;
		sortPrice = (RelativeLayout)searchBody.findViewById(R.id.sortPrice);
		sortPricePic = (ImageView)searchBody.findViewById(R.id.sortPricePic) ;
		
		sellDirection = (ImageView)searchBody.findViewById(R.id.sellDirection) ;
		priceDirection = (ImageView)searchBody.findViewById(R.id.priceDirection) ;
		//搜索商品列表
		productsListView = (ListView)searchBody.findViewById(R.id.productsListView) ;
		
		sellText = (TextView)searchBody.findViewById(R.id.sellText);
		priceText = (TextView)searchBody.findViewById(R.id.priceText);
		
		sortSell.setOnClickListener(this);
		sortPrice.setOnClickListener(this);
		
	}

	/**
	 * Tapping the active column reverses its direction; switching columns reuses that column's
	 * stored direction. Both start so the first tap gives an ascending order: saleType "sale_down"
	 * becomes "sale_up", and priceType "price_down" is not "price_up", so it becomes "price_up".
	 */
	public void onClick(View v){
		int id = v.getId();
		
		switch(id){
		case R.id.sortSell: //销量排序
			if ("sale_down".equals(saleType)) {
				saleType = "sale_up" ;
				sellDirection.setBackgroundResource(R.drawable.cnr_class_tab_arrow_up);
			} else {
				saleType = "sale_down" ;
				sellDirection.setBackgroundResource(R.drawable.cnr_class_tab_arrow);
			}
			sellText.setTextColor(Color.WHITE);
			priceText.setTextColor(Color.BLACK);
			sortSellPic.setBackgroundResource(R.drawable.cnr_class_tab_a_select);
			sortPricePic.setBackgroundResource(R.drawable.cnr_class_tab_c);
			searchType = saleType;
			searchRequest();
			break;
		case R.id.sortPrice: //价格排序
			if ("price_up".equals(priceType)) {
				priceType = "price_down" ;
				priceDirection.setBackgroundResource(R.drawable.cnr_class_tab_arrow);
			} else {
				priceType = "price_up" ;
				priceDirection.setBackgroundResource(R.drawable.cnr_class_tab_arrow_up);
			}
			priceText.setTextColor(Color.WHITE);
			sellText.setTextColor(Color.BLACK);
			sortSellPic.setBackgroundResource(R.drawable.cnr_class_tab_a);
			sortPricePic.setBackgroundResource(R.drawable.cnr_class_tab_c_select);
			searchType = priceType ;
			searchRequest();
			break;
		}
	}
	
	/**
	 * Sorting restarts at page 1 with an empty list, so dataOprate builds a new adapter instead of
	 * appending to the old order.
	 */
	private void searchRequest() {
		pictexts.clear();
		currentPage = "1"; // 从第一页开始请求
		requestNetData();
	}

	/**
	 * 改变页面UI
	 * @param type 1：所搜索关键词是无货商品 2.商品为空、异常 3.返回正常 
	 */
	private void swichView(int type){
		// Type 1 is the only case that shows the stockout item; type 3 is the only case that hides
		// the cue and shows the sorted list.
		if (type == 1){ //所搜索关键词是无货商品
			serachCueText.setText("对不起，您搜索的商品缺货。");
			searchCue.setVisibility(View.VISIBLE);
			stockoutLayout.setVisibility(View.VISIBLE);
			hotSellLayout.setVisibility(View.VISIBLE);
			sortProductsLayout.setVisibility(View.GONE);
		} else if (type == 2){ //商品为空、异常
			serachCueText.setText("对不起，没有您想要找的商品。");
			searchCue.setVisibility(View.VISIBLE);
			stockoutLayout.setVisibility(View.GONE);
			hotSellLayout.setVisibility(View.VISIBLE);
			sortProductsLayout.setVisibility(View.GONE);
		} else if (type == 3){ //返回正常
			searchCue.setVisibility(View.GONE);
			stockoutLayout.setVisibility(View.GONE);
			hotSellLayout.setVisibility(View.GONE);
			sortProductsLayout.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * This runs on every start, but a scanned result is inflated only on the first one.
	 */
	protected void onStart() {
		super.onStart();
		
		// The extra stays in the intent, so the scanBean == null check limits inflation to the
		// first onStart.
		Serializable tempScanBean = getIntent().getSerializableExtra("scanBean");
		if (tempScanBean != null && scanBean == null){//扫码过来请求数据
			mIsConnected = true;
			scanBean = (CnrScanBean)tempScanBean ;
			
			inflateContentViews(scanBean);
			
		}
	}
	
	@Override
	protected void requestNetData() {
		// The shared map is cleared so no parameter from an earlier request is carried over; each
		// page holds 9 items.
		paramsMap.clear();
		paramsMap.put("keyword", content);
		paramsMap.put("order", searchType);
		paramsMap.put("page", currentPage);
		paramsMap.put("per_page", "9");
		mRequestTask = new DataRequestTask(this);
		// The numeric arguments and the SEARCH name are passed to the task exactly as given.
		mRequestTask.execute(Integer.valueOf(4), Integer.valueOf(1),
				Integer.valueOf(101000), paramsMap, SEARCH);
	}

	@Override
	public void inflateContentViews(Object obj) {
		// A null response is treated like an empty result, and the connection flag is cleared.
		if(obj == null){
			swichView(2); //商品为空、异常
			mIsConnected = false ;
		} else if (obj instanceof CnrSearchBean){
			mIsConnected = true;
			searchBean = (CnrSearchBean) obj;
			// The page is taken from the response before dataOprate runs, so the server's page
			// number decides between rebuild and append, e.g. "1" rebuilds, "2" appends.
			currentPage = searchBean.getCurrentpage();
			
			ArrayList<CnrSearchBean.ProductlistPictext> products = searchBean.getPictexts();
			if(null != products && products.size()>0){ //正常返回数据
				swichView(3); //返回正常
				dataOprate(products);
			} else { //搜索失败推荐其他商品
				swichView(2); //商品为空、异常
				ArrayList<CnrSearchBean.ProductlistPictext> recommends = searchBean.getRecommends();
				if (null != recommends && recommends.size() > 0) {
					dataOprate(recommends);
				}
			}
		}
	}

	/**
	 * Only isflag "1" and "2" change the views; for any other value nothing is shown.
	 */
	private void inflateContentViews(CnrScanBean scanBean){
		//isflag:1:对不起，您需要的商品缺货（现货客服） 2:对不起，没有您想要找的商品
		ArrayList<CnrScanBean.ProductlistPictextChild> productList = scanBean.getProductList();
		
		if ("1".equals(scanBean.getIsflag())){ //对不起，您需要的商品缺货（现货客服）
			
			swichView(1);
			
			// A missing stockout item or price throws NullPointerException and is swallowed;
			// fields already filled stay, and the recommended list below is still shown.
			try{
				//无货商品
				CnrScanBean.ProductlistPictextChild stockout = scanBean.getStockout();
				inflateImage(stockout.getPic(), stockoutPic);
				stockoutTitle.setText(stockout.getName());
				stockoutHappyName.setText(stockout.getPrice1().getName() + " : ");
				stockoutMarketName.setText(stockout.getPrice2().getName() + " : ");
				stockoutMarketPrice.setText(stockout.getPrice1().getValue());
				//实现调示中间划线效果
				stockoutMarketPrice.setPaintFlags(stockoutMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				stockoutHappyPrice.setText(stockout.getPrice2().getValue());
				
				final String stockoutId = stockout.getId();
				final String stockoutNameString = stockout.getName();
				// The id and name are copied into finals so the listener keeps this item's values.
				// A click records a GoodsDetail tracker event before opening the detail screen
				// with the product id.
				stockoutLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("productid", stockoutId);

						GoodsDetail goodsDetail = new GoodsDetail();
						goodsDetail.setGoodsID(stockoutId);
						goodsDetail.setGoodsName(stockoutNameString);
						Tracker.onEvent(goodsDetail);
						startActivity("106000", 0, intent);
					}
				});
			} catch (NullPointerException e){
				e.printStackTrace();
			}
			//推荐商品
			dataOprate(productList);
			
		} else if ("2".equals(scanBean.getIsflag())) { //没有找到商品
			swichView(2); //商品为空、异常
			dataOprate(productList);
		}
		
	}
	
	/**
	 * The footer text is 35 dp tall, e.g. 70 px at density 2.0.
	 */
	private LinearLayout createFooter() {
		LinearLayout footerLayout = new LinearLayout(this);

		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (35 * mDisplayMetrics.density));
		footerLayout.setGravity(Gravity.CENTER);
		footerLayout.setBackgroundResource(R.anim.class_list_select);
		
		TextView tvMore = new TextView(this);
		tvMore.setGravity(Gravity.CENTER);
		tvMore.setText("查看更多↓");
		footerLayout.addView(tvMore, params);

		// By the time this is tapped, dataOprate has already advanced currentPage, so the next
		// page is fetched and appended.
		footerLayout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				requestNetData();
			}
		});
		return footerLayout;
	}

	/**
	 * On page "1" the list gets a new adapter, and the footer is added at most once and only
	 * outside scan mode. On later pages items are appended and the adapter is notified. Null input
	 * changes nothing.
	 */
	private void dataOprate(ArrayList<? extends CnrBeanInter> products){
		if (null != products) {
			if ("1".equals(currentPage)) {
				pictexts.addAll(products);
				adapter = new CnrSearchListAdapter(CnrSearchReasultActivity.this, pictexts);
				if (productsListView.getFooterViewsCount() == 0 && scanBean == null) {
					footer = createFooter();
					productsListView.addFooterView(footer);
				}
				if (footer != null) {
					footer.setVisibility(View.VISIBLE);
				}
				productsListView.setAdapter(adapter);
			} else {
				pictexts.addAll(products);
				adapter.notifyDataSetChanged();
			}
			// Paging only applies to network results (searchBean set). With pagecount "3", page
			// "1" advances to "2" and page "3" hides the footer. A non-numeric page or count shows
			// a toast and leaves currentPage as it was.
			try {
			if (null != searchBean){
					Integer curPage = Integer.valueOf(currentPage);
					Integer pageCount = Integer.valueOf(searchBean.getPagecount());
					if (curPage >= pageCount) {
						footer.setVisibility(View.GONE);
					}else{
						currentPage = String.valueOf(curPage + 1);
					}
				}
			} catch (NumberFormatException e) {
				Toast.makeText(CnrSearchReasultActivity.this, "数据格式错误",
						Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
		}
	}

	/**
	 * The head is added at 44 dp height, and only when mHasTitle is set; createHead runs here, so
	 * this is where the keyword is read.
	 */
	protected void checkHead() {
		if (mHasTitle) {
			LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					(int) (44 * mDisplayMetrics.density));
			
			View view = createHead();//获取view
			if (null != view) {
				mHeadLayout.addView(view, mainParams);
			}
		}
	}

	
}
