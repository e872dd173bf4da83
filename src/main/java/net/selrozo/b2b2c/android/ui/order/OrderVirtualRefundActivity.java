/*
 * Shows the refund form for one virtual-goods order line and submits the refund request. onCreate
 * reads the order id and order-goods id from the intent, sets up a list that does not page, and
 * posts a request. The response fills the store and goods header and builds one unselected row per
 * code of the first goods entry. Tapping a row flips its selected flag in the list the adapter
 * shares. The commit handler joins the selected code ids, checks that a reason and at least one
 * code are given, then posts the save request; after that succeeds it posts an EventBus event and
 * navigates back.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ypy.eventbus.EventBus;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.VirtualRefundAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.OrdersGoodsVo;
import net.selrozo.b2b2c.android.bean.VirtualOrdersGoodsCode;
import net.selrozo.b2b2c.android.bean.VirtualOrdersGoodsCodeSelectedBean;
import net.selrozo.b2b2c.android.bean.VirtualOrdersVo;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * Description :虚拟退货退款
 */

public class OrderVirtualRefundActivity extends BaseActivity {


    /**
     * The view fields are assigned by OrderVirtualRefundActivity_ViewBinding from the layout ids
     * of the same names. They are set back to null when it unbinds.
     */
    TextView tvStoreName;
    ImageView ivGoodPic;
    TextView tvGoodsType;
    TextView tvGoodName;
    LinearLayout llGoodName;
    TextView tvGoodsSPec;
    TextView tvPromotionTitle;
    TagFlowLayout flowlayout;
    TextView tvGoodPrice;
    TextView tvGoodsNum;
    TextView btnOrderMoney;
    TextView btnOrderGood;
    TextView btnOrderComplaint;
    TextView tvOrderComplaint;
    LinearLayout llOrderRefund;
    TextView btnOrderVirtualMoney;
    TextView btnOrderVirtualComplaint;
    TextView tvOrderVirtualComplaint;
    LinearLayout llOrderVirtualRefund;
    RelativeLayout rlOrderSpu;
    Button btnCommit;
    RelativeLayout rlCommit;
    XRecyclerView xrvVirtualRefund;
    EditText etMsg;

    /**
     * Intent extra keys that callers use to pass the two ids; a missing extra is read as 0.
     */
    public static final String ORDERSID = "ordersId";
    public static final String ORDERSGOODSID = "ordersGoodsId";
    private int ordersId;
    private int ordersGoodsId;
    private VirtualOrdersVo virtualOrdersVo;
    private VirtualRefundAdapter adapter;
    /**
     * The index in this list matches the adapter position, because the adapter is given this same
     * list, so flipping a flag here shows after notifyDataSetChanged. Rows are only ever appended,
     * one per code in each load response.
     */
    private List<VirtualOrdersGoodsCodeSelectedBean> virtualOrdersGoodsCodeSelectedBeans = new ArrayList<>();


