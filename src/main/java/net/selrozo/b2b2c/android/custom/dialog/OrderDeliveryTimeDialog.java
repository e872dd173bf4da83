/*
 * Lets the user choose a delivery time type from a list in a right-side animated dialog. After
 * onCreate has created the adapter, the caller supplies the options through setDatas. Tapping an
 * option marks it as the only selected one and writes its id into the BuyStepPrice passed to the
 * constructor. It then posts a SHIPTIMETYPE BuyStepBus event with that id and closes the dialog.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ypy.eventbus.EventBus;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.DeliverTimeAdapter;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.bean.ShipTimeTypeSelectedBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.ui.buy.BuyStepBus;

/**
 * 配送时间设置
 */

public class OrderDeliveryTimeDialog extends BaseAnimationRightDialog {

    XRecyclerView xrv;

    DeliverTimeAdapter adapter;
    /**
     * Shared with the caller; a selection changes this object directly.
     */
    private BuyStepPrice buyStepPrice;
    /**
     * Null until setDatas is called, so a click handled before then has no list to index.
     */
    private List<ShipTimeTypeSelectedBean> shipTimeTypeSelectedBeanList;

    public OrderDeliveryTimeDialog(Context context, BuyStepPrice buyStepPrice) {
        super(context);
        this.context = context;
        this.buyStepPrice = buyStepPrice;
    }

    @Override
    protected void setView() {
        setContentView(R.layout.dialog_order_delivery_time);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.delivery_time_setting));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv.setLayoutManager(linearLayoutManager);
        xrv.setRefreshProgressStyle(22);
        xrv.setLoadingMoreProgressStyle(22);
        // The options are supplied whole through setDatas, so refresh and load-more are disabled
        // and the loading listener does nothing.
        xrv.setPullRefreshEnabled(false);
        xrv.setLoadingMoreEnabled(false);
        adapter = new DeliverTimeAdapter(context);
        xrv.setAdapter(adapter);
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clears every flag before setting the tapped one, so exactly one option shows as
                // selected.
                for (ShipTimeTypeSelectedBean shipTimeTypeSelectedBean : shipTimeTypeSelectedBeanList) {
                    shipTimeTypeSelectedBean.setSelected(false);
                }
                shipTimeTypeSelectedBeanList.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
                // The id reaches the order two ways: directly through buyStepPrice, and through
                // the event posted next.
                buyStepPrice.setShipTimeType(shipTimeTypeSelectedBeanList.get(position).getShipTimeTypeBean().getId());

                EventBus.getDefault().post(new BuyStepBus(BuyStepBus.SHIPTIMETYPE, shipTimeTypeSelectedBeanList.get(position).getShipTimeTypeBean().getId()));
                // A single tap both chooses and closes; there is no separate confirm step.
                dismiss();
            }
        });
    }

    /**
     * The adapter is created in onCreate, so this must be called after the dialog has been
     * created.
     */
    public void setDatas(List<ShipTimeTypeSelectedBean> shipTimeTypeSelectedBeanList) {
        this.shipTimeTypeSelectedBeanList = shipTimeTypeSelectedBeanList;
        adapter.setDatas(shipTimeTypeSelectedBeanList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Closes the dialog without changing buyStepPrice and without posting an event.
     */
    public void onViewClicked() {
        dismiss();
    }
}
