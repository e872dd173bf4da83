/*
 * Shows store vouchers on two swipeable pages with a tab header: page 0 lists the user's vouchers
 * and page 1 claims new ones. onCreate sets the title, hides the base line, creates the fragment
 * list and then calls initViewPagerAndTab. That method wires the tab and page listeners, adds the
 * fragments, sets the adapter and styles custom tab views. A successful claim on page 1 switches
 * to page 0 and refreshes its list. Tab colours and underlines change only through tabSelect. The
 * view fields are filled by MineStoreVouchersActivity_ViewBinding and must be set before
 * onCreate's body touches baseLine.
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
import net.selrozo.b2b2c.android.ui.mine.fragment.MyStoreVouchersFragment;
import net.selrozo.b2b2c.android.widget.MyTabLayout;

/**
 * 店铺券
 */
public class MineStoreVouchersActivity extends BaseActivity {


    /**
     * The order is fixed: index 0 is MyStoreVouchersFragment and index 1 is GetVouchersTicket. The
     * tab titles, the onPageSelected check and setCurrentItem(0) all rely on it.
     */
    private List<BaseFragment> mFragmentList;
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Package-private so the binding class can assign it.
     */
    ViewPager mViewPager;
    MyTabLayout mTabLayout;
    View baseLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("店铺券");
        setBtnMoreVisible(false);

        baseLine.setVisibility(View.GONE);

        // Must exist before initViewPagerAndTab, which adds to it and whose adapter reads its
        // size.
        mFragmentList = new ArrayList<>();

        initViewPagerAndTab();
    }

    /**
     * 初始化VIEWPAGER
     */
    private void initViewPagerAndTab() {
        // MODE_FIXED gives the two tabs equal widths instead of scrolling.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Restyles the custom tab views on every selection change; reselecting a tab does nothing.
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

        final GetVouchersTicket getVouchersTicket = GetVouchersTicket.create(false);
        final MyStoreVouchersFragment myStoreVouchersFragment = new MyStoreVouchersFragment();
        mFragmentList.add(myStoreVouchersFragment);
        mFragmentList.add(getVouchersTicket);
        // Runs after a claim succeeds on page 1. It jumps back to page 0 and reloads that list.
        getVouchersTicket.setOnGetSuccess(new GetVouchersTicket.OnGetSuccess() {
            @Override
            public void onSuccess() {
                // Skips the work if the activity is already torn down, since the callback can
                // arrive afterwards.
                if (MineStoreVouchersActivity.this.isAcDestory()) return;
                mViewPager.setCurrentItem(0);
                if (myStoreVouchersFragment != null) {
                    myStoreVouchersFragment.refresh();
                }
            }
        });

        // Tabs are built from the adapter once it is set. createTab must therefore run after
        // setAdapter, or getTabAt returns null and the tab is silently left unstyled.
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

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                //取消父类的destory动作
            }
        });

        //切换到第一页时隐藏软键盘
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // setCurrentItem(0) in the claim callback also lands here, so a successful claim
                // hides the keyboard too.
                if (position == 0) {
                    KeyboardUtils.hideSoftInput(MineStoreVouchersActivity.this);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Titles are set here rather than through the adapter; the positions must match the order
        // of mFragmentList.
        createTab("我的店铺券", 0);
        createTab("领取店铺券", 1);
    }

    private void createTab(String name, int position) {
        // Returns null if the tabs were not yet created from the adapter.
        final TabLayout.Tab tab = mTabLayout.getTabAt(position);
        if (tab != null) {
            // The inflated layout must contain the name and line ids that this method and
            // tabSelect look up.
            tab.setCustomView(R.layout.tab_mine_store_vouchers);
            final View customView = tab.getCustomView();
            if (customView != null) {
                final TextView viewById = customView.findViewById(R.id.name);
                final View line = customView.findViewById(R.id.line);
                viewById.setText(name);
                // The underline is as wide as the text in pixels. For example, a measured width of
                // 84.6 becomes 84, because the cast truncates.
                final float measureText = viewById.getPaint().measureText(name);
                line.getLayoutParams().width = (int) measureText;
                // The layout params were changed in place, so a new layout pass is needed to apply
                // them.
                line.requestLayout();
                // Sets the initial look, with tab 0 selected and the rest not, because the
                // listener fires only on later changes.
                tabSelect(tab, position == 0);
            }
        }
    }

    private void tabSelect(TabLayout.Tab tab, boolean isSelect) {
        // getTabAt can return null, so callers may pass it straight through.
        if (tab == null) {
            return;
        }
        final View customView = tab.getCustomView();
        if (customView != null) {
            final TextView viewById = customView.findViewById(R.id.name);
            final View line = customView.findViewById(R.id.line);
            if (isSelect) {
                viewById.setTextColor(Color.parseColor("#F34B48"));
                line.setVisibility(View.VISIBLE);
            } else {
                viewById.setTextColor(Color.parseColor("#888888"));
                // INVISIBLE keeps the line's space, so the tab's height stays the same when the
                // selection moves.
                line.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void setView() {
        // Supplies this screen's layout to the base class.
        setContentView(R.layout.activity_mine_store_vouchers);
    }
}
