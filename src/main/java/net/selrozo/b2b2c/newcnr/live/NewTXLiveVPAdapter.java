/*
 * Serves a fixed list of fragments to a ViewPager as its pages, in list order, and reports no
 * pages when the list is null.
 */
package net.selrozo.b2b2c.newcnr.live;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class NewTXLiveVPAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;

    public NewTXLiveVPAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragmentList = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // With a null list getCount is 0, so the pager should not ask for an item; a position
        // outside the list goes to List.get and throws there.
        return mFragmentList != null ? mFragmentList.get(position) : null;
    }

    @Override
    public int getCount() {
        return mFragmentList != null ? mFragmentList.size() : 0;
    }
}
