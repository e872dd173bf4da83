/*
 * Shows one of three server lists of community articles and materials, picked by the "key"
 * argument, in a paged RecyclerView, and handles taps, likes, shares, collecting, deleting and
 * reporting on the rows. onActivityCreated reads the arguments, builds the adapter and its
 * listeners in initView, picks the endpoint, then calls getData. getData's callback merges each
 * parsed page into the adapter's own list, which every later action also edits in place before
 * handing it back to the adapter. Scrolls and pull gestures on the list are passed to a
 * PullToZoomScrollView given through setPullScrollView. That view must be set before the list gets
 * touches, because the touch listener calls it without the null check that onScrolled has.
 */
package net.selrozo.b2b2c.android.ui.community.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.custom.dialog.VideoShareDialog;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.adapter.ExpertMaterialAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.ArticleDetailBean;
import net.selrozo.b2b2c.android.ui.community.bean.ExpertItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetArticleDetailBean;
import net.selrozo.b2b2c.android.ui.community.ui.ArticlePageActivity;
import net.selrozo.b2b2c.android.ui.community.ui.ExpertHomePage;
import net.selrozo.b2b2c.android.ui.community.video.VideoArticlePlayerActivity;
import net.selrozo.b2b2c.android.ui.community.view.AddShareArticleNumView;
import net.selrozo.b2b2c.android.ui.community.view.FullyLinearLayoutManager;
import net.selrozo.b2b2c.android.ui.community.view.MyRecycleView;
import net.selrozo.b2b2c.android.ui.community.view.PullToZoomScrollView;
import net.selrozo.b2b2c.android.ui.community.widget.ShareArticleDialog;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.ShareMaterialPicActivity;
import net.selrozo.b2b2c.android.ui.good.material.adapter.NewMaterialItemAdapter;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialImageBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.ui.good.material.dialog.CancelEditDialog;
import net.selrozo.b2b2c.android.ui.good.material.dialog.CopyPopWindow;
import net.selrozo.b2b2c.android.ui.good.material.dialog.DownloadReleaseDialog;
import net.selrozo.b2b2c.android.ui.good.material.dialog.NewMoreDialog;
import net.selrozo.b2b2c.android.ui.good.material.view.CancelCollectMaterialView;
import net.selrozo.b2b2c.android.ui.good.material.view.CollectMaterialView;
import net.selrozo.b2b2c.android.ui.good.material.view.DeleteMaterialView;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

