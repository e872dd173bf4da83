/*
 * Connects a single view to SpecialSaleModel. The constructor keeps the view under the one view
 * type it matches and hands the model five callback objects, which forward each result or error to
 * that view. The public request methods only delegate to the model, so the view hears back
 * asynchronously through its success or fail method. A presenter therefore serves the one view
 * type it was built with.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import android.content.Context;

import net.selrozo.b2b2c.android.base.CommonErrorItemBean;
import net.selrozo.b2b2c.android.base.CommonInterface;

public class SpecialSalePresenter {
    /**
     * Created once in the constructor and used by every request method.
     */
    private SpecialSaleModel mSpecialSaleModel;

    /**
     * Each of these empty interfaces fixes the bean type of CommonInterface for one request, so
     * the model can take five distinctly typed callbacks.
     */
    public interface GetSpecialSaleTimeInterface extends CommonInterface<GetSpecialSaleTimeBean> {
    }

    public interface GetSpecialSaleInterface extends CommonInterface<GetSpecialSaleBean> {
    }

    public interface AddNoticeInterface extends CommonInterface<CommonErrorItemBean> {
    }

    public interface RemoveNoticeInterface extends CommonInterface<CommonErrorItemBean> {
    }

    public interface GetSpecialSaleShareUrlInterface extends CommonInterface<GetSpecialSaleShareUrlBean> {
    }

    /**
     * At most one of these five is set, by the constructor's instanceof chain; the rest stay null.
     */
    private GetSpecialSaleTimeView getSpecialSaleTimeView;
    private GetSpecialSaleView getSpecialSaleView;
    private AddNoticeView addNoticeView;
    private RemoveNoticeView removeNoticeView;
    private GetSpecialSaleShareUrlView getSpecialSaleShareUrlView;

    /**
     * The check order is time, goods list, add notice, remove notice, share URL. A view
     * implementing both GetSpecialSaleView and AddNoticeView is therefore kept only as the former,
     * and a view matching none leaves every view field null.
     */
    public SpecialSalePresenter(BaseSpecialSaleView baseSpecialSaleView) {
        // Only the first matching view type is bound
        if (baseSpecialSaleView instanceof GetSpecialSaleTimeView) {
            getSpecialSaleTimeView = (GetSpecialSaleTimeView) baseSpecialSaleView;
        } else if (baseSpecialSaleView instanceof GetSpecialSaleView) {
            getSpecialSaleView = (GetSpecialSaleView) baseSpecialSaleView;
        } else if (baseSpecialSaleView instanceof AddNoticeView) {
            addNoticeView = (AddNoticeView) baseSpecialSaleView;
        } else if (baseSpecialSaleView instanceof RemoveNoticeView) {
            removeNoticeView = (RemoveNoticeView) baseSpecialSaleView;
        } else if (baseSpecialSaleView instanceof GetSpecialSaleShareUrlView) {
            getSpecialSaleShareUrlView = (GetSpecialSaleShareUrlView) baseSpecialSaleView;
        }
        // Instance field initializers run before the constructor body, so the five callback fields
        // declared below already exist when they are passed here.
        mSpecialSaleModel = new SpecialSaleModel(getSpecialSaleTimeInterface, getSpecialSaleInterface, addNoticeInterface, removeNoticeInterface, getSpecialSaleShareUrlInterface);
    }

    /**
     * Forwards the parsed time bean or the error text to the bound view; each of the five
     * callbacks below follows this same shape.
     */
    public GetSpecialSaleTimeInterface getSpecialSaleTimeInterface = new GetSpecialSaleTimeInterface() {
        @Override
        public void onResponse(GetSpecialSaleTimeBean bean) {
            getSpecialSaleTimeView.getSpecialSaleTimeSuccess(bean);
        }

        @Override
        public void onFail(String fail) {
            getSpecialSaleTimeView.getSpecialSaleTimeFail(fail);
        }
    };

    public GetSpecialSaleInterface getSpecialSaleInterface = new GetSpecialSaleInterface() {
        @Override
        public void onResponse(GetSpecialSaleBean bean) {
            getSpecialSaleView.getSpecialSaleSuccess(bean);
        }

        @Override
        public void onFail(String fail) {
            getSpecialSaleView.getSpecialSaleFail(fail);
        }
    };

    /**
     * Both notice callbacks carry the CommonErrorItemBean parsed from the success body, not a
     * dedicated result type.
     */
    public AddNoticeInterface addNoticeInterface = new AddNoticeInterface() {
        @Override
        public void onResponse(CommonErrorItemBean bean) {
            addNoticeView.onAddNoticeSuccess(bean);
        }

        @Override
        public void onFail(String fail) {
            addNoticeView.onAddNoticeFail(fail);
        }
    };

    public RemoveNoticeInterface removeNoticeInterface = new RemoveNoticeInterface() {
        @Override
        public void onResponse(CommonErrorItemBean bean) {
            removeNoticeView.onRemoveNoticeSuccess(bean);
        }

        @Override
        public void onFail(String fail) {
            removeNoticeView.onRemoveNoticeFail(fail);
        }
    };

    public GetSpecialSaleShareUrlInterface getSpecialSaleShareUrlInterface = new GetSpecialSaleShareUrlInterface() {
        @Override
        public void onResponse(GetSpecialSaleShareUrlBean bean) {
            getSpecialSaleShareUrlView.onGetShareUrlSuccess(bean);
        }

        @Override
        public void onFail(String fail) {
            getSpecialSaleShareUrlView.onGetShareUrlFail(fail);
        }
    };

    /**
     * Returns immediately; the outcome reaches the view later through getSpecialSaleTimeInterface.
     */
    public void getSpecialSaleTime(Context context) {
        mSpecialSaleModel.getSpecialSaleTime(context);
    }

    public void getSpecialSale(Context context, String token, int scheduleId, int page) {
        mSpecialSaleModel.getSpecialSale(context, token, scheduleId, page);
    }

    /**
     * Token comes last here and in removeNotice, but first in getSpecialSale and
     * getSpecialSaleShareUrl; arguments pass straight through in this order.
     */
    public void addNotice(Context context, int scheduleId, int commonId, String token) {
        mSpecialSaleModel.addNotice(context, scheduleId, commonId, token);
    }

    public void removeNotice(Context context, int commonId, String token) {
        mSpecialSaleModel.removeNotice(context, commonId, token);
    }

    public void getSpecialSaleShareUrl(Context context, String token, int commonId) {
        mSpecialSaleModel.getSpecialSaleShareUrl(context, token, commonId);
    }

}
