/*
 * Lets the user edit a name passed in through the launching intent and save it to the server.
 * onCreate binds the views and pre-fills the text field, and onViewClicked handles the back, clear
 * and confirm buttons. On confirm, a non-empty trimmed name is posted with the session token. On
 * success the name goes back to the caller and the screen closes; on error or failure the dialog
 * closes and the screen stays open.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.util.ToastUtils;

import okhttp3.Call;

public class ModifyNameActivity extends BaseActivity {
    TextView mRightTv;
    ImageView mIvBack;
    EditText mMEtName;
    ImageView mMIvDelete;
    TextView mMTvSure;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_modify_name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields, which are null before this call, so the text field can only be
        // filled after it.
        ButterKnife.bind(this);

        // If no "name" extra was sent this is null, and the field shows empty text.
        String name = getIntent().getStringExtra("name");
        mMEtName.setText(name);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mIvDelete:
                mMEtName.setText("");
                break;
            case R.id.mTvSure:
                // Whitespace-only input trims to empty and is rejected; the value is final so the
                // callback can send back exactly what was posted.
                final String trim = mMEtName.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShort("名字不能为空");
                } else {
                    // Every callback below dismisses this dialog, so it cannot stay up whatever
                    // the request outcome.
                    showLoadingDialog(this);
                    Map<String, String> params = new HashMap<>();
                    params.put("token", application.getToken());
                    params.put("trueName", trim);
                    OkHttpUtil.postAsyn(this, ConstantUrl.URL_EDIT_TRUENAME, new BeanCallback<String>() {
                        @Override
                        public void response(String result) {
                            dissMissLoadingDialog();
                            // Reuses the launching intent, so its other extras go back to the
                            // caller along with the updated name under code 101.
                            Intent intent = getIntent();
                            intent.putExtra("name", trim);
                            setResult(101, intent);
                            finish();
                        }

                        @Override
                        public void error(Call call, Exception e, int requestId) {
                            dissMissLoadingDialog();
                            // The activity stays open here, so the user can edit and confirm
                            // again.
                            ToastUtils.showShort("设置失败");
                        }

                        @Override
                        public void fail(String result) {
                            // Keeps the base failure handling, then closes the dialog without
                            // finishing the screen.
                            super.fail(result);
                            dissMissLoadingDialog();
                        }
                    }, params);
                }
                break;
        }
    }
}
