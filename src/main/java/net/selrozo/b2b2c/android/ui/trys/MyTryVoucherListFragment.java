/*
 * Shows all of the member's trial vouchers from a single request, without paging, and opens the
 * matching goods detail on tap. The list is loaded once when the view is created; each response
 * replaces the whole list and sets the empty hint from it.
 */
package net.selrozo.b2b2c.android.ui.trys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.RXRecyclerView;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 我的试用券，点击去购买对应商品
 */
public class MyTryVoucherListFragment extends BaseFragment {

    RXRecyclerView rvRefund;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;

    private Unbinder unbinder;
    private final List<MyTrysBean> voucherList = new ArrayList<>();
    private RRecyclerAdapter<MyTrysBean> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_try_voucher_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvEmptyTitle.setText("暂无试用券");
        // The empty screen has no action button here.
        btnChoose.setVisibility(View.GONE);
        adapter = new RRecyclerAdapter<MyTrysBean>(context, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(RecyclerHolder holder, MyTrysBean item, int position) {
                // The price is shown as the text the server sends, after the ¥ sign.
                holder.setText(android.R.id.text1, "¥" + item.getVoucherPrice() + "  " + item.getGoodsName());
                holder.setText(android.R.id.text2, item.getStateText() + "  有效期至" + item.getEndTime());
            }
        };
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                // Passes the goods common id of the tapped voucher.
                intent.putExtra(GoodDetailsActivity.COMMONID, voucherList.get(position).getCommonId());
                startActivity(intent);
            }
        });
        rvRefund.setLayoutManager(new LinearLayoutManager(context));
        rvRefund.setAdapter(adapter);
        // Loaded once per view, so only a new view reloads it.
        load();
        return view;
    }

    private void load() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_MEMBER_TRYS_VOUCHER_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // Drops a response that arrives after the views were unbound.
                if (rvRefund == null) {
                    return;
                }
                List<MyTrysBean> list = JsonUtil.toBean(data, "trysVoucherList", new TypeToken<ArrayList<MyTrysBean>>() {
                }.getType());
                // Each response replaces the list; a missing list leaves it empty.
                voucherList.clear();
                if (list != null) {
                    voucherList.addAll(list);
                }
                adapter.setDatas(voucherList);
                layoutEmpty.setVisibility(voucherList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
