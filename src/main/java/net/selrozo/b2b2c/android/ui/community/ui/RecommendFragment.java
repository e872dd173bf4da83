/*
 * Builds a tabbed ViewPager of community content whose tabs come from article categories fetched
 * by the presenter. The first tab is always a locally made entry shown by SelectVideoFragment, and
 * each fetched category after it gets a VideoArticleIndexFragment for its id. On both success and
 * failure, the type list is rebuilt first, then the pages, then the tabs, since the tab titles are
 * read from that same list. Scroll states from every page are passed to one optional listener.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.adapter.RecommendViewPagerAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.ArticleTypeBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetArticleTypeBean;
import net.selrozo.b2b2c.android.ui.community.video.SelectVideoFragment;
import net.selrozo.b2b2c.android.ui.community.video.VideoArticleIndexFragment;
import net.selrozo.b2b2c.android.ui.community.view.GetArticleTypeView;

/**
 * 社区精选fragment
 */
public class RecommendFragment extends BaseFragment {
    @BindView(R.id.tl_recommend_title)
    TabLayout mTlRecommendTitle;

    @BindView(R.id.vp_content)
    ViewPager mVpContent;

    /**
     * Pages in tab order, built from mArticleTypeList by initFragment.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private RecommendViewPagerAdapter mRecommendViewPagerAdapter;
    /**
     * Source of the tab order: index 0 is the local entry, followed by the fetched categories with
     * null entries left out.
     */
    private List<ArticleTypeBean> mArticleTypeList = new ArrayList<>();
    private Unbinder mUnbinder;

    private OnScrollStateListener listener;
    private CommunityPresenter mGetArticleTypePresenter;


    public static RecommendFragment newInstance() {
        RecommendFragment recommendFragment = new RecommendFragment();
        recommendFragment.setArguments(new Bundle());
        return recommendFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = View.inflate(context, R.layout.fragment_recommend, null);
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getView();

        initPresenter();
        // The request needs the presenter, so initPresenter must run first.
        mGetArticleTypePresenter.getArticleType(context);
    }

    private void initPresenter() {
        mGetArticleTypePresenter = new CommunityPresenter(new GetArticleTypeView() {
            @Override
            public void getArticleTypeSuccess(GetArticleTypeBean obj) {
                // mVpContent is null after onDestroyView unbinds, so a response that arrives after
                // the view is gone changes nothing.
                if (mVpContent == null) {
                    return;
                }
                createCustomArticleType();
                // Null entries are dropped here, so every later lookup by index in this list finds
                // a bean.
                for (ArticleTypeBean bean : obj.getAdvertorialCategoryList()) {
                    if (bean != null) {
                        mArticleTypeList.add(bean);
                    }
                }
                initFragment();
                initView();
            }

            @Override
            public void getArticleTypeFail(String msg) {
                if (mVpContent == null) {
                    return;
                }
                // A failed fetch still builds the pager, with only the local first tab.
                createCustomArticleType();
                initFragment();
                initView();
            }
        });
    }

    private void initFragment() {
        // The list is cleared first so that a rebuild does not keep pages from an earlier
        // response.
        fragmentList.clear();
        for (int i = 0; i < mArticleTypeList.size(); i++) {
            // Index 0 always holds the local entry added by createCustomArticleType, so its page
            // is SelectVideoFragment rather than a category page.
            if (i == 0) {
                SelectVideoFragment selectVideoFragment = SelectVideoFragment.newInstance();
                selectVideoFragment.setOnRecyclerViewScrollStateChangedListener(new SelectVideoFragment.OnRecyclerViewScrollStateChangedListener() {
                    @Override
                    public void getCurrentScrollState(int scrollState) {
                        // The listener is read when the event fires, so a listener set after the
                        // pages were created is still used.
                        if (listener != null){
                            listener.getCurrentScrollState(scrollState);
                        }
                    }
                });
                fragmentList.add(selectVideoFragment);
            } else {
                if (mArticleTypeList.get(i) != null) {
                    // Each category page is created from that entry's category id.
                    VideoArticleIndexFragment videoArticleIndexFragment = VideoArticleIndexFragment.newInstance(mArticleTypeList.get(i).getCategoryId());
                    videoArticleIndexFragment.setOnRecyclerViewScrollStateChangedListener(new VideoArticleIndexFragment.OnRecyclerViewScrollStateChangedListener() {
                        @Override
                        public void getCurrentScrollState(int scrollState) {
                            if (listener != null){
                                listener.getCurrentScrollState(scrollState);
                            }
                        }
                    });
                    fragmentList.add(videoArticleIndexFragment);
                }
            }
        }
    }

    private void initView() {
        // The adapter gets the page list and the type list, which are in matching order.
        mRecommendViewPagerAdapter = new RecommendViewPagerAdapter(getChildFragmentManager(), context, fragmentList, mArticleTypeList);
        mVpContent.setAdapter(mRecommendViewPagerAdapter);
        // Linking the tab bar to the pager creates one tab per adapter page; the custom tab views
        // are set after that.
        mTlRecommendTitle.setupWithViewPager(mVpContent);

        initTabLayout();
        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tab positions are reported one-based: selecting the first tab sends
                // community_tab1.
                MobclickAgent.onEvent(context, "community_tab" + (position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTabLayout() {
        // Titles are read from mArticleTypeList at the same index. This lines up because the page
        // list was built with one page per type.
        for (int i = 0; i < mRecommendViewPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = mTlRecommendTitle.getTabAt(i);
            if (tab != null) {
                // Replaces the default tab view with a custom layout and puts the category name in
                // its text view.
                tab.setCustomView(R.layout.item_recommend_tablayot);
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = (TextView) view.findViewById(R.id.tv_tab_item);
                    textView.setText(mArticleTypeList.get(i).getCategoryName());
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mVpContent and mTlRecommendTitle; the presenter callbacks check mVpContent before
        // building pages.
        mUnbinder.unbind();
    }

    /**
     * Only one listener is held, and every page's callback forwards to whichever listener is
     * currently set.
     */
    public void setOnScrollStateListener(OnScrollStateListener listener) {
        this.listener = listener;
    }

    public interface OnScrollStateListener {
        void getCurrentScrollState(int scrollState);
    }

    /**
     * Resets the type list to a single locally made first entry. Both presenter callbacks call
     * this before adding pages, so a repeated response does not stack duplicate entries.
     */
    private void createCustomArticleType() {
        mArticleTypeList.clear();
        ArticleTypeBean selectVideo = new ArticleTypeBean(1001,1001,"精选");
        mArticleTypeList.add(selectVideo);
    }
}
