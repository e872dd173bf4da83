/*
 * Shows one of three material lists, picked by the type argument, in a load-more list and lets the
 * user collect, uncollect, delete, copy or share items. onActivityCreated binds views, builds a
 * list presenter plus three one-operation presenters, wires the adapter and list listeners, then
 * requests page 0. List results return through getMaterialListSuccess and getMaterialListFail,
 * which read state, currentPage and hasPage to replace or append materialList. Operation callbacks
 * update the adapter or drop the tapped row and post EventMessage objects on the default EventBus.
 * mMaterialId and mPosition, saved when a row's more button is tapped, tell them which item.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ypy.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.GoodDetailVo;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.adapter.NewMaterialItemAdapter;
import net.selrozo.b2b2c.android.ui.good.material.bean.EventMessage;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialImageBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialListBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.ui.good.material.dialog.CopyPopWindow;
import net.selrozo.b2b2c.android.ui.good.material.dialog.DownloadReleaseDialog;
import net.selrozo.b2b2c.android.ui.good.material.dialog.NewMoreDialog;
import net.selrozo.b2b2c.android.ui.good.material.view.CancelCollectMaterialView;
import net.selrozo.b2b2c.android.ui.good.material.view.CollectMaterialView;
import net.selrozo.b2b2c.android.ui.good.material.view.DeleteMaterialView;
import net.selrozo.b2b2c.android.ui.good.material.view.MaterialListView;

/**
 * 素材图片展示页面fragment
 */

public class MaterialListShowFragment extends BaseFragment implements MaterialListView {
    /**
     * Its callbacks come back to this fragment as MaterialListView; the other three presenters are
     * each given an anonymous view that handles one operation.
     */
    private MaterialPresenter mMaterialListPresenter;
    private Unbinder mUnbinder;
    private MaterialPresenter mCollectMaterialPresenter;
    private MaterialPresenter mCancelCollectMaterialPresenter;
    private MaterialPresenter mDeleteMaterialPresenter;
    private CopyPopWindow mCopyPopWindow;
    private DownloadReleaseDialog mDownloadReleaseDialog;
    private NewMoreDialog mNewMoreDialog;
    /**
     * 三种类型
     * 1:商品素材页面
     * 2:我的发布页面
     * 3:我的收藏页面
     */
    private int type;
    /**
     * Sent with every list request; it defaults to 7 when the argument is missing.
     */
    private int commonId;
    //第一次加载
    private static final int NORMAL_LOAD = 10001;

    /**
     * Page sent with the next request; it is reset to 0 for a first load and replaced by the
     * response's current page only when the response reports paging.
     */
    private int currentPage = 0;
    //加载更多
    private static final int LOAD_MORE = 10002;
    public LinearLayoutManager mLinearLayoutManager;
    private List<MaterialItemBean> materialList = new ArrayList<>();
    /**
     * Paging flag from the last response: 0 makes load-more finish at once without a request, and
     * 1 lets it request currentPage.
     */
    private int hasPage = 0;
    /**
     * Tells the list callbacks whether a response belongs to a first load, which replaces the
     * list, or to load-more, which appends and stops the footer spinner.
     */
    private int state = NORMAL_LOAD;
    /**
     * Parsed from the application's member id string in onActivityCreated; it stays 0 if parsing
     * fails.
     */
    private int mMemberId;
    /**
     * 当前用户点击收藏或更多的点击对应的素材id
     */
    private String mMaterialId;
    /**
     * 点击item位置
     */
    private int mPosition;
    /**
     * 商品信息
     */
    private GoodDetailVo mGoodDetailVo;

    /**
     * list列表滑动到顶部
     */
    public void backToTop() {
        mXrvMaterialList.scrollToPosition(0);
    }

    /**
     * Packs the three values into the arguments Bundle, which survives fragment re-creation;
     * onActivityCreated reads them back with defaults of type 1 and commonId 7.
     */
    public static MaterialListShowFragment newInstance(int type, int commonId, GoodDetailVo goodDetailVo) {
        MaterialListShowFragment fragment = new MaterialListShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("commonId", commonId);
        bundle.putSerializable("good", goodDetailVo);
        fragment.setArguments(bundle);
        return fragment;
    }

