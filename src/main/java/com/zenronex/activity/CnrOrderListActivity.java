/*
 * Shows the signed-in user's orders in two tabs, keyed by a paystatus value of "0" or "2", and
 * lets the user open an order's detail page. requestNetData either redirects signed-out users away
 * or picks the starting tab. The tab methods restyle the tabs and call onDataLoad, and a response
 * arriving in inflateContentViews is drawn by initScreen. The paystatus field is shared state: it
 * is sent with each request and also passed along when a row is tapped. Cancelled orders and
 * sub-orders are left out, and an empty-result panel replaces the list when nothing remains.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.bean.CnrOrderListBean;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.net.DataRequestTask;

/**
 * 我的订单
 */
public class CnrOrderListActivity extends CnrBaseActivity {

    private RelativeLayout myOrderHead;
    private View myOrderBody;
    /**
     * Last order response drawn by initScreen; the local in inflateContentViews shadows it, so it
     * is only set inside initScreen.
     */
    private CnrOrderListBean orderListBean;
    private LinearLayout OrderList;
    private RelativeLayout OrderListOut;
    private TextView cate_segment1, cate_segment2;
    private TextView noText;
    /**
     * Current tab filter: "0" for the first tab and "2" for the second. The tab methods compare
     * against it so that the tab already shown is not reloaded.
     */
    private String paystatus = "0";
    private View noLayout;


    @Override
    public void initialize() {
    	mHideInfoBar = true;
    	mHideTitleBar = true;
        mHasTitle = true;
        mHasNavigateBar = true;
        mShowBody = true;
        mIsTop=false;
    }

