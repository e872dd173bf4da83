/*
 * Shows a two-page coupon screen under a fixed tab strip with custom tab views. Page 0 lists the
 * user's store coupons and page 1 claims new ones. initViewPagerAndTab wires the tab listeners,
 * the adapter and the page listener, and only then styles each tab. A successful claim on page 1
 * jumps back to page 0 and refreshes it. tabSelect is the one place a tab's colour and underline
 * change.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.ui.mine.fragment.GetVouchersTicket;
import net.selrozo.b2b2c.android.ui.mine.fragment.MyStoreCouponFragment;
import net.selrozo.b2b2c.android.widget.MyTabLayout;

public class MinePlatformCouponActivity extends BaseActivity {
    ViewPager mViewPager;
    MyTabLayout mTabLayout;
    View baseLine;

    /**
     * Pages in pager order, read directly by getCount and getItem: index 0 is the coupon list and
     * index 1 the claim page.
     */
    private List<BaseFragment> mFragmentList;
    private FragmentPagerAdapter fragmentPagerAdapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_mine_store_coupon);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("优惠券");
        setBtnMoreVisible(false);
        // baseLine must already be bound when super.onCreate returns, or this call fails.
        baseLine.setVisibility(View.GONE);
        mFragmentList = new ArrayList<>();
        initViewPagerAndTab();
    }

    private void initViewPagerAndTab() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
        final MyStoreCouponFragment myStoreCouponFragment = new MyStoreCouponFragment();
        mFragmentList.add(myStoreCouponFragment);
        GetVouchersTicket getVouchersTicket = GetVouchersTicket.create(true);
        mFragmentList.add(getVouchersTicket);//领取优惠券
        getVouchersTicket.setOnGetSuccess(new GetVouchersTicket.OnGetSuccess() {
            @Override
            public void onSuccess() {
                // The claim callback can arrive after the activity is gone, and then the pager and
                // fragment are left alone.
                if (isAcDestory()) {
                    return;
                }
                mViewPager.setCurrentItem(0);
                myStoreCouponFragment.refresh();
            }
        });
        // Linking before setAdapter lets the strip build its tabs once the adapter is attached.
        // getPageTitle is not overridden, so createTab supplies the tab text.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            // Left empty so fragments are not detached when their page scrolls away, and both
            // pages keep their views and state.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Returning to the list page hides any soft keyboard left open by the claim page.
                if (position == 0) {
                    KeyboardUtils.hideSoftInput(MinePlatformCouponActivity.this);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // These calls must follow setAdapter, because before that getTabAt returns null and
        // createTab does nothing.
        createTab("我的优惠券", 0);
        createTab("领取优惠券", 1);
    }

    private void createTab(String title, int position) {
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        if (tab != null) {
            tab.setCustomView(R.layout.tab_mine_store_vouchers);
            View view = tab.getCustomView();
            if (view != null) {
                TextView name = view.findViewById(R.id.name);
                View line = view.findViewById(R.id.line);
                name.setText(title);
                // The underline takes the measured text width, truncated to whole pixels, so a
                // title measuring 55.8 px gives a 55 px line. requestLayout applies it.
                float measureText = name.getPaint().measureText(title);
                line.getLayoutParams().width = (int) measureText;
                line.requestLayout();
                // Only the tab at position 0 starts highlighted, matching the pager's first page.
                tabSelect(tab, position == 0);
            }
        }
    }

    private void tabSelect(TabLayout.Tab tab, boolean select) {
        if (tab != null) {
            View view = tab.getCustomView();
            if (view != null) {
                TextView name = view.findViewById(R.id.name);
                View line = view.findViewById(R.id.line);
                // INVISIBLE rather than GONE keeps the underline's space, so switching tabs does
                // not shift the text.
                if (select) {
                    name.setTextColor(Color.parseColor("#F34B48"));
                    line.setVisibility(View.VISIBLE);
                } else {
                    name.setTextColor(Color.parseColor("#888888"));
                    line.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