    public NewMaterialItemAdapter mNewMaterialItemAdapter;
    @BindView(R.id.xrv_material_list)
    XRecyclerView mXrvMaterialList;
    @BindView(R.id.rl_empty_layout)
    RelativeLayout mRlEmptyLayout;
    @BindView(R.id.rlNoNetwork)
    RelativeLayout rlNoNetwork;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife binds it later in onActivityCreated through
        // getView().
        return View.inflate(context, R.layout.fragment_material_list, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding happens here rather than in onCreateView, so the bound views are only usable
        // from this point on, and onDestroyView releases them.
        mUnbinder = ButterKnife.bind(this, getView());
        type = getArguments().getInt("type", 1);
        commonId = getArguments().getInt("commonId", 7);
        mGoodDetailVo = (GoodDetailVo) getArguments().getSerializable("good");
        mMaterialListPresenter = new MaterialPresenter(this);
        mCollectMaterialPresenter = new MaterialPresenter(new CollectMaterialView() {
            @Override
            public void collectMaterialSuccess(OperationResultBean operationResultBean) {
                TToast.showShort(context, context.getResources().getString(R.string.collect_success));
                // Only the goods material list (type 1) flips a collect mark in place, and 1 marks
                // mMaterialId as collected.
                if (type == 1) {
                    mNewMaterialItemAdapter.updateMaterialIsCollect(1, mMaterialId);
                }
                EventMessage message = new EventMessage(2, 1);
                EventBus.getDefault().post(message);
            }

            @Override
            public void collectMaterialFail(String errorMsg) {
                TToast.showShort(context, context.getResources().getString(R.string.collect_fail));
            }
        });
        mCancelCollectMaterialPresenter = new MaterialPresenter(new CancelCollectMaterialView() {
            @Override
            public void cancelCollectSuccess(OperationResultBean operationResultBean) {
                TToast.showShort(context, context.getResources().getString(R.string.cancel_collect_success));
                // In the collection list (type 3) an uncollected item no longer belongs, so the
                // row at mPosition is dropped and the adapter gets the shortened list; in type 1
                // the item is only marked with 2.
                if (type == 3) {
                    getUpdateList(mPosition);
                    mNewMaterialItemAdapter.setMaterialList(materialList, hasPage);
                } else if (type == 1) {
                    mNewMaterialItemAdapter.updateMaterialIsCollect(2, mMaterialId);
                }
                EventMessage message = new EventMessage(2, 2);
                EventBus.getDefault().post(message);
            }

            @Override
            public void cancelCollectFail(String errorMsg) {
                TToast.showShort(context, context.getResources().getString(R.string.cancel_collect_fail));
            }
        });
        mDeleteMaterialPresenter = new MaterialPresenter(new DeleteMaterialView() {
            @Override
            public void deleteMaterialSuccess(OperationResultBean operationResultBean) {
                TToast.showShort(context, context.getResources().getString(R.string.delete_material_success));
                // Deletes are only requested for type 2 (see reportClick), so the deleted row is
                // simply removed at mPosition.
                getUpdateList(mPosition);
                mNewMaterialItemAdapter.setMaterialList(materialList, hasPage);
                EventMessage message = new EventMessage(1, 2);
                EventBus.getDefault().post(message);

            }

            @Override
            public void deleteMaterialFail(String errorMsg) {
                TToast.showShort(context, context.getResources().getString(R.string.delete_material_fail));
            }
        });
        initView();
        initListener();
        // A member id that is not a number makes parseInt throw, and the fragment then shows the
        // no-network layout instead of loading.
        try {
            mMemberId = Integer.parseInt(application.getMemberID());
            state = NORMAL_LOAD;
            currentPage = 0;
            mMaterialListPresenter.getMaterialList(context, application.getToken(), mMemberId, commonId, currentPage, type);
        } catch (Exception e) {
            showEmptyLayout(false);
            showNoNetLayout(true);
        }
    }

