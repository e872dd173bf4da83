/*
 * Connects one material screen to PushMaterialModel. The constructor stores the view under
 * whichever of three view types it implements. It then builds a model wired to three callback
 * objects, and each callback forwards a result or an error message to the matching view method.
 * The public request methods only delegate to the model, so results come back later through those
 * callbacks. Only the request that matches the stored view has somewhere to report; the other two
 * view fields stay null, so a caller should only use the matching request.
 */
package net.selrozo.b2b2c.android.ui.material;

import android.content.Context;

import net.selrozo.b2b2c.android.base.CommonInterface;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.ui.good.material.view.BaseMaterialView;
import net.selrozo.b2b2c.android.ui.material.bean.GetMaterialSortItemBean;
import net.selrozo.b2b2c.android.ui.material.bean.GetPushMaterialCategoryListBean;
import net.selrozo.b2b2c.android.ui.material.view.AddReleaseNumView;
import net.selrozo.b2b2c.android.ui.material.view.GetMaterialCategoryListView;
import net.selrozo.b2b2c.android.ui.material.view.GetMaterialSortListView;

public class PushMaterialPresenter {
    private GetMaterialSortListView mGetMaterialSortListView;
    private GetMaterialCategoryListView mGetMaterialCategoryListView;
    private AddReleaseNumView mAddReleaseNumView;
    private PushMaterialModel mPushMaterialModel;

    /**
     * The checks run in order, so a view that implements more than one of these types is stored
     * only as its first match. A view that implements none of them leaves all three fields null.
     */
    public PushMaterialPresenter(BaseMaterialView view) {
        if (view instanceof GetMaterialSortListView) {
            mGetMaterialSortListView = (GetMaterialSortListView) view;
        } else if (view instanceof GetMaterialCategoryListView) {
            mGetMaterialCategoryListView = (GetMaterialCategoryListView) view;
        } else if (view instanceof AddReleaseNumView) {
            mAddReleaseNumView = (AddReleaseNumView) view;
        }
        // The callback fields are instance initializers, which Java runs before the constructor
        // body. They are therefore already assigned when they are handed to the model here.
        mPushMaterialModel = new PushMaterialModel(mGetMaterialSortListInterface, mGetMaterialCategoryListInterface, mAddReleaseNumInterface);
    }

    /**
     * Invoked from the model's network callback, this forwards sort-list results to the view saved
     * in the constructor.
     */
    GetMaterialSortListInterface mGetMaterialSortListInterface = new GetMaterialSortListInterface() {
        @Override
        public void onResponse(GetMaterialSortItemBean bean) {
            mGetMaterialSortListView.getMaterialSortListSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            mGetMaterialSortListView.getMaterialSortListFail(message);
        }
    };

    /**
     * 获取素材分类列表
     *
     * @param context
     * @param token
     */
    public void getMaterialSortList(Context context, String token) {
        mPushMaterialModel.getMaterialSortList(context, token);
    }

    /**
     * 获取某个分类下的素材列表
     *
     * @param context
     * @param token
     */
    public void getMaterialCategoryList(Context context, String token, String categoryId, String page) {
        mPushMaterialModel.getMaterialCategoryList(context, token, categoryId, page);
    }

    GetMaterialCategoryListInterface mGetMaterialCategoryListInterface = new GetMaterialCategoryListInterface() {
        @Override
        public void onResponse(GetPushMaterialCategoryListBean bean) {
            mGetMaterialCategoryListView.getMaterialCategoryListSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            mGetMaterialCategoryListView.getMaterialCategoryListFail(message);
        }
    };

    AddReleaseNumInterface mAddReleaseNumInterface = new AddReleaseNumInterface() {
        @Override
        public void onResponse(OperationResultBean bean) {
            mAddReleaseNumView.addReleaseNumSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            mAddReleaseNumView.addReleaseNumFail(message);
        }
    };

    public void addReleaseNum(Context context, String token, String materialId) {
        mPushMaterialModel.addReleaseNum(context, token, materialId);
    }

    /**
     * Each of these typed callbacks fixes CommonInterface to the bean its request parses, which
     * keeps onResponse type-checked.
     */
    public interface GetMaterialSortListInterface extends CommonInterface<GetMaterialSortItemBean> {
    }

    public interface GetMaterialCategoryListInterface extends CommonInterface<GetPushMaterialCategoryListBean> {
    }

    public interface AddReleaseNumInterface extends CommonInterface<OperationResultBean> {

    }
}
