/*
 * Community screen fragment with an avatar, a badge, a tab strip and a pager that cannot be
 * swiped. Once the activity is created it loads the avatar and asks the presenter for the category
 * list. On success it builds one child page per category, chosen by categoryId, and binds the
 * pager to the tabs. It then selects the flagged tab. Every child page reports its list scroll
 * state, which hides the release button while scrolling and shows it once scrolling stops. Views
 * come from the ButterKnife binding made in onCreateView and released in onDestroyView.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.custom.TToast;
import com.zenronex.goods.widget.NoScrollViewPager;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.XPLiveCircleFragment;
import net.selrozo.b2b2c.android.ui.community.adapter.ArticleTypeViewPagerAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.ArticleTypeItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.ArticleTypeResultBean;
import net.selrozo.b2b2c.android.ui.community.video.SelectVideoFragment;
import net.selrozo.b2b2c.android.ui.community.video.VideoArticleAttentionFragment;
import net.selrozo.b2b2c.android.ui.community.video.VideoArticleIndexFragment;
import net.selrozo.b2b2c.android.ui.community.view.ArticleTypeListView;

public class ArticleActiveFragment extends BaseFragment implements ArticleTypeListView {
    /**
     * Created in onCreateView and used once in onDestroyView. The binding throws if unbind is
     * called a second time.
     */
    private Unbinder unbinder;
    /**
     * 头像
     */
    CircleImageView mCivHead;
    /**
     * 用户认证
     */
    ImageView mIvUserVip;
    /**
     * 文章类型
     */
    TabLayout mTlArticleTitle;
    /**
     * 视频内容
     */
    NoScrollViewPager mVpContent;
    /**
     * 视频发布
     */
    LinearLayout mLlRelease;
    private FragmentManager mFragmentManager;
    /**
     * 各分类对应的页面
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Built with this fragment as its view, so list results arrive through
     * getArticleTypeListSuccess or getArticleTypeListFail.
     */
    private CommunityPresenter mCommunityPresenter;
    private ArticleTypeViewPagerAdapter mArticleTypeViewPagerAdapter;
    /**
     * 当前选中的页面
     */
    private int currentSelectedIndex = 0;

    /**
     * 默认是显示中
     */
    private boolean isShowing = true;

    public ArticleActiveFragment() {

    }

    public static ArticleActiveFragment newInstance() {
        ArticleActiveFragment ArticleActiveFragment = new ArticleActiveFragment();
        Bundle args = new Bundle();

        ArticleActiveFragment.setArguments(args);
        return ArticleActiveFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding right after inflation fills the view fields before onActivityCreated and the
        // presenter callbacks touch them.
        View view = View.inflate(context, R.layout.fragment_article_active, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the fragment's context to be a MainFragmentManager; any other context
        // type throws ClassCastException here.
        mFragmentManager = ((MainFragmentManager) context).getSupportFragmentManager();
        // The presenter must exist before intView, because intView starts the category request
        // through it.
        mCommunityPresenter = new CommunityPresenter(this);
        intView();
    }

    private void intView() {

        // If the avatar fails to load, Glide shows default_head instead.
        Glide.with(context).load(application.getAvatar()).error(R.drawable.default_head).into(mCivHead);
        // The badge is shown only when getBigV() returns exactly 1; any other value hides it.
        mIvUserVip.setVisibility(application.getBigV() == 1 ? View.VISIBLE : View.GONE);
        mCommunityPresenter.getArticleTypeList(context);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which is why the success callback checks mVpContent
        // before building pages.
        unbinder.unbind();
    }

    /**
     * Reached through the binding's debounced listeners on civ_head and ll_release. Any other id
     * falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_head:
                MobclickAgent.onEvent(context, "community_navUserCenter");
                ExpertHomePage.goHomePage(context, application.getMemberID(), 0);
                break;
            case R.id.ll_release:
                MobclickAgent.onEvent(context, "community_publish");
                startActivity(new Intent(context, ReleaseVideoArticleActivity.class));
                break;
        }
    }

    @Override
    public void getArticleTypeListSuccess(ArticleTypeResultBean articleTypeResultBean) {
        List<ArticleTypeItemBean> list = articleTypeResultBean.getNavigationBarList();
        // Skips building when the view is already destroyed or the list is null or empty, so no
        // pages are created in those cases.
        if (null != mVpContent && null != list && list.size() > 0) {
            initFragment(list);
        }
    }

    private void initFragment(List<ArticleTypeItemBean> list) {
        // Clearing first keeps a repeated success callback from appending a second set of pages.
        fragmentList.clear();
        for (int i = 0; i < list.size(); i++) {
            ArticleTypeItemBean articleTypeItemBean = list.get(i);
            // The last item with isSelect 1 wins. Flags 0,1,1 give index 2, and with no flag the
            // index keeps its previous value, 0 at first.
            if (articleTypeItemBean.getIsSelect() == 1) {
                currentSelectedIndex = i;
            }

            // The ids -1 to -4 each map to a dedicated page type, and any other id opens a
            // VideoArticleIndexFragment for that id. Every branch forwards scroll state to
            // releaseStartAnim.
            if (articleTypeItemBean.getCategoryId() == -1) {
                XPLiveCircleFragment xpLiveCircleFragment = XPLiveCircleFragment.newInstance();
                xpLiveCircleFragment.setOnScrollStateChangeListener(new XPLiveCircleFragment.OnScrollStateChangeListener() {
                    @Override
                    public void getCurrentScrollState(int state) {
                        ArticleActiveFragment.this.releaseStartAnim(state);
                    }
                });
                fragmentList.add(xpLiveCircleFragment);
            } else if (articleTypeItemBean.getCategoryId() == -2) {
                RecommendFragment recommendFragment = RecommendFragment.newInstance();
                recommendFragment.setOnScrollStateListener(new RecommendFragment.OnScrollStateListener() {
                    @Override
                    public void getCurrentScrollState(int state) {
                        ArticleActiveFragment.this.releaseStartAnim(state);
                    }
                });
                fragmentList.add(recommendFragment);
            } else if (articleTypeItemBean.getCategoryId() == -3) {
                VideoArticleAttentionFragment videoArticleAttentionFragment = VideoArticleAttentionFragment.newInstance();
                videoArticleAttentionFragment.setOnScrollStateChangeListener(new VideoArticleAttentionFragment.OnScrollStateChangeListener() {
                    @Override
                    public void getCurrentScrollState(int state) {
                        ArticleActiveFragment.this.releaseStartAnim(state);
                    }
                });
                fragmentList.add(videoArticleAttentionFragment);
            } else if (articleTypeItemBean.getCategoryId() == -4) {
                SelectVideoFragment selectVideoFragment = SelectVideoFragment.newInstance();
                selectVideoFragment.setOnRecyclerViewScrollStateChangedListener(new SelectVideoFragment.OnRecyclerViewScrollStateChangedListener() {
                    @Override
                    public void getCurrentScrollState(int state) {
                        ArticleActiveFragment.this.releaseStartAnim(state);
                    }
                });
                fragmentList.add(selectVideoFragment);
            } else {
                VideoArticleIndexFragment articleIndexFragment = VideoArticleIndexFragment.newInstance(articleTypeItemBean.getCategoryId());
                articleIndexFragment.setOnRecyclerViewScrollStateChangedListener(new VideoArticleIndexFragment.OnRecyclerViewScrollStateChangedListener() {
                    @Override
                    public void getCurrentScrollState(int state) {
                        ArticleActiveFragment.this.releaseStartAnim(state);
                    }
                });
                fragmentList.add(articleIndexFragment);
            }
        }
        // Fragments and categories are passed in the same order, so pager position i pairs
        // fragmentList entry i with list entry i. Child pages are managed by the child fragment
        // manager.
        mArticleTypeViewPagerAdapter = new ArticleTypeViewPagerAdapter(getChildFragmentManager(), context, fragmentList, list);
        mVpContent.setAdapter(mArticleTypeViewPagerAdapter);
        //是否可以平移
        mVpContent.setNoScroll(true);
        // setupWithViewPager rebuilds the tabs from the adapter, so initTabLayout must run after
        // it or getTabAt would find no tabs to customise.
        mTlArticleTitle.setupWithViewPager(mVpContent);
        initTabLayout(list);
        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentSelectedIndex = i;
                // The event name is 1-based. Selecting page 0 logs community_tab1.
                MobclickAgent.onEvent(context, "community_tab" + (i + 1));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initTabLayout(List<ArticleTypeItemBean> list) {
        // Loops over the adapter count but indexes the category list, which matches only because
        // both were built from the same list.
        for (int i = 0; i < mArticleTypeViewPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = mTlArticleTitle.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(R.layout.item_article_type_tablayot);
                View view = tab.getCustomView();
                if (null != view) {
                    ArticleTypeItemBean articleTypeItemBean = list.get(i);
                    TextView tv_article_type = (TextView) view.findViewById(R.id.tv_tab);
                    tv_article_type.setText(articleTypeItemBean.getBarName());
                }
            }
        }
        // This runs before the page-change listener is attached, so the initial selection is not
        // logged as a tab event.
        mVpContent.setCurrentItem(currentSelectedIndex);
    }

    @Override
    public void getArticleTypeListFail(String message) {
        // The presenter's message is ignored, and a fixed network-failure text is shown.
        TToast.showShort(context, "网络请求失败");
    }



    /**
     * Any nonzero state hides the button. isShowing prevents repeated visibility calls: states 1,
     * 2, 0 hide the button at 1, leave it hidden at 2 and show it again at 0.
     */
    private void releaseStartAnim(final int newState) {
        // 0 表示滚动已停止
        if (newState == 0) {
            if (!isShowing) {
                mLlRelease.setVisibility(View.VISIBLE);
                isShowing = true;
            }

        } else {
            if (isShowing) {
                mLlRelease.setVisibility(View.GONE);
                isShowing = false;
            }
        }
    }
}
