/*
 * Creates a named product repo: save trims the entered name, refuses an empty one, posts it with
 * the token and closes the screen once the response arrives.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 新建选品库
 */
public class NewRepoActivity extends BaseActivity {

    EditText mEtName;
    Button mBtnSave;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_new_repo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("新建选品库");
        mEtName.setHint("选品库名称");
    }

    public void save() {
        // Trimmed, so a name made only of spaces counts as empty and is rejected.
        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            TToast.showShort(context, "请输入选品库名称");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("repoName", name);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_DISTRIBUTOR_REPO_ADD, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                TToast.showShort(context, "选品库已创建");
                // When opened from MyRepoActivity, finishing returns there, and its onResume
                // reload shows the new repo.
                finish();
            }
        }, params);
    }
}
