/*
 * Shows a vertical list of message classes. initView() wires the back and settings buttons,
 * attaches the adapter, then posts the user token. The response is parsed with Gson into
 * ProjectMessageBean, and its message-class list is handed to the adapter. The loading dialog is
 * dismissed on success, error and fail alike.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

public class ProjectMessageActivity extends BaseActivity {

    ImageView mIvBack;

    ImageView mIvSetup;

    RecyclerView mMMessageList;

    private ProjectMessageAdapter mProjectMessageAdapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_project_message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Back closes this screen; the settings icon opens the message settings screen.
        mIvBack.setOnClickListener(view -> finish());
        mIvSetup.setOnClickListener(view -> startActivity(new Intent(this,ProjectMessageSettingActivity.class)));

        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mMMessageList.setLayoutManager(manager);
        mProjectMessageAdapter = new ProjectMessageAdapter(this);
        mMMessageList.setAdapter(mProjectMessageAdapter);

        // The dialog stays up until one of the three callbacks below runs.
        showLoadingDialog(this);
        Map<String,String> params = new HashMap<>();
        params.put("token",application.getToken());
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_PROJECT_MESSAGE, new BeanCallback<String>() {
            @Override
            public void response(String content) {
                dissMissLoadingDialog();
                // The whole response body is parsed into ProjectMessageBean, and only its
                // message-class list reaches the adapter.
                ProjectMessageBean bean = new Gson().fromJson(content,ProjectMessageBean.class);
                mProjectMessageAdapter.setData(bean.getMessageClassVoList());
            }

            @Override
            public void error(Call call, Exception e, int id) {
                // Unlike fail(), this override does not call super, so it only dismisses the
                // dialog.
                dissMissLoadingDialog();
            }

            @Override
            public void fail(String errorMsg) {
                super.fail(errorMsg);
                dissMissLoadingDialog();
            }
        },params);
    }
}
