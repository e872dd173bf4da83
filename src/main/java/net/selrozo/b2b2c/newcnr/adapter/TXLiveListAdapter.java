/*
 * Supplies a ViewPager with a fixed list of fragments handed in by the caller. getItem returns the
 * fragment at the requested index, and getCount returns the list size. With no list they fall back
 * to null and 0.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * fragment列表的适配器
 */
public class TXLiveListAdapter extends FragmentPagerAdapter {


    private Context mContext;
    private List<Fragment> mFragmentList;
    private List<String> mListTitle;
    public TXLiveListAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList,List<String> title) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mContext = context;
        this.mListTitle = title;
    }

    @Override
    public Fragment getItem(int position) {
        if(mFragmentList != null){
            // An index outside the list makes List.get throw IndexOutOfBoundsException.
            return mFragmentList.get(position);
        }else{
            return null;
        }
    }

    @Override
    public int getCount() {
        if(mFragmentList != null) {
            return mFragmentList.size();
        }else{
            return 0;
        }
    }
}
