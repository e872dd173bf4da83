/*
 * Lists the member's red packets as two-line text rows, fetching them again each time the fragment
 * resumes. onCreateView inflates and binds the views. loadData posts one request for page 1. Its
 * callback turns each coupon into a row and sets a fresh adapter, or shows the empty layout when
 * there are no rows. onDestroyView nulls unbinder, and the callback checks it so a reply that
 * comes back after the view is gone does nothing.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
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
import net.selrozo.b2b2c.android.ui.mine.bean.CouponBean;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.xrefresh.XRefreshView;

/**
 * 我的红包: the member's red packets, each with its value, rule and time of use.
 */
public class MineMyRedPacFragment extends BaseFragment {

    XRefreshView redPackageRefresh;
    MyListView mine_pre_recycler;
    RelativeLayout layoutEmpty;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_my_red_pac, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvEmptyTitle.setText("暂无红包");
        tvEmptyBody.setText("");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView fetches the list again whenever the fragment
        // returns to the foreground, including each time the activity swaps this tab back in.
        loadData();
    }

    private void loadData() {
        OkHttpUtil.postAsyn(context, LXConstanUrl.RED_PACKAGE_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // unbinder is null only after onDestroyView, so a late reply returns here instead
                // of writing to views that are no longer bound.
                if (unbinder == null) {
                    return;
                }
                // If the parse yields null, rows stays empty and the empty layout is shown below.
                List<CouponBean> list = JsonUtil.toBean(data, "couponList", new TypeToken<List<CouponBean>>() {
                }.getType());
                List<String> rows = new ArrayList<>();
                if (list != null) {
                    for (CouponBean bean : list) {
                        // With a coupon price of 10, a row reads the monetary unit string, then
                        // 10, two spaces and the limit text, then on a second line the range text,
                        // two spaces and the time.
                        rows.add(getString(R.string.monetary_unit) + bean.getCouponPrice() + "  " + bean.getLimitAmountText()
                                + "\n" + bean.getUseGoodsRangeText() + "  " + bean.getTime());
                    }
                }
                // A new adapter is set on every load, so rows are replaced, never appended; only
                // page 1 is ever requested here.
                mine_pre_recycler.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
                layoutEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, new OkHttpUtil.Param("token", application.getToken()), new OkHttpUtil.Param("page", "1"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Nulling the field after unbinding marks the fragment as unbound for the check in the
            // network callback.
            unbinder.unbind();
            unbinder = null;
        }
    }
}