    public void updateListData() {
        if (mNewMaterialItemAdapter != null) {
            mNewMaterialItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only redraws the existing rows when the screen returns; the data list itself is not
        // reloaded.
        if (mNewMaterialItemAdapter != null) {
            mNewMaterialItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Public reload: it restarts from page 0 so that the success callback replaces the list
     * instead of appending to it.
     */
    public void getMaterialListData() {
        state = NORMAL_LOAD;
        currentPage = 0;
        mMaterialListPresenter.getMaterialList(context, application.getToken(), mMemberId, commonId, currentPage, type);
    }

    private void initView() {
        mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mXrvMaterialList.setLayoutManager(mLinearLayoutManager);
        mNewMaterialItemAdapter = new NewMaterialItemAdapter(getActivity(), mGoodDetailVo);
        mXrvMaterialList.setAdapter(mNewMaterialItemAdapter);
        mNewMaterialItemAdapter.setOnMaterialItemMoreClickListener(new NewMaterialItemAdapter.OnMaterialItemMoreClickListener() {
            @Override
            public void clickMore(int position, String materialId, int isCollect) {
                mMaterialId = materialId;
                mPosition = position;
                showMoreDialog(position, materialId, isCollect);
            }

            @Override
            public void clickOneStepRelease(int position, List<MaterialImageBean> materialImageBeanList) {
                Intent intent = new Intent(context, ShareMaterialPicActivity.class);
                // Every image is set to check state 0 before the list is handed to
                // ShareMaterialPicActivity, whatever state it had before.
                for (MaterialImageBean materialImageBean : materialImageBeanList) {
                    materialImageBean.setCheckState(0);
                }
                // The cast throws ClassCastException if the adapter passes a List implementation
                // that is not Serializable.
                intent.putExtra("imgList", (Serializable) materialImageBeanList);
                startActivity(intent);
            }

            @Override
            public void clickDownLoadRelease() {
                // The download dialog is created on the first tap and reused on later taps.
                if (mDownloadReleaseDialog == null) {
                    mDownloadReleaseDialog = new DownloadReleaseDialog(getActivity());
                }
                mDownloadReleaseDialog.show();
            }

            @Override
            public void longClickCopy(View view, String copyContent) {
                // A new copy popup is built on each long press, and its corner is placed at the
                // pressed view's screen position; NO_GRAVITY makes the x and y absolute.
                mCopyPopWindow = new CopyPopWindow(getActivity(), copyContent);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                mCopyPopWindow.showAtLocation(view,
                        Gravity.NO_GRAVITY, location[0], location[1]);
            }
        });
    }

    private void initListener() {
        // Only load-more is used: pull-to-refresh is off and onRefresh is left empty.
        mXrvMaterialList.setPullRefreshEnabled(false);
        mXrvMaterialList.setLoadingMoreEnabled(true);
        mXrvMaterialList.setLoadingMoreProgressStyle(22);
        mXrvMaterialList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // With hasPage 0 there is nothing more to fetch, so the footer is closed at once.
                // Otherwise the currentPage last set by a response is requested, and state
                // switches so the result is appended.
                if (hasPage == 0) {
                    mXrvMaterialList.loadMoreComplete();
                } else {
                    state = LOAD_MORE;
                    mMaterialListPresenter.getMaterialList(context, application.getToken(), mMemberId, commonId, currentPage, type);
                }
            }
        });
        mXrvMaterialList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Posts on every scroll. The flag is true once the first visible item is past
                // position 2, so position 3 gives true and 2 gives false, and setTop gets true
                // when dy is positive.
                int firstPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                EventMessage message = new EventMessage(firstPosition > 2 ? true : false);
                message.setTop(dy > 0);
                EventBus.getDefault().post(message);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields, so list callbacks that arrive late return early at their
        // null checks.
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * 显示更多弹窗
     */
    private void showMoreDialog(int position, final String materialId, final int isCollect) {
        // isCollect uses 1 for an item already collected and 2 for one not collected, as
        // collectClick shows by cancelling on 1 and collecting on 2.
        mNewMoreDialog = new NewMoreDialog(getActivity());
        mNewMoreDialog.setOnMoreDialogItemClickListener(new NewMoreDialog.OnMoreDialogItemClickListener() {
            @Override
            public void collectClick() {
                // Type 1 acts on the item's current state, type 3 always cancels, and type 2 sends
                // nothing from this entry.
                if (type == 1) {
                    if (isCollect == 1) {
                        mCancelCollectMaterialPresenter.cancelCollectMaterial(context, application.getToken(), materialId);
                    } else if (isCollect == 2) {
                        mCollectMaterialPresenter.collectMaterial(context, application.getToken(), materialId);
                    }
                } else if (type == 3) {
                    mCancelCollectMaterialPresenter.cancelCollectMaterial(context, application.getToken(), materialId);
                }
            }

            @Override
            public void reportClick() {
                // The same dialog entry sends a delete in type 2 and only shows a local toast in
                // the other types, with no request.
                if (type == 2) {
                    mDeleteMaterialPresenter.deleteMaterial(context, application.getToken(), materialId);
                } else {
                    TToast.showShort(context, "举报成功");
                }
            }
        });
        mNewMoreDialog.show();
        // A collected item forces show type 3 whatever the list: type 1 with isCollect 1 gives 3,
        // and with isCollect 2 gives 1. setShowType runs after show().
        int showType = isCollect == 1 ? 3 : type;
        mNewMoreDialog.setShowType(showType);
    }

    public void showNoNetLayout(boolean isShow) {
        if (isShow) {
            rlNoNetwork.setVisibility(View.VISIBLE);
        } else {
            rlNoNetwork.setVisibility(View.GONE);
        }
    }

    public void showEmptyLayout(boolean isShow) {
        if (isShow) {
            mRlEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mRlEmptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMaterialListSuccess(MaterialListBean materialListBean) {
        // A response can arrive after onDestroyView has nulled the bound views, so it is dropped
        // here.
        if (mXrvMaterialList == null) {
            return;
        }
        showNoNetLayout(false);
        showEmptyLayout(false);
        // The load-more footer is closed before the data is read, so the spinner stops whatever
        // the data holds.
        if (state == LOAD_MORE) {
            mXrvMaterialList.loadMoreComplete();
        }
        // currentPage only moves when paging is reported; with isPage 0 it keeps its value, and
        // onLoadMore does not use it then.
        hasPage = materialListBean.getIsPage();
        if (hasPage == 1) {
            currentPage = materialListBean.getCurrPage();
        }
        //合并数据
        List<MaterialItemBean> tempList = new ArrayList<>();
        tempList.clear();
        // Type 1 puts hot items, tagged item type 1, ahead of new items, tagged 2, and skips
        // either list when it is null or empty; 2 hot and 3 new give 5 rows, hot first. Type 2
        // tags every item 3, and other types add the list untagged.
        if (type == 1) {
            List<MaterialItemBean> hotList = materialListBean.getHotList();
            List<MaterialItemBean> newList;
            newList = materialListBean.getNewList();
            if (hotList != null && hotList.size() > 0) {
                for (int i = 0; i < hotList.size(); i++) {
                    MaterialItemBean materialItemBean = hotList.get(i);
                    materialItemBean.setMaterialItemType(1);
                    tempList.add(materialItemBean);
                }
            }
            if (newList != null && newList.size() > 0) {
                for (int j = 0; j < newList.size(); j++) {
                    MaterialItemBean materialItemBean = newList.get(j);
                    materialItemBean.setMaterialItemType(2);
                    tempList.add(materialItemBean);
                }
            }
        } else if (type == 2) {
            List<MaterialItemBean> list = materialListBean.getList();
            for (int i = 0; i < list.size(); i++) {
                MaterialItemBean materialItemBean = list.get(i);
                materialItemBean.setMaterialItemType(3);
                tempList.add(materialItemBean);
            }
        } else {
            tempList.addAll(materialListBean.getList());
        }
        // An empty page only matters on a first load, where it clears the rows and shows the empty
        // layout; an empty load-more page leaves the current rows as they are.
        if (tempList.size() <= 0) {
            if (state == NORMAL_LOAD) {
                materialList.clear();
                mNewMaterialItemAdapter.setMaterialList(materialList, hasPage);
                showEmptyLayout(true);
            }
        } else {
            // A first load replaces the rows and load-more appends, so a 10-item page after 10
            // existing rows gives 20 rows.
            if (state == NORMAL_LOAD) {
                materialList.clear();
            }
            materialList.addAll(tempList);
            mNewMaterialItemAdapter.setMaterialList(materialList, hasPage);
        }
    }

    @Override
    public void getMaterialListFail(String errorMsg) {
        if (mXrvMaterialList == null) {
            return;
        }
        showEmptyLayout(false);
        // Only a failed first load shows the no-network layout; a failed load-more keeps the rows
        // and just stops the footer.
        showNoNetLayout(state == NORMAL_LOAD ? true : false);
        if (state == LOAD_MORE) {
            mXrvMaterialList.loadMoreComplete();
        }
    }

    /**
     * Rebuilds materialList without the row at position, so a position outside the list removes
     * nothing, then shows the empty layout only if no rows remain.
     */
    private void getUpdateList(int position) {
        List<MaterialItemBean> materialItemBeen = new ArrayList<>();
        for (int i = 0; i < materialList.size(); i++) {
            if (i != position) {
                materialItemBeen.add(materialList.get(i));
            }
        }
        materialList.clear();
        materialList.addAll(materialItemBeen);
        if (materialList.size() == 0) {
            showEmptyLayout(true);
        } else {
            showEmptyLayout(false);
        }
    }

    public void updateMaterialList() {
        // Marks the item last picked through the more button as not collected with 2; before any
        // such tap mMaterialId is still null.
        mNewMaterialItemAdapter.updateMaterialIsCollect(2, mMaterialId);
    }
}