public class FragmentGrassResult extends BaseFragment {
    /**
     * Holds the list on screen; getData, the like, collect and delete handlers and the remove
     * methods all change adapter.getMaterialList() in place and then pass it back through setData
     * or setMaterialList.
     */
    private ExpertMaterialAdapter adapter;
    /**
     * Value 0, 1 or 2 from the arguments; it picks the URL, the paging parameter and the JSON keys
     * read from each response.
     */
    private int currentKey;
    private List<MaterialItemBean> materialList = new ArrayList<>();
    /**
     * One-based page number for keys 0 and 1. Its value 1 also tells the response callback to
     * replace the rows rather than append to them.
     */
    private int currentPage = 1;
    private String url;
    /**
     * Copied from the last response; onLoadMore only fetches while it is true, and the callback
     * only calls completeLoad when it is true.
     */
    private boolean hasMore = true;
    /**
     * Member whose list is requested, sent as "memberId" for every key.
     */
    private String memberId;
    /**
     * Last vertical delta seen by onScrolled, kept on the fragment so it outlives the listener
     * call.
     */
    private int dy;
    /**
     * Zoom header that takes scroll and pull gestures from the list; it stays null until
     * setPullScrollView is called.
     */
    private PullToZoomScrollView pullScrollView;
    MyRecycleView recyclerView;
    View top;
    /**
     * Latest article share dialog; articleShare replaces it on each non-video share.
     */
    private ShareDialog mShareDialog;
    private View mView;
    private CommunityPresenter mAddShareArticleNumPresenter;
    private Unbinder mUnbinder;
    private NewMoreDialog mNewMoreDialog;
    private String mMaterialId;
    private int mPosition;
    private CopyPopWindow mCopyPopWindow;
    private DownloadReleaseDialog mDownloadReleaseDialog;
    private int mMemberId;
    /**
     * Menu for the current material row; its callbacks read the type from this field, so opening a
     * new menu replaces what they see.
     */
    private NewMoreDialog mMaterialMoreDialog;
    private int type;
    private boolean isMine;
    private int commonId;
    //分享初始化
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Toast text joins the platform's name with a string resource; the throwable's message
            // is only logged.
            TToast.showShort(context, platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Same pattern as onError: platform name followed by a string resource.
            TToast.showShort(context, platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };

    /**
     * Puts key and memberID into the arguments that onActivityCreated reads back. For example,
     * newInstance(2, "15") loads the key-2 list for member "15", paged by row count. A null
     * memberID is stored as an explicit null, which makes the later getString fall back to the
     * current user's id.
     */
    public static FragmentGrassResult newInstance(int key, String memberID) {
        FragmentGrassResult fragmentFollow = new FragmentGrassResult();
        Bundle bundle = new Bundle();
        bundle.putInt("key", key);
        bundle.putString("memberId", memberID);
        fragmentFollow.setArguments(bundle);
        return fragmentFollow;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent; the ButterKnife binding is kept in mUnbinder so
        // onDestroyView can release it.
        mView = View.inflate(context, R.layout.fragment_grass_result, null);
        mUnbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing key defaults to 0.
        currentKey = getArguments().getInt("key", 0);
        try {
            // When no string is stored under "memberId", or null was stored, the current member's
            // id from the application is used.
            memberId = getArguments().getString("memberId", application.getMemberID());
        } catch (Exception e) {
            // If reading the string throws, memberId is read as an int instead, 0 when absent, and
            // turned into text.
            memberId = String.valueOf(getArguments().getInt("memberId", 0));
        }
        // initView has to run before getData, because getData reads the adapter for key 2 and the
        // callback writes into it.
        initView();
        // A key outside 0 to 2 leaves url unset.
        switch (currentKey) {
            case 0:
                url = LXConstanUrl.URL_MATERIAL_MINE_LIST;
                break;
            case 1:
                url = LXConstanUrl.FOLLOW_AUTHOR_ARTICLE_LIST_NEW;
                break;
            case 2:
                url = LXConstanUrl.URL_MATERIAL_AND_PERSONALCOLLECT_NEW;
                break;
        }
        getData();
    }

    /**
     * Builds the form parameters for the current key and posts them with OkHttpUtil.postAsyn. The
     * callback parses hasMore and the rows, then fills the adapter, replacing on page 1 and
     * appending after it.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", application.getToken());
        map.put("clientType", "android");
        switch (currentKey) {
            case 0:
            case 1:
                map.put("memberId", memberId);
                // Keys 0 and 1 page by number, so the second load-more sends "page" = "3".
                map.put("page", "" + currentPage);
                break;
            case 2:
                map.put("memberId", memberId);
                // Key 2 pages by offset: with 20 rows already in the adapter it sends startNum
                // "20". currentPage is still raised by onLoadMore but is not sent for this key.
                map.put("startNum", String.valueOf(adapter.getMaterialList().size()));
                break;
        }

        BeanCallback callback = new BeanCallback<String>() {
            @Override
            public void response(String result) {
                // The reply can arrive after the fragment's activity is gone or finishing; nothing
                // is touched in that case.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Any exception from closing the loading dialog is swallowed so the list update
                // still runs.
                try {
                    dissMissLoadingDialog();
                } catch (Exception e) {
                }
                List<ExpertItemBean> list = null;
                // Each key reads hasMore and the rows under different JSON keys. Key 2 reads both
                // at the top level, while keys 1 and 0 read hasMore inside "pageEntity".
                switch (currentKey) {
                    case 2:
                        hasMore = JsonUtil.toBean(result, "hasMore", new TypeToken<Boolean>() {
                        }.getType());
                        list = JsonUtil.toBean(result, "list", new TypeToken<List<ExpertItemBean>>() {
                        }.getType());
                        break;
                    case 1:
                        hasMore = JsonUtil.toBean(result, "pageEntity", "hasMore", new TypeToken<Boolean>() {
                        }.getType());
                        list = JsonUtil.toBean(result, "advertorialArticleList", new TypeToken<List<ExpertItemBean>>() {
                        }.getType());
                        break;
                    case 0:
                        // A failure while reading classicMaterialNum or updating the header is
                        // only logged, so the rows below are still parsed.
                        try {
                            int classicMaterialNum = JsonUtil.toBean(result, "classicMaterialNum", new TypeToken<Integer>() {
                            }.getType());
                            // A count of 3 shows the header with the text "精选 · 3"; a count of 0
                            // or less hides it.
                            if (classicMaterialNum > 0) {
                                top.setVisibility(View.VISIBLE);
                                ((TextView) getView().findViewById(R.id.tv)).setText("精选 · " + classicMaterialNum);
                            } else {
                                top.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            Log.e("EEEEEE", String.valueOf(e));
                        }
                        hasMore = JsonUtil.toBean(result, "pageEntity", "hasMore", new TypeToken<Boolean>() {
                        }.getType());
                        list = JsonUtil.toBean(result, "materialList", new TypeToken<List<ExpertItemBean>>() {
                        }.getType());
                        break;
                }
                // This local name hides the field of the same name; it is the adapter's own list,
                // so clearing and adding here change the adapter's data directly.
                List<ExpertItemBean> materialList = adapter.getMaterialList();
                if (currentPage == 1) {
                    if (materialList.size() > 0) {
                        materialList.clear();
                    }
                }
                // An empty or missing page adds nothing and only sets the adapter's more flag to
                // 0.
                if (list != null && list.size() > 0) {
                    materialList.addAll(list);
                    adapter.setMaterialList(materialList, hasMore ? 1 : 0);
                } else {
                    adapter.setHasMore(0);
                }
                // When page 1 leaves no rows, a single row of personal collect type 1999 is shown
                // instead. clickEvent ignores it, because it only opens rows of type 1.
                if (currentPage == 1) {
                    if (adapter.getMaterialList().size() == 0) {
                        List<ExpertItemBean> emptyList = new ArrayList<>();
                        ExpertItemBean expertItemBean = new ExpertItemBean();
                        expertItemBean.setPersonalCollectType(1999);
                        emptyList.add(expertItemBean);
                        adapter.setMaterialList(emptyList, hasMore ? 1 : 0);
                    }
                }
                // completeLoad is called only while more pages remain.
                if (hasMore) {
                    recyclerView.completeLoad();
                }
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                try {
                    dissMissLoadingDialog();
                } catch (Exception ex) {
                }
            }
        };
        OkHttpUtil.postAsyn(getActivity(), url, callback, map);
    }

    private void initView() {
        // Used by onShareClick to count a share; its success and failure callbacks do nothing, so
        // the count's outcome never changes the screen.
        mAddShareArticleNumPresenter = new CommunityPresenter(new AddShareArticleNumView() {
            @Override
            public void addShareArticleNumSuccess(OperationResultBean operationResultBean) {

            }

            @Override
            public void addShareArticleNumFail(String string) {

            }
        });
        // Vertical scrolling is turned on for the layout manager given to the adapter and used by
        // the touch code to find visible rows.
        final FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ExpertMaterialAdapter(getActivity(), linearLayoutManager);
        adapter.setPageType(currentKey);
        recyclerView.setAdapter(adapter);
        recyclerView.setMyListener(new MyRecycleView.MyListener() {
            // True only while the list is settling after a fling; onScrolled uses it to decide how
            // much of each delta the header gets.
            private boolean isQuickMove = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState是滑动的状态，有三种，分别为：0、1、2，依次为：停止，拖动中，滑行（惯性滑行）。
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        isQuickMove = false;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        isQuickMove = true;
                        break;
                }
            }

            // Always asks MyRecycleView for load-more, so onLoadMore alone decides whether a
            // request is made.
            @Override
            public boolean needLoadMore() {
                //现在需要上拉加载的时候在满足下面条件后重写实现父类的加载数据的方法
                return true;
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Once hasMore is false, reaching the end makes no request and leaves currentPage
                // unchanged.
                if (hasMore) {
                    currentPage = currentPage + 1;
                    getData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The field is set before the null check, so it is updated even when no header is
                // attached.
                FragmentGrassResult.this.dy = dy;
                if (pullScrollView == null) {
                    return;
                }
                // The header moves while the list has scrolled at most twice the header's top
                // height, or while scrolling up with the header still showing. During a fling it
                // gets the full delta; otherwise it gets half, so a drag of dy = 40 moves it by
                // 20.
                if (FragmentGrassResult.this.recyclerView.getScollYDistance() <= pullScrollView.getTopViewHeight() * 2
                        || (dy > 0 && !pullScrollView.isHidden())) {
                    if (adapter.getMaterialList().size() < 6 && isQuickMove) {
                        pullScrollView.scrollBy(0, dy);
                    } else {
                        if (isQuickMove) {
                            pullScrollView.scrollBy(0, dy);
                        } else {
                            pullScrollView.scrollBy(0, dy / 2);
                        }
                    }
                    pullScrollView.fixScrollYBUG();
                }
            }
        });

        // Tap detection and pull forwarding are both done here; the listener returns false on
        // every path, so the RecyclerView still handles every event itself.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            /**
             * 记录手指按下时的横坐标。
             */
            private float xDown;
            /**
             * 记录手指按下时的纵坐标。
             */
            private float yDown;
            /**
             * 当前是否是刷新
             */
            private boolean isRefresh = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The down point is kept in x and y, separate from xDown and yDown below,
                        // so tap detection works even when the header branch is skipped.
                        x = event.getRawX();
                        y = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float mx = event.getRawX();
                        float my = event.getRawY();
                        float x_spacing = Math.abs(mx - x);
                        float y_spacing = Math.abs(my - y);
                        // A touch that moves under 5 pixels on both axes counts as a tap. Down at
                        // (100, 200) and up at (103, 204) gives gaps of 3 and 4, so clickEvent
                        // runs.
                        if (x_spacing < 5 && y_spacing < 5) {
                            clickEvent(mx, my);
                            return false;
                        }
                        break;
                }
                // Gestures go to the header only while it is showing and the first row is fully
                // visible, that is, while the list is at its top.
                if (!pullScrollView.isHidden() && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // 手指按下时，记录横坐标和纵坐标
                            yDown = event.getRawY();
                            xDown = event.getRawX();
                            pullScrollView.onTouchEvent(event);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            float yMove = event.getRawY();
                            float diff = yMove - yDown;
                            // Only downward pulls between 0 and 200 pixels since the press are
                            // forwarded: a pull of 150 reaches the header, while 250 or any upward
                            // move does not.
                            if (diff > 0 && diff < 200) {
                                isRefresh = true;
                                //表示正在下拉刷新
                                //事件交给自己的消化
                                pullScrollView.onTouchEvent(event);
                            } else
                                isRefresh = false;


                            break;
                        // 手指抬起时
                        case MotionEvent.ACTION_UP:

                            pullScrollView.onTouchEvent(event);
                            break;
                    }
                }
                return false;
            }

            private float x, y;


            /**
             * 触发点击事件
             */
            private void clickEvent(float moveX, float moveY) {
                // Walks the visible children, finds the first one whose screen bounds contain the
                // tap, and reads its Integer tag as an index into the adapter's list.
                for (int i = 0; i < linearLayoutManager.getChildCount(); i++) {
                    //获取每个可视的item
                    View item = linearLayoutManager.getChildAt(i);
                    //如果点击的是这个可视的item
                    boolean isOneClick = isTouchPointInView(item, moveX, moveY);
                    if (isOneClick) {
                        if (item.getTag() instanceof Integer) {
                            int tag = (Integer) item.getTag();

                            // With no rows there is nothing to open, so the tap is dropped.
                            if (adapter.getMaterialList() == null || adapter.getMaterialList().size() == 0) {
                                return;
                            }
                            ExpertItemBean expertItemBean = adapter.getMaterialList().get(tag);
                            if (expertItemBean != null) {
                                // Non-null rows whose personal collect type is not 1 do not open,
                                // which includes the 1999 empty placeholder.
                                if (expertItemBean.getPersonalCollectType() != 1) {
                                    return;
                                }
                            }
                            onItemClickListener(expertItemBean, tag);
                        }
                        break;
                    }
                }
            }


            /**
             * 判断当前点击坐标有没有超出控件
             */
            private boolean isTouchPointInView(View view, float x, float y) {
                // Compares screen coordinates inclusively against the view's location and measured
                // size. A row at left 0, top 300, 1080 wide and 400 tall matches y from 300 to
                // 700.
                if (view == null) {
                    return false;
                }
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                int right = left + view.getMeasuredWidth();
                int bottom = top + view.getMeasuredHeight();
                if (y >= top && y <= bottom && x >= left
                        && x <= right) {
                    return true;
                }

                return false;
            }


            // Logs the click event, then opens the video player when the row has a video URL or
            // type 5, and the article page otherwise.
            public void onItemClickListener(ExpertItemBean item, int position) {
                /*文章点击量*/
                MobclickAgent.onEvent(context, "communityUC_goCommunityDetails");

                if (!TextUtils.isEmpty(item.getVideoUrl()) || item.getType() == 5) {//如果带视频就跳视频页面
                    Intent intent = new Intent(context, VideoArticlePlayerActivity.class);
                    intent.putExtra("articleId", item.getArticleId());
                    // The cover image is passed only when present, so the player gets no
                    // "videoImage" extra for rows without one.
                    if (!TextUtils.isEmpty(item.getVideoImage())) {
                        intent.putExtra("videoImage", item.getVideoImage());
                    }
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ArticlePageActivity.class);
                    intent.putExtra("articleId", item.getArticleId());
                    startActivity(intent);
                }
            }

        });
        adapter.setOnMaterialItemMoreClickListener(new NewMaterialItemAdapter.OnMaterialItemMoreClickListener() {
            @Override
            public void clickMore(int materialID, String materialItemBeanList, int commonId) {
                // The string argument is kept in mMaterialId and the int argument in mPosition
                // before the dialog call.
                mMaterialId = materialItemBeanList;
                mPosition = materialID;
                showMoreDialog(materialID, materialItemBeanList, commonId);
            }

            @Override
            public void clickOneStepRelease(int materialID, List<MaterialImageBean> materialItemBeanList) {
                Intent intent = new Intent(context, ShareMaterialPicActivity.class);
                // Every image's check state is reset to 0 before the list goes to
                // ShareMaterialPicActivity. The list is sent as a Serializable extra, so its
                // runtime type must implement Serializable.
                for (MaterialImageBean bean : materialItemBeanList) {
                    bean.setCheckState(0);
                }
                intent.putExtra("imgList", (Serializable) materialItemBeanList);
                startActivity(intent);
            }

            @Override
            public void clickDownLoadRelease() {
                // Created on first use and reused afterwards.
                if (mDownloadReleaseDialog == null) {
                    mDownloadReleaseDialog = new DownloadReleaseDialog(getActivity());
                }
                mDownloadReleaseDialog.show();
            }

            @Override
            public void longClickCopy(View view, String materialContent) {
                // A new popup is made on each long press and shown at the pressed view's top-left
                // screen position.
                mCopyPopWindow = new CopyPopWindow(getActivity(), materialContent);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                mCopyPopWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
            }
        });

        adapter.setOnArticleMenuClickListener(new ExpertMaterialAdapter.OnArticleMenuClickListener() {
            // The most recent menu for an article row; its item callbacks read their type from
            // this field.
            private NewMoreDialog moreDialog;
            private ShareArticleDialog mShareArticleDialog;

            // Posts the like toggle to the server and, only after a reply, flips the row's flag
            // and count locally with setLike. A failed request leaves the row as it was.
            @Override
            public void onLikeClick(final ExpertItemBean bean, final int position) {
                MobclickAgent.onEvent(context, "communityUC_likeButton");
                //点赞接口
                Map<String, String> params = new HashMap<>();
                params.put("token", application.getToken());
                params.put("articleId", String.valueOf(bean.getArticleId()));
                OkHttpUtil.postAsyn(context, LXConstanUrl.LIKE_ARTICLE, new BeanCallback<String>() {
                    @Override
                    public void response(String result) {
                        // The log text reads the flag before setLike flips it, so a flag of 1 is
                        // logged as a cancelled like.
                        Log.e("minedata_种——喜欢成功！！", bean.getLikeFlag() == 1 ? "取消喜欢" : "喜欢了");
                        setLike(bean, position);
                    }
                }, params);
            }

            @Override
            public void onShareClick(final ExpertItemBean item) {
                MobclickAgent.onEvent(context, "communityUC_transmitButton");
                mAddShareArticleNumPresenter.addShareArticleNum(getActivity(), application.getToken(), item.getArticleId());
                if (TextUtils.isEmpty(item.getVideoUrl())) {
                    articleShare(item, null);
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("token", application.getToken());
                    params.put("articleId", String.valueOf(item.getArticleId()));
                    OkHttpUtil.postAsyn(context, LXConstanUrl.ARTICLE_VIDEO_SHARE, new BeanCallback<String>() {
                        @Override
                        public void response(String result) {
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            if (TextUtils.isEmpty(result)) {
                                return;
                            }
                            if (result.contains("wapShareUrl")) {
                                final String wapShareUrl = JsonUtil.toString(result, "wapShareUrl");
                                articleShare(item, wapShareUrl);
                            }
                        }
                    }, params);
                }
            }

            // An empty wapShareUrl means an article share, and a non-empty one means a video
            // share. Members whose getMVip() is 0 get a ShareArticleDialog fed with a detail bean
            // built from the row. Others get a ShareDialog or VideoShareDialog with a built title,
            // summary, image and link.
            private void articleShare(final ExpertItemBean item, final String wapShareUrl) {
                String title;
                String summary;
                String url;
                MobclickAgent.onEvent(context, "communityUC_transmitButton");
                if (application.getMVip() == 0) {
                    // This dialog is built once per listener and reused, with new share data set
                    // on each call.
                    if (mShareArticleDialog == null) {
                        mShareArticleDialog = new ShareArticleDialog(getActivity());
                    }
                    mShareArticleDialog.show();
                    GetArticleDetailBean bean = new GetArticleDetailBean();
                    ArticleDetailBean articleDetailBean = new ArticleDetailBean();
                    articleDetailBean.setAuthorName(item.getAuthorName());
                    articleDetailBean.setTitle(item.getTitle());
                    articleDetailBean.setSummary(item.getSummary());
                    articleDetailBean.setArticleId(item.getArticleId());
                    articleDetailBean.setBannerImage(item.getBannerImage());
                    bean.setAdvertorialArticleVo(articleDetailBean);
                    mShareArticleDialog.setShareData(bean);
                } else {
                    String authorName;
                    authorName = item.getAuthorName();
                    // An author name "abc" becomes "@abc" in the title; an empty name becomes
                    // "有人".
                    authorName = TextUtils.isEmpty(authorName) ? "有人" : "@" + authorName;

                    if (TextUtils.isEmpty(wapShareUrl)) {
                        title = "快来看看" + authorName + "在" + "示例商城发布的" + "心得";
                        summary = item.getTitle() + " " + item.getSummary();
                    } else {
                        title = "快来看看" + authorName + "在" + "示例商城发布的" + "视频";
                        summary = item.getTitle();
                    }
                    UMImage image;
                    if (TextUtils.isEmpty(wapShareUrl)) {
                        image = new UMImage(context, item.getBannerImage());
                    } else {
                        image = new UMImage(context, item.getVideoImage());
                    }
                    if (TextUtils.isEmpty(wapShareUrl)) {
                        // The article link is CommonUtil.shareUrl followed by the article id and
                        // the invitation code parameter.
                        url = CommonUtil.shareUrl + item.getArticleId() + "&invitationCode=" + MyShopApplication.getInstance().getInvitationCode();
                    } else {
                        // The invitation code is added with "&" when the link already has a query
                        // and with "?" otherwise. A link ending "v?id=7" gets "&invitationCode=",
                        // while "v/7" gets "?invitationCode=".
                        if (wapShareUrl.contains("?")) {
                            url = wapShareUrl + "&invitationCode=" + MyShopApplication.getInstance().getInvitationCode();
                        } else {
                            url = wapShareUrl + "?invitationCode=" + MyShopApplication.getInstance().getInvitationCode();
                        }
                    }
                    if (TextUtils.isEmpty(wapShareUrl)) {
                        // This dialog, like the video dialog below, is made fresh for each share,
                        // so it carries the tapped article's title, summary, image and link.
                        mShareDialog = new ShareDialog(context, title, summary, url, image, umShareListener, "", false, "", false);
                        mShareDialog.show();

                        ShareDialog shareDialog = mShareDialog;
                        shareDialog.setIsVip(false);
                        shareDialog.setHideGoods(true);
                    } else {
                        // The UMVideo uses the same link as the dialog and carries the title,
                        // summary and thumbnail.
                        UMVideo video = new UMVideo(url);
                        VideoShareDialog videoShareDialog = new VideoShareDialog(context, title, summary, url, image, umShareListener, "", false, "", false);
                        video.setTitle(title);//视频的标题
                        video.setDescription(summary);//视频的描述
                        video.setThumb(image);//视频的缩略图
                        videoShareDialog.setVideo(video);
                        videoShareDialog.show();
                        videoShareDialog.setIsVip(false);
                        videoShareDialog.setHideGoods(true);
                    }
                }
            }

            @Override
            public void onMoreClick(final ExpertItemBean bean, final int index) {
                MobclickAgent.onEvent(context, "communityUC_moreButton");
                moreDialog = new NewMoreDialog(getActivity());
                if (application.getMemberID().equals(bean.getMemberId() + "")) {
                    moreDialog.setShowType(2);
                } else {
                    if (bean.getIsCollect() == 1) {
                        moreDialog.setShowType(3);
                    } else {
                        moreDialog.setShowType(1);
                    }
                }
                moreDialog.setOnMoreDialogItemClickListener(new NewMoreDialog.OnMoreDialogItemClickListener() {
                    @Override
                    public void collectClick() {
                        // Types 1 and 3 post to the same collect endpoint. On any reply, type 1
                        // marks the row collected and keeps it, while type 3 clears the flag and
                        // removes the row at index.
                        if (moreDialog.getType() == 1 || moreDialog.getType() == 3) {
                            String url = LXConstanUrl.URL_POST_COLLECT_ARTICLE_URL;
                            Map<String, String> params = new HashMap<>();
                            params.put("token", application.getToken());
                            params.put("articleId", bean.getArticleId() + "");

                            BeanCallback callback = new BeanCallback<String>() {
                                @Override
                                public void response(String result) {
                                    List<ExpertItemBean> list = adapter.getMaterialList();
                                    if (moreDialog.getType() == 1) {
                                        bean.setIsCollect(1);
                                        TToast.showShort(context, "收藏成功");
                                        // index is the position passed when the menu was opened,
                                        // so the row changed is the one at that position now.
                                        list.set(index, bean);
                                    } else {
                                        bean.setIsCollect(0);
                                        list.remove(index);
                                        TToast.showShort(context, "取消收藏成功");
                                    }
                                    adapter.setData(list);
                                    adapter.notifyDataSetChanged();
                                }
                            };

                            OkHttpUtil.postAsyn(getActivity(), url, callback, params);

                        }
                    }

                    @Override
                    public void reportClick() {
                        /*举报点击量*/
                        MobclickAgent.onEvent(context, "communityUC_accusationButton");
                        // Type 2 asks for confirmation and then deletes the article; any other
                        // type only shows a report toast, with no request.
                        if (moreDialog.getType() == 2) {
                            final CancelEditDialog deleteDialog = new CancelEditDialog(getActivity());
                            deleteDialog.setTitle("是否删除该条心得？");
                            deleteDialog.setRightText("确定");
                            deleteDialog.setOnGiveupClickListener(new CancelEditDialog.OnGiveupClickListener() {
                                @Override
                                public void clickGiveup() {
                                    // Any exception while closing the dialog or sending the delete
                                    // is swallowed.
                                    try {
                                        if (deleteDialog.isShowing()) {
                                            deleteDialog.dismiss();
                                        }
                                        //删除接口
                                        Map<String, String> params = new HashMap<>();
                                        params.put("token", application.getToken());
                                        params.put("articleId", bean.getArticleId() + "");
                                        OkHttpUtil.postAsyn(context, LXConstanUrl.POST_ADVERTORIAL_ARTICLE_DELETE, new BeanCallback<String>() {
                                            @Override
                                            public void response(String result) {
                                                TToast.showShort(context, "刪除成功");
                                                // After a delete, an ExpertHomePage host is told
                                                // which row went away, and refreshMyData asks it to
                                                // reload.
                                                if (getActivity() instanceof ExpertHomePage) {
                                                    ((ExpertHomePage) getActivity()).removeRefresh(bean);
                                                }
                                                refreshMyData();
                                            }

                                            @Override
                                            public void fail(String msg) {
                                                super.fail(msg);
                                            }

                                            @Override
                                            public void error(Call call, Exception e, int id) {
                                                super.error(call, e, id);
                                            }
                                        }, params);
                                    } catch (Exception e) {
                                    }
                                }
                            });
                            deleteDialog.show();
                        } else {
                            TToast.showShort(context, "举报成功");
                        }
                    }
                });
                moreDialog.show();
            }

            @Override
            public void onItemClickListener(ExpertItemBean item, int position) {
                Intent intent = new Intent(getActivity(), ArticlePageActivity.class);
                intent.putExtra("articleId", item.getArticleId());
                startActivity(intent);
            }

            /**
             * 设置点赞态
             */
            private void setLike(ExpertItemBean bean, int position) {
                int isLike;
                if (bean.getLikeFlag() == 1) {
                    isLike = 1;
                } else {
                    isLike = 0;
                }
                int likeNumTemp;
                likeNumTemp = bean.getLikeNum();
                if (isLike != 0) {
                    likeNumTemp--;
                } else {
                    likeNumTemp++;
                }
                bean.setLikeNum(likeNumTemp);
                isLike = (isLike == 0) ? 1 : 0;
                bean.setLikeFlag(isLike);
                List<ExpertItemBean> infoBean = adapter.getMaterialList();
                infoBean.set(position, bean);
                adapter.setData(infoBean);
            }

            @Override
            public void onMaterialMoreClick(final ExpertItemBean bean, final int index) {
                mMaterialMoreDialog = new NewMoreDialog(getActivity());
                if (application.getMemberID().equals(bean.getMemberId() + "")) {
                    mMaterialMoreDialog.setShowType(2);
                } else {
                    if (bean.getIsCollect() == 1) {
                        mMaterialMoreDialog.setShowType(3);
                    } else {
                        mMaterialMoreDialog.setShowType(1);
                    }
                }
                mMaterialMoreDialog.setOnMoreDialogItemClickListener(new NewMoreDialog.OnMoreDialogItemClickListener() {
                    @Override
                    public void collectClick() {
                        if (mMaterialMoreDialog.getType() == 1 || mMaterialMoreDialog.getType() == 3) {
                            if (bean.getIsCollect() == 1) {
                                MaterialPresenter presenter = new MaterialPresenter(new CancelCollectMaterialView() {
                                    @Override
                                    public void cancelCollectSuccess(OperationResultBean result) {
                                        // A cancelled collect removes the row at the index from
                                        // when the menu opened.
                                        List<ExpertItemBean> lists = adapter.getMaterialList();
                                        lists.remove(index);
                                        TToast.showShort(context, "取消收藏成功");
                                        adapter.setData(lists);
                                        adapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void cancelCollectFail(String error) {
                                        TToast.showShort(context, "取消收藏失败");
                                    }
                                });
                                presenter.cancelCollectMaterial(context, MyShopApplication.getInstance().getToken(), bean.getMaterialId() + "");
                            } else {
                                MaterialPresenter presenter = new MaterialPresenter(new CollectMaterialView() {
                                    @Override
                                    public void collectMaterialSuccess(OperationResultBean result) {
                                        // A successful collect sets the flag on the same bean and
                                        // puts it back at that index.
                                        List<ExpertItemBean> lists = adapter.getMaterialList();
                                        bean.setIsCollect(1);
                                        TToast.showShort(context, "收藏成功");
                                        lists.set(index, bean);
                                        adapter.setData(lists);
                                        adapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void collectMaterialFail(String error) {
                                        TToast.showShort(context, "添加收藏失败");
                                    }
                                });
                                presenter.collectMaterial(context, MyShopApplication.getInstance().getToken(), bean.getMaterialId() + "");
                            }
                        }
                    }

                    @Override
                    public void reportClick() {
                        // Type 2 asks for confirmation and deletes the material; other types only
                        // show a report toast.
                        if (mMaterialMoreDialog.getType() == 2) {
                            final CancelEditDialog deleteDialog = new CancelEditDialog(getActivity());
                            deleteDialog.setTitle("是否删除该条素材？");
                            deleteDialog.setRightText("确定");
                            deleteDialog.setOnGiveupClickListener(new CancelEditDialog.OnGiveupClickListener() {
                                @Override
                                public void clickGiveup() {
                                    MaterialPresenter presenter = new MaterialPresenter(new DeleteMaterialView() {
                                        @Override
                                        public void deleteMaterialSuccess(OperationResultBean result) {
                                            TToast.showShort(context, context.getResources().getString(R.string.delete_material_success));
                                            // On success the host is told, when it is an
                                            // ExpertHomePage, and then asked to reload; on failure
                                            // only a toast appears.
                                            if (getActivity() instanceof ExpertHomePage) {
                                                ((ExpertHomePage) getActivity()).removeMaterialRefresh(bean);
                                            }
                                            refreshMyData();
                                        }

                                        @Override
                                        public void deleteMaterialFail(String error) {
                                            TToast.showShort(context, context.getResources().getString(R.string.delete_material_fail));
                                        }
                                    });
                                    presenter.deleteMaterial(context, application.getToken(), bean.getMaterialId() + "");
                                }
                            });
                            deleteDialog.show();
                        } else {
                            TToast.showShort(context, "举报成功");
                        }
                    }
                });
                mMaterialMoreDialog.show();
            }
        });
    }

    private void showMoreDialog(int position, final String materialID, int commonId) {
    }

    /**
     * Gives the list the zoom header to drive; until this is called, onScrolled returns early.
     */
    public void setPullScrollView(PullToZoomScrollView pullScrollView) {
        this.pullScrollView = pullScrollView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView.
        mUnbinder.unbind();
    }

    //刷新
    public void refresh() {
        // The loading dialog opened here is closed by getData's callback on success or on error.
        showLoadingDialog(getActivity());
        // Going back to page 1 with hasMore true makes the next response replace the rows, and
        // allows load-more again.
        currentPage = 1;
        hasMore = true;
        // Rows are cleared through setData(null) only when the adapter has some.
        if (adapter != null && adapter.getMaterialList().size() > 0) {
            adapter.setData(null);
        }
        getData();
    }

    /**
     * Asks an ExpertHomePage host to reload; with any other host this does nothing.
     */
    public void refreshMyData() {
        if (getActivity() instanceof ExpertHomePage) {
            ((ExpertHomePage) getActivity()).refreshMyData();
        }
    }

    /**
     * 删除后的刷新逻辑
     */
    public void removeRefresh(ExpertItemBean item) {
        // Removes only the first row whose article id matches and whose non-null title equals the
        // item's title, then returns. Any exception is swallowed, so a failed removal leaves the
        // list as it was.
        try {
            if (isAdded() && item != null && adapter != null && adapter.getMaterialList() != null
                    && adapter.getMaterialList().size() > 0) {
                List<ExpertItemBean> oldList = adapter.getMaterialList();
                for (int i = 0; i < oldList.size(); i++) {
                    ExpertItemBean langeItem = oldList.get(i);
                    if (langeItem.getArticleId() == item.getArticleId() && langeItem.getTitle() != null && langeItem.getTitle().equals(item.getTitle())) {
                        oldList.remove(langeItem);
                        adapter.setData(oldList);
                        return;
                    }
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Same as removeRefresh but matches on material id alone, removing only the first match.
     */
    public void removeMaterialRefresh(ExpertItemBean item) {
        try {
            if (isAdded() && item != null && adapter != null && adapter.getMaterialList() != null
                    && adapter.getMaterialList().size() > 0) {
                List<ExpertItemBean> oldList = adapter.getMaterialList();
                for (int i = 0; i < oldList.size(); i++) {
                    ExpertItemBean langeItem = oldList.get(i);
                    if (langeItem.getMaterialId() == item.getMaterialId()) {
                        oldList.remove(langeItem);
                        adapter.setData(oldList);
                        return;
                    }
                }
            }
        } catch (Exception e) {

        }

    }

}
