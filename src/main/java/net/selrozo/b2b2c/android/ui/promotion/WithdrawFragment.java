/*
 * Lists the user's commission withdrawals and opens either one record's details or the withdrawal
 * form. onCreateView inflates the layout, binds views with ButterKnife, sets the empty-state texts
 * and builds a two-line adapter over cashList. onResume refetches the list every time the fragment
 * resumes, so returning from another screen refreshes it. onDestroyView unbinds, which nulls the
 * bound views, and the reply callback checks mRv to skip updates after that. onclick opens
 * CommissionWithdrawActivity.
 */
package net.selrozo.b2b2c.android.ui.promotion;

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
 * 佣金提现记录，点击查看详情；提现按钮去申请提现
 */
public class WithdrawFragment extends BaseFragment {

    RecyclerView mRv;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;
    TextView tvWithDraw;

    /**
     * Set in onCreateView and released in onDestroyView. It is null only if binding never
     * happened.
     */
    private Unbinder unbinder;
    /**
     * Refilled in place by each reply and indexed by position on click, so it must match the
     * adapter's row order.
     */
    private final List<CommissionRecordBean> cashList = new ArrayList<>();
    private RRecyclerAdapter<CommissionRecordBean> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdraw, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvEmptyTitle.setText("暂无提现记录");
        // The shared empty layout's button is hidden, so only the title text shows when there are
        // no records.
        btnChoose.setVisibility(View.GONE);
        tvWithDraw.setText("申请提现");
        adapter = new RRecyclerAdapter<CommissionRecordBean>(context, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(RecyclerHolder holder, CommissionRecordBean item, int position) {
                // For example, an amount of 100.00 shows "提现¥100.00" followed by two spaces and
                // the state text, with the add time on the second line.
                holder.setText(android.R.id.text1, "提现¥" + item.getAmount() + "  " + item.getStateText());
                holder.setText(android.R.id.text2, item.getAddTime());
            }
        };
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, WithdrawDetailActivity.class);
                // WithdrawDetailActivity reads this back with getIntExtra("cashId", 0).
                intent.putExtra("cashId", cashList.get(position).getCashId());
                startActivity(intent);
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(context));
        mRv.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A request starts on every resume. If resumes happen in quick succession, several replies
        // can arrive, and the last one processed decides the list.
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_WITHDRAW_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // mRv becomes null after onDestroyView unbinds, so a late reply must not touch the
                // views.
                if (mRv == null) {
                    return;
                }
                List<CommissionRecordBean> list = JsonUtil.toBean(data, "cashList", new TypeToken<ArrayList<CommissionRecordBean>>() {
                }.getType());
                // Clearing before adding keeps repeated resumes from duplicating records. A null
                // parse shows the empty layout.
                cashList.clear();
                if (list != null) {
                    cashList.addAll(list);
                }
                adapter.setDatas(cashList);
                layoutEmpty.setVisibility(cashList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    /**
     * Opens the withdrawal application. The list reloads through onResume when this fragment
     * becomes visible again.
     */
    public void onclick() {
        startActivity(new Intent(context, CommissionWithdrawActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
