/*
 * Shows the member's articles as a two-column staggered grid, paged from the author-article
 * endpoint. It follows the same load flow as the drafts list: resolve memberId, run init, then
 * refresh page 1, with load-more advancing the page. A touch listener on the grid handles two
 * jobs. It turns small-movement taps into item clicks that open ArticlePageActivity, and it passes
 * pull-down gestures at the top of the list to the PullToZoomScrollView header.
 */
package net.selrozo.b2b2c.android.ui.community.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.community.adapter.ProductionAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.ProductionBean;
import net.selrozo.b2b2c.android.ui.community.ui.ArticlePageActivity;
import net.selrozo.b2b2c.android.ui.community.view.MyRecycleView;
import net.selrozo.b2b2c.android.ui.community.view.PullToZoomScrollView;
import net.selrozo.b2b2c.android.ui.tag.bean.PageEntity;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 我的作品
 *
 */
public class ProductionFragment extends BaseFragment  {

    /**
     * Last vertical delta recorded by onScrolled; the shown code only writes it.
     */
    private int dy;
    private PullToZoomScrollView pullScrollView;
    public void setPullScrollView(PullToZoomScrollView pullScrollView){
        this.pullScrollView = pullScrollView;
    }

    public static ProductionFragment create(String memberId) {
        ProductionFragment fragment_default = new ProductionFragment();
        Bundle b = new Bundle();
        b.putString("memberId", memberId);
        fragment_default.setArguments(b);
        return fragment_default;
    }

    private String memberId;
    /**
     * 1-based page number sent as the "page" parameter. No page size is sent, so the server
     * decides how many items come back.
     */
    private int currentPage = 1;

