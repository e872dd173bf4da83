/*
 * Shows a right-side dialog with two tabs of order vouchers, usable and unusable, each in its own
 * XRecyclerView with its own BuyVoucherVoAdapter. The caller passes a BuyStepPrice. Picking a
 * usable voucher or pressing the commit button writes a voucher id into that shared object, posts
 * a BuyStepBus VOUCHER event on the default EventBus and dismisses the dialog. The two list
 * setters must run after onCreate, since they use the adapters built there, and both switch the
 * view back to the usable tab. changeTab rebuilds the tab headers through resetTab and chooses
 * between the list and an empty-state layout by list size.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.BuyVoucherVoAdapter;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.bean.VoucherVoSelectBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.ui.buy.BuyStepBus;

public class OrderVouchersDialog extends BaseAnimationRightDialog {

    TextView tvTabLeft;
    View vTabLeft;
    RelativeLayout rlTabLeft;
    TextView tvTabRight;
    View vTabRight;
    RelativeLayout rlTabRight;
    Button btnCommit;
    XRecyclerView rvVouchersUsable;
    XRecyclerView rvVouchersDisable;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;

    /**
     * Both lists start empty so changeTab and resetTab can read their sizes in onCreate before any
     * setter has run; the setters then replace them with the caller's own list objects.
     */
    private List<VoucherVoSelectBean> usableVoucherVoList = new ArrayList<>();
    private List<VoucherVoSelectBean> disableVoucherVoList = new ArrayList<>();
    private String storeName;
    /**
     * Shared with the caller; the dialog writes only its voucher id and then posts a BuyStepBus
     * VOUCHER event.
     */
    BuyStepPrice buyStepPrice;

    BuyVoucherVoAdapter adapter_usable;
    BuyVoucherVoAdapter adapter_disable;

    public OrderVouchersDialog(Context context, String storeName, BuyStepPrice buyStepPrice) {
        super(context);
        this.context = context;
        this.storeName = storeName;
        this.buyStepPrice = buyStepPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCommonHeader(context.getResources().getString(R.string.use_voucher));

        // Runs before the adapters exist; with both lists still empty this shows the usable tab's
        // empty state and tab counts of 0.
        changeTab(0);

        adapter_usable = new BuyVoucherVoAdapter(context, storeName);
        adapter_disable = new BuyVoucherVoAdapter(context, storeName);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVouchersUsable.setLayoutManager(manager);
        rvVouchersUsable.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        rvVouchersUsable.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        // Pull-to-refresh and load-more are both off, so the list holds only what
        // setUsbableVoucherVolist supplies and the empty loading listener is never driven by
        // paging.
        rvVouchersUsable.setPullRefreshEnabled(false);
        rvVouchersUsable.setLoadingMoreEnabled(false);
        rvVouchersUsable.setAdapter(adapter_usable);
        rvVouchersUsable.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter_usable.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single choice: every flag is cleared first so only one usable voucher ends up
                // selected, e.g. tapping position 2 after position 0 leaves only position 2
                // marked.
                for (VoucherVoSelectBean bean : usableVoucherVoList) {
                    bean.setSelected(false);
                }
                usableVoucherVoList.get(position).setSelected(true);

                buyStepPrice.setVoucherId(usableVoucherVoList.get(position).getVoucherVo().getVoucherId());
                adapter_usable.notifyDataSetChanged();
                // The id is written before the event is posted, so whoever handles VOUCHER sees
                // the new value; the dialog then closes.
                EventBus.getDefault().post(new BuyStepBus(BuyStepBus.VOUCHER));
                dismiss();
            }
        });

        // A fresh LinearLayoutManager is needed because a RecyclerView layout manager cannot be
        // attached to two RecyclerViews at once.
        manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVouchersDisable.setLayoutManager(manager);
        rvVouchersDisable.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        rvVouchersDisable.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        rvVouchersDisable.setPullRefreshEnabled(false);
        rvVouchersDisable.setLoadingMoreEnabled(false);
        // No click listener is set on this adapter, so unusable vouchers cannot be picked from
        // this list.
        rvVouchersDisable.setAdapter(adapter_disable);
        rvVouchersDisable.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    /**
     * Requires onCreate to have run, since adapter_usable is created there. Keeps the given list
     * itself, which the click handlers later iterate and index by position, then redraws the
     * usable tab with the new count.
     */
    public void setUsbableVoucherVolist(List<VoucherVoSelectBean> voucherVoList) {
        this.usableVoucherVoList = voucherVoList;
        adapter_usable.setDatas(voucherVoList);
        adapter_usable.notifyDataSetChanged();
        changeTab(0);
    }

    /**
     * Also returns to the usable tab, so calling it while the unusable tab is open switches the
     * view back; it needs adapter_disable from onCreate as well.
     */
    public void setDisableVoucherVolist(List<VoucherVoSelectBean> voucherVoList) {
        this.disableVoucherVoList = voucherVoList;
        adapter_disable.setDatas(voucherVoList);
        adapter_disable.notifyDataSetChanged();
        changeTab(0);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.dialog_order_vouchers);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlTabLeft:
                changeTab(0);
                break;
            case R.id.rlTabRight:
                changeTab(1);
                break;
            case R.id.btnBack:
                dismiss();
                break;
            // Clears any selected voucher and writes voucher id 0, then posts the same VOUCHER
            // event as a pick, so listeners receive the cleared choice the same way.
            case R.id.btnCommit:
                for (VoucherVoSelectBean bean : usableVoucherVoList) {
                    bean.setSelected(false);
                }
                buyStepPrice.setVoucherId(0);
                adapter_usable.notifyDataSetChanged();
                EventBus.getDefault().post(new BuyStepBus(BuyStepBus.VOUCHER));
                dismiss();
                break;
        }
    }

    /**
     * Position 0 is the usable tab and 1 the unusable tab; any other value only resets both
     * headers and changes no list or empty state.
     */
    private void changeTab(int position) {
        // resetTab first puts both headers back to the neutral color with hidden underlines and
        // refreshes their counts, so only the chosen tab is then highlighted.
        resetTab();
        switch (position) {
            case 0:
                tvTabLeft.setTextColor(ContextCompat.getColor(context, R.color.nc_red));
                vTabLeft.setVisibility(View.VISIBLE);
                rvVouchersDisable.setVisibility(View.GONE);

                // With no usable vouchers the empty layout replaces the list, and the commit
                // button is hidden with it.
                if (usableVoucherVoList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    imgEmptyLogo.setImageResource(R.drawable.no_data_b);
                    tvEmptyTitle.setText(context.getResources().getString(R.string.usable_voucher_unit));
                    tvEmptyBody.setVisibility(View.GONE);
                    btnChoose.setVisibility(View.GONE);
                    rvVouchersUsable.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvVouchersUsable.setVisibility(View.VISIBLE);
                    btnCommit.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                tvTabRight.setTextColor(ContextCompat.getColor(context, R.color.nc_red));
                vTabRight.setVisibility(View.VISIBLE);
                rvVouchersUsable.setVisibility(View.GONE);
                // The commit button belongs to the usable tab only and is always hidden here.
                btnCommit.setVisibility(View.GONE);

                if (disableVoucherVoList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    imgEmptyLogo.setImageResource(R.drawable.no_data_b);
                    tvEmptyTitle.setText(context.getResources().getString(R.string.disable_voucher_unit));
                    tvEmptyBody.setVisibility(View.GONE);
                    btnChoose.setVisibility(View.GONE);
                    rvVouchersDisable.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvVouchersDisable.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void resetTab() {
        // Counts are passed into the format strings as text: with 3 usable and 0 unusable vouchers
        // the left header gets "3" and the right gets "0".
        tvTabLeft.setText(String.format(context.getResources().getString(R.string.useable_voucher), usableVoucherVoList.size() + ""));
        tvTabRight.setText(String.format(context.getResources().getString(R.string.unuseable_voucher), disableVoucherVoList.size() + ""));

        tvTabLeft.setTextColor(ContextCompat.getColor(context, R.color.nc_text));
        tvTabRight.setTextColor(ContextCompat.getColor(context, R.color.nc_text));
        vTabLeft.setVisibility(View.GONE);
        vTabRight.setVisibility(View.GONE);
    }
}
