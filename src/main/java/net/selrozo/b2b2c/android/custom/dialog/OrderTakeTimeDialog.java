/*
 * Lists the pick-up time options for a chain-store order in a bottom sheet. The adapter is built
 * over datas, which setDatas refills in place, so the same list object backs the rows throughout.
 * Tapping a row clears every selection, marks that row and stores its takeId in the
 * BuyChainStepPrice passed in. It then posts a BuyStep1Event and closes the dialog.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import net.selrozo.b2b2c.android.bean.BuyChainStepPrice;
import net.selrozo.b2b2c.android.bean.BuyChainTakeTimeSelectedBean;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;
import net.selrozo.b2b2c.android.event.BuyStep1Event;
import com.ypy.eventbus.EventBus;

/**
 * 门店自提时间：the chain store's pick-up times. Picking one marks only that row, writes its takeId
 * into the caller's BuyChainStepPrice, tells the order screen to redraw its store rows and closes
 * the dialog.
 */
public class OrderTakeTimeDialog extends Dialog {

    private Context context;

    /**
     * Owned by the caller; this dialog only writes its takeId.
     */
    private BuyChainStepPrice buyChainStepPrice;
    /**
     * Never replaced, only cleared and refilled, because the adapter holds this same list.
     */
    private List<BuyChainTakeTimeSelectedBean> datas = new ArrayList<>();
    private CommonAdapter<BuyChainTakeTimeSelectedBean> adapter;

    public OrderTakeTimeDialog(Context context, BuyChainStepPrice buyChainStepPrice) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.buyChainStepPrice = buyChainStepPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follow_bottom_dialog);
        // Uses the dialog's own setTitle with the pick-up time heading string.
        setTitle(context.getResources().getString(R.string.layout_buy_chain_step1_view5));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Looked up directly instead of through ButterKnife; a layout without llChoosens leaves
        // the list unattached.
        ListView listView = (ListView) findViewById(R.id.llChoosens);
        adapter = new CommonAdapter<BuyChainTakeTimeSelectedBean>(context, datas, R.layout.follow_botton_dialog_item) {
            @Override
            public void convert(ViewHolder holder, final BuyChainTakeTimeSelectedBean item) {
                TextView tvText = (TextView) holder.getView(R.id.btnSortView);
                tvText.setText(item.getBuyChainTakeTime().getTitle());
                // Marks the row view as selected from the bean's flag, so the highlight follows
                // the data after each redraw.
                tvText.setSelected(item.isSelected());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All rows are cleared first so only the tapped one stays selected; for
                        // example, tapping the third of four rows leaves exactly one true flag.
                        for (BuyChainTakeTimeSelectedBean bean : datas) {
                            bean.setSelected(false);
                        }
                        item.setSelected(true);
                        // The pick reaches the order through this shared object; the event that
                        // follows tells listeners to redraw from it.
                        buyChainStepPrice.setTakeId(item.getBuyChainTakeTime().getTakeId());
                        EventBus.getDefault().post(new BuyStep1Event());
                        // This is the adapter's own notifyDataSetChanged, since the call sits
                        // inside the anonymous CommonAdapter.
                        notifyDataSetChanged();
                        // Resolves to the enclosing dialog's dismiss, so the sheet closes right
                        // after the choice.
                        dismiss();
                    }
                });
            }
        };
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    /**
     * Must be called after show(), since the adapter is made in onCreate.
     */
    public void setDatas(List<BuyChainTakeTimeSelectedBean> list) {
        // Refills datas in place so the adapter built over it sees the new rows.
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        // With no adapter yet, only datas is filled; onCreate later builds the adapter over that
        // same list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
