/*
 * Resolves whose page is shown from the launch extras, falling back to the logged-in member, and
 * sets the bottom bar, follow button and title by whether that member is the viewer. onCreate then
 * builds one FragmentGrassResult per title with a matching text tab, all on the same ViewPager and
 * each handed the PullToZoomScrollView, and requests the summary over HTTP. The answer is kept in
 * summary and followRelation. The follow callback later edits those two in place, so the fan count
 * and button change without a reload. The refresh methods request the summary again and pass the
 * change on to whichever pages are attached.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;
import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.AttentionAuthorBean;
import net.selrozo.b2b2c.android.ui.community.bean.ExpertItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.PersonalCenterBean;
import net.selrozo.b2b2c.android.ui.community.ui.fragment.FragmentGrassResult;
import net.selrozo.b2b2c.android.ui.community.view.AttentionAuthorView;
import net.selrozo.b2b2c.android.ui.community.view.PullToZoomScrollView;
import net.selrozo.b2b2c.android.ui.community.view.ViewPagerFixScrollView;
import net.selrozo.b2b2c.android.ui.good.material.ReleaseMaterialActivity;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.newcnr.live.NewTXLiveVPAdapter;

import okhttp3.Call;

/**
 * An author's home page: the author's name, avatar, sign and counts (follows, fans, downloads,
 * likes), a follow button on other members' pages, and the author's materials, articles and
 * collections as three pages. On the member's own page the bottom bar opens the release screens.
 * Extras: "key_of_homepage" the author's member id (a String or an int), "defaultOpenPage" the
 * page shown first (0 materials, 1 articles, 2 collections).
 */
public class ExpertHomePage extends BaseActivity {

    /**
     * The order fixes each page's index: 0 materials, 1 articles, 2 collections. newInstance gets
     * that index, and removeRefresh and removeMaterialRefresh pick pages 1 and 0 by it.
     */
    private static final String[] PAGE_TITLES = {"素材", "心得", "收藏"};

    ImageView imgAnchorHead;
    LinearLayout llAnchorLayout;
    View fmTitleLayout;
    ImageView bigV;
    TextView nickName;
    View line;
    LinearLayout topPage;
    CircleImageView ivHeader;
    LinearLayout bottomLayout;
    PullToZoomScrollView pullToZoomScrollView;
    View banner;
    ViewPagerFixScrollView viewPager;
    TagFlowLayout tagFlowLayout;
    LinearLayout tagLlLayout;
    View bg;
    TextView title;
    LinearLayout flMoveLayout;
    FrameLayout flMotionlessLayout;
    LinearLayout attentionLayout;
    TextView followNum;
    TextView fansNum;
    TextView downloadNum;
    TextView praiseNum;
    TextView memberSign;
    FrameLayout endLayout;
    LinearLayout writeMaterial;
    View tempEndLine;
    ImageView ivMessage;

    /**
     * Whose page this is; an absent or empty extra is replaced by the logged-in member's id.
     */
    private String memberId;
    /**
     * True when memberId equals the logged-in member's id; it shows the release bar and hides the
     * follow button.
     */
    private boolean isMine;
    /**
     * 1 when the viewer follows this author, any other value when not; each summary load sets it,
     * and each successful follow request flips it.
     */
    private int followRelation;
    /**
     * The last summary from the server, null until the first answer arrives; the follow callback
     * and the live banner read it.
     */
    private PersonalCenterBean.SummaryinfoBean summary;
    /**
     * Holds the same fragments as the pager adapter, in PAGE_TITLES order.
     */
    private final List<FragmentGrassResult> pages = new ArrayList<>();
    /**
     * Tab labels in the same order as the pages; selectTab colours them by index.
     */
    private final List<TextView> tabs = new ArrayList<>();
    private CommunityPresenter mAttentionPresenter;

    /**
     * Posted on the event bus after the member published something; an open home page reloads.
     */
    public static class RefreshEventBean {
    }

