/*
 * Shows a full-screen dialog that lists banks in a plain vertical list, with pull-to-refresh and
 * load-more turned off. When the UI is set up, it binds the views inside the window's root view
 * and reuses one adapter across setups. It requests the bank list only if that adapter holds
 * nothing yet; otherwise it just redraws the rows it already has. The list comes from an
 * asynchronous GET whose JSON body is parsed into RootBean and handed to the adapter. Tapping the
 * close view dismisses the dialog.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.ChooseBankAdapter;
import net.selrozo.b2b2c.android.base.dialog.BaseDialog;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class ChooseBankDialog extends BaseDialog {
    @BindView(R.id.x_recycler_view)
    XRecyclerView xRecyclerView;
    /**
     * The adapter is kept across initUI calls, so banks loaded on an earlier showing are reused
     * instead of fetched again.
     */
    ChooseBankAdapter chooseBankAdapter;

    public ChooseBankDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentView() {
        return R.layout.withdraw_choose_bank;
    }

    @Override
    protected boolean isFullWidth() {
        return true;
    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }

    @Override
    protected void initUI() {
        // Binding uses the root view found in the window, so the layout from getContentView must
        // contain rootView and every bound id.
        ButterKnife.bind(this, window.findViewById(R.id.rootView));
        // The adapter is created only on the first setup; later setups keep the existing adapter
        // and its data.
        if (chooseBankAdapter == null) {
            chooseBankAdapter = new ChooseBankAdapter(context);
        }
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(manager);
        // Both gestures are off, so the list shows exactly what one request returns.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setAdapter(chooseBankAdapter);
        getBankList();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick(R.id.close)
    public void onClose() {
        dismiss();
    }

    private void getBankList() {
        // Non-empty data means an earlier request filled the adapter. A null or empty list
        // triggers a new request, so an empty server reply leads to asking again on the next
        // setup.
        if (chooseBankAdapter.getDatas() != null && chooseBankAdapter.getDatas().size() > 0) {
            chooseBankAdapter.notifyDataSetChanged();
        } else {
            String url = ConstantUrl.BANK_LIST;
            OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
                @Override
                public void response(String response) {
                    // The body is read as an object with a bankList array whose entries carry
                    // bankId, bankName and bankOrder, all as strings.
                    RootBean rootBean = (RootBean) JsonUtil.toBean(response, new TypeToken<RootBean>() {
                    }.getType());
                    // The adapter is filled inside the callback, so the list stays blank until the
                    // request returns.
                    chooseBankAdapter.setDatas(rootBean.getBankList());
                    chooseBankAdapter.notifyDataSetChanged();
                }
            });
        }
    }


    public static class RootBean {

        private List<BankListBean> bankList;

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public void setBankList(List<BankListBean> bankList) {
            this.bankList = bankList;
        }

        /**
         * Each entry keeps its fields exactly as received, including bankOrder; nothing here sorts
         * by that field.
         */
        public class BankListBean {
            private String bankId;
            private String bankName;
            private String bankOrder;

            public String getBankId() {
                return bankId;
            }

            public void setBankId(String bankId) {
                this.bankId = bankId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankOrder() {
                return bankOrder;
            }

            public void setBankOrder(String bankOrder) {
                this.bankOrder = bankOrder;
            }
        }
    }
}
