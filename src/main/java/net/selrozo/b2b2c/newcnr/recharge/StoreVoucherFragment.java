/*
 * Lists the store vouchers passed in under "KET_TAG" and reports a tapped voucher's id to an
 * OnSelectVoucherListener. onActivityCreated copies the argument list and reads the storeName
 * argument. createList builds the adapter, hands it the store name and inserts a heading before
 * the first voucher whose useEnable is not "1". The host registers the listener through
 * setOnSelectCouponListener.
 */
package net.selrozo.b2b2c.newcnr.recharge;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.newcnr.adapter.RechargeVouchersListAdapter;
import net.selrozo.b2b2c.newcnr.bean.VoucherBean;

public class StoreVoucherFragment extends BaseFragment {
    RecyclerView recyclerView;
    View emptyView;
    TextView tvEmpty;
    private RechargeVouchersListAdapter adapter;
    private OnSelectVoucherListener onSelectVoucherListener;
    private String vId;
    private ArrayList<VoucherBean.VoucherListBean> voucherList;
    private boolean isSet;
    /**
     * Set to "" when the arguments lack the key. It stays null when there are no arguments at all,
     * and then it is not passed to the adapter.
     */
    private String storeName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recharge_coupon, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList<VoucherBean.VoucherListBean> argList = (ArrayList<VoucherBean.VoucherListBean>) arguments.getSerializable("KET_TAG");
            // The copy lets createList insert its heading without altering the list held in the
            // arguments.
            voucherList = argList == null ? null : new ArrayList<>(argList);
            if (voucherList == null || voucherList.size() == 0) {
                // The empty text is left as the layout sets it; only the view's visibility
                // changes.
                emptyView.setVisibility(View.VISIBLE);
            }
            storeName = arguments.getString("storeName", "");
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        Log.e("充值-店铺券", new Gson().toJson(voucherList));
        createList();
    }

    private void createList() {
        // With no vouchers the RecyclerView is left without a layout manager or adapter.
        if (voucherList == null || voucherList.size() == 0) {
            return;
        }
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        adapter = new RechargeVouchersListAdapter(context);
        adapter.setOnItemClickListener(new RechargeVouchersListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VoucherBean.VoucherListBean voucherBean) {
                vId = voucherBean.getVoucherId();
                // A voucher with a null or empty id is not reported.
                if (!TextUtils.isEmpty(vId) && onSelectVoucherListener != null) {
                    onSelectVoucherListener.selectVoucher(vId);
                }
            }
        });
        if (storeName != null) {
            adapter.setStoreName(storeName);
        }
        recyclerView.setAdapter(adapter);
        int endIndex = -1;
        if (!isSet) {
            for (int i = 0; i < voucherList.size(); i++) {
                // Only the exact string "1" counts as usable. null, "0" or any other value makes
                // this voucher the split point.
                if (!"1".equals(voucherList.get(i).getUseEnable())) {
                    endIndex = i;
                    break;
                }
            }
        }
        // For useEnable values ["1", "0", "1"], endIndex is 1, so the heading "已失效店铺券" goes in at
        // index 1 ahead of the "0" voucher, giving four entries.
        if (endIndex != -1 && !isSet) {
            isSet = true;
            VoucherBean.VoucherListBean voucherListBean = new VoucherBean.VoucherListBean();
            voucherListBean.setEmpty("已失效店铺券");
            voucherList.add(endIndex, voucherListBean);
        }
        adapter.setData(voucherList);
    }

    /**
     * Registers the listener used by voucher taps. Passing null stops reporting.
     */
    public void setOnSelectCouponListener(OnSelectVoucherListener onSelectVoucherListener) {
        this.onSelectVoucherListener = onSelectVoucherListener;
    }

    public interface OnSelectVoucherListener {
        void selectVoucher(String id);
    }
}
