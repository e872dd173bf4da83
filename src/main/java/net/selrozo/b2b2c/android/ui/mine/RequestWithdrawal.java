/*
 * First withdrawal screen: it shows balance and bank details from a bean that is either passed in
 * under "key" or fetched from the server, and opens the final withdrawal step or the bank-card
 * update flow. requestWithDraw is the one fetch path, called from onCreate, a three-second retry,
 * onResume and both click branches. When the response status is 1 it replaces infoBean and
 * refreshes the labels through setData. notifyTheServer runs before the fetches in onCreate and
 * the click branches, but not before the onResume or timed ones.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.RealInfoBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

public class RequestWithdrawal extends BaseActivity {

    TextView depositNum;
    TextView bankName;
    TextView bankId;
    TextView name;

    RealInfoBean infoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("申请提现");
        infoBean = (RealInfoBean) getIntent().getSerializableExtra("key");
        setBtnMoreVisible(false);
        setRightVisible(true, true, null);
        //若数据为空则重新获取
        if (infoBean == null || infoBean.getInfo() == null) {
            notifyTheServer();
            requestWithDraw();
            //延时3秒判断数据是否获取到
            new Handler().postDelayed(new Runnable() {
                       public void run() {
                           // The delayed runnable may fire after the screen is gone, so it stops
                           // when the activity has been destroyed.
                           if (isAcDestory()){
                             return ;
                           }
                           if (infoBean != null && infoBean.getInfo() != null) {
                           }else{
                               requestWithDraw();
                           }
                       }
                   }
                    , 3000);

            return;
        }
        setData();

    }

    /**
     * 通知服务器重新获取提现验证信息
     */
    private void notifyTheServer() {
        Map<String, String> map = new HashMap<>();
        map.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_POST_NOTIFY_THE_SERVER,
                new BeanCallback<String>() {
                    @Override
                    public void response(String jsonStr) {
                    }
                }, map);
    }

    /**
     * infoBean and its info must be non-null; callers check this first or call it just after
     * parsing a response.
     */
    private void setData() {
        String s = getString(R.string.layout_voucher_dialog_list_item0);
        depositNum.setText(s + infoBean.getAmount());
        bankName.setText(infoBean.getInfo().getBankName());
        bankId.setText(infoBean.getInfo().getBankAccount());
        name.setText(infoBean.getInfo().getRealName());
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground, including right after onCreate, so the
        // labels are fetched again when the user comes back from the next step or the bank-card
        // flow.
        requestWithDraw();
    }
    /**
     * 申请提现，需对服务器提出请求以获取一次验证信息
     *
     */
    private void requestWithDraw() {
        showLoadingDialog(this);
        Map<String, String> map = new HashMap<>();
        map.put("token", application.getToken());
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_POST_REQUEST_WITHDRAW_VERIFY, new BeanCallback<String>() {
            @Override
            public void response(String jsonStr) {
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dissMissLoadingDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.e("requestWithDraw", response);
                    dissMissLoadingDialog();
                    // status is read from the nested "datas" object. Any value other than 1 leaves
                    // infoBean and the labels unchanged; for example, status 0 returns before the
                    // bean is parsed.
                    String s3 = JsonUtil.toString(response, "datas");
                    int requestWithDrawStatus = JsonUtil.toInteger(s3, "status");
                    Log.e("requestWithDrawStatus", requestWithDrawStatus + "");
                    if (requestWithDrawStatus != 1) {
                        return;
                    }
                    RealInfoBean realInfoBean = (RealInfoBean) JsonUtil.toBean(response, "datas", new TypeToken<RealInfoBean>() {
                    }.getType());
                    infoBean = realInfoBean;
                    setData();
                } catch (Exception e) {
                    // A parse failure is logged and reported with a toast instead of propagating
                    // out of the callback.
                    Log.e("requestWithDraw", "parse failed", e);
                    TToast.showShort(context, "信息获取失败，请稍后重试");
                }
            }

        }, map);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.request_withdraw);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.drawwith:
                // The withdraw branch checks only infoBean, while the bank-card branch also checks
                // getInfo(). The next screen finishes itself if the info is missing.
                if(infoBean==null){
                    TToast.showShort(context,"信息未获取到，重新获取中");
                    notifyTheServer();
                    requestWithDraw();
                    return;
                }
                Intent intent = new Intent(context, RequestWithdrawLastStep.class);
                // The bean is passed as a Serializable under "key", the same key
                // RequestWithdrawLastStep reads.
                intent.putExtra("key", infoBean);
                startActivity(intent);
                break;
            case R.id.update_bankcard:
                if(infoBean==null||infoBean.getInfo()==null){
                    TToast.showShort(context,"信息未获取到，重新获取中");
                    notifyTheServer();
                    requestWithDraw();
                    return;
                }
                /**跳转至修改银行账号第一步**/
                startActivity(new Intent(context, UpdateBankcardStep1VerifyActivity.class).putExtra("amount",infoBean.getAmount()));
                break;
        }

    }

}