    /**
     * Starts the page with the member id as a String extra; an empty id opens the logged-in
     * member's own page.
     */
    public static void goHomePage(Context context, String memberId, int defaultOpenPage) {
        Intent intent = new Intent(context, ExpertHomePage.class);
        intent.putExtra("key_of_homepage", memberId);
        intent.putExtra("defaultOpenPage", defaultOpenPage);
        context.startActivity(intent);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_expert_home_page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is read as a plain Object because it may arrive as a String or an int;
        // String.valueOf turns either into text, e.g. 123 becomes "123".
        Object key = getIntent().getExtras() == null ? null : getIntent().getExtras().get("key_of_homepage");
        memberId = key == null || TextUtils.isEmpty(String.valueOf(key)) ? application.getMemberID() : String.valueOf(key);
        isMine = TextUtils.equals(memberId, application.getMemberID());
        int defaultOpenPage = getIntent().getIntExtra("defaultOpenPage", 0);

        bottomLayout.setVisibility(isMine ? View.VISIBLE : View.GONE);
        attentionLayout.setVisibility(isMine ? View.GONE : View.VISIBLE);
        title.setText(isMine ? "我的主页" : "TA的主页");

        // Besides each summary load, only this success callback changes followRelation.
        mAttentionPresenter = new CommunityPresenter(new AttentionAuthorView() {
            @Override
            public void setAttentionAuthorSuccess(AttentionAuthorBean bean) {
                // Every success is treated as a toggle, without reading the answer. With fans
                // "10", following gives 11 and unfollowing gives 9; an unfollow from "0" gives -1,
                // which is clamped to 0.
                followRelation = followRelation == 1 ? 0 : 1;
                // Before the summary arrives there is no count to adjust, so only the button
                // changes.
                if (summary != null) {
                    int fans = parse(summary.getFansNum()) + (followRelation == 1 ? 1 : -1);
                    summary.setFansNum(String.valueOf(Math.max(fans, 0)));
                    fansNum.setText(summary.getFansNum());
                }
                showFollowState();
            }

            @Override
            public void setAttentionAuthorFail(String error) {
                // An empty error text is replaced by a generic message.
                TToast.showShort(context, TextUtils.isEmpty(error) ? "关注失败，请稍后重试" : error);
            }
        });

        // Pages and tabs exist before the summary request goes out; the summary only fills the
        // header.
        initPages(defaultOpenPage);
        getSummary();
    }

