/*
 * Lets the user search one store's goods. The screen takes storeId from its launch Intent and
 * loads that store's categories into a ListView. On a search tap it opens
 * StoreGoodsListFragmentManager with the keyword and storeId. The view fields are set by
 * StoreSearchActivity_ViewBinding, which also sends clicks on the back button, the text field and
 * the two search texts to OnClick.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.StoreClassifyAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.StoreLabel;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class StoreSearchActivity extends BaseActivity {

    ImageButton ivBack;
    EditText etSearchText;
    TextView textSearchButton;
    TextView textSearchAll;
    ListView lvCategory;

    private StoreClassifyAdapter classifyAdapter;
    private String keyword;
    /**
     * storeId stays null if the launching Intent had no such extra.
     */
    private String storeId;
    @Override
    protected void setView() {
        setContentView(R.layout.store_search_view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // storeId is read before remoteData runs, because remoteData puts it in the request URL.
        storeId = getIntent().getStringExtra("storeId");
        initView();
        remoteData();
    }

    private void initView() {
        classifyAdapter = new StoreClassifyAdapter(this);
        // lvCategory must already be bound here, since initView runs right after super.onCreate.
        lvCategory.setAdapter(classifyAdapter);
    }

    public void OnClick(View view){
        switch (view.getId()){
            case R.id.ivBack:
                finish();
                break;
            // Taps on the text field fall through with no action.
            case R.id.etSearchText:
                break;
            case R.id.textSearchButton:
                keyword = etSearchText.getText().toString();
                // Only the trimmed text is tested for emptiness, so input made only of spaces gets
                // the toast. Any other input is sent on untrimmed, spaces included.
                if (keyword.trim().equals("")){
                    TToast.showShort(this,context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storesearchactivity0));
                } else {
                    LogHelper.e("storeId",storeId);
                    Intent intent = new Intent(StoreSearchActivity.this, StoreGoodsListFragmentManager.class);
                    intent.putExtra("keyword",keyword);
                    intent.putExtra("storeId",storeId);
                    startActivity(intent);
                }
                break;
            case R.id.textSearchAll:
                // Search all leaves out the keyword extra, so the next screen receives only
                // storeId.
                Intent intent = new Intent(StoreSearchActivity.this, StoreGoodsListFragmentManager.class);
                intent.putExtra("storeId",storeId);
                startActivity(intent);
                break;
        }
    }
    private void remoteData() {
        // The query string is built by concatenation, so a null storeId becomes the text null in
        // the URL.
        OkHttpUtil.getAsyn(this, ConstantUrl.URL_STORE_CATEGORY+"?storeId="+storeId, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                Type type = new TypeToken<List<StoreLabel>>() {
                }.getType();
                // A null result hides the category list. Any non-null list, even an empty one,
                // shows it.
                List<StoreLabel> classifyBeanList = (List<StoreLabel>) JsonUtil.toBean(json, "storeCategoryList", type);
                if (classifyBeanList != null) {
                    lvCategory.setVisibility(View.VISIBLE);
                    classifyAdapter.setmDatas(classifyBeanList);
                    classifyAdapter.notifyDataSetChanged();
                } else {
                    lvCategory.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
