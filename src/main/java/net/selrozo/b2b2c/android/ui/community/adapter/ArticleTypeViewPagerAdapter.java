/*
 * Feeds a ViewPager a fixed set of pages: getCount and getItem read from the fragment list, while
 * getPageTitle takes each tab's title from the article-type bean at the same index.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import net.selrozo.b2b2c.android.ui.community.bean.ArticleTypeItemBean;

/**
 *  ViewPager数据适配器,适用于配合Fragment使用
 */

public class ArticleTypeViewPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private List<Fragment> mFragmentList;
    private List<ArticleTypeItemBean> articleTypeList;
    /**
     * Both lists are stored by reference, so entries the caller adds later only appear after the
     * adapter is told to refresh.
     */
    public ArticleTypeViewPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<ArticleTypeItemBean> articleTypeList) {
        super(fm);
        mContext = context;
        mFragmentList = fragmentList;
        this.articleTypeList = articleTypeList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The two lists are matched by index, so the type list needs at least as many entries as
        // the fragment list; page 2 is titled with the third bean's bar name, and a shorter type
        // list throws IndexOutOfBoundsException.
        return articleTypeList.get(position).getBarName();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
