/*
 * Shows the member's playback ("drafts") list as a two-column staggered grid and loads it ten
 * items per page from the personal playback endpoint. onActivityCreated resolves memberId, then
 * init wires the grid and adapter, then refresh loads page 1. Later pages come from the grid's
 * load-more callback. A PullToZoomScrollView, if one was set, follows the grid's scroll offsets so
 * the header scrolls with the list.
 */
package net.selrozo.b2b2c.android.ui.community.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import net.selrozo.b2b2c.android.ui.community.adapter.DraftsAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.PlayBackBean;
import net.selrozo.b2b2c.android.ui.community.view.MyRecycleView;
import net.selrozo.b2b2c.android.ui.community.view.PullToZoomScrollView;
import net.selrozo.b2b2c.android.ui.tag.bean.PageEntity;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class DraftsFragment extends BaseFragment {

    /**
     * Last vertical delta seen by onScrolled; it is stored here but only written in the shown
     * code.
     */
    private int dy;
    /**
     * Optional header container. While it is null, onScrolled passes no scrolling on to it.
     */
    private PullToZoomScrollView pullScrollView;

    public void setPullScrollView(PullToZoomScrollView pullScrollView){
        this.pullScrollView = pullScrollView;
    }

    public static DraftsFragment create(String memberId) {
        DraftsFragment fragment_default = new DraftsFragment();
        Bundle b = new Bundle();
        b.putString("memberId", memberId);
        fragment_default.setArguments(b);
        return fragment_default;
    }

    private String memberId;
    /**
     * 1-based page index sent as pageIndex. refresh resets it, onLoadMore advances it, and fail
     * steps it back.
     */
    private int currentPage = 1;

    MyRecycleView recyclerView;
    private DraftsAdapter adapter;
    /**
     * Server-reported flag for whether more pages exist. refresh sets it to true so that the first
     * load-more is allowed before any response arrives.
     */
    private boolean hasMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drafts, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Uses the "memberId" argument, falling back to the application's member ID when the
            // key is absent. If reading it as a string throws, it is read as an int with 0 as the
            // default.
            memberId = getArguments().getString("memberId",application.getMemberID());
        }catch (Exception e){
            memberId = String.valueOf(getArguments().getInt("memberId",0));
        }

        // Normalises null to "" so the request map never carries a null memberId.
        if (TextUtils.isEmpty(memberId)){
            memberId =  "";
        }

        // init must run before refresh, because the response callback writes into the adapter that
        // init creates.
        init();
        refresh();
    }

    private void getData() {
        String url = LXConstanUrl.PERSONAL_PLAYBACK;
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", application.getToken());
        params.put("clientType", "android");
        params.put("memberId", memberId);
        params.put("pageIndex", currentPage + "");
        params.put("pageSize", "10" );

        OkHttpUtil.postAsyn(getActivity(), url, new BeanCallback<String>() {
            @Override
            public void response(final String result) {
                // The callback can arrive after the host activity is gone, so the fragment skips
                // the UI work and leaves the dialog alone.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                dissMissLoadingDialog();
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                Log.e("重看列表--" + currentPage, result);

                if (result.contains("pageEntity")) {
                    PageEntity pageEntity = JsonUtil.toBean(result, "pageEntity", new TypeToken<PageEntity>() {}.getType());
                    if (pageEntity != null) {
                        hasMore = pageEntity.isHasMore();
                    }
                }
                // A page with no items leaves the adapter unchanged. Page 1 replaces the list and
                // later pages append to it.
                if (result.contains("liveRoomList")) {
                    List<PlayBackBean> liveMyFansViewModels = JsonUtil.toBean(result, "liveRoomList", new TypeToken<List<PlayBackBean>>() {}.getType());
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

            }

            @Override
            public void fail(final String message) {
                super.fail(message);
                dissMissLoadingDialog();
                // Rolls the page number back after a failed load-more. For example, if page 3
                // fails, currentPage returns to 2, so the next load-more asks for page 3 again.
                // Page 1 is never decremented.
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
                // When hasMore is false the callback does nothing, so paging stops once the server
                // reports the last page.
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
                // SETTLING means a fling is coasting, which is marked as quick movement. Dragging
                // and idle are not.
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
                DraftsFragment.this.dy = dy;
                if(pullScrollView == null)return;

                // Stops forwarding once the grid is more than twice the header height down and
                // either the motion is upward or still, or the header is already hidden. For
                // example, with a 300 px header and 700 px of grid scroll (above 600), a dy of -20
                // is ignored.
                if(DraftsFragment.this.recyclerView.getScollYDistance() > pullScrollView.getTopViewHeight() * 2 && (dy <= 0 || pullScrollView.isHidden()))return;

                // Both the small-list branch and the else branch scroll the full dy while
                // flinging. A finger drag moves the header at half speed, so dy = 30 scrolls it 15
                // px.
                if(adapter.getData().size() < 6 && isQuickMove){
                    pullScrollView.scrollBy(0,dy);
                }else{
                    if(isQuickMove){
                        pullScrollView.scrollBy(0,dy);
                    }else{
                        pullScrollView.scrollBy(0,dy/2);
                    }

                }
                pullScrollView.fixScrollYBUG();
            }
        });

        adapter = new DraftsAdapter(context, application.getToken());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Public so the host can reload. It shows the loading dialog, resets paging, and clears any
     * existing rows before requesting page 1. The adapter null check lets it be called before
     * init.
     */
    public void refresh() {
        showLoadingDialog(getActivity());
        currentPage = 1;
        hasMore = true;
        if(adapter != null && adapter.getData().size() > 0) {
            adapter.setData(null);
        }
        getData();
    }
}