    MyRecycleView recyclerView;
    private ProductionAdapter adapter;
    private boolean hasMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_production, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Takes the string argument, or the application's member ID when the key is absent. If
            // that read throws, it retries as an int with 0 as the default.
            memberId = getArguments().getString("memberId",application.getMemberID());
        }catch (Exception e){
            memberId = String.valueOf(getArguments().getInt("memberId",0));
        }

        if (TextUtils.isEmpty(memberId)){
            memberId =  "";
        }

        // The adapter created in init must exist before refresh's response arrives.
        init();
        refresh();
    }

    private void getData() {
        String url = LXConstanUrl.FOLLOW_AUTHOR_ARTICLE_LIST_NEW;
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", application.getToken());
        params.put("clientType", "android");
        params.put("memberId", memberId);
        params.put("page", currentPage + "");

        OkHttpUtil.postAsyn(getActivity(), url, new BeanCallback<String>() {
            @Override
            public void response(final String result) {
                // Drops late responses once the activity is finishing or detached.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                dissMissLoadingDialog();
                if (TextUtils.isEmpty(result)) {
                    return;
                }

                if (result.contains("pageEntity")) {
                    PageEntity pageEntity = JsonUtil.toBean(result, "pageEntity", new TypeToken<PageEntity>() {}.getType());
                    if (pageEntity != null) {
                        hasMore = pageEntity.isHasMore();
                    }
                }
                // Page 1 replaces the adapter contents and later pages append. An empty or missing
                // list changes nothing.
                if (result.contains("advertorialArticleList")) {
                    List<ProductionBean> liveMyFansViewModels = JsonUtil.toBean(result, "advertorialArticleList", new TypeToken<List<ProductionBean>>() {}.getType());
                    if (liveMyFansViewModels != null && liveMyFansViewModels.size() > 0) {
                        if(currentPage == 1){
                            adapter.setData(liveMyFansViewModels);
                        }else{
                            adapter.addData(liveMyFansViewModels);
                        }
                    }
                }
                if(hasMore){
                    recyclerView.completeLoad();
                }

                Log.e("我的作品数据", result);

            }

            @Override
            public void fail(final String message) {
                super.fail(message);
                dissMissLoadingDialog();
                // Undoes the increment from onLoadMore so the same page is requested again next
                // time. Page 1 is never decremented.
                if (currentPage > 1) {
                    currentPage--;
                }
            }
        }, params);
    }

    private void init() {
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        recyclerView.setMyListener(new MyRecycleView.MyListener() {

            @Override
            public boolean needLoadMore() {
                return true;
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Load-more only fetches when the last response reported hasMore.
                if(hasMore){
                    recyclerView.completeLoad();

                    currentPage++;
                    getData();
                }
            }

            private boolean isQuickMove;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Settling, meaning a fling in progress, counts as quick movement. Idle and
                // dragging do not.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isQuickMove = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        isQuickMove = false;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        isQuickMove = true;
                        break;
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                ProductionFragment.this.dy = dy;
                if(pullScrollView == null)return;

                // Ignores the delta once the grid has scrolled past twice the header height and
                // the motion is upward, zero, or the header is hidden.
                if(ProductionFragment.this.recyclerView.getScollYDistance() > pullScrollView.getTopViewHeight() * 2 && (dy <= 0 || pullScrollView.isHidden())) return;

                // A fling passes the full dy to the header. A drag passes half, so dy = 40 scrolls
                // it 20 px.
                if(adapter.getData().size() < 6 && isQuickMove){
                    pullScrollView.scrollBy(0,dy);
                }else if (isQuickMove){
                    pullScrollView.scrollBy(0,dy);
                }else{
                    pullScrollView.scrollBy(0,dy/2);
                }
                pullScrollView.fixScrollYBUG();
            }
        });
        // Returns false on every path, so the RecyclerView still receives each event for its own
        // scrolling.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            private float xDown;
            private float yDown;
            private float x;
            private float y;
            private boolean isRefresh = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {


                // A gesture counts as a tap when the up point lies within 5 px on both axes of the
                // down point. For example, down at (100, 400) and up at (103, 402) is a tap. The
                // tap returns before the header-forwarding code below, so the header only sees the
                // up event of non-tap gestures.
                if (event.getAction() == MotionEvent.ACTION_UP){
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();

                    float deltaX = Math.abs(rawX - x);
                    float deltaY = Math.abs(rawY - y);
                    if (deltaX < 5 && deltaY < 5){
                        clickEvent(rawX, rawY);
                        return false;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN){
                    x = event.getRawX();
                    y = event.getRawY();
                }

                // Only the first span's entry is checked. Pull forwarding happens only when item 0
                // is fully visible in that column and the header is not hidden.
                int[] positions = staggeredGridLayoutManager
                        .findFirstCompletelyVisibleItemPositions(null);
                int firstPosition = positions[0];

                if(pullScrollView.isHidden() || firstPosition != 0)return false;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        yDown = event.getRawY();
                        xDown = event.getRawX();
                        pullScrollView.onTouchEvent(event);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Only downward pulls between 0 and 200 px are forwarded. For example,
                        // down at y = 500 and a move to y = 650 gives an offset of 150, which is
                        // forwarded. A move to y = 750 gives 250, which is not.
                        float offsetY = event.getRawY() - yDown;

                        if(offsetY > 0 && offsetY < 200){
                            isRefresh = true;
                            pullScrollView.onTouchEvent(event);
                        }else{
                            isRefresh = false;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        pullScrollView.onTouchEvent(event);
                        break;
                }
                return false;
            }

            // Finds the first laid-out child under the raw screen point and stops there. Its
            // Integer tag is used as the adapter position, and an untagged child ends the search
            // without a click.
            private void clickEvent(float x, float y){
                for (int i = 0; i < staggeredGridLayoutManager.getChildCount(); i++) {
                    View view = staggeredGridLayoutManager.getChildAt(i);
                    if (!isTouchPointInView(view, x, y)) {
                        continue;
                    }

                    if(view.getTag() instanceof Integer){
                        int position = (int) view.getTag();
                        ProductionBean data = adapter.getData().get(position);
                        if (data == null) return;

                        onItemClickListener(data, position);
                        view.performClick();
                    }
                    break;

                }
            }

            // Compares screen coordinates from getLocationOnScreen with the raw event coordinates,
            // using inclusive edges. The view's measured size gives the right and bottom bounds.
            private boolean isTouchPointInView(View view, float x, float y) {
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
                } else {
                    return false;
                }

            }

            public void onItemClickListener(ProductionBean data, int position) {
                Log.e("MMYYYposition11111", position +"__" + data.getTitle());
                Intent intent = new Intent(getActivity(), ArticlePageActivity.class);
                // Sends the item's video URL under the "articleId" extra.
                intent.putExtra("articleId", data.getVideoUrl());
                startActivity(intent);

            }


        });
        adapter = new ProductionAdapter(context, application.getToken());
        recyclerView.setAdapter(adapter);
    }

    public void refresh() {
        showLoadingDialog(getActivity());
        currentPage = 1;
        hasMore = true;
        // Clears shown rows before reloading, so a failed first page leaves the grid empty rather
        // than showing stale items.
        if(adapter != null && adapter.getData().size() > 0) {
            adapter.setData(null);
        }
        getData();
    }
}
