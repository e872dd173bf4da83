/*
 * Hosts a two-tab screen for recommended and followed articles, with the user's avatar, a VIP
 * badge and a release row above the tab content in fl_article_content. onCreate looks up tab
 * fragments kept by the fragment manager by their tags, reads the starting tab from the INDEX
 * extra and opens it through selectFragment. selectFragment hides every existing tab fragment,
 * then adds or shows the chosen one. Each tab fragment reports its list scroll state to
 * releaseStartAnim, which slides the release row out while a list scrolls and back in after
 * scrolling stops. Tapping the release row asks CommunityPresenter for the author identity state,
 * and the callback then opens the release screen, opens the identification screen or shows a
 * toast.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.CheckIdentifyStateBean;
import net.selrozo.b2b2c.android.ui.community.view.CheckIdentifyStateView;

public class ArticleShowActivity extends BaseActivity {

    /**
     * Tab indices; selectFragment and updateTabLayout test only for RECOMMEND, so any other value,
     * ATTENTION included, selects the attention tab.
     */
    private static final int RECOMMEND = 0;
    private static final int ATTENTION = 1;

    ImageView mIvShowBack;
    CircleImageView mCivHead;
    TextView mTvRecommend;
    View mViewRecommend;
    RelativeLayout mRlRecommend;
    TextView mTvAttention;
    View mViewAttention;
    RelativeLayout mRlAttention;
    FrameLayout mFlArticleContent;
    LinearLayout mLlRelease;
    ImageView iv_user_vip;

    private FragmentManager mFragmentManager;
    private RecommendFragment mRecommendFragment;
    private AttentionFragment mAttentionFragment;
    /**
     * Tab shown now; onCreate replaces it with the INDEX extra, where a missing extra yields 0,
     * the recommend tab.
     */
    private int currentSelectItem = RECOMMEND;
    /**
     * Whether the release row sits at its shown position; starts true because the row is laid out
     * visible. releaseStartAnim checks it so each slide runs once per change and not on every
     * scroll callback.
     */
    private boolean isShowing = true;

    public static final String INDEX = "index";
    /**
     * Tags given to the tab fragments when they are added, so onCreate can find instances the
     * fragment manager kept and reuse them instead of adding a second copy.
     */
    private static final String TAG_RECOMMEND = "tag_recommend";
    private static final String TAG_ATTENTION = "tag_attention";
    private CommunityPresenter mCheckIdentifyStatePresenter;
    /**
     * Created as a field, so it uses the looper of the thread that builds the activity, and the
     * delayed slide-in posted here runs there.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void setView() {
        setContentView(R.layout.activity_article_show);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();
        // If the fragment manager already holds the tabs, these lookups return them; otherwise
        // they return null, and a null makes selectFragment create that fragment.
        mRecommendFragment = (RecommendFragment) mFragmentManager.findFragmentByTag(TAG_RECOMMEND);
        mAttentionFragment = (AttentionFragment) mFragmentManager.findFragmentByTag(TAG_ATTENTION);
        currentSelectItem = getIntent().getIntExtra(INDEX, 0);
        initPresenter();
        initView();
    }

    private void initPresenter() {

        mCheckIdentifyStatePresenter = new CommunityPresenter(new CheckIdentifyStateView() {
            @Override
            public void checkIdentifyStateSuccess(CheckIdentifyStateBean checkIdentifyStateBean) {
                int joinState = checkIdentifyStateBean.getJoinState();
                // The toast texts give each join state its meaning: 90 means the user was removed
                // and may not publish, 1 means not yet a certified author, 10 means the
                // application is under review and 20 means it was rejected. States 1 and 20 also
                // open AuthorIdentificationActivity, 30 opens ReleaseArticleActivity, and any
                // other value does nothing.
                switch (joinState) {
                    case 90:
                        TToast.showShort(ArticleShowActivity.this, "您已被清退，不能发布心得");
                        break;
                    case 1:
                        TToast.showShort(ArticleShowActivity.this, "您还不是认证心得作者");
                        Intent intent = new Intent(ArticleShowActivity.this, AuthorIdentificationActivity.class);
                        startActivity(intent);
                        break;
                    case 10:
                        TToast.showShort(ArticleShowActivity.this, "您的认证申请正在审核，通过后才能发布心得...");
                        break;
                    case 20:
                        TToast.showShort(ArticleShowActivity.this, "您的认证申请未通过，请重试");
                        Intent intent1 = new Intent(ArticleShowActivity.this, AuthorIdentificationActivity.class);
                        startActivity(intent1);
                        break;
                    case 30:
                        Intent intent4 = new Intent(ArticleShowActivity.this, ReleaseArticleActivity.class);
                        startActivity(intent4);
                        break;
                }
            }

            @Override
            public void checkIdentifyStateFail(String msg) {
                // Every failure shows the same generic toast; msg from the presenter is not
                // displayed.
                TToast.showShort(ArticleShowActivity.this, "获取认证状态失败");
            }
        });
    }

    private void initView() {
        // Loads the avatar held by the application object and falls back to default_head if
        // loading fails.
        Glide.with(this)
                .load(application.getAvatar())
                .error(R.drawable.default_head)
                .into(mCivHead);
        // The VIP badge shows only when getBigV() is exactly 1.
        iv_user_vip.setVisibility(application.getBigV() == 1 ? View.VISIBLE : View.GONE);
        mCivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ArticleShowActivity.this, ExpertHomePage.class);
                // The home page receives the current user's member ID under key_of_homepage, so
                // the head always opens the user's own profile.
                intent.putExtra("key_of_homepage", application.getMemberID());
                startActivity(intent);
            }
        });
        // The release row is hidden when getMVip() returns 0 and shown for any other value.
        mLlRelease.setVisibility(application.getMVip() == 0 ? View.GONE : View.VISIBLE);
        // Opens the tab chosen in onCreate once the header is filled in.
        selectFragment(currentSelectItem);
    }

    /**
     * Builds one transaction: tab styling first, then every existing tab fragment hidden, then the
     * chosen one added the first time or shown afterwards, so only the chosen tab is visible after
     * the commit.
     */
    private void selectFragment(int index) {
        updateTabLayout(index);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragments(transaction);
        if (index == RECOMMEND) {
            if (mRecommendFragment == null) {
                mRecommendFragment = RecommendFragment.newInstance();
                transaction.add(R.id.fl_article_content, mRecommendFragment, TAG_RECOMMEND);
            } else {
                transaction.show(mRecommendFragment);
            }
            // The scroll listener is set on every selection, not only on creation, so a fragment
            // found by tag in onCreate also reports to this activity.
            mRecommendFragment.setOnScrollStateListener(new RecommendFragment.OnScrollStateListener() {
                @Override
                public void getCurrentScrollState(int state) {
                    releaseStartAnim(state);
                }
            });
        } else {
            if (mAttentionFragment == null) {
                mAttentionFragment = AttentionFragment.newInstance();
                transaction.add(R.id.fl_article_content, mAttentionFragment, TAG_ATTENTION);
            } else {
                transaction.show(mAttentionFragment);
            }
            mAttentionFragment.setOnScrollStateChangeListener(new AttentionFragment.OnScrollStateChangeListener() {
                @Override
                public void getCurrentScrollState(int state) {
                    releaseStartAnim(state);
                }
            });
        }
        currentSelectItem = index;
        // commitAllowingStateLoss does not throw when a tab switch happens after the activity
        // state was saved, but that change can be lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Colors the chosen tab's text as selected and shows its underline view, resetting the other
     * tab; 0 means recommend and anything else attention.
     */
    private void updateTabLayout(int selectItem) {
        if (selectItem == RECOMMEND) {
            mTvRecommend.setTextColor(getResources().getColor(R.color.color_special_sale_tab_selected));
            mTvAttention.setTextColor(getResources().getColor(R.color.largeTextColor));
            mViewRecommend.setVisibility(View.VISIBLE);
            mViewAttention.setVisibility(View.GONE);
        } else {
            mTvRecommend.setTextColor(getResources().getColor(R.color.largeTextColor));
            mTvAttention.setTextColor(getResources().getColor(R.color.color_special_sale_tab_selected));
            mViewRecommend.setVisibility(View.GONE);
            mViewAttention.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null fields are skipped because a tab fragment exists only after its first selection or
     * after being found by tag.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mRecommendFragment != null) {
            transaction.hide(mRecommendFragment);
        }
        if (mAttentionFragment != null) {
            transaction.hide(mAttentionFragment);
        }
    }

    /**
     * Shared click handler for the back icon, the release row and both tab headers; back goes
     * through mSwipeBackHelper rather than finish().
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show_back:
                mSwipeBackHelper.backward();
                break;
            case R.id.ll_release:
                // Only starts the identity check; what happens next is decided in the callbacks
                // set up in initPresenter.
                mCheckIdentifyStatePresenter.checkIdentifyState(this, application.getToken());
                break;
            case R.id.rl_recommend:
                selectFragment(RECOMMEND);
                break;
            case R.id.rl_attention:
                selectFragment(ATTENTION);
                break;
        }
    }

    //根据列表滚动状态显示或隐藏发布按钮，0为停止滚动
    private void releaseStartAnim(int state) {
        if (state == 0) {
            // Show path: the slide from 300 px below back to its place is posted to run 500 ms
            // later, but isShowing becomes true at once so further stop reports post nothing more.
            if (!isShowing) {
                //显示动画
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ObjectAnimator anim = new ObjectAnimator();
                        anim = ObjectAnimator.ofFloat(mLlRelease, "translationY", new float[]{300F, 0F});
                        anim.setDuration(300);
                        anim.start();
                    }
                }, 500);
                isShowing = true;
            }
        } else {
            // Any non-zero state first drops every callback on this handler, so scrolling again
            // within 500 ms of a stop keeps the pending slide-in from running.
            mHandler.removeCallbacksAndMessages(null);
            // Hide path, for example: scrolling starts (state 1) while the row is shown, so it
            // slides 300 px down over 300 ms and isShowing becomes false; the next stop (state 0)
            // then posts the slide-in.
            if (isShowing) {
                //隐藏动画
                ObjectAnimator anim = new ObjectAnimator();
                anim = ObjectAnimator.ofFloat(mLlRelease, "translationY", new float[]{0F, 300F});
                anim.setDuration(300);
                anim.start();
                isShowing = false;
            }
        }
    }
}
