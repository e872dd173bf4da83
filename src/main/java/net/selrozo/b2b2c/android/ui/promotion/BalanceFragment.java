/*
 * Lists commission records in a RecyclerView. It builds an adapter with the system two-line row
 * (description and amount, then time), posts for the list with the token, fills the adapter, and
 * shows the empty layout when nothing comes back. Views are bound with ButterKnife, and the
 * unbinder is released in onDestroyView.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 佣金明细
 */
public class BalanceFragment extends BaseFragment {

    RecyclerView mRv;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvEmptyTitle.setText("暂无佣金明细");
        // The empty layout's action button is hidden because this list offers no action.
        btnChoose.setVisibility(View.GONE);
        // Final so the response callback can fill the same adapter that is attached below.
        final RRecyclerAdapter<CommissionRecordBean> adapter = new RRecyclerAdapter<CommissionRecordBean>(context, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(RecyclerHolder holder, CommissionRecordBean item, int position) {
                // For example, a description of "Order" and an amount of 5.00 show as "Order
                // 5.00", with two spaces between.
                holder.setText(android.R.id.text1, item.getDescription() + "  " + item.getAmount());
                holder.setText(android.R.id.text2, item.getAddTime());
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(context));
        mRv.setAdapter(adapter);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_COMMISSION_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The response can arrive after the view is destroyed, when unbind has cleared the
                // bound fields, so the update is skipped.
                if (mRv == null) {
                    return;
                }
                // Reads the commissionList array from the response body.
                List<CommissionRecordBean> list = JsonUtil.toBean(data, "commissionList", new TypeToken<ArrayList<CommissionRecordBean>>() {
                }.getType());
                adapter.setDatas(list);
                // A null or empty list shows the empty layout; otherwise it is hidden.
                layoutEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded so a destroy before binding does not fail.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
