/*
 * Shows the member's store vouchers in two lists: the usable ones on top and, below a divider, all
 * the others. Each resume posts one request for page 1. The reply is parsed as a StoreVouchersBean
 * and each voucher is formatted as a two-line row. The voucher's state sign decides which list
 * gets the row. The divider shows only when the lower list has rows, and the empty layout only
 * when both lists are empty. onDestroyView nulls unbinder so a late reply is ignored.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.ui.mine.bean.StoreVouchersBean;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 我的代金券: the member's store vouchers that can be used, then, under the line, the used and
 * expired ones.
 */
public class MineVoucherMyFragment extends BaseFragment {

    MyListView mine_pre_recycler;
    MyListView mine_pre_recycler2;
    RelativeLayout layoutEmpty;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    LinearLayout voucher_line;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_voucher_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvEmptyTitle.setText("暂无代金券");
        tvEmptyBody.setText("");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume reloads the vouchers each time the fragment comes back, including
        // after a voucher is received on the other tab.
        loadData();
    }

    private void loadData() {
        OkHttpUtil.postAsyn(context, LXConstanUrl.STORE_VOUCHERS_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // After onDestroyView unbinder is null, and the reply is dropped rather than
                // written to unbound views.
                if (unbinder == null) {
                    return;
                }
                // The whole reply is parsed as one StoreVouchersBean; a null bean or a null
                // voucher list leaves both lists empty.
                StoreVouchersBean bean = JsonUtil.toBean(data, new TypeToken<StoreVouchersBean>() {
                }.getType());
                List<String> usable = new ArrayList<>();
                List<String> invalid = new ArrayList<>();
                if (bean != null && bean.getVoucherList() != null) {
                    for (StoreVouchersBean.VoucherListBean voucher : bean.getVoucherList()) {
                        // A voucher from store S worth 5 reads S, two spaces, the monetary unit
                        // string and 5, then on a second line the limit text, two spaces and the
                        // time.
                        String row = voucher.getStoreName() + "  " + getString(R.string.monetary_unit) + voucher.getPrice()
                                + "\n" + voucher.getLimitAmountText() + "  " + voucher.getTime();
                        // Only the sign "unused" counts as usable; any other value, including
                        // null, puts the row in the lower list.
                        if ("unused".equals(voucher.getVoucherCurrentStateSign())) {
                            usable.add(row);
                        } else {
                            invalid.add(row);
                        }
                    }
                }
                // New adapters are set on each load, so rows from the previous load are replaced,
                // not added to.
                mine_pre_recycler.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, usable));
                mine_pre_recycler2.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, invalid));
                // The divider shows only when the lower list has rows; with usable vouchers alone
                // it is hidden.
                voucher_line.setVisibility(invalid.isEmpty() ? View.GONE : View.VISIBLE);
                // The empty layout needs both lists empty, so one used voucher is enough to hide
                // it.
                layoutEmpty.setVisibility(usable.isEmpty() && invalid.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, new OkHttpUtil.Param("token", application.getToken()), new OkHttpUtil.Param("page", "1"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
