/*
 * Shows a two-pane category menu: the left RecyclerView lists top-level menus parsed from the JSON
 * passed to newInstance, and selecting one (delivered as a MenuSelectEvent over EventBus) scrolls
 * that row to the top and fills the right pane with its ad image and item list. The header has a
 * search box, a camera button, a message button with an unread hint, and one of two back buttons
 * picked by showHome; the search box takes its hint and keyword from an async hot-word request.
 * Views must be bound in onCreateView before loadMenu and initSearch touch them. The EventBus
 * registration made there is undone in onDestroyView.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.ypy.eventbus.EventBus;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.MenuAdapter;
import net.selrozo.b2b2c.android.adapter.MenuItemAdapter;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.Menu;
import net.selrozo.b2b2c.android.bean.TextAndImageItemData;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.libzxing.activity.CaptureActivity;
import net.selrozo.b2b2c.android.ui.good.SearchGoodActivity;
import net.selrozo.b2b2c.android.ui.message.ChatListActivity;
import net.selrozo.b2b2c.android.ui.message.MessageHelper;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class MenuFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and onCreate; the JSON string must hold a "menuList"
     * array for loadMenu to parse.
     */
    private static final String CATEGORY_DATA = "categoryData";
    private static final String CATEGORY_BOOL = "categoryBool";

    TextView tvSearch;
    RecyclerView rvMenu;
    ImageView ivAd;
    NestedScrollView svMenuItem;
    RecyclerView rvMenuItem;

    ImageView ivCamera;
    ImageView ivMessage;
    View vhint;
    ImageView btnBack;
    ImageView btnBack1;
    RelativeLayout rlMessage;

    private Unbinder mUnbinder;
    private MenuItemAdapter menuItemAdapter;
    /**
     * Parsed once in loadMenu; MenuSelectEvent positions index into this list, so it must keep the
     * same order as the left adapter's rows.
     */
    private List<Menu> menuList;
    private String categoryData;
    private boolean showHome;
    /**
     * keyWord and showWord stay null until the hot-word response arrives, so an early tap on the
     * search box passes null extras.
     */
    private String keyWord;
    private String showWord;

    /**
     * Packs both values into the arguments bundle so they survive the fragment being recreated;
     * showHome true shows btnBack1 instead of btnBack.
     */
    public static MenuFragment newInstance(String jsMenuList, boolean showHome) {
        MenuFragment fragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY_DATA, jsMenuList);
        args.putBoolean(CATEGORY_BOOL, showHome);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, categoryData stays null and showHome false, so the btnBack layout is
        // used.
        if (getArguments() != null) {
            categoryData = getArguments().getString(CATEGORY_DATA);
            showHome = getArguments().getBoolean(CATEGORY_BOOL);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the unread-message hint each time the fragment returns to the foreground.
        MessageHelper.postUnreadMessageCount(context, vhint);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so the unread hint is refreshed here
        // as well.
        if (!hidden) {
            MessageHelper.postUnreadMessageCount(context, vhint);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        // Binding must come first: every view field used below is null until ButterKnife fills it.
        mUnbinder = ButterKnife.bind(this, view);
        // Registration lets onEventMainThread receive MenuSelectEvent; it is paired with the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this);

        // Vertical scrolling is turned off so the enclosing NestedScrollView svMenuItem scrolls
        // the item list as one block together with the ad image above it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvMenuItem.setLayoutManager(linearLayoutManager);

        // Only btnBack is wired to onViewClicked, so the back action that finishes the activity
        // exists only when showHome is false.
        if (showHome) {
            btnBack.setVisibility(View.GONE);
            btnBack1.setVisibility(View.VISIBLE);
        } else {
            btnBack1.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
        }

        loadMenu();

        initSearch();

        return view;
    }

    private void loadMenu() {
        // Reads the "menuList" field of categoryData as a List<Menu>; the left pane then shows the
        // same list that the event handler indexes.
        menuList = JsonUtil.toBean(categoryData, "menuList", new TypeToken<List<Menu>>() {}.getType());

        rvMenu.setLayoutManager(new LinearLayoutManager(getActivity()));
        MenuAdapter menuAdapter = new MenuAdapter(getActivity());
        menuAdapter.setDatas(menuList);
        rvMenu.setAdapter(menuAdapter);
    }

    /**
     * EventBus calls this on the main thread for each MenuSelectEvent; a position outside menuList
     * makes get throw IndexOutOfBoundsException.
     */
    public void onEventMainThread(MenuSelectEvent event) {
        LogHelper.d(String.valueOf(event.getMenuPosition()));
        Menu menu = menuList.get(event.getMenuPosition());
        smoothMoveToPosition(event.getMenuPosition());
        loadMenuItem(menu);
    }

    private void loadMenuItem(Menu menu) {
        // Only the first ad of a menu is shown; with none, the image is hidden so the item list
        // starts at the top of the pane.
        if (menu.getMenuAd().size() > 0) {
            final TextAndImageItemData adItemData = menu.getMenuAd().get(0);
            LoadImage.loadRemoteImg(getActivity(), ivAd, adItemData.getImageUrl());
            ivAd.setVisibility(View.VISIBLE);
            ivAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad's type and data are handed to HomeLoadDataHelper.doClick, which
                    // decides what the tap opens.
                    HomeLoadDataHelper.doClick(getActivity(), adItemData.getType(), adItemData.getData(), null);
                }
            });
        } else {
            ivAd.setVisibility(View.GONE);
        }

        // A fresh adapter per selection replaces the previous menu's items entirely.
        menuItemAdapter = new MenuItemAdapter(getActivity());
        menuItemAdapter.setDatas(menu.getMenuItemList());
        rvMenuItem.setAdapter(menuItemAdapter);
        // The 100 ms delay lets the new rows lay out before the right pane is scrolled back to its
        // top, so a menu picked while scrolled down opens at its first item.
        svMenuItem.postDelayed(new Runnable() {
            @Override
            public void run() {
                svMenuItem.fullScroll(NestedScrollView.FOCUS_UP);
            }
        }, 100);
    }

    /**
     * Scrolls the left list so the chosen row sits at the top, but only when that row is on
     * screen. Example: visible layout positions 3 to 10 and position 6 give movePosition 3; if
     * child 3's top is 240 px, smoothScrollBy(0, 240) lifts it to the top. A position above 10 or
     * below 3 leaves the list where it is.
     */
    private void smoothMoveToPosition(int position) {
        // getChildAt counts only attached children, so firstItem is used below to turn the adapter
        // position into a child index.
        int firstItem = rvMenu.getChildLayoutPosition(rvMenu.getChildAt(0));
        int lastItem = rvMenu.getChildLayoutPosition(rvMenu.getChildAt(rvMenu.getChildCount() - 1));
        if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < rvMenu.getChildCount()) {
                int top = rvMenu.getChildAt(movePosition).getTop();
                rvMenu.smoothScrollBy(0, top);
            }
        }
    }

    private void initSearch() {
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchIntent = new Intent(getActivity(), SearchGoodActivity.class);
                searchIntent.putExtra("keyword", keyWord);
                searchIntent.putExtra("showWord", showWord);
                startActivity(searchIntent);
            }
        });

        // Fetches the hot search word asynchronously; keywordName becomes the hint text and
        // keywordValue is passed as the "keyword" extra.
        OkHttpUtil.getAsyn(getActivity(), ConstantUrl.URL_SEARCH_HOT,
                new BeanCallback<String>() {
                    @Override
                    public void response(String data) {
                        showWord = JsonUtil.toString(data, "keywordName");
                        keyWord = JsonUtil.toString(data, "keywordValue");
                        // The response can arrive after onDestroyView has unbound the views and
                        // set tvSearch to null, so the hint is set only while the view exists.
                        if (tvSearch != null) {
                            tvSearch.setHint(showWord);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every view field and clears the three click listeners.
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Click handler wired by MenuFragment_ViewBinding to ivCamera, ivMessage and btnBack; it
     * branches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCamera:
                // The scanner opens with request code 0 only when the camera permission check
                // passes.
                if (PermissionHelper.checkCameraPermission(getContext()))
                    startActivityForResult(new Intent(getContext(), CaptureActivity.class), 0);
                break;
            case R.id.ivMessage:
                // The chat list opens only when ShopHelper reports a logged-in user.
                if (ShopHelper.isLogin(getContext()))
                    startActivity(new Intent(getActivity(), ChatListActivity.class));
                break;
            case R.id.btnBack:
                ((Activity) context).finish();
                break;
            default:
                break;
        }
    }
}
