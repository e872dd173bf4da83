/*
 * Requests the user's code data from a server endpoint and reports the outcome to the callback
 * given at construction. getWeChatQRCard posts the access token as the "token" parameter
 * asynchronously. A successful body is parsed with Gson into a GetUserOrTeacherCodeBean and passed
 * to onResponse. A null parse, server error text and transport errors each end in onFail with a
 * message.
 */
package net.selrozo.b2b2c.android.newcnr.modelcnr;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.android.base.CommonErrorItemBean;
import net.selrozo.b2b2c.android.newcnr.beancnr.GetUserOrTeacherCodeBean;
import net.selrozo.b2b2c.android.newcnr.modelcnr.usercode.UserCodePresenter;
import net.selrozo.b2b2c.android.url.WJConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.LogUtils;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

public class UserCodeModel {
    private UserCodePresenter.GetUserCodeInterface mGetUserCodeInterface;

    public UserCodeModel(UserCodePresenter.GetUserCodeInterface getUserCode){
        mGetUserCodeInterface = getUserCode;
    }
    public void getWeChatQRCard(Context nContext, String accessToken){
        //访问数据接口申请
        String requestUrl = WJConstantUrl.URL_GET_USER_OR_TEACHER_CODE;
        Map<String, String> param = new HashMap<String, String>();
        param.put("token",accessToken);
        OkHttpUtil.postAsyn(nContext, requestUrl,new BeanCallback<String>(){
            @Override
            public void response(String jsonStr) {
                GetUserOrTeacherCodeBean mData = new Gson().fromJson(jsonStr, GetUserOrTeacherCodeBean.class);
                // Gson returns null for null or empty input, so an empty body is reported as a
                // failure rather than as a success with no data.
                if(mData != null){
                    mGetUserCodeInterface.onResponse(mData);
                }else {
                    mGetUserCodeInterface.onFail("数据为空");
                }
            }

            @Override
            public void fail(String errorStr) {
                LogUtils.e(errorStr);
                // The error body is first read as a CommonErrorItemBean to pull out its error
                // field. If that throws, including the null-pointer error from an empty body, the
                // raw error text is passed on instead.
                try {
                    Gson gson = new Gson();
                    CommonErrorItemBean exceptionBean = gson.fromJson(errorStr, CommonErrorItemBean.class);
                    String error = exceptionBean.getError();
                    mGetUserCodeInterface.onFail(error);
                }catch (Exception e){
                    mGetUserCodeInterface.onFail(errorStr);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mGetUserCodeInterface.onFail("服务器异常");
            }

        }, param);
    }
}
