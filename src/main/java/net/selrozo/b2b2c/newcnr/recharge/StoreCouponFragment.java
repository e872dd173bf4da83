/*
 * Lists the coupons passed in under the "KET_TAG" argument and reports the id of a tapped coupon
 * to an OnSelectCouponListener. onActivityCreated reads the list and shows the empty view when it
 * is absent or empty. createList then builds the adapter and inserts one heading entry before the
 * first unusable coupon. The host sets the listener through setOnSelectCouponListener, and taps
 * made while it is null are dropped.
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
import net.selrozo.b2b2c.newcnr.adapter.RechargeCouponListAdapter;
import net.selrozo.b2b2c.newcnr.bean.VoucherBean;

public class StoreCouponFragment extends BaseFragment {
    RecyclerView recyclerView;
    View emptyView;
    TextView  tvEmpty;
    private RechargeCouponListAdapter adapter;
    private OnSelectCouponListener onSelectCouponListener;
    /**
     * Holds the id of the most recently tapped coupon.
     */
    private String cId;
    private ArrayList<VoucherBean.CouponListBean> couponList;
    /**
     * Set once the heading entry has been inserted, so a second createList on the same instance
     * does not add another heading.
     */
    private boolean isSet;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_recharge_coupon, container, false);
        // Binding happens here, before onActivityCreated, because that method writes to emptyView
        // and tvEmpty.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            //优惠卷
            couponList = (ArrayList<VoucherBean.CouponListBean>) arguments.getSerializable("KET_TAG");
            // The empty view is shown here, and createList then returns early for the same
            // condition.
            if (couponList == null || couponList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                tvEmpty.setText("暂无相关优惠券");
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            tvEmpty.setText("暂无相关优惠券");
        }
        Log.e("充值-优惠券",new Gson().toJson(couponList));
        createList();
    }

    private void createList() {
        // With no coupons the RecyclerView gets no layout manager or adapter, so only the empty
        // view has content.
        if (couponList == null || couponList.size() == 0) {
            return;
        }
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        adapter = new RechargeCouponListAdapter(context);
        adapter.setOnItemClickListener(new RechargeCouponListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VoucherBean.CouponListBean.CouponBean couponBean) {
                cId = couponBean.getCouponId();
                // A coupon with a null or empty id is not reported.
                if (!TextUtils.isEmpty(cId) && onSelectCouponListener != null) {
                    onSelectCouponListener.selectCoupon(cId);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // endIndex ends as the position of the first coupon whose isCouponIsAble() is false, or -1
        // when every coupon is usable.
        int endIndex = -1;
        if (!isSet) {
            for (int i = 0; i < couponList.size(); i++) {
                if (!couponList.get(i).isCouponIsAble()) {
                    endIndex = i;
                    break;
                }
            }
        }
        // For [usable, usable, unusable, unusable], endIndex is 2, and the heading "已失效优惠券" goes
        // in at index 2, giving five entries. When every coupon is usable, nothing is inserted.
        if (endIndex != -1 && !isSet) {
            isSet = true;
            VoucherBean.CouponListBean couponListBean = new VoucherBean.CouponListBean();
            couponListBean.setEmpty("已失效优惠券");
            // The insert works on a new copy, so the list taken from the arguments is not changed.
            couponList = new ArrayList<>(couponList);
            couponList.add(endIndex, couponListBean);
        }
        adapter.setData(couponList);
    }

    public void setOnSelectCouponListener(OnSelectCouponListener onSelectCouponListener) {
        this.onSelectCouponListener = onSelectCouponListener;
    }

    public interface OnSelectCouponListener {
        void selectCoupon(String id);
    }
}