    /**
     * Supplies the layout whose ids the binding class looks up.
     */
    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_virtual_refund);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.virtual_refund));
        ordersGoodsId = getIntent().getIntExtra(ORDERSGOODSID,0);
        ordersId = getIntent().getIntExtra(ORDERSID,0);
        // The adapter must exist before the request is sent, because the response calls
        // adapter.setDatas.
        initRecyclerView(xrvVirtualRefund);
        requestVirtualRefundAdd();
    }

    /**
     * Makes the list vertical and fixed: no refresh and no paging. It creates the adapter and sets
     * a tap handler that toggles the tapped code's selection.
     */
    public void initRecyclerView(XRecyclerView xRecyclerView) {
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(llm);
        xRecyclerView.setRefreshProgressStyle(22);//样式
        xRecyclerView.setLoadingMoreProgressStyle(22);
        // Pull-to-refresh and load-more are both off, so the empty listener callbacks below have
        // no work; the list is filled once from the load response.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter = new VirtualRefundAdapter(context);
        xRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // itemPosition indexes the selection list directly, which holds only because the
                // adapter was given that same list.
                if (virtualOrdersGoodsCodeSelectedBeans.get(itemPosition).isSelected()) {
                    virtualOrdersGoodsCodeSelectedBeans.get(itemPosition).setSelected(false);
                } else {
                    virtualOrdersGoodsCodeSelectedBeans.get(itemPosition).setSelected(true);
                }
                // Redraws the whole list so the changed checked state appears.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 退款信息填写页面显示信息
     */
    private void requestVirtualRefundAdd() {
        // Sends the token and both ids; the response carries a "virtualOrdersVo" object that is
        // parsed into the header and the code rows.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", application.getToken());
        params.put("ordersId",String.valueOf(ordersId));
        params.put("ordersGoodsId", String.valueOf(ordersGoodsId));
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_MEMBER_VIRTUAL_REFUND_ADD, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                virtualOrdersVo = JsonUtil.toBean(data, "virtualOrdersVo", VirtualOrdersVo.class);
                tvStoreName.setText(virtualOrdersVo.getStoreName());
                // Only the first goods entry is used; with an empty goods list the goods views and
                // the code list stay blank.
                if (virtualOrdersVo.getOrdersGoodsVoList().size() > 0) {
                    OrdersGoodsVo ordersGoodsVo = virtualOrdersVo.getOrdersGoodsVoList().get(0);
                    LoadImage.loadRemoteImg(context, ivGoodPic, ordersGoodsVo.getImageSrc());
                    tvGoodName.setText(ordersGoodsVo.getGoodsName());
                    tvGoodsSPec.setText(ordersGoodsVo.getGoodsFullSpecs());
                    // The shown price is the currency-unit string followed by the formatted price.
                    tvGoodPrice.setText(context.getResources().getString(R.string.monetary_unit)+ ShopHelper.getPriceString(ordersGoodsVo.getGoodsPrice()));
                    // A quantity of 3 is shown as "x3".
                    tvGoodsNum.setText("x"+ordersGoodsVo.getBuyNum());
                    // Each code is wrapped in an unselected bean, so the user starts with nothing
                    // chosen.
                    for (int i = 0; i < ordersGoodsVo.getVirtualOrdersGoodsCodeList().size(); i++) {
                        VirtualOrdersGoodsCodeSelectedBean virtualOrdersGoodsCodeSelectedBean=new VirtualOrdersGoodsCodeSelectedBean();
                        virtualOrdersGoodsCodeSelectedBean.setSelected(false);
                        virtualOrdersGoodsCodeSelectedBean.setVirtualOrdersGoodsCode(ordersGoodsVo.getVirtualOrdersGoodsCodeList().get(i));
                        virtualOrdersGoodsCodeSelectedBeans.add(virtualOrdersGoodsCodeSelectedBean);
                    }
                    adapter.setDatas(virtualOrdersGoodsCodeSelectedBeans);
                    adapter.notifyDataSetChanged();
                }
            }
        }, params);
    }

    /**
     * 提交退款
     */
    private void requestVirtualRefundSave(String ordersGoodsId, String ordersCodeIds, String msg) {
        // ordersCodeIds is the comma-joined list built in onViewClicked; msg is sent as the
        // buyer's reason.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", application.getToken());
        params.put("ordersCodeIds",ordersCodeIds);
        params.put("ordersGoodsId", ordersGoodsId);
        params.put("buyerContent",msg);
         OkHttpUtil.postAsyn(this, ConstantUrl.URL_MEMBER_VIRTUAL_REFUND_SAVE, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // A background thread waits one second, then posts the event and goes back; an
                // interrupt during the wait skips both steps.
                new Thread() {
                    @Override
                    public void run(){
                        try {
                                Thread.sleep(1000);
                                // Posts the Integer 1 on the default EventBus for any subscriber
                                // taking Integer events.
                                EventBus.getDefault().post(1);
                                mSwipeBackHelper.backward();
                            }
                            catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
            }
        }, params);
    }


    /**
     * The binding class calls this when btnCommit is clicked. It builds the id string, validates
     * the input, then calls requestVirtualRefundSave.
     */
    public void onViewClicked() {
        String  msg=etMsg.getText().toString();
        String ordersCodeIds="";
        StringBuffer stringBuffer=new StringBuffer();
        // Example: if the selected codes have ids 12 and 15, the buffer holds "12,15," and the
        // trim below turns it into "12,15".
        for (VirtualOrdersGoodsCodeSelectedBean bean:virtualOrdersGoodsCodeSelectedBeans){
            if (bean.isSelected()==true){
               stringBuffer.append(bean.getVirtualOrdersGoodsCode().getOrdersCodeId()+",");
            }
        }
        // The trailing comma is removed only when something was appended; with no selection
        // ordersCodeIds stays "".
        if (stringBuffer.length()>0){
            ordersCodeIds=stringBuffer.substring(0, stringBuffer.length() - 1);
        }
        // The reason is checked first, so when both the reason and the codes are missing only the
        // reason prompt is shown.
        if (TextUtils.isEmpty(msg)) {
            TToast.showShort(context, context.getResources().getString(R.string.write_refund_reason));
        }else if (TextUtils.isEmpty(ordersCodeIds)) {
            TToast.showShort(context, context.getResources().getString(R.string.choose_virtual_code));
        }else {
            requestVirtualRefundSave(String.valueOf(ordersGoodsId),ordersCodeIds,msg);
        }
    }
}