    @Override
    protected void checkHead() {
    	if (mHasTitle) {
            // Header height is 44 density-independent units turned into pixels, so at a density of
            // 2.0 the bar is 88 pixels tall.
            LinearLayout.LayoutParams headParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (44 * mDisplayMetrics.density));
            View view = createHead();
    		if (view != null) {
    			mHeadLayout.addView(view, headParams);
            }
    	}
    }
    
    @Override
    public View createHead() {
        // The head is inflated with a null parent, so its size comes from the layout params that
        // checkHead passes to addView.
        myOrderHead = (RelativeLayout) (getLayoutInflater().inflate(R.layout.cnr_activity_head, null));
        findHeadViewById();
        return myOrderHead;
    }

    private void findHeadViewById() {
    	TextView textBack = (TextView) myOrderHead.findViewById(R.id.textBack);
    	TextView textTitle = (TextView) myOrderHead.findViewById(R.id.title);
    	ImageView imageShadow = (ImageView) myOrderHead.findViewById(R.id.imageView1);
    	
    	textBack.setVisibility(View.VISIBLE);
    	textTitle.setVisibility(View.VISIBLE);

		imageShadow.setVisibility(View.GONE);

    	textBack.setText("返回");
    	textTitle.setText("查看订单");
    	
    	// The back text uses the shared listener, which opens page 108000 and finishes this
    	// screen.
    	textBack.setOnClickListener(myOnClickListener);
    }

    @Override
    public View createLinearBody() {
        myOrderBody = getLayoutInflater().inflate(R.layout.cnr_myorderlistactivity, null);
        findBodyViewById();
        return myOrderBody;
    }

    /**
     * Prepares the empty-result panel to show only its text: the image, the button and the inner
     * no_result_ll are hidden. The text is pushed 50 pixels down, since setMargins takes pixels,
     * not density units.
     */
    private void findBodyViewById() {
        OrderList = (LinearLayout) myOrderBody.findViewById(R.id.OrderList);
        cate_segment1 = (TextView) myOrderBody.findViewById(R.id.textCate1);
        cate_segment2 = (TextView) myOrderBody.findViewById(R.id.textCate2);

        cate_segment1.setOnClickListener(myOnClickListener);
        cate_segment2.setOnClickListener(myOnClickListener);
        
        noLayout = myOrderBody.findViewById(R.id.cnr_no_result_layout);
        ImageView noImage = (ImageView) myOrderBody.findViewById(R.id.no_result_image);
        noText = (TextView) myOrderBody.findViewById(R.id.no_result_text);
        Button noButton = (Button) myOrderBody.findViewById(R.id.no_result_button);
        LinearLayout noll = (LinearLayout)myOrderBody.findViewById(R.id.no_result_ll);
        noll.setVisibility(View.GONE);
        noImage.setImageResource(R.drawable.a_no_result1);
        noText.setText(getString(R.string.no_order1));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);  
        lp.setMargins(0, 50, 0, 0);  
        noText.setLayoutParams(lp);
        
        noButton.setOnClickListener(myOnClickListener);
        
        noImage.setVisibility(View.GONE);
        noButton.setVisibility(View.GONE);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
    	
    }
    
    /**
     * Signed-out users are sent to page 110000 with page_id 118000 and currentPage_id 5 as extras,
     * and this screen closes. Signed-in users load the second tab when the launching intent
     * carries paystatus "2", and the current tab otherwise.
     */
    @Override
	protected void requestNetData() {
        if (CnrUserEntityBean.getInstance().isValid()) {
        	if (getIntent().getStringExtra("paystatus") != null) {
        		if (getIntent().getStringExtra("paystatus").equals("2")) {
        			// Forcing "0" first makes the guard in onSegment2 pass, so the tab is restyled
        			// and its data requested even if the field already held "2".
        			paystatus = "0";
        			onSegment2();
        		} else {
        			onDataLoad();
        		}
        	} else {
        		onDataLoad();
        	}
            
        } else {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("page_id", "118000");
            intent.putExtra("currentPage_id", "5");
            startActivity("110000", 0, intent);
            finish();
        }
    }
    
    /**
     * Clearing paramsMap first keeps keys left from an earlier request out of this one; only the
     * user id and the current paystatus are sent.
     */
    private void onDataLoad() {
        paramsMap.clear();
        paramsMap.put("Userid", CnrUserEntityBean.getInstance().getUserid());
        paramsMap.put("paystatus", paystatus);

        mRequestTask = new DataRequestTask(this);
        mRequestTask.execute(Integer.valueOf(4), Integer.valueOf(1), Integer.valueOf(118000), paramsMap, "orders_6.2.json");

    }
    
    /**
     * Responses of any other type are ignored, so the list stays as it was.
     */
    @Override
	public void inflateContentViews(Object obj) {
		if(obj instanceof CnrOrderListBean) {
            CnrOrderListBean orderListBean = (CnrOrderListBean) obj;
            initScreen(orderListBean);
		}
	}

    /**
     * Rebuilds the list from scratch, running removeAllViews first so that switching tabs replaces
     * rows instead of appending to them. A null order list leaves the screen untouched, an empty
     * one shows the empty panel, and otherwise each non-cancelled order becomes a card.
     */
    private void initScreen(CnrOrderListBean obj) {
        OrderList.removeAllViews();
        orderListBean = obj;

        System.out.println("initScreen:" + paystatus + " size:" + (orderListBean.orderListList != null ? orderListBean.orderListList.size() : 0));

        if (orderListBean.orderListList != null) {
            int size = orderListBean.orderListList.size();
            // Counts only cancelled top-level orders; when the count equals size, every order was
            // skipped and the empty panel is shown. For example, 3 orders all cancelled gives
            // count 3 == size 3, while 2 cancelled out of 3 keeps the list visible.
            int count = 0;
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                	// 已取消的订单不显示
                	if (orderListBean.orderListList.get(i).status.equals("用户取消")) {
                		count++;
                	} else {

	                    OrderListOut = new RelativeLayout(this);
	                    OrderListOut = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_myorderlistitem, null);
	                    // The order id becomes the view id so the click handler can read it back.
	                    // It must parse as an int or parseInt throws, and a value such as "0042"
	                    // comes back out as "42".
	                    OrderListOut.setId(Integer.parseInt(orderListBean.orderListList.get(i).orderid));
	
	                    LinearLayout OrderListSub = (LinearLayout) OrderListOut.findViewById(R.id.OrderListSub);
	
	                    TextView OrderId = (TextView) OrderListOut.findViewById(R.id.text_order_orderid_value);
	                    TextView OrderName = (TextView) OrderListOut.findViewById(R.id.text_order_name_value);
	                    TextView OrderPayMode = (TextView) OrderListOut.findViewById(R.id.text_order_paymode_value);
	                    TextView OrderPrice = (TextView) OrderListOut.findViewById(R.id.text_order_price_value);
	                    TextView OrderStatus = (TextView) OrderListOut.findViewById(R.id.text_order_status_value);
	                    TextView OrderTime = (TextView) OrderListOut.findViewById(R.id.text_order_time_value);
	                    LinearLayout OrderllStatus = (LinearLayout) OrderListOut.findViewById(R.id.ll_order_status_name);
	                    ImageView OrderListArrow = (ImageView) OrderListOut.findViewById(R.id.orderlistarrow);
	
	                    OrderId.setText(orderListBean.orderListList.get(i).orderid);
	                    OrderName.setText(orderListBean.orderListList.get(i).name);
	                    OrderPayMode.setText(orderListBean.orderListList.get(i).payway);
	                    OrderPrice.setText("￥" + orderListBean.orderListList.get(i).price);
	                    OrderStatus.setText(orderListBean.orderListList.get(i).status);
	                    OrderTime.setText(orderListBean.orderListList.get(i).time);
	
	                    // Orders flagged with the string "true" hide their own status row and
	                    // arrow and get no click handler on the card. Instead, each non-cancelled
	                    // sub-order adds its own clickable row, so a parent whose sub-orders are
	                    // all cancelled shows a card with no rows.
	                    if (orderListBean.orderListList.get(i).havesuborder.equals("true")) {
	                        OrderllStatus.setVisibility(View.GONE);
	                        OrderListArrow.setVisibility(View.GONE);
	                        int sublength = orderListBean.orderListList.get(i).suborderlistList.size();
	
	                        for (int j = 0; j < sublength; j++) {
	                            if (!orderListBean.orderListList.get(i).suborderlistList.get(j).status.equals("用户取消")) {
		                            RelativeLayout OrderListIn = new RelativeLayout(this);
		                            OrderListIn = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_myorderlistitemitem, null);
		                            // Same id round trip as for top-level orders, using the
		                            // sub-order id, so a tap opens page 121000 with that
		                            // sub-order's id.
		                            OrderListIn.setId(Integer.parseInt(orderListBean.orderListList.get(i).suborderlistList.get(j).suborderid));
		                            TextView subOrderId = (TextView) OrderListIn.findViewById(R.id.text_order_suborderid_value);
		                            TextView subOrderPrice = (TextView) OrderListIn.findViewById(R.id.text_order_subprice_value);
		                            TextView subOrderStatus = (TextView) OrderListIn.findViewById(R.id.text_order_substatus_value);
		                            subOrderId.setText(orderListBean.orderListList.get(i).suborderlistList.get(j).suborderid);
		                            subOrderPrice.setText("￥" + orderListBean.orderListList.get(i).suborderlistList.get(j).orderprice);
		                            subOrderStatus.setText(orderListBean.orderListList.get(i).suborderlistList.get(j).status);
		                            
		                            OrderListIn.setOnClickListener(new View.OnClickListener() {
		                                public void onClick(View v) {
		                                	int id = v.getId();
		                                    Intent intent = new Intent();
		                                    intent.putExtra("orderId", id + "");
		                                    // paystatus is read at tap time, so the opened page
		                                    // receives the tab value current at that moment.
		                                    intent.putExtra("paystatus", paystatus);
		                                    startActivity("121000", 0, intent);
		                                }
		                            });
		                            
		                            OrderListSub.addView(OrderListIn);
                            	}
	                        }
	
	                    } else {
	                        // Orders without sub-orders are clickable as a whole card, opening
	                        // page 121000 with the order id taken from the card's view id.
	                        OrderListOut.setOnClickListener(new View.OnClickListener() {
	                            public void onClick(View v) {
	                                int id = v.getId();
	                                Intent intent = new Intent();
	                                intent.putExtra("orderId", id + "");
	                                intent.putExtra("paystatus", paystatus);
	                                startActivity("121000", 0, intent);
	                            }
	                        });
	                    }
	                    OrderList.addView(OrderListOut);
                	}
                }
                if (count == size) {
                	noLayout.setVisibility(View.VISIBLE);
                	OrderList.setVisibility(View.GONE);
                	noText.setText(getString(R.string.no_order1));
                } else {
                	noLayout.setVisibility(View.GONE);
                	OrderList.setVisibility(View.VISIBLE);
                }
            } else {
            	// An empty list shows the empty panel and returns before any rows are built.
            	noLayout.setVisibility(View.VISIBLE);
            	OrderList.setVisibility(View.GONE);
                return;
            }

        }
    }


    /**
     * Handles the header back text, both tabs and the empty-panel button. One Intent instance is
     * reused by every click, so the reorder-to-front flag set by the empty-panel button stays on
     * it for a later back click.
     */
    private View.OnClickListener myOnClickListener = new View.OnClickListener() {
    	Intent intent = new Intent();
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.no_result_button: 
       			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
       			startActivity("100000", 0, intent);
				break;
			case R.id.textBack:
			    startActivity("108000", 0, intent);
				finish();
				break;
			case R.id.textCate1:
				onSegment1();
				break;
			case R.id.textCate2:
				onSegment2();
				break;
			}
		}
	};
	
    /**
     * Switches to the first tab: it restyles both tabs, sets paystatus to "0" and the matching
     * empty text, then reloads. Tapping the tab that is already selected does nothing.
     */
    private void onSegment1() {
        System.out.println("onSegment1:" + paystatus);
        if (!paystatus.equals("0")) {
            cate_segment1.setBackgroundResource(R.drawable.cnr_class_tab_a_select);
            cate_segment2.setBackgroundResource(R.drawable.cnr_class_tab_c);
            cate_segment1.setTextColor(getResources().getColor(R.color.color_ffffff));
            cate_segment2.setTextColor(getResources().getColor(R.color.color_333333));
            paystatus = "0";
            noText.setText(getString(R.string.no_order1));
            this.onDataLoad();
        }

    }

    /**
     * Mirror of onSegment1 for the second tab, using paystatus "2" and the no_order2 empty text.
     */
    private void onSegment2() {
        System.out.println("onSegment2:" + paystatus);
        if (!paystatus.equals("2")) {
            cate_segment1.setBackgroundResource(R.drawable.cnr_class_tab_a);
            cate_segment2.setBackgroundResource(R.drawable.cnr_class_tab_c_select);
            cate_segment1.setTextColor(getResources().getColor(R.color.color_333333));
            cate_segment2.setTextColor(getResources().getColor(R.color.color_ffffff));
            paystatus = "2";
            noText.setText(getString(R.string.no_order2));
            this.onDataLoad();
        }
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    
	    process(null);
	}    
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key leads to the same page 108000 as the header back text before this screen
		// finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		    Intent intent = new Intent();
		    startActivity("108000", 0, intent);
		    finish();
		}
		
		return super.onKeyDown(keyCode, event);
	}
}
