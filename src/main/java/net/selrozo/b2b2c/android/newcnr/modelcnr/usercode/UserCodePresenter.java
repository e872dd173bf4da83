/*
 * Connects a screen to UserCodeModel. The screen calls getWeChatQRCard and the model performs the
 * request. Results return through the inner GetUserCodeInterface, which forwards them to the
 * screen. The screen is kept only if it implements GetUserCodeView; otherwise every result is
 * dropped without notice.
 */
package net.selrozo.b2b2c.android.newcnr.modelcnr.usercode;

import android.content.Context;

import net.selrozo.b2b2c.android.base.CommonInterface;
import net.selrozo.b2b2c.android.newcnr.beancnr.GetUserOrTeacherCodeBean;
import net.selrozo.b2b2c.android.newcnr.modelcnr.UserCodeModel;

public class UserCodePresenter {
    private GetUserCodeView mGetUserCodeView;
    private UserCodeModel mUserCodeModel;

    public UserCodePresenter(BaseCodeView mNextScreen){
        if(mNextScreen instanceof GetUserCodeView){
            this.mGetUserCodeView = (GetUserCodeView) mNextScreen;
        }
        // Field initialisers run before the constructor body, so the anonymous callback field is
        // already non-null when it is handed to the model here.
        mUserCodeModel = new UserCodeModel(mGetUserCodeInterface);
    }
    //获取用户二维码结果回调
    GetUserCodeInterface mGetUserCodeInterface = new GetUserCodeInterface() {

        @Override
        public void onResponse(GetUserOrTeacherCodeBean mData) {
            if (mGetUserCodeView != null) {
                mGetUserCodeView.getUserCodeSuccess(mData);
            }
        }

        @Override
        public void onFail(String errorStr) {
            if (mGetUserCodeView != null) {
                mGetUserCodeView.getUserCodeFail(errorStr);
            }
        }
    };
    public interface GetUserCodeInterface extends CommonInterface<GetUserOrTeacherCodeBean> {
    }

    public void getWeChatQRCard(Context nContext, String accessToken){
        mUserCodeModel.getWeChatQRCard(nContext,accessToken);
    }
}
