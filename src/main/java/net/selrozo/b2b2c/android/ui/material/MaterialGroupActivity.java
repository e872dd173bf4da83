/*
 * Shows material categories as swipeable tabs. On creation it asks the presenter for the category
 * list. A non-empty reply becomes one tab title and one MaterialTabItemFragment per category,
 * which are fed to a pager adapter and linked to the tab strip. An empty or failed reply hides the
 * tab area and shows the no-network panel, whose reload button repeats the request. showLayout()
 * is the one switch between the two panels, and MaterialGroupActivity_ViewBinding fills the view
 * fields.
 */
package net.selrozo.b2b2c.android.ui.material;

import android.graphics.Paint;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.newcnr.adaptercnr.NewHomePagerAdapter;
import net.selrozo.b2b2c.android.ui.material.bean.GetMaterialSortItemBean;
import net.selrozo.b2b2c.android.ui.material.bean.MaterialSortItemBean;
import net.selrozo.b2b2c.android.ui.material.view.GetMaterialSortListView;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.widget.MyTabLayout;

public class MaterialGroupActivity extends BaseActivity {

    MyTabLayout mMtlMaterialLayout;
    ViewPager mVpMaterialLayout;
    LinearLayout mLlHasDataLayout;
    TextView mTvReload;
    RelativeLayout mRlNoNetwork;
    TextView mRightTv;
    ImageView mViewBack;

    private List<MaterialSortItemBean> mMaterialSortList = new ArrayList<>();   //总的大类名称集合
    private List<Fragment> mFragmentList = new ArrayList<>();       //tab内容列表
    private List<String> mTabTitleList = new ArrayList<>();     //tab标题列表
    private PushMaterialPresenter mGetMaterialSortListPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_material_group);
    }

    private void initView() {
        // The success path rebuilds tabs only when the reply holds at least one category, so a
        // null bean, a null list and an empty list all end on the no-network panel.
        mGetMaterialSortListPresenter = new PushMaterialPresenter(new GetMaterialSortListView() {
            @Override
            public void getMaterialSortListSuccess(GetMaterialSortItemBean bean) {
                if (bean != null && bean.getArtificialMaterialCategoryList() != null && bean.getArtificialMaterialCategoryList().size() > 0) {
                    showLayout(true);
                    mMaterialSortList = bean.getArtificialMaterialCategoryList();
                    loadMaterialSortLayout();

                } else {
                    showLayout(false);
                }
            }

            @Override
            public void getMaterialSortListFail(String message) {
                TToast.showShort(context, message);
                showLayout(false);
            }
        });
        // The data panel is shown while the first request is in flight; the callbacks switch to
        // the no-network panel if the reply is empty or fails.
        showLayout(true);
        getMaterialSortList();

    }


    //初始化加载素材分组信息
    private void loadMaterialSortLayout() {
        // Both lists are cleared first so a repeated success, such as after a reload, rebuilds the
        // tabs instead of appending duplicates; titles and fragments are added in step, so index i
        // of each refers to the same category.
        mFragmentList.clear();
        mTabTitleList.clear();
        for (int i = 0; i < mMaterialSortList.size(); i++) {
            mTabTitleList.add(mMaterialSortList.get(i).getCategoryName());
            mFragmentList.add(MaterialTabItemFragment.newInstance(mMaterialSortList.get(i).getCategoryId() + ""));
        }
        //设置ViewPager适配器
        NewHomePagerAdapter pagerAdapter = new NewHomePagerAdapter(getSupportFragmentManager(), context, mFragmentList, mTabTitleList);
        mVpMaterialLayout.setAdapter(pagerAdapter);
        mMtlMaterialLayout.setupWithViewPager(mVpMaterialLayout);

        // Keeps up to two pages on each side of the current one alive, so swiping between nearby
        // categories does not rebuild their fragments.
        mVpMaterialLayout.setOffscreenPageLimit(2);

        Paint tabPaint = new Paint();
        // Measuring with a Paint set to 14sp sizes each tab's bottom bar to its title: a title
        // measuring 56 px gets a bar 56 px wide.
        tabPaint.setTextSize(CommonUtil.sp2px(context, 14));
        for (int i = 0; i < mTabTitleList.size(); i++) {
            // Relies on setupWithViewPager() having made one tab per page, in the same order as
            // mTabTitleList.
            TabLayout.Tab mTab = mMtlMaterialLayout.getTabAt(i);
            mTab.setCustomView(R.layout.item_material_sort_tab_layout);   //自定义tabItem布局
            View customView = mTab.getCustomView();
            TextView tabTitle = (TextView) customView.findViewById(R.id.tag_tab_title);
            View bottomView = customView.findViewById(R.id.tag_view_bottom);
            tabTitle.setText(mTabTitleList.get(i));
            RelativeLayout.LayoutParams bottomLayoutParams = (RelativeLayout.LayoutParams) bottomView.getLayoutParams();
            bottomLayoutParams.width = (int) tabPaint.measureText(tabTitle.getText().toString());
            bottomView.setLayoutParams(bottomLayoutParams);
        }
    }


    private void getMaterialSortList() {
        mGetMaterialSortListPresenter.getMaterialSortList(this, application.getToken());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_back:    //返回
                finish();
                break;
            case R.id.tvReload:
                // Retries the category request; a successful reply switches back to the data
                // panel.
                getMaterialSortList();
                break;
        }
    }


    private void showLayout(boolean show) {
        //禁销或启用主布局
        if (show) {
            mLlHasDataLayout.setVisibility(View.VISIBLE);
            mRlNoNetwork.setVisibility(View.GONE);
        } else {
            mLlHasDataLayout.setVisibility(View.GONE);
            mRlNoNetwork.setVisibility(View.VISIBLE);
        }
    }

}
