/*
 * Runs a tag picker: the user either browses category tabs, each a FragmentTagList page, or types
 * a keyword to search tags in a paged list, and the chosen or newly added FlagBean is sent back as
 * the activity result. Typing drives everything: each text change goes through textUpdate, which
 * switches between the tab pager and the search list and restarts paging at page 1. The shared
 * fields page, keyword and hasMore hold the paging state, which getData and the load-more listener
 * move forward and roll back. Callers open it with launch and read the answer with getTagObject,
 * which checks the same request code, result code and extra key that the result is stored under.
 */
package net.selrozo.b2b2c.android.ui.tag;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.MyTagAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.tag.bean.FlagBean;
import net.selrozo.b2b2c.android.ui.tag.bean.PageEntity;
import net.selrozo.b2b2c.android.ui.tag.bean.TagTitleBean;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.newcnr.widget.MyLinearLayoutManager;

import okhttp3.Call;

/**
 * The view fields below are not assigned in this class; they must be non-null before onCreate
 * calls the init methods, or the first setter throws.
 */
public class ActivityTagList extends BaseActivity {

    TabLayout mTabLayout;
    ViewPager mViewPager;
    EditText editSearch;
    RecyclerView mRecycleView;
    TwinklingRefreshLayout tRefresh;
    ImageView iconDelete;
    private List<FragmentTagList> fragmentTagList;
    private MyTagAdapter myTagAdapter;
    /**
     * Copied from the last response's pageEntity; keeps its old value when a response has none.
     */
    private boolean hasMore;
    /**
     * One-based page number sent as pageNo; reset to 1 for each new keyword and stepped back when
     * a later page fails.
     */
    private int page = 1;
    private String keyword;
    /**
     * Must equal the extra key and result code used when the result is set, or getTagObject
     * returns null.
     */
    private static final String PRI_KEY = "KET_TAG";
    private final static int REQUEST_CODE = 3001;
    private final static int RESULT_CODE = 9527;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before fillTabLayout so its asynchronous callback has a list to add pages to.
        fragmentTagList = new ArrayList<>();
        initSearch();
        initViewPager();
        initTabLayout();
        fillTabLayout();
        initRecycleView();
    }

    private void initRecycleView() {
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(context);
        mRecycleView.setLayoutManager(myLinearLayoutManager);
        myTagAdapter = new MyTagAdapter(context);
        mRecycleView.setAdapter(myTagAdapter);
        // Both paths end in myFinish, which puts the FlagBean under the "KET_TAG" extra with
        // result 9527, the values getTagObject checks.
        myTagAdapter.setOnItemClickListener(new MyTagAdapter.OnItemClickListener() {
            // Returns the chosen tag to the caller and closes the screen
            private void myFinish(FlagBean flagBean) {
                Intent intent = new Intent();
                intent.putExtra("KET_TAG", flagBean);
                setResult(9527, intent);
                finish();
            }

            @Override
            public void onItemClick(FlagBean flagBean, int position) {
                myFinish(flagBean);
            }

            @Override
            public void onAddClick(String tagName) {
                // Blank or whitespace-only names such as "  " are rejected before any request is
                // sent.
                if (TextUtils.isEmpty(tagName) || TextUtils.isEmpty(tagName.trim())) {
                    TToast.showShort(context, "添加的标签不可为空");
                    return;
                }
                showLoadingDialog(context);
                Map<String, String> params = new HashMap<>();
                params.put("token", application.getToken());
                params.put("flagName", tagName);
                OkHttpUtil.postAsyn(context, LXConstanUrl.FLAG_ADD, new BeanCallback<String>() {
                    @Override
                    public void response(String result) {
                        // Skips all UI work when the callback arrives after the activity is gone.
                        if (isAcDestory()) {
                            return;
                        }
                        dissMissLoadingDialog();
                        // An empty body counts as failure, and the screen stays open so the user
                        // can retry.
                        if (TextUtils.isEmpty(result)) {
                            TToast.showShort(context, "添加失败");
                            return;
                        }
                        Log.e("添加成功", result);
                        FlagBean flagBean = JsonUtil.toBean(result, new TypeToken<FlagBean>() {
                        }.getType());
                        myFinish(flagBean);
                    }

                    @Override
                    public void fail(String msg) {
                        super.fail(msg);
                        if (isAcDestory()) {
                            return;
                        }
                        dissMissLoadingDialog();
                    }

                    @Override
                    public void error(Call call, Exception e, int id) {
                        super.error(call, e, id);
                        if (isAcDestory()) {
                            return;
                        }
                        dissMissLoadingDialog();
                    }
                }, params);
            }
        });
        tRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With no further pages it only stops the loading indicator; otherwise it asks for
                // the next page of the current keyword.
                if (!hasMore) {
                    tRefresh.finishLoadmore();
                    return;
                }
                page++;
                getData(keyword);
            }
        });
    }

    /**
     * Called on every edit, so each keystroke starts a new page-1 search; clearing the text brings
     * back the tabs and empties the search list.
     */
    private void textUpdate(String string) {
        if (TextUtils.isEmpty(string)) string = "";
        Log.e("TEXT", "字符串：" + string);
        keyword = string;
        // The adapter gets the raw text too, which onAddClick later receives as the tag name.
        myTagAdapter.setTagText(string);
        if (TextUtils.isEmpty(string)) {
            iconDelete.setVisibility(View.GONE);
            myTagAdapter.clear();
            myTagAdapter.notifyDataSetChanged();
            mViewPager.setVisibility(View.VISIBLE);
            mTabLayout.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.GONE);
            tRefresh.setVisibility(View.GONE);
        } else {
            iconDelete.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.GONE);
            mTabLayout.setVisibility(View.GONE);
            mRecycleView.setVisibility(View.VISIBLE);
            tRefresh.setVisibility(View.VISIBLE);
            // A new keyword always starts from the first page, so getData replaces the list
            // instead of appending to it.
            page = 1;
            searchByText(string);
        }
    }

    private void searchByText(String text) {
        getData(text);
    }

    /**
     * Also stores the term in keyword, so load-more repeats the same search; a null term is sent
     * as an empty keyword.
     */
    private void getData(String serach) {
        keyword = serach;
        Map<String, String> map = new HashMap<>();
        map.put("keyword", serach == null ? "" : serach);
        map.put("pageNo", page + "");
        OkHttpUtil.getAsyn(context, LXConstanUrl.FLAG_SEARCH, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                if (isAcDestory()) {
                    return;
                }
                if (tRefresh == null) return;
                if (myTagAdapter == null) return;
                tRefresh.finishLoadmore();
                // The body is read twice, once for the flagList array and once for the pageEntity
                // object.
                List<FlagBean> tagTitleBeanList = JsonUtil.toBean(result, "flagList", new TypeToken<List<FlagBean>>() {}.getType());
                PageEntity pageEntity = JsonUtil.toBean(result, "pageEntity", new TypeToken<PageEntity>() {}.getType());
                if (pageEntity != null) {
                    hasMore = pageEntity.isHasMore();
                }
                // An empty result clears the list only on page 1; on a later page the rows already
                // shown stay put.
                if (tagTitleBeanList == null || tagTitleBeanList.size() <= 0) {
                    if (page == 1) {
                        myTagAdapter.clear();
                    }
                    myTagAdapter.notifyDataSetChanged();
                    return;
                }
                if (page == 1) {
                    myTagAdapter.setData(tagTitleBeanList);
                } else {
                    myTagAdapter.addData(tagTitleBeanList);
                }
            }

            @Override
            public void fail(String msg) {
                super.fail(msg);
                if (isAcDestory()) {
                    return;
                }
                if (tRefresh == null) return;
                // On failure, page 1 empties the list, while a later page is rolled back: if page
                // 3 fails, page returns to 2, so the next load-more asks for 3 again.
                if (page == 1) {
                    if (myTagAdapter != null) {
                        myTagAdapter.clear();
                        myTagAdapter.notifyDataSetChanged();
                    }
                } else {
                    page--;
                }
                tRefresh.finishLoadmore();
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                if (isAcDestory()) {
                    return;
                }
                if (tRefresh == null) return;
                if (page == 1) {
                    if (myTagAdapter != null) {
                        myTagAdapter.clear();
                        myTagAdapter.notifyDataSetChanged();
                    }
                } else {
                    page--;
                }
                tRefresh.finishLoadmore();
            }
        }, map);
    }

    private void initSearch() {
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hands every change to textUpdate, including the empty string written by the
                // delete button.
                if(s != null){
                    textUpdate(s.toString());
                }
            }
        });
    }

    private void hideSoftInput() {
        KeyboardUtils.hideSoftInput(this);
    }

    private void initViewPager() {
        // Keeps two pages on each side of the current one alive, so nearby tabs are not rebuilt
        // when swiped back.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Styles a tab's custom view from item_search_tag_list: dark text with its underline shown
     * when selected, grey text with the underline hidden otherwise; tabs without a custom view are
     * ignored.
     */
    private void tabSelect(boolean isSelect, TabLayout.Tab tab) {
        if (tab == null) return;
        View view = tab.getCustomView();
        if (view == null) return;
        TextView tv = view.findViewById(R.id.title);
        tv.setTextColor(Color.parseColor(isSelect ? "#333333" : "#888888"));
        View viewLine = view.findViewById(R.id.line);
        viewLine.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
    }

    private void initTabLayout() {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabSelect(true, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabSelect(false, tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void fillTabLayout() {
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, LXConstanUrl.ADVERTORIAL_ARTICLE_CATEGORY, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                List<TagTitleBean> tagTitleBeanList = JsonUtil.toBean(result, "advertorialCategoryList", new TypeToken<List<TagTitleBean>>() {}.getType());
                // With no categories, the pager and tabs are hidden and only the search list area
                // is shown.
                if (tagTitleBeanList == null || tagTitleBeanList.size() == 0) {
                    mViewPager.setVisibility(View.GONE);
                    mTabLayout.setVisibility(View.GONE);
                    mRecycleView.setVisibility(View.VISIBLE);
                    return;
                }
                List<String> strings = new ArrayList<>();
                // A fixed first tab always comes before the server categories; categories with an
                // empty name get no tab.
                strings.add("精选");
                for (int i = 0; i < tagTitleBeanList.size(); i++) {
                    TagTitleBean tagTitleBean = tagTitleBeanList.get(i);
                    if (TextUtils.isEmpty(tagTitleBean.getCategoryName())) continue;
                    strings.add(tagTitleBean.getCategoryName());
                }
                if (strings.size() <= 0) return;
                for (int i = 0; i < strings.size(); i++) {
                    // One page fragment per title, in the same order as the tab titles.
                    FragmentTagList fragmentDetail = FragmentTagList.newFragment(strings.get(i));
                    fragmentTagList.add(fragmentDetail);
                }
                FragmentPagerAdapter adapterPay = getAdapter(fragmentTagList);
                // The tabs come from the adapter once it is set, so the custom views are applied
                // only afterwards, when getTabAt can return them.
                mTabLayout.setupWithViewPager(mViewPager);
                mViewPager.setAdapter(adapterPay);
                for (int i = 0; i < strings.size(); i++) {
                    TabLayout.Tab tab = mTabLayout.getTabAt(i);
                    if (tab == null) continue;
                    tab.setCustomView(R.layout.item_search_tag_list);
                    View view = tab.getCustomView();
                    if (view == null) continue;
                    TextView textView = view.findViewById(R.id.title);
                    View mLine = view.findViewById(R.id.line);
                    textView.setText(strings.get(i));
                    // The underline is as wide as the measured title text, so a title 48 px wide
                    // gets a 48 px line.
                    float width = textView.getPaint().measureText(strings.get(i));
                    mLine.getLayoutParams().width = (int) width;
                    mLine.requestLayout();
                    mLine.setVisibility(View.INVISIBLE);
                    // The first tab is styled as selected here so the initial page matches the
                    // look the selection listener gives later tabs.
                    if (i == 0) {
                        tabSelect(true, tab);
                    }
                }
            }
        }, params);
    }

    private void myFinish(Object object) {
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_tag_list);
    }

    /**
     * Pages come straight from the given list, in list order, with the count equal to its size.
     */
    private FragmentPagerAdapter getAdapter(final List<FragmentTagList> fragments) {
        return new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (fragments == null) return null;
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                if (fragments == null) return 0;
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }
        };
    }

    /**
     * Clearing the field goes through the text watcher, which hides the search list and shows the
     * tabs again.
     */
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.delete:
                editSearch.setText("");
                keyword = "";
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    /**
     * Returns null unless data exists, the request code matches launch's and the result code is
     * the picker's; otherwise it returns the serialized tag extra.
     */
    public static Object getTagObject(int requestCode,int resultCode, Intent data) {
        Object object = null;
        if (data == null) return object;
        if (requestCode != REQUEST_CODE) return object;
        if (resultCode != RESULT_CODE) return object;
        object = data.getSerializableExtra(PRI_KEY);
        return object;
    }

    /**
     * Starts the picker with the request code that getTagObject expects back.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ActivityTagList.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

}
