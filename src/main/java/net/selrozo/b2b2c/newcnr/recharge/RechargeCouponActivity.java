/*
 * Lets the user pick a store voucher or a coupon for a recharge and returns the choice to the
 * calling screen. onCreate reads a VoucherBean and a store name from the intent.
 * initViewPagerAndTab then builds two fragments fed with the voucher and coupon lists, wires a
 * two-page ViewPager to a tab strip and styles each tab. The fragments report picks through
 * listeners that overwrite voucherId and couponId. onEnterClick packs whichever ids are set into a
 * UsePreferentialWay and finishes with result code 2.
 */
package net.selrozo.b2b2c.newcnr.recharge;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.widget.MyTabLayout;
import net.selrozo.b2b2c.newcnr.bean.UsePreferentialWay;
import net.selrozo.b2b2c.newcnr.bean.VoucherBean;

public class RechargeCouponActivity extends BaseActivity {


    /**
     * These view fields are used in onCreate and initViewPagerAndTab without being assigned in
     * this class, so they must be set before those methods run.
     */
    View baseLine;
    ViewPager mViewPager;
    MyTabLayout mTabLayout;

    /**
     * Holds the two pages in tab order: index 0 is store vouchers, index 1 is coupons. The adapter
     * reads from it directly.
     */
    private List<BaseFragment> mFragmentList;
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Null when the intent carries no KET_TAG extra; in that case the fragments get no arguments.
     */
    private VoucherBean voucherBean;
    /**
     * The last ids reported by the fragments. Each is null until a pick is made, and each new pick
     * replaces the old one.
     */
    private String voucherId;
    private String couponId;
    private String storeName;
    @Override
    protected void setView() {
        setContentView(R.layout.activity_recharge_coupon);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header title is "Recharge Center" and the more button is hidden.
        setCommonHeader("充值中心");
        setBtnMoreVisible(false);
        voucherBean = (VoucherBean) getIntent().getSerializableExtra("KET_TAG");
        storeName = getIntent().getStringExtra("storeName");
        // A missing name and the literal text "null" both become an empty string. storeName is
        // never null after this, and the fragment sees "" rather than "null".
        if (TextUtils.isEmpty(storeName) || "null".equals(storeName))
            storeName="";
        baseLine.setVisibility(View.GONE);

        // The list must exist before initViewPagerAndTab, which adds both fragments to it.
        mFragmentList = new ArrayList<>();
        initViewPagerAndTab();
    }

    private void initViewPagerAndTab() {
        // MODE_FIXED spreads the two tabs across the full width instead of letting them scroll.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are recoloured on every selection change. Reselecting the current tab needs
                // no change, so that callback is empty.
                tabSelect(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabSelect(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        StoreVoucherFragment storeVoucherFragment = new StoreVoucherFragment();
        // The listener only records the id; nothing is returned until onEnterClick.
        storeVoucherFragment.setOnSelectCouponListener(new StoreVoucherFragment.OnSelectVoucherListener() {
            @Override
            public void selectVoucher(String id) {
                voucherId = id;
            }
        });
        if (voucherBean != null) {
            // The cast needs getVoucherList to return an ArrayList at runtime, or a
            // ClassCastException is thrown here. The list goes in under the same KET_TAG key the
            // activity received.
            ArrayList<VoucherBean.VoucherListBean> listVoucher = (ArrayList<VoucherBean.VoucherListBean>) voucherBean.getVoucherList();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KET_TAG", listVoucher);
            // storeName is non-null by now, so String.valueOf passes it through unchanged.
            bundle.putString("storeName",String.valueOf(storeName));
            storeVoucherFragment.setArguments(bundle);
        }

        mFragmentList.add(storeVoucherFragment);
        StoreCouponFragment storeCouponFragment = new StoreCouponFragment();
        storeCouponFragment.setOnSelectCouponListener(new StoreCouponFragment.OnSelectCouponListener() {
            @Override
            public void selectCoupon(String id) {
                couponId = id;
            }
        });
        if (voucherBean != null) {
            ArrayList<VoucherBean.CouponListBean> listCoupon = (ArrayList<VoucherBean.CouponListBean>) voucherBean.getCouponList();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KET_TAG", listCoupon);
            storeCouponFragment.setArguments(bundle);
        }

        mFragmentList.add(storeCouponFragment);
        // setupWithViewPager is called before the adapter exists. TabLayout watches the pager for
        // an adapter change, so setAdapter below fills in one tab per page.
        mTabLayout.setupWithViewPager(mViewPager);
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            // The empty body means the adapter never removes a page's fragment, so both fragments
            // stay attached and in mFragmentList.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        };

        // createTab must run after this line, because getTabAt returns null until the adapter has
        // produced the tabs, and createTab then does nothing. The labels read "My store vouchers"
        // and "My coupons".
        mViewPager.setAdapter(fragmentPagerAdapter);
        createTab("我的店铺券", 0);
        createTab("我的优惠券", 1);
    }

    private void createTab(String name, int position) {
        // A null tab or a null custom view leaves the tab as it is, with no error.
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        if (tab != null) {
            tab.setCustomView(R.layout.tab_mine_store_vouchers);
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView tabName = (TextView) customView.findViewById(R.id.name);
                View line = customView.findViewById(R.id.line);
                tabName.setText(name);
                // The underline is sized to the measured text width, truncated to whole pixels: a
                // label measuring 96.7 px gives a 96 px line.
                float textWidth = tabName.getPaint().measureText(name);
                ViewGroup.LayoutParams lp = line.getLayoutParams();
                lp.width = (int) textWidth;
                line.requestLayout();
                // Only position 0 starts highlighted, matching the pager's first page.
                tabSelect(tab, position == 0);
            }
        }
    }

    /**
     * Selected means red text and a visible underline; unselected means grey text and an INVISIBLE
     * underline. INVISIBLE keeps the underline's space, so the tab does not change height.
     */
    private void tabSelect(TabLayout.Tab tab, boolean selected) {
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView tabName = (TextView) customView.findViewById(R.id.name);
                View line = customView.findViewById(R.id.line);
                if (selected) {
                    tabName.setTextColor(Color.parseColor("#F34B48"));
                    line.setVisibility(View.VISIBLE);

                } else {
                    tabName.setTextColor(Color.parseColor("#888888"));
                    line.setVisibility(View.INVISIBLE);
                }

            }
        }
    }

    /**
     * At least one of couponId or voucherId must be non-empty. Otherwise a toast asks the user to
     * choose a discount method and the screen stays open. When both are set, both ids are returned
     * together.
     */
    public void onEnterClick(View view) {
        if (TextUtils.isEmpty(couponId) && TextUtils.isEmpty(voucherId)) {
            TToast.showShort(context, "请选择一种优惠方式");
        } else {
            UsePreferentialWay usePreferentialWay = new UsePreferentialWay();
            usePreferentialWay.setCouponId(couponId);
            usePreferentialWay.setVouchersId(voucherId);
            Intent intent = new Intent();
            intent.putExtra("KET_TAG", usePreferentialWay);
            // Result code 2, with the UsePreferentialWay under KET_TAG. Callers must check for
            // this code, since it differs from RESULT_OK.
            setResult(2, intent);
            finish();
        }
    }
}
