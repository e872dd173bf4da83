package net.selrozo.b2b2c.android.ui.good.material.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The three pages of a goods' materials (selected, mine, collected).
 */
public class NewMaterialViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList;

    public NewMaterialViewPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
