/*
 * Fills a list of shipment packages, one row per package, with a header showing the package
 * number, carrier and waybill number, plus a nested timeline of tracking events built by inflating
 * one layout per event. The constructor converts 16dp to pixels once. convert runs for each row:
 * it clears timeline views left in a recycled row, then styles each event by its index. The first
 * event gets green text and a full-size marker; later events get gray connectors and a half-size
 * marker. The small helpers toggle connector visibility and set connector colours.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.OrderDeliverInfoItemBean;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;

public class OrderCNRDeliverInfoAdapter extends CommonAdapter<OrderDeliverInfoItemBean> {

    private LayoutInflater inflater;
    /**
     * Marker size in pixels. The first event uses the full value and every later event uses half,
     * e.g. 48px and 24px at density 3.
     */
    private int dp16;

    public OrderCNRDeliverInfoAdapter(Context context) {
        super(context, R.layout.item_cnr_logistics);
        inflater = LayoutInflater.from(context);
        dp16 = SizeUtils.dp2px(16.0f);
    }

    @Override
    public void convert(ViewHolder helper, OrderDeliverInfoItemBean item) {
        // The position is zero-based, so package labels start at 1.
        helper.setText(R.id.tv_top_0, "包裹" + (helper.getPosition() + 1));
        helper.setText(R.id.tv_top_1, "物流公司:" + item.getCODE_SNAME());
        helper.setText(R.id.tv_top_2, "运单号:" + item.getWB_NO());

        // The separator is hidden only under the last package row.
        helper.setVisible(R.id.item_line, helper.getPosition() != mDatas.size() - 1);

        LinearLayout llLogisticsList = helper.getView(R.id.item_logistics_list);
        // Rows can be reused by the list, so events added for an earlier item must be removed or
        // they would pile up.
        if (llLogisticsList.getChildCount() > 0) {
            llLogisticsList.removeAllViews();
        }

        List<OrderDeliverInfoItemBean.LogisticsBean> list = item.getExpressVoList();
        // A null event list counts as empty and leaves the timeline blank.
        int size = list == null ? 0 : list.size();
        for (int i = 0; i < size; i++) {
            final OrderDeliverInfoItemBean.LogisticsBean logisticsBean = list.get(i);
            // With a null parent, the layout_ attributes on the inflated root are not applied, and
            // addView gives the view default params.
            RelativeLayout llLogistics = (RelativeLayout) inflater.inflate(R.layout.item_logistics_list, null);
            llLogisticsList.addView(llLogistics);
            TextView tvLogisticsContext = (TextView) llLogistics.findViewById(R.id.tv_logistics_info);
            TextView tvLogisticsTime = (TextView) llLogistics.findViewById(R.id.tv_logistics_time);
            tvLogisticsContext.setText(String.format("%s", String.valueOf(logisticsBean.getContext())));
            tvLogisticsTime.setText(String.format("%s", String.valueOf(logisticsBean.getTime())));
            // The divider under the last event is made INVISIBLE, so it keeps its space.
            llLogistics.findViewById(R.id.line).setVisibility(i == list.size() - 1 ? View.INVISIBLE : View.VISIBLE);

            ImageView imgItem = (ImageView) llLogistics.findViewById(R.id.img);
            ViewGroup.LayoutParams layoutParams = imgItem.getLayoutParams();
            View viewTop = llLogistics.findViewById(R.id.tt);
            View viewBottom = llLogistics.findViewById(R.id.bb);
            // Styling depends only on the event's index: 0 is the newest-looking green entry, 1
            // links green above to gray below, and 2 onward is all gray.
            switch (i) {
                case 0: //首个物流
                    hide(viewTop);
                    show(viewBottom);

                    green(viewBottom);
                    tvLogisticsContext.setTextColor(Color.parseColor("#36BC9A"));
                    tvLogisticsTime.setTextColor(Color.parseColor("#36BC9A"));
                    imgItem.setImageResource(R.mipmap.wl_l);
                    layoutParams.width = dp16;
                    layoutParams.height = dp16;

                    break;

                case 1: //第二个物流
                    show(viewTop);
                    show(viewBottom);

                    green(viewTop);
                    gray(viewBottom);

                    tvLogisticsContext.setTextColor(Color.parseColor("#333333"));
                    tvLogisticsTime.setTextColor(Color.parseColor("#888888"));
                    imgItem.setImageResource(R.mipmap.wl_h);
                    layoutParams.width = dp16 / 2;
                    layoutParams.height = dp16 / 2;

                    break;

                case 2: //第三个物流以后，都一样
                default:
                    show(viewTop);
                    show(viewBottom);

                    gray(viewBottom);
                    gray(viewTop);

                    // The bottom connector is hidden here only for a last event at index 2 or
                    // later. With one or two events, the bottom connector stays visible.
                    if (i == list.size() - 1) {
                        hide(viewBottom);
                    }

                    tvLogisticsContext.setTextColor(Color.parseColor("#333333"));
                    tvLogisticsTime.setTextColor(Color.parseColor("#888888"));
                    imgItem.setImageResource(R.mipmap.wl_h);
                    layoutParams.width = dp16 / 2;
                    layoutParams.height = dp16 / 2;

                    break;

            }

            // The params are set back on the view so the changed width and height take effect.
            imgItem.setLayoutParams(layoutParams);

        }

    }

    /**
     * Only INVISIBLE becomes VISIBLE; a view that is GONE is left unchanged.
     */
    private void show(View view) {
        if (view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only VISIBLE becomes INVISIBLE, so the view keeps its layout space and a GONE view stays
     * GONE.
     */
    private void hide(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    private void green(View view) {
        view.setBackgroundColor(Color.parseColor("#36BC9A"));
    }

    private void gray(View view) {
        view.setBackgroundColor(Color.parseColor("#CCCCCC"));
    }

}
