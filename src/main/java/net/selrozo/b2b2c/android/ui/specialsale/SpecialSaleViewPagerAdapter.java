/*
 * Supplies a fixed list of fragments to a ViewPager and remembers which fragment the pager last
 * made primary, so callers can reach the visible page through getCurrentView.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class SpecialSaleViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private Context mComtext;
    private Fragment currentView;



    /**
     * Leaves the list null, so getCount reports 0 and the pager shows no pages.
     */
    public SpecialSaleViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public SpecialSaleViewPagerAdapter(FragmentManager fm, Context context, List<Fragment> list) {
        super(fm);
        this.mComtext = context;
        this.fragmentList = list;
    }



    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        if (fragmentList != null && fragmentList.size() > 0)
            return fragmentList.size();
        return 0;
    }



    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this whenever the primary page changes, and the object is the fragment
        // for that position. Until the first call, getCurrentView returns null.
        currentView=(Fragment)object;
    }


    public Fragment getCurrentView() {
        return currentView;
    }

}
