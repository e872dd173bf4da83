/*
 * Pages a list of fragments, where each position returns the fragment at that index. The page
 * count follows the list size, and a null list counts as zero.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

import net.selrozo.b2b2c.android.base.BaseFragment;

public class GrassResultPageAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> list;

    public GrassResultPageAdapter(FragmentManager fm, List<BaseFragment> list) {
        super(fm);
        this.list = list;
    }

    public void setData(List<BaseFragment> list){
        this.list = list;
    }

    /**
     * Left empty, so pages that leave the pager are not detached here.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }
}
