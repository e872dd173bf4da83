/*
 * Connects RedRainModel to a single screen that implements one of five view interfaces. The
 * constructor stores the given view in the field for the first interface it matches. It then hands
 * the model five callbacks, and each one forwards success or failure to the matching view field.
 * The public request methods only delegate to the model. Results reach the screen through
 * callback, then view field. So only the request type whose view was stored has a non-null
 * receiver for its results.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import android.content.Context;

import net.selrozo.b2b2c.android.base.CommonInterface;
import net.selrozo.b2b2c.android.ui.good.material.view.BaseMaterialView;

public class RedRainPresenter {
    private final RedRainModel mRedRainModel;

    private GetRedRainInfoView mGetRedRainInfoView;
    /**
     * Field initializers run before the constructor body, so this and the other four callbacks
     * already exist when they are passed to the model.
     */
    GetRedRainInfoInterface mGetRedRainInfoInterface = new GetRedRainInfoInterface() {
        @Override
        public void onResponse(GetRedRainInfo info) {
            mGetRedRainInfoView.getRedRainInfoSuccess(info);
        }

        @Override
        public void onFail(String message) {
            mGetRedRainInfoView.getRedRainInfoFail(message);
        }
    };

    private GetRewardDetailsView mGetRewardDetailsView;
    GetRewardDetailsInfoInterface mGetRewardDetailsInfoInterface = new GetRewardDetailsInfoInterface() {
        @Override
        public void onResponse(RewardDetailsInfo info) {
            mGetRewardDetailsView.getRewardDetailsSuccess(info);
        }

        @Override
        public void onFail(String message) {
            mGetRewardDetailsView.getRewardDetailsFail(message);
        }
    };

    private GetRedPackageListView mGetRedPackageListView;
    GetRedPackageListInterface mGetRedPackageListInterface = new GetRedPackageListInterface() {
        @Override
        public void onResponse(GetRedPackageListBean bean) {
            mGetRedPackageListView.getRedPackageListSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            mGetRedPackageListView.getRedPackageListFail(message);
        }
    };

    private AddAddressView mAddAddressView;
    AddAddressInterface mAddAddressInterface = new AddAddressInterface() {
        @Override
        public void onResponse(AddAddressBean bean) {
            mAddAddressView.addAddressSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            mAddAddressView.addAddressFail(message);
        }
    };

    private GetCollectionPackageListView mGetCollectionPackageListView;
    GetCollectionPackageListInterface mGetCollectionPackageListInterface = new GetCollectionPackageListInterface() {
        @Override
        public void onResponse(GetCollectionPackageListBean bean) {
            mGetCollectionPackageListView.getCollectionPackageListSuccess(bean);
        }

        @Override
        public void onFail(String message) {
            mGetCollectionPackageListView.getCollectionPackageListFail(message);
        }
    };

    /**
     * The else-if chain keeps only the first interface matched, in this order; a view that
     * implements none leaves all five view fields null.
     */
    public RedRainPresenter(BaseMaterialView baseMaterialView) {
        if (baseMaterialView instanceof GetRedRainInfoView) {
            mGetRedRainInfoView = (GetRedRainInfoView) baseMaterialView;
        } else if (baseMaterialView instanceof GetRewardDetailsView) {
            mGetRewardDetailsView = (GetRewardDetailsView) baseMaterialView;
        } else if (baseMaterialView instanceof GetRedPackageListView) {
            mGetRedPackageListView = (GetRedPackageListView) baseMaterialView;
        } else if (baseMaterialView instanceof AddAddressView) {
            mAddAddressView = (AddAddressView) baseMaterialView;
        } else if (baseMaterialView instanceof GetCollectionPackageListView) {
            mGetCollectionPackageListView = (GetCollectionPackageListView) baseMaterialView;
        }

        // The model always receives all five callbacks, whichever view was stored.
        mRedRainModel = new RedRainModel(mGetRedRainInfoInterface, mGetRewardDetailsInfoInterface, mGetRedPackageListInterface, mAddAddressInterface, mGetCollectionPackageListInterface);
    }

    /**
     * Its result returns through mGetRedRainInfoInterface to mGetRedRainInfoView; the other four
     * request methods route the same way through their own pair.
     */
    public void getRedRainInfo(Context mContext, String token, String showPosition) {
        mRedRainModel.getRedRainInfo(mContext, token, showPosition);
    }

    public void getRewardDetailsInfo(Context mContext, String token, String memberId, String activityId) {
        mRedRainModel.getRewardDetailsInfo(mContext, token, memberId, activityId);
    }

    public void getRedPackageList(Context mContext, String token, String activityId, int pageNo, int pageSize) {
        mRedRainModel.getRedPackageList(mContext, token, activityId, pageNo, pageSize);
    }

    public void addAddress(Context mContext, String token, String prizeDetailId, String receiveName, String receivePhone, String receiveArea, String receiveAddress) {
        mRedRainModel.addAddress(mContext, token, prizeDetailId, receiveName, receivePhone, receiveArea, receiveAddress);
    }

    public void getCollectionPackageList(Context mContext, String token, String activityId, int pageNo, int pageSize) {
        mRedRainModel.getCollectionPackageList(mContext, token, activityId, pageNo, pageSize);
    }

    /**
     * Each interface fixes CommonInterface's type parameter to one response bean, giving
     * onResponse for that bean and onFail with a message, as implemented by the callbacks above.
     */
    public interface GetRedRainInfoInterface extends CommonInterface<GetRedRainInfo> {
    }

    public interface GetRewardDetailsInfoInterface extends CommonInterface<RewardDetailsInfo> {
    }

    public interface GetRedPackageListInterface extends CommonInterface<GetRedPackageListBean> {
    }

    public interface AddAddressInterface extends CommonInterface<AddAddressBean> {
    }

    public interface GetCollectionPackageListInterface extends CommonInterface<GetCollectionPackageListBean> {
    }
}
