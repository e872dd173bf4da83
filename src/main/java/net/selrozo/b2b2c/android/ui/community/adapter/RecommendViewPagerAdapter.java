/*
 * Feeds a ViewPager one fragment per page from a fixed list, and titles each page with the
 * category name at the same index in a parallel list.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import net.selrozo.b2b2c.android.ui.community.bean.ArticleTypeBean;

public class RecommendViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragmentList;
    private Context mContext;
    private List<ArticleTypeBean> articleTypeList;

    public RecommendViewPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList,
                                     List<ArticleTypeBean> titleList) {
        super(fm);
        mContext = context;
        mFragmentList = fragmentList;
        articleTypeList = titleList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by page index, so the type list needs at least as many entries as the
        // fragment list.
        return articleTypeList.get(position).getCategoryName();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);//适配器得到一个Fragment以设置给Viewpager
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone.
        return mFragmentList.size();//Pager页卡个数
    }
}
