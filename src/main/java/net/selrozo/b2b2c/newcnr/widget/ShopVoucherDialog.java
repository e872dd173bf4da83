/*
 * Bottom-anchored dialog that lists a store's vouchers. onCreate builds the list with an empty
 * adapter, then asks MaterialPresenter for the vouchers using the application token and the store
 * id given to the constructor. A non-empty result fills the adapter. An empty or missing result,
 * or a failure, shows a short toast and closes the dialog, so the dialog stays open only when
 * there is something to list.
 */
package net.selrozo.b2b2c.newcnr.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.ButterKnife;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.bean.StoreVoucherItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.StoreVoucherResultBean;
import net.selrozo.b2b2c.android.ui.good.material.view.GetStoreVoucherListView;
import net.selrozo.b2b2c.newcnr.live.ShopVoucherAdapter;

public class ShopVoucherDialog extends Dialog {
    private Context mContext;
    private ShopVoucherAdapter mShopVoucherAdapter;
    private RecyclerView mRy_shop_list;
    /**
     * Id of the store whose vouchers are requested, passed to the presenter.
     */
    private String mStoreId;

    public ShopVoucherDialog(Context context, String storeId) {
        super(context, R.style.CommonDialog);
        mContext = context;
        mStoreId = storeId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_shop_voucher_layout);
        ButterKnife.bind(this);

        // Placed after setContentView so the window spans the screen width, sits at the bottom and
        // takes the height of its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        mRy_shop_list = (RecyclerView) findViewById(R.id.ry_shop_list);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRy_shop_list.setLayoutManager(mLayoutManager);
        // Attached before the request, so the list is in place and empty while loading.
        mShopVoucherAdapter = new ShopVoucherAdapter(mContext);
        mRy_shop_list.setAdapter(mShopVoucherAdapter);

        MaterialPresenter materialPresenter = new MaterialPresenter(new GetStoreVoucherListView() {
            @Override
            public void getStoreVoucherListSuccess(StoreVoucherResultBean storeVoucherResultBean) {
                if (storeVoucherResultBean != null) {
                    List<StoreVoucherItemBean> storeVoucherList = storeVoucherResultBean.getStoreVoucherList();
                    if (storeVoucherList != null && storeVoucherList.size() > 0) {
                        // A new adapter is made only if the field was cleared; normally the one
                        // from onCreate is reused.
                        if (mShopVoucherAdapter == null) {
                            mShopVoucherAdapter = new ShopVoucherAdapter(mContext);
                            mRy_shop_list.setAdapter(mShopVoucherAdapter);
                        }
                        mShopVoucherAdapter.setStoreVoucherList(storeVoucherList);
                    }else {
                        // An empty list is handled like a missing result: a toast, then the dialog
                        // closes.
                        TToast.showShort(mContext,"当前店铺没有优惠券");
                        ShopVoucherDialog.this.dismiss();
                    }
                }else {
                    TToast.showShort(mContext,"当前店铺没有优惠券");
                    ShopVoucherDialog.this.dismiss();
                }
            }

            @Override
            public void getStoreVoucherFail(String msg) {
                TToast.showShort(mContext,"获取店铺券失败，请稍后重试");
                ShopVoucherDialog.this.dismiss();
            }
        });
        // The request runs each time onCreate runs, which for a Dialog happens when it is first
        // shown.
        materialPresenter.getStoreVoucherList(mContext, MyShopApplication.getInstance().getToken(),mStoreId);
    }
}
