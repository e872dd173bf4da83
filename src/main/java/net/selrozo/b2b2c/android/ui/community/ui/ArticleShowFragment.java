/*
 * Hosts a three-tab community page with live circle, recommended and followed video article tabs,
 * whose fragments are child fragments placed in fl_article_content. newInstance stores the
 * starting tab under the position argument. onCreateView binds the views, clears children restored
 * from saved state and opens that tab through selectFragment, which hides each child it created
 * and adds or shows the chosen one. The children report list scroll states to releaseStartAnim,
 * which hides the release row while a list scrolls and shows it again when scrolling stops. Clicks
 * on the header, the release row and the tab headers arrive at onViewClicked.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.ui.community.XPLiveCircleFragment;
import net.selrozo.b2b2c.android.ui.community.video.VideoArticleAttentionFragment;
import net.selrozo.b2b2c.android.ui.community.video.VideoArticleIndexFragment;

public class ArticleShowFragment extends BaseFragment {

  /**
   * Tab indices: selectFragment matches RECOMMEND and ATTENTION exactly, and every other value
   * falls through to the live tab, so the default position 0 opens live.
   */
  private static final int XPLIVE = 0;

  private static final int RECOMMEND = 1;
    private static final int ATTENTION = 2;

    CircleImageView mCivHead;
    TextView mTvRecommend;
    View mViewRecommend;
    RelativeLayout mRlRecommend;
    TextView mTvAttention;
    View mViewAttention;
    RelativeLayout mRlAttention;
    FrameLayout mFlArticleContent;
    LinearLayout mLlRelease;
    ImageView mIvUserVip;

    RelativeLayout rl_live;
    TextView tv_live;
  View view_live;

    private FragmentManager mFragmentManager;
    private RecommendFragment mRecommendFragment;
    private AttentionFragment mAttentionFragment;
    private VideoArticleAttentionFragment mVideoArticleAttentionFragment;
    private VideoArticleIndexFragment mVideoArticleIndexFragment;
  private XPLiveCircleFragment mXPLiveCircleFragment;

    /**
     * Tab shown now, replaced by the position argument in onCreateView.
     */
    private int currentSelectItem = 0;
    /**
     * Whether the release row is visible; starts true and lets releaseStartAnim change visibility
     * only when the scroll state flips.
     */
    private boolean isShowing = true;
    /**
     * Butter Knife binding made in onCreateView and released in onDestroyView.
     */
    private Unbinder mUnbinder;

    public static final String INDEX = "index";

  /**
   * Worked example: newInstance(2) stores position 2, which equals ATTENTION, so onCreateView
   * opens the followed video articles first.
   */
  public static ArticleShowFragment newInstance(int index) {
    ArticleShowFragment fragment = new ArticleShowFragment();
        Bundle args = new Bundle();
        args.putInt("position", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the base fragment's context and no parent; the framework attaches the
        // returned view to the container.
        View contentView = View.inflate(context, R.layout.fragment_article_show, null);
        mUnbinder = ButterKnife.bind(this, contentView);
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance; a missing position gives 0, the live tab.
        currentSelectItem = getArguments().getInt("position", 0);
        // The children are managed by the child fragment manager. Children restored with it are
        // removed, because the tabs below add fresh ones.
        mFragmentManager = getChildFragmentManager();
        if (savedInstanceState != null) {
            FragmentTransaction restored = mFragmentManager.beginTransaction();
            for (Fragment fragment : mFragmentManager.getFragments()) {
                restored.remove(fragment);
            }
            restored.commitAllowingStateLoss();
        }
        intView();
        return contentView;
    }

    private void intView() {
            Glide.with(context)
                    .load(application.getAvatar())
                    .error(R.drawable.default_head)
                    .into(mCivHead);
            // The VIP badge shows only when getBigV() is exactly 1.
            mIvUserVip.setVisibility(application.getBigV() == 1 ? View.VISIBLE : View.GONE);
            // Opens the starting tab; selectFragment needs mFragmentManager, which is assigned
            // above.
            selectFragment(currentSelectItem);
    }

    /**
     * Switches to the followed tab from outside; valid only after onCreateView has set
     * mFragmentManager, because selectFragment uses it.
     */
    public void gotoAttention() {
        selectFragment(ATTENTION);
    }

    /**
     * Builds one transaction: the tabs are restyled, each created child is hidden, then the chosen
     * child is added on first use or shown again, and an analytics event is logged for that tab.
     * Here the scroll listener is attached only when a child is created, and restored children are
     * removed in onCreateView, so every child on screen has one.
     */
    private void selectFragment(int index) {
        updateTabLayout(index);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragments(transaction);
        if (index == RECOMMEND) {
            MobclickAgent.onEvent(context, "community_navRecommend");
            if (mRecommendFragment == null) {
                mRecommendFragment = RecommendFragment.newInstance();
                mRecommendFragment.setOnScrollStateListener(new RecommendFragment.OnScrollStateListener() {
                    @Override
                    public void getCurrentScrollState(int state) {
                        releaseStartAnim(state);
                    }
                });
                // Added without a tag; children are found again only through these fields, never
                // by tag.
                transaction.add(R.id.fl_article_content, mRecommendFragment);
            } else {
                transaction.show(mRecommendFragment);
            }
    } else if(index==ATTENTION)
        {
            MobclickAgent.onEvent(context, "community_navAttention");
            if (mVideoArticleAttentionFragment == null) {
                mVideoArticleAttentionFragment = VideoArticleAttentionFragment.newInstance();
                mVideoArticleAttentionFragment.setOnScrollStateChangeListener(new VideoArticleAttentionFragment.OnScrollStateChangeListener() {
                    @Override
                    public void getCurrentScrollState(int state) {
                        releaseStartAnim(state);
                    }
                });
                transaction.add(R.id.fl_article_content, mVideoArticleAttentionFragment);
            } else {
                transaction.show(mVideoArticleAttentionFragment);
            }
        }
        else {
                // Reached for XPLIVE and for any index other than RECOMMEND or ATTENTION.
                MobclickAgent.onEvent(context, "community_navLive");
                if (mXPLiveCircleFragment == null) {
                    mXPLiveCircleFragment = XPLiveCircleFragment.newInstance();
                    mXPLiveCircleFragment.setOnScrollStateChangeListener(new XPLiveCircleFragment.OnScrollStateChangeListener() {
                        @Override
                        public void getCurrentScrollState(int state) {
                            releaseStartAnim(state);
                        }
                    });

                    transaction.add(R.id.fl_article_content, mXPLiveCircleFragment);
        } else {
                    transaction.show(mXPLiveCircleFragment);
                }
        }
        currentSelectItem = index;
        // commitAllowingStateLoss lets a switch made after the state is saved go through without
        // an exception, though the change can be lost on recreation.
        transaction.commitAllowingStateLoss();
    }

    private void updateTabLayout(int selectItem) {
        // Returns without restyling if any of the listed tab views is null, for example after they
        // are unbound; the caller still switches the child.
        if (mTvRecommend == null || mTvAttention == null || tv_live == null || mViewRecommend == null || mViewAttention == null)
            return;
        // The chosen tab's text takes the #F34B48 highlight and its underline shows, while the
        // other tabs get #333333 and their underlines are gone.
        if (selectItem == RECOMMEND) {
            mTvRecommend.setTextColor(Color.parseColor("#F34B48"));
        mTvAttention.setTextColor(Color.parseColor("#333333"));
      tv_live.setTextColor(Color.parseColor("#333333"));
            mViewRecommend.setVisibility(View.VISIBLE);
        mViewAttention.setVisibility(View.GONE);
        view_live.setVisibility(View.GONE);
    } else if(selectItem==ATTENTION){
      tv_live.setTextColor(Color.parseColor("#333333"));
      mTvRecommend.setTextColor(Color.parseColor("#333333"));
      mTvAttention.setTextColor(Color.parseColor("#F34B48"));
      mViewRecommend.setVisibility(View.GONE);
            view_live.setVisibility(View.GONE);
            mViewAttention.setVisibility(View.VISIBLE);
        } else {
      tv_live.setTextColor(Color.parseColor("#F34B48"));
      mTvAttention.setTextColor(Color.parseColor("#333333"));
      mTvRecommend.setTextColor(Color.parseColor("#333333"));
            mViewRecommend.setVisibility(View.GONE);
        mViewAttention.setVisibility(View.GONE);
        view_live.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides each child that exists; a null field means that tab has not been opened in this view.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mRecommendFragment != null) {
            transaction.hide(mRecommendFragment);
        }
        if (mVideoArticleAttentionFragment != null) {
            transaction.hide(mVideoArticleAttentionFragment);
        }
    if (mXPLiveCircleFragment != null) {
      transaction.hide(mXPLiveCircleFragment);
        }
    if (mVideoArticleIndexFragment != null) {
      transaction.hide(mVideoArticleIndexFragment);
    }
  }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the view hierarchy is destroyed, so the fields do not
        // outlive the views.
        mUnbinder.unbind();
    }

    /**
     * Routes header, release and tab clicks; here the release row opens
     * ReleaseVideoArticleActivity directly, with no identity check first.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

      case R.id.civ_head:
        MobclickAgent.onEvent(context, "community_navUserCenter");
          // Opens the home page for the current user's member ID.
          ExpertHomePage.goHomePage(context, application.getMemberID(), 0);
        break;

        case R.id.ll_release:
        MobclickAgent.onEvent(context, "community_publish");
          Intent intent = new Intent(context, ReleaseVideoArticleActivity.class);
          startActivity(intent);
        break;

      case R.id.rl_recommend:
          selectFragment(RECOMMEND);
        break;

        case R.id.rl_attention:
          selectFragment(ATTENTION);
        break;

      case R.id.rl_live:
        selectFragment(XPLIVE);
                break ;
            default:
                break;
    }
  }

    //根据列表滚动状态显示或隐藏发布按钮，0为停止滚动
    private void releaseStartAnim(int state) {
        // Example: a child reports scrolling (non-zero) while the row is shown, so the row becomes
        // GONE and isShowing false; the next report of 0 makes it VISIBLE again. Repeated reports
        // of the same state change nothing.
        if (state == 0) {
            if (!isShowing) {
                //顯示
                mLlRelease.setVisibility(View.VISIBLE);
                isShowing = true;
            }
        } else {
            if (isShowing) {
                //隱藏
                mLlRelease.setVisibility(View.GONE);
                isShowing = false;
            }
        }
    }
}