    private void initPages(int defaultOpenPage) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < PAGE_TITLES.length; i++) {
            FragmentGrassResult page = FragmentGrassResult.newInstance(i, memberId);
            page.setPullScrollView(pullToZoomScrollView);
            pages.add(page);
            fragments.add(page);

            // Copied to a final local so each click listener keeps its own tab's index.
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(PAGE_TITLES[i]);
            tab.setTextSize(15);
            tab.setPadding(30, 16, 30, 16);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            tabs.add(tab);
            tagLlLayout.addView(tab);
        }
        // A limit equal to the page count keeps all three pages alive, so refresh and the pager's
        // measured height cover every page.
        viewPager.setOffscreenPageLimit(PAGE_TITLES.length);
        viewPager.setAdapter(new NewTXLiveVPAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Values outside 0..2 fall back to the first page, e.g. 5 opens materials.
        int first = defaultOpenPage >= 0 && defaultOpenPage < PAGE_TITLES.length ? defaultOpenPage : 0;
        viewPager.setCurrentItem(first);
        // On a new pager, setCurrentItem(0) fires no page change, so the tab colour is set here
        // for every start page.
        selectTab(first);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            // The selected tab gets c333 and the others get c999.
            tabs.get(i).setTextColor(getResources().getColor(i == position ? R.color.c333 : R.color.c999));
        }
    }

    /**
     * Loads the author's summary: name, avatar, sign, counts and whether the viewer follows them.
     */
    private void getSummary() {
        Map<String, String> map = new HashMap<>();
        map.put("token", application.getToken());
        map.put("memberId", memberId);
        map.put("clientType", "android");
        // Posts token, memberId and clientType; the answer arrives on the callbacks below.
        OkHttpUtil.postAsyn(context, LXConstanUrl.FOLLOW_AUTHOR_ARTICLE_LIST, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                // Reads the summaryinfo object of the answer; a null result leaves the header as
                // it was.
                PersonalCenterBean.SummaryinfoBean info = JsonUtil.toBean(result, "summaryinfo",
                        new TypeToken<PersonalCenterBean.SummaryinfoBean>() {
                        }.getType());
                if (info != null) {
                    showSummary(info);
                }
            }

            @Override
            public void fail(String message) {
                // Server-side failures go to BeanCallback's own handling; network errors show the
                // toast below.
                super.fail(message);
            }

            @Override
            public void error(Call call, Exception e, int id) {
                TToast.showShort(context, "获取主页信息失败");
            }
        }, map);
    }

    private void showSummary(PersonalCenterBean.SummaryinfoBean info) {
        summary = info;
        // Every load replaces the locally flipped follow state with the server's value.
        followRelation = info.getFollowRelation();
        nickName.setText(info.getMemberName());
        memberSign.setText(TextUtils.isEmpty(info.getMemberSign()) ? "这个人很懒，什么也没留下" : info.getMemberSign());
        bigV.setVisibility(info.getBigVFlag() == 1 ? View.VISIBLE : View.GONE);
        followNum.setText(valueOf(info.getFollowNum()));
        fansNum.setText(valueOf(info.getFansNum()));
        downloadNum.setText(valueOf(info.getDownloadNum()));
        praiseNum.setText(valueOf(info.getLikeNum()));
        Glide.with(context).load(info.getAvatar()).error(R.drawable.default_head).into(ivHeader);
        showFollowState();
    }

    private void showFollowState() {
        attentionLayout.setSelected(followRelation == 1);
        // The label text changes only when the button's first child is a TextView; otherwise only
        // the selected state shows the change.
        if (attentionLayout.getChildCount() > 0 && attentionLayout.getChildAt(0) instanceof TextView) {
            ((TextView) attentionLayout.getChildAt(0)).setText(followRelation == 1 ? "已关注" : "关注");
        }
    }

    /**
     * A null or empty count shows as "0".
     */
    private static String valueOf(String count) {
        return TextUtils.isEmpty(count) ? "0" : count;
    }

    /**
     * Gives 0 for null, empty or non-numeric text, e.g. "12" gives 12 and "abc" gives 0. The fan
     * arithmetic and the int member id both go through it.
     */
    private static int parse(String count) {
        try {
            return Integer.parseInt(count);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Does nothing unless the viewer is logged in. The member id is sent as an int, so an id that
     * isn't a whole number goes out as 0.
     */
    public void onAttentionLayoutClickListener() {
        if (!ShopHelper.isLogin(context)) {
            return;
        }
        mAttentionPresenter.addAttentionAuthor(context, application.getToken(), parse(memberId));
    }

    public void onFansOrFollowClickListener(View view) {
        Intent intent = new Intent(context, AttentionAndFansActivity.class);
        // type 1 opens the fans list; any other tapped view gives 0, the follow list.
        intent.putExtra("type", view.getId() == R.id.fans_layout ? 1 : 0);
        intent.putExtra("masterId", parse(memberId));
        startActivity(intent);
    }

    /**
     * write_material opens the material release screen and any other view opens the article
     * release screen; both learn the caller from default_key.
     */
    public void onBottomViewClickListener(View view) {
        Intent intent;
        if (view.getId() == R.id.write_material) {
            intent = new Intent(context, ReleaseMaterialActivity.class);
        } else {
            intent = new Intent(context, ReleaseArticleActivity.class);
        }
        intent.putExtra("default_key", "ExpertHomePage");
        startActivity(intent);
    }

    public void onBannerClickListener() {
        // Taps are ignored until a summary with a live room id has loaded.
        if (summary != null && summary.getLiveRoomVo() != null && !TextUtils.isEmpty(summary.getLiveRoomVo().getRoomId())) {
            Intent intent = new Intent(context, net.selrozo.b2b2c.newcnr.live.NewTXLiveTVActivity.class);
            intent.putExtra("roomId", summary.getLiveRoomVo().getRoomId());
            startActivity(intent);
        }
    }

    public void onBackClickListener() {
        finish();
    }

    /**
     * The method name is the one the event bus uses to deliver a RefreshEventBean on the main
     * thread.
     */
    public void onEventMainThread(RefreshEventBean bean) {
        refreshMyData();
    }

    /**
     * Reloads the summary and every page from their first page.
     */
    public void refreshMyData() {
        getSummary();
        for (FragmentGrassResult page : pages) {
            // Pages not yet attached to the activity are skipped.
            if (page.isAdded()) {
                page.refresh();
            }
        }
    }

    /**
     * After an article of the list was deleted: reloads the counts and the articles.
     */
    public void removeRefresh(ExpertItemBean item) {
        getSummary();
        // Page 1 is the articles list; the size check keeps an index outside pages from doing
        // anything.
        if (pages.size() > 1 && pages.get(1).isAdded()) {
            pages.get(1).removeRefresh(item);
        }
    }

    /**
     * After a material was deleted: reloads the counts and the materials.
     */
    public void removeMaterialRefresh(ExpertItemBean item) {
        getSummary();
        // Page 0 is the materials list.
        if (pages.size() > 0 && pages.get(0).isAdded()) {
            pages.get(0).removeMaterialRefresh(item);
        }
    }
}
