/*
 * Shows three material lists in a ViewPager: checked, mine and collection. Above them is a header
 * of three tab rows, each with a label and a count. onCreateView reads the arguments, binds views,
 * registers on EventBus, builds the pages in initView and then asks MaterialPresenter for the
 * three counts, which arrive in getMaterialTitleSuccess or getMaterialTitleFail. selectIndex is
 * the shared state: tab clicks and page swipes both set it, and updateCurrentUI restyles the
 * header from it. EventBus messages change the mine and collection counts, toggle the back-to-top
 * button and can mark the collection page for reload on its next visit.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.GoodDetailVo;
import net.selrozo.b2b2c.android.ui.good.material.adapter.NewMaterialViewPagerAdapter;
import net.selrozo.b2b2c.android.ui.good.material.bean.EventMessage;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialTitleBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialTitleItemBean;
import net.selrozo.b2b2c.android.ui.good.material.view.MaterialTitleView;

/**
 * 新料中心fragment.
 */
public class NewMaterialFragment extends BaseFragment implements MaterialTitleView {

    @BindView(R.id.ll_select)
    LinearLayout mLlSelect;
    @BindView(R.id.ll_owner)
    LinearLayout mLlOwner;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.tv_select1)
    TextView mTvSelect1;
    @BindView(R.id.tv_select2)
    TextView mTvSelect2;
    @BindView(R.id.tv_owner1)
    TextView mTvOwner1;
    @BindView(R.id.tv_owner2)
    TextView mTvOwner2;
    @BindView(R.id.tv_collect1)
    TextView mTvCollect1;
    @BindView(R.id.tv_collect2)
    TextView mTvCollect2;
    @BindView(R.id.ll_release)
    LinearLayout ll_release;
    @BindView(R.id.vp_material)
    ViewPager mVpMaterial;
    @BindView(R.id.ll_top_layout)
    LinearLayout ll_top_layout;
    @BindView(R.id.iv_back_top)
    ImageView iv_back_top;

    private GoodDetailVo mGoodDetailVo;
    private NewMaterialViewPagerAdapter mNewMaterialViewPagerAdapter;
    private MaterialListShowFragment mCheckedMaterialFragment;
    private MaterialListShowFragment mMineMaterialFragment;
    private MaterialListShowFragment mCollectionMaterialFragment;
    private Unbinder mUnbinder;
    /**
     * Index of the current page in fragmentList, from 0 to 2, and also the highlighted tab. Any
     * other value leaves the header styling unchanged.
     */
    private int selectIndex = 0;
    private boolean topIsShow = true;
    /**
     * Page order is fixed by initView: index 0 holds type 1 (checked), index 1 holds type 2 (mine)
     * and index 2 holds type 3 (collection). onViewClicked and onPageSelected both rely on this
     * order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private int commonId;
    private String goodsName;
    private String jingle;
    private String goodsImageUrl;
    private MaterialPresenter mMaterialtitlePresenter;
    /**
     * Set when the collection list changed while page 2 was not showing. onPageSelected consumes
     * it the next time page 2 is selected.
     */
    private boolean isNeedRefresh = false;

    /**
     * The bundle keys must match those read in onCreateView. The GoodDetailVo is stored with
     * putSerializable, so it travels with the fragment's arguments.
     */
    public static NewMaterialFragment newInstance(int commonId, String goodsName, String goodsImageUrl, String jingle, GoodDetailVo good) {
        NewMaterialFragment fragment = new NewMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("commonId", commonId);
        bundle.putString("goodsName", goodsName);
        bundle.putString("goodsImageUrl", goodsImageUrl);
        bundle.putString("jingle", jingle);
        bundle.putSerializable("good", good);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_material, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // A missing commonId falls back to 7, and missing strings fall back to empty.
        commonId = getArguments().getInt("commonId", 7);
        goodsName = getArguments().getString("goodsName", "");
        goodsImageUrl = getArguments().getString("goodsImageUrl", "");
        jingle = getArguments().getString("jingle", "");
        mGoodDetailVo = (GoodDetailVo) getArguments().getSerializable("good");
        mMaterialtitlePresenter = new MaterialPresenter(this);
        // initView must run before the presenter call, because the catch block below reads
        // fragmentList.get(selectIndex), which needs the list to be filled.
        initView();
        try {
            // parseInt throws if the stored member id is not a plain integer. That exception, or
            // any exception from the request call, puts the no-network layout on the current page
            // instead of loading the counts.
            int memberId = Integer.parseInt(application.getMemberID());
            mMaterialtitlePresenter.getMaterialTitleNum(context, application.getToken(), memberId, commonId);
        } catch (Exception e) {
            ((MaterialListShowFragment) fragmentList.get(selectIndex)).showNoNetLayout(true);
        }

        return view;
    }

    private void initView() {
        // Selection is reset to the first tab and the header restyled before the pages are built.
        // The list is cleared so that a repeated call does not append a second set of three pages.
        selectIndex = 0;
        updateCurrentUI();
        fragmentList.clear();
        mCheckedMaterialFragment = MaterialListShowFragment.newInstance(1, commonId, mGoodDetailVo);
        mMineMaterialFragment = MaterialListShowFragment.newInstance(2, commonId, mGoodDetailVo);
        mCollectionMaterialFragment = MaterialListShowFragment.newInstance(3, commonId, mGoodDetailVo);
        fragmentList.add(mCheckedMaterialFragment);
        fragmentList.add(mMineMaterialFragment);
        fragmentList.add(mCollectionMaterialFragment);
        mNewMaterialViewPagerAdapter = new NewMaterialViewPagerAdapter(getActivity().getSupportFragmentManager(), getActivity(), fragmentList);
        // An offscreen limit of 3 covers every neighbour of any page, so all three list fragments
        // stay attached. Their layout managers are then ready when onPageSelected reads them.
        mVpMaterial.setOffscreenPageLimit(3);
        mVpMaterial.setAdapter(mNewMaterialViewPagerAdapter);
        mVpMaterial.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // A swipe and a tab click both end here, so this is where selectIndex and the
                // header styling are updated.
                selectIndex = i;
                updateCurrentUI();

                // The back-to-top button shows once the first visible row is past position 2. For
                // example, position 3 shows it and position 2 hides it.
                if (((MaterialListShowFragment) fragmentList.get(selectIndex)).mLinearLayoutManager.findFirstVisibleItemPosition() > 2) {
                    iv_back_top.setVisibility(View.VISIBLE);
                } else {
                    iv_back_top.setVisibility(View.GONE);
                }
                // A pending collection reload runs only when page 2 is selected. The flag is then
                // cleared so that the reload happens once per change.
                if (isNeedRefresh && i == 2) {
                    mCollectionMaterialFragment.getMaterialListData();
                    isNeedRefresh = false;
                }

                // The page that just came into view has its list refreshed.
                if (i == 0) {
                    mCheckedMaterialFragment.updateListData();
                } else if (i == 1) {
                    mMineMaterialFragment.updateListData();
                } else if (i == 2) {
                    mCollectionMaterialFragment.updateListData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mVpMaterial.setCurrentItem(0);
        // The first page is refreshed about one second later through a Handler on the thread that
        // runs onCreateView.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                mCheckedMaterialFragment.updateListData();
            }
        }, 1000);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder.unbind() releases the views bound in onCreateView. Unregistering is guarded by
        // isRegistered and pairs with the register call there, so each new view gets one
        // registration.
        mUnbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The three tab rows move the pager to their page, and the restyling happens in
     * onPageSelected. The release row opens the release screen, and the arrow scrolls the current
     * list back to its top.
     */
    @OnClick({R.id.ll_select, R.id.ll_owner, R.id.ll_collect, R.id.ll_release, R.id.iv_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                ((MaterialListShowFragment) fragmentList.get(selectIndex)).backToTop();
                javaPullDown();
                break;
            case R.id.ll_select:
                selectIndex = 0;
                mVpMaterial.setCurrentItem(0);
                break;
            case R.id.ll_owner:
                selectIndex = 1;
                mVpMaterial.setCurrentItem(1);
                break;
            case R.id.ll_collect:
                selectIndex = 2;
                mVpMaterial.setCurrentItem(2);
                break;
            case R.id.ll_release:
                Intent intent = new Intent(context, ReleaseMaterialActivity.class);
                intent.putExtra("commonId", commonId);
                intent.putExtra("goodName", goodsName);
                intent.putExtra("goodUrl", goodsImageUrl);
                intent.putExtra("good", mGoodDetailVo);
                // Request code 1009 is matched in onActivityResult together with result code 1010.
                startActivityForResult(intent, 1009);
                break;
            default:
                break;
        }
    }

    private void updateCurrentUI() {
        // Exactly one tab gets the selected background and selected text colour on both of its
        // TextViews. The other two tabs get the normal background and largeTextColor.
        switch (selectIndex) {
            case 0:
                mLlSelect.setBackground(context.getResources().getDrawable(R.drawable.shape_new_material_tab_bg_select));
                mTvSelect1.setTextColor(context.getResources().getColor(R.color.color_special_sale_tab_selected));
                mTvSelect2.setTextColor(context.getResources().getColor(R.color.color_special_sale_tab_selected));
                mLlOwner.setBackground(context.getResources().getDrawable(R.drawable.shape_new_material_tab_bg_normal));
                mTvOwner1.setTextColor(context.getResources().getColor(R.color.largeTextColor));
                mTvOwner2.setTextColor(context.getResources().getColor(R.color.largeTextColor));
                mLlCollect.setBackground(context.getResources().getDrawable(R.drawable.shape_new_material_tab_bg_normal));
                mTvCollect1.setTextColor(context.getResources().getColor(R.color.largeTextColor));
                mTvCollect2.setTextColor(context.getResources().getColor(R.color.largeTextColor));
                break;
            case 1:
                mLlSelect.setBackground(context.getResources().getDrawable(R.drawable.shape_new_material_tab_bg_normal));
                mTvSelect1.setTextColor(context.getResources().getColor(R.color.largeTextColor));
                mTvSelect2.setTextColor(context.getResources().getColor(R.color.largeTextColor));
                mLlOwner.setBackground(context.getResources().getDrawable(R.drawable.shape_new_material_tab_bg_select));
                mTvOwner1.setTextColor(context.getResources().getColor(R.color.color_special_sale_tab_selected));
                mTvOwner2.setTextColor(context.getResources().getColor(R.color.color_special_sale_tab_selected));
                mLlCollect.setBackground(context.getResources().getDrawable(R.drawable.shape_new_material_tab_bg_normal));
                mTvCollect1.setTextColor(context.getResources().getColor(R.color.largeTextColor));
                mTvCollect2.setTextColor(context.getResources().getColor(R.color.largeTextColor));
                break;
            case 2:
                mLlSelect.setBackground(context.getResources().getDrawable(R.drawable.shape_new_material_tab_bg_normal));
                mTvSelect1.setTextColor(context.getResources().getColor(R.color.largeTextColor));
                mTvSelect2.setTextColor(context.getResources().getColor(R.color.largeTextColor));
                mLlOwner.setBackground(context.getResources().getDrawable(R.drawable.shape_new_material_tab_bg_normal));
                mTvOwner1.setTextColor(context.getResources().getColor(R.color.largeTextColor));
                mTvOwner2.setTextColor(context.getResources().getColor(R.color.largeTextColor));
                mLlCollect.setBackground(context.getResources().getDrawable(R.drawable.shape_new_material_tab_bg_select));
                mTvCollect1.setTextColor(context.getResources().getColor(R.color.color_special_sale_tab_selected));
                mTvCollect2.setTextColor(context.getResources().getColor(R.color.color_special_sale_tab_selected));
                break;
            default:

                break;
        }
    }


    /**
     * EventBus calls this on the main thread for each posted EventMessage. Material type 0 shows
     * or hides the back-to-top button, type 1 adjusts the mine count and type 2 adjusts the
     * collection count. Operate 1 adds one and operate 2 subtracts one. Any other operate value
     * rewrites the count unchanged.
     */
    public void onEventMainThread(EventMessage eventMessage) {
        if (eventMessage.getMaterialType() == 0) {
            if (eventMessage.isShow()) {
                iv_back_top.setVisibility(View.VISIBLE);
            } else {
                iv_back_top.setVisibility(View.GONE);
            }

        } else if (eventMessage.getMaterialType() == 1) {
            // The count is parsed from the displayed text, so that text must hold a plain integer,
            // as written by getMaterialTitleSuccess or getMaterialTitleFail. For example, "5" with
            // operate 1 becomes "6", and the mine list is reloaded.
            int int1 = Integer.parseInt(mTvOwner2.getText().toString().trim());
            if (eventMessage.getOperate() == 1) {
                int1++;
                mMineMaterialFragment.getMaterialListData();
            } else if (eventMessage.getOperate() == 2) {
                int1--;
            }
            mTvOwner2.setText("" + int1);

        } else if (eventMessage.getMaterialType() == 2) {
            int int1 = Integer.parseInt(mTvCollect2.getText().toString().trim());
            if (eventMessage.getOperate() == 1) {
                int1++;
                // A new collection entry is not loaded now. It is flagged so that the collection
                // page reloads the next time it is selected.
                isNeedRefresh = true;
            } else if (eventMessage.getOperate() == 2) {
                int1--;
                // On removal, page 0 flags a reload of the collection page and page 2 calls
                // updateMaterialList on the checked list. Page 1 does neither.
                if (mVpMaterial.getCurrentItem() == 0) {
                    isNeedRefresh = true;

                } else if (mVpMaterial.getCurrentItem() == 2) {
                    mCheckedMaterialFragment.updateMaterialList();
                }

            }
            mTvCollect2.setText("" + int1);

        }
    }

    // 模拟一次下拉手势：按下、移动、抬起
    private void javaPullDown() {

        final ViewPager pager = mVpMaterial;
        // A background thread paces the events with 30 ms sleeps. Each event is posted to the
        // pager's UI thread, so the three events are dispatched in order.
        new Thread() {
            @Override
            public void run() {
                SystemClock.sleep(30);
                // A single downTime is shared by all three events, which ties the down, move and
                // up events into one gesture.
                long downTime = SystemClock.uptimeMillis();
                pager.post(new Runnable() {
                    @Override
                    public void run() {
                        float x = 50;
                        float y = 100;
                        // 模拟按下
                        MotionEvent motionEvent = MotionEvent.obtain(downTime,
                                SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x,
                                y, 0);
                        // 分发事件
                        pager.dispatchTouchEvent(motionEvent);
                    }
                });
                SystemClock.sleep(30);
                // The move goes from y 100 to y 150 at x 50, which is a 50-pixel drag downward.
                pager.post(new Runnable() {

                    @Override
                    public void run() {
                        float x = 50;
                        float y = 150;
                        MotionEvent motionEvent = MotionEvent.obtain(downTime,
                                SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x,
                                y, 0);
                        // 分发事件
                        pager.dispatchTouchEvent(motionEvent);

                    }
                });
                SystemClock.sleep(30);
                // The finger lifts at the same point as the last move, which ends the gesture.
                pager.post(new Runnable() {

                    @Override
                    public void run() {
                        float x = 50;
                        float y = 150;
                        MotionEvent motionEvent = MotionEvent.obtain(downTime,
                                SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y,
                                0);
                        // 分发事件
                        pager.dispatchTouchEvent(motionEvent);

                    }
                });
            }
        }.start();

    }

    @Override
    public void getMaterialTitleSuccess(MaterialTitleBean materialTitleBean) {
        // Title items 0, 1 and 2 fill the select, owner and collect counts in that order. The list
        // needs at least three items, or get throws.
        List<MaterialTitleItemBean> titleList = materialTitleBean.getTitleList();
        mTvSelect2.setText("" + titleList.get(0).getNumber());
        mTvOwner2.setText("" + titleList.get(1).getNumber());
        mTvCollect2.setText("" + titleList.get(2).getNumber());

    }

    @Override
    public void getMaterialTitleFail(String msg) {
        // On failure all three counts read "0", so later EventBus updates still parse an integer.
        mTvSelect2.setText("" +0);
        mTvOwner2.setText("" + 0);
        mTvCollect2.setText("" + 0);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the release screen returns result 1010 for request 1009, the pager switches to page
        // 1, the mine list.
        if (requestCode == 1009 && resultCode == 1010) {
            mVpMaterial.setCurrentItem(1);
        }
    }
}
